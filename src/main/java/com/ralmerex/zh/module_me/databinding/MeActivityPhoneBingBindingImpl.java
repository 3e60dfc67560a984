/*
 * Links the phone-binding layout to a BingPhoneActivity.EventClick handler. The back image, the
 * send-code text, the submit button and the clear image all share one listener. The constructor
 * fills a ten-slot view array, hands views to MeActivityPhoneBingBinding, clears tags and requests
 * a full bind. setEventClick stores the handler and sets bit 0x1. executeBindings takes and clears
 * the flags, then sets the shared OnClickListenerImpl, or null, on the four views. The dirtyFlags
 * field ties the setter to the bind pass and is only touched under the object's lock.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.phone.BingPhoneActivity;

public class MeActivityPhoneBingBindingImpl extends MeActivityPhoneBingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs fill slots 5 to 9, the phone and code edit texts among them. Slots 1 to 4 are not
        // listed and come from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.f_title_tv, 7);
        sViewsWithIds.put(R.id.et_regist_phone_num, 8);
        sViewsWithIds.put(R.id.et_regist_verification_code, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/

    public MeActivityPhoneBingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MeActivityPhoneBingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the order of the super constructor's parameters. For example,
        // bindings[3] becomes submitButton and bindings[8] and [9] become phoneEdit and codeEdit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            );
        // These four views were found through tags, so their tags are cleared once they are held
        // in fields.
        this.backImage.setTag(null);
        this.sendCodeText.setTag(null);
        this.submitButton.setTag(null);
        this.clearImage.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the rebind-all bit, which already covers a pending
                // handler change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only handerId. Other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (BR.handerId == variableId) {
            setEventClick((BingPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable BingPhoneActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Flags the handler as changed so the listeners are rebuilt on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the super constructor got 0, so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during the pass sets a
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BingPhoneActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl clickListenerEventClickOnClickAndroidViewViewOnClickListener = null;

        // Both bits lead here. 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips this, leaving the listener null so the four views lose
                // their clicks.
                if (eventClick != null) {
                    clickListenerEventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share the same listener instance, so the handler must tell them apart
            // by the view it receives.
            this.backImage.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clearImage.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public BingPhoneActivity.EventClick value;
        public OnClickListenerImpl setEventClick(BingPhoneActivity.EventClick value) {
            this.value = value;
            // Null in gives null out, which lets a cleared handler clear the views directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each tap, with the tapped view, to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
}
