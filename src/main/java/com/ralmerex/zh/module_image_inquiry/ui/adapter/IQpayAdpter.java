/*
 * Renders each picture type as a row of item_order_pic. The row shows the type's name, its picture
 * count as text, and an icon. The icon is the remote picture, loaded from HTTP.imageBaseUrl joined
 * with the stored path, or a fixed add-picture image when no path is set.
 */
package com.ralmerex.zh.module_image_inquiry.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_image_inquiry.R;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.util.ImageHelper;

public class IQpayAdpter extends BaseQuickAdapter<MDTPicTypeDto.DataBean, BaseViewHolder> {
    public IQpayAdpter(Context context) {
        super(R.layout.item_order_pic);
    }


    @Override
    public void convert(BaseViewHolder helper, MDTPicTypeDto.DataBean item) {
        helper
                .setText(R.id.tv_name, item.getPictureTypeName())
                .setText(R.id.tv_count, item.getPictureNum() + "");
        String url = item.getPictureUrl();
        // A null path and an empty path both fall back to the placeholder, so the URL is built
        // only from a non-empty path.
        if (url == null || TextUtils.isEmpty(url)) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_add_pic_large);
        } else {
            ImageHelper.displayImage(mContext, HTTP.imageBaseUrl + url, helper.getView(R.id.iv_icon));

        }
    }
}
