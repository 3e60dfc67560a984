/*
 * Maps this library's data-binding layouts to their generated binding classes, and resolves
 * binding ids and layout tags for the data-binding runtime. Two tables drive it:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local switch constant, and
 * InnerLayoutIdLookup turns a root-view tag string back into that resource id. getDataBinder uses
 * the first table together with the view's tag to pick a binding, and getLayoutId uses the second.
 * collectDependencies gives the runtime the base adapters mapper as a further mapper.
 */
package com.hyphenate.library_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.library_im.databinding.ItemFirstAttributeBindingImpl;
import com.hyphenate.library_im.databinding.ItemNoticeMsgBindingImpl;
import com.hyphenate.library_im.databinding.WidgetChatUserEaseRowBindingImpl;
import com.hyphenate.library_im.databinding.WidgetFirstEaseRowBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowConsultBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowFileContentBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowImgContentBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowVideoBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowVoiceBindingImpl;
import com.hyphenate.library_im.databinding.WidgetRowVoiceCallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of these layouts".
   */
  public static final int LAYOUT_ITEMFIRSTATTRIBUTE = 1;

  public static final int LAYOUT_ITEMNOTICEMSG = 2;

  public static final int LAYOUT_WIDGETCHATUSEREASEROW = 3;

  public static final int LAYOUT_WIDGETFIRSTEASEROW = 4;

  public static final int LAYOUT_WIDGETROWCONSULT = 5;

  public static final int LAYOUT_WIDGETROWFILECONTENT = 6;

  public static final int LAYOUT_WIDGETROWIMGCONTENT = 7;

  public static final int LAYOUT_WIDGETROWVIDEO = 8;

  public static final int LAYOUT_WIDGETROWVOICE = 9;

  public static final int LAYOUT_WIDGETROWVOICECALL = 10;

  /**
   * Sized for the ten layouts registered below; a layout id missing from this table yields a null
   * binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout means adding a constant, a put here, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup; leaving one out makes that layout return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_attribute, LAYOUT_ITEMFIRSTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_user_ease_row, LAYOUT_WIDGETCHATUSEREASEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_first_ease_row, LAYOUT_WIDGETFIRSTEASEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_consult, LAYOUT_WIDGETROWCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_file_content, LAYOUT_WIDGETROWFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_img_content, LAYOUT_WIDGETROWIMGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_video, LAYOUT_WIDGETROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_voice, LAYOUT_WIDGETROWVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_row_voice_call, LAYOUT_WIDGETROWVOICECALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_notice_msg maps to 2, while an unregistered id gives 0 and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a registered layout must carry its identifying tag; without one the
      // variant cannot be checked, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFIRSTATTRIBUTE: {
          // Each case accepts only the "_0" tag string; a view of the right layout with any other
          // tag, such as "layout/item_first_attribute_1", throws rather than building a mismatched
          // binding.
          if ("layout/item_first_attribute_0".equals(tag)) {
            return new ItemFirstAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMSG: {
          if ("layout/item_notice_msg_0".equals(tag)) {
            return new ItemNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCHATUSEREASEROW: {
          if ("layout/widget_chat_user_ease_row_0".equals(tag)) {
            return new WidgetChatUserEaseRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_chat_user_ease_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFIRSTEASEROW: {
          if ("layout/widget_first_ease_row_0".equals(tag)) {
            return new WidgetFirstEaseRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_first_ease_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWCONSULT: {
          if ("layout/widget_row_consult_0".equals(tag)) {
            return new WidgetRowConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWFILECONTENT: {
          if ("layout/widget_row_file_content_0".equals(tag)) {
            return new WidgetRowFileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_file_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWIMGCONTENT: {
          if ("layout/widget_row_img_content_0".equals(tag)) {
            return new WidgetRowImgContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_img_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWVIDEO: {
          if ("layout/widget_row_video_0".equals(tag)) {
            return new WidgetRowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_video is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWVOICE: {
          if ("layout/widget_row_voice_0".equals(tag)) {
            return new WidgetRowVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROWVOICECALL: {
          if ("layout/widget_row_voice_call_0".equals(tag)) {
            return new WidgetRowVoiceCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_row_voice_call is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper does
    // not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout here is resolved from several root
      // views, so even a registered layout with a tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the "no layout" result.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag checks in getDataBinder, e.g. "layout/widget_row_video_0" gives
    // R.layout.widget_row_video.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 and BR.hander are registered, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds just this one dependency mapper, returned alongside this mapper's own ten
    // layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name table; key 0 is "_all" and BR.hander is 1, so the two keys never
   * collide.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.hander, "hander");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId; its keys are the same strings getDataBinder
   * compares against, so both must change together when a layout is added or renamed.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/item_first_attribute_0", R.layout.item_first_attribute);
      sKeys.put("layout/item_notice_msg_0", R.layout.item_notice_msg);
      sKeys.put("layout/widget_chat_user_ease_row_0", R.layout.widget_chat_user_ease_row);
      sKeys.put("layout/widget_first_ease_row_0", R.layout.widget_first_ease_row);
      sKeys.put("layout/widget_row_consult_0", R.layout.widget_row_consult);
      sKeys.put("layout/widget_row_file_content_0", R.layout.widget_row_file_content);
      sKeys.put("layout/widget_row_img_content_0", R.layout.widget_row_img_content);
      sKeys.put("layout/widget_row_video_0", R.layout.widget_row_video);
      sKeys.put("layout/widget_row_voice_0", R.layout.widget_row_voice);
      sKeys.put("layout/widget_row_voice_call_0", R.layout.widget_row_voice_call);
    }
  }
}
