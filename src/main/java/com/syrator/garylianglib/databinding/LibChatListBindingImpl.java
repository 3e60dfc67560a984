/*
 * Builds the concrete chat-list binding by mapping every view that has an id into a twenty-five
 * slot array in one tree walk. It then passes those views, cast to their widget types, to the
 * abstract constructor in its alphabetical parameter order. Slot numbers come from the static
 * table, with slot zero reserved for the root LinearLayout. The layout declares no variables, so a
 * rebind is only setting a single dirty bit and then clearing it.
 */
package com.syrator.garylianglib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;

public class LibChatListBindingImpl extends LibChatListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 in table order, not in constructor order. chat_do_two_ll sits in
        // slot 12 and chat_do_three_ll in slot 14, yet the constructor asks for three before two.
        // Any new id needs a slot here, a larger array size and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.f_title_tv, 4);
        sViewsWithIds.put(R.id.ll_case_and_result_root, 5);
        sViewsWithIds.put(R.id.user_info_rl, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.content_tv, 8);
        sViewsWithIds.put(R.id.doctor_do_rl, 9);
        sViewsWithIds.put(R.id.chat_do_one_ll, 10);
        sViewsWithIds.put(R.id.write_report_tv, 11);
        sViewsWithIds.put(R.id.chat_do_two_ll, 12);
        sViewsWithIds.put(R.id.user_info_tv, 13);
        sViewsWithIds.put(R.id.chat_do_three_ll, 14);
        sViewsWithIds.put(R.id.see_report_tv, 15);
        sViewsWithIds.put(R.id.data_ll, 16);
        sViewsWithIds.put(R.id.refreshlayout, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.voice_recorder, 19);
        sViewsWithIds.put(R.id.user_do_ll, 20);
        sViewsWithIds.put(R.id.one_tv, 21);
        sViewsWithIds.put(R.id.two_tv, 22);
        sViewsWithIds.put(R.id.three_tv, 23);
        sViewsWithIds.put(R.id.first_input_menu, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LibChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five means the root at index 0 plus the twenty-four table ids, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LibChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given. For example, first_input_menu is slot 24, so
        // bindings[24] becomes firstInputMenu. If a view in the layout changes its widget type,
        // the matching cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.hyphenate.library_im.widget.FirstEasyChatInputMenu) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.hyphenate.library_im.widget.EaseVoiceRecorderView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root view once mapping is done, leaving that tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view finds
        // it.
        setRootTag(root);
        // Runs only after every field is assigned, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below. This call in the constructor
                // narrows the all-ones starting value to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value under the lock counts as pending, so the answer is true from
            // construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the count of observed fields passed up is zero.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, because no view has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
