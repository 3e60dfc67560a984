/*
 * Connects the step-two layout to a RegistSelectActivity.EventClick handler under BR.handerId, the
 * same variable id the login binding uses. The dirty bits work the same way: setEventClick sets
 * 0x1 and invalidateAll sets 0x2. executeBindings reads and clears them under the lock and, when
 * either is set, puts the wrapped handler (or null) on the button and both image views.
 */
package com.ralmerex.zh.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.BR;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.activity.RegistSelectActivity;

public class LoginActivityRegistStep2BindingImpl extends LoginActivityRegistStep2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six id-mapped views take slots 4 to 9. Slots 1 to 3 are left for the two image views
        // and the button that get click listeners, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_bind_wechat_title, 6);
        sViewsWithIds.put(R.id.tv_select_hint, 7);
        sViewsWithIds.put(R.id.rl_select_person, 8);
        sViewsWithIds.put(R.id.rl_select_doctor, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public LoginActivityRegistStep2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 slots: the root, three click targets and six views with mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginActivityRegistStep2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passed by position: slot 3 is the button, slot 2 the first image view and slot 1 the
        // second; the rest come from the static table, for example slot 9 is rl_select_doctor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the three click targets and the root once they have been mapped.
        this.buttonView.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting with 0x2 means the first pass always assigns the three listeners,
                // whether or not a handler was set.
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
        // Only BR.handerId is accepted; a value that is not a RegistSelectActivity.EventClick
        // throws ClassCastException at the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_login.activity.RegistSelectActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable RegistSelectActivity.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handerId property before requesting the rebind that will pass
        // the new handler on to the views.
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
            // Reads and clears under the lock, so changes made during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_login.activity.RegistSelectActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // The cached wrapper is created once and pointed at the current handler; with no handler,
        // clickListener stays null. For example, after only setEventClick(null) the dirty bits are
        // 0x1, so 0x1 & 0x3 = 1 and null is set on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read eventClick == null ? null : eventClick::onClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one listener, which passes on the clicked view.
            this.buttonView.setOnClickListener(clickListener);
            this.imageViewFirst.setOnClickListener(clickListener);
            this.imageViewSecond.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_login.activity.RegistSelectActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_login.activity.RegistSelectActivity.EventClick value) {
            this.value = value;
            // A null handler gives null back, so views never get a listener without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler stored by the most recent setValue.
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
