/*
 * Tells the data binding runtime which binding class to create for each of this module's five
 * layouts, and answers the reverse lookups from tag to layout id and from binding id to name. A
 * layout resource id is first turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. Layouts from other modules get null here, and collectDependencies lists the
 * library mappers that can answer for their own layouts.
 */
package com.ralmerex.zh.module_web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_web.databinding.WebActivityMainBindingImpl;
import com.ralmerex.zh.module_web.databinding.WebActivityOnlyBindingImpl;
import com.ralmerex.zh.module_web.databinding.WebActivityOtherBindingImpl;
import com.ralmerex.zh.module_web.databinding.WebActivitySplashBindingImpl;
import com.ralmerex.zh.module_web.databinding.WebFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_WEBACTIVITYMAIN = 1;

  private static final int LAYOUT_WEBACTIVITYONLY = 2;

  private static final int LAYOUT_WEBACTIVITYOTHER = 3;

  private static final int LAYOUT_WEBACTIVITYSPLASH = 4;

  private static final int LAYOUT_WEBFRAGMENTMAIN = 5;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 5; 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_main, LAYOUT_WEBACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_only, LAYOUT_WEBACTIVITYONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_other, LAYOUT_WEBACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity_splash, LAYOUT_WEBACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment_main, LAYOUT_WEBFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout is not one of the five here, so control falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a tagged root can be matched to a layout, so a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBACTIVITYMAIN: {
          // Example: a web_activity_main root tagged "layout/web_activity_main_0" yields
          // WebActivityMainBindingImpl; any other tag throws and names the tag it got.
          if ("layout/web_activity_main_0".equals(tag)) {
            return new WebActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYONLY: {
          if ("layout/web_activity_only_0".equals(tag)) {
            return new WebActivityOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_only is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYOTHER: {
          if ("layout/web_activity_other_0".equals(tag)) {
            return new WebActivityOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_other is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYSPLASH: {
          if ("layout/web_activity_splash_0".equals(tag)) {
            return new WebActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENTMAIN: {
          if ("layout/web_fragment_main_0".equals(tag)) {
            return new WebFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every input; apart from that, its only effect is to throw
    // when the first view of a known layout has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
      return 0;
    }
    // Reverses the tag check: "layout/web_fragment_main_0" gives R.layout.web_fragment_main, and a
    // tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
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
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These tag strings must match the strings tested in getDataBinder.
      sKeys.put("layout/web_activity_main_0", R.layout.web_activity_main);
      sKeys.put("layout/web_activity_only_0", R.layout.web_activity_only);
      sKeys.put("layout/web_activity_other_0", R.layout.web_activity_other);
      sKeys.put("layout/web_activity_splash_0", R.layout.web_activity_splash);
      sKeys.put("layout/web_fragment_main_0", R.layout.web_fragment_main);
    }
  }
}
