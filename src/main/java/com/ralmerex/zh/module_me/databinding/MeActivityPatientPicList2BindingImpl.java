/*
 * Connects the second picture-list layout to a PicTwoListFragment.EventClick handler. Taps on the
 * select layout, the complete text and the normal layout all go to that one handler. The
 * constructor builds a ten-slot view array, clears tags and schedules a full bind. setClick (or
 * setVariable with handerId) replaces the handler and marks bit 0x1. executeBindings consumes the
 * dirty bits and installs a shared OnClickListenerImpl, or null, on the three views. The
 * dirtyFlags field links the setter to the bind pass and is guarded by synchronized blocks.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.details.PicTwoListFragment;

public class MeActivityPatientPicList2BindingImpl extends MeActivityPatientPicList2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs map to slots 4 to 9. Slots 1 to 3 are absent, so those views are found through their
        // binding tags, and slot 0 is the root.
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
    /**
     * Created lazily on the first bind with a non-null handler, then reused on later binds.
     */
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/

    public MeActivityPatientPicList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, match the highest index in the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientPicList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The three click targets came from tags, so their tags are cleared once the views are
        // held in fields.
        this.selectLayout.setTag(null);
        this.completeTv.setTag(null);
        this.normalLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the rebind-everything bit, which replaces any pending handler bit because
                // 0x2 already covers it.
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
        // The setter is named setClick, but the variable id is still handerId. Any other id
        // returns false.
        if (BR.handerId == variableId) {
            setClick((PicTwoListFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable PicTwoListFragment.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // Marks the handler as changed so the next executeBindings pass reapplies the
            // listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the local field count passed to super is 0, so
        // this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A concurrent setter then sets a new bit for a
            // later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PicTwoListFragment.EventClick eventClick = this.eventClick;
        OnClickListenerImpl clickListenerEventClickOnClickAndroidViewViewOnClickListener = null;

        // For example, flags 0x1 & 0x3 = 0x1 and flags 0x2 & 0x3 = 0x2 are both non-zero, so
        // either change recomputes the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler, the local stays null and the three views get a null listener.
                if (eventClick != null) {
                    clickListenerEventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectLayout.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.completeTv.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.normalLayout.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PicTwoListFragment.EventClick value;
        public OnClickListenerImpl setEventClick(PicTwoListFragment.EventClick value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view along so the handler can tell which of the three views fired.
            this.value.onClick(arg0); 
        }
    }
}
