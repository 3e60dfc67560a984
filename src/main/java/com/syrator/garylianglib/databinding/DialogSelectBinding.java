/*
 * Binding type for the dialog_select layout. It holds the eight views the layout exposes as public
 * final fields, set once in the constructor. Its static factories all end in ViewDataBinding calls
 * with R.layout.dialog_select, and overloads without a component fill in DataBindingUtil's default
 * component. The bind overloads attach to a view already inflated from this layout, while
 * DialogSelectBindingImpl resolves the views that the constructor receives.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class DialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogSelect;

  @NonNull
  public final RelativeLayout rlDialogSelect;

  @NonNull
  public final RelativeLayout rlDialogSelectTitle;

  @NonNull
  public final TextView tvDialogSelectCancel;

  @NonNull
  public final TextView tvDialogSelectConfirm;

  @NonNull
  public final TextView tvDialogSelectContent;

  @NonNull
  public final TextView tvDialogSelectContentWarn;

  @NonNull
  public final TextView tvDialogSelectTitle;

  /**
   * Receives views already resolved by the subclass. _localFieldCount, the number of observed
   * fields, is handed to ViewDataBinding unchanged.
   */
  public DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogSelect, RelativeLayout rlDialogSelect, RelativeLayout rlDialogSelectTitle,
      TextView tvDialogSelectCancel, TextView tvDialogSelectConfirm, TextView tvDialogSelectContent,
      TextView tvDialogSelectContentWarn, TextView tvDialogSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogSelect = ivDialogSelect;
    this.rlDialogSelect = rlDialogSelect;
    this.rlDialogSelectTitle = rlDialogSelectTitle;
    this.tvDialogSelectCancel = tvDialogSelectCancel;
    this.tvDialogSelectConfirm = tvDialogSelectConfirm;
    this.tvDialogSelectContent = tvDialogSelectContent;
    this.tvDialogSelectContentWarn = tvDialogSelectContentWarn;
    this.tvDialogSelectTitle = tvDialogSelectTitle;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: this path ends in inflateInternal with a null parent and attachToRoot
    // false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root immediately. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
  }

  public static DialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_select, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (DialogSelectBinding)bind(component, view, R.layout.dialog_select);
  }
}
