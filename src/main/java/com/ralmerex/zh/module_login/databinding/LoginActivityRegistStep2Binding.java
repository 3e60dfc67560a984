/*
 * Base binding for the registration step-two layout. It holds the @Bindable click handler and
 * keeps four of the nine views it receives: the button, the two image views and the toolbar. It
 * passes the binding component, the root and the field count up to ViewDataBinding, and leaves
 * setEventClick to the concrete binding.
 */
package com.ralmerex.zh.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.activity.RegistSelectActivity;

public abstract class LoginActivityRegistStep2Binding extends ViewDataBinding {
  /**
   * Written by the concrete setEventClick and read when bindings are applied to the three click
   * targets.
   */
  @Bindable
  public RegistSelectActivity.EventClick eventClick;
  @NonNull
  public final Button buttonView;
  @NonNull
  public final ImageView imageViewFirst;
  @NonNull
  public final ImageView imageViewSecond;
  @NonNull
  public final Toolbar toolbar;

  public LoginActivityRegistStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonView, ImageView imageViewFirst, ImageView imageViewSecond,
      RelativeLayout rlSelectDoctor, RelativeLayout rlSelectPerson, Toolbar toolbar, View topView,
      TextView tvBindWechatTitle, TextView tvSelectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the handler here, marks it dirty and requests a rebind.
   */
  public abstract void setEventClick(@Nullable RegistSelectActivity.EventClick eventClick);
}
