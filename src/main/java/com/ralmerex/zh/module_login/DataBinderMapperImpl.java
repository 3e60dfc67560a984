/*
 * Connects this module's layouts to their generated data-binding classes. A layout id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * equal the expected "layout/<name>_0" string before the binding is built. Tags map back to layout
 * ids through InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. The
 * mappers of the libraries this module uses are returned as dependencies.
 */
package com.ralmerex.zh.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_login.databinding.LoginActivityBindWechatBindingImpl;
import com.ralmerex.zh.module_login.databinding.LoginActivityMainBindingImpl;
import com.ralmerex.zh.module_login.databinding.LoginActivityRegistStep2BindingImpl;
import com.ralmerex.zh.module_login.databinding.LoginActivityRegistStep3BindingImpl;
import com.ralmerex.zh.module_login.databinding.LoginActivitySplashBindingImpl;
import com.ralmerex.zh.module_login.databinding.LoginRegistResultActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_LOGINACTIVITYBINDWECHAT = 1;

  private static final int LAYOUT_LOGINACTIVITYMAIN = 2;

  private static final int LAYOUT_LOGINACTIVITYREGISTSTEP2 = 3;

  private static final int LAYOUT_LOGINACTIVITYREGISTSTEP3 = 4;

  private static final int LAYOUT_LOGINACTIVITYSPLASH = 5;

  private static final int LAYOUT_LOGINREGISTRESULTACTIVITY = 6;

  /**
   * The initial capacity of 6 matches the six layouts put into it below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bind_wechat, LAYOUT_LOGINACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_main, LAYOUT_LOGINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_regist_step2, LAYOUT_LOGINACTIVITYREGISTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_regist_step3, LAYOUT_LOGINACTIVITYREGISTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_splash, LAYOUT_LOGINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_regist_result_activity, LAYOUT_LOGINREGISTRESULTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.login_activity_main gives 2 and leads to the main binding. A layout
    // from another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be checked, so it fails with an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYBINDWECHAT: {
          // Only this exact tag is accepted; any other tag on a view of a known layout throws
          // IllegalArgumentException.
          if ("layout/login_activity_bind_wechat_0".equals(tag)) {
            return new LoginActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYMAIN: {
          if ("layout/login_activity_main_0".equals(tag)) {
            return new LoginActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTSTEP2: {
          if ("layout/login_activity_regist_step2_0".equals(tag)) {
            return new LoginActivityRegistStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_regist_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYREGISTSTEP3: {
          if ("layout/login_activity_regist_step3_0".equals(tag)) {
            return new LoginActivityRegistStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_regist_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSPLASH: {
          if ("layout/login_activity_splash_0".equals(tag)) {
            return new LoginActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTRESULTACTIVITY: {
          if ("layout/login_regist_result_activity_0".equals(tag)) {
            return new LoginRegistResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_regist_result_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout id that this mapper does not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends with null
      // from this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag; that case is returned as 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry in InnerBrLookup returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all" and id 1 is "hander", which matches BR.handerId.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag that getLayoutId
     * resolves is also one that getDataBinder accepts for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_activity_bind_wechat_0", R.layout.login_activity_bind_wechat);
      sKeys.put("layout/login_activity_main_0", R.layout.login_activity_main);
      sKeys.put("layout/login_activity_regist_step2_0", R.layout.login_activity_regist_step2);
      sKeys.put("layout/login_activity_regist_step3_0", R.layout.login_activity_regist_step3);
      sKeys.put("layout/login_activity_splash_0", R.layout.login_activity_splash);
      sKeys.put("layout/login_regist_result_activity_0", R.layout.login_regist_result_activity);
    }
  }
}
