/*
 * Exposes the two TextViews of a patient row, the name and the relation, as final fields. The
 * generated implementation sets them once through this constructor; the class holds no variables
 * or binding logic of its own.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One patient row: name and relation.
 */
public abstract class ItemPatientUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientRelationTv;

  public ItemPatientUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView patientNameTv, TextView patientRelationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientNameTv = patientNameTv;
    this.patientRelationTv = patientRelationTv;
  }
}
