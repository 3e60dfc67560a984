/*
 * Holds typed references to the first analysis step's confirm button and back image. The
 * constructor receives five views but stores only these two; the title text, toolbar and top view
 * are accepted and not kept.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class GuidanceActivityAnalysisStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btFirstAnalysisTep1Confirm;

  @NonNull
  public final ImageView ivFirstAnalysisTep1Back;

  public GuidanceActivityAnalysisStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFirstAnalysisTep1Back, Button btFirstAnalysisTep1Confirm,
      TextView fTitleTv, Toolbar toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstAnalysisTep1Confirm = btFirstAnalysisTep1Confirm;
    this.ivFirstAnalysisTep1Back = ivFirstAnalysisTep1Back;
  }
}
