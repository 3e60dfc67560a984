/*
 * Exposes the three views of a case-picture row as final fields: the remark text, the check image
 * and the picture. The generated implementation supplies them once through this constructor, and
 * the class holds no variables.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One case picture: the image, its check mark and its remark.
 */
public abstract class ItemShowPic2Binding extends ViewDataBinding {
  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView picCheckIv;

  @NonNull
  public final ImageView picIv;

  public ItemShowPic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desTv, ImageView picCheckIv, ImageView picIv) {
    // Argument order is desTv, picCheckIv, picIv, and the implementation passes its slots in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.desTv = desTv;
    this.picCheckIv = picCheckIv;
    this.picIv = picIv;
  }
}
