/*
 * Gives typed, non-null handles to the views of the lib_activity_analysis_pay layout. You get an
 * instance either by inflating that layout or by binding a view that already holds it. Every
 * static factory ends in one of two ViewDataBinding entry points, bind or inflateInternal, both
 * keyed on the same layout id, and the object they return is cast to this abstract type. The
 * constructor only stores what it is given, so a subclass has to find the views in the tree and
 * pass them in the declared order.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;

public abstract class LibActivityAnalysisPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView doctorIv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters are positional, in alphabetical order of the field names. Most neighbours share a
   * type, such as doctorIv and doctorNameTv next to fTitleTv and loadIv. Passing two views of the
   * same type in swapped order would still compile and cast, but each field would hold the other's
   * view.
   */
  public LibActivityAnalysisPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Button btnResult, LinearLayout bubble, TextView contentTv,
      ImageView doctorIv, TextView doctorNameTv, TextView fTitleTv, ImageView loadIv,
      TextView nameTv, TextView timestamp, Toolbar toolbar, View topView, RelativeLayout userInfoRl,
      ImageView userIv, TextView userNameTv) {
    // The base class gets the root and the count of observed fields before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnResult = btnResult;
    this.bubble = bubble;
    this.contentTv = contentTv;
    this.doctorIv = doctorIv;
    this.doctorNameTv = doctorNameTv;
    this.fTitleTv = fTitleTv;
    this.loadIv = loadIv;
    this.nameTv = nameTv;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
    this.topView = topView;
    this.userInfoRl = userInfoRl;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds for the whole app.
   */
  public static LibActivityAnalysisPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibActivityAnalysisPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because lib_activity_analysis_pay resolves to a subclass of this type.
   */
  @Deprecated
  public static LibActivityAnalysisPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibActivityAnalysisPayBinding)bind(component, view, R.layout.lib_activity_analysis_pay);
  }

  @Deprecated
  @NonNull
  public static LibActivityAnalysisPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters for the new root view.
    return (LibActivityAnalysisPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_activity_analysis_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LibActivityAnalysisPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibActivityAnalysisPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view whose layout parameters are
    // not built from any container.
    return (LibActivityAnalysisPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_activity_analysis_pay, null, false, component);
  }
}
