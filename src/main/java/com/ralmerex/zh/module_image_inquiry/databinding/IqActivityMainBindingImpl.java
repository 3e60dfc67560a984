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
 * Binding for the doctor's home page. It wires one ImageIQMainActivity.EventClick as the click
 * listener of back, home, my orders and pay (slots 1 to 4, found by their binding tags).
 */
public class IqActivityMainBindingImpl extends IqActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 5 to 14; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.data_ll, 6);
        sViewsWithIds.put(R.id.iv_first_head_portrait, 7);
        sViewsWithIds.put(R.id.tv_first_doctor_name, 8);
        sViewsWithIds.put(R.id.tv_first_doctor_major, 9);
        sViewsWithIds.put(R.id.tv_first_doctor_address, 10);
        sViewsWithIds.put(R.id.cando_tv, 11);
        sViewsWithIds.put(R.id.study_tv, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.pay_ll, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public IqActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public IqActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.backIv.setTag(null);
        this.doMainTv.setTag(null);
        this.doOrderTv.setTag(null);
        this.payTv.setTag(null);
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
            setEventClick((com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity.EventClick eventClick) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read eventClick == null ? null : eventClick::onClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(clickListener);
            this.doMainTv.setOnClickListener(clickListener);
            this.doOrderTv.setOnClickListener(clickListener);
            this.payTv.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity.EventClick value) {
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
