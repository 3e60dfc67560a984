/*
 * Finds the registration layout's views by slot, hands them to the base binding, and makes one
 * RegistActivity.EventClick the click listener of seven views: two text buttons, three images and
 * two text views. Construction maps the tree into 14 slots, clears the binding tags of the tagged
 * views and the root, and calls invalidateAll. Setting the handler raises flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when either flag is set,
 * wraps the handler in one reused OnClickListenerImpl and gives it to all seven views.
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
import com.ralmerex.zh.module_login.activity.RegistActivity;

public class LoginActivityRegistStep3BindingImpl extends LoginActivityRegistStep3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 8 to 13. Slots 1 to 7 are the clickable views, found by binding tag, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.et_regist_phone_num, 10);
        sViewsWithIds.put(R.id.et_regist_verification_code, 11);
        sViewsWithIds.put(R.id.et_regist_pwd, 12);
        sViewsWithIds.put(R.id.et_regist_confirm_pwd, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public LoginActivityRegistStep3BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots: the root, seven tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginActivityRegistStep3BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: btCommit is
        // slot 5, btnNext slot 2, ivClearPhone 4, ivRegistPhoneNumDelete 1, ivShowConfirmPwd 3,
        // tvLoginLink 6 and tvDingdingProtocol 7. Swapping two slots of the same type still
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each view found by binding tag during mapping has that tag cleared here; the six id
        // views are not touched.
        this.btCommit.setTag(null);
        this.btnNext.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivRegistPhoneNumDelete.setTag(null);
        this.ivShowConfirmPwd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDingdingProtocol.setTag(null);
        this.tvLoginLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the pending flags, including the all-ones initial value,
                // with the full-rebind flag 0x2.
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
        // Only BR.handerId is accepted; any other id returns false and changes nothing.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_login.activity.RegistActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable RegistActivity.EventClick eventClick) {
        // The field is written before flag 0x1 is raised under the lock, and requestRebind then
        // schedules the pass that applies it.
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
            // Copying and zeroing the flags together under the lock means a handler set during
            // this pass raises a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_login.activity.RegistActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // Mask 0x3 fires on either flag. For example, a handler set after construction but before
        // any pass leaves 0x2 | 0x1 = 0x3, and a single pass then applies it once.
        if ((dirtyFlags & 0x3L) != 0) {
            // read eventClick == null ? null : eventClick::onViewClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, so the clicked view passed to onViewClick is
            // what tells them apart; with a null handler, each view is given a null listener.
            this.btCommit.setOnClickListener(clickListener);
            this.btnNext.setOnClickListener(clickListener);
            this.ivClearPhone.setOnClickListener(clickListener);
            this.ivRegistPhoneNumDelete.setOnClickListener(clickListener);
            this.ivShowConfirmPwd.setOnClickListener(clickListener);
            this.tvDingdingProtocol.setOnClickListener(clickListener);
            this.tvLoginLink.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_login.activity.RegistActivity.EventClick value;
        /**
         * Returns this for a non-null handler, so the pass can store the target and take the
         * listener in one expression; the same instance is reused on later passes.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_login.activity.RegistActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
