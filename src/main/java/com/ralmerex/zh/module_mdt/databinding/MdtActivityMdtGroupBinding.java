/*
 * Declares the view references and the one click handler slot that the subclass fills in.
 * Thirty-three final view fields are set once in the constructor, while click stays mutable and is
 * changed through setClick. This abstract class attaches nothing itself; the subclass wires the
 * handler onto the tappable views during its binding pass.
 */
package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity;

/**
 * Binding for choosing a body part and a disease: the body figure with its hot spots, the disease
 * layer and the next button. Its one variable is a MdtSelectActivity.EventClick.
 */
public abstract class MdtActivityMdtGroupBinding extends ViewDataBinding {
  /**
   * Write this only through setClick; assigning the field directly skips the dirty flag and rebind
   * that setClick performs, so the views keep their old listener.
   */
  @Bindable
  public MdtSelectActivity.EventClick click;
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final ImageView ivCoverSelect1;
  @NonNull
  public final ImageView ivCoverSelect2;
  @NonNull
  public final ImageView ivCoverSelect3;
  @NonNull
  public final ImageView ivCoverSelect4;
  @NonNull
  public final ImageView ivCoverSelect5Left;
  @NonNull
  public final ImageView ivCoverSelect5Middle;
  @NonNull
  public final ImageView ivCoverSelect5Right;
  /**
   * Found by id only; the binding attaches no listener to it.
   */
  @NonNull
  public final ImageView ivPeople;
  @NonNull
  public final LinearLayout llPart6;
  @NonNull
  public final LinearLayout llPart7;
  @NonNull
  public final LinearLayout llPart8;
  /**
   * Found by id only; unlike the two rlMdtChoseDiseaseLayer views, it gets no listener from the
   * binding.
   */
  @NonNull
  public final RelativeLayout rlDiseaseLayer;
  @NonNull
  public final RelativeLayout rlMdtChoseDiseaseLayer1;
  @NonNull
  public final RelativeLayout rlMdtChoseDiseaseLayer2;
  /**
   * Found by id only; the binding never touches its adapter or items.
   */
  @NonNull
  public final RecyclerView rvDisease;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvMajor;
  /**
   * Declared as a RelativeLayout despite its name; the subclass casts its slot to RelativeLayout,
   * so code must not treat it as a TextView.
   */
  @NonNull
  public final RelativeLayout tvMdtPartSecondNext;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvPart6;
  @NonNull
  public final TextView tvPart7;
  @NonNull
  public final TextView tvPart8;
  /**
   * Each of the five tvPeople views gets the same click listener as the cover images.
   */
  @NonNull
  public final TextView tvPeople1;
  @NonNull
  public final TextView tvPeople2;
  @NonNull
  public final TextView tvPeople3;
  @NonNull
  public final TextView tvPeople4;
  @NonNull
  public final TextView tvPeople5;
  /**
   * Plain View markers found by id; the subclass sets no listener on any of the five.
   */
  @NonNull
  public final View vPoint1;
  @NonNull
  public final View vPoint2;
  @NonNull
  public final View vPoint3;
  @NonNull
  public final View vPoint4;
  @NonNull
  public final View vPoint5;

  public MdtActivityMdtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView ivCoverSelect1, ImageView ivCoverSelect2, ImageView ivCoverSelect3, ImageView ivCoverSelect4, ImageView ivCoverSelect5Left, ImageView ivCoverSelect5Middle, ImageView ivCoverSelect5Right, ImageView ivPeople, LinearLayout llPart6, LinearLayout llPart7, LinearLayout llPart8, RelativeLayout rlDiseaseLayer, RelativeLayout rlMdtChoseDiseaseLayer1, RelativeLayout rlMdtChoseDiseaseLayer2, RecyclerView rvDisease, View topView, TextView tvMajor, RelativeLayout tvMdtPartSecondNext, TextView tvNext, TextView tvPart6, TextView tvPart7, TextView tvPart8, TextView tvPeople1, TextView tvPeople2, TextView tvPeople3, TextView tvPeople4, TextView tvPeople5, View vPoint1, View vPoint2, View vPoint3, View vPoint4, View vPoint5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivCoverSelect1 = ivCoverSelect1;
    this.ivCoverSelect2 = ivCoverSelect2;
    this.ivCoverSelect3 = ivCoverSelect3;
    this.ivCoverSelect4 = ivCoverSelect4;
    this.ivCoverSelect5Left = ivCoverSelect5Left;
    this.ivCoverSelect5Middle = ivCoverSelect5Middle;
    this.ivCoverSelect5Right = ivCoverSelect5Right;
    this.ivPeople = ivPeople;
    this.llPart6 = llPart6;
    this.llPart7 = llPart7;
    this.llPart8 = llPart8;
    this.rlDiseaseLayer = rlDiseaseLayer;
    this.rlMdtChoseDiseaseLayer1 = rlMdtChoseDiseaseLayer1;
    this.rlMdtChoseDiseaseLayer2 = rlMdtChoseDiseaseLayer2;
    this.rvDisease = rvDisease;
    this.topView = topView;
    this.tvMajor = tvMajor;
    this.tvMdtPartSecondNext = tvMdtPartSecondNext;
    this.tvNext = tvNext;
    this.tvPart6 = tvPart6;
    this.tvPart7 = tvPart7;
    this.tvPart8 = tvPart8;
    this.tvPeople1 = tvPeople1;
    this.tvPeople2 = tvPeople2;
    this.tvPeople3 = tvPeople3;
    this.tvPeople4 = tvPeople4;
    this.tvPeople5 = tvPeople5;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
    this.vPoint3 = vPoint3;
    this.vPoint4 = vPoint4;
    this.vPoint5 = vPoint5;
  }

  /**
   * The subclass stores the handler, sets dirty flag 0x1 and requests a rebind, so passing null
   * removes the listeners on the next pass.
   */
  public abstract void setClick(@Nullable MdtSelectActivity.EventClick click);
}
