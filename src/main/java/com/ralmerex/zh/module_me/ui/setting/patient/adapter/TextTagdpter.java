/*
 * Shows each child major's name as a read-only tag, ignoring any checked flag; the constructor
 * keeps no context.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.MajorsDto;

public class TextTagdpter extends BaseQuickAdapter<MajorsDto.DataBean.ChildrenBean, BaseViewHolder> {
    public TextTagdpter(Context mContext) {
        super(R.layout.tag_txt);
    }


    @Override
    public void convert(BaseViewHolder holder,  MajorsDto.DataBean.ChildrenBean item) {
        holder.setText(R.id.patient_name_tv, item.getMajor());
    }
}
