/*
 * Binds each public-question row: the asker's name, the ask time, a fixed status label, a round
 * avatar, a question line and a horizontal strip of disease entries. convert fills the shared
 * item_work_order layout, hides the views this row type does not use, then attaches a new
 * MdtDoctorDataAdapter in text mode to the nested RecyclerView. buildImageUrl forms the sized
 * avatar address.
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
import com.ralmerex.zh.module_work.entity.AnswerDto;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.StringUtil;

public class AnswerAdpter extends BaseQuickAdapter<AnswerDto.DataBean.ResultsBean, BaseViewHolder> {

    /**
     * Used for strings, image loading and the nested adapter, so it has to be non-null before any
     * row binds, or getString fails.
     */
    public Context context;

    public AnswerAdpter(Context context) {
        super(R.layout.item_work_order);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerDto.DataBean.ResultsBean item) {
        //姓名
        helper.setText(R.id.tv_doctor_work_paint_name, item.getUserName());
        //时间
        helper.setText(R.id.tv_mdt_order_period_time, item.getAskTime());
        //状态
        helper.setText(R.id.tv_order_period_label, context.getString(R.string.work_status_lable_2));
        //头像
        ImageView iv_type = helper.getView(R.id.iv_work_type);

        // The avatar is requested at 180 by 180 through buildImageUrl and falls back to
        // ease_default_avatar.
        ImageHelper.displayRoundImage(context, buildImageUrl(item.getUserPortrait(), 180, 180), (ImageView) helper.getView(R.id.civ_doctor_work_patient), R.drawable.ease_default_avatar);

        //title
        helper.setGone(R.id.tv_work_graphic_title_content, false);
        //头像列表
        helper.setGone(R.id.avatar_ll, false);
        //消息
        helper.setVisible(R.id.unread_msg_number, false);
        //状态
        helper.setVisible(R.id.tv_mdt_order_status, false);
        RecyclerView mrecyclerView = helper.getView(R.id.recycler_avatar);
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous item's entries.
        MdtDoctorDataAdapter rvAdapter = new MdtDoctorDataAdapter(context);
        mrecyclerView.setAdapter(rvAdapter);
        mrecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        iv_type.setBackgroundResource(R.drawable.icon_work_tab_question);
        // The ask content is joined into the HTML after the colored prefix, so any markup inside
        // getAskContent is parsed as well.
        String text = "<font color=\"#00A6A5\">问题：</font>" + item.getAskContent();
        helper.setText(R.id.tv_work_graphic_title_content, Html.fromHtml(text));
        // Shown again after the earlier hide, so the question line ends up visible; setGone false
        // means GONE, while setVisible false means INVISIBLE and keeps the view's space.
        helper.setGone(R.id.tv_work_graphic_title_content, true);


        helper.setVisible(R.id.unread_msg_number, false);

        // Mode 3 shows only each entry's focus text, so the disease list is drawn as text labels.
        rvAdapter.setDisplayMode(3);
        rvAdapter.replaceData(item.getDiseaseList());
    }

    /**
     * Prefixes HTTP.imageBaseUrl when StringUtil.hasString(url, "http") is false, then appends the
     * size. For example, a/b.jpg with 180 and 180 gives the base followed by a/b.jpg_180X180.
     */
    public static String buildImageUrl(String url, int iWidth, int iHeight) {
        StringBuilder imageUrl = new StringBuilder();
        if (!StringUtil.hasString(url, "http")) {
            imageUrl.append(HTTP.imageBaseUrl);
        }
        imageUrl.append(url).append("_").append(iWidth).append("X").append(iHeight);
        return imageUrl.toString();
    }
}
