/*
 * Holds four view references for a layout with three stacked lists and a confirm label; a concrete
 * subclass looks the views up and passes them to the constructor, which stores each one once in a
 * final field.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Disease picker dialog: categories, their diseases, the chosen tags and the confirm text.
 */
public abstract class MeDialogPatientCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView districtRecycler;

  @NonNull
  public final RecyclerView provinceRecycler;

  /**
   * Parameters arrive in province, city, district, confirm order, which differs from the field
   * declaration order, so callers must follow this signature.
   */
  public MeDialogPatientCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView provinceRecycler, RecyclerView cityRecycler, RecyclerView districtRecycler,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceRecycler = provinceRecycler;
    this.cityRecycler = cityRecycler;
    this.districtRecycler = districtRecycler;
    this.confirmText = confirmText;
  }
}
