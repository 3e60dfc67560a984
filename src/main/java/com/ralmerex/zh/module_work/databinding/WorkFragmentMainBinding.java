package com.ralmerex.zh.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;

/**
 * Binding for the Work tab host: the status-bar spacer, the tab strip and the pager it drives.
 */
public abstract class WorkFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final UserTabSegment userTab;
    @NonNull
    public final ViewPager viewPager;

    public WorkFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView, UserTabSegment userTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.userTab = userTab;
        this.viewPager = viewPager;
    }
}
