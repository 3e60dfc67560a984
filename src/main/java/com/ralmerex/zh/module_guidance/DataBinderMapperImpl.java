/*
 * Resolves this module's layouts to their generated binding classes for the data binding runtime.
 * A layout resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId works in the reverse
 * direction, from tag string to resource id, and collectDependencies returns the mappers of three
 * other packages. Adding a layout means keeping four places in step: a constant, the id lookup, a
 * switch case and the tag map.
 */
package com.ralmerex.zh.module_guidance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisHisOrderBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPayBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPdfBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPicBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPicPreBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisStep1BindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisStep2BindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAskBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAskPayBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityChatListBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivitySplashBindingImpl;
import com.ralmerex.zh.module_guidance.databinding.GuidanceFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats only values above 0 as this module's layouts.
   */
  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISHISORDER = 1;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISPAY = 2;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISPDF = 3;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISPIC = 4;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISPICPRE = 5;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISSTEP1 = 6;

  private static final int LAYOUT_GUIDANCEACTIVITYANALYSISSTEP2 = 7;

  private static final int LAYOUT_GUIDANCEACTIVITYASK = 8;

  private static final int LAYOUT_GUIDANCEACTIVITYASKPAY = 9;

  private static final int LAYOUT_GUIDANCEACTIVITYCHATLIST = 10;

  private static final int LAYOUT_GUIDANCEACTIVITYSPLASH = 11;

  private static final int LAYOUT_GUIDANCEFRAGMENTMAIN = 12;

  /**
   * Keyed by R.layout id and valued by the local constants above, with capacity for the twelve
   * layouts put in below; static state filled once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_his_order, LAYOUT_GUIDANCEACTIVITYANALYSISHISORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_pay, LAYOUT_GUIDANCEACTIVITYANALYSISPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_pdf, LAYOUT_GUIDANCEACTIVITYANALYSISPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_pic, LAYOUT_GUIDANCEACTIVITYANALYSISPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_pic_pre, LAYOUT_GUIDANCEACTIVITYANALYSISPICPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_step1, LAYOUT_GUIDANCEACTIVITYANALYSISSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_analysis_step2, LAYOUT_GUIDANCEACTIVITYANALYSISSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_ask, LAYOUT_GUIDANCEACTIVITYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_ask_pay, LAYOUT_GUIDANCEACTIVITYASKPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_chat_list, LAYOUT_GUIDANCEACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_activity_splash, LAYOUT_GUIDANCEACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guidance_fragment_main, LAYOUT_GUIDANCEFRAGMENTMAIN);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId
   * R.layout.guidance_activity_ask maps to 8, and the case for 8 compares the tag with
   * "layout/guidance_activity_ask_0"; an equal tag yields a new GuidanceActivityAskBindingImpl
   * over view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0 here and falls straight through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GUIDANCEACTIVITYANALYSISHISORDER: {
          if ("layout/guidance_activity_analysis_his_order_0".equals(tag)) {
            return new GuidanceActivityAnalysisHisOrderBindingImpl(component, view);
          }
          // Reached for any tag other than the exact expected string; the message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_his_order is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISPAY: {
          if ("layout/guidance_activity_analysis_pay_0".equals(tag)) {
            return new GuidanceActivityAnalysisPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISPDF: {
          if ("layout/guidance_activity_analysis_pdf_0".equals(tag)) {
            return new GuidanceActivityAnalysisPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISPIC: {
          if ("layout/guidance_activity_analysis_pic_0".equals(tag)) {
            return new GuidanceActivityAnalysisPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISPICPRE: {
          if ("layout/guidance_activity_analysis_pic_pre_0".equals(tag)) {
            return new GuidanceActivityAnalysisPicPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_pic_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISSTEP1: {
          if ("layout/guidance_activity_analysis_step1_0".equals(tag)) {
            return new GuidanceActivityAnalysisStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYANALYSISSTEP2: {
          if ("layout/guidance_activity_analysis_step2_0".equals(tag)) {
            return new GuidanceActivityAnalysisStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_analysis_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYASK: {
          if ("layout/guidance_activity_ask_0".equals(tag)) {
            return new GuidanceActivityAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYASKPAY: {
          if ("layout/guidance_activity_ask_pay_0".equals(tag)) {
            return new GuidanceActivityAskPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_ask_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYCHATLIST: {
          if ("layout/guidance_activity_chat_list_0".equals(tag)) {
            return new GuidanceActivityChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEACTIVITYSPLASH: {
          if ("layout/guidance_activity_splash_0".equals(tag)) {
            return new GuidanceActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDANCEFRAGMENTMAIN: {
          if ("layout/guidance_fragment_main_0".equals(tag)) {
            return new GuidanceFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guidance_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids end here, because every case above for ids 1 to 12 either returns a
    // binding or throws.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup, so
   * "layout/guidance_fragment_main_0" gives R.layout.guidance_fragment_main. Null and unrecognized
   * tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null. For a known
   * layout the first view must carry a tag or this throws, but no case here builds a binding, so
   * even a tagged known layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the mappers of three other packages so the runtime can also resolve the layouts and BR
   * ids those packages own; each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup; an id not in the table comes back as null,
   * since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR id to name table: 0 is the "_all" entry and 1 is "hander", which matches BR.handerId.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the checks in getDataBinder; each key here must be
   * spelled exactly like the tag tested there, or the two directions stop agreeing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/guidance_activity_analysis_his_order_0", R.layout.guidance_activity_analysis_his_order);
      sKeys.put("layout/guidance_activity_analysis_pay_0", R.layout.guidance_activity_analysis_pay);
      sKeys.put("layout/guidance_activity_analysis_pdf_0", R.layout.guidance_activity_analysis_pdf);
      sKeys.put("layout/guidance_activity_analysis_pic_0", R.layout.guidance_activity_analysis_pic);
      sKeys.put("layout/guidance_activity_analysis_pic_pre_0", R.layout.guidance_activity_analysis_pic_pre);
      sKeys.put("layout/guidance_activity_analysis_step1_0", R.layout.guidance_activity_analysis_step1);
      sKeys.put("layout/guidance_activity_analysis_step2_0", R.layout.guidance_activity_analysis_step2);
      sKeys.put("layout/guidance_activity_ask_0", R.layout.guidance_activity_ask);
      sKeys.put("layout/guidance_activity_ask_pay_0", R.layout.guidance_activity_ask_pay);
      sKeys.put("layout/guidance_activity_chat_list_0", R.layout.guidance_activity_chat_list);
      sKeys.put("layout/guidance_activity_splash_0", R.layout.guidance_activity_splash);
      sKeys.put("layout/guidance_fragment_main_0", R.layout.guidance_fragment_main);
    }
  }
}
