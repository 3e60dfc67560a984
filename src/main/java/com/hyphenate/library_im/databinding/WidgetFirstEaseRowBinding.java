/*
 * Declares the binding for the widget_first_ease_row layout, holding fourteen views as final
 * non-null fields, including a RecyclerView, a ProgressBar, and FrameLayout and LinearLayout
 * containers. A subclass finds the views and passes them to the constructor in field order.
 * Overloads without a component take DataBindingUtil's default component and forward to deprecated
 * overloads that inflate or bind with this layout's id through ViewDataBinding.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.library_im.R;

public abstract class WidgetFirstEaseRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final FrameLayout flReturnReceipt;

  @NonNull
  public final ImageView ivChatGoupDoctorLabel;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters after _localFieldCount follow the alphabetical field order, from bubble first to
   * tvName fourteenth. Five of them are TextView and three are ImageView, so the compiler cannot
   * catch a caller swapping two views of the same type.
   */
  public WidgetFirstEaseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, FrameLayout flReturnReceipt, ImageView ivChatGoupDoctorLabel,
      ImageView ivUserhead, LinearLayout llLoading, ImageView msgStatus, TextView percentage,
      ProgressBar progressBar, RelativeLayout rlRow, RecyclerView rvAttribute, TextView timestamp,
      TextView tvAck, TextView tvDelivered, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.flReturnReceipt = flReturnReceipt;
    this.ivChatGoupDoctorLabel = ivChatGoupDoctorLabel;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.rlRow = rlRow;
    this.rvAttribute = rvAttribute;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvName = tvName;
  }

  @NonNull
  public static WidgetFirstEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetFirstEaseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetFirstEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<WidgetFirstEaseRowBinding>inflateInternal(inflater, R.layout.widget_first_ease_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetFirstEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root, but the binding returned is still the
    // row's.
    return ViewDataBinding.<WidgetFirstEaseRowBinding>inflateInternal(inflater, R.layout.widget_first_ease_row, root, attachToRoot, component);
  }

  public static WidgetFirstEaseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFirstEaseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was laid out from widget_first_ease_row.
    return (WidgetFirstEaseRowBinding)bind(component, view, R.layout.widget_first_ease_row);
  }
}
