/*
 * Declares a binding for the item_notice_msg layout that holds a FrameLayout and a TextView and
 * offers static ways to build it. Overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and a subclass passes the two
 * views in.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.R;

public abstract class ItemNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Views arrive in field order, flContent then tvContent, so a subclass must cast its slots to
   * match.
   */
  public ItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, root, attachToRoot, component);
  }

  public static ItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_notice_msg.
    return (ItemNoticeMsgBinding)bind(component, view, R.layout.item_notice_msg);
  }
}
