/*
 * Concrete binding for a layout with eight id'd views under a LinearLayout root, including a
 * PDFViewPager and a ProgressBar. It finds the views once through mapBindings, passes them to the
 * parent, and keeps a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_guidance.R;

public class GuidanceActivityAnalysisPdfBindingImpl extends GuidanceActivityAnalysisPdfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow these puts. pb_bar goes to slot 8, so bindings[8] is cast to
        // ProgressBar and reaches the parent as pbBar; pdfViewPager is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.f_title_tv, 4);
        sViewsWithIds.put(R.id.data_ll, 5);
        sViewsWithIds.put(R.id.remote_pdf_root, 6);
        sViewsWithIds.put(R.id.pdfViewPager, 7);
        sViewsWithIds.put(R.id.pb_bar, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public GuidanceActivityAnalysisPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 and the ids at 1 to 8. A view whose type differs from its
        // cast in the next constructor throws ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GuidanceActivityAnalysisPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared once it has been matched, then setRootTag attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value of mDirtyFlags to bit 0 and requests a
                // rebind.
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
        // Accepts any id as set without keeping the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
