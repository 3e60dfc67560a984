/*
 * Concrete binding for the add-picture screen that sends clicks from six views to one
 * AddPicActivity.EventClick: the back icon, the category and time layouts, the action text, and
 * the picture and preview images. setEventClick stores the handler, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it gives all six views the same forwarding listener, or removes it
 * from all of them if the handler is null.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity;

public class MeActivityPatientInfoAddpicBindingImpl extends MeActivityPatientInfoAddpicBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are absent from this map; they are the views found through tags, while
        // slots 7 to 14 are found by id.
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.f_title_tv, 9);
        sViewsWithIds.put(R.id.refreshlayout, 10);
        sViewsWithIds.put(R.id.catory_tv, 11);
        sViewsWithIds.put(R.id.time_tv, 12);
        sViewsWithIds.put(R.id.remark_et, 13);
        sViewsWithIds.put(R.id.remark_num_tv, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public OnClickListenerImpl listener;

    public MeActivityPatientInfoAddpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, six tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientInfoAddpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // index must match its parameter's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags on the six clickable views and on the root now that they have been
        // located.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.actionText.setTag(null);
        this.ivPicture.setTag(null);
        this.ivPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings pass the 0x3 mask, so all six listeners
                // are set even before any handler arrives.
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
        // BR.handerId is the only variable this layout accepts.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity.EventClick eventClick) {
        this.mEventClick = eventClick;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit.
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
            // Reading and zeroing together under the lock means a handler set during binding marks
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity.EventClick eventClick = mEventClick;

        // Example: after setEventClick(h) the flags are 0x1, giving a mask of 0x1, so all six
        // views receive the listener that wraps h. Flags of 0 skip every setter.
        long dirtyFlagsOrMask = 0x3L & dirtyFlags;
        android.view.View.OnClickListener eventClickOnClickAndroidViewViewOnClickListenerNull = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A single listener instance is created the first time it is needed and is shared
                // by all six views.
                if (eventClick != null) {
                    // read eventClick::onClick
                    eventClickOnClickAndroidViewViewOnClickListenerNull = (((listener == null) ? (listener = new OnClickListenerImpl()) : listener).setValue(eventClick));
                }
        }
        if (dirtyFlagsOrMask != 0) {
            // The handler's onClick receives the clicked view, which is the only way it can tell
            // the six sources apart.
            this.backIcon.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
            this.categoryLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
            this.timeLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
            this.actionText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
            this.ivPicture.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
            this.ivPreview.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public AddPicActivity.EventClick value;
        public OnClickListenerImpl setValue(AddPicActivity.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so the six views end up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through a listener that was installed after a non-null handler was set.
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
