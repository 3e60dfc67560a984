/*
 * Maps this module's layout resources to their binding classes and back. Two tables tie each of 26
 * layout resource ids to a small dense index (layoutIds) and each root-view tag string to its
 * resource id (InnerLayoutIdLookup). getDataBinder turns a resource id into a dense index, checks
 * the inflated root view's tag against the one string allowed for that layout, and constructs the
 * matching *BindingImpl. getLayoutId runs the reverse lookup from tag to resource id,
 * convertBrIdToString names binding variable ids from InnerBrLookup, and collectDependencies
 * returns the mappers of three other modules. All tables are filled in static initialisers when
 * the class loads.
 */
package com.ralmerex.zh.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmerex.zh.module_me.databinding.ItemPatientUserBindingImpl;
import com.ralmerex.zh.module_me.databinding.ItemShowPic2BindingImpl;
import com.ralmerex.zh.module_me.databinding.ItemShowPicBindingImpl;
import com.ralmerex.zh.module_me.databinding.ItemShowTxtBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityAboutBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityBankBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientAddBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientCheckinfoBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientCityBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientDetailsMainBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientHisBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientInfoAddpicBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientInfoMainBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientMainBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientPicList2BindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientPicListBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientUserinfoBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneBingBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneCheckBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivityPhoneSetnewphoneBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivitySettingBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeActivitySplashBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeDialogPatientAlleryBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeDialogPatientCityBindingImpl;
import com.ralmerex.zh.module_me.databinding.MeFragmentMainBindingImpl;
import com.ralmerex.zh.module_me.databinding.TagTxtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense indexes 1 to 26, one per layout, used as switch labels in getDataBinder. They start at 1
   * because a SparseIntArray lookup of an unmapped key returns 0, so 0 has to mean "not this
   * module's layout". A new layout needs a fresh unused index here, a put in both static tables
   * and a case in the switch.
   */
  private static final int LAYOUT_ITEMPATIENTUSER = 1;

  private static final int LAYOUT_ITEMSHOWPIC = 2;

  private static final int LAYOUT_ITEMSHOWPIC2 = 3;

  private static final int LAYOUT_ITEMSHOWTXT = 4;

  private static final int LAYOUT_MEACTIVITYABOUT = 5;

  private static final int LAYOUT_MEACTIVITYBANK = 6;

  private static final int LAYOUT_MEACTIVITYPATIENTADD = 7;

  private static final int LAYOUT_MEACTIVITYPATIENTCHECKINFO = 8;

  private static final int LAYOUT_MEACTIVITYPATIENTCITY = 9;

  private static final int LAYOUT_MEACTIVITYPATIENTDETAILSMAIN = 10;

  private static final int LAYOUT_MEACTIVITYPATIENTHIS = 11;

  private static final int LAYOUT_MEACTIVITYPATIENTINFOADDPIC = 12;

  private static final int LAYOUT_MEACTIVITYPATIENTINFOMAIN = 13;

  private static final int LAYOUT_MEACTIVITYPATIENTMAIN = 14;

  private static final int LAYOUT_MEACTIVITYPATIENTPICLIST = 15;

  private static final int LAYOUT_MEACTIVITYPATIENTPICLIST2 = 16;

  private static final int LAYOUT_MEACTIVITYPATIENTUSERINFO = 17;

  private static final int LAYOUT_MEACTIVITYPHONEBING = 18;

  private static final int LAYOUT_MEACTIVITYPHONECHECK = 19;

  private static final int LAYOUT_MEACTIVITYPHONESETNEWPHONE = 20;

  private static final int LAYOUT_MEACTIVITYSETTING = 21;

  private static final int LAYOUT_MEACTIVITYSPLASH = 22;

  private static final int LAYOUT_MEDIALOGPATIENTALLERY = 23;

  private static final int LAYOUT_MEDIALOGPATIENTCITY = 24;

  private static final int LAYOUT_MEFRAGMENTMAIN = 25;

  private static final int LAYOUT_TAGTXT = 26;

  /**
   * Resource id to dense index; the initial capacity of 26 equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Each put pairs a layout resource id with its dense index; a resource id missing here makes
    // both getDataBinder overloads return null for that layout, even if a binding class for it
    // exists.
    layoutIds.put(R.layout.item_patient_user, LAYOUT_ITEMPATIENTUSER);
    layoutIds.put(R.layout.item_show_pic, LAYOUT_ITEMSHOWPIC);
    layoutIds.put(R.layout.item_show_pic2, LAYOUT_ITEMSHOWPIC2);
    layoutIds.put(R.layout.item_show_txt, LAYOUT_ITEMSHOWTXT);
    layoutIds.put(R.layout.me_activity_about, LAYOUT_MEACTIVITYABOUT);
    layoutIds.put(R.layout.me_activity_bank, LAYOUT_MEACTIVITYBANK);
    layoutIds.put(R.layout.me_activity_patient_add, LAYOUT_MEACTIVITYPATIENTADD);
    layoutIds.put(R.layout.me_activity_patient_checkinfo, LAYOUT_MEACTIVITYPATIENTCHECKINFO);
    layoutIds.put(R.layout.me_activity_patient_city, LAYOUT_MEACTIVITYPATIENTCITY);
    layoutIds.put(R.layout.me_activity_patient_details_main, LAYOUT_MEACTIVITYPATIENTDETAILSMAIN);
    layoutIds.put(R.layout.me_activity_patient_his, LAYOUT_MEACTIVITYPATIENTHIS);
    layoutIds.put(R.layout.me_activity_patient_info_addpic, LAYOUT_MEACTIVITYPATIENTINFOADDPIC);
    layoutIds.put(R.layout.me_activity_patient_info_main, LAYOUT_MEACTIVITYPATIENTINFOMAIN);
    layoutIds.put(R.layout.me_activity_patient_main, LAYOUT_MEACTIVITYPATIENTMAIN);
    layoutIds.put(R.layout.me_activity_patient_pic_list, LAYOUT_MEACTIVITYPATIENTPICLIST);
    layoutIds.put(R.layout.me_activity_patient_pic_list2, LAYOUT_MEACTIVITYPATIENTPICLIST2);
    layoutIds.put(R.layout.me_activity_patient_userinfo, LAYOUT_MEACTIVITYPATIENTUSERINFO);
    layoutIds.put(R.layout.me_activity_phone_bing, LAYOUT_MEACTIVITYPHONEBING);
    layoutIds.put(R.layout.me_activity_phone_check, LAYOUT_MEACTIVITYPHONECHECK);
    layoutIds.put(R.layout.me_activity_phone_setnewphone, LAYOUT_MEACTIVITYPHONESETNEWPHONE);
    layoutIds.put(R.layout.me_activity_setting, LAYOUT_MEACTIVITYSETTING);
    layoutIds.put(R.layout.me_activity_splash, LAYOUT_MEACTIVITYSPLASH);
    layoutIds.put(R.layout.me_dialog_patient_allery, LAYOUT_MEDIALOGPATIENTALLERY);
    layoutIds.put(R.layout.me_dialog_patient_city, LAYOUT_MEDIALOGPATIENTCITY);
    layoutIds.put(R.layout.me_fragment_main, LAYOUT_MEFRAGMENTMAIN);
    layoutIds.put(R.layout.tag_txt, LAYOUT_TAGTXT);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is looked up in layoutIds, and an
   * id this module does not own yields 0, so the method returns null without reading the view. For
   * an owned id the view's tag must equal the exact string for that layout, otherwise an exception
   * is thrown, which rejects a view inflated from a different layout. Example: R.layout.tag_txt
   * gives index 26, the tag "layout/tag_txt_0" passes, and a new TagTxtBindingImpl wrapping
   * component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on an owned layout is thrown as a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0"-suffixed tag of its own layout. The comparison is
      // "literal".equals(tag), so a non-String tag fails the match instead of throwing a
      // ClassCastException. No case falls through to the next, because every branch either returns
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPATIENTUSER: {
          if ("layout/item_patient_user_0".equals(tag)) {
            return new ItemPatientUserBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as "layout/item_show_pic2_0"
          // arriving with R.layout.item_show_pic shows which tag the view actually carried.
          throw new IllegalArgumentException("The tag for item_patient_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWPIC: {
          if ("layout/item_show_pic_0".equals(tag)) {
            return new ItemShowPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWPIC2: {
          if ("layout/item_show_pic2_0".equals(tag)) {
            return new ItemShowPic2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_pic2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWTXT: {
          if ("layout/item_show_txt_0".equals(tag)) {
            return new ItemShowTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYABOUT: {
          if ("layout/me_activity_about_0".equals(tag)) {
            return new MeActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYBANK: {
          if ("layout/me_activity_bank_0".equals(tag)) {
            return new MeActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTADD: {
          if ("layout/me_activity_patient_add_0".equals(tag)) {
            return new MeActivityPatientAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTCHECKINFO: {
          if ("layout/me_activity_patient_checkinfo_0".equals(tag)) {
            return new MeActivityPatientCheckinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_checkinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTCITY: {
          if ("layout/me_activity_patient_city_0".equals(tag)) {
            return new MeActivityPatientCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTDETAILSMAIN: {
          if ("layout/me_activity_patient_details_main_0".equals(tag)) {
            return new MeActivityPatientDetailsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_details_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTHIS: {
          if ("layout/me_activity_patient_his_0".equals(tag)) {
            return new MeActivityPatientHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_his is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTINFOADDPIC: {
          if ("layout/me_activity_patient_info_addpic_0".equals(tag)) {
            return new MeActivityPatientInfoAddpicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_info_addpic is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTINFOMAIN: {
          if ("layout/me_activity_patient_info_main_0".equals(tag)) {
            return new MeActivityPatientInfoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_info_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTMAIN: {
          if ("layout/me_activity_patient_main_0".equals(tag)) {
            return new MeActivityPatientMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTPICLIST: {
          if ("layout/me_activity_patient_pic_list_0".equals(tag)) {
            return new MeActivityPatientPicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_pic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTPICLIST2: {
          if ("layout/me_activity_patient_pic_list2_0".equals(tag)) {
            return new MeActivityPatientPicList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_pic_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPATIENTUSERINFO: {
          if ("layout/me_activity_patient_userinfo_0".equals(tag)) {
            return new MeActivityPatientUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_patient_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPHONEBING: {
          if ("layout/me_activity_phone_bing_0".equals(tag)) {
            return new MeActivityPhoneBingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_phone_bing is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPHONECHECK: {
          if ("layout/me_activity_phone_check_0".equals(tag)) {
            return new MeActivityPhoneCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_phone_check is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYPHONESETNEWPHONE: {
          if ("layout/me_activity_phone_setnewphone_0".equals(tag)) {
            return new MeActivityPhoneSetnewphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_phone_setnewphone is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSETTING: {
          if ("layout/me_activity_setting_0".equals(tag)) {
            return new MeActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSPLASH: {
          if ("layout/me_activity_splash_0".equals(tag)) {
            return new MeActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGPATIENTALLERY: {
          if ("layout/me_dialog_patient_allery_0".equals(tag)) {
            return new MeDialogPatientAlleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_patient_allery is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGPATIENTCITY: {
          if ("layout/me_dialog_patient_city_0".equals(tag)) {
            return new MeDialogPatientCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_patient_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTMAIN: {
          if ("layout/me_fragment_main_0".equals(tag)) {
            return new MeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGTXT: {
          if ("layout/tag_txt_0".equals(tag)) {
            return new TagTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_txt is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId; each switch case above itself returns or
    // throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id, using InnerLayoutIdLookup. A
   * null tag and a tag not in the table both return 0, the same value used elsewhere in this class
   * for "not mapped". Example: "layout/me_fragment_main_0" returns R.layout.me_fragment_main,
   * while "layout/me_fragment_main_1" returns 0 because only _0 tags are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so the null check is needed: returning a missing lookup
    // straight as an int would unbox null and throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array
   * and for a layoutId this module does not own. For an owned id it only checks that the first
   * view has a tag, throwing if it has none, and then still returns null, since no binding is
   * built from multiple views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Supplies the mappers of three other modules: the androidx base adapters and two library
   * modules. Bindings for layouts declared in those modules can then be found through their own
   * mappers rather than through this one. A new list is built on each call, sized exactly for its
   * three entries.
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
   * Turns a binding variable id into its name through InnerBrLookup; SparseArray.get returns null
   * for an id with no entry. Example: 1 gives "hander" (BR.handerId), 0 gives "_all", and 2 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Id-to-name table for binding variables. It is built from _KEYS in array order, so each name is
   * stored under its own index as the key.
   */
  public static class InnerBrLookup {
    /**
     * The array index equals the BR id: 0 is "_all" and 1 is "hander", matching BR.handerId = 1.
     */
    private static final String[] _KEYS = {
      "_all",
      "hander"
    };

    /**
     * Capacity 3 is only an initial size; two entries are stored.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These entries must stay in step with BR. If a variable with id 2 were added to BR, it
      // would also need a _KEYS name and a put here, or convertBrIdToString would return null for
      // it.
      sKeys.put(0, _KEYS[0]);
      sKeys.put(1, _KEYS[1]);
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It holds the same 26 tags that getDataBinder's
   * switch accepts, so a layout added in one place but not the other makes getLayoutId and
   * getDataBinder disagree about it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix of the root tag, so a lookup must pass
      // the full tag string rather than the bare layout name; "tag_txt" alone returns 0.
      sKeys.put("layout/item_patient_user_0", R.layout.item_patient_user);
      sKeys.put("layout/item_show_pic_0", R.layout.item_show_pic);
      sKeys.put("layout/item_show_pic2_0", R.layout.item_show_pic2);
      sKeys.put("layout/item_show_txt_0", R.layout.item_show_txt);
      sKeys.put("layout/me_activity_about_0", R.layout.me_activity_about);
      sKeys.put("layout/me_activity_bank_0", R.layout.me_activity_bank);
      sKeys.put("layout/me_activity_patient_add_0", R.layout.me_activity_patient_add);
      sKeys.put("layout/me_activity_patient_checkinfo_0", R.layout.me_activity_patient_checkinfo);
      sKeys.put("layout/me_activity_patient_city_0", R.layout.me_activity_patient_city);
      sKeys.put("layout/me_activity_patient_details_main_0", R.layout.me_activity_patient_details_main);
      sKeys.put("layout/me_activity_patient_his_0", R.layout.me_activity_patient_his);
      sKeys.put("layout/me_activity_patient_info_addpic_0", R.layout.me_activity_patient_info_addpic);
      sKeys.put("layout/me_activity_patient_info_main_0", R.layout.me_activity_patient_info_main);
      sKeys.put("layout/me_activity_patient_main_0", R.layout.me_activity_patient_main);
      sKeys.put("layout/me_activity_patient_pic_list_0", R.layout.me_activity_patient_pic_list);
      sKeys.put("layout/me_activity_patient_pic_list2_0", R.layout.me_activity_patient_pic_list2);
      sKeys.put("layout/me_activity_patient_userinfo_0", R.layout.me_activity_patient_userinfo);
      sKeys.put("layout/me_activity_phone_bing_0", R.layout.me_activity_phone_bing);
      sKeys.put("layout/me_activity_phone_check_0", R.layout.me_activity_phone_check);
      sKeys.put("layout/me_activity_phone_setnewphone_0", R.layout.me_activity_phone_setnewphone);
      sKeys.put("layout/me_activity_setting_0", R.layout.me_activity_setting);
      sKeys.put("layout/me_activity_splash_0", R.layout.me_activity_splash);
      sKeys.put("layout/me_dialog_patient_allery_0", R.layout.me_dialog_patient_allery);
      sKeys.put("layout/me_dialog_patient_city_0", R.layout.me_dialog_patient_city);
      sKeys.put("layout/me_fragment_main_0", R.layout.me_fragment_main);
      sKeys.put("layout/tag_txt_0", R.layout.tag_txt);
    }
  }
}
