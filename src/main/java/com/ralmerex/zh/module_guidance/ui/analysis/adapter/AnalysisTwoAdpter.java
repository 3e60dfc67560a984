/*
 * Binds each picture-type entry to the item_order_pic row: the type name and picture count become
 * text, and the icon is loaded from HTTP.imageBaseUrl plus the entry's relative URL. A null or
 * empty URL shows the add-picture drawable instead.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_guidance.R;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.util.ImageHelper;

public class AnalysisTwoAdpter extends BaseQuickAdapter<MDTPicTypeDto.DataBean,BaseViewHolder> {
    public AnalysisTwoAdpter(Context context){
        super(R.layout.item_order_pic);
    }

    @Override
    public void convert(BaseViewHolder helper, MDTPicTypeDto.DataBean item) {
        helper.setText(R.id.tv_name,item.getPictureTypeName())
                .setText(R.id.tv_count,item.getPictureNum()+"");
        String path = item.getPictureUrl();
        if (path!=null && !TextUtils.isEmpty(path)){
           ImageHelper.displayImage(mContext, HTTP.imageBaseUrl+path,helper.getView(R.id.iv_icon));
        }else {
            // Setting the placeholder explicitly keeps a recycled row from still showing the
            // previous entry's image.
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_add_pic_large);
        }
    }
}
