/*
 * Turns a list of specialty entries into display items for a selectable disease list, pairing each
 * entry with an unselected and a selected background drawable and a shared text color.
 * getDiseaseListPart2 is the only builder: it walks the input once and matches each entry's major
 * string against a fixed table of labels, each tied to its own drawable pair. DiseaseInfoPartTwo
 * holds the result for one row, and its diseaseBackground starts out equal to bgUnSelect. Callers
 * can change that field through setDiseaseBackground using the stored bgSelect and bgUnSelect ids.
 */
package com.ralmerex.zh.module_mdt.entity;

import com.ralmerex.zh.module_mdt.R;
import com.hyphenate.library_im.L;

import java.util.ArrayList;
import java.util.List;

public class DiseaseInfo {

  /**
   * Builds one DiseaseInfoPartTwo per input entry, in input order, so on normal input the result
   * is as long as datas. A major string that matches a case copies the entry's oid and major and
   * takes that case's drawable pair. Any other string still yields an item, but it gets the
   * default case's fixed label and an oid of 0. Text color is R.color.color_333333 in every
   * branch. The method does not throw: a failure inside the loop ends the build early.
   */
  public static List<DiseaseInfoPartTwo> getDiseaseListPart2(
      List<MdtMajorDto.DataBean.ChildrenBean> datas
  ){
    // Created before the try, so even when datas itself is null (the enhanced for throws at once)
    // the caller gets an empty list rather than null.
    List<DiseaseInfoPartTwo> mList = new ArrayList<>();
    // The whole loop sits in one try. An exception on entry k discards entry k and every entry
    // after it, and the items already added are still returned.
    try {
      for (MdtMajorDto.DataBean.ChildrenBean data : datas) {
        // A new item is made for each entry, so no list element shares state with another; the
        // default branch replaces this instance with one built by the full constructor.
        DiseaseInfoPartTwo item = new DiseaseInfoPartTwo();
        String temp = data.getMajor();
        // A String switch compares with equals after a hashCode call, so a null major throws
        // NullPointerException here and ends the loop through the catch below.
        switch (temp){
          // Every named branch follows the same five steps. For example, an entry with major "肺癌"
          // and oid 12 gives diseaseOid 12, that same name, and the mdt_bg_2lv_disease_2_1
          // unselect and select pair, with diseaseBackground set to the unselect id.
          case "神经肿瘤/脑癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_1_3_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_1_3_select);
            // Reads back the id set just above, so the item starts out showing its unselected
            // background; this must come after setBgUnSelect or it would copy null.
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "甲状腺癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_1_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_1_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "鼻咽癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_1_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_1_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "肺癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_2_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_2_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "食管癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_2_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_2_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "纵隔肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_2_3_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_2_3_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "乳腺癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_2_4_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_2_4_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "胃食管交界肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_2_5_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_2_5_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          // These three labels fall through to one branch and share the 1_4 drawable pair, which
          // is also the pair the default branch uses.
          case "头颈部其它":
          case "腹部其它":
          case "胸部其它":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_1_4_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_1_4_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "胃癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_3_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_3_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "胃肠间质瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_3_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_3_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "肠癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_3_3_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_3_3_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "肝胆癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_3_4_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_3_4_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "胰腺癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_3_5_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_3_5_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "膀胱癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "肾癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "前列腺癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_3_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_3_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "子宫癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_4_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_4_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "卵巢癌":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_5_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_5_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "妇科其它":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_7_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_7_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
            break;
          case "泌尿其它":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_4_6_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_4_6_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          // A break ends every branch, so no labelled case falls into the next one even though the
          // indentation differs here.
          break;
          case "黑色素瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_5_3_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_5_3_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "骨肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_5_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_5_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "皮肤软组织肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_5_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_5_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "淋巴瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_6_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_6_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "血液肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_6_2_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_6_2_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "疼痛/姑息治疗":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_7_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_7_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
          case "儿童肿瘤":
            item.setDiseaseOid(data.getOid());
            item.setDiseaseName(data.getMajor());
            item.setTextColor(R.color.color_333333);
            item.setBgUnSelect(R.drawable.mdt_bg_2lv_disease_8_1_unselect);
            item.setBgSelect(R.drawable.mdt_bg_2lv_disease_8_1_select);
            item.setDiseaseBackground(item.getBgUnSelect());
            mList.add(item);
          break;
        // Reached for any major not listed above, including an empty string. The entry's oid and
        // major are not copied: the item always carries the fixed label and diseaseOid 0, so
        // several unmatched entries become identical items.
        default:
          // Argument order is name, diseaseBackground, bgUnSelect, bgSelect, textColor,
          // diseaseOid, so the first drawable id given is the starting background.
          item = new DiseaseInfoPartTwo(
              "其他",
              R.drawable.mdt_bg_2lv_disease_1_4_unselect,
              R.drawable.mdt_bg_2lv_disease_1_4_unselect,
              R.drawable.mdt_bg_2lv_disease_1_4_select,
              R.color.color_333333,
              0
          );
          // Keeps the same rule as the named branches, diseaseBackground equal to bgUnSelect,
          // whatever was passed as the second constructor argument.
          item.setDiseaseBackground(item.getBgUnSelect());
          mList.add(item);
          break;
        }
      }
    }catch (Exception e){
      // Only the exception's toString text goes to L.e under the tag "xx". The stack trace is not
      // passed on, and the partial list is returned normally.
      L.e("xx",e.toString());
    }
    return mList;
  }


