/*
 * Holds the one view that code needs from the module shell's layout, the pager, which the subclass
 * constructor hands in and which stays in a final field for the binding's owner.
 */
package com.ralmerex.zh.module_work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the module shell's one-page pager layout.
 */
public abstract class WorkActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager myPager;

    public WorkActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager myPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myPager = myPager;
    }
}
