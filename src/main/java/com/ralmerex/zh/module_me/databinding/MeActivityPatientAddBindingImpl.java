/*
 * Fills the add-patient binding from a 25-slot view array and routes clicks on ten views to one
 * AddPatientActivity.EventClick. Slots 1 to 10 are the tagged clickable views and 11 to 24 the
 * views found by id. The second constructor hands them to the parent in its own parameter order,
 * then marks everything dirty. setEventClick records flag 0x1 and schedules a pass.
 * executeBindings then reads and clears the flags, reuses one OnClickListenerImpl for the handler,
 * and sets it, or null, on the back icon, the eight picker rows and the save text.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

public class MeActivityPatientAddBindingImpl extends MeActivityPatientAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 hold the views tagged binding_N; the views found by id follow.
        sViewsWithIds = new SparseIntArray();
        // Starting at 11 keeps these clear of the ten tagged slots. 24 is the last, and with the
        // root that makes the 25 passed to mapBindings.
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.f_title_tv, 13);
        sViewsWithIds.put(R.id.et_pa_name, 14);
        sViewsWithIds.put(R.id.et_pa_id_number, 15);
        sViewsWithIds.put(R.id.tv_pa_sex, 16);
        sViewsWithIds.put(R.id.tv_pa_birth, 17);
        sViewsWithIds.put(R.id.tv_pa_focus, 18);
        sViewsWithIds.put(R.id.tv_pa_height, 19);
        sViewsWithIds.put(R.id.tv_pa_weight, 20);
        sViewsWithIds.put(R.id.tv_pa_allergy, 21);
        sViewsWithIds.put(R.id.tv_pa_relationship, 22);
        sViewsWithIds.put(R.id.et_pa_mobile, 23);
        sViewsWithIds.put(R.id.tv_pa_city, 24);
    }
    // listeners
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;
    /**
     * -1 sets both bits, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityPatientAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tags that located the root and the ten clickable views during mapping.
        this.mboundView0.setTag(null);
        this.backIv.setTag(null);
        this.rlPaSex.setTag(null);
        this.rlPaBirth.setTag(null);
        this.rlPaFocus.setTag(null);
        this.rlPaHeight.setTag(null);
        this.rlPaWeight.setTag(null);
        this.rlPaAllergy.setTag(null);
        this.rlPaRelationship.setTag(null);
        this.rlPaCity.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets the listeners; they stay null until a handler is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the next pass through both mask checks without claiming the
                // handler changed.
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
        // Only the handerId variable is accepted. Any other id returns false so the caller knows
        // it was not applied, and a value of the wrong type fails the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity.EventClick EventClick) {
        // The field is set before the flag, so the pass triggered below reads the new handler.
        this.mEventClick = EventClick;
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
            // Taking the flags and zeroing them in one locked step means a setEventClick racing
            // with this pass leaves its bit for the next pass rather than losing it.
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        // Flag 0x1 or 0x2 rebuilds the listener. Setting a handler once means the next pass sees
        // 0x1, and calling invalidateAll means it sees 0x2; both give a nonzero result against
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                if (eventClick != null) {
                    // The cached listener is created only on the first pass with a non-null
                    // handler and reused afterwards; setValue only swaps its target.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All ten views share the same listener, so the handler can tell them apart only by
            // the View passed to onClick.
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaSex.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaBirth.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaFocus.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaHeight.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaWeight.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaAllergy.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaRelationship.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPaCity.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity.EventClick value) {
            this.value = value;
            // A null handler yields a null listener, which clears the views' listeners instead of
            // installing one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the handler.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
