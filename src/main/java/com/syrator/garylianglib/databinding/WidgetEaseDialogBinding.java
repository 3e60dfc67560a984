/*
 * Exposes the seven named views of the widget_ease_dialog layout as final typed fields. It also
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.widget_ease_dialog, and the result is cast to this type. The undeprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an
 * explicit component.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class WidgetEaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View margin;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views already looked up from the inflated hierarchy. The fields are
   * final, so each one keeps pointing at the same view for the binding's whole lifetime and cannot
   * be re-pointed after construction.
   */
  public WidgetEaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, View margin, RelativeLayout rlTitle, TextView tvCancel,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.margin = margin;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static WidgetEaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEaseDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetEaseDialogBinding)bind(bindingComponent, view, R.layout.widget_ease_dialog);
  }

  @NonNull
  public static WidgetEaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetEaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WidgetEaseDialogBinding)inflateInternal(inflater, R.layout.widget_ease_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WidgetEaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the layout root detached and without parent
    // layout params, so the caller must add it to a container.
    return (WidgetEaseDialogBinding)inflateInternal(inflater, R.layout.widget_ease_dialog, null, false, bindingComponent);
  }
}
