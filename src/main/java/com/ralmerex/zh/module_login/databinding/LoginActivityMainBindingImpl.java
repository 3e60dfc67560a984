/*
 * Connects the login screen layout to a LoginActivity.EventClick handler. setVariable accepts only
 * BR.handerId and stores the handler through setEventClick, which sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the bits under
 * the lock. When either bit is set, it wraps the handler in one reused OnClickListenerImpl and
 * puts it on ten views, or puts null on all of them when there is no handler.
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

public class LoginActivityMainBindingImpl extends LoginActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirteen id-mapped views take slots 11 to 23. Slots 1 to 10 are left for the ten
        // views whose tags the constructor clears and which get click listeners, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.first_toolbar, 12);
        sViewsWithIds.put(R.id.login_top_ll, 13);
        sViewsWithIds.put(R.id.rl_password_login_root, 14);
        sViewsWithIds.put(R.id.et_user_phone_num, 15);
        sViewsWithIds.put(R.id.ll_pwd, 16);
        sViewsWithIds.put(R.id.et_user_pwd, 17);
        sViewsWithIds.put(R.id.ll_code, 18);
        sViewsWithIds.put(R.id.et_user_code, 19);
        sViewsWithIds.put(R.id.rl_user_login_root, 20);
        sViewsWithIds.put(R.id.rl_other_login_root, 21);
        sViewsWithIds.put(R.id.tv_other_login_root, 22);
        sViewsWithIds.put(R.id.rl_login_protocol_root, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public LoginActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 slots: the root, ten click targets and thirteen views with mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LoginActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts are passed by position, so their order must match the parameters of
        // LoginActivityMainBinding's constructor; for example, slot 5 goes first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the ten click targets and on the root once mapping has read them.
        this.tvForgetPassword.setTag(null);
        this.tvGetcode.setTag(null);
        this.tvVerificationCodeLogin.setTag(null);
        this.tvUsePasswordLogin.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btPasswordLogin.setTag(null);
        this.tvLoginRegist.setTag(null);
        this.ivPasswordVis.setTag(null);
        this.llWechatLogin.setTag(null);
        this.ivPasswordNumDelete.setTag(null);
        this.tvDingdingProtocol.setTag(null);
        setRootTag(root);
        // Bit 0x2 is set from the start, so the first pass assigns listeners (null ones) even if
        // no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "refresh everything", while 0x1 marks only an eventClick change.
                // executeBindings checks both with the mask 0x3.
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
        // Any other id leaves the handler unchanged and returns false.
        if (BR.handerId == variableId) {
            // A value of another type under this id throws ClassCastException at the cast.
            setEventClick((com.ralmerex.zh.module_login.activity.LoginActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_login.activity.LoginActivity.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // ORs in 0x1 under the lock, so a pending 0x2 from invalidateAll is kept.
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
            // Copies and clears the bits under one lock, so a handler change that arrives during
            // this pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once so that the null check and the wrapping use the same handler.
        com.ralmerex.zh.module_login.activity.LoginActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // With a handler, the cached OnClickListenerImpl is created on first use and then pointed
        // at the current handler, so changing handlers creates no new object. Without one,
        // clickListener stays null. For example, dirty 0x2 with no handler gives 0x2 & 0x3 = 2, so
        // null is set on all ten views.
        if ((dirtyFlags & 0x3L) != 0) {
                // read eventClick == null ? null : eventClick::onClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        // Uses the same mask, so listeners are assigned again exactly when the handler may have
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvForgetPassword.setOnClickListener(clickListener);
            this.tvGetcode.setOnClickListener(clickListener);
            this.tvVerificationCodeLogin.setOnClickListener(clickListener);
            this.tvUsePasswordLogin.setOnClickListener(clickListener);
            this.btPasswordLogin.setOnClickListener(clickListener);
            this.tvLoginRegist.setOnClickListener(clickListener);
            this.ivPasswordVis.setOnClickListener(clickListener);
            this.llWechatLogin.setOnClickListener(clickListener);
            this.ivPasswordNumDelete.setOnClickListener(clickListener);
            this.tvDingdingProtocol.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_login.activity.LoginActivity.EventClick value;
        /**
         * Returns null for a null handler, so the caller gets no listener instead of one whose
         * value is null.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_login.activity.LoginActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so one handler can serve all ten views.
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
