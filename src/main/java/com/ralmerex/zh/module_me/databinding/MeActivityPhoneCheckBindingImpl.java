/*
 * Connects the phone-check screen's back image, check button and send-code text to one
 * CheckPhoneActivity.EventClick handler. The constructor maps the inflated layout into an
 * eight-slot array and passes the slots to the superclass fields. It then clears the mapped views'
 * tags and calls invalidateAll, which requests a rebind before any handler is set. setEventClick
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the instance lock, then attaches one shared OnClickListenerImpl to the three
 * views, or null when no handler is set.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

public class MeActivityPhoneCheckBindingImpl extends MeActivityPhoneCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views tagged binding_N; the views found by id follow.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the second constructor casts: top_view lands
        // in bindings[4] and becomes the View argument, and et_regist_verification_code lands in
        // bindings[7] and becomes the EditText.
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.f_title_tv, 6);
        sViewsWithIds.put(R.id.et_regist_verification_code, 7);
    }
    // listeners
    public OnClickListenerImpl mEventClickOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2, so
     * the first executeBindings sees only the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MeActivityPhoneCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: index 0 for the root, 1 to 3 for the tagged views and 4 to 7
        // for the id views, which matches the highest index 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MeActivityPhoneCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange returns false. Arguments go in the superclass parameter order, not slot
        // order, so bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.checkButton.setTag(null);
        this.sendCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bit set earlier is replaced by 0x2.
                // executeBindings treats 0x2 like 0x1 because both fall inside its 0x3 mask.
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
        // Only the handerId variable is accepted. Any other id returns false and changes nothing.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll: right after construction the flags go
            // from 0x2 to 0x3, and one pass still handles both bits.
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
        synchronized(this) {
            // Reading and zeroing happen together under the lock, so a setter that runs after this
            // point sets its bit in a fresh word, and its requestRebind schedules another pass
            // instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl eventClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, so the three setOnClickListener calls
                // below remove the views' click listeners.
                if (eventClick != null) {
                    // One listener instance is created on first need and reused on later passes.
                    // setValue points it at the current handler and returns it.
                    eventClickOnClickAndroidViewViewOnClickListener = (((mEventClickOnClickAndroidViewViewOnClickListener == null) ? (mEventClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventClickOnClickAndroidViewViewOnClickListener).setValue(eventClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.checkButton.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(eventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity.EventClick value;
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity.EventClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on all three views go to the same handler method with the clicked view, so
            // the handler tells them apart by the argument.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
