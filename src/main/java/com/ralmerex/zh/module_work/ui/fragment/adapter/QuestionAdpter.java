/*
 * Fills each work-order row from one item: patient name, creation time, status text, round avatar
 * and unread badge first, then a branch on the work type picks the type icon, the title line, the
 * inner list's display mode and which of the item's lists feeds that list. Every bind builds its
 * own inner MdtDoctorDataAdapter and its own tap handler, so nothing in the avatar list carries
 * over when a row view is recycled for another item.
 */
package com.ralmerex.zh.module_work.ui.fragment.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.entity.QuestionDto;
import com.syrator.garylianglib.util.ImageHelper;

import java.util.List;

/**
 * Binds the doctor's own work items to the shared order row layout. Work types: 1 guidance
 * analysis, 2 MDT, 3 question, 4 picture-text consultation; status 1 is in progress, 2 finished.
 * The row's inner avatar list takes the touches over it, so its taps are handed to the click
 * listener with the row's position.
 */
public class QuestionAdpter extends BaseQuickAdapter<QuestionDto.DataBean.ResultsBean, BaseViewHolder> {

    /**
     * Used for string lookups and image loading in every bind, so it must stay valid while the
     * list is shown.
     */
    public Context context;
    /**
     * Stays null until setClickListener is called, and taps on the inner list are dropped while it
     * is null.
     */
    public OnClickListener clickListener;

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Every work type shares item_work_order; convert hides or fills its parts per type.
     */
    public QuestionAdpter(Context context) {
        super(R.layout.item_work_order);
        this.context = context;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionDto.DataBean.ResultsBean item) {
        //姓名
        helper.setText(R.id.tv_doctor_work_paint_name, item.getPatientName());
        //时间
        helper.setText(R.id.tv_order_period_label, context.getString(R.string.work_status_lable_1));
        // The label and the time sit in two separate views, so the time string is shown exactly as
        // the item gives it.
        helper.setText(R.id.tv_mdt_order_period_time, item.getCreateTime());
        //状态
        helper.setVisible(R.id.tv_mdt_order_status, item.getStatus() == 1 || item.getStatus() == 2);
        // Any other status hides the view and leaves whatever text it had before.
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            helper.setText(R.id.tv_mdt_order_status, context.getString(item.getStatus() == 1 ? R.string.work_status_1 : R.string.work_status_2));
        }
        //头像
        ImageHelper.displayRoundImage(context, MdtDoctorDataAdapter.buildImageUrl(item.getPortraitUrl(), 180, 180), (ImageView) helper.getView(R.id.civ_doctor_work_patient), R.drawable.ease_default_avatar);
        //消息
        helper.setVisible(R.id.unread_msg_number, item.getUnReadCount() > 0);
        // The text is set even when the badge is hidden; e.g. 5 shows "5", 150 shows "99+", and 0
        // hides the badge.
        helper.setText(R.id.unread_msg_number, item.getUnReadCount() > 99 ? "99+" : String.valueOf(item.getUnReadCount()));

        ImageView ivType = helper.getView(R.id.iv_work_type);
        // A fresh inner adapter per bind keeps the display mode and data of a recycled row from
        // reaching the next item.
        MdtDoctorDataAdapter rvAdapter = new MdtDoctorDataAdapter(context);
        List<QuestionDto.DataBean.ResultsBean.ExpertListBean> avatars;
        // Type 4 and any type not listed fall to default, the picture-text layout.
        switch (item.getWorkType()) {
            case 1:
                ivType.setBackgroundResource(R.drawable.icon_work_tab_gui);
                helper.setGone(R.id.tv_work_graphic_title_content, false);
                rvAdapter.setDisplayMode(2);
                avatars = item.getWaiterList();
                break;
            case 2:
                ivType.setBackgroundResource(R.drawable.icon_work_tab_mdt);
                helper.setText(R.id.tv_work_graphic_title_content, item.getChatGroupTitle());
                // Shows the group title line only for a non-empty title; an empty string hides it.
                helper.setGone(R.id.tv_work_graphic_title_content, item.getChatGroupTitle().length() > 0);
                rvAdapter.setDisplayMode(2);
                avatars = item.getExpertList();
                break;
            case 3:
                ivType.setBackgroundResource(R.drawable.icon_work_tab_question);
                // The colored label is kept when there is no question text, since null becomes an
                // empty string.
                String text = "<font color=\"#00A6A5\">问题：</font>" + (item.getAskContent() == null ? "" : item.getAskContent());
                helper.setText(R.id.tv_work_graphic_title_content, Html.fromHtml(text));
                helper.setGone(R.id.tv_work_graphic_title_content, true);
                rvAdapter.setDisplayMode(3);
                avatars = item.getDiseaseList();
                break;
            default:
                ivType.setBackgroundResource(R.drawable.icon_pictext);
                helper.setGone(R.id.tv_work_graphic_title_content, false);
                rvAdapter.setDisplayMode(1);
                avatars = item.getGuidancePictureDTOList();
                break;
        }
        //头像列表: the team label for the guidance and MDT teams, the inner list for any items
        helper.setGone(R.id.avatar_ll, (item.getWorkType() == 1 || item.getWorkType() == 2) && !avatars.isEmpty());
        helper.setGone(R.id.recycler_avatar, !avatars.isEmpty());
        RecyclerView recyclerView = helper.getView(R.id.recycler_avatar);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(rvAdapter);
        // replaceData runs after setAdapter, so the list draws the chosen entries at once.
        rvAdapter.replaceData(avatars);
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's position is read at tap time rather than captured at bind time, so it
            // stays right after rows shift; NO_POSITION (-1) means the row is being removed or not
            // laid out yet, and such taps are ignored.
            int row = helper.getAdapterPosition();
            if (clickListener != null && row != RecyclerView.NO_POSITION) {
                clickListener.onClick(row);
            }
        });
    }
}
