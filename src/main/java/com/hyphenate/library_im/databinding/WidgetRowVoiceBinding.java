/*
 * Holds direct references to the five views of the widget_row_voice layout, so callers skip
 * repeated view lookups. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.widget_row_voice. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The fields are final and set once in the
 * constructor, which WidgetRowVoiceBindingImpl calls with views it has already found in the
 * inflated tree.
 */
package com.hyphenate.library_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.R;

public abstract class WidgetRowVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLength;

  /**
   * The local field count goes unchanged to ViewDataBinding; the subclass passes 0 because the
   * layout observes nothing.
   */
  public WidgetRowVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bubble, ImageView ivUnreadVoice, ImageView ivVoice, ProgressBar progressBar,
      TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.tvLength = tvLength;
  }

  @NonNull
  public static WidgetRowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetRowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetRowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetRowVoiceBinding>inflateInternal(inflater, R.layout.widget_row_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetRowVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root view is detached, and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<WidgetRowVoiceBinding>inflateInternal(inflater, R.layout.widget_row_voice, null, false, component);
  }

  @NonNull
  public static WidgetRowVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetRowVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, then casts the result
    // to this type.
    return (WidgetRowVoiceBinding)bind(component, view, R.layout.widget_row_voice);
  }
}
