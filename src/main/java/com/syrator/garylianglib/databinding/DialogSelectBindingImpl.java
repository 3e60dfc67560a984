/*
 * Concrete binding for dialog_select. mapBindings walks the inflated tree once and fills a
 * nine-slot array: slot 0 is the root and slots 1 to 8 are the views listed in sViewsWithIds. The
 * second constructor hands those slots to the DialogSelectBinding fields. The layout binds no
 * variables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings merely clears the flag.
 */
package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public class DialogSelectBindingImpl extends DialogSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. These numbers must match the bindings indexes read in the
        // constructor below; for example, R.id.iv_dialog_select maps to 8, which becomes
        // ivDialogSelect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog_select, 1);
        sViewsWithIds.put(R.id.tv_dialog_select_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_select_content, 3);
        sViewsWithIds.put(R.id.tv_dialog_select_content_warn, 4);
        sViewsWithIds.put(R.id.tv_dialog_select_cancel, 5);
        sViewsWithIds.put(R.id.tv_dialog_select_confirm, 6);
        sViewsWithIds.put(R.id.rl_dialog_select_title, 7);
        sViewsWithIds.put(R.id.iv_dialog_select, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is read and written only while holding this binding's lock, here and
                // in hasPendingBindings and executeBindings.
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
        // This layout declares no variables; every variableId is reported as set without anything
        // being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing the bindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
