/*
 * Lets Android data binding turn an inflated view of one of this library's thirteen layouts into
 * its generated binding class. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. getDataBinder then checks the root view's tag and
 * builds the matching BindingImpl, while getLayoutId runs the reverse lookup from tag string to
 * resource id through InnerLayoutIdLookup. Layouts this mapper does not know yield null, and
 * collectDependencies lists the other mappers that can be asked. All tables are filled in static
 * initializers, so they are ready before any method runs.
 */
package com.syrator.garylianglib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.databinding.DialogSelectBindingImpl;
import com.syrator.garylianglib.databinding.FragmentListBindingImpl;
import com.syrator.garylianglib.databinding.LibActivityAnalysisPayBindingImpl;
import com.syrator.garylianglib.databinding.LibChatListBindingImpl;
import com.syrator.garylianglib.databinding.LibChatRowBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemFlowTagLayoutDefaultBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemNoDataLayoutBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutNoDataBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBlackBarBindingImpl;
import com.syrator.garylianglib.databinding.WidgetEaseConfirmDialogBindingImpl;
import com.syrator.garylianglib.databinding.WidgetEaseDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag check, and a put into InnerLayoutIdLookup;
 * leaving one out gives null or 0 instead of a binding or an id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of ours" in the > 0 checks below.
   */
  public static final int LAYOUT_DIALOGSELECT = 1;

  public static final int LAYOUT_FRAGMENTLIST = 2;

  public static final int LAYOUT_LIBACTIVITYANALYSISPAY = 3;

  public static final int LAYOUT_LIBCHATLIST = 4;

  public static final int LAYOUT_LIBCHATROW = 5;

  public static final int LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT = 6;

  public static final int LAYOUT_LIBCOMMONITEMNODATALAYOUT = 7;

  public static final int LAYOUT_LIBCOMMONLAYOUTNODATA = 8;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLE = 9;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLEBAR = 10;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR = 11;

  public static final int LAYOUT_WIDGETEASECONFIRMDIALOG = 12;

  public static final int LAYOUT_WIDGETEASEDIALOG = 13;

  /**
   * Thirteen is only the initial capacity, matching the thirteen puts below; more entries would
   * still fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_activity_analysis_pay, LAYOUT_LIBACTIVITYANALYSISPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_chat_list, LAYOUT_LIBCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_chat_row, LAYOUT_LIBCHATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_item_flow_tag_layout_default, LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_item_no_data_layout, LAYOUT_LIBCOMMONITEMNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_no_data, LAYOUT_LIBCOMMONLAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title, LAYOUT_LIBCOMMONLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title_black_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ease_confirm_dialog, LAYOUT_WIDGETEASECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ease_dialog, LAYOUT_WIDGETEASEDIALOG);
  }

   /**
    * Each call builds a new list holding the androidx base adapters mapper and then the library_im
    * module's mapper; this method does not consult them itself.
    */
   @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.library_im.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lib_chat_row maps to 5 and reaches the LAYOUT_LIBCHATROW case, while a
    // layout from another module maps to 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag fails here with a RuntimeException before any case. Each case accepts only the
      // string layout/<name>_0, and any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSELECT: {
          // For example, a dialog_select view tagged "layout/fragment_list_0" reaches this case
          // through its layout id and throws, since a case never falls back to another.
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBACTIVITYANALYSISPAY: {
          if ("layout/lib_activity_analysis_pay_0".equals(tag)) {
            return new LibActivityAnalysisPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_activity_analysis_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCHATLIST: {
          if ("layout/lib_chat_list_0".equals(tag)) {
            return new LibChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCHATROW: {
          if ("layout/lib_chat_row_0".equals(tag)) {
            return new LibChatRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_chat_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT: {
          if ("layout/lib_common_item_flow_tag_layout_default_0".equals(tag)) {
            return new LibCommonItemFlowTagLayoutDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_flow_tag_layout_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMNODATALAYOUT: {
          if ("layout/lib_common_item_no_data_layout_0".equals(tag)) {
            return new LibCommonItemNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTNODATA: {
          if ("layout/lib_common_layout_no_data_0".equals(tag)) {
            return new LibCommonLayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLE: {
          if ("layout/lib_common_layout_title_0".equals(tag)) {
            return new LibCommonLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBAR: {
          if ("layout/lib_common_layout_title_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR: {
          if ("layout/lib_common_layout_title_black_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBlackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_black_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEASECONFIRMDIALOG: {
          if ("layout/widget_ease_confirm_dialog_0".equals(tag)) {
            return new WidgetEaseConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_ease_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEASEDIALOG: {
          if ("layout/widget_ease_dialog_0".equals(tag)) {
            return new WidgetEaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_ease_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // from 1 to 13 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked: a null tag throws, and otherwise
      // the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown tags, and this check turns that into 0 rather than
    // failing on unboxing; "layout/lib_chat_row_0", for example, returns R.layout.lib_chat_row.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a renamed tag has to change
     * in both places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dialog_select_0", com.syrator.garylianglib.R.layout.dialog_select);
      sKeys.put("layout/fragment_list_0", com.syrator.garylianglib.R.layout.fragment_list);
      sKeys.put("layout/lib_activity_analysis_pay_0", com.syrator.garylianglib.R.layout.lib_activity_analysis_pay);
      sKeys.put("layout/lib_chat_list_0", com.syrator.garylianglib.R.layout.lib_chat_list);
      sKeys.put("layout/lib_chat_row_0", com.syrator.garylianglib.R.layout.lib_chat_row);
      sKeys.put("layout/lib_common_item_flow_tag_layout_default_0", com.syrator.garylianglib.R.layout.lib_common_item_flow_tag_layout_default);
      sKeys.put("layout/lib_common_item_no_data_layout_0", com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout);
      sKeys.put("layout/lib_common_layout_no_data_0", com.syrator.garylianglib.R.layout.lib_common_layout_no_data);
      sKeys.put("layout/lib_common_layout_title_0", com.syrator.garylianglib.R.layout.lib_common_layout_title);
      sKeys.put("layout/lib_common_layout_title_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_bar);
      sKeys.put("layout/lib_common_layout_title_black_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar);
      sKeys.put("layout/widget_ease_confirm_dialog_0", com.syrator.garylianglib.R.layout.widget_ease_confirm_dialog);
      sKeys.put("layout/widget_ease_dialog_0", com.syrator.garylianglib.R.layout.widget_ease_dialog);
    }
  }
}
