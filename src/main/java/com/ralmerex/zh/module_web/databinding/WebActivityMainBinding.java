package com.ralmerex.zh.module_web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web module's own main page (web_activity_main): a plain page container; no activity uses it and no views are looked up.
 */
public abstract class WebActivityMainBinding extends ViewDataBinding {

  public WebActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
