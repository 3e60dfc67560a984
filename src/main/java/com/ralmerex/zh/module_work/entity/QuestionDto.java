/*
 * Holds a paged response whose DataBean lists ResultsBean records, each with titles, times, ids,
 * counters and five member lists. Every one of those lists uses the single ExpertListBean type,
 * which carries both person fields (user name, portrait, member type) and picture fields
 * (pictureType, pictureUrl), so fields an entry does not fill stay at their defaults. Getters
 * replace null strings with "" and null lists with a new empty ArrayList, but getMessage, getData
 * and every Object-typed field return exactly what was stored. ExpertListBean is also the element
 * type of AnswerDto's result disease list.
 */
package com.ralmerex.zh.module_work.entity;

import java.util.ArrayList;
import java.util.List;

public class QuestionDto {

    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        // May return null; getData().getResults() then throws, so test getData() first.
        return data;
    }

    public String getMessage() {
        // Unlike AnswerDto.getMessage, there is no "" fallback here, so a null message stays null
        // and calling a method on it throws.
        return message;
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
         * other and params are untyped; they come back exactly as set, or null when never
         * assigned.
         */
        public Object other;
        /**
         * pageNo, pageSize, totalPage and totalRecord are independent ints; nothing here keeps
         * totalPage consistent with totalRecord and pageSize, so callers must not assume they
         * agree.
         */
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
            // The empty list made for null is new on each call and is not stored, so two calls
            // return different objects and additions to either are lost.
            return results == null ? new ArrayList<ResultsBean>() : results;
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

            /**
             * askContent, createTimeDate, lastChatTime and readStatus are typed Object, so their
             * getters have no default, and callers must check for null and cast before use.
             */
            public Object askContent;
            public String chatGroupTitle;
            public String code;
            public String createTime;
            public Object createTimeDate;
            /**
             * groupId, status, unReadCount and workType are ints, and id and patientId are longs,
             * so any of them left unset reads as 0, which cannot be told apart from a real 0.
             */
            public int groupId;
            public long id;
            /**
             * imGroupId and imUserName are strings kept apart from the numeric groupId and id;
             * nothing here links or converts between them.
             */
            public String imGroupId;
            public String imUserName;
            public Object lastChatTime;
            public String overTime;
            public long patientId;
            public String patientName;
            public String portraitUrl;
            public Object readStatus;
            public int status;
            public int unReadCount;
            public int workType;
            public List<ExpertListBean> diseaseList;
            public List<ExpertListBean> expertList;
            public List<ExpertListBean> patientList;
            public List<ExpertListBean> waiterList;
            /**
             * Entries are ExpertListBean rather than GuidancePictureBean, so picture data in them
             * is read through ExpertListBean.getPictureType and getPictureUrl.
             */
            public List<ExpertListBean> guidancePictureDTOList;

            public Object getAskContent() {
                // Returns the raw Object; in AnswerDto the same-named field is a String with a ""
                // fallback, so code shared between the two must treat them differently.
                return askContent;
            }

            public String getChatGroupTitle() {
                // chatGroupTitle, code, createTime, overTime, patientName and portraitUrl all read
                // as "" when null, so an empty result can mean either absent or sent empty.
                return chatGroupTitle == null ? "" : chatGroupTitle;
            }

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public Object getCreateTimeDate() {
                return createTimeDate;
            }

            public List<ExpertListBean> getDiseaseList() {
                // Each list getter follows the same rule: null gives a new, unsaved empty list, so
                // call the matching setter to keep items.
                return diseaseList == null ? new ArrayList<ExpertListBean>() : diseaseList;
            }

            public List<ExpertListBean> getExpertList() {
                return expertList == null ? new ArrayList<ExpertListBean>() : expertList;
            }

            public int getGroupId() {
                return groupId;
            }

            public long getId() {
                return id;
            }

            public String getImGroupId() {
                return imGroupId == null ? "" : imGroupId;
            }

            public String getImUserName() {
                return imUserName == null ? "" : imUserName;
            }

            public Object getLastChatTime() {
                return lastChatTime;
            }

            public String getOverTime() {
                // The time is returned as the stored string with no parsing, so comparing it with
                // createTime requires the caller to parse both.
                return overTime == null ? "" : overTime;
            }

            public long getPatientId() {
                return patientId;
            }

            public List<ExpertListBean> getPatientList() {
                return patientList == null ? new ArrayList<ExpertListBean>() : patientList;
            }

            public String getPatientName() {
                return patientName == null ? "" : patientName;
            }

            public String getPortraitUrl() {
                return portraitUrl == null ? "" : portraitUrl;
            }

            public Object getReadStatus() {
                return readStatus;
            }

            public int getStatus() {
                return status;
            }

            public int getUnReadCount() {
                // The setter enforces no lower bound, so a negative count set by a caller is kept
                // as is.
                return unReadCount;
            }

            public List<ExpertListBean> getWaiterList() {
                return waiterList == null ? new ArrayList<ExpertListBean>() : waiterList;
            }

            public int getWorkType() {
                return workType;
            }

            public List<ExpertListBean> getGuidancePictureDTOList() {
                return guidancePictureDTOList == null ? new ArrayList<ExpertListBean>() : guidancePictureDTOList;
            }

            public void setAskContent(Object askContent) {
                this.askContent = askContent;
            }

            public void setChatGroupTitle(String chatGroupTitle) {
                this.chatGroupTitle = chatGroupTitle;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeDate(Object createTimeDate) {
                this.createTimeDate = createTimeDate;
            }

            public void setDiseaseList(List<ExpertListBean> diseaseList) {
                this.diseaseList = diseaseList;
            }

            public void setExpertList(List<ExpertListBean> expertList) {
                this.expertList = expertList;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setImGroupId(String imGroupId) {
                this.imGroupId = imGroupId;
            }

            public void setImUserName(String imUserName) {
                this.imUserName = imUserName;
            }

            public void setLastChatTime(Object lastChatTime) {
                this.lastChatTime = lastChatTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public void setPatientId(long patientId) {
                this.patientId = patientId;
            }

            public void setPatientList(List<ExpertListBean> patientList) {
                this.patientList = patientList;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setPortraitUrl(String portraitUrl) {
                this.portraitUrl = portraitUrl;
            }

            public void setReadStatus(Object readStatus) {
                this.readStatus = readStatus;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            public void setWaiterList(List<ExpertListBean> waiterList) {
                this.waiterList = waiterList;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }

            public void setGuidancePictureDTOList(List<ExpertListBean> guidancePictureDTOList) {
                this.guidancePictureDTOList = guidancePictureDTOList;
            }

            public static class ExpertListBean {

                /**
                 * Strings read as "" when null, long and int fields as 0, and pictureType as null,
                 * so an entry filled only with picture data still returns harmless values for the
                 * person fields.
                 */
                public String focus;
                public long id;
                public String imUserName;
                /**
                 * The field is pId with accessors getpId and setpId; JavaBeans introspection
                 * derives the property name pId from these, whereas getPId would give PId, so keep
                 * this spelling when renaming.
                 */
                public long pId;
                public int memberType;
                /**
                 * Integer rather than int, so it can be null; assigning getPictureType() to an int
                 * unboxes it and throws NullPointerException when it is unset.
                 */
                public Integer pictureType;
                public String pictureUrl;
                public long userId;
                public String userName;
                public String userPortrait;

                public String getFocus() {
                    return focus == null ? "" : focus;
                }

                public long getId() {
                    return id;
                }

                public String getImUserName() {
                    return imUserName == null ? "" : imUserName;
                }

                public long getpId() {
                    return pId;
                }

                public int getMemberType() {
                    return memberType;
                }

                public String getPictureUrl() {
                    return pictureUrl == null ? "" : pictureUrl;
                }

                public long getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public String getUserPortrait() {
                    return userPortrait == null ? "" : userPortrait;
                }

                public Integer getPictureType() {
                    return pictureType;
                }

                public void setFocus(String focus) {
                    this.focus = focus;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setImUserName(String imUserName) {
                    this.imUserName = imUserName;
                }

                public void setMemberType(int memberType) {
                    this.memberType = memberType;
                }

                public void setpId(long pId) {
                    this.pId = pId;
                }

                /**
                 * Accepts null, which clears the type; getPictureType then returns null rather
                 * than 0.
                 */
                public void setPictureType(Integer pictureType) {
                    this.pictureType = pictureType;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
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
            }

            /**
             * Uses the same null rules as the matching fields of ExpertListBean: pictureType may
             * be null, id reads as 0 when unset, and getPictureUrl returns "" for null.
             */
            public static class GuidancePictureBean {
                public long id;
                public Integer pictureType;
                public String pictureUrl;

                public long getId() {
                    return id;
                }

                public Integer getPictureType() {
                    return pictureType;
                }

                public String getPictureUrl() {
                    return pictureUrl == null ? "" : pictureUrl;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setPictureType(Integer pictureType) {
                    this.pictureType = pictureType;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }
            }
        }
    }
}
