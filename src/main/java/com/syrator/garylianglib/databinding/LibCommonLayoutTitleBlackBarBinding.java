/*
 * Provides typed factories for the lib_common_layout_title_black_bar binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The returned object is
 * the subclass the library creates for the id, whose root is a RelativeLayout; this type adds no
 * fields.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

/**
 * Binding for R.layout.lib_common_layout_title_black_bar. The layout has no views with ids, so only the root is held, by the
 * implementation.
 */
public abstract class LibCommonLayoutTitleBlackBarBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding; the subclass passes 0 as the local field count.
   */
  public LibCommonLayoutTitleBlackBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach flag are passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibCommonLayoutTitleBlackBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_black_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibCommonLayoutTitleBlackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<LibCommonLayoutTitleBlackBarBinding>inflateInternal(inflater, R.layout.lib_common_layout_title_black_bar, null, false, component);
  }

  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibCommonLayoutTitleBlackBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated lib_common_layout_title_black_bar layout.
    return (LibCommonLayoutTitleBlackBarBinding)bind(component, view, R.layout.lib_common_layout_title_black_bar);
  }
}
