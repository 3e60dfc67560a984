/*
 * Binds a selectable major name. When checked it shows on a #55ceab fill with white text; when
 * unchecked, on a white fill with #333333 text.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.MajorsDto;

public class TextChildListAdpter extends BaseQuickAdapter<MajorsDto.DataBean.ChildrenBean, BaseViewHolder> {


    public TextChildListAdpter(Context mContext) {
        super(R.layout.item_show_txt);
    }

    @Override
    public void convert(BaseViewHolder holder, MajorsDto.DataBean.ChildrenBean item) {
        holder.setText(R.id.patient_name_tv, item.getMajor());
        // Both colours are reset on every bind, so a recycled view shows only the current item's
        // checked state.
        holder.setBackgroundColor(R.id.patient_name_tv,item.isCheck()? Color.parseColor("#55ceab"):Color.parseColor("#ffffff"));
        holder.setTextColor(R.id.patient_name_tv, item.isCheck()?Color.parseColor("#ffffff"):Color.parseColor("#333333"));
    }
}
