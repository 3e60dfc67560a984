/*
 * Binds picture entries into a grid cell. A URL of "0", null or empty shows the add-picture
 * drawable; any other URL is appended to HTTP.imageBaseUrl and loaded into the icon.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_guidance.R;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.util.ImageHelper;

public class PictureAdapter extends BaseQuickAdapter<MDTPicTypeDto.DataBean, BaseViewHolder> {
    public PictureAdapter() {
        super(R.layout.item_grid_pic);
    }

    @Override
    public void convert(BaseViewHolder helper, MDTPicTypeDto.DataBean item) {
        String path = item.getPictureUrl();
        // The literal "0" is checked first and handled like a missing picture, so it is never
        // appended to the base URL.
        if ("0".equals(path)) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_add_pic_large);
            return;
        }

        if (path != null && !TextUtils.isEmpty(path)) {
            ImageHelper.displayImage(mContext, HTTP.imageBaseUrl + path, helper.getView(R.id.iv_icon));
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_add_pic_large);
        }
    }
}
