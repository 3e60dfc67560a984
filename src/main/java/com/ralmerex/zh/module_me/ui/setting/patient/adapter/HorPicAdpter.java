/*
 * Loads each picture's URL into the row's ImageView through ImageHelper, using the context kept
 * from the constructor.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.util.ImageHelper;

/**
 * 水平排列
 * 通用
 */
public class HorPicAdpter extends BaseQuickAdapter<PicFloderDto.DataBean, BaseViewHolder> {
    public Context context;
    public HorPicAdpter(Context context) {
        super(R.layout.item_horistonal_pic);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PicFloderDto.DataBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // No placeholder is set here, so whatever ImageHelper does with an empty or missing URL
        // decides the cell's look.
        ImageHelper.displayImage(context,item.getPictureUrl(),iv);
    }

}
