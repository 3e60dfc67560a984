/*
 * Maps the second analysis step's layout to views and sends the clicks of six views to one
 * AnalysisTwoActivity.EventClick handler. mapBindings fills a 30-slot array: slot 0 is the root,
 * slots 7 to 29 come from the id table, and slots 1 to 6 are views the layout tags for binding.
 * setEventClick stores the handler, sets dirty bit 0 and requests a rebind. executeBindings later
 * copies and clears the flags; if bit 0 or the full-invalidate bit 1 is set, it puts a shared
 * OnClickListenerImpl, or null, on each of the six views. A click then calls onViewClicked with
 * the clicked view.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_guidance.BR;
import com.ralmerex.zh.module_guidance.R;

public class GuidanceActivityAnalysisStep2BindingImpl extends GuidanceActivityAnalysisStep2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at 7 because slots 1 to 6 go to tagged views that carry click
        // bindings and have no entry here.
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.back_iv, 9);
        sViewsWithIds.put(R.id.f_title_tv, 10);
        sViewsWithIds.put(R.id.refreshlayout, 11);
        sViewsWithIds.put(R.id.rl_doctor_mine, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.iv_first_head_portrait, 14);
        sViewsWithIds.put(R.id.tv_first_doctor_name, 15);
        sViewsWithIds.put(R.id.tv_first_doctor_major, 16);
        sViewsWithIds.put(R.id.iv_first_certification_icon, 17);
        sViewsWithIds.put(R.id.tv_first_doctor_address, 18);
        sViewsWithIds.put(R.id.tv_name_tip, 19);
        sViewsWithIds.put(R.id.et_first_step2_people_name, 20);
        sViewsWithIds.put(R.id.tv_birthday_tip, 21);
        sViewsWithIds.put(R.id.tv_first_step2_people_birthday, 22);
        sViewsWithIds.put(R.id.rl_address, 23);
        sViewsWithIds.put(R.id.tv_sex_tip, 24);
        sViewsWithIds.put(R.id.tv_sex_man_select, 25);
        sViewsWithIds.put(R.id.tv_sex_woman_select, 26);
        sViewsWithIds.put(R.id.rv_first_analysis_step2, 27);
        sViewsWithIds.put(R.id.tv_first_analysis_step2_price, 28);
        sViewsWithIds.put(R.id.ll_first_bottom, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public OnClickListenerImpl clickListener;

    public GuidanceActivityAnalysisStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 30 covers the root at slot 0 plus slots 1 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public GuidanceActivityAnalysisStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[13]
            );
        // These views were found through their binding tags, so the tags are cleared once mapping
        // is done.
        this.btnPay.setTag(null);
        this.checkboxAgreement.setTag(null);
        this.llSexMan.setTag(null);
        this.llSexWoman.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBirthday.setTag(null);
        this.tvBuyProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means everything is dirty with no variable change; the 0x3 mask in
                // executeBindings treats it like a handler change, so the listeners are set again
                // from the current mHanderId.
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
        // Only the handerId variable is recognised, and any other id returns false; the cast
        // throws ClassCastException if the value is not an AnalysisTwoActivity.EventClick.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity.EventClick EventClick) {
        this.mHanderId = EventClick;
        synchronized(this) {
            // The OR keeps any bit already pending: 0x2 from invalidateAll plus 0x1 gives 0x3, and
            // either bit still triggers the listener pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of handerId are notified first; requestRebind only schedules executeBindings
        // and does not run it now.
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
            // The flags are copied and cleared under the lock, so a setEventClick that arrives
            // during the pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity.EventClick eventClick = this.mHanderId;
        OnClickListenerImpl eventClickOnViewClickedAndroidViewViewOnClickListener = null;

        // For example, flags 0x1 after setEventClick give 0x1 & 0x3 = 1, so the listeners are
        // rebuilt; flags 0 skip the block and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local stays null, so all six views have their click listener
            // removed; the cached clickListener keeps its old value but is not attached.
            if (eventClick != null) {
                // One listener object is created lazily and reused on later passes, and all six
                // views share it.
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                eventClickOnViewClickedAndroidViewViewOnClickListener = clickListener.setValue(eventClick);
            }
            this.btnPay.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
            this.checkboxAgreement.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
            this.llSexMan.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
            this.llSexWoman.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
            this.rlBirthday.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
            this.tvBuyProtocol.setOnClickListener(eventClickOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the result be set directly as a view's
            // listener, which removes it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only when setValue returned it, which happens only for a
            // non-null value.
            this.value.onViewClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
