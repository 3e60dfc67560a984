package com.ralmerex.zh.module_work.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_work.ui.fragment.QuestionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the doctor's work list. The status tabs are kept as textViewFirst (all_work_tv),
 * textViewSecond (finish_work_tv) and textViewThird (process_work_tv), the work-type filter as
 * textViewSixth (work_type_tv); the only variable is the click handler.
 */
public abstract class WorkFragmentQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewSixth;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public QuestionFragment.EventClick mEventClick;

    /**
     * Parameter order must match the casts in the subclass; dataLl, refreshlayout, searchWorkTv
     * and timeTv are not kept.
     */
    public WorkFragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allWorkTv, RelativeLayout dataLl, TextView finishWorkTv, TextView processWorkTv
        , RecyclerView recyclerView, SmartRefreshLayout refreshlayout, TextView searchWorkTv
        , TextView timeTv, TextView workTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFirst = allWorkTv;
        this.textViewSecond = finishWorkTv;
        this.textViewThird = processWorkTv;
        this.textViewSixth = workTypeTv;
        this.recyclerView = recyclerView;
    }

    public abstract void setEventClick(@Nullable QuestionFragment.EventClick eventClick);
}
