/*
 * Binds the MDT tab layout and sends clicks on its start image and its order-list text to one
 * MDTMainFragment.EventClick. setEventClick stores the handler, raises dirty bit 0x1 and asks for
 * a rebind; it is reached directly or through setVariable with BR.hander. executeBindings later
 * takes and clears the flags under the lock. It then sets one shared listener on both views, or
 * clears both listeners while the handler is null. The listener object is created once and kept;
 * later handlers only replace its target.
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

public class MdtFragmentMainBindingImpl extends MdtFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the clickable views (binding tags), 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the array constructor reads: 3 becomes topView and 4
        // becomes layoutScroll.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.layout_scroll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public MdtFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the two tagged views in 1 and 2, and the two id-mapped views
        // in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MdtFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are picked out of order (1,
        // 4, 2, 3). The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralmerex.zh.module_mdt.widget.EasyLayoutScroll) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.ivStart.setTag(null);
        this.mdtlistTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so even with no handler yet both views get an explicit null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; executeBindings tests it together with the
                // eventClick bit through the mask 0x3.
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
        // Only BR.hander is accepted, and it feeds eventClick. Any other id returns false so the
        // caller knows the binding did not take it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.hander == variableId) {
            setEventClick((com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, giving 0x3 if both arrive before one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the hander property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.hander);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a handler set during this pass raises a
            // new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With
        // eventClick null, clickListener stays null; with a handler, the reused
        // OnClickListenerImpl is pointed at it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read eventClick == null ? null : eventClick::onClick
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the handler must tell them apart by the View
            // passed to onClick.
            this.ivStart.setOnClickListener(clickListener);
            this.mdtlistTv.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment.EventClick value;
        /**
         * Returns null for a null target, so a null handler yields no listener at all.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view straight on to the current handler.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
