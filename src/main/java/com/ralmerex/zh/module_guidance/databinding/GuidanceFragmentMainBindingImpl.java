/*
 * Binds a fragment layout of ten views to one click handler variable, attaching the handler to the
 * content layout, the back image and the title layout. setVariable or setEventClick stores the
 * handler and sets flag 0x1, and invalidateAll sets flag 0x2. Each of these schedules
 * executeBindings through requestRebind. executeBindings takes and clears the flags under the
 * lock, then sets one reused OnClickListenerImpl on the three views, or null when no handler is
 * set. That listener forwards clicks to the handler's onViewClick.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_guidance.BR;
import com.ralmerex.zh.module_guidance.R;

public class GuidanceFragmentMainBindingImpl extends GuidanceFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag go to slots 4 to 9. Slots 0 to 3 hold the root and the three
        // tagged, clickable views.
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.f_title_tv, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.first_input_menu, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * One listener is shared by the three clickable views. It is created on the first bind that
     * has a handler and reused after that.
     */
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public GuidanceFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GuidanceFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the parent, slot 3 becomes contentLayout, slot 1 becomes backImage and slot 2 becomes
        // titleLayout. Slot 0 stays here as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.hyphenate.library_im.widget.FirstEasyChatInputMenu) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.titleLayout.setTag(null);
        // Registers this binding on the root view, so looking up the binding from that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind. Overwriting also drops a pending 0x1, which is
                // harmless because the 0x3 test covers both flags.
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
        // Accepts only BR.handerId. A handler of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // The flag is set before notifying and requesting the rebind, so the pass that follows
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. A handler set while this pass runs raises a
        // new flag and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;
        com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment.EventClick eventClick = mEventClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, after invalidateAll with no handler yet, the flags are 0x2, this
                // test fails, and the three views receive a null listener.
                if (eventClick != null) {
                    // read eventClick::onViewClick(android.view.View)
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.titleLayout.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the views end up with no click listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onViewClick, so one handler method serves all three
            // views.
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
