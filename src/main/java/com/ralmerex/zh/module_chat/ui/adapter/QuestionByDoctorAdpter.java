/*
 * Shows the doctor answers under one question, reusing the question row layout and styling it as
 * an answer. The outer adapter sets the order status and the tip flag before it supplies data.
 * Only the last answer can show a system tip, and only when that flag is set. The tip text comes
 * from the order status and from doctor mode.
 */
package com.ralmerex.zh.module_chat.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.syrator.garylianglib.util.ImageHelper;

public class QuestionByDoctorAdpter extends BaseQuickAdapter<ChartHisDto.DataBean.ResultsBean.AnswerInfoDTOListBean, BaseViewHolder> {


    public Context hostContext;
    public boolean doctorMode;
    /**
     * Set by the outer adapter to true only when its row is the last question and has answers.
     */
    public boolean sysTipEnabled;
    /**
     * Status of the parent question; it picks the tip text for the last answer.
     */
    public int orderStatus;

    public QuestionByDoctorAdpter(Context hostContext, boolean doctorMode) {
        super(R.layout.item_iq_question_details);
        this.hostContext = hostContext;
        this.doctorMode = doctorMode;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSysTipEnabled(boolean sysTipEnabled) {
        this.sysTipEnabled = sysTipEnabled;
    }

    @Override
    public void convert(BaseViewHolder helper, ChartHisDto.DataBean.ResultsBean.AnswerInfoDTOListBean item) {

        // In doctor mode the title is a fixed string in place of the answering doctor's name.
        helper.setText(R.id.time_tv, item.getAnswerTime())
                .setText(R.id.title_tv, doctorMode ? hostContext.getString(R.string.chat_do_sys_tip_3) : item.getDoctorName())
                .setText(R.id.content_tv, item.getAnswerContent());

        // Each bind resets visibility, because this layout also holds question-only views: the
        // tips are hidden and the time and portrait are shown.
        helper.setGone(R.id.sys_tip_tv, false);
        helper.setGone(R.id.tip_tv, false);
        helper.setGone(R.id.time_tv, true);
        helper.setGone(R.id.doc_portrait_iv, true);
        helper.setBackgroundRes(R.id.content_ll, R.drawable.shape_radius_green);


        ImageView docPortraitIv = helper.getView(R.id.doc_portrait_iv);
        // ease_default_avatar is the placeholder used when the portrait cannot be shown.
        ImageHelper.displayRoundImage(hostContext, item.getDoctorPortrait(), docPortraitIv, R.drawable.ease_default_avatar);
        // 最后一个
        if (helper.getAdapterPosition() == mData.size() - 1 && sysTipEnabled) {
            helper.setGone(R.id.sys_tip_tv, true);
            // Status -3, -2, -1 and 2 give the same tips as the outer adapter's no-answer case.
            switch (orderStatus) {
                case -3:
                    helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_5));
                    break;
                case -2:
                    helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_6));
                    break;
                case -1:
                    helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_7));
                    break;
                case 2:
                    helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_4));
                    break;
                // In doctor mode status 1 gives chat_do_sys_tip_2 and any other status gives
                // chat_do_sys_tip_4; for example, status 0 shows tip 4. Outside doctor mode every
                // other status gives chat_do_sys_tip_1.
                default:
                    if (doctorMode) {
                        if (orderStatus == 1) {
                            helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_2));
                        } else {
                            helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_4));
                        }
                    } else {
                        helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_1));
                    }
                    break;
            }
        }
    }
}
