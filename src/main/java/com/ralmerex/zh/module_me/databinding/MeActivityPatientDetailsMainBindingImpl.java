/*
 * Concrete binding for the patient details screen that links the back icon to a
 * PatientDetailsActivity.EventClick. Dirty bit 0x1 records a new handler and bit 0x2 records a
 * full invalidation; setEventClick and invalidateAll set them and request a rebind.
 * executeBindings takes and clears the bits under the object lock, then installs or removes the
 * forwarding listener. The activity may supply the handler directly or through setVariable with
 * BR.handerId.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity;

public class MeActivityPatientDetailsMainBindingImpl extends MeActivityPatientDetailsMainBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the back icon, which is found without an id entry, so
        // the mapped views use slots 2 to 6.
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.f_title_tv, 4);
        sViewsWithIds.put(R.id.user_tab, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl listener;

    public MeActivityPatientDetailsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the back icon and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientDetailsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The icon was located through its tag, which is cleared now that it is no longer needed.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's first invalidateAll has led to a rebind, since
            // any set bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity.EventClick) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity.EventClick eventClick) {
        this.mEventClick = eventClick;
        synchronized(this) {
            // The OR keeps a pending 0x2 full-rebind bit instead of replacing it.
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
            // Copying and then zeroing under the lock means a setEventClick that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity.EventClick eventClick = mEventClick;

        // 0x3 covers both bits: with flags 0x1 or 0x2 the listener is rebuilt, and with 0 nothing
        // is touched.
        long dirtyFlagsOrMask = 0x3L & dirtyFlags;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListenerNull = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null handler the local stays null, so the icon's listener is removed.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListenerNull = (((listener == null) ? (listener = new OnClickListenerImpl()) : listener).setValue(eventClick));
                }
        }
        if (dirtyFlagsOrMask != 0) {
            this.backIcon.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PatientDetailsActivity.EventClick value;
        public OnClickListenerImpl setValue(PatientDetailsActivity.EventClick value) {
            this.value = value;
            // Null in, null out, so a listener with no handler is never installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view on, so the handler receives it.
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
