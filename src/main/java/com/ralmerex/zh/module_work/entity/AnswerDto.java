/*
 * Holds a response made of an int code, a message and one paged DataBean, whose results are a list
 * of ResultsBean records, each carrying its own list of QuestionDto's ExpertListBean entries. The
 * string and list getters replace null with "" or a new empty ArrayList, so callers can chain
 * calls without null checks. Int and long fields fall back to 0, and Object fields come back
 * exactly as stored. The fields are public, so reading them directly skips those defaults.
 */
package com.ralmerex.zh.module_work.entity;

import java.util.ArrayList;
import java.util.List;

public class AnswerDto {

    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * Unlike getMessage, this returns the field as is, so a missing data block gives null and
     * getData().getResults() would throw; check it first.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * other and params are untyped Objects with no default; they are returned exactly as set,
         * or null if never assigned.
         */
        public Object other;
        public int pageNo;
        public int pageSize;
        public Object params;
        public int totalPage;
        public int totalRecord;
        public List<ResultsBean> results;

        public Object getOther() {
            return other;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getParams() {
            return params;
        }

        public List<ResultsBean> getResults() {
            // A null list yields a fresh ArrayList on each call that is not stored in the field,
            // so items added to it are lost; call setResults to keep a list.
            return results==null?new ArrayList<ResultsBean>():results;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public static class ResultsBean {

            public String askContent;
            public String askTime;
            public String code;
            /**
             * id and userId are long primitives, so an unset value reads as 0 rather than null,
             * and 0 cannot be told apart from a real zero.
             */
            public long id;
            public long userId;
            public String userName;
            public String userPortrait;
            public int version;
            /**
             * Entries reuse the ExpertListBean type nested in QuestionDto, so changing that class
             * also changes what each answer result can hold.
             */
            public List<QuestionDto.DataBean.ResultsBean.ExpertListBean> diseaseList;

            public String getAskContent() {
                return askContent==null?"":askContent;
            }

            public String getAskTime() {
                return askTime==null?"":askTime;
            }

            public String getCode() {
                return code==null?"":code;
            }

            public List<QuestionDto.DataBean.ResultsBean.ExpertListBean> getDiseaseList() {
                // Same null rule as getResults: the empty list is new on each call and is not
                // kept.
                return diseaseList==null?new ArrayList<QuestionDto.DataBean.ResultsBean.ExpertListBean>():diseaseList;
            }

            public long getId() {
                return id;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName==null?"":userName;
            }

            public String getUserPortrait() {
                return userPortrait==null?"":userPortrait;
            }

            public int getVersion() {
                return version;
            }

            public void setAskContent(String askContent) {
                this.askContent = askContent;
            }

            public void setAskTime(String askTime) {
                this.askTime = askTime;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDiseaseList(List<QuestionDto.DataBean.ResultsBean.ExpertListBean> diseaseList) {
                this.diseaseList = diseaseList;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPortrait(String userPortrait) {
                this.userPortrait = userPortrait;
            }

            public void setVersion(int version) {
                this.version = version;
            }
        }
    }
}
