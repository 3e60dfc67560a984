/*
 * Abstract binding whose constructor takes eight views but keeps three as public fields: backIv,
 * remotePdfRoot, and the ProgressBar passed as pbBar, which is exposed as pdfProgress; the
 * PDFViewPager and the other views are not stored.
 */
package com.ralmerex.zh.module_guidance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class GuidanceActivityAnalysisPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ProgressBar pdfProgress;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  public GuidanceActivityAnalysisPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, RelativeLayout dataLl, TextView fTitleTv,
      ProgressBar pbBar, PDFViewPager pdfViewPager, RelativeLayout remotePdfRoot, Toolbar toolbar,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    // Code that needs the progress bar must use pdfProgress; no field carries the pbBar name.
    this.pdfProgress = pbBar;
    this.remotePdfRoot = remotePdfRoot;
  }
}
