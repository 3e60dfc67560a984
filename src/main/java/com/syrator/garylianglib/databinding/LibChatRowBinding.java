/*
 * Gives typed, non-null handles to the fourteen views with ids in the lib_chat_row layout. They
 * are a name, timestamp and status views, a progress bar with a percentage label, a nested
 * RecyclerView and the containers around them. Instances come only from the static factories,
 * which end in ViewDataBinding.bind or inflateInternal with this layout id and cast the result to
 * this abstract type. The constructor just stores the views in fields, so the subclass that is
 * created must find each view and pass it in the expected position.
 */
package com.syrator.garylianglib.databinding;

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

import com.syrator.garylianglib.R;

public abstract class LibChatRowBinding extends ViewDataBinding {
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
   * Parameters are alphabetical by field name, so bubble comes first and tvName last. Several
   * neighbours share a type, such as ivChatGoupDoctorLabel and ivUserhead, or tvAck, tvDelivered
   * and tvName. Swapping two views of the same type would compile but leave each field holding the
   * wrong view.
   */
  public LibChatRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, FrameLayout flReturnReceipt, ImageView ivChatGoupDoctorLabel,
      ImageView ivUserhead, LinearLayout llLoading, ImageView msgStatus, TextView percentage,
      ProgressBar progressBar, RelativeLayout rlRow, RecyclerView rvAttribute, TextView timestamp,
      TextView tvAck, TextView tvDelivered, TextView tvName) {
    // The base class is set up with the root and its observed field count before the fields are
    // filled.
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

  /**
   * Binds a view that already holds this layout, using DataBindingUtil's default component.
   */
  public static LibChatRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibChatRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on lib_chat_row resolving to a subclass of this type.
    return (LibChatRowBinding)bind(component, view, R.layout.lib_chat_row);
  }

  @Deprecated
  @NonNull
  public static LibChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. False uses root only for layout parameters.
    return (LibChatRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_chat_row, root, attachToRoot, component);
  }

  @NonNull
  public static LibChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and its layout
    // parameters are not built from any container.
    return (LibChatRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_chat_row, null, false, component);
  }
}
