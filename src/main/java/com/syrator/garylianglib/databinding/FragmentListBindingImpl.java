/*
 * Concrete binding for fragment_list, whose root LinearLayout contains an included
 * lib_common_layout_title binding. mapBindings fills four slots: 0 is the root, 1 is
 * contentLayout, 2 is the included title binding and 3 is the float button. Invalidating, checking
 * for pending work, setting the lifecycle owner and executing bindings are each forwarded to the
 * included binding, so every one of these calls covers both bindings.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;

public class FragmentListBindingImpl extends FragmentListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Include table for the root's subtree: the lib_common_layout_title include goes into slot
        // 2 as a LibCommonLayoutTitleBinding. The 4 is the total slot count.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"lib_common_layout_title"}, new int[] {2}, new int[] {R.layout.lib_common_layout_title});
        sViewsWithIds = new SparseIntArray();
        // Only float_btn is looked up by id; contentLayout in slot 1 has no entry in this map.
        sViewsWithIds.put(R.id.float_btn, 3);
    }
    @Nullable
    public final com.syrator.garylianglib.databinding.LibCommonLayoutTitleBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;

    public FragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (com.syrator.garylianglib.databinding.LibCommonLayoutTitleBinding) bindings[2];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so it rebinds along with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flag is 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so whatever it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the included title binding runs its
        // bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
