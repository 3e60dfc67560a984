/*
 * Base binding for the home H5 tab that holds seven view references; its concrete subclass casts
 * the mapped views and passes them in, and each is stored once in a final field.
 */
package com.ralmerex.zh.module_web.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the home H5 tab (web_fragment_main): title bar with back, QR scan, title and "my
 * orders", the page's container and the floating "home" button.
 */
public abstract class WebFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final FloatingActionButton floatButton;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LinearLayout myQuestLayout;
  @NonNull
  public final ImageView scanImage;
  @NonNull
  public final TextView titleText;
  /**
   * Plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Parameters run in the alphabetical order of the field names. The subclass must pass its slots
   * in this order, since the two ImageView parameters, backImage and scanImage, can be swapped
   * without a compile error.
   */
  public WebFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FloatingActionButton floatButton, FrameLayout frameLayout,
      LinearLayout myQuestLayout, ImageView scanImage, TextView titleText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.floatButton = floatButton;
    this.frameLayout = frameLayout;
    this.myQuestLayout = myQuestLayout;
    this.scanImage = scanImage;
    this.titleText = titleText;
    this.topView = topView;
  }
}
