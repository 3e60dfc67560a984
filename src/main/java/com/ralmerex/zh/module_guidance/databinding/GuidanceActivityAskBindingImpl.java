/*
 * Maps the ask screen's layout to views and sends clicks on the back image, action text and the
 * first and second rows to one AskActivity.EventClick handler. mapBindings fills a 25-slot array:
 * slot 0 is the root, slots 5 to 24 come from the id table, and slots 1 to 4 are views tagged in
 * the layout for binding. setEventClick stores the handler, sets dirty bit 0 and requests a
 * rebind. executeBindings then copies and clears the flags and, on bit 0 or 1, installs a shared
 * listener or null on the four views, and each click calls handleClick.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_guidance.BR;
import com.ralmerex.zh.module_guidance.R;

public class GuidanceActivityAskBindingImpl extends GuidanceActivityAskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at 5 because slots 1 to 4 hold the back image, second row, first row
        // and action text, which are found by binding tag.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.f_title_tv, 7);
        sViewsWithIds.put(R.id.data_ll, 8);
        sViewsWithIds.put(R.id.refreshlayout, 9);
        sViewsWithIds.put(R.id.iv_first_head_portrait, 10);
        sViewsWithIds.put(R.id.iv_first_certification_icon, 11);
        sViewsWithIds.put(R.id.tv_first_doctor_name, 12);
        sViewsWithIds.put(R.id.tv_first_doctor_major, 13);
        sViewsWithIds.put(R.id.tv_first_doctor_address, 14);
        sViewsWithIds.put(R.id.tv_first_doctor_classroom, 15);
        sViewsWithIds.put(R.id.tip_fl, 16);
        sViewsWithIds.put(R.id.user_tv, 17);
        sViewsWithIds.put(R.id.pic_fl, 18);
        sViewsWithIds.put(R.id.times_tv, 19);
        sViewsWithIds.put(R.id.diseaseinfo_et, 20);
        sViewsWithIds.put(R.id.remark_num_tv, 21);
        sViewsWithIds.put(R.id.ll_helper, 22);
        sViewsWithIds.put(R.id.helper_et, 23);
        sViewsWithIds.put(R.id.helper_num_tv, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl clickListener;

    public GuidanceActivityAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 25 covers the root at slot 0 plus slots 1 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public GuidanceActivityAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, rlFirst
        // receives slot 3 and rlSecond receives slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // These four views and the root were located through tags, and each tag is cleared once
        // mapping is done.
        this.backIv.setTag(null);
        this.actionTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlFirst.setTag(null);
        this.rlSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate; executeBindings' 0x3 mask treats it like a
                // handler change and wires the listeners again.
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
        // Only handerId is recognised and other ids return false; a value that is not an
        // AskActivity.EventClick throws ClassCastException at the cast.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_guidance.ui.analysis.AskActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_guidance.ui.analysis.AskActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            // The OR keeps pending bits, so 0x2 from invalidateAll becomes 0x3 and one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies handerId observers, then only schedules executeBindings through requestRebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a handler set during this pass leaves a
            // new bit and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_guidance.ui.analysis.AskActivity.EventClick eventClick = this.mHanderId;
        OnClickListenerImpl eventClickHandleClickAndroidViewViewOnClickListener = null;

        // For example, flags 0x2 after construction give 0x2 & 0x3 = 2, so the views get the
        // current handler's listener, or null if none is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the local null, so the four views lose their click listeners;
            // the cached clickListener keeps its last value but stays detached.
            if (eventClick != null) {
                if (clickListener == null) {
                    // Created once on first need and reused afterwards; all four views share this
                    // one instance.
                    clickListener = new OnClickListenerImpl();
                }
                eventClickHandleClickAndroidViewViewOnClickListener = clickListener.setValue(eventClick);
            }
            this.actionTv.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.backIv.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.rlFirst.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
            this.rlSecond.setOnClickListener(eventClickHandleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_guidance.ui.analysis.AskActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_guidance.ui.analysis.AskActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue returned it, which requires a non-null
            // value.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
