package com.ralmerex.zh.module_web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web module's splash (web_activity_splash): a plain picture page; no activity uses it and no views are looked up.
 */
public abstract class WebActivitySplashBinding extends ViewDataBinding {

  public WebActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
