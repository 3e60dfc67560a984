/*
 * Wires the picture-list layout to a PicListFragment.EventClick handler. The select layout, the
 * complete text and the upload layout share one click listener. The constructor maps ten view
 * slots, drops the tags on the bound views and requests a full bind. setEventClick stores a new
 * handler and raises bit 0x1. executeBindings later clears the flags and sets either the shared
 * OnClickListenerImpl or null on each of the three views. Access to dirtyFlags is always wrapped
 * in synchronized(this), because it is written by setters and drained by the bind pass.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.details.PicListFragment;

public class MeActivityPatientPicListBindingImpl extends MeActivityPatientPicListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs are assigned slots 4 to 9. Slots 1 to 3 hold the tag-located click targets, and slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.data_ll, 4);
        sViewsWithIds.put(R.id.refreshlayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.sticky_header, 7);
        sViewsWithIds.put(R.id.tv_header, 8);
        sViewsWithIds.put(R.id.pic_upload_ll, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/

    public MeActivityPatientPicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten entries because the largest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientPicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // These three views were found by their tags, so the tags are cleared once each view sits
        // in a field.
        this.selectLayout.setTag(null);
        this.completeText.setTag(null);
        this.uploadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks the whole binding stale. It overwrites 0x1, which it already
                // includes.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for handerId. A mismatched value type fails with ClassCastException at
        // the cast.
        if (BR.handerId == variableId) {
            setEventClick((PicListFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable PicListFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Bit 0x1 records a handler change for the next bind pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was told there are 0 local fields to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setter that fires mid-pass schedule a
            // fresh bind rather than be swallowed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PicListFragment.EventClick eventClick = this.eventClick;
        OnClickListenerImpl clickListenerEventClickOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild. For instance, after only setEventClick the flags are
        // 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // Skipping this branch when the handler is null leaves the listener null, which
                // removes clicks from all three views.
                if (eventClick != null) {
                    clickListenerEventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectLayout.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.completeText.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.uploadLayout.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PicListFragment.EventClick value;
        public OnClickListenerImpl setEventClick(PicListFragment.EventClick value) {
            this.value = value;
            // A null handler yields null, so the views are cleared instead of given a listener
            // with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is handed on so the handler can branch on which view was pressed.
            this.value.onClick(arg0); 
        }
    }
}
