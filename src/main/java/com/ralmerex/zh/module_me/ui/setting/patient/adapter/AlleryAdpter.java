/*
 * Binds a selectable text tag. When checked it shows the content on a #55ceab fill with white
 * text; when unchecked, on a white fill with #333333 text.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.AlleryDataDto;

public class AlleryAdpter  extends BaseQuickAdapter<AlleryDataDto, BaseViewHolder> {


    public AlleryAdpter( Context context) {
        super(R.layout.item_show_txt);
        mContext = context;
    }


    @Override
    public void convert(BaseViewHolder holder,  AlleryDataDto item) {
        holder.setText(R.id.patient_name_tv, item.getContent());
        // Both colours are set on every bind, so a recycled view never keeps the previous item's
        // checked look.
        holder.setBackgroundColor(R.id.patient_name_tv,item.isCheck()? Color.parseColor("#55ceab"):Color.parseColor("#ffffff"));
        holder.setTextColor(R.id.patient_name_tv, item.isCheck()?Color.parseColor("#ffffff"):Color.parseColor("#333333"));
    }
}
