package com.ralmerex.zh.module_mdt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the MDT module's splash: a plain picture page, no views are looked up.
 */
public abstract class MdtActivitySplashBinding extends ViewDataBinding {

  public MdtActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
