/*
 * Holds typed references to the add-patient form's views and the click handler variable. The
 * subclass implements setEventClick and puts one listener on the back icon, the eight picker rows
 * and the save text. The EditText fields and the tv* value texts get no listener here and are left
 * to the code holding the binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity;

/**
 * Add-patient form: typed fields, picker rows and the save text; clicks go to
 * AddPatientActivity.EventClick.
 */
public abstract class MeActivityPatientAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText etPaIdNumber;

  @NonNull
  public final EditText etPaMobile;

  @NonNull
  public final EditText etPaName;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final RelativeLayout rlPaAllergy;

  @NonNull
  public final RelativeLayout rlPaBirth;

  @NonNull
  public final RelativeLayout rlPaCity;

  @NonNull
  public final RelativeLayout rlPaFocus;

  @NonNull
  public final RelativeLayout rlPaHeight;

  @NonNull
  public final RelativeLayout rlPaRelationship;

  @NonNull
  public final RelativeLayout rlPaSex;

  @NonNull
  public final RelativeLayout rlPaWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPaAllergy;

  @NonNull
  public final TextView tvPaBirth;

  @NonNull
  public final TextView tvPaCity;

  @NonNull
  public final TextView tvPaFocus;

  @NonNull
  public final TextView tvPaHeight;

  @NonNull
  public final TextView tvPaRelationship;

  @NonNull
  public final TextView tvPaSex;

  @NonNull
  public final TextView tvPaWeight;

  @NonNull
  public final TextView tvSave;

  /**
   * Null means no listener at all on the clickable views once the subclass rebinds, since its
   * listener wrapper returns null for a null handler.
   */
  @Bindable
  public AddPatientActivity.EventClick mEventClick;

  /**
   * Parameters run in alphabetical name order, while MeActivityPatientAddBindingImpl fills them
   * from layout slots; for example, rlPaSex is the twelfth view parameter but slot 2, and tvPaSex
   * is slot 16. Eight RelativeLayouts and eight picker TextViews sit next to each other by type,
   * so a swapped argument compiles and silently binds the wrong row.
   */
  public MeActivityPatientAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText etPaIdNumber, EditText etPaMobile, EditText etPaName,
      TextView fTitleTv, RelativeLayout rlPaAllergy, RelativeLayout rlPaBirth,
      RelativeLayout rlPaCity, RelativeLayout rlPaFocus, RelativeLayout rlPaHeight,
      RelativeLayout rlPaRelationship, RelativeLayout rlPaSex, RelativeLayout rlPaWeight,
      Toolbar toolbar, View topView, TextView tvPaAllergy, TextView tvPaBirth, TextView tvPaCity,
      TextView tvPaFocus, TextView tvPaHeight, TextView tvPaRelationship, TextView tvPaSex,
      TextView tvPaWeight, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.etPaIdNumber = etPaIdNumber;
    this.etPaMobile = etPaMobile;
    this.etPaName = etPaName;
    this.fTitleTv = fTitleTv;
    this.rlPaAllergy = rlPaAllergy;
    this.rlPaBirth = rlPaBirth;
    this.rlPaCity = rlPaCity;
    this.rlPaFocus = rlPaFocus;
    this.rlPaHeight = rlPaHeight;
    this.rlPaRelationship = rlPaRelationship;
    this.rlPaSex = rlPaSex;
    this.rlPaWeight = rlPaWeight;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvPaAllergy = tvPaAllergy;
    this.tvPaBirth = tvPaBirth;
    this.tvPaCity = tvPaCity;
    this.tvPaFocus = tvPaFocus;
    this.tvPaHeight = tvPaHeight;
    this.tvPaRelationship = tvPaRelationship;
    this.tvPaSex = tvPaSex;
    this.tvPaWeight = tvPaWeight;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the handler, marks it changed and schedules a rebind rather than touching
   * the views at once.
   */
  public abstract void setEventClick(@Nullable AddPatientActivity.EventClick eventClick);
}
