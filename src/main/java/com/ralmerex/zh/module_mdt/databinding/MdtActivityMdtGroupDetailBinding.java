/*
 * Declares seventeen final view references, set once by the subclass, and one mutable click
 * handler changed through setClick. The subclass attaches that handler to eight of these views
 * during its binding pass. The rest, such as rvDoctor, webView and cbPayAgreement, get no listener
 * from the binding.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity;

/**
 * Binding for an expert group's details: the group tabs, its doctors, the no-group panel, the pay
 * bar and the in-page web view. Its one variable is a MdtDetailsActivity.EventClick.
 */
public abstract class MdtActivityMdtGroupDetailBinding extends ViewDataBinding {
  /**
   * Write this only through setClick; a direct write sets no dirty bit, so the views keep their
   * previous listener.
   */
  @Bindable
  public MdtDetailsActivity.EventClick click;
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final TextView btnNoGroupNext;
  @NonNull
  public final TextView btnPay;
  /**
   * Found by id only and given no click listener, unlike checkboxAgreementNoGroup.
   */
  @NonNull
  public final CheckBox cbPayAgreement;
  @NonNull
  public final CheckBox checkboxAgreementNoGroup;
  @NonNull
  public final LinearLayout llGroup;
  @NonNull
  public final LinearLayout llNoGroup;
  @NonNull
  public final LinearLayout llTeam2;
  @NonNull
  public final RelativeLayout rlMdtWebviewRoot;
  @NonNull
  public final RecyclerView rvDoctor;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvBuyProtocol;
  @NonNull
  public final TextView tvDiseaseName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvTeam1;
  @NonNull
  public final TextView tvTeam2;
  @NonNull
  public final WebView webView;

  /**
   * Fields are filled in name order, and the subclass maps each argument from its slot, so adding
   * a view means changing both this signature and that call.
   */
  public MdtActivityMdtGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView btnNoGroupNext, TextView btnPay, CheckBox cbPayAgreement, CheckBox checkboxAgreementNoGroup, LinearLayout llGroup, LinearLayout llNoGroup, LinearLayout llTeam2, RelativeLayout rlMdtWebviewRoot, RecyclerView rvDoctor, View topView, TextView tvBuyProtocol, TextView tvDiseaseName, TextView tvPrice, TextView tvTeam1, TextView tvTeam2, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnNoGroupNext = btnNoGroupNext;
    this.btnPay = btnPay;
    this.cbPayAgreement = cbPayAgreement;
    this.checkboxAgreementNoGroup = checkboxAgreementNoGroup;
    this.llGroup = llGroup;
    this.llNoGroup = llNoGroup;
    this.llTeam2 = llTeam2;
    this.rlMdtWebviewRoot = rlMdtWebviewRoot;
    this.rvDoctor = rvDoctor;
    this.topView = topView;
    this.tvBuyProtocol = tvBuyProtocol;
    this.tvDiseaseName = tvDiseaseName;
    this.tvPrice = tvPrice;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.webView = webView;
  }

  /**
   * Passing null makes the subclass detach the listener from all eight tagged views on the next
   * pass.
   */
  public abstract void setClick(@Nullable MdtDetailsActivity.EventClick click);
}
