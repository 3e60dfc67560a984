/*
 * Binds each AlleryDataDto to a read-only tag that shows only its content and ignores its checked
 * flag.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.entity.AlleryDataDto;

public class AlleryShowDataAdpter extends BaseQuickAdapter<AlleryDataDto, BaseViewHolder> {


    /**
     * The context argument is not stored.
     */
    public AlleryShowDataAdpter(Context mContext) {
        super(R.layout.tag_txt);
    }

    @Override
    public void convert(BaseViewHolder holder, AlleryDataDto item) {
        holder.setText(R.id.patient_name_tv, item.getContent());
    }
}
