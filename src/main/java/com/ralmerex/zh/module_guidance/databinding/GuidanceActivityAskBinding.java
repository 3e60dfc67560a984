/*
 * Abstract base that holds typed references to the ask screen's views and its bindable click
 * handler. The constructor takes 24 views and stores 18 of them. The data layout, certification
 * icon, refresh layout, toolbar, top view and classroom text are accepted and not kept.
 * Implementations supply setEventClick, which stores the handler in mHanderId and schedules the
 * listener wiring.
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

import com.ralmerex.zh.module_guidance.ui.analysis.AskActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GuidanceActivityAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final EditText diseaseInfoEt;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final EditText helperEt;

  @NonNull
  public final TextView helperNumTv;

  @NonNull
  public final ImageView ivFirstHeadPortrait;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final QMUIFloatLayout picFl;

  @NonNull
  public final TextView remarkNumTv;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final QMUIFloatLayout tipFl;

  @NonNull
  public final TextView tvFirstDoctorAddress;

  @NonNull
  public final TextView tvFirstDoctorMajor;

  @NonNull
  public final TextView tvFirstDoctorName;

  @NonNull
  public final TextView userTv;

  @Bindable
  public AskActivity.EventClick mHanderId;

  public GuidanceActivityAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView actionTv, LinearLayout dataLl, EditText diseaseinfoEt,
      TextView fTitleTv, EditText helperEt, TextView helperNumTv, ImageView ivFirstCertificationIcon,
      ImageView ivFirstHeadPortrait, LinearLayout llHelper, QMUIFloatLayout picFl,
      SmartRefreshLayout refreshlayout, TextView remarkNumTv, RelativeLayout rlFirst,
      RelativeLayout rlSecond, TextView timesTv, QMUIFloatLayout tipFl, Toolbar toolbar,
      View topView, TextView tvFirstDoctorAddress, TextView tvFirstDoctorClassroom,
      TextView tvFirstDoctorMajor, TextView tvFirstDoctorName, TextView userTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.actionTv = actionTv;
    // The parameter diseaseinfoEt, with a lower-case i, fills the field diseaseInfoEt.
    this.diseaseInfoEt = diseaseinfoEt;
    this.fTitleTv = fTitleTv;
    this.helperEt = helperEt;
    this.helperNumTv = helperNumTv;
    this.ivFirstHeadPortrait = ivFirstHeadPortrait;
    this.llHelper = llHelper;
    this.picFl = picFl;
    this.remarkNumTv = remarkNumTv;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.timesTv = timesTv;
    this.tipFl = tipFl;
    this.tvFirstDoctorAddress = tvFirstDoctorAddress;
    this.tvFirstDoctorMajor = tvFirstDoctorMajor;
    this.tvFirstDoctorName = tvFirstDoctorName;
    this.userTv = userTv;
  }

  /**
   * A null handler is allowed; in the implementation it removes the click listeners on the next
   * binding pass.
   */
  public abstract void setEventClick(@Nullable AskActivity.EventClick handerId);
}
