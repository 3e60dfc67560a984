/*
 * Abstract binding for a screen built from a picture RecyclerView, a UserTabSegment tab strip and
 * a ViewPager. The implementation finds these views in the inflated layout and passes them to the
 * constructor. The constructor stores each one in a final public field, so callers can reach them
 * without findViewById.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;

public abstract class MeActivityPatientCheckinfoBinding extends ViewDataBinding {

    public MeActivityPatientCheckinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView picShowRv, UserTabSegment userTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picShowRv = picShowRv;
        this.userTab = userTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public final RecyclerView picShowRv;

    @NonNull
    public final UserTabSegment userTab;

    @NonNull
    public final ViewPager viewPager;
}
