/*
 * Binds the public question list's views and routes taps on the majors filter to one
 * AnswerFragment.EventClick. The handler arrives through setEventClick or setVariable, which set
 * dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, then gives the filter a reused OnClickListenerImpl wrapping
 * the handler, or null when there is none.
 */
package com.ralmerex.zh.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_work.BR;
import com.ralmerex.zh.module_work.R;

public class WorkFragmentAnswerBindingImpl extends WorkFragmentAnswerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the clickable majors filter, found by tag; the id-only views follow.
        sViewsWithIds.put(R.id.data_ll, 2);
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public WorkFragmentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the tagged filter, and 2 to 4 are data_ll, refreshlayout
        // and recycler_view from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WorkFragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, so slot 4 (the recycler) comes before slot 3
        // (the refresh layout), since refreshlayout is the last parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views, the root and the filter, have their tags cleared.
        this.textViewFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full pass; with the 0x3 mask in executeBindings, this makes
                // the filter's listener be set again even if no handler changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object for BR.handerId that is not an EventClick fails the cast with
        // ClassCastException; any other id is left alone and returns false, so the caller knows it
        // was not used.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_work.ui.fragment.AnswerFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_work.ui.fragment.AnswerFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x1; the next executeBindings sees 0x1
            // & 0x3 != 0 and rebuilds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;
        com.ralmerex.zh.module_work.ui.fragment.AnswerFragment.EventClick eventClick = mEventClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // The one OnClickListenerImpl instance is created when first needed and re-pointed
                // on later passes rather than replaced.
                if (eventClick != null) {
                    // read eventClick::onClick(android.view.View)
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewFirst.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_work.ui.fragment.AnswerFragment.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_work.ui.fragment.AnswerFragment.EventClick value) {
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener to clear it.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
