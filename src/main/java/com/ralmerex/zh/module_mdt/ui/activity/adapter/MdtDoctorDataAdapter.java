/*
 * Shows the doctors of an MdtCaseDto case as small avatar items with a name and a round photo, and
 * hides the view of any entry whose memberType is 3. buildImageUrl completes the photo url and
 * asks for a 180 by 180 variant.
 */
package com.ralmerex.zh.module_mdt.ui.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.StringUtil;

public class MdtDoctorDataAdapter extends BaseQuickAdapter<MdtCaseDto.DataBean.DoctorsListBean, BaseViewHolder> {

    public MdtDoctorDataAdapter(Context mContext) {
        super(R.layout.item_avatar_small);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, MdtCaseDto.DataBean.DoctorsListBean data) {
        ImageView imgView = helper.getView(R.id.iv_avatar);
        // Any exception thrown while binding is caught and logged under tag "xx", so it does not
        // propagate out of convert.
        try {
            if(data.getMemberType()!=3L){
                ImageHelper.displayRoundImage(mContext, buildImageUrl(data.getPictureUrl(),180,180), imgView, R.drawable.ease_default_avatar);
                helper.setText(R.id.iv_name, data.getDoctorName());
            } else {
                helper.itemView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            L.e("xx", e.toString());
        }
    }

    /**
     * Prefixes HTTP.imageBaseUrl when StringUtil.hasString does not find "http" in url, then
     * appends "_" + width + "X" + height. For example, "a/b.jpg" with 180 and 180 becomes
     * imageBaseUrl + "a/b.jpg_180X180", while a url that already contains http only gains
     * "_180X180".
     */
    public static String buildImageUrl(String url,int widthIn,int heightIn) {
        StringBuilder nUrl = new StringBuilder();
        if(!StringUtil.hasString(url,"http")) nUrl.append(HTTP.imageBaseUrl);
        nUrl.append(url).append("_").append(widthIn).append("X").append(heightIn);
        return nUrl.toString();
    }
}
