package com.ralmerex.zh.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.activity.RegistActivity;

/**
 * Binding for the registration form: phone, code, both passwords, the WeChat-bind check and the
 * agreement. Its one variable is a RegistActivity.EventClick.
 */
public abstract class LoginActivityRegistStep3Binding extends ViewDataBinding {
  @Bindable
  public RegistActivity.EventClick eventClick;
  @NonNull
  public final TextView btCommit;
  /**
   * The get-code button, which also shows the countdown.
   */
  @NonNull
  public final TextView btnNext;
  @NonNull
  public final EditText etConfirmPwd;
  @NonNull
  public final EditText etPhoneNum;
  @NonNull
  public final EditText etPhonePwd;
  @NonNull
  public final EditText etVerificationCode;
  /**
   * The WeChat-bind check image.
   */
  @NonNull
  public final ImageView ivClearPhone;
  @NonNull
  public final ImageView ivRegistPhoneNumDelete;
  /**
   * The show-password eye for both password fields.
   */
  @NonNull
  public final ImageView ivShowConfirmPwd;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvDingdingProtocol;
  /**
   * The agreement toggle, whose left drawable shows the accepted state.
   */
  @NonNull
  public final TextView tvLoginLink;

  public LoginActivityRegistStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCommit, TextView btnNext, EditText etConfirmPwd,
      EditText etPhoneNum, EditText etPhonePwd, EditText etVerificationCode,
      ImageView ivClearPhone, ImageView ivRegistPhoneNumDelete, ImageView ivShowConfirmPwd,
      Toolbar toolbar, View topView, TextView tvDingdingProtocol, TextView tvLoginLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.btnNext = btnNext;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhoneNum = etPhoneNum;
    this.etPhonePwd = etPhonePwd;
    this.etVerificationCode = etVerificationCode;
    this.ivClearPhone = ivClearPhone;
    this.ivRegistPhoneNumDelete = ivRegistPhoneNumDelete;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDingdingProtocol = tvDingdingProtocol;
    this.tvLoginLink = tvLoginLink;
  }

  public abstract void setEventClick(@Nullable RegistActivity.EventClick eventClick);
}
