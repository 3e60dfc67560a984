/*
 * Declares the fields for the phone-check screen: a back image, a send-code text, a check button,
 * a phone edit text and a bindable EventClick handler. A subclass fills the views through this
 * constructor and supplies setEventClick.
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

import com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity;

public abstract class MeActivityPhoneCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Bindable handler field, which a subclass sets through setEventClick.
   */
  @Bindable
  public CheckPhoneActivity.EventClick eventClick;

  public MeActivityPhoneCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView sendCodeText, Button checkButton, EditText phoneEdit,
      TextView titleText, Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.sendCodeText = sendCodeText;
    this.checkButton = checkButton;
    this.phoneEdit = phoneEdit;
  }

  /**
   * Subclasses store the handler here and arrange for the views to be rebound with it.
   */
  public abstract void setEventClick(@Nullable CheckPhoneActivity.EventClick eventClick);
}
