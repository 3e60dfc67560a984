package com.ralmerex.zh.module_guidance.ui.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisHisOrderBinding;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.ralmerex.zh.module_guidance.ui.record.actions.AnalysisAction;
import com.ralmerex.zh.module_guidance.ui.record.adapter.AnalysisAdpter;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.library_im.config.HTTP;
import com.hyphenate.library_im.easeutils.EMMessageAdapter;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.maue.BaseListActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 分析单
 */
@Route(path = "/module_guidance/ui/record/AnalysisRecordActivity")
public class AnalysisRecordActivity extends BaseListActivity<AnalysisAction, GuidanceActivityAnalysisHisOrderBinding> {
    /**
     * Rows are laid out in a single vertical list.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        // Results do not come back here. They arrive through the
        // "EVENT_KEY_GET_TREAMENT_ORDER_LIST" observer in initEventRespone, so the key must match
        // the one AnalysisAction posts under.
        baseAction.loadTreatmentOrders(page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_analysis_his_order;
    }

    @Override
    public AnalysisAction initAction() {
        return new AnalysisAction(this);
    }

    @Override
    public void init() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public void initEventRespone() {
        // The payload is a GuiRecordDto on success or a BaseResultEntity on error. loadDiss runs
        // first so the loading view closes on both paths.
        registerObserver("EVENT_KEY_GET_TREAMENT_ORDER_LIST", Object.class).observe(this, data -> {
            loadDiss();
            try {
                if (data instanceof GuiRecordDto) {
                    setData(((GuiRecordDto) data).getData().getResults());
                } else {
                    showNormalToast(((BaseResultEntity) data).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            GuiRecordDto.DataBean.ResultsBean item = (GuiRecordDto.DataBean.ResultsBean) this.adapter.getItem(position);
            // The click is handled only when IsFastClick.isFastClick() returns true. Otherwise it
            // is ignored.
            if (IsFastClick.isFastClick()) {
                int viewId = view.getId();
                if (viewId == R.id.iv_first_doctor_report) {
                    //查看分析单
                    if (!TextUtils.isEmpty(item.getPdfPath())) {
                        ARouter.getInstance().build("/module_guidance/ui/record/PdfShowActivity").
                                withString("url", item.getPdfPath()).navigation();
                    } else {
                        showNormalToast(mActivity.getString(R.string.guidance_doctor_hit_3));
                    }
                    return;
                }
                if (viewId == R.id.ll_send_message_to_doctor) {//去IM
                    // A patientId of 0 means the order has no patient, so IM and the patient-data
                    // screen are refused for it.
                    if (item.getPatientId() == 0) {
                        showNormalToast("当前订单不支持该操作");
                        return;
                    }
                    // Passing true creates the group conversation if it does not exist yet. The
                    // row is then redrawn so it reflects the read mark before the chat opens.
                    EMClient.getInstance().chatManager()
                            .getConversation(item.getImGroupId()
                                    , EMConversation.EMConversationType.GroupChat, true)
                            .markAllMessagesAsRead();
                    this.adapter.notifyItemChanged(position);
                    //去ChatMainActivity
                    ChatIntentDataDto dto = new ChatIntentDataDto(item.getCode(),
                            item.getImGroupId(), 1, item.getDoctorIMName()
                            , item.getUserName()
                            , item.getOptTimeStr(), item.getId(), item.getDoctorId(),
                            item.getPatientId(), item.getDoctorName(),
                            HTTP.imageBaseUrl + item.getDoctorLogo());
                    ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity")
                            .withSerializable("chatIntent"
                                    , dto).navigation();
                    return;
                }
                if (viewId == R.id.ll_first_pople_data) {//查看病人数据
                    if (item.getPatientId() == 0) {
                        showNormalToast("当前订单不支持该操作");
                        return;
                    }
                    ARouter.getInstance().build("/module_me/ui/setting/patient/PatientDetailsActivity")
                            .withLong("patientId", item.getPatientId())
                            .withString("name", item.getOptName())
                            .withBoolean("userJump", true)
                            .navigation();
                    return;
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The loader shown here is closed by loadDiss in the list observer.
        showLoading();
        super.lazyLoad();
    }

    @Override
    public AnalysisAdpter createAdapter() {
        return new AnalysisAdpter(this);
    }

    //实时更新IM未读数量
    @Override
    public void onResume() {
        super.onResume();
        // The shared picture list is emptied every time this screen comes back to the foreground.
        ConstantsUtils.mPicFloderLis.clear();
        // The listener is added on resume and removed on pause, so unread changes only refresh the
        // list while the screen is visible. Keep the two calls paired, or the listener will be
        // added more than once.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance()
                .chatManager()
                .removeMessageListener(messageListener);
    }

    public EMMessageListener messageListener = new EMMessageAdapter() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The refresh is posted to the RecyclerView so the adapter update runs on the UI
            // thread. The whole list is refreshed because any row's unread count may have changed.
            binding.recyclerView.post(() -> {
                adapter.notifyDataSetChanged();
            });
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };
}
