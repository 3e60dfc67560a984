/*
 * Shows a paged list fetched by `QuestionAction.loadPublicAskList`, narrowed by a majors filter
 * popup. `lazyLoad` builds one `QuestionPost` from the stored login JSON and asks for the majors
 * list. Paging, retry and the filter callbacks then change that same object and send it again.
 * Results come back on named event observers rather than as return values: the list payload feeds
 * `setData`, and the majors payload feeds the popup.
 */
package com.ralmerex.zh.module_work.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.databinding.WorkFragmentAnswerBinding;
import com.ralmerex.zh.module_work.entity.AnswerDto;
import com.ralmerex.zh.module_work.entity.MajorsDto;
import com.ralmerex.zh.module_work.entity.post.QuestionPost;
import com.ralmerex.zh.module_work.ui.fragment.actions.QuestionAction;
import com.ralmerex.zh.module_work.ui.fragment.adapter.AnswerAdpter;
import com.ralmerex.zh.module_work.ui.fragment.dialog.SlideMajorsWorkPop;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.BaseListFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AnswerFragment extends BaseListFragment<QuestionAction, WorkFragmentAnswerBinding> {

    /**
     * Created in `initView`. Its majors arrive from the `EVENT_KEY_GET_MAJOR_LIST` observer, and
     * its confirm and cancel callbacks write disease ids into `questionPost`.
     */
    public SlideMajorsWorkPop majorsPop;
    /**
     * One request object reused by every load. It is null until `lazyLoad` builds it, then paging
     * and filter changes update it in place.
     */
    public QuestionPost questionPost;

    @Override
    public void onStateRefresh() {
        // Resends the request exactly as it stands, with whatever page and disease ids it last
        // held.
        getPresenter().loadPublicAskList(questionPost);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public class EventClick{
        public void onClick(View view) {
            if (view.getId() == R.id.cat_tv){
                majorsPop.showAsDropDown(view);
                // Switches to the selected icon while the popup is open; the dismiss listener set
                // in `initView` switches it back.
                setCompoundIcon(R.drawable.icon_work_setting_sl,binding.textViewFirst);
            }
        }
    }
    @Override
    public AnswerAdpter createAdapter() {
        return new AnswerAdpter(getActivity());
    }

    @Override
    public QuestionAction createPresenter() {
        return new QuestionAction(mActivity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.work_fragment_answer;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_GET_PUBLIC_ASHLIST", Object.class).observe(this, observable -> {
            // Runs before the type check, so the loading indicator is cleared for both success and
            // failure payloads.
            loadDiss();
            try {
                if (observable instanceof AnswerDto) {
                    AnswerDto answer = (AnswerDto) observable;
                    setData(answer.getData().getResults());

                } else {
                    // Any payload that is not an `AnswerDto` is treated as a `BaseResultEntity`.
                    // If it is neither, the cast throws and the catch below only logs it.
                    BaseResultEntity baseEntity = (BaseResultEntity) observable;
                    showNormalToast(baseEntity.getMessage());
                    setUserErrordata(baseEntity.getMessage());
                }
            } catch (Exception e) {
                L.e("xx",e.toString());
            }

        });
        // On success the majors go to the popup; on failure only a toast appears and the list is
        // not put into an error state.
        registerObserver("EVENT_KEY_GET_MAJOR_LIST", Object.class).observe(this, observable -> {
            loadDiss();
            try {
                if (observable instanceof MajorsDto) {
                    MajorsDto majors = (MajorsDto) observable;
                    majorsPop.setMajors(majors);
                } else {
                    BaseResultEntity resultEntity = (BaseResultEntity) observable;
                    showNormalToast(resultEntity.getMessage());
                }
            } catch (Exception e) {
                L.e("xx",e.toString());
            }
        });

        // The payload is ignored; any post on this key scrolls the list back to the top.
        registerObserver("AnswerFragment", Object.class).observe(this, observable -> {
            binding.recyclerView.smoothScrollToPosition(0);

        });
    }

    @Override
    public void getLoadMoreData() {
        super.getLoadMoreData();
        // `page` is read after `super` returns, so any change the base class makes to it goes into
        // this request.
        questionPost.setPageNum(page);
        getPresenter().loadPublicAskList(questionPost);
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        questionPost.setPageNum(page);
        getPresenter().loadPublicAskList(questionPost);
    }

    @Override
    public void lazyLoad() {
        // Set before `super.lazyLoad()` so the base class already holds them when it runs.
        isUserNull = true;
        userTip = getString(R.string.work_data_hit_1);
        try {
            Gson gson = new Gson();
            // If the login JSON is missing or malformed, or the doctor info is absent, the
            // exception is only logged. `questionPost` is then left unbuilt, while `showLoading`
            // and `super.lazyLoad` still run.
            LoginDto mloginBean = gson.fromJson(MySharedPreferencesUtil.getLoginJson(getActivity()), new TypeToken<LoginDto>() {
            }.getType());
            LoginDto.DataBean mLoginUserDat = mloginBean.getData();
            questionPost = new QuestionPost();
            questionPost.setPageNum(page);
            questionPost.setPageSize(20);
            questionPost.setUserToken(MySharedPreferencesUtil.getUserToken(getActivity()));
            questionPost.setDoctorId(mLoginUserDat.getDoctorAllInfoDTO().getDoctorId());
            // An empty id list means no majors filter; `onCancel` restores this same state.
            questionPost.setDiseaseIds(new ArrayList<>());
            getPresenter().loadMajorsList();
        } catch (Exception e) {
            Log.e("xx",e.toString());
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
        majorsPop = new SlideMajorsWorkPop(getActivity());
        majorsPop.setClickListener(new SlideMajorsWorkPop.OnListPopupItemClickListener() {
            @Override
            public void onConfirm(List<Long> ids) {
                // With no network nothing happens: the popup stays open and the filter keeps its
                // old ids.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    majorsPop.dismiss();
                    loadDialog();
                    // The chosen ids replace the whole filter; for example, picking ids 4 and 9
                    // sends exactly [4, 9] on the refresh.
                    questionPost.setDiseaseIds(ids);
                    questionPost.setPageNum(page);
                    refresh();
                }
            }

            @Override
            public void onCancel() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    majorsPop.dismiss();
                    loadDialog();
                    questionPost.setDiseaseIds(new ArrayList<Long>());
                    questionPost.setPageNum(page);
                    refresh();
                }
            }
        });
        majorsPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Restores the normal icon however the popup closes, whether by confirm, cancel or
                // an outside tap.
                setCompoundIcon(R.drawable.icon_work_setting_nor,binding.textViewFirst);


            }
        });
    }

    public final void setCompoundIcon(int resId,TextView view) {
        Drawable drawableLeft = getResources().getDrawable(resId);
        // `setCompoundDrawables` needs bounds set on the drawable, so they are sized to its
        // minimum width and height. The drawable is placed in the top slot.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        view.setCompoundDrawables(null, drawableLeft, null, null);
    }

}
