/*
 * Holds the login layout's views as final fields, along with one bindable click handler. The
 * constructor takes the base binding's three arguments followed by the 23 views in a fixed order,
 * and stores each view in its field. Whoever calls it must pass the views in exactly that order:
 * many share a type, so a swap still compiles and binds the wrong view. setEventClick is abstract,
 * which leaves it to the subclass to decide how a new handler reaches the views.
 */
package com.ralmerex.zh.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.activity.LoginActivity;

/**
 * Binding for the login layout: the code and password forms, the switches between them and the
 * other ways in. Its one variable is a LoginActivity.EventClick.
 */
public abstract class LoginActivityMainBinding extends ViewDataBinding {
  @Bindable
  public LoginActivity.EventClick eventClick;
  @NonNull
  public final TextView btPasswordLogin;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etPassword;
  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar firstToolbar;
  @NonNull
  public final ImageView ivPasswordNumDelete;
  @NonNull
  public final ImageView ivPasswordVis;
  @NonNull
  public final LinearLayout llCodeLogin;
  @NonNull
  public final LinearLayout llPasswordLogin;
  @NonNull
  public final LinearLayout llWechatLogin;
  @NonNull
  public final LinearLayout loginTopLl;
  /**
   * The rl prefix does not give the type: this view and rlPasswordLoginRoot are LinearLayouts,
   * while rlOtherLoginRoot and rlUserLoginRoot are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout rlLoginProtocolRoot;
  @NonNull
  public final RelativeLayout rlOtherLoginRoot;
  @NonNull
  public final LinearLayout rlPasswordLoginRoot;
  @NonNull
  public final RelativeLayout rlUserLoginRoot;
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvDingdingProtocol;
  @NonNull
  public final TextView tvForgetPassword;
  @NonNull
  public final TextView tvGetcode;
  @NonNull
  public final TextView tvLoginRegist;
  @NonNull
  public final TextView tvOtherLoginRoot;
  @NonNull
  public final TextView tvUsePasswordLogin;
  @NonNull
  public final TextView tvVerificationCodeLogin;

  /**
   * Parameters follow field order, which is alphabetical except that etPassword comes after
   * etPhone; callers must match this list, not a sorted list of the names.
   */
  public LoginActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPasswordLogin, EditText etCode, EditText etPhone, EditText etPassword,
      Toolbar firstToolbar, ImageView ivPasswordNumDelete, ImageView ivPasswordVis,
      LinearLayout llCodeLogin, LinearLayout llPasswordLogin, LinearLayout llWechatLogin,
      LinearLayout loginTopLl, LinearLayout rlLoginProtocolRoot, RelativeLayout rlOtherLoginRoot,
      LinearLayout rlPasswordLoginRoot, RelativeLayout rlUserLoginRoot, View topView,
      TextView tvDingdingProtocol, TextView tvForgetPassword, TextView tvGetcode,
      TextView tvLoginRegist, TextView tvOtherLoginRoot, TextView tvUsePasswordLogin,
      TextView tvVerificationCodeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPasswordLogin = btPasswordLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.firstToolbar = firstToolbar;
    this.ivPasswordNumDelete = ivPasswordNumDelete;
    this.ivPasswordVis = ivPasswordVis;
    this.llCodeLogin = llCodeLogin;
    this.llPasswordLogin = llPasswordLogin;
    this.llWechatLogin = llWechatLogin;
    this.loginTopLl = loginTopLl;
    this.rlLoginProtocolRoot = rlLoginProtocolRoot;
    this.rlOtherLoginRoot = rlOtherLoginRoot;
    this.rlPasswordLoginRoot = rlPasswordLoginRoot;
    this.rlUserLoginRoot = rlUserLoginRoot;
    this.topView = topView;
    this.tvDingdingProtocol = tvDingdingProtocol;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetcode = tvGetcode;
    this.tvLoginRegist = tvLoginRegist;
    this.tvOtherLoginRoot = tvOtherLoginRoot;
    this.tvUsePasswordLogin = tvUsePasswordLogin;
    this.tvVerificationCodeLogin = tvVerificationCodeLogin;
  }

  /**
   * Null is allowed, so a binding can have no handler at all.
   */
  public abstract void setEventClick(@Nullable LoginActivity.EventClick eventClick);
}
