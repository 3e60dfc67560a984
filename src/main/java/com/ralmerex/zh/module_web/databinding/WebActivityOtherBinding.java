/*
 * Base binding for a web page screen that keeps seven view references; the concrete subclass finds
 * them and passes them to the constructor, which stores each in a final field.
 */
package com.ralmerex.zh.module_web.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for a web page screen (web_activity_other): title bar with back, title and share, the
 * page's container and the floating "home" button.
 */
public abstract class WebActivityOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final TextView titleText;
  /**
   * Typed RelativeLayout, not a Toolbar widget, so it cannot be passed to setSupportActionBar.
   */
  @NonNull
  public final RelativeLayout toolbar;
  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Parameters follow the alphabetical order of the field names, and WebActivityOtherBindingImpl
   * passes its slots in this same order.
   */
  public WebActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, FloatingActionButton fab, FrameLayout frameLayout, ImageView rightImage,
      TextView titleText, RelativeLayout toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topView = topView;
  }
}
