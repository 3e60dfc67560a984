/*
 * Hooks the patient user-info form to a UserInfoFragment.EventClick handler. Nine views, eight
 * click targets plus the save text, share one click listener. The constructor maps 27 view slots,
 * clears tags on ten views and starts a full bind. setClick stores the handler and raises bit 0x1.
 * executeBindings drains the dirty bits and pushes the shared OnClickListenerImpl, or null, onto
 * all nine views. Unlike the other bindings here, clicks are forwarded to the handler's
 * onViewClicked method. The dirtyFlags field is the only state shared between the setter and the
 * bind pass, and it is always accessed under the object's lock.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.details.UserInfoFragment;

public class MeActivityPatientUserinfoBindingImpl extends MeActivityPatientUserinfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 26 come from view IDs. Slots 0 to 9 are not listed, so mapBindings fills
        // them from binding tags.
        sViewsWithIds.put(R.id.refreshlayout, 10);
        sViewsWithIds.put(R.id.name_et, 11);
        sViewsWithIds.put(R.id.idcard_et, 12);
        sViewsWithIds.put(R.id.sex_tv, 13);
        sViewsWithIds.put(R.id.birth_tv, 14);
        sViewsWithIds.put(R.id.focusleft_tv, 15);
        sViewsWithIds.put(R.id.focus_tv, 16);
        sViewsWithIds.put(R.id.height_tv, 17);
        sViewsWithIds.put(R.id.weight_tv, 18);
        sViewsWithIds.put(R.id.tv_pa_allergy, 19);
        sViewsWithIds.put(R.id.allergy_tv, 20);
        sViewsWithIds.put(R.id.allergy_ll, 21);
        sViewsWithIds.put(R.id.allergy_et, 22);
        sViewsWithIds.put(R.id.allergy_num_tv, 23);
        sViewsWithIds.put(R.id.relationship_tv, 24);
        sViewsWithIds.put(R.id.phone_et, 25);
        sViewsWithIds.put(R.id.city_tv, 26);
    }
    /**
     * One listener instance serves all nine click targets. It is built on the first bind that has
     * a handler and reused after that.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/

    public MeActivityPatientUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, 0 to 26, match the highest ID slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array entry is cast to the type the super constructor expects, in the super
        // constructor's parameter order. No rootView field is kept in this class, and bindings[0]
        // goes straight to super as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Ten views are cleared of their binding tags: tagTarget, the eight click targets and
        // tvSave. Only the last nine receive a click listener later.
        this.tagTarget.setTag(null);
        this.clickTarget1.setTag(null);
        this.clickTarget2.setTag(null);
        this.clickTarget3.setTag(null);
        this.clickTarget4.setTag(null);
        this.clickTarget5.setTag(null);
        this.clickTarget6.setTag(null);
        this.clickTarget7.setTag(null);
        this.clickTarget8.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, and assigning it makes any pending 0x1 redundant.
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
        // Only handerId is handled. Any other id returns false without touching the flags.
        if (BR.handerId == variableId) {
            setClick((UserInfoFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable UserInfoFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Raising 0x1 makes the next executeBindings reapply the listener to all nine views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, because the super constructor received 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setter arriving mid-pass leaves a bit
            // set and triggers another bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoFragment.EventClick eventClick = this.eventClick;
        OnClickListenerImpl clickListenerEventClickOnClickAndroidViewViewOnClickListener = null;

        // Checks both bits at once. Flags 0x1 (handler changed) or 0x2 (invalidateAll) each give a
        // non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a handler, the local listener remains null.
                if (eventClick != null) {
                    clickListenerEventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
                }
        }
        // The same listener, or null, goes to every click target in turn. A null value removes
        // clicks from all nine.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickTarget1.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget2.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget3.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget4.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget5.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget6.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget7.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.clickTarget8.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public UserInfoFragment.EventClick value;
        public OnClickListenerImpl setEventClick(UserInfoFragment.EventClick value) {
            this.value = value;
            // A null handler gives a null result, so the nine views are cleared rather than given
            // an empty listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onViewClicked, not onClick, and passes the tapped view so the handler can tell
            // the nine targets apart.
            this.value.onViewClicked(arg0); 
        }
    }
}
