/*
 * Abstract base binding for a layout with twelve views, which include phone and code inputs, a
 * toolbar and a get-code text. Its constructor receives those twelve views and passes the binding
 * component, the root view and the observable-field count up to ViewDataBinding.
 */
package com.ralmerex.zh.module_login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityBindWechatBinding extends ViewDataBinding {
  
  public LoginActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etUserCode, EditText etUserPhoneNum, ImageView ivPasswordNumDelete, 
      LinearLayout llCode, LinearLayout rlBindWechat, RelativeLayout rlBindWechatTitle, 
      LinearLayout rlPasswordLoginRoot, Toolbar toolbar, View topView, TextView tvBindLogin, 
      TextView tvBindWechatTitle, TextView tvGetcode) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
