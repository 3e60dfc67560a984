package com.ralmerex.zh.module_web.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a plain web page (web_activity_only): a page container; no activity uses it (WebShowWithHomeActivity uses web_activity_other) and no views are looked up.
 */
public abstract class WebActivityOnlyBinding extends ViewDataBinding {

  public WebActivityOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
