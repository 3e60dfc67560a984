/*
 * Exposes the views of one picture group as final fields: the header layout, its title text and
 * the nested RecyclerView of pictures. The generated implementation supplies them through this
 * constructor. Filling the header or giving the inner list an adapter is left to whoever uses the
 * binding.
 */
package com.ralmerex.zh.module_me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One group of case pictures: the header with its title and the grid of pictures.
 */
public abstract class ItemShowPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childPicView;

  @NonNull
  public final LinearLayout stickyHeader;

  @NonNull
  public final TextView tvHeader;

  public ItemShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childPicView, LinearLayout stickyHeader, TextView tvHeader) {
    // Arguments arrive as childPicView, stickyHeader, tvHeader, which is not the order the views
    // appear in the slot map.
    super(_bindingComponent, _root, _localFieldCount);
    this.childPicView = childPicView;
    this.stickyHeader = stickyHeader;
    this.tvHeader = tvHeader;
  }
}
