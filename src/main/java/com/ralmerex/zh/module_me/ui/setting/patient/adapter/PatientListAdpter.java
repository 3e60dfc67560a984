/*
 * Binds each patient row with the patient's name and a relation label looked up in the relations
 * table.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmerex.zh.module_me.R;
import com.syrator.garylianglib.entity.PatientDto;

/**
 * 我的患者列表
 */
public class PatientListAdpter extends BaseQuickAdapter<PatientDto.DataBean.ResultsBean, BaseViewHolder> {
    public String[] relations = {"其他", "本人", "夫妻", "父子", "母子", "父女", "母女", "直系亲属", "亲人", "朋友"};

    public PatientListAdpter(Context context) {
        super(R.layout.item_patient_user);
    }


    @Override
    public void convert(BaseViewHolder holder, PatientDto.DataBean.ResultsBean item) {
        // The table lookup is offset by one, so relation -1 gives index 0 and relation 0 gives
        // index 1; a value outside -1 to 8 throws ArrayIndexOutOfBoundsException.
        holder.setText(R.id.patient_name_tv, item.getPatientName())
                .setText(R.id.patient_relation_tv, relations[item.getRelation() + 1]);
    }
}
