package com.ralmerex.zh.module_work.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_work.ui.fragment.AnswerFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the public question list. The majors filter (cat_tv) is kept as textViewFirst; the
 * only variable is the click handler.
 */
public abstract class WorkFragmentAnswerBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public AnswerFragment.EventClick mEventClick;

    /**
     * Parameter order must match the casts in the subclass; dataLl and refreshlayout are not kept.
     */
    public WorkFragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView catTv, RelativeLayout dataLl, RecyclerView recyclerView
        , SmartRefreshLayout refreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFirst = catTv;
        this.recyclerView = recyclerView;
    }

    public abstract void setEventClick(@Nullable AnswerFragment.EventClick eventClick);
}
