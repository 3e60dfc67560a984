/*
 * Holds final, typed references to the nine views of the new-phone layout, which a subclass
 * constructor passes in by position, plus the bindable click handler.
 * MeActivityPhoneSetnewphoneBindingImpl fills mEventClick through setClick and attaches that
 * handler to the back image, delete icon, get-code button and commit text.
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

import com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity;

/**
 * New phone page: number and code fields, the get-code and commit buttons; clicks go to
 * SetPhoneActivity.EventClick.
 */
public abstract class MeActivityPhoneSetnewphoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btCommit;

  @NonNull
  public final Button btGetVerificationCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView ivRegistPhoneNumDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * setClick in the subclass writes this field and then marks it dirty and requests a rebind.
   * Assigning the field directly skips that rebind, so listeners would not change.
   */
  @Bindable
  public SetPhoneActivity.EventClick mEventClick;

  public MeActivityPhoneSetnewphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView btCommit, Button btGetVerificationCode,
      EditText etCode, EditText etPhone, TextView fTitleTv, ImageView ivRegistPhoneNumDelete,
      Toolbar toolbar, View topView) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btCommit = btCommit;
    this.btGetVerificationCode = btGetVerificationCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.fTitleTv = fTitleTv;
    this.ivRegistPhoneNumDelete = ivRegistPhoneNumDelete;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * The only variable setter. The subclass's setVariable sends the handerId variable here.
   */
  public abstract void setClick(@Nullable SetPhoneActivity.EventClick eventClick);
}
