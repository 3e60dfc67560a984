/*
 * Declares a binding for the item_first_attribute layout that holds its one TextView and offers
 * static ways to build it. Each inflate or bind overload without a component takes
 * DataBindingUtil's default component and forwards to the deprecated overload of the same shape.
 * That overload calls ViewDataBinding.inflateInternal or bind with this layout's id, and a
 * subclass supplies the actual view to the constructor.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.R;

public abstract class ItemFirstAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttributeText;

  /**
   * Only stores the view it is handed; _localFieldCount is passed straight to ViewDataBinding.
   */
  public ItemFirstAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttributeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttributeText = tvAttributeText;
  }

  @NonNull
  public static ItemFirstAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFirstAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFirstAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemFirstAttributeBinding>inflateInternal(inflater, R.layout.item_first_attribute, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFirstAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstAttributeBinding>inflateInternal(inflater, R.layout.item_first_attribute, root, attachToRoot, component);
  }

  public static ItemFirstAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was laid out from item_first_attribute.
    return (ItemFirstAttributeBinding)bind(component, view, R.layout.item_first_attribute);
  }
}
