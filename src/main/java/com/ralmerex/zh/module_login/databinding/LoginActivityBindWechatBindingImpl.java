/*
 * Concrete binding for that layout, with no bound variables. The static table gives twelve view
 * ids slots 1 to 12, and mapBindings puts the root LinearLayout in slot 0. The constructor casts
 * each slot in the order the base constructor expects. Because nothing is bound, each rebind only
 * clears the dirty flag.
 */
package com.ralmerex.zh.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.R;

public class LoginActivityBindWechatBindingImpl extends LoginActivityBindWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Each entry below gives a view id the index it takes in the array
        // that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_bind_wechat_title, 3);
        sViewsWithIds.put(R.id.rl_bind_wechat, 4);
        sViewsWithIds.put(R.id.rl_bind_wechat_title, 5);
        sViewsWithIds.put(R.id.rl_password_login_root, 6);
        sViewsWithIds.put(R.id.et_user_phone_num, 7);
        sViewsWithIds.put(R.id.iv_password_num_delete, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.et_user_code, 10);
        sViewsWithIds.put(R.id.tv_getcode, 11);
        sViewsWithIds.put(R.id.tv_bind_login, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public LoginActivityBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 13 covers the root at slot 0 plus the twelve views with mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LoginActivityBindWechatBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields because nothing observable is bound. Each cast reads the slot set in
        // the static table; for example, bindings[10] is the view with id et_user_code, passed as
        // the etUserCode argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id passed in; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so each pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
