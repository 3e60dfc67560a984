/*
 * Exposes the single TextView of a picker row as a final field. The generated implementation sets
 * it once through the constructor, and the class holds no variables.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text row of a picker list.
 */
public abstract class ItemShowTxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView patientNameTv;

  public ItemShowTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView patientNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patientNameTv = patientNameTv;
  }
}
