/*
 * Concrete city-screen binding that sends the back icon's clicks to whatever
 * CityMainActivity.EventClick the activity supplies. setEventClick stores the handler, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later reads and clears the flags. If bit 0x1 or
 * the full-invalidate bit 0x2 is set, it installs one reused OnClickListenerImpl that forwards
 * each click to the handler, or removes the listener when the handler is null. setVariable routes
 * the BR.handerId variable to the same setter.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity;

public class MeActivityPatientCityBindingImpl extends MeActivityPatientCityBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the back icon, which has no entry here, so the
        // id-mapped views start at 2.
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.f_title_tv, 4);
        sViewsWithIds.put(R.id.data_ll, 5);
        sViewsWithIds.put(R.id.refreshlayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl listener;

    public MeActivityPatientCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the back icon and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces the all-ones start value, so the first
                // executeBindings still passes the 0x3 mask.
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
        // Any other id leaves the state untouched and returns false.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity.EventClick eventClick) {
        this.mEventClick = eventClick;
        synchronized(this) {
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
        com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity.EventClick eventClick = mEventClick;

        // Example: right after construction the flags are 0x2, so the mask is nonzero and the
        // listener is set, to null if no handler has been given yet. After setEventClick the flags
        // are 0x1, and the listener is rebuilt from the new handler.
        long dirtyFlagsOrMask = 0x3L & dirtyFlags;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListenerNull = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is made the first time it is needed and then reused, so a
                // new handler only replaces its value.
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
        public CityMainActivity.EventClick value;
        public OnClickListenerImpl setValue(CityMainActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // value is non-null here, because the listener is only installed after setValue has
            // received a non-null handler.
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
