/*
 * Abstract binding that keeps backIv, recyclerView and the title TextView from its five
 * constructor views, storing fTitleTv under the field name titleTv; toolbar and topView are not
 * stored.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidanceActivityAnalysisPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView recyclerView;

  public GuidanceActivityAnalysisPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView fTitleTv, RecyclerView recyclerView,
      Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    // The title view is reached as titleTv, not fTitleTv.
    this.titleTv = fTitleTv;
    this.recyclerView = recyclerView;
  }
}
