/*
 * Finds the paid-question layout's views by slot, hands them to the base binding, and makes the
 * one EventClick variable the pay button's click listener. Construction maps the tree into 14
 * slots, clears the binding tags of the pay button and root, and calls invalidateAll. Setting the
 * handler raises flag 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and, when either flag is set, wraps the handler in a reused OnClickListenerImpl. No
 * observable fields are watched, so onFieldChange always returns false.
 */
package com.ralmerex.zh.module_image_inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_image_inquiry.BR;
import com.ralmerex.zh.module_image_inquiry.R;

/**
 * Binding for the paid question. It wires one IQQuestionPayActivity.EventClick as the click
 * listener of the pay button (slot 1, found by its binding tag); back has its own listener.
 */
public class IqActivityPayQuestionBindingImpl extends IqActivityPayQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 13; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.data_ll, 4);
        sViewsWithIds.put(R.id.iv_doctor_avatar, 5);
        sViewsWithIds.put(R.id.tv_doctor_name, 6);
        sViewsWithIds.put(R.id.tv_doctor_title, 7);
        sViewsWithIds.put(R.id.tv_hospital_name, 8);
        sViewsWithIds.put(R.id.tv_service_desc, 9);
        sViewsWithIds.put(R.id.et_question, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_service_notice, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public IqActivityPayQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots: the root in slot 0, the pay button in slot 1 and the twelve id views in
        // slots 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public IqActivityPayQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // btnPay is slot 1 and is the first view argument, but topView, slot 2, is the sixth. A
        // cast to the wrong type fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.btnPay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces whatever was pending, including the
                // all-ones initial value, with just the full-rebind flag 0x2.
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
        // Only BR.handerId is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity.EventClick eventClick) {
        // The field is written first, then flag 0x1 marks it dirty under the lock, and
        // requestRebind schedules executeBindings to apply it.
        this.eventClick = eventClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means that a setEventClick landing
            // during this pass raises a fresh flag and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // Mask 0x3 covers both the handler flag and the full-rebind flag. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the button is given a listener
        // value even before any handler is set; with no handler that value is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read eventClick == null ? null : eventClick::onClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPay.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity.EventClick value;
        /**
         * Returns this for a non-null handler, so one expression both stores the target and yields
         * the listener, and the same instance is reused on later passes.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
