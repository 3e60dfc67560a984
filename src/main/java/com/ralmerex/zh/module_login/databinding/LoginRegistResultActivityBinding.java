/*
 * Keeps final references to the eight views of the result page, each handed in once by a subclass
 * constructor that has already found them in the inflated tree. The local field count goes
 * straight to ViewDataBinding. None of these fields can be reassigned after construction, so
 * screens read them and set texts or listeners on the views directly.
 */
package com.ralmerex.zh.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the result page shared by the registration result and the doctor review status. It
 * declares no bindable variables; the screens set the texts and clicks themselves.
 */
public abstract class LoginRegistResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;
  @NonNull
  public final Button btnRight;
  @NonNull
  public final LinearLayout flContent;
  @NonNull
  public final ImageView ivAuditStatus;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvAuditHint;
  @NonNull
  public final TextView tvAuditStatus;

  /**
   * Arguments are ordered by field name, not by position in the layout, so a caller must pair each
   * view with its parameter by name.
   */
  public LoginRegistResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLeft, Button btnRight, LinearLayout flContent,
      ImageView ivAuditStatus, Toolbar toolbar, View topView, TextView tvAuditHint,
      TextView tvAuditStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.ivAuditStatus = ivAuditStatus;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAuditHint = tvAuditHint;
    this.tvAuditStatus = tvAuditStatus;
  }
}
