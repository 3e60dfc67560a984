/*
 * Holds typed references to the About screen's views and the click handler variable, and leaves
 * the binding of that handler to a subclass through setEventClick.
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

import com.ralmerex.zh.module_me.ui.setting.AboutActivity;

/**
 * About page: the version text and the contact and agreement rows, clicks sent to
 * AboutActivity.EventClick.
 */
public abstract class MeActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView codeNameText;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final RelativeLayout rlAgreeUs;

  @NonNull
  public final RelativeLayout rlCallUs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Read by the subclass when it builds the click listener; null leaves the clickable views
   * without one.
   */
  @Bindable
  public AboutActivity.EventClick mEventClick;

  /**
   * MeActivityAboutBindingImpl passes mapped slots 1, 7, 6, 3, 2, 5 and 4 in this order. rlAgreeUs
   * and rlCallUs share a type, so swapping them at a call site still compiles but wires the wrong
   * row.
   */
  public MeActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView codeNameText, TextView fTitleTv, RelativeLayout rlAgreeUs,
      RelativeLayout rlCallUs, Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.codeNameText = codeNameText;
    this.fTitleTv = fTitleTv;
    this.rlAgreeUs = rlAgreeUs;
    this.rlCallUs = rlCallUs;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  public abstract void setEventClick(@Nullable AboutActivity.EventClick eventClick);
}
