/*
 * Declares the step-two views as final fields, plus one @Bindable handler field, mHanderId, typed
 * AnalysisTwoActivity.EventClick. A subclass passes the mapped views into the constructor in this
 * parameter order and must implement setEventClick. The constructor only assigns fields and does
 * nothing to the views themselves.
 */
package com.ralmerex.zh.module_guidance.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for analysis step two: the doctor card, the patient's name, birthday and sex, the case
 * picture grid, the agreement and the pay button. Its one variable is an
 * AnalysisTwoActivity.EventClick.
 */
public abstract class GuidanceActivityAnalysisStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView btnPay;
  /**
   * Typed as an ImageView, not a CheckBox, so any checked state lives outside this binding.
   */
  @NonNull
  public final ImageView checkboxAgreement;
  @NonNull
  public final EditText etName;
  @NonNull
  public final TextView fTitleTv;
  @NonNull
  public final ImageView ivFirstCertificationIcon;
  @NonNull
  public final ImageView ivDoctorAvatar;
  @NonNull
  public final LinearLayout llAgreement;
  @NonNull
  public final LinearLayout llSexMan;
  @NonNull
  public final LinearLayout llSexWoman;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rlAddress;
  @NonNull
  public final RelativeLayout rlBirthday;
  @NonNull
  public final RelativeLayout rlDoctorMine;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvBirthdayTip;
  @NonNull
  public final TextView tvBuyProtocol;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvHospital;
  @NonNull
  public final TextView tvDepartments;
  @NonNull
  public final TextView tvDoctorName;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvNameTip;
  @NonNull
  public final ImageView ivSexMan;
  @NonNull
  public final TextView tvSexTip;
  @NonNull
  public final ImageView ivSexWoman;
  @NonNull
  public final TextView tvTime;

  /**
   * The handler field is named mHanderId while the setter is setEventClick; code reading the
   * handler from this class must use mHanderId.
   */
  @Bindable
  public AnalysisTwoActivity.EventClick mHanderId;

  /**
   * Twenty-nine views come in, each assigned to its like-named field. Many share TextView or
   * ImageView, so a wrong argument order compiles but swaps views, for example tvPrice and tvTime.
   */
  public GuidanceActivityAnalysisStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView btnPay, ImageView checkboxAgreement,
      EditText etName, TextView fTitleTv, ImageView ivFirstCertificationIcon,
      ImageView ivDoctorAvatar, LinearLayout llAgreement, LinearLayout llSexMan,
      LinearLayout llSexWoman, SmartRefreshLayout refreshLayout, RelativeLayout rlAddress,
      RelativeLayout rlBirthday, RelativeLayout rlDoctorMine, RecyclerView recyclerView,
      Toolbar toolbar, View topView, TextView tvBirthdayTip, TextView tvBuyProtocol,
      TextView tvPrice, TextView tvHospital, TextView tvDepartments, TextView tvDoctorName,
      TextView tvBirthday, TextView tvNameTip, ImageView ivSexMan, TextView tvSexTip,
      ImageView ivSexWoman, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnPay = btnPay;
    this.checkboxAgreement = checkboxAgreement;
    this.etName = etName;
    this.fTitleTv = fTitleTv;
    this.ivFirstCertificationIcon = ivFirstCertificationIcon;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llAgreement = llAgreement;
    this.llSexMan = llSexMan;
    this.llSexWoman = llSexWoman;
    this.refreshLayout = refreshLayout;
    this.rlAddress = rlAddress;
    this.rlBirthday = rlBirthday;
    this.rlDoctorMine = rlDoctorMine;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvBuyProtocol = tvBuyProtocol;
    this.tvPrice = tvPrice;
    this.tvHospital = tvHospital;
    this.tvDepartments = tvDepartments;
    this.tvDoctorName = tvDoctorName;
    this.tvBirthday = tvBirthday;
    this.tvNameTip = tvNameTip;
    this.ivSexMan = ivSexMan;
    this.tvSexTip = tvSexTip;
    this.ivSexWoman = ivSexWoman;
    this.tvTime = tvTime;
  }

  public abstract void setEventClick(@Nullable AnalysisTwoActivity.EventClick eventClick);
}
