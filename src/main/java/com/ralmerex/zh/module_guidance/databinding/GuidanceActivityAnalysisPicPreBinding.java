/*
 * Abstract binding whose constructor takes seven views and keeps five of them as fields. fTitleTv
 * becomes titleTv, picImage becomes ivDelete and recyclerView becomes rvPic, while backIv and
 * viewPager keep their names; toolbar and topView are not stored.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.view.ViewPagerFixed;

public abstract class GuidanceActivityAnalysisPicPreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ViewPagerFixed viewPager;

  public GuidanceActivityAnalysisPicPreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView fTitleTv, ImageView picImage,
      RecyclerView recyclerView, Toolbar toolbar, View topView, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleTv = fTitleTv;
    // The ImageView passed as picImage is the one exposed as ivDelete.
    this.ivDelete = picImage;
    this.rvPic = recyclerView;
    this.viewPager = viewPager;
  }
}
