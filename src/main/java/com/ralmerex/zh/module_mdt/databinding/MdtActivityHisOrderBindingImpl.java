/*
 * Concrete binding for the history order layout, built like the chat list binding but with a
 * smaller table: viewIndexes assigns slots 1 to 7 to seven view ids and the root takes slot 0, so
 * mapBindings is asked for 8 slots. The constructor casts each slot to the superclass's parameter
 * type, and dirtyFlags only records whether a rebind is pending, since no variables or expressions
 * exist.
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

public class MdtActivityHisOrderBindingImpl extends MdtActivityHisOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.top_view, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.back_iv, 3);
        viewIndexes.put(R.id.f_title_tv, 4);
        viewIndexes.put(R.id.data_ll, 5);
        viewIndexes.put(R.id.refreshlayout, 6);
        viewIndexes.put(R.id.recycler_view, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public MdtActivityHisOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are root slot 0 plus seven ids, with recycler_view in the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }

    public MdtActivityHisOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 (back_iv) becomes backIv, slot 7 (recycler_view) recyclerView and
        // slot 6 (refreshlayout) refreshLayout, the three views the superclass keeps.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (Toolbar) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag once it has been used to pick this class; setRootTag then
        // associates this binding with the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark all bindings dirty

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind makes hasPendingBindings return true until
            // executeBindings resets the flags to 0.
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
        // Any variable id is reported as set without being stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
