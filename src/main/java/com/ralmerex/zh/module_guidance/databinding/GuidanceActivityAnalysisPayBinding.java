/*
 * Declares the analysis pay screen's views as final fields, set once from the constructor; a
 * subclass supplies the mapped views in this parameter order. There is no bindable variable, so
 * the binding only gives typed access to the views.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the analysis pay screen: title, price, time and the pay button. No variables.
 */
public abstract class GuidanceActivityAnalysisPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvPay;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvTime;

  /**
   * Each argument goes to the like-named field. Swapping two TextViews would compile but point
   * tvPrice or tvTime at the wrong view.
   */
  public GuidanceActivityAnalysisPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvPay, TextView tvTitle, Toolbar toolbar,
      View topView, TextView tvName, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }
}
