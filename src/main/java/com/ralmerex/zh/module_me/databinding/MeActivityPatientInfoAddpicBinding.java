/*
 * Holds typed references to the case-picture form's views and its click handler variable, and
 * leaves setting the handler to a subclass through setEventClick. The class binds no values
 * itself, so filling the category, report time and remark count texts falls to the code holding
 * the binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity;

/**
 * Case picture form: the picture and its preview, category and report time rows, remarks with
 * their count and the submit text; clicks go to AddPicActivity.EventClick.
 */
public abstract class MeActivityPatientInfoAddpicBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvReportTime;

  /**
   * Read by a subclass when it attaches listeners. The field is public, so assigning it directly
   * skips whatever the setter does.
   */
  @Bindable
  public AddPicActivity.EventClick mEventClick;

  /**
   * The views come in a fixed order unlike the field order, and several share a type: three
   * ImageViews, two RelativeLayouts and five TextViews. A caller passing them out of order still
   * compiles but binds the wrong view.
   */
  public MeActivityPatientInfoAddpicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, TextView tvCategory, TextView fTitleTv,
      SmartRefreshLayout refreshlayout, EditText etRemarks, TextView tvRemarksCount,
      RelativeLayout categoryLayout, RelativeLayout timeLayout, TextView tvReportTime,
      Toolbar toolbar, View topView, TextView actionText, ImageView ivPicture,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tvCategory = tvCategory;
    this.fTitleTv = fTitleTv;
    this.refreshlayout = refreshlayout;
    this.etRemarks = etRemarks;
    this.tvRemarksCount = tvRemarksCount;
    this.categoryLayout = categoryLayout;
    this.timeLayout = timeLayout;
    this.tvReportTime = tvReportTime;
    this.toolbar = toolbar;
    this.topView = topView;
    this.actionText = actionText;
    this.ivPicture = ivPicture;
    this.ivPreview = ivPreview;
  }

  public abstract void setEventClick(@Nullable AddPicActivity.EventClick eventClick);
}
