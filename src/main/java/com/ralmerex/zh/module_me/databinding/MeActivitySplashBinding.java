package com.ralmerex.zh.module_me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Splash page of the module shell; it binds no views.
 */
public abstract class MeActivitySplashBinding extends ViewDataBinding {
  public MeActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
