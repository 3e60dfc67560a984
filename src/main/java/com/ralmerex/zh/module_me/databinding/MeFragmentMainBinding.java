/*
 * Holds the Me tab's view references plus one bindable click-handler variable. A concrete subclass
 * finds the views, passes them in through the constructor and supplies the body of the abstract
 * setter. Each view reference is final and set once, so the binding keeps the same views for its
 * whole life.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ralmerex.zh.module_me.ui.fragment.MeMainFragment;

/**
 * Me tab. The tab uses the short names: a portrait, b refresh layout, c bank row, d doctor card
 * row, e income block, f QR code row, g seller row, h settings row, i j k spare rows, l orders
 * row, m patients row, n recommend row, o top view, p audit state, q name, r total income, s month
 * income, t points.
 */
public abstract class MeFragmentMainBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor below, so it cannot be
   * swapped after creation.
   */
  @NonNull
  public final ImageView a;

  @NonNull
  public final SmartRefreshLayout b;

  @NonNull
  public final RelativeLayout c;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final ImageView doctorRightIv;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final RelativeLayout f;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final RelativeLayout g;

  @NonNull
  public final RelativeLayout h;

  @NonNull
  public final RelativeLayout i;

  @NonNull
  public final RelativeLayout j;

  @NonNull
  public final RelativeLayout k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final RelativeLayout n;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final LinearLayout sellLl;

  @NonNull
  public final TextView t;

  /**
   * This is the androidx.appcompat Toolbar rather than the platform one, so it can be handed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDoctorBank;

  @NonNull
  public final TextView tvDoctorCard;

  @NonNull
  public final TextView tvDoctorSeller;

  @NonNull
  public final TextView tvDoctorSetting;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvRecommendDoctor;

  @Bindable
  public MeMainFragment.EventClick mEventClick;

  /**
   * Parameter order differs from the field order: the two named doctor views come first, then a to
   * n, with the tv-named views interleaved among p to t. A subclass must pass its views in exactly
   * this order, because swapped views of the same type compile without error.
   */
  public MeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView doctorRightIv, TextView fTitleTv, ImageView a, SmartRefreshLayout b,
      RelativeLayout c, RelativeLayout d, RelativeLayout e, RelativeLayout f, RelativeLayout g,
      RelativeLayout h, RelativeLayout i, RelativeLayout j, RelativeLayout k, RelativeLayout l,
      RelativeLayout m, RelativeLayout n, LinearLayout sellLl, Toolbar toolbar, View o,
      TextView tvDoctorBank, TextView tvDoctorCard, TextView p, TextView q, TextView tvDoctorSeller,
      TextView tvDoctorSetting, TextView r, TextView s, TextView t, TextView tvOrder,
      TextView tvQrcode, TextView tvRecommendDoctor) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorRightIv = doctorRightIv;
    this.fTitleTv = fTitleTv;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.sellLl = sellLl;
    this.toolbar = toolbar;
    this.o = o;
    this.tvDoctorBank = tvDoctorBank;
    this.tvDoctorCard = tvDoctorCard;
    this.p = p;
    this.q = q;
    this.tvDoctorSeller = tvDoctorSeller;
    this.tvDoctorSetting = tvDoctorSetting;
    this.r = r;
    this.s = s;
    this.t = t;
    this.tvOrder = tvOrder;
    this.tvQrcode = tvQrcode;
    this.tvRecommendDoctor = tvRecommendDoctor;
  }

  public abstract void a(@Nullable MeMainFragment.EventClick eventClick);
}
