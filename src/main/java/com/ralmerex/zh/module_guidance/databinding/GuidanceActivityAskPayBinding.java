package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.widget.cusview.ExpandLayout;

/**
 * Binding for the consultation pay screen: doctor, patient, the folding picture, disease and
 * help blocks, prices and the pay button. Its one variable is an AskPayActivity.EventClick.
 */
public abstract class GuidanceActivityAskPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final ExpandLayout diseaseExpandLayout;
  @NonNull
  public final CheckBox diPicIv;
  @NonNull
  public final TextView diseaseInfoTv;
  @NonNull
  public final TextView fTitleTv;
  @NonNull
  public final ExpandLayout helpExpandLayout;
  @NonNull
  public final CheckBox helpPicIv;
  @NonNull
  public final TextView hopeHelpTv;
  @NonNull
  public final ImageView ivFirstCertificationIcon;
  @NonNull
  public final ImageView doctorHeadIv;
  @NonNull
  public final LinearLayout picAskLayout;
  @NonNull
  public final TextView payTv;
  @NonNull
  public final ExpandLayout picExpandLayout;
  @NonNull
  public final QMUIFloatLayout picFloatLayout;
  @NonNull
  public final CheckBox picIv;
  @NonNull
  public final LinearLayout picLayout;
  @NonNull
  public final TextView priceTv;
  @NonNull
  public final SmartRefreshLayout refreshlayout;
  @NonNull
  public final TextView serviceTimeTv;
  @NonNull
  public final RelativeLayout rlDiseaseTitle;
  @NonNull
  public final RelativeLayout rlPicTitle;
  @NonNull
  public final TextView illnessTimeTv;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView payPriceTv;
  @NonNull
  public final TextView doctorNameTv;
  @NonNull
  public final TextView patientNameTv;

  @Bindable
  public AskPayActivity.EventClick mEventClick;

  public GuidanceActivityAskPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ExpandLayout diseaseExpandLayout, CheckBox diPicIv, TextView diseaseInfoTv,
      TextView fTitleTv, ExpandLayout helpExpandLayout, CheckBox helpPicIv, TextView hopeHelpTv,
      ImageView ivFirstCertificationIcon, ImageView doctorHeadIv, LinearLayout picAskLayout,
      TextView payTv, ExpandLayout picExpandLayout, QMUIFloatLayout picFloatLayout, CheckBox picIv,
      LinearLayout picLayout, TextView priceTv, SmartRefreshLayout refreshlayout,
      TextView serviceTimeTv, RelativeLayout rlDiseaseTitle, RelativeLayout rlPicTitle,
      TextView illnessTimeTv, Toolbar toolbar, View topView, TextView payPriceTv,
      TextView doctorNameTv, TextView patientNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.diseaseExpandLayout = diseaseExpandLayout;
    this.diPicIv = diPicIv;
    this.diseaseInfoTv = diseaseInfoTv;
    this.fTitleTv = fTitleTv;
    this.helpExpandLayout = helpExpandLayout;
    this.helpPicIv = helpPicIv;
    this.hopeHelpTv = hopeHelpTv;
    this.ivFirstCertificationIcon = ivFirstCertificationIcon;
    this.doctorHeadIv = doctorHeadIv;
    this.picAskLayout = picAskLayout;
    this.payTv = payTv;
    this.picExpandLayout = picExpandLayout;
    this.picFloatLayout = picFloatLayout;
    this.picIv = picIv;
    this.picLayout = picLayout;
    this.priceTv = priceTv;
    this.refreshlayout = refreshlayout;
    this.serviceTimeTv = serviceTimeTv;
    this.rlDiseaseTitle = rlDiseaseTitle;
    this.rlPicTitle = rlPicTitle;
    this.illnessTimeTv = illnessTimeTv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.payPriceTv = payPriceTv;
    this.doctorNameTv = doctorNameTv;
    this.patientNameTv = patientNameTv;
  }

  public abstract void setEventClick(@Nullable AskPayActivity.EventClick eventClick);
}
