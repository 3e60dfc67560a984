/*
 * Connects the new-phone screen's back image, phone-delete icon, get-code button and commit text
 * to one SetPhoneActivity.EventClick handler. The constructor maps the layout into ten slots,
 * passes them to the superclass fields, clears the tags of the four clickable views and the root,
 * and calls invalidateAll. setClick stores the handler in mEventClick, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the instance lock, then sets
 * one shared listener, or null, on the four views.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

public class MeActivityPhoneSetnewphoneBindingImpl extends MeActivityPhoneSetnewphoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the views tagged binding_N; the views found by id follow.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 5 because 1 to 4 hold the tagged back image, delete icon, get-code button
        // and commit text. et_phone at 8 and et_code at 9 are found only by id and get no
        // listener.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.f_title_tv, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_code, 9);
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

    public MeActivityPhoneSetnewphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and indices 1 to 9 as listed in the static block and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MeActivityPhoneSetnewphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: etCode takes bindings[9] before etPhone
        // takes bindings[8], and btCommit takes bindings[4] before btGetVerificationCode takes
        // bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backIv.setTag(null);
        this.ivRegistPhoneNumDelete.setTag(null);
        this.btGetVerificationCode.setTag(null);
        this.btCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment wipes any pending 0x1, but 0x2 alone still passes the 0x3 test,
                // so the current mEventClick is applied anyway.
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
            setClick((com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // OR keeps earlier bits. For example, 0x2 left by the constructor becomes 0x3, and one
            // executeBindings handles both.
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
            // Zeroing inside the same lock as the read means a setClick that runs afterwards sets
            // its bit in a fresh word and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local null, so all four views below lose their click
                // listeners.
                if (eventClick != null) {
                    // The single listener object is created once and retargeted by setValue on
                    // each pass, so handler changes do not allocate new listeners.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.ivRegistPhoneNumDelete.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.btGetVerificationCode.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.btCommit.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views call the same handler method with themselves as the argument.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
