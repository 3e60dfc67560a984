/*
 * Gives typed, non-null handles to the twenty-four views with ids in the lib_chat_list layout.
 * These include a Toolbar, a RecyclerView, a SmartRefreshLayout, a voice recorder view and a chat
 * input menu from an IM widget library, along with plain text, image and container views. As with
 * the other abstract bindings, every factory method ends in ViewDataBinding.bind or
 * inflateInternal for this layout id, and the result is cast to this type. The constructor only
 * stores views, so a subclass must locate them and supply them in parameter order.
 */
package com.syrator.garylianglib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.library_im.widget.EaseVoiceRecorderView;
import com.hyphenate.library_im.widget.FirstEasyChatInputMenu;
import com.syrator.garylianglib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LibChatListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout chatDoOneLl;

  @NonNull
  public final LinearLayout chatDoThreeLl;

  @NonNull
  public final LinearLayout chatDoTwoLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout dataLl;

  @NonNull
  public final LinearLayout doctorDoRl;

  @NonNull
  public final TextView fTitleTv;

  @NonNull
  public final FirstEasyChatInputMenu firstInputMenu;

  @NonNull
  public final LinearLayout llCaseAndResultRoot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView seeReportTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final LinearLayout userDoLl;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  @NonNull
  public final TextView writeReportTv;

  /**
   * Parameters follow alphabetical order of the field names, so chatDoThreeLl comes before
   * chatDoTwoLl. Those three chatDo parameters are all LinearLayout, and oneTv, threeTv and twoTv
   * are all TextView. Mixing up the order inside either group still compiles and casts, but each
   * field would then hold the wrong view.
   */
  public LibChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout chatDoOneLl, LinearLayout chatDoThreeLl,
      LinearLayout chatDoTwoLl, TextView contentTv, RelativeLayout dataLl, LinearLayout doctorDoRl,
      TextView fTitleTv, FirstEasyChatInputMenu firstInputMenu, LinearLayout llCaseAndResultRoot,
      TextView nameTv, TextView oneTv, RecyclerView recyclerView, SmartRefreshLayout refreshlayout,
      TextView seeReportTv, TextView threeTv, Toolbar toolbar, View topView, TextView twoTv,
      LinearLayout userDoLl, RelativeLayout userInfoRl, TextView userInfoTv,
      EaseVoiceRecorderView voiceRecorder, TextView writeReportTv) {
    // Passes the root and the observed field count up before any of the twenty-four fields is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.chatDoOneLl = chatDoOneLl;
    this.chatDoThreeLl = chatDoThreeLl;
    this.chatDoTwoLl = chatDoTwoLl;
    this.contentTv = contentTv;
    this.dataLl = dataLl;
    this.doctorDoRl = doctorDoRl;
    this.fTitleTv = fTitleTv;
    this.firstInputMenu = firstInputMenu;
    this.llCaseAndResultRoot = llCaseAndResultRoot;
    this.nameTv = nameTv;
    this.oneTv = oneTv;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.seeReportTv = seeReportTv;
    this.threeTv = threeTv;
    this.toolbar = toolbar;
    this.topView = topView;
    this.twoTv = twoTv;
    this.userDoLl = userDoLl;
    this.userInfoRl = userInfoRl;
    this.userInfoTv = userInfoTv;
    this.voiceRecorder = voiceRecorder;
    this.writeReportTv = writeReportTv;
  }

  /**
   * Binds an existing view with DataBindingUtil's default component.
   */
  public static LibChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while lib_chat_list maps to a subclass of this type.
    return (LibChatListBinding)bind(component, view, R.layout.lib_chat_list);
  }

  @Deprecated
  @NonNull
  public static LibChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root. With false, root only shapes the layout
    // parameters, and a null root does neither.
    return (LibChatListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static LibChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the parent is null and attachToRoot is false, so no container
    // supplies layout parameters for the root view.
    return (LibChatListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lib_chat_list, null, false, component);
  }
}
