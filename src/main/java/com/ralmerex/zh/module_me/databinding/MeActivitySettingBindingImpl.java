/*
 * Connects the settings screen's back image, seven rows and exit text to one
 * SettingActivity.EventClick handler. The constructor maps the layout into seventeen slots and
 * passes them to the superclass fields in its parameter order. It then clears the tags of the root
 * and the nine clickable views and calls invalidateAll. setEventClick stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * instance lock, then gives all nine views one shared listener, or null when no handler is set.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

public class MeActivitySettingBindingImpl extends MeActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 hold the views tagged binding_N; the views found by id follow.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 10 because 1 to 9 hold the tagged clickable views. The text views at 13
        // to 16 and the toolbar parts at 10 to 12 are found by id only.
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.f_title_tv, 12);
        sViewsWithIds.put(R.id.wechat_state_text, 13);
        sViewsWithIds.put(R.id.phone_state_text, 14);
        sViewsWithIds.put(R.id.version_code_text, 15);
        sViewsWithIds.put(R.id.cache_size_text, 16);
    }
    // listeners
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;
    /**
     * The constructor's invalidateAll replaces this all-bits start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus indices 1 to 16. This must be at least one more than the
        // highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MeActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // cacheSizeText is second but comes from bindings[16], and rlClear takes bindings[7] while
        // rlVersion takes bindings[6]. A wrong index fails with a ClassCastException only when the
        // types differ; two RelativeLayouts swapped would go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backIv.setTag(null);
        this.rlPersonalInformation.setTag(null);
        this.rlAccountPassword.setTag(null);
        this.rlBindWechat.setTag(null);
        this.rlBindPhone.setTag(null);
        this.rlVersion.setTag(null);
        this.rlClear.setTag(null);
        this.rlAboutUs.setTag(null);
        this.tvExit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. That bit alone passes the 0x3 test, so the
                // stored mEventClick is still applied.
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
        // Any id other than handerId returns false with no change.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.SettingActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.SettingActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // OR keeps bits already pending: after construction 0x2 becomes 0x3, and the next pass
            // handles both.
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
            // Reading and zeroing under one lock means a setter that runs after this line sets its
            // bit in a fresh word and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.SettingActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When the handler is null the local stays null, and all nine views below have
                // their click listeners removed.
                if (eventClick != null) {
                    // The listener is created once, stored in the field and retargeted by setValue
                    // on later passes.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The four state texts and the toolbar views are left out here, so clicks on them
            // never reach the handler.
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPersonalInformation.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlAccountPassword.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlBindWechat.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlBindPhone.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlVersion.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlClear.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlAboutUs.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvExit.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmerex.zh.module_me.ui.setting.SettingActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_me.ui.setting.SettingActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each of the nine views calls the same handler method with itself as the argument, so
            // the handler must tell them apart by that view.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