  public static class DiseaseInfoPartTwo {

    /**
     * Every field is set directly from its argument, with no null checks; the Integer fields hold
     * drawable and color ids from R.
     */
    public DiseaseInfoPartTwo(String diseaseName, Integer diseaseBackground , Integer bgUnSelect,Integer bgSelect,Integer textColor,Integer diseaseOid) {
      this.diseaseName = diseaseName;
      this.diseaseBackground = diseaseBackground;
      this.bgUnSelect = bgUnSelect;
      this.bgSelect = bgSelect;
      this.textColor = textColor;
      this.diseaseOid = diseaseOid;
    }

    /**
     * Public and mutable, so code can bypass the getter, whose null-to-empty rule applies only
     * when reading through getDiseaseName.
     */
    public String diseaseName;
    /**
     * The id currently in effect for the row. Builders set it to bgUnSelect, and it is the only
     * one of the three drawable fields that is meant to change.
     */
    public Integer diseaseBackground;
    public Integer bgUnSelect;
    public Integer bgSelect;
    public Integer textColor;
    /**
     * Copied from the source entry's oid. It is 0 for items made by the default branch, so 0
     * cannot tell unmatched entries apart.
     */
    public Integer diseaseOid;

    /**
     * Leaves every field null. getDiseaseName still returns "", but the Integer getters return
     * null until the setters run.
     */
    public DiseaseInfoPartTwo (){}

    public Integer getBgSelect() {
      return bgSelect;
    }

    public Integer getBgUnSelect() {
      return bgUnSelect;
    }

    public Integer getDiseaseBackground() {
      return diseaseBackground;
    }

    public String getDiseaseName() {
      // Null becomes "" so callers can use the name without a null check. An empty name set on
      // purpose reads back the same way.
      if (diseaseName == null) return "";
      return diseaseName;
    }

    public Integer getDiseaseOid() {
      return diseaseOid;
    }

    public Integer getTextColor() {
      return textColor;
    }

    public void setBgSelect(Integer bgSelect) {
      this.bgSelect = bgSelect;
    }

    public void setBgUnSelect(Integer bgUnSelect) {
      this.bgUnSelect = bgUnSelect;
    }

    /**
     * Flipping between getBgSelect and getBgUnSelect through this setter changes which background
     * the item reports; the two stored ids themselves stay fixed.
     */
    public void setDiseaseBackground(Integer diseaseBackground) {
      this.diseaseBackground = diseaseBackground;
    }

    public void setDiseaseName(String diseaseName) {
      this.diseaseName = diseaseName;
    }

    public void setDiseaseOid(Integer diseaseOid) {
      this.diseaseOid = diseaseOid;
    }

    public void setTextColor(Integer textColor) {
      this.textColor = textColor;
    }
  }
}
