/*
 * Abstract binding for the patient list screen that exposes the title text and back icon. It holds
 * a bindable PatientMainActivity.EventClick and declares setEventClick for supplying that handler.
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

import com.ralmerex.zh.module_me.ui.setting.patient.PatientMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MeActivityPatientMainBinding extends ViewDataBinding {

    public MeActivityPatientMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fTitleTv, ImageView backIcon, RelativeLayout dataLl
        , TextView pNumTv, RecyclerView recyclerView, SmartRefreshLayout refreshlayout
        , Toolbar toolbar, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as fTitleTv is exposed under the name titleText.
        this.titleText = fTitleTv;
        this.backIcon = backIcon;
    }

    /**
     * Holds the click handler supplied through setEventClick; unlike the other bindings here, this
     * field is named eventClick rather than mEventClick.
     */
    @Bindable
    public PatientMainActivity.EventClick eventClick;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    public abstract void setEventClick(@Nullable PatientMainActivity.EventClick eventClick);
}
