/*
 * Draws one small cell per entry, in one of three modes chosen by displayMode. convert first hides
 * the avatar, name, title and label views, then the case for the current mode shows only its own
 * views, so a recycled cell keeps nothing from an earlier mode. buildImageUrl forms sized avatar
 * addresses the same way as AnswerAdpter's.
 */
package com.ralmerex.zh.module_work.ui.fragment.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.entity.QuestionDto;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.StringUtil;

public class MdtDoctorDataAdapter extends BaseQuickAdapter<QuestionDto.DataBean.ResultsBean.ExpertListBean, BaseViewHolder> {

    /*
   1 --> 显示头像
   2 --> 显示头像+姓名
   3 -->  显示文字
     */
    public int displayMode = 1;

    public MdtDoctorDataAdapter(Context mContext) {
        super(R.layout.item_work_avatar_small);
        this.mContext = mContext;
    }

    /**
     * Only cells bound after this call use the new mode; nothing here rebinds the cells already
     * shown.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionDto.DataBean.ResultsBean.ExpertListBean item) {

        ImageView riv = helper.getView(R.id.iv_avatar);

        // All four views go GONE first, and iv_title is not shown again in any mode.
        helper.setGone(R.id.iv_avatar, false);
        helper.setGone(R.id.iv_name, false);
        helper.setGone(R.id.iv_title, false);
        helper.setGone(R.id.tv_work_graphic_lable, false);


        switch (displayMode) {
            case 1:
                // The avatar view is shown even for a null item, in which case no image is loaded
                // into it.
                helper.setGone(R.id.iv_avatar, true);
                //显示专家集合
                if (item != null) {
                    // Mode 1 loads pictureUrl exactly as given, without buildImageUrl's base
                    // prefix or size suffix.
                    ImageHelper.displayCornerImage(mContext, item.getPictureUrl(), riv);
                }
                break;
            case 2:
                //显示头像+姓名
                ImageHelper.displayRoundImage(mContext, buildImageUrl(item.getUserPortrait(), 180, 180), riv, R.drawable.ease_default_avatar);
                helper.setText(R.id.iv_name, item.getUserName());

                helper.setGone(R.id.iv_name, true);
                helper.setGone(R.id.iv_avatar, true);
                break;
            case 3:
                //显示文字
                helper.setText(R.id.tv_work_graphic_lable, item.getFocus());
                helper.setGone(R.id.tv_work_graphic_lable, true);

                break;
        }

    }


    /**
     * When hasString(url, "http") is false, x.png with 180 and 180 yields HTTP.imageBaseUrl
     * followed by x.png_180X180.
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
