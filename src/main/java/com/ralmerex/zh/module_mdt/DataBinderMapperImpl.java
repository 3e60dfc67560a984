/*
 * Resolves this module's data-binding layouts to their generated binding classes. Layout resource
 * ids are first mapped to local constants 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching BindingImpl. InnerLayoutIdLookup maps the other way, from tag to layout id, and
 * InnerBrLookup turns binding variable ids into names. Layouts from other modules are left to the
 * mappers returned by collectDependencies.
 */
package com.ralmerex.zh.module_mdt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_mdt.databinding.MdtActivityChatListBindingImpl;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityHisOrderBindingImpl;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityMdtGroupBindingImpl;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityMdtGroupDetailBindingImpl;
import com.ralmerex.zh.module_mdt.databinding.MdtActivitySplashBindingImpl;
import com.ralmerex.zh.module_mdt.databinding.MdtFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout from outside this module.
   */
  private static final int LAYOUT_MDTACTIVITYCHATLIST = 1;

  private static final int LAYOUT_MDTACTIVITYHISORDER = 2;

  private static final int LAYOUT_MDTACTIVITYMDTGROUP = 3;

  private static final int LAYOUT_MDTACTIVITYMDTGROUPDETAIL = 4;

  private static final int LAYOUT_MDTACTIVITYSPLASH = 5;

  private static final int LAYOUT_MDTFRAGMENTMAIN = 6;

  /**
   * Capacity 6 matches the six layouts put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_activity_chat_list, LAYOUT_MDTACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_activity_his_order, LAYOUT_MDTACTIVITYHISORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_activity_mdt_group, LAYOUT_MDTACTIVITYMDTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_activity_mdt_group_detail, LAYOUT_MDTACTIVITYMDTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_activity_splash, LAYOUT_MDTACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mdt_fragment_main, LAYOUT_MDTFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key, so get yields 0, the check fails and
    // null is returned at the end, leaving that layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only input used to pick a binding class, so a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MDTACTIVITYCHATLIST: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // below, with the received tag in the message.
          if ("layout/mdt_activity_chat_list_0".equals(tag)) {
            return new MdtActivityChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_activity_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MDTACTIVITYHISORDER: {
          if ("layout/mdt_activity_his_order_0".equals(tag)) {
            return new MdtActivityHisOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_activity_his_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MDTACTIVITYMDTGROUP: {
          if ("layout/mdt_activity_mdt_group_0".equals(tag)) {
            return new MdtActivityMdtGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_activity_mdt_group is invalid. Received: " + tag);
        }
        case  LAYOUT_MDTACTIVITYMDTGROUPDETAIL: {
          if ("layout/mdt_activity_mdt_group_detail_0".equals(tag)) {
            return new MdtActivityMdtGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_activity_mdt_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MDTACTIVITYSPLASH: {
          if ("layout/mdt_activity_splash_0".equals(tag)) {
            return new MdtActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MDTFRAGMENTMAIN: {
          if ("layout/mdt_fragment_main_0".equals(tag)) {
            return new MdtFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mdt_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view's tag is still required, but no binding is built
    // from several views, so this method returns null whenever it does not throw.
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
    // 0 is returned both for a null tag and, below, for a tag not in InnerLayoutIdLookup, and
    // callers read it as no matching layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not in InnerBrLookup, so unknown ids come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists three mappers, the androidx base adapters and two library modules, so that layouts and
    // ids from those modules can be resolved by their own mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all" and id 1 "hander", matching the one constant declared in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag found here also
     * passes that check for the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/mdt_activity_chat_list_0", R.layout.mdt_activity_chat_list);
      sKeys.put("layout/mdt_activity_his_order_0", R.layout.mdt_activity_his_order);
      sKeys.put("layout/mdt_activity_mdt_group_0", R.layout.mdt_activity_mdt_group);
      sKeys.put("layout/mdt_activity_mdt_group_detail_0", R.layout.mdt_activity_mdt_group_detail);
      sKeys.put("layout/mdt_activity_splash_0", R.layout.mdt_activity_splash);
      sKeys.put("layout/mdt_fragment_main_0", R.layout.mdt_fragment_main);
    }
  }
}
