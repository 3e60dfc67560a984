/*
 * Builds the expert-group detail binding from an inflated tree and keeps its click handler on
 * eight views. Construction maps the tree into 18 slots, passes them to the base class, clears the
 * binding tags and flags a full rebind. Later, setClick stores a handler and sets bit 0x1. Each
 * executeBindings pass takes and clears the flags under the lock, wraps the handler in one reused
 * OnClickListenerImpl, and sets that listener, or null, on all eight tagged views.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_mdt.BR;
import com.ralmerex.zh.module_mdt.R;

public class MdtActivityMdtGroupDetailBindingImpl extends MdtActivityMdtGroupDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are the clickable views (binding tags), 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at 9, after the eight tagged slots, and keep their tags because only
        // tagged views are cleared below.
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.tv_disease_name, 10);
        sViewsWithIds.put(R.id.ll_group, 11);
        sViewsWithIds.put(R.id.ll_team_2, 12);
        sViewsWithIds.put(R.id.rv_doctor, 13);
        sViewsWithIds.put(R.id.ll_no_group, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.cb_pay_agreement, 16);
        sViewsWithIds.put(R.id.web_view, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public MdtActivityMdtGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root, 1 to 8 for tagged views and 9 to 17 from the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MdtActivityMdtGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's name order: btnPay is slot 8, cbPayAgreement slot
        // 16 and webView slot 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[17]
            );
        // Clears the binding tags on the eight tagged views; id-only views such as webView are not
        // touched.
        this.backIv.setTag(null);
        this.tvTeam1.setTag(null);
        this.tvTeam2.setTag(null);
        this.tvBuyProtocol.setTag(null);
        this.rlMdtWebviewRoot.setTag(null);
        this.checkboxAgreementNoGroup.setTag(null);
        this.btnNoGroupNext.setTag(null);
        this.btnPay.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last so that any pass it triggers finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2. Right after construction the pass sees 0x2 & 0x3 = 2 and
                // sets a null listener on all eight views, since click is still null.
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
        // Any id other than BR.hander returns false and leaves click unchanged.
        if (BR.hander == variableId) {
            setClick((com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity.EventClick click) {
        this.click = click;
        synchronized(this) {
            // ORed in so that a pending full rebind stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hander);
        // Schedules the pass that moves the new handler onto the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base class was given no local fields to observe.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick during the pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity.EventClick click = this.click;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // With a non-null click, the single listener is created once and retargeted through
        // setValue; a null click gives a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // read click == null ? null : click::onClick
            clickOnClickAndroidViewViewOnClickListener = ((click) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(click));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view gets the same listener instance, so the handler tells them apart by the
            // view passed to onClick.
            this.backIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTeam1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvTeam2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvBuyProtocol.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.rlMdtWebviewRoot.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.checkboxAgreementNoGroup.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnNoGroupNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnPay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity.EventClick value) {
            this.value = value;
            // A null value yields null; executeBindings avoids that call by testing click first.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the handler stored by the latest setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
