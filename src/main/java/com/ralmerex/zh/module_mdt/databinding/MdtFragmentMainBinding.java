package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment;
import com.ralmerex.zh.module_mdt.widget.EasyLayoutScroll;

/**
 * Binding for the MDT tab: the scrolling case banner, the start button and the link to my MDT
 * orders. Its one variable is an MDTMainFragment.EventClick.
 */
public abstract class MdtFragmentMainBinding extends ViewDataBinding {
  @Bindable
  public MDTMainFragment.EventClick eventClick;
  @NonNull
  public final ImageView ivStart;
  @NonNull
  public final EasyLayoutScroll layoutScroll;
  @NonNull
  public final TextView mdtlistTv;
  @NonNull
  public final View topView;

  public MdtFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, EasyLayoutScroll layoutScroll, TextView mdtlistTv, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.layoutScroll = layoutScroll;
    this.mdtlistTv = mdtlistTv;
    this.topView = topView;
  }

  public abstract void setEventClick(@Nullable MDTMainFragment.EventClick eventClick);
}
