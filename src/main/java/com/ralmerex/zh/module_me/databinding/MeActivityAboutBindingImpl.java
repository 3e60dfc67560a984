/*
 * Wires one AboutActivity.EventClick to the back icon and the two rows of the About layout.
 * setEventClick stores the handler, marks flag 0x1 and schedules a rebind. When executeBindings
 * runs, it takes and clears the flags under the lock, wraps the handler in a single reused
 * OnClickListenerImpl and installs it on all three views. invalidateAll uses flag 0x2 to force the
 * same pass, so the first pass after construction runs even when no handler has been set, and it
 * leaves the views with a null listener.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

public class MeActivityAboutBindingImpl extends MeActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views tagged binding_N; the views found by id follow.
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 7, after the tagged ones. With the root in slot 0,
        // that gives mapBindings 8 slots.
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.f_title_tv, 6);
        sViewsWithIds.put(R.id.code_name_text, 7);
    }
    // listeners
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means eventClick changed and bit 0x2 means a full rebind; -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MeActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that only served to locate these views while mapping.
        this.mboundView0.setTag(null);
        this.backIv.setTag(null);
        this.rlCallUs.setTag(null);
        this.rlAgreeUs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, which also drops a pending 0x1 bit. This does no harm
                // because the 0x3 mask in executeBindings treats either bit alike.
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
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.AboutActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.AboutActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property observers of this id see the new handler before the scheduled rebind
        // reaches the views.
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
        com.ralmerex.zh.module_me.ui.setting.AboutActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listener. For example, 0x2 after construction plus 0x1 from
        // setEventClick gives 0x3, and 0x3 & 0x3 is nonzero. A null handler leaves the local
        // listener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Installing null here removes any listener an earlier pass set on the three views.
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlCallUs.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlAgreeUs.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmerex.zh.module_me.ui.setting.AboutActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_me.ui.setting.AboutActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the views get no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
