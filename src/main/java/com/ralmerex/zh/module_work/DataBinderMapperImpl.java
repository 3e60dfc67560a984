/*
 * Resolves this module's layout ids and layout tags to binding classes and translates variable ids
 * to names. getDataBinder first turns the platform layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the binding.
 * getLayoutId runs the other way, from tag to layout id, through InnerLayoutIdLookup. Unknown
 * layouts yield null or 0.
 */
package com.ralmerex.zh.module_work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_work.databinding.WorkActivityMainBindingImpl;
import com.ralmerex.zh.module_work.databinding.WorkActivityReportSignBindingImpl;
import com.ralmerex.zh.module_work.databinding.WorkActivitySplashBindingImpl;
import com.ralmerex.zh.module_work.databinding.WorkFragmentAnswerBindingImpl;
import com.ralmerex.zh.module_work.databinding.WorkFragmentMainBindingImpl;
import com.ralmerex.zh.module_work.databinding.WorkFragmentQuestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts from other modules are left to the
 * mappers from collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_WORKACTIVITYMAIN = 1;

  private static final int LAYOUT_WORKACTIVITYREPORTSIGN = 2;

  private static final int LAYOUT_WORKACTIVITYSPLASH = 3;

  private static final int LAYOUT_WORKFRAGMENTANSWER = 4;

  private static final int LAYOUT_WORKFRAGMENTMAIN = 5;

  private static final int LAYOUT_WORKFRAGMENTQUESTION = 6;

  /**
   * Sized for the six layouts; a new layout needs an entry here, a constant, a case below and a
   * tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_activity_main, LAYOUT_WORKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_activity_report_sign, LAYOUT_WORKACTIVITYREPORTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_activity_splash, LAYOUT_WORKACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment_answer, LAYOUT_WORKFRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment_main, LAYOUT_WORKFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment_question, LAYOUT_WORKFRAGMENTQUESTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this is 0, so the if is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag carries the layout name and variant; without it the layout cannot be
      // checked, so the method fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WORKACTIVITYMAIN: {
          // Each layout has only the _0 variant, so any other tag throws rather than building a
          // binding that does not match the view tree.
          if ("layout/work_activity_main_0".equals(tag)) {
            return new WorkActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTIVITYREPORTSIGN: {
          if ("layout/work_activity_report_sign_0".equals(tag)) {
            return new WorkActivityReportSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_activity_report_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTIVITYSPLASH: {
          if ("layout/work_activity_splash_0".equals(tag)) {
            return new WorkActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTANSWER: {
          if ("layout/work_fragment_answer_0".equals(tag)) {
            return new WorkFragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTMAIN: {
          if ("layout/work_fragment_main_0".equals(tag)) {
            return new WorkFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTQUESTION: {
          if ("layout/work_fragment_question_0".equals(tag)) {
            return new WorkFragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_question is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Entry point for layouts bound from several root views; null or empty input yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For these layouts the tag is still checked, but no case builds a binding from several
      // views, so a known layout also ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of three matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Index 0, _all, is the id data binding uses to mean every variable; index 1 matches
      // BR.handerId.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings compared in getDataBinder, since getLayoutId and
     * getDataBinder both rely on them.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/work_activity_main_0", R.layout.work_activity_main);
      sKeys.put("layout/work_activity_report_sign_0", R.layout.work_activity_report_sign);
      sKeys.put("layout/work_activity_splash_0", R.layout.work_activity_splash);
      sKeys.put("layout/work_fragment_answer_0", R.layout.work_fragment_answer);
      sKeys.put("layout/work_fragment_main_0", R.layout.work_fragment_main);
      sKeys.put("layout/work_fragment_question_0", R.layout.work_fragment_question);
    }
  }
}
