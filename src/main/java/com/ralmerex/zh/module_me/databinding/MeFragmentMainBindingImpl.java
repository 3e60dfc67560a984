/*
 * Binds the main fragment layout of this module and sends clicks from twelve views, fields a, c, d
 * and f to n, to one EventClick handler. The handler arrives through setVariable or a(), which
 * marks dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags.
 * If bit 0x1 or the full-refresh bit 0x2 was set, it attaches one shared OnClickListenerImpl to
 * all twelve views, or null when there is no handler. Each click passes the clicked View along, so
 * the handler tells the views apart by that argument.
 */
package com.ralmerex.zh.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.BR;
import com.ralmerex.zh.module_me.R;

/**
 * Sends clicks on the portrait (a) and twelve menu rows to one EventClick handler, which is set
 * through the handerId variable.
 */
public class MeFragmentMainBindingImpl extends MeFragmentMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, at slots 13 to 31. mapBindings
        // fills slots 1 to 12 from the tags those views carry in the layout, and slot 0 is the
        // root, which gives the 32 entries requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.f_title_tv, 15);
        sViewsWithIds.put(R.id.refreshlayout, 16);
        sViewsWithIds.put(R.id.rl_doctor_mine, 17);
        sViewsWithIds.put(R.id.tv_doctor_name, 18);
        sViewsWithIds.put(R.id.sell_ll, 19);
        sViewsWithIds.put(R.id.tv_my_income, 20);
        sViewsWithIds.put(R.id.tv_my_hisincome, 21);
        sViewsWithIds.put(R.id.tv_my_point, 22);
        sViewsWithIds.put(R.id.tv_doctor_card, 23);
        sViewsWithIds.put(R.id.doctor_right_iv, 24);
        sViewsWithIds.put(R.id.tv_doctor_card_check_state, 25);
        sViewsWithIds.put(R.id.tv_doctor_seller, 26);
        sViewsWithIds.put(R.id.tv_doctor_bank, 27);
        sViewsWithIds.put(R.id.tv_order, 28);
        sViewsWithIds.put(R.id.tv_qrcode, 29);
        sViewsWithIds.put(R.id.tv_recommend_doctor, 30);
        sViewsWithIds.put(R.id.tv_doctor_setting, 31);
    }
    // listeners
    public OnClickListenerImpl mOnClickListener;
    /**
     * Starts with every bit set, so the binding is pending until the constructor narrows it to
     * 0x2. Bit 0x1 means the handler changed, and bit 0x2 means refresh everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public MeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // The root and the twelve click targets were found by tag, so each has that tag reset to
        // null once mapping is done.
        this.a.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        this.f.setTag(null);
        this.g.setTag(null);
        this.h.setTag(null);
        this.i.setTag(null);
        this.j.setTag(null);
        this.k.setTag(null);
        this.l.setTag(null);
        this.m.setTag(null);
        this.n.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and drops any pending 0x1. executeBindings still
                // reapplies the listener, because it tests both bits with the mask 0x3.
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
        // Only BR.handerId is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.handerId == variableId) {
            // The cast throws ClassCastException if an object that is not an EventClick is passed
            // under this id. A null passes the cast and removes the handler at the next rebind.
            a((com.ralmerex.zh.module_me.ui.fragment.MeMainFragment.EventClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1 dirty, notifies observers of BR.handerId and schedules a
     * rebind. The views pick up the change only when executeBindings runs.
     */
    @Override
    public void a(@Nullable com.ralmerex.zh.module_me.ui.fragment.MeMainFragment.EventClick EventClick) {
        this.mEventClick = EventClick;
        synchronized(this) {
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
            // Flags are copied and zeroed under the lock, so a change made while bindings run sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmerex.zh.module_me.ui.fragment.MeMainFragment.EventClick eventClick = this.mEventClick;
        OnClickListenerImpl eventClickListener = null;

        // The mask 0x3 covers both the handler bit and the full-refresh bit. For example, the
        // flags are 0x1 after a(handler) and 0x2 after invalidateAll, and either gives a nonzero
        // result, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventClick != null) {
                    // One OnClickListenerImpl is created lazily and then reused, and each pass
                    // only swaps its handler, so views already holding it forward clicks to the
                    // newest handler. A null handler skips this step and leaves the listener null.
                    eventClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setEventClick(eventClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All twelve views get the same listener, or null, which drops the click callback when
            // no handler is set.
            this.a.setOnClickListener(eventClickListener);
            this.c.setOnClickListener(eventClickListener);
            this.d.setOnClickListener(eventClickListener);
            this.f.setOnClickListener(eventClickListener);
            this.g.setOnClickListener(eventClickListener);
            this.h.setOnClickListener(eventClickListener);
            this.i.setOnClickListener(eventClickListener);
            this.j.setOnClickListener(eventClickListener);
            this.k.setOnClickListener(eventClickListener);
            this.l.setOnClickListener(eventClickListener);
            this.m.setOnClickListener(eventClickListener);
            this.n.setOnClickListener(eventClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to EventClick by holding the handler in value and forwarding
     * each click with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ralmerex.zh.module_me.ui.fragment.MeMainFragment.EventClick value;
        public OnClickListenerImpl setEventClick(com.ralmerex.zh.module_me.ui.fragment.MeMainFragment.EventClick value) {
            this.value = value;
            // Returning null for a null handler means the bindings never attach a listener without
            // a handler, which is what lets onClick call value without a null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eventClick
        flag 1 (0x2L): null
    flag mapping end*/
}
