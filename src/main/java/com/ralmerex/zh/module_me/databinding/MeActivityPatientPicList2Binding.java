/*
 * Holds typed references to a picture list, its refresh container, floating header and bottom bar
 * views, plus the click handler field that the subclass sets through setClick.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ralmerex.zh.module_me.ui.setting.patient.details.PicTwoListFragment;

/**
 * Case pictures by type: the list with its floating type header and the bottom bar (upload, or
 * upload and done while selecting).
 */
public abstract class MeActivityPatientPicList2Binding extends ViewDataBinding {
  @NonNull
  public final TextView completeTv;

  @NonNull
  public final RelativeLayout dataLl;

  @NonNull
  public final LinearLayout floatHeaderLayout;

  @NonNull
  public final TextView floatHeaderTv;

  @NonNull
  public final TextView normalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectLayout;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Named eventClick, without the m prefix, and set through setClick rather than setEventClick,
   * unlike most bindings here; code that reaches for the handler must use these names.
   */
  @Bindable
  public PicTwoListFragment.EventClick eventClick;

  /**
   * Four TextViews (completeTv, floatHeaderTv, selectLayout, normalLayout) and two LinearLayouts
   * come in this fixed order, so arguments swapped within a type compile and bind the wrong view.
   */
  public MeActivityPatientPicList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dataLl, LinearLayout uploadLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView completeTv,
      LinearLayout floatHeaderLayout, TextView floatHeaderTv, TextView selectLayout,
      TextView normalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLl = dataLl;
    this.uploadLayout = uploadLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.completeTv = completeTv;
    this.floatHeaderLayout = floatHeaderLayout;
    this.floatHeaderTv = floatHeaderTv;
    this.selectLayout = selectLayout;
    this.normalLayout = normalLayout;
  }

  /**
   * The subclass decides how the handler reaches the views.
   */
  public abstract void setClick(@Nullable PicTwoListFragment.EventClick eventClick);
}
