/*
 * Abstract binding whose constructor receives seven views of one layout but keeps only backIv and
 * recyclerView as public fields; dataLl, fTitleTv, refreshlayout, toolbar and topView are passed
 * in but not stored, while the component, root and field count go up to ViewDataBinding.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GuidanceActivityAnalysisHisOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  public GuidanceActivityAnalysisHisOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, RelativeLayout dataLl, TextView fTitleTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshlayout, Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.recyclerView = recyclerView;
  }
}
