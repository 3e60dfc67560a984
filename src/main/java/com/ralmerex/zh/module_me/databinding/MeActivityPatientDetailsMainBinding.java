/*
 * Abstract binding for the patient details screen that exposes the back icon, title text, tab
 * strip and ViewPager as final fields. It also holds a bindable PatientDetailsActivity.EventClick
 * handler. The implementation attaches that handler to the back icon once setEventClick has been
 * called.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity;
import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;

public abstract class MeActivityPatientDetailsMainBinding extends ViewDataBinding {

    public MeActivityPatientDetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, TextView fTitleTv, Toolbar toolbar
        , View topView, UserTabSegment userTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        // The view passed in as fTitleTv is published under the name titleText.
        this.titleText = fTitleTv;
        this.userTab = userTab;
        this.viewPager = viewPager;
    }

    /**
     * Set by setEventClick and read during executeBindings; while it is null, the back icon has no
     * click listener.
     */
    @Bindable
    public PatientDetailsActivity.EventClick mEventClick;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final UserTabSegment userTab;

    @NonNull
    public final ViewPager viewPager;

    public abstract void setEventClick(@Nullable PatientDetailsActivity.EventClick eventClick);
}
