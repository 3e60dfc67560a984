/*
 * Holds a paged chat-history response. The outer object carries a status code, a message and one
 * DataBean. The DataBean carries page counters and a list of ResultsBean entries, and each entry
 * may nest an ImMsgTempBean and a list of AnswerInfoDTOListBean. Every field is public, so a
 * deserializer or caller can fill it directly. The getters then smooth over absent values, turning
 * a null String into "" and a null list into a fresh empty list. Reading a field directly skips
 * those defaults, so code that walks this tree should use the getters.
 */
package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

public class ChartHisDto {


    /**
     * Primitive, so it is 0 when never set, and an unset code cannot be told apart from an
     * explicit 0.
     */
    public int code;
    public String message;
    public DataBean data;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Returns "" rather than null, so callers can call String methods on the result without a
        // check, while the field itself keeps the null.
        return message == null ? "" : message;
    }

    /**
     * This getter has no default, so data may be null and callers must check it before calling
     * getResults or the page getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public Object other;
        /**
         * pageNo, pageSize, totalPage and totalRecord are stored exactly as given. Nothing in this
         * class derives one from another or checks that they agree.
         */
        public int pageNo;
        public int pageSize;
        public Object params;
        public List<ResultsBean> results;
        public int totalPage;
        public int totalRecord;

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
            // When results is null, a new list is created on every call and not stored back, so
            // items added to it are lost and the next call returns another empty list. A non-null
            // list is returned as the same instance, so changes to it do change this bean.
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

        /**
         * One history entry. Its String getters never return null, and its long and int ids read 0
         * when never set.
         */
        public static class ResultsBean {

            public String chatMessages;
            public String chatType;
            public int fileLength;
            public String fromImUserName;
            public String fromPortraitUrl;
            public long fromUserId;
            public String fromUserName;
            public String messagesType;
            public long msgId;
            public String sendTime;
            public String toId;
            /**
             * A question order's entry (chatIdent 3) also carries its order ids, status, text and
             * answers; "newOrder" and "addPicture" messages carry an order card.
             */
            public long orderId;
            public long orderParentId;
            public int orderStatus;
            public String diseaseInfo;
            /**
             * Read this through getImMsgTemplateDTO, which never returns null.
             */
            public ImMsgTempBean imMsgTemplateDTO;
            public List<AnswerInfoDTOListBean> answerInfoDTOList;

            public String getChatMessages() {
                return chatMessages == null ? "" : chatMessages;
            }

            public String getChatType() {
                return chatType == null ? "" : chatType;
            }

            public int getFileLength() {
                return fileLength;
            }

            public String getFromImUserName() {
                return fromImUserName == null ? "" : fromImUserName;
            }

            public String getFromPortraitUrl() {
                return fromPortraitUrl == null ? "" : fromPortraitUrl;
            }

            public long getFromUserId() {
                return fromUserId;
            }

            public String getFromUserName() {
                return fromUserName == null ? "" : fromUserName;
            }

            public String getMessagesType() {
                return messagesType == null ? "" : messagesType;
            }

            public long getMsgId() {
                return msgId;
            }

            public String getSendTime() {
                return sendTime == null ? "" : sendTime;
            }

            public String getToId() {
                return toId == null ? "" : toId;
            }

            public void setChatMessages(String chatMessages) {
                this.chatMessages = chatMessages;
            }

            public void setChatType(String chatType) {
                this.chatType = chatType;
            }

            public void setFileLength(int fileLength) {
                this.fileLength = fileLength;
            }

            public void setFromImUserName(String fromImUserName) {
                this.fromImUserName = fromImUserName;
            }

            public void setFromPortraitUrl(String fromPortraitUrl) {
                this.fromPortraitUrl = fromPortraitUrl;
            }

            public void setFromUserId(long fromUserId) {
                this.fromUserId = fromUserId;
            }

            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }

            public void setMessagesType(String messagesType) {
                this.messagesType = messagesType;
            }

            public void setMsgId(long msgId) {
                this.msgId = msgId;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            /**
             * The four order fields and answerInfoDTOList have getters but no setters, so they are
             * filled only by writing the public fields.
             */
            public long getOrderId() {
                return orderId;
            }

            public long getOrderParentId() {
                return orderParentId;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getDiseaseInfo() {
                return diseaseInfo == null ? "" : diseaseInfo;
            }

            public ImMsgTempBean getImMsgTemplateDTO() {
                // When the field is null, a fresh ImMsgTempBean with nothing set is returned, so
                // its String getters give "", its ints give 0 and getPictureUrl gives an empty
                // list. That object is not kept, so setting fields on it leaves this entry
                // unchanged.
                return imMsgTemplateDTO == null ? new ImMsgTempBean() : imMsgTemplateDTO;
            }

            public List<AnswerInfoDTOListBean> getAnswerInfoDTOList() {
                return answerInfoDTOList == null ? new ArrayList<AnswerInfoDTOListBean>() : answerInfoDTOList;
            }

            /**
             * The order card of "newOrder" and "addPicture" messages.
             */
            public static class ImMsgTempBean {

                public String msgTemplateTitle;
                public String patientName;
                /**
                 * patientSex and patientAge are plain ints with no mapping in this class, and both
                 * read 0 when absent.
                 */
                public int patientSex;
                public int patientAge;
                public String customDisease;
                public String illnessTime;
                public String diseaseInfo;
                public String hopeHelp;
                public List<String> pictureUrl;

                public String getMsgTemplateTitle() {
                    return msgTemplateTitle == null ? "" : msgTemplateTitle;
                }

                public String getPatientName() {
                    return patientName == null ? "" : patientName;
                }

                public int getPatientSex() {
                    return patientSex;
                }

                public int getPatientAge() {
                    return patientAge;
                }

                public String getCustomDisease() {
                    return customDisease == null ? "" : customDisease;
                }

                public String getIllnessTime() {
                    return illnessTime == null ? "" : illnessTime;
                }

                public String getDiseaseInfo() {
                    return diseaseInfo == null ? "" : diseaseInfo;
                }

                public String getHopeHelp() {
                    return hopeHelp == null ? "" : hopeHelp;
                }

                public List<String> getPictureUrl() {
                    // As with the other list getters, the empty list is new on each call and is
                    // not stored, so additions to it do not reach this card.
                    return pictureUrl == null ? new ArrayList<String>() : pictureUrl;
                }
            }

            /**
             * One doctor answer to a question.
             */
            public static class AnswerInfoDTOListBean {

                /**
                 * This class has no setters, so its four Strings are filled only through the
                 * public fields, and each getter maps null to "".
                 */
                public String answerTime;
                public String answerContent;
                public String doctorName;
                public String doctorPortrait;

                public String getAnswerTime() {
                    return answerTime == null ? "" : answerTime;
                }

                public String getAnswerContent() {
                    return answerContent == null ? "" : answerContent;
                }

                public String getDoctorName() {
                    return doctorName == null ? "" : doctorName;
                }

                public String getDoctorPortrait() {
                    return doctorPortrait == null ? "" : doctorPortrait;
                }
            }
        }
    }
}
