/*
 * Binds the report form's views and routes taps on the back icon and the submit button to one
 * ReportSignActivity.EventClick. setEventClick or setVariable stores the handler, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears
 * the flags under the lock, wraps the handler in a reused OnClickListenerImpl and sets it, or
 * null, on both views. mDirtyFlags is the state that the setters and the binding pass share.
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

public class WorkActivityReportSignBindingImpl extends WorkActivityReportSignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the clickable back icon and submit button, found by tag; the id-only
        // views follow.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.data_ll, 5);
        sViewsWithIds.put(R.id.patient_name_tv, 6);
        sViewsWithIds.put(R.id.birthday_tv, 7);
        sViewsWithIds.put(R.id.disease_tv, 8);
        sViewsWithIds.put(R.id.disease_analyse_et, 9);
        sViewsWithIds.put(R.id.treat_suggest_et, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public WorkActivityReportSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 and 2 are the tagged back icon and submit button, and 3
        // to 10 are the views named in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WorkActivityReportSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, birthdayTv
        // is slot 7 while makeReportTv is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[10]
            );
        // Only the views found by tag, slots 0 to 2, have their tags cleared here; the views found
        // by id are not touched.
        this.backIv.setTag(null);
        this.makeReportTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and executeBindings tests the mask 0x3, so this
                // alone makes the next pass reset both listeners.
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
        // Only BR.handerId is accepted; the cast throws ClassCastException if the object is not an
        // EventClick, and a null is stored as is, while any other id returns false.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_work.ui.activity.ReportSignActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_work.ui.activity.ReportSignActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Raising bit 0x1 before requestRebind lets the pending pass see the change; with the
            // flags at 0 the result is 0x1, which the 0x3 mask catches.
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
        // Reading and zeroing the flags under the lock means that a setEventClick running after
        // this snapshot leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;
        com.ralmerex.zh.module_work.ui.activity.ReportSignActivity.EventClick eventClick = mEventClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, so both views lose their listener.
                if (eventClick != null) {
                    // read eventClick::onClick(android.view.View)
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.makeReportTv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_work.ui.activity.ReportSignActivity.EventClick value;
        /**
         * Points the shared listener at value and returns this, or null when value is null, so the
         * caller can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_work.ui.activity.ReportSignActivity.EventClick value) {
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
