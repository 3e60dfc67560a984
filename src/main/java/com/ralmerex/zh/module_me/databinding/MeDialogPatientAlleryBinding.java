/*
 * Holds final references to the allergy dialog's two RecyclerViews and its confirm TextView, which
 * a subclass constructor passes in by position. It declares no bindable variables, so any adapters
 * or click handling are set on these fields from outside the binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Allergy picker dialog: the chosen tags, the list to choose from and the confirm text.
 */
public abstract class MeDialogPatientAlleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rightDataRecycler;

  @NonNull
  public final RecyclerView showDataRecycler;

  @NonNull
  public final TextView confirmText;

  /**
   * The view parameters come after the base-class arguments, in the order rightDataRecycler,
   * showDataRecycler, confirmText. A subclass must pass its slots in that order.
   */
  public MeDialogPatientAlleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rightDataRecycler, RecyclerView showDataRecycler, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDataRecycler = rightDataRecycler;
    this.showDataRecycler = showDataRecycler;
    this.confirmText = confirmText;
  }
}
