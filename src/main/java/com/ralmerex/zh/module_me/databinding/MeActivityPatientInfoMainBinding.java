/*
 * Abstract binding for the patient info screen. Its constructor receives the title text, toolbar,
 * top view, tab strip and ViewPager located by the implementation and passes the binding state on
 * to ViewDataBinding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;

public abstract class MeActivityPatientInfoMainBinding extends ViewDataBinding {

    public MeActivityPatientInfoMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fTitleTv, Toolbar toolbar, View topView
        , UserTabSegment userTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
