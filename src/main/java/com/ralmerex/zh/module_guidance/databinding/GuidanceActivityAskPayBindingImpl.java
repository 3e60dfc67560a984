/*
 * Binds a layout of 28 views to one click handler variable and attaches that handler to seven of
 * its views. setVariable or setEventClick stores the handler and sets dirty flag 0x1, and
 * invalidateAll sets flag 0x2. Each of these then schedules executeBindings through requestRebind.
 * executeBindings takes and clears the flags under the object's lock, wraps the handler in one
 * reused OnClickListenerImpl, and sets that listener, or null, on each of the seven views. No
 * observable fields are watched, so the handler is the only thing that drives a rebind.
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

public class GuidanceActivityAskPayBindingImpl extends GuidanceActivityAskPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 8 to 27 of the bindings array. Slots 0 to 7 are
        // filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.f_title_tv, 10);
        sViewsWithIds.put(R.id.refreshlayout, 11);
        sViewsWithIds.put(R.id.iv_first_head_portrait, 12);
        sViewsWithIds.put(R.id.iv_first_certification_icon, 13);
        sViewsWithIds.put(R.id.tv_first_doctor_name, 14);
        sViewsWithIds.put(R.id.price_tv, 15);
        sViewsWithIds.put(R.id.user_tv, 16);
        sViewsWithIds.put(R.id.pic_ll, 17);
        sViewsWithIds.put(R.id.pic_el, 18);
        sViewsWithIds.put(R.id.pic_fl, 19);
        sViewsWithIds.put(R.id.times_tv, 20);
        sViewsWithIds.put(R.id.di_el, 21);
        sViewsWithIds.put(R.id.diseaseinfo_tv, 22);
        sViewsWithIds.put(R.id.ll_helper, 23);
        sViewsWithIds.put(R.id.help_el, 24);
        sViewsWithIds.put(R.id.help_tv, 25);
        sViewsWithIds.put(R.id.replaytime_tv, 26);
        sViewsWithIds.put(R.id.total_price_tv, 27);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * One listener instance is shared by all seven clickable views. It is created on the first
     * bind that has a non-null handler and reused after that.
     */
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;

    public GuidanceActivityAskPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 28-slot array, which the other constructor
        // then casts slot by slot to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public GuidanceActivityAskPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syrator.garylianglib.widget.cusview.ExpandLayout) bindings[21]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.syrator.garylianglib.widget.cusview.ExpandLayout) bindings[24]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (com.syrator.garylianglib.widget.cusview.ExpandLayout) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[19]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free again once the views are found.
        this.backIv.setTag(null);
        this.picIv.setTag(null);
        this.helpPicIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.diPicIv.setTag(null);
        this.rlPicTitle.setTag(null);
        this.payTv.setTag(null);
        this.rlDiseaseTitle.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // Sets flag 0x2 and schedules the first executeBindings, which attaches a null listener
        // until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x2 alone already passes the 0x3 test in
                // executeBindings, so every clickable view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones initial value of
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handerId is recognised, and the cast throws ClassCastException if the object is not
        // an AskPayActivity.EventClick. Any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
            // Flag 0x1 records a handler change. The OR keeps a pending 0x2 full-rebind flag if
            // one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a rebind. The listeners on the views are
        // swapped later, in executeBindings, not here.
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setEventClick that arrives during this
        // pass therefore sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity.EventClick eventClick = mEventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null. For example,
                // setEventClick(null) sets 0x1, this branch is skipped, and the block below passes
                // null to all seven views.
                if (eventClick != null) {
                    // read eventClick::onClick(android.view.View)
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // Uses the same 0x3 test as above, so the listeners are touched only when the handler
        // changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.picIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.helpPicIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.diPicIv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlPicTitle.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.payTv.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.rlDiseaseTitle.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity.EventClick value;
        /**
         * Updates the shared instance in place and returns it. It returns null when the handler is
         * null, so the views get no listener.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the handler's onClick together with the clicked view, which
            // is how one handler tells the seven views apart.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
