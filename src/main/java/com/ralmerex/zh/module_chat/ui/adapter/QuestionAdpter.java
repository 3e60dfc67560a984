/*
 * Lists consultation questions, one row each, and nests a QuestionByDoctorAdpter in every row for
 * its doctor answers. Each question picks where its system tip goes. A row with no answers shows
 * the tip in its own sys_tip_tv. The last row with answers hands the tip to the inner adapter. The
 * tip text for rows with no answers comes from the status of the last question in the list.
 */
package com.ralmerex.zh.module_chat.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.hyphenate.library_im.easeutils.EaseSmileUtils;
import com.syrator.garylianglib.util.data.FormatUtils;

public class QuestionAdpter extends BaseQuickAdapter<ChartHisDto.DataBean.ResultsBean, BaseViewHolder> {


    public Context hostContext;
    public boolean doctorMode;

    public QuestionAdpter(Context hostContext, boolean doctorMode) {
        super(R.layout.item_iq_question_details);
        this.hostContext = hostContext;
        this.doctorMode = doctorMode;
    }


    @Override
    public void convert(BaseViewHolder helper, ChartHisDto.DataBean.ResultsBean item) {

        // Emoji codes in the disease text become image spans, so the text is set with
        // BufferType.SPANNABLE to keep them.
        Spannable span = EaseSmileUtils.getSmiledText(mContext, item.getDiseaseInfo());
        // 设置内容
        ((TextView) helper.getView(R.id.content_tv)).setText(span, TextView.BufferType.SPANNABLE);

        // The title is numbered from 1, so adapter position 0 shows "1".
        helper.setText(R.id.title_tv, FormatUtils.format(R.string.chat_do_type_3, ((helper.getAdapterPosition() + 1) + "")));
        RecyclerView doctorContentRV = helper.getView(R.id.doctor_content_rv);
        doctorContentRV.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on every bind, so no answer state carries over when a view
        // is recycled.
        QuestionByDoctorAdpter doctorAdpter = new QuestionByDoctorAdpter(hostContext, doctorMode);
        doctorContentRV.setAdapter(doctorAdpter);
        doctorAdpter.setOrderStatus(item.getOrderStatus());
        boolean showSysTip;
        // convert only runs for an existing row, so mData is never empty here; this status, not
        // the item's own, picks the tip text below.
        int lastOrderStatus = mData.get(mData.size() - 1).getOrderStatus();
        // Views are recycled, so the tip is hidden first and shown again only on the no-answer
        // path.
        helper.setGone(R.id.sys_tip_tv, false);
        // If the last row has answers, the inner adapter shows the tip under the last answer
        // instead of here.
        if (helper.getAdapterPosition() == mData.size() - 1 && !item.getAnswerInfoDTOList().isEmpty()) {
            // 最后一项有回答时，由回答列表的最后一项显示提示
            showSysTip = true;
        } else {
            // 没有回答时，在本项显示提示
            if (item.getAnswerInfoDTOList().isEmpty()) {
                showSysTip = false;
                helper.setGone(R.id.sys_tip_tv, true);
                // Status 2, -1, -2 and -3 each map to a fixed tip; any other value falls to
                // default.
                switch (lastOrderStatus) {
                    case 2:
                        helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_4));
                        break;
                    case -1:
                        helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_7));
                        break;
                    case -2:
                        helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_6));
                        break;
                    case -3:
                        helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_5));
                        break;
                    // The default text depends only on whether the viewer is in doctor mode.
                    default:
                        if (doctorMode) {
                            helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_2));
                        } else {
                            helper.setText(R.id.sys_tip_tv, mContext.getString(R.string.chat_do_sys_tip_1));
                        }
                        break;
                }
            } else {
                // A middle row with answers shows no tip at all.
                showSysTip = false;
            }
        }
        // The status and the tip flag are set before replaceData, so the answer rows bind with
        // them in place.
        doctorAdpter.setSysTipEnabled(showSysTip);
        doctorAdpter.replaceData(item.getAnswerInfoDTOList());
    }








}
