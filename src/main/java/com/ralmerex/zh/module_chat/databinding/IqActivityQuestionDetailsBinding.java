/*
 * Declares the question thread's views as final fields plus the bindable eventClick handler.
 * IqActivityQuestionDetailsBindingImpl passes the mapped views into the constructor and implements
 * setEventClick. The fields are assigned only in the constructor, so callers must keep this
 * parameter order, which is not slot order.
 */
package com.ralmerex.zh.module_chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity;

/**
 * Binding for the question thread: the doctor card (for patients), the questions and answers, the
 * follow-up button and the doctor's answer box. Its one variable is a
 * QuestionDetailsActivity.EventClick, the click handler of back, follow-up and send.
 */
public abstract class IqActivityQuestionDetailsBinding extends ViewDataBinding {
  @Bindable
  public QuestionDetailsActivity.EventClick eventClick;
  @NonNull
  public final ImageView avatarIv;
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final TextView btnSend;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout dataLl;
  @NonNull
  public final LinearLayout doctorLayout;
  @NonNull
  public final TextView doctorNameTv;
  @NonNull
  public final TextView doctorTitleTv;
  @NonNull
  public final TextView hospitalTv;
  @NonNull
  public final EditText messageEt;
  @NonNull
  public final LinearLayout patientLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView retryView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView toquestionTv;

  /**
   * Only assigns fields; the views arrive already mapped and cast by the subclass. Several
   * arguments share a type (TextView, LinearLayout), so a wrong order compiles but points a field
   * at the wrong view.
   */
  public IqActivityQuestionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView backIv, TextView btnSend, LinearLayout contentLayout, LinearLayout dataLl, LinearLayout doctorLayout, TextView doctorNameTv, TextView doctorTitleTv, TextView hospitalTv, EditText messageEt, LinearLayout patientLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView retryView, NestedScrollView scrollView, View topView, TextView toquestionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.backIv = backIv;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.dataLl = dataLl;
    this.doctorLayout = doctorLayout;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.hospitalTv = hospitalTv;
    this.messageEt = messageEt;
    this.patientLayout = patientLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.topView = topView;
    this.toquestionTv = toquestionTv;
  }

  /**
   * The Impl's version stores the handler, flags it dirty and requests a rebind. Passing null
   * removes the click listeners on the next pass.
   */
  public abstract void setEventClick(@Nullable QuestionDetailsActivity.EventClick eventClick);
}
