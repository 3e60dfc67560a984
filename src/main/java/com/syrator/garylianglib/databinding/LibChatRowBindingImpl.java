/*
 * Connects the chat row layout to its binding: a static table turns each id'd view into a slot,
 * mapBindings fills a slot array from the inflated tree, and the constructor hands the typed views
 * to LibChatRowBinding. Since the layout has no expressions, the dirty flag is the only moving
 * part: construction sets it, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.syrator.garylianglib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

/**
 * The layout declares no variables, so the only state is the dirty-flag word.
 */
public class LibChatRowBindingImpl extends LibChatRowBinding {

    /**
     * Null because the layout has no include tags that need their own binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id with the slot index as value; mapBindings finds the slot of each view
        // by its id here.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 hold the id'd views in layout order and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.timestamp, 1);
        sViewsWithIds.put(R.id.rl_row, 2);
        sViewsWithIds.put(R.id.iv_userhead, 3);
        sViewsWithIds.put(R.id.iv_chat_goup_doctor_label, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.bubble, 6);
        sViewsWithIds.put(R.id.ll_loading, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.percentage, 9);
        sViewsWithIds.put(R.id.msg_status, 10);
        sViewsWithIds.put(R.id.fl_return_receipt, 11);
        sViewsWithIds.put(R.id.tv_ack, 12);
        sViewsWithIds.put(R.id.tv_delivered, 13);
        sViewsWithIds.put(R.id.rv_attribute, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Inflation and DataBindingUtil reach this constructor with the root already inflated.
     */
    public LibChatRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the highest index (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass that no local fields are observed; e.g. bubble, slot 6, is the
     * first view passed because its field sorts first.
     */
    public LibChatRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here since the superclass takes only the id'd views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, and then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this narrows it to the single flag 0x1 and asks for
        // a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
