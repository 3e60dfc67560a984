/*
 * Holds typed references to the patient details form: the value texts, the editable mobile and
 * allergy fields, the eight clickTarget rows, a refresh container and the save text, together with
 * the click handler field. A subclass implements setClick. The class itself binds no values, so
 * the texts are filled by the code holding the binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ralmerex.zh.module_me.ui.setting.patient.details.UserInfoFragment;

/**
 * Patient details form: name, ID number, sex, birthday, disease, height, weight, allergy,
 * relation, mobile and city, with their picker rows (clickTarget1 to 8, in that order from sex to
 * city) and the save text.
 */
public abstract class MeActivityPatientUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText allergyEt;

  @NonNull
  public final LinearLayout allergyLl;

  @NonNull
  public final TextView allergyNumTv;

  @NonNull
  public final RelativeLayout clickTarget1;

  @NonNull
  public final RelativeLayout clickTarget2;

  @NonNull
  public final RelativeLayout clickTarget3;

  @NonNull
  public final RelativeLayout clickTarget4;

  @NonNull
  public final RelativeLayout clickTarget5;

  @NonNull
  public final RelativeLayout clickTarget6;

  @NonNull
  public final RelativeLayout clickTarget7;

  @NonNull
  public final RelativeLayout clickTarget8;

  @NonNull
  public final TextView focusleftTv;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final LinearLayout tagTarget;

  @NonNull
  public final TextView tvAllergy;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIdNumber;

  /**
   * Typed EditText despite its tv prefix, so it accepts typed input, unlike the other tv fields,
   * which are plain TextViews.
   */
  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaAllergy;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Unprefixed and set through setClick, matching MeActivityPatientPicList2Binding rather than the
   * add-patient binding.
   */
  @Bindable
  public UserInfoFragment.EventClick eventClick;

  /**
   * The eight clickTarget rows arrive as 6, 2, 8, 3, 4, 7, 1, 5, not in number order, and all are
   * RelativeLayouts. A caller that lines them up by number compiles yet attaches every row to the
   * wrong field, and the TextView parameters carry the same risk.
   */
  public MeActivityPatientUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText allergyEt, LinearLayout allergyLl, TextView allergyNumTv,
      TextView tvAllergy, TextView tvBirthday, TextView tvCity, LinearLayout tagTarget,
      TextView tvDisease, TextView focusleftTv, TextView tvHeight, TextView tvIdNumber,
      TextView tvName, EditText tvMobile, SmartRefreshLayout refreshlayout, TextView tvRelationship,
      RelativeLayout clickTarget6, RelativeLayout clickTarget2, RelativeLayout clickTarget8,
      RelativeLayout clickTarget3, RelativeLayout clickTarget4, RelativeLayout clickTarget7,
      RelativeLayout clickTarget1, RelativeLayout clickTarget5, TextView tvSex,
      TextView tvPaAllergy, TextView tvSave, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergyEt = allergyEt;
    this.allergyLl = allergyLl;
    this.allergyNumTv = allergyNumTv;
    this.tvAllergy = tvAllergy;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tagTarget = tagTarget;
    this.tvDisease = tvDisease;
    this.focusleftTv = focusleftTv;
    this.tvHeight = tvHeight;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvMobile = tvMobile;
    this.refreshlayout = refreshlayout;
    this.tvRelationship = tvRelationship;
    // Assigned in parameter order, so each field gets exactly the view passed under its own name,
    // whatever the numbering.
    this.clickTarget6 = clickTarget6;
    this.clickTarget2 = clickTarget2;
    this.clickTarget8 = clickTarget8;
    this.clickTarget3 = clickTarget3;
    this.clickTarget4 = clickTarget4;
    this.clickTarget7 = clickTarget7;
    this.clickTarget1 = clickTarget1;
    this.clickTarget5 = clickTarget5;
    this.tvSex = tvSex;
    this.tvPaAllergy = tvPaAllergy;
    this.tvSave = tvSave;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass decides whether the handler goes on the clickTarget rows, the save text or other
   * views.
   */
  public abstract void setClick(@Nullable UserInfoFragment.EventClick eventClick);
}
