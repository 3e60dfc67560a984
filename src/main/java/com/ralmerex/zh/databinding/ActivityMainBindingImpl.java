/*
 * Maps the main screen's views into fields. The static table gives each id a slot, mapBindings
 * fills an array of those slots from the inflated root, and the second constructor hands the slots
 * to ActivityMainBinding in that class's parameter order. The layout has no variables or observed
 * fields, so the dirty-flag cycle only tracks whether a pass is pending: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit.
 */
package com.ralmerex.zh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices cast in the second constructor. Slot 0 is
        // reserved for the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_home, 2);
        sViewsWithIds.put(R.id.tab_guidance, 3);
        sViewsWithIds.put(R.id.badge_guidance, 4);
        sViewsWithIds.put(R.id.tab_mdt, 5);
        sViewsWithIds.put(R.id.badge_mdt, 6);
        sViewsWithIds.put(R.id.tab_work, 7);
        sViewsWithIds.put(R.id.badge_work, 8);
        sViewsWithIds.put(R.id.tab_me, 9);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMainBinding's parameter order, not slot order. For example, the
        // second TextView is bindings[6], the view mapped from badge_mdt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located by its layout tag during mapping. Clearing that tag and calling
        // setRootTag leaves the binding attached to the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // flag this layout has.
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
        return false;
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
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
