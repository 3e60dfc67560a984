/*
 * Builds the body-part selection binding from an inflated tree and keeps its click handler
 * attached to nineteen views. Construction maps the tree into 34 slots, passes them to the base
 * class, clears the binding tags and flags a full rebind. setClick, or setVariable with the
 * matching id, stores a new handler and sets a dirty bit. On the next executeBindings pass the
 * flags are read and cleared under the lock. The handler is then wrapped in one reused
 * OnClickListenerImpl, and that listener, or null, is set on every tagged view.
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

public class MdtActivityMdtGroupBindingImpl extends MdtActivityMdtGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are the clickable views (binding tags), 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at 20 so they follow the nineteen tagged slots; their tags are not
        // cleared because they were found by id.
        sViewsWithIds.put(R.id.top_view, 20);
        sViewsWithIds.put(R.id.iv_people, 21);
        sViewsWithIds.put(R.id.v_point_1, 22);
        sViewsWithIds.put(R.id.v_point_2, 23);
        sViewsWithIds.put(R.id.v_point_3, 24);
        sViewsWithIds.put(R.id.v_point_4, 25);
        sViewsWithIds.put(R.id.v_point_5, 26);
        sViewsWithIds.put(R.id.tv_part_6, 27);
        sViewsWithIds.put(R.id.tv_part_7, 28);
        sViewsWithIds.put(R.id.tv_part_8, 29);
        sViewsWithIds.put(R.id.rl_disease_layer, 30);
        sViewsWithIds.put(R.id.tv_major, 31);
        sViewsWithIds.put(R.id.rv_disease, 32);
        sViewsWithIds.put(R.id.tv_next, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public MdtActivityMdtGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: index 0 for the root, 1 to 19 for tagged views and 20 to 33 from the id table.
        // Adding a view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public MdtActivityMdtGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's name order: backIv is slot 1, topView slot 20 and
        // ivPeople slot 21. Each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Only the nineteen tagged views and the root have their tags cleared. mapBindings used
        // those tags to place them, and clearing them leaves getTag free for screen code.
        this.backIv.setTag(null);
        this.ivCoverSelect1.setTag(null);
        this.ivCoverSelect2.setTag(null);
        this.ivCoverSelect3.setTag(null);
        this.ivCoverSelect4.setTag(null);
        this.ivCoverSelect5Left.setTag(null);
        this.ivCoverSelect5Middle.setTag(null);
        this.ivCoverSelect5Right.setTag(null);
        this.tvPeople1.setTag(null);
        this.tvPeople2.setTag(null);
        this.tvPeople3.setTag(null);
        this.tvPeople4.setTag(null);
        this.tvPeople5.setTag(null);
        this.llPart6.setTag(null);
        this.llPart7.setTag(null);
        this.llPart8.setTag(null);
        this.rlMdtChoseDiseaseLayer1.setTag(null);
        this.rlMdtChoseDiseaseLayer2.setTag(null);
        this.tvMdtPartSecondNext.setTag(null);
        // The root comes from slot 0 and is kept here rather than passed to the base class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last so that any pass it triggers finds every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Right after construction the pass sees 0x2 & 0x3 =
                // 2, and since click is still null, all nineteen views get a null listener.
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
        // Only the id BR.hander is accepted; any other id leaves click untouched and returns
        // false, so the caller can tell the value was not used.
        if (BR.hander == variableId) {
            // The cast throws ClassCastException if variable is not an EventClick; null passes
            // through and clears the handler.
            setClick((com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity.EventClick click) {
        // The field is written before the flag so that the pass which follows reads the new
        // handler.
        this.click = click;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind bit instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the hander property, then schedules the pass that
        // moves the listener onto the views.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields no observable is registered, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setClick arriving mid-pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click is read once into a local so that all nineteen views get a listener built from the
        // same value.
        com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity.EventClick click = this.click;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the click bit and the full-rebind bit; after setClick the flags are
        // 0x1, and 0x1 & 0x3 = 1 rebuilds the listener. A null click yields a null listener.
        // Otherwise the single mOnClickListener, created on first use, is retargeted at the new
        // handler rather than replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                // read click == null ? null : click::onClick
            clickOnClickAndroidViewViewOnClickListener = ((click) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(click));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null removes a previous listener, so clearing click detaches every one of
            // these views.
            this.backIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect5Left.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect5Middle.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivCoverSelect5Right.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvPeople1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvPeople2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvPeople3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvPeople4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvPeople5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.llPart6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.llPart7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.llPart8.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.rlMdtChoseDiseaseLayer1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.rlMdtChoseDiseaseLayer2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvMdtPartSecondNext.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is shared by all nineteen views, so changing value through setValue
         * redirects each of them at once.
         */
        public com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity.EventClick value) {
            this.value = value;
            // Returns null for a null value so the result can be used directly as the listener.
            // executeBindings never calls this with null because it checks click first.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The tapped view is forwarded, which lets one handler serve all nineteen views by
            // looking at its view argument.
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
