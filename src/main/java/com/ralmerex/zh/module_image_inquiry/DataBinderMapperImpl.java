package com.ralmerex.zh.module_image_inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_image_inquiry.databinding.IqActivityMainBindingImpl;
import com.ralmerex.zh.module_image_inquiry.databinding.IqActivityPayQuestionBindingImpl;
import com.ralmerex.zh.module_image_inquiry.databinding.IqActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three screen layouts to their binding classes. The product and picture rows
 * (item_iq_pay_type, item_order_pic) are plain adapter layouts without bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IQACTIVITYMAIN = 1;

  private static final int LAYOUT_IQACTIVITYPAYQUESTION = 2;

  private static final int LAYOUT_IQACTIVITYSPLASH = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local ids start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iq_activity_main, LAYOUT_IQACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iq_activity_pay_question, LAYOUT_IQACTIVITYPAYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iq_activity_splash, LAYOUT_IQACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IQACTIVITYMAIN: {
          if ("layout/iq_activity_main_0".equals(tag)) {
            return new IqActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iq_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_IQACTIVITYPAYQUESTION: {
          if ("layout/iq_activity_pay_question_0".equals(tag)) {
            return new IqActivityPayQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iq_activity_pay_question is invalid. Received: " + tag);
        }
        case  LAYOUT_IQACTIVITYSPLASH: {
          if ("layout/iq_activity_splash_0".equals(tag)) {
            return new IqActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iq_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/iq_activity_main_0", R.layout.iq_activity_main);
      sKeys.put("layout/iq_activity_pay_question_0", R.layout.iq_activity_pay_question);
      sKeys.put("layout/iq_activity_splash_0", R.layout.iq_activity_splash);
    }
  }
}
