/*
 * Declares the confirm-dialog binding, with four public view fields that the subclass fills from
 * mapped slots, and the static inflate and bind entry points for
 * R.layout.widget_ease_confirm_dialog. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with results
 * cast to this type. The fields are final, so a binding always points at the views of the tree it
 * was created from.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

/**
 * Binding for R.layout.widget_ease_confirm_dialog, the one-button prompt: title row, content and
 * confirm. Each field is assigned once, in the constructor.
 */
public abstract class WidgetEaseConfirmDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's map, the view with id rl_title.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled from slot 4, the view with id tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Its parent is a LinearLayout: ChoseConfirmDialog casts its layout params to
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Filled from slot 2, the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in the order rlTitle, tvConfirm, tvContent, tvTitle, which is not the slot
   * order; the implementation passes slots 1, 4, 3 and 2 to match.
   */
  public WidgetEaseConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlTitle, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static WidgetEaseConfirmDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEaseConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the layout id passed is widget_ease_confirm_dialog.
    return (WidgetEaseConfirmDialogBinding)bind(bindingComponent, view, R.layout.widget_ease_confirm_dialog);
  }

  @NonNull
  public static WidgetEaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the root comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetEaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal builds; the cast assumes it is
    // this one.
    return (WidgetEaseConfirmDialogBinding)inflateInternal(inflater, R.layout.widget_ease_confirm_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WidgetEaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the dialog view is returned unattached.
    return (WidgetEaseConfirmDialogBinding)inflateInternal(inflater, R.layout.widget_ease_confirm_dialog, null, false, bindingComponent);
  }
}
