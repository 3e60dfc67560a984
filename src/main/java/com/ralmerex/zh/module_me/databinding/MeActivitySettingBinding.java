/*
 * Holds final, typed references to the sixteen views of the settings layout, which a subclass
 * constructor passes in by position, plus the bindable click handler. MeActivitySettingBindingImpl
 * fills mEventClick through setEventClick and attaches it to the back image, the seven rows and
 * the exit text. The four state texts (cache size, phone state, version code, WeChat state) get no
 * listener there, so code that uses this binding writes their text directly.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.ui.setting.SettingActivity;

/**
 * Settings page: profile, password, WeChat, phone, version, cache, about and log out rows, all
 * sent to one SettingActivity.EventClick.
 */
public abstract class MeActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Found by id only; executeBindings never touches it.
   */
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final TextView phoneStateText;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountPassword;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlPersonalInformation;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final TextView wechatStateText;

  /**
   * setEventClick in the subclass writes this field and requests a rebind. Assigning the field
   * directly would not update the listeners.
   */
  @Bindable
  public SettingActivity.EventClick mEventClick;

  /**
   * Parameters are in alphabetical order of field name, so positions do not follow layout order.
   * The subclass must cast each slot to the matching type at the matching position.
   */
  public MeActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView cacheSizeText, TextView fTitleTv, TextView phoneStateText,
      RelativeLayout rlAboutUs, RelativeLayout rlAccountPassword, RelativeLayout rlBindPhone,
      RelativeLayout rlBindWechat, RelativeLayout rlClear, RelativeLayout rlPersonalInformation,
      RelativeLayout rlVersion, Toolbar toolbar, View topView, TextView tvExit,
      TextView versionCodeText, TextView wechatStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cacheSizeText = cacheSizeText;
    this.fTitleTv = fTitleTv;
    this.phoneStateText = phoneStateText;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountPassword = rlAccountPassword;
    this.rlBindPhone = rlBindPhone;
    this.rlBindWechat = rlBindWechat;
    this.rlClear = rlClear;
    this.rlPersonalInformation = rlPersonalInformation;
    this.rlVersion = rlVersion;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvExit = tvExit;
    this.versionCodeText = versionCodeText;
    this.wechatStateText = wechatStateText;
  }

  /**
   * The single variable setter. The subclass's setVariable routes the handerId variable here.
   */
  public abstract void setEventClick(@Nullable SettingActivity.EventClick eventClick);
}
