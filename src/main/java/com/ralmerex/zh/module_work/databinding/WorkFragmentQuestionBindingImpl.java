/*
 * Binds the doctor's work list and routes taps on six text views to one
 * QuestionFragment.EventClick: the three status tabs, the work-type filter and the views passed as
 * timeTv and searchWorkTv. setEventClick or setVariable stores the handler, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then attaches a reused OnClickListenerImpl, or null when there is no
 * handler.
 */
package com.ralmerex.zh.module_work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_work.BR;
import com.ralmerex.zh.module_work.R;

public class WorkFragmentQuestionBindingImpl extends WorkFragmentQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the six clickable views, found by tag; the id-only views follow.
        sViewsWithIds.put(R.id.data_ll, 7);
        sViewsWithIds.put(R.id.refreshlayout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public WorkFragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 6 the tagged clickable views, and 7 to 9 are data_ll,
        // refreshlayout and recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WorkFragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters, not the slots: allWorkTv is slot 1,
        // finishWorkTv 3, processWorkTv 2, searchWorkTv 6, timeTv 4 and workTypeTv 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewSecond.setTag(null);
        // Slots 4 and 6 go to the superclass as timeTv and searchWorkTv but are not kept there, so
        // this class holds them itself to attach the listener.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewSixth.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: 0x2 & 0x3 is nonzero, so all six listeners are set
                // again on the next executeBindings.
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
        // Only BR.handerId is accepted; other ids return false, and an object for it that is not
        // an EventClick throws ClassCastException.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_work.ui.fragment.QuestionFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_work.ui.fragment.QuestionFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Setting 0x1 under the lock keeps this update from racing the read-and-clear in
            // executeBindings.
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
        // Copying and then zeroing in one locked step means that a handler set during the pass
        // keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;
        // The handler is read once into a local, so every view in this pass gets a listener for
        // the same handler.
        com.ralmerex.zh.module_work.ui.fragment.QuestionFragment.EventClick eventClick = mEventClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a handler the local stays null and all six views lose their listener;
                // the stored OnClickListenerImpl keeps its old value but is not attached.
                if (eventClick != null) {
                    // read eventClick::onClick(android.view.View)
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener for the six views; onClick tells them apart by id.
            this.textViewFirst.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.textViewThird.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.textViewSecond.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.textViewSixth.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_work.ui.fragment.QuestionFragment.EventClick value;
        /**
         * Re-points the shared instance and returns it, or null for a null value, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_work.ui.fragment.QuestionFragment.EventClick value) {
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
