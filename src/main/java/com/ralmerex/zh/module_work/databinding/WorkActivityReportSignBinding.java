package com.ralmerex.zh.module_work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_work.ui.activity.ReportSignActivity;

/**
 * Binding for the report form: the patient lines, the two text boxes and the submit button; the
 * only variable is the click handler (back and submit).
 */
public abstract class WorkActivityReportSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView birthdayTv;
    @NonNull
    public final EditText diseaseAnalyseEt;
    @NonNull
    public final TextView diseaseTv;
    @NonNull
    public final TextView makeReportTv;
    @NonNull
    public final TextView patientNameTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final EditText treatSuggestEt;
    @Bindable
    public ReportSignActivity.EventClick mEventClick;

    /**
     * Parameter order must match the casts in the subclass; dataLl and topView are not kept.
     */
    public WorkActivityReportSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv, TextView birthdayTv, LinearLayout dataLl, EditText diseaseAnalyseEt
        , TextView diseaseTv, TextView makeReportTv, TextView patientNameTv, TextView titleTv
        , View topView, EditText treatSuggestEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.birthdayTv = birthdayTv;
        this.diseaseAnalyseEt = diseaseAnalyseEt;
        this.diseaseTv = diseaseTv;
        this.makeReportTv = makeReportTv;
        this.patientNameTv = patientNameTv;
        this.titleTv = titleTv;
        this.treatSuggestEt = treatSuggestEt;
    }

    public abstract void setEventClick(@Nullable ReportSignActivity.EventClick eventClick);
}
