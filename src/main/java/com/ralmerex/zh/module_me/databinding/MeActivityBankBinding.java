/*
 * Holds typed references to the bank form's views. It binds no variable and sets no listener, so
 * anything done with the back and submit views has to be set up by the code holding this binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Bank card form: holder name, card number, bank and branch, with back and submit views the
 * activity wires itself.
 */
public abstract class MeActivityBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView submit;

  /**
   * The four EditText parameters share one type, so their order must match
   * MeActivityBankBindingImpl. That class passes slots 8, 7, 6 and 5 for branch, bank name, card
   * number and user name, and a swap still compiles.
   */
  public MeActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText etBankBranch, EditText etBankName, EditText etCardNo,
      EditText etUserName, TextView fTitleTv, Toolbar toolbar, View topView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etCardNo = etCardNo;
    this.etUserName = etUserName;
    this.fTitleTv = fTitleTv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.submit = submit;
  }
}
