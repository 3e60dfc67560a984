/*
 * Holds typed references to a picture list, its refresh container, sticky header and bottom bar
 * views, plus the click handler field that a subclass sets through setEventClick.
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

import com.ralmerex.zh.module_me.ui.setting.patient.details.PicListFragment;

/**
 * Case pictures by date: the list with its sticky date header and the bottom bar (upload, or
 * upload and done while selecting).
 */
public abstract class MeActivityPatientPicListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout dataLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectLayout;

  @NonNull
  public final LinearLayout stickyHeader;

  @NonNull
  public final TextView stickyTitle;

  @NonNull
  public final TextView uploadLayout;

  /**
   * Unlike MeActivityPatientPicList2Binding, this one names its setter setEventClick while keeping
   * the field unprefixed as eventClick.
   */
  @Bindable
  public PicListFragment.EventClick eventClick;

  /**
   * Views come in a fixed order. completeText, stickyTitle, selectLayout and uploadLayout are all
   * TextViews, and bottomBar and stickyHeader are both LinearLayouts, so a swap within a type
   * compiles and binds the wrong view.
   */
  public MeActivityPatientPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataLl, LinearLayout bottomBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView completeText, LinearLayout stickyHeader,
      TextView stickyTitle, TextView selectLayout, TextView uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLl = dataLl;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.completeText = completeText;
    this.stickyHeader = stickyHeader;
    this.stickyTitle = stickyTitle;
    this.selectLayout = selectLayout;
    this.uploadLayout = uploadLayout;
  }

  /**
   * Abstract; the subclass chooses how the handler reaches the views.
   */
  public abstract void setEventClick(@Nullable PicListFragment.EventClick eventClick);
}
