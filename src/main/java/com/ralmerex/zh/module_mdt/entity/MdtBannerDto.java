/*
 * Holds one paged list response whose records each describe a picture entry with text, a time
 * string and numeric ids. MdtBannerDto wraps the status code and message around DataBean, which
 * carries paging counters and a results list of ResultsBean records. The String getters and
 * getResults turn null into "" or an empty list, so callers can read nested values without null
 * checks. The int and long fields default to 0 when unset.
 */
package com.ralmerex.zh.module_mdt.entity;

import java.util.ArrayList;
import java.util.List;

public class MdtBannerDto {

  public String message;
  public DataBean data;
  /**
   * Primitive, so a missing value reads as 0 and cannot be told apart from a real 0.
   */
  public int code;

  public String getMessage() {
    if (message == null) return "";
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  /**
   * The four paging counters are plain ints with no checks between them, so pageNo is not kept
   * within totalPage.
   */
  public static class DataBean {

    public int totalRecord;
    public int totalPage;
    public int pageSize;
    public int pageNo;
    /**
     * Typed as Object, so whatever fills it sets the runtime type, and callers must cast.
     */
    public Object params;
    public Object other;
    public List<ResultsBean> results;

    public int getTotalRecord() {
      return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
      this.totalRecord = totalRecord;
    }

    public int getTotalPage() {
      return totalPage;
    }

    public void setTotalPage(int totalPage) {
      this.totalPage = totalPage;
    }

    public int getPageSize() {
      return pageSize;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    public int getPageNo() {
      return pageNo;
    }

    public void setPageNo(int pageNo) {
      this.pageNo = pageNo;
    }

    public Object getParams() {
      return params;
    }

    public void setParams(Object params) {
      this.params = params;
    }

    public Object getOther() {
      return other;
    }

    public void setOther(Object other) {
      this.other = other;
    }

    /**
     * On null this returns a new empty list each call that is not stored, so items added to it are
     * lost; setResults is the only way to attach a list.
     */
    public List<ResultsBean> getResults() {
      if (results == null) return new ArrayList<>();
      return results;
    }

    public void setResults(List<ResultsBean> results) {
      this.results = results;
    }

    /**
     * Every String getter here maps null to "". The id and doctorId fields are primitive long and
     * read 0 when absent.
     */
    public static class ResultsBean {

      public String pictureUrl;
      public String picutuePrexUrl;
      public String createTime;
      public long id;
      public long doctorId;
      public String content;
      public String realName;

      public String getPictureUrl() {
        if (pictureUrl == null) return "";
        return pictureUrl;
      }

      public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
      }

      public String getPicutuePrexUrl() {
        if (picutuePrexUrl == null) return "";
        return picutuePrexUrl;
      }

      public void setPicutuePrexUrl(String picutuePrexUrl) {
        this.picutuePrexUrl = picutuePrexUrl;
      }

      public String getCreateTime() {
        if (createTime == null) return "";
        return createTime;
      }

      public void setCreateTime(String createTime) {
        this.createTime = createTime;
      }

      public long getId() {
        return id;
      }

      public void setId(long id) {
        this.id = id;
      }

      public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
      }

      public long getDoctorId() {
        return doctorId;
      }

      public String getContent() {
        if (content == null) return "";
        return content;
      }

      public void setContent(String content) {
        this.content = content;
      }

      public String getRealName() {
        if (realName == null) return "";
        return realName;
      }

      public void setRealName(String realName) {
        this.realName = realName;
      }
    }
  }
}
