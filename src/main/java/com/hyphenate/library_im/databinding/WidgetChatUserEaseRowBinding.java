/*
 * Declares the binding for the widget_chat_user_ease_row layout, holding eighteen views of mixed
 * types as final non-null fields, among them a RecyclerView, a ProgressBar and a SmartText. The
 * constructor takes ViewDataBinding's three arguments, then one view per field, and a subclass
 * finds and casts the views. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads inflate or bind with this layout's id
 * through ViewDataBinding.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hyphenate.library_im.widget.SmartText;

public abstract class WidgetChatUserEaseRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RelativeLayout bubbleVoice;

  @NonNull
  public final ImageView ivChatGoupDoctorLabel;

  @NonNull
  public final ImageView ivPiv;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRow;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SmartText tvContentDescribe;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userOtherLl;

  /**
   * View parameters follow the field order, which is alphabetical by name, and not the slot order
   * of the ids. So a subclass passes slot 6 first for bubble and slot 1 twelfth for timestamp.
   */
  public WidgetChatUserEaseRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bubble, RelativeLayout bubbleVoice,
      ImageView ivChatGoupDoctorLabel, ImageView ivPiv, ImageView ivUnreadVoice,
      ImageView ivUserhead, ImageView ivVoice, RecyclerView picRv, ProgressBar progressBar,
      RelativeLayout rlRow, RelativeLayout rlVoice, TextView timestamp, TextView tvContent,
      SmartText tvContentDescribe, TextView tvLength, TextView tvName, TextView tvTitle,
      LinearLayout userOtherLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.bubbleVoice = bubbleVoice;
    this.ivChatGoupDoctorLabel = ivChatGoupDoctorLabel;
    this.ivPiv = ivPiv;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.picRv = picRv;
    this.progressBar = progressBar;
    this.rlRow = rlRow;
    this.rlVoice = rlVoice;
    this.timestamp = timestamp;
    this.tvContent = tvContent;
    this.tvContentDescribe = tvContentDescribe;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.userOtherLl = userOtherLl;
  }

  @NonNull
  public static WidgetChatUserEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetChatUserEaseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetChatUserEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's root gets no layout params from
    // a list or other container; use the overload that takes a root when those params matter.
    return ViewDataBinding.<WidgetChatUserEaseRowBinding>inflateInternal(inflater, R.layout.widget_chat_user_ease_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetChatUserEaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root, but the binding returned is
    // still the one for the row, not for root.
    return ViewDataBinding.<WidgetChatUserEaseRowBinding>inflateInternal(inflater, R.layout.widget_chat_user_ease_row, root, attachToRoot, component);
  }

  public static WidgetChatUserEaseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetChatUserEaseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view laid out from widget_chat_user_ease_row.
    return (WidgetChatUserEaseRowBinding)bind(component, view, R.layout.widget_chat_user_ease_row);
  }
}
