/*
 * Implements the question thread binding. The static id table and the tag-bound click views give
 * 18 slots, mapBindings fills them, and the constructor casts each slot into the base class's
 * fields. setEventClick, or setVariable with BR.handerId, stores the handler, sets dirty bit 0x1
 * and asks for a rebind. executeBindings then reads the flags, wraps the handler in one
 * OnClickListenerImpl and installs it on backIv, toquestionTv and btnSend.
 */
package com.ralmerex.zh.module_chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_chat.BR;
import com.ralmerex.zh.module_chat.R;

/**
 * Binding for the question thread. It wires one QuestionDetailsActivity.EventClick as the click
 * listener of back, follow-up and send (slots 1 to 3, found by their binding tags).
 */
public class IqActivityQuestionDetailsBindingImpl extends IqActivityQuestionDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 4 to 17; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.data_ll, 5);
        sViewsWithIds.put(R.id.refreshlayout, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.patient_layout, 9);
        sViewsWithIds.put(R.id.avatar_iv, 10);
        sViewsWithIds.put(R.id.doctor_name_tv, 11);
        sViewsWithIds.put(R.id.doctor_title_tv, 12);
        sViewsWithIds.put(R.id.hospital_tv, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.retry_view, 15);
        sViewsWithIds.put(R.id.doctor_layout, 16);
        sViewsWithIds.put(R.id.message_et, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public OnClickListenerImpl mOnClickListener;

    public IqActivityQuestionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 = root slot 0, tagged click views 1 to 3, and ids 4 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public IqActivityQuestionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order follows the base class: the second argument, backIv, is slot 1, and the
        // last, toquestionTv, is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 1 to 3 were found by their binding tags rather than by ids; those tags are cleared
        // once mapping is done.
        this.backIv.setTag(null);
        this.toquestionTv.setTag(null);
        this.btnSend.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which installs listeners, or null while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag-mapping's "null" bit used for a full rebind; together with 0x1
                // it forms the 0x3 mask that executeBindings tests.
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
        // Any other id is declined, telling the caller this binding has no such variable.
        if (BR.handerId == variableId) {
            setEventClick((com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventClick(@Nullable com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity.EventClick eventClick) {
        this.eventClick = eventClick;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll; either bit triggers the listener
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that handerId changed.
        notifyPropertyChanged(BR.handerId);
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
        // Flags are copied and cleared under the lock, so a setEventClick arriving during the pass
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity.EventClick eventClick = this.eventClick;
        android.view.View.OnClickListener clickListener = null;

        // Example: after invalidateAll only 0x2 is set, and 0x2 & 0x3 = 2, so the listener is
        // built. A null handler gives a null listener; otherwise one OnClickListenerImpl is
        // created once and reused with its value replaced.
        if ((dirtyFlags & 0x3L) != 0) {
                // read eventClick == null ? null : eventClick::onClick2
            clickListener = ((eventClick) == (null)) ? null : (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(eventClick));
        }
        // All three views get the same listener; onClick2 receives the clicked view, which is what
        // tells them apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIv.setOnClickListener(clickListener);
            this.toquestionTv.setOnClickListener(clickListener);
            this.btnSend.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity.EventClick value;
        /**
         * Returns null for a null value, so the caller gets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity.EventClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // otherwise.
            this.value.onClick2(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
