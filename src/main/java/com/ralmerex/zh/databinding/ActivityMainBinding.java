package com.ralmerex.zh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeGuidance;
    @NonNull
    public final TextView badgeMdt;
    @NonNull
    public final TextView badgeWork;
    @NonNull
    public final TextView tabGuidance;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabMdt;
    @NonNull
    public final TextView tabMe;
    @NonNull
    public final TextView tabWork;
    @NonNull
    public final ViewPager viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badgeGuidance, TextView badgeMdt, TextView badgeWork, TextView tabGuidance
        , TextView tabHome, TextView tabMdt, TextView tabMe, TextView tabWork, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeGuidance = badgeGuidance;
        this.badgeMdt = badgeMdt;
        this.badgeWork = badgeWork;
        this.tabGuidance = tabGuidance;
        this.tabHome = tabHome;
        this.tabMdt = tabMdt;
        this.tabMe = tabMe;
        this.tabWork = tabWork;
        this.viewPager = viewPager;
    }
}
