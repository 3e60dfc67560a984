/*
 * Abstract binding for the city screen that keeps the back icon and a bindable
 * CityMainActivity.EventClick handler. It declares setEventClick so the activity can hand over the
 * handler, which the implementation turns into the icon's click listener.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MeActivityPatientCityBinding extends ViewDataBinding {

    public MeActivityPatientCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, RelativeLayout dataLl, TextView fTitleTv
        , RecyclerView recyclerView, SmartRefreshLayout refreshlayout, Toolbar toolbar
        , View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
    }

    /**
     * Written by setEventClick and read by executeBindings; while it is null, the back icon gets
     * no listener.
     */
    @Bindable
    public CityMainActivity.EventClick mEventClick;

    @NonNull
    public final ImageView backIcon;

    public abstract void setEventClick(@Nullable CityMainActivity.EventClick eventClick);
}
