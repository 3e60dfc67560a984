package com.ralmerex.zh.module_image_inquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity;

/**
 * Binding for the doctor's home page: the doctor card, the product list and the bottom bar (home,
 * my orders and the pay bar). Its one variable is an ImageIQMainActivity.EventClick, the click
 * handler of back, home, my orders and pay.
 */
public abstract class IqActivityMainBinding extends ViewDataBinding {
  @Bindable
  public ImageIQMainActivity.EventClick eventClick;
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final TextView candoTv;
  @NonNull
  public final LinearLayout dataLl;
  @NonNull
  public final TextView doMainTv;
  @NonNull
  public final TextView doOrderTv;
  @NonNull
  public final ImageView ivFirstHeadPortrait;
  @NonNull
  public final LinearLayout payLl;
  @NonNull
  public final TextView payTv;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView studyTv;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvFirstDoctorAddress;
  @NonNull
  public final TextView tvFirstDoctorMajor;
  @NonNull
  public final TextView tvFirstDoctorName;

  public IqActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView candoTv, LinearLayout dataLl, TextView doMainTv, TextView doOrderTv,
      ImageView ivFirstHeadPortrait, LinearLayout payLl, TextView payTv, RecyclerView recyclerView,
      TextView studyTv, View topView, TextView tvFirstDoctorAddress, TextView tvFirstDoctorMajor,
      TextView tvFirstDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.candoTv = candoTv;
    this.dataLl = dataLl;
    this.doMainTv = doMainTv;
    this.doOrderTv = doOrderTv;
    this.ivFirstHeadPortrait = ivFirstHeadPortrait;
    this.payLl = payLl;
    this.payTv = payTv;
    this.recyclerView = recyclerView;
    this.studyTv = studyTv;
    this.topView = topView;
    this.tvFirstDoctorAddress = tvFirstDoctorAddress;
    this.tvFirstDoctorMajor = tvFirstDoctorMajor;
    this.tvFirstDoctorName = tvFirstDoctorName;
  }

  public abstract void setEventClick(@Nullable ImageIQMainActivity.EventClick eventClick);
}
