/*
 * Binds the patient main layout to a PatientMainActivity.EventClick handler so that taps on the
 * title text and the back icon reach it. The constructor resolves views into an indexed array,
 * clears their tags and marks everything dirty. setEventClick stores a handler and sets a dirty
 * bit. executeBindings then reads and clears the bits and puts one shared listener, or null, on
 * both views. The dirtyFlags field is shared by the setters and executeBindings, and it is only
 * read or written under the object's lock.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.PatientMainActivity;

public class MeActivityPatientMainBindingImpl extends MeActivityPatientMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout IDs to slots in the bindings array. Slot 0 is the root, and slots 1 and 2
        // are not listed here, so mapBindings finds those two views through their binding tags.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.f_title_tv, 5);
        sViewsWithIds.put(R.id.data_ll, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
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

    public MeActivityPatientMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover every index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MeActivityPatientMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Plain assignment is enough because 0x2 already
                // covers a pending 0x1.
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
        // Only handerId is accepted. Other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (BR.handerId == variableId) {
            setEventClick((PatientMainActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable PatientMainActivity.EventClick EventClick) {
        this.eventClick = EventClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handerId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observed field ever reports a
        // change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PatientMainActivity.EventClick eventClick = this.eventClick;
        OnClickListenerImpl clickListenerEventClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 tests both bits. Flags of 0x1 after setEventClick, or 0x2 after invalidateAll,
        // both lead to recomputing the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the local listener null, so both views below lose their
                // click listeners.
                if (eventClick != null) {
                    clickListenerEventClickOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(clickListenerEventClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public PatientMainActivity.EventClick value;
        public OnClickListenerImpl setEventClick(PatientMainActivity.EventClick value) {
            this.value = value;
            // A null handler gives a null result, so a cleared handler maps straight to a cleared
            // view listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is forwarded with the tapped view, which lets the handler tell the title
            // and the back icon apart.
            this.value.onClick(arg0); 
        }
    }
}
