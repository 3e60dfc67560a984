/*
 * Resolves this module's layouts to binding classes for the data binding runtime. getDataBinder
 * turns a layout resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and constructs the matching Impl.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names variable
 * ids. Layouts this module doesn't own give null or 0.
 */
package com.ralmerex.zh.module_chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_chat.databinding.ChatActivitySplashBindingImpl;
import com.ralmerex.zh.module_chat.databinding.IqActivityQuestionDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts to their binding classes. The order chat screen uses
 * garylianglib's lib_chat_list and the chat rows use the IM library's layouts; those are left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHATACTIVITYSPLASH = 1;

  private static final int LAYOUT_IQACTIVITYQUESTIONDETAILS = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_splash, LAYOUT_CHATACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iq_activity_question_details, LAYOUT_IQACTIVITYQUESTIONDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag can't be checked against the expected layout variant, so this fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATACTIVITYSPLASH: {
          // The tag names the layout and its variant. Only the default variant _0 exists here, so
          // any other tag for this layout is rejected.
          if ("layout/chat_activity_splash_0".equals(tag)) {
            return new ChatActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_IQACTIVITYQUESTIONDETAILS: {
          if ("layout/iq_activity_question_details_0".equals(tag)) {
            return new IqActivityQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iq_activity_question_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form takes several root views, as a merge layout produces. None of this module's
    // layouts is one, so the switch below is empty and even a known id ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to no layout, the same 0 an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each added mapper covers its own library's layouts; capacity 3 matches the three added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, "_all", is the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tag strings getDataBinder checks, so getLayoutId and getDataBinder
      // agree on which tags are valid.
      sKeys.put("layout/chat_activity_splash_0", R.layout.chat_activity_splash);
      sKeys.put("layout/iq_activity_question_details_0", R.layout.iq_activity_question_details);
    }
  }
}
