/*
 * Shows each major's name in a plain text cell with no checked styling; the constructor keeps no
 * context.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.MajorsDto;

public class TextListAdpter extends BaseQuickAdapter<MajorsDto.DataBean, BaseViewHolder> {
    public TextListAdpter( Context mContext) {
        super(R.layout.item_show_txt);
    }


    @Override
    public void convert(BaseViewHolder holder, MajorsDto.DataBean item) {
        holder.setText(R.id.patient_name_tv, item.getMajor());
    }
}
