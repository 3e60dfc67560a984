/*
 * Declares the abstract binding type for a fragment layout with a title bar, a refreshable
 * RecyclerView and a chat input menu, plus the click handler variable bound to it. The constructor
 * receives nine views and keeps seven of them as public fields, some under different names.
 * setEventClick is left to the implementation, which updates mEventClick and rebinds the click
 * listeners.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment;
import com.hyphenate.library_im.widget.FirstEasyChatInputMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GuidanceFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final View topView;
    @NonNull
    public final FirstEasyChatInputMenu firstInputMenu;
    /**
     * Holds the current click handler. The implementation notifies BR.handerId whenever it
     * replaces this value.
     */
    @Bindable
    public GuidanceMainFragment.EventClick mEventClick;

    public GuidanceFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fTitleTv, FirstEasyChatInputMenu firstInputMenu, LinearLayout linearLayout2
        , ImageView backImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , RelativeLayout relativeLayout, Toolbar toolbar, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputMenu = firstInputMenu;
        // The linearLayout2 argument is exposed as contentLayout, and the relativeLayout argument
        // below is exposed as titleLayout.
        this.contentLayout = linearLayout2;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = relativeLayout;
        this.topView = topView;
    }
    public abstract void setEventClick(@Nullable GuidanceMainFragment.EventClick eventClick);
}
