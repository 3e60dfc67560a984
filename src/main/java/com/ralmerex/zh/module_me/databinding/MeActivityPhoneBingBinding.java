/*
 * Holds the views and the bindable click handler for the phone-binding screen.
 * MeActivityPhoneBingBindingImpl passes views from its slot array into this constructor and
 * implements setEventClick, which drives the click listeners on backImage, sendCodeText,
 * submitButton and clearImage.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.ui.setting.phone.BingPhoneActivity;

public abstract class MeActivityPhoneBingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView clearImage;

  /**
   * Written by setEventClick in the implementation and read in executeBindings to decide whether
   * the four views get a listener or null.
   */
  @Bindable
  public BingPhoneActivity.EventClick eventClick;

  public MeActivityPhoneBingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView sendCodeText, Button submitButton, EditText phoneEdit,
      EditText codeEdit, TextView titleText, ImageView clearImage, Toolbar toolbar, View topView) {
    // The base constructor receives the component, the root and a local field count, which the
    // implementation passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.sendCodeText = sendCodeText;
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.clearImage = clearImage;
  }

  public abstract void setEventClick(@Nullable BingPhoneActivity.EventClick eventClick);
}
