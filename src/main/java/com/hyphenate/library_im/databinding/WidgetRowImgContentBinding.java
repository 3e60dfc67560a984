/*
 * Builds a binding for the widget_row_img_content layout, either by inflating that layout or by
 * wrapping a root view that is already inflated. The shorter factories fill in DataBindingUtil's
 * default component and delegate to the deprecated variants. Those variants pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass and return it as
 * this type.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.R;

/**
 * Binding for R.layout.widget_row_img_content. The layout has no views with ids, so only the root is held, by the
 * implementation.
 */
public abstract class WidgetRowImgContentBinding extends ViewDataBinding {

  /**
   * Hands the component, the root and the number of observed local fields to ViewDataBinding; the
   * implementation passes 0.
   */
  public WidgetRowImgContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetRowImgContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component variant below with a null parent and attachToRoot false, so the
    // root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetRowImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRowImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding through the given component.
    return ViewDataBinding.<WidgetRowImgContentBinding>inflateInternal(inflater, R.layout.widget_row_img_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetRowImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetRowImgContentBinding>inflateInternal(inflater, R.layout.widget_row_img_content, null, false, component);
  }

  public static WidgetRowImgContentBinding bind(@NonNull View view) {
    // For a view inflated earlier, for example by a plain LayoutInflater, this wraps it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRowImgContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated widget_row_img_content layout.
    return (WidgetRowImgContentBinding)bind(component, view, R.layout.widget_row_img_content);
  }
}
