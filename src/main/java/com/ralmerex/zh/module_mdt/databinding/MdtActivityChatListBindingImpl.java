/*
 * Concrete binding for the chat list layout. The static viewIndexes table gives each view id a
 * slot from 1 to 17, with slot 0 kept for the root. mapBindings fills an 18-slot array from the
 * inflated tree, and the second constructor hands those slots to the superclass in its parameter
 * order. dirtyFlags tracks pending work: invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings clears it without writing anything to the views, as no variables or expressions
 * are bound.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MdtActivityChatListBindingImpl extends MdtActivityChatListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // null because the layout includes no sub-layouts.
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.top_view, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.back_iv, 3);
        viewIndexes.put(R.id.f_title_tv, 4);
        viewIndexes.put(R.id.ll_case_and_result_root, 5);
        viewIndexes.put(R.id.ll_case_and_result_title, 6);
        viewIndexes.put(R.id.tv_case_and_result_number, 7);
        viewIndexes.put(R.id.tv_more_picture, 8);
        viewIndexes.put(R.id.rl_case_and_result_content, 9);
        viewIndexes.put(R.id.rv_case_and_result, 10);
        viewIndexes.put(R.id.rl_doctor_report_root, 11);
        viewIndexes.put(R.id.tv_doctor_report_title, 12);
        viewIndexes.put(R.id.tv_no_doctor_report, 13);
        viewIndexes.put(R.id.tv_vertical_line, 14);
        viewIndexes.put(R.id.data_ll, 15);
        viewIndexes.put(R.id.refreshlayout, 16);
        viewIndexes.put(R.id.recycler_view, 17);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, and is reset to 1 by the invalidateAll call at the end of
     * the constructor.
     */
    public long dirtyFlags = -1;

    public MdtActivityChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root in slot 0 plus the 17 ids in viewIndexes; a smaller count would
        // leave recycler_view, in slot 17, without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexes));
    }

    public MdtActivityChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: bindings[3]
        // (back_iv) goes to backIv, bindings[15] (data_ll) to dataLl, and recycler_view in slot 17
        // comes before refreshlayout in slot 16.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[17]
                , (SmartRefreshLayout) bindings[16]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (View) bindings[14]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag has served its purpose once this class was chosen, so it is
        // cleared, and setRootTag then associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark all bindings dirty

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps reads and writes of dirtyFlags from different threads from
        // interleaving.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though no value is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here marks the
        // binding dirty on a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so clearing the flags is the whole rebind, after
            // which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
