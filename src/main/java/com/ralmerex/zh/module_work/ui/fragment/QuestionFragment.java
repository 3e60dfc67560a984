/*
 * Lists the doctor's work items, filtered by a status tab and a work-type popup, and opens a chat
 * screen for a tapped item. A single `QuestionPost` built in `lazyLoad` carries paging, status and
 * type filters into each `loadMyWork` call. Replies arrive on event observers. While the fragment
 * is resumed, an RxJava timer resends the request every 30 seconds, asking for every row loaded so
 * far in one page. The timer stops on pause, destroy, load-more and filter reloads, and restarts
 * after each successful load.
 */
package com.ralmerex.zh.module_work.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.databinding.WorkFragmentQuestionBinding;
import com.ralmerex.zh.module_work.entity.QuestionDto;
import com.ralmerex.zh.module_work.entity.post.QuestionPost;
import com.ralmerex.zh.module_work.ui.fragment.actions.QuestionAction;
import com.ralmerex.zh.module_work.ui.fragment.adapter.QuestionAdpter;
import com.ralmerex.zh.module_work.ui.fragment.dialog.SlideWorkPop;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.BaseListFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class QuestionFragment extends BaseListFragment<QuestionAction, WorkFragmentQuestionBinding> {

    public SlideWorkPop workPop;
    public QuestionPost questionPost;
    /**
     * Kept from `lazyLoad`; `openChatItem` reads the doctor's oid and real name from it.
     */
    public LoginDto.DataBean userData;
    /**
     * The same object as the base `adapter`, cast once in `initView` to reach `QuestionAdpter`'s
     * own listener setter.
     */
    public QuestionAdpter questionAdapter;
    /**
     * Null until the first `startAutoRefresh`; it is replaced on each restart.
     */
    public Disposable refreshTimer;

    @Override
    public void onStateRefresh() {
        // Resends the request as it stands, so a page size enlarged by the timer is kept.
        getPresenter().loadMyWork(questionPost);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.time_tv) {
                // Both the time and search entries only show a fixed toast.
                showNormalToast("正在开发中...");
            } else if (id == R.id.work_type_tv) {
                setCompoundIcon(R.drawable.icon_work_screen_do_sl, binding.textViewSixth);
                workPop.showAsDropDown(view);
            } else if (id == R.id.search_work_tv) {
                showNormalToast("正在开发中...");
            } else if (id == R.id.all_work_tv) {
                // The three tab views map to statuses 0, 1 and 2.
                selectWorkStatus(0);
            } else if (id == R.id.process_work_tv) {
                selectWorkStatus(1);
            } else if (id == R.id.finish_work_tv) {
                selectWorkStatus(2);
            }
        }

        /**
         * Clears all three tabs, then highlights one: 0 highlights `textViewFirst`, 1
         * `textViewThird`, 2 `textViewSecond`. Any other value highlights none but is still stored
         * and reloaded. The status is saved before `reloadList`, so with no network the tab and
         * stored status change but no reload happens.
         */
        public final void selectWorkStatus(int number) {
            binding.textViewFirst.setBackground(null);
            binding.textViewThird.setBackground(null);
            binding.textViewSecond.setBackground(null);
            binding.textViewFirst.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.textViewThird.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.textViewSecond.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            switch (number) {
                case 0:
                    binding.textViewFirst.setBackgroundResource(R.drawable.shape_question_sl);
                    binding.textViewFirst.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                case 1:

                    binding.textViewThird.setBackgroundResource(R.drawable.shape_question_sl);
                    binding.textViewThird.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                case 2:
                    binding.textViewSecond.setBackgroundResource(R.drawable.shape_question_sl);
                    binding.textViewSecond.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                default:
                    break;
            }
            questionPost.setWorkStatus(number);
            reloadList();
        }
    }

    @Override
    public QuestionAdpter createAdapter() {
        return new QuestionAdpter(getActivity());
    }

    @Override
    public QuestionAction createPresenter() {
        return new QuestionAction(mActivity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.work_fragment_question;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_GET_MY_WORK", Object.class).observe(this, observable -> {
            loadDiss();
            try {
                if (observable instanceof QuestionDto) {
                    QuestionDto work = (QuestionDto) observable;
                    setData(work.getData().getResults());
                    // Restarts the 30-second countdown after every successful load, including the
                    // timer's own reloads and load-more pages.
                    startAutoRefresh();
                } else {
                    BaseResultEntity baseEntity = (BaseResultEntity) observable;
                    showNormalToast(baseEntity.getMessage());
                    setUserErrordata(baseEntity.getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        // Resets paging to the first page of 20, so a page size enlarged by the timer is dropped.
        registerObserver("EVENT_KEY_WORK_DETAILS_REFRESH", Object.class).observe(this, observable -> {
            page = 1;
            questionPost.setPageSize(20);
            questionPost.setPageNum(1);
            isRefresh = true;
            isLoadMore = false;
            getPresenter().loadMyWork(questionPost);
        });

        // The payload is ignored; any post on this key scrolls the list to the top.
        registerObserver("QuestionFragment", Object.class).observe(this, observable -> {
            binding.recyclerView.smoothScrollToPosition(0);

        });
    }

    @Override
    public void getLoadMoreData() {
        super.getLoadMoreData();
        questionPost.setPageNum(page);
        // Put back to 20, because the timer may have raised it to 20 times `page`.
        questionPost.setPageSize(20);
        // The timer resumes once this page's result reaches the `EVENT_KEY_GET_MY_WORK` handler,
        // which calls `startAutoRefresh`.
        stopAutoRefresh();//加载更多时暂停定时刷新
        getPresenter().loadMyWork(questionPost);
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        questionPost.setPageNum(page);

        questionPost.setPageSize(20);
        getPresenter().loadMyWork(questionPost);
    }

    @Override
    public void lazyLoad() {
        isUserNull = true;
        userTip = getString(R.string.work_data_hit_2);
        try {
            Gson gson = new Gson();
            // If login parsing or any lookup throws, the exception is only logged, and
            // `questionPost` and `userData` stay unset.
            LoginDto mloginBean = gson.fromJson(MySharedPreferencesUtil.getLoginJson(getActivity()), new TypeToken<LoginDto>() {
            }.getType());
            userData = mloginBean.getData();
            questionPost = new QuestionPost();
            questionPost.setPageNum(page);
            questionPost.setPageSize(20);
            questionPost.setUserToken(MySharedPreferencesUtil.getUserToken(getActivity()));
            // Status 0 matches the first tab, which `selectWorkStatus(0)` highlights. An empty
            // work-type list means no type filter.
            questionPost.setWorkStatus(0);
            questionPost.setDoctorId(userData.getDoctorAllInfoDTO().getDoctorId());
            questionPost.setWorkType(new ArrayList<>());
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
        showLoading();
        super.lazyLoad();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
        binding.setEventClick(new EventClick());
        workPop = new SlideWorkPop(getActivity());
        workPop.setClickListener(new SlideWorkPop.OnListPopupItemClickListener() {
            @Override
            public void onConfirm(List<Integer> urgency) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    workPop.dismiss();
                    loadDialog();
                    // The ids chosen in the popup replace the whole work-type filter before the
                    // refresh.
                    questionPost.setWorkType(urgency);
                    questionPost.setPageNum(page);
                    questionPost.setPageSize(20);
                    refresh();
                }
            }

            @Override
            public void onCancel() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    workPop.dismiss();
                    loadDialog();
                    questionPost.setWorkType(new ArrayList<Integer>());
                    questionPost.setPageNum(page);
                    questionPost.setPageSize(20);

                    refresh();
                }
            }
        });
        workPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setCompoundIcon(R.drawable.icon_work_screen_do, binding.textViewSixth);
            }
        });
        questionAdapter = (QuestionAdpter) adapter;
        // Both the adapter's own click callback and the row click open the chat, then redraw the
        // row so a cleared unread count shows.
        questionAdapter.setClickListener(position -> {
            openChatItem(position);
            questionAdapter.notifyItemChanged(position);
        });


        questionAdapter.setOnItemClickListener((adapter1, view, position) -> {

            openChatItem(position);

            questionAdapter.notifyItemChanged(position);

        });
    }

    public final void openChatItem(int position) {
        QuestionDto.DataBean.ResultsBean item = (QuestionDto.DataBean.ResultsBean) adapter.getData().get(position);
        // Built from the row's fields plus the doctor's oid and real name from `userData`.
        ChatIntentDataDto chatIntent = new ChatIntentDataDto(item.getCode(), item.getImGroupId(), item.getWorkType(), item.getImUserName(), item.getPatientName(), item.getOverTime(), item.getId(), userData.getUserInfoDTO().getOid(), item.getPatientId(), userData.getUserInfoDTO().getRealname(), item.getPortraitUrl());

        // Type 3 items open the question-details screen with `isDoctor` set, and their unread
        // count is zeroed locally. Other types instead mark the chat SDK conversation read and
        // open the chat screen.
        if (item.getWorkType() == 3) {
            ((QuestionDto.DataBean.ResultsBean) questionAdapter.getData().get(position)).setUnReadCount(0);
            ARouter.getInstance()
                    .build("/module_chat/ui/activity/QuestionDetailsActivity")
                    .withSerializable("chatIntent", chatIntent)
                    .withBoolean("isDoctor", true)
                    .navigation();

        } else {
            try {
                // The conversation id is the IM group id, or the IM user name when the group id is
                // null. The final `true` asks the SDK to create the conversation if it is missing.
                // Any exception is only logged, and navigation still happens.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(item.getImGroupId() == null ? item.getImUserName() : item.getImGroupId(), EMConversation.EMConversationType.GroupChat, true);
                conversation.markAllMessagesAsRead();
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
            ARouter.getInstance()
                    .build("/module_chat/ui/activity/ChatMainActivity")
                    .withSerializable("chatIntent", chatIntent)
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling runs only between resume and pause, so it stops while the fragment is not in the
        // foreground.
        startAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRefresh();
    }

    @Override
    public void onDestroy() {
        stopAutoRefresh();
        super.onDestroy();
    }

    // 启动定时刷新
    public final void startAutoRefresh() {
        // Stopping first keeps at most one timer per fragment. `interval` emits first after 30
        // seconds, then every 30 seconds, and each tick is handled on the main thread.
        stopAutoRefresh(); // 先停止之前的定时器
        refreshTimer = Observable.interval(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Reloads every loaded row in one request. For example, after three pages
                        // `page` is 3, so the request asks for page 1 with a size of 60. Clearing
                        // `lastId` and the refresh flags prepare the reply as a fresh refresh
                        // rather than an appended page.
                        questionPost.setPageSize(20*page);
                        questionPost.setPageNum(1);
                        lastId = null;
                        isRefresh = true;
                        isLoadMore = false;
                        getPresenter().loadMyWork(questionPost);
                    }
                });
    }

    // 停止定时刷新
    public final void stopAutoRefresh() {
        // Skips the call when no timer was ever started or it is already disposed.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
    }
    public void reloadList() {
        // Does nothing without network. The timer stays stopped until the reload's result restarts
        // it.
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog();
            stopAutoRefresh();
            questionPost.setPageNum(page);
            questionPost.setPageSize(20);
            refresh();
        }
    }

    public final void setCompoundIcon(int resId, TextView view) {
        Drawable drawableLeft = getResources().getDrawable(resId);
        // `setCompoundDrawables` needs bounds set on the drawable, so they are sized to its
        // minimum width and height. The drawable is placed in the top slot.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        view.setCompoundDrawables(null, drawableLeft, null, null);
    }
}
