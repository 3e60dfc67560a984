package com.ralmerex.zh.module_guidance.ui.record.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.library_im.config.HTTP;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.syrator.garylianglib.util.ImageHelper;

/**
 * 分析记录适配器: one guidance order per row, with its doctor, patient, price and time, the
 * unread count of its group chat, and three actions (report, message the doctor, patient data)
 * reported as child clicks.
 */
public class AnalysisAdpter extends BaseQuickAdapter<GuiRecordDto.DataBean.ResultsBean, BaseViewHolder> {

    public AnalysisAdpter(Context mContext) {
        super(R.layout.item_analysis_record);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, GuiRecordDto.DataBean.ResultsBean item) {
        // The order's group conversation is created if missing, so a new order reads 0 unread.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(item.getImGroupId(), EMConversation.EMConversationType.GroupChat, true);
        int unread = conversation.getUnreadMsgCount();
        TextView unreadView = helper.getView(R.id.unread_msg_number);
        unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);

        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageHelper.displayRoundImage(mContext, HTTP.imageBaseUrl + item.getDoctorLogo(), avatar, R.drawable.ease_default_avatar);

        helper.setText(R.id.unread_msg_number, String.valueOf(unread))
                .setText(R.id.tv_doctor_name, item.getDoctorName())
                .setText(R.id.tv_hospital, item.getHospitalName() + " " + item.getDepartments())
                .setText(R.id.tv_patient_name, "就诊人：" + item.getUserName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_order_time, "下单时间：" + item.getCreateTimeStr())
                .addOnClickListener(R.id.iv_first_doctor_report, R.id.ll_send_message_to_doctor, R.id.ll_first_pople_data);
    }
}
