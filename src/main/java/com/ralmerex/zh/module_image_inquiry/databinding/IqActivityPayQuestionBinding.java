/*
 * Holds the views of the paid-question layout as final fields, along with one bindable click
 * handler. The constructor takes the base binding's arguments and then the views in a fixed order,
 * and stores each view in its field. A subclass builds the views and must pass them in exactly
 * this order, because several share a type and a swap would still compile. setEventClick is
 * abstract, so the subclass decides how a new handler reaches the views.
 */
package com.ralmerex.zh.module_image_inquiry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity;

/**
 * Binding for the paid question: the doctor card, the question box with its counter, the service
 * texts and the price with the pay button. Its one variable is an IQQuestionPayActivity.EventClick,
 * the click handler of the pay button.
 */
public abstract class IqActivityPayQuestionBinding extends ViewDataBinding {
  @Bindable
  public IQQuestionPayActivity.EventClick eventClick;
  @NonNull
  public final TextView btnPay;
  @NonNull
  public final LinearLayout dataLl;
  @NonNull
  public final EditText etQuestion;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivDoctorAvatar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvDoctorName;
  @NonNull
  public final TextView tvDoctorTitle;
  @NonNull
  public final TextView tvHospitalName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvServiceDesc;
  @NonNull
  public final TextView tvServiceNotice;

  /**
   * Only the first three arguments go to the base class. The rest are views, each assigned once,
   * so the fields stay fixed for the binding's life.
   */
  public IqActivityPayQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, LinearLayout dataLl, EditText etQuestion, ImageView ivBack,
      ImageView ivDoctorAvatar, View topView, TextView tvCount, TextView tvDoctorName,
      TextView tvDoctorTitle, TextView tvHospitalName, TextView tvPrice, TextView tvServiceDesc,
      TextView tvServiceNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.dataLl = dataLl;
    this.etQuestion = etQuestion;
    this.ivBack = ivBack;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.topView = topView;
    this.tvCount = tvCount;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvHospitalName = tvHospitalName;
    this.tvPrice = tvPrice;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceNotice = tvServiceNotice;
  }

  public abstract void setEventClick(@Nullable IQQuestionPayActivity.EventClick eventClick);
}
