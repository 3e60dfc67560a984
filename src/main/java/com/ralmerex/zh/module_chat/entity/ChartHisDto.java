package com.ralmerex.zh.module_chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged chat history of an order (chatCenter/getChatMsgList): group chat messages, or for a
 * question order (chatIdent 3) the questions with their answers. String and list getters turn
 * null into empty values; getData may return null.
 */
public class ChartHisDto {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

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

        public int pageNo;
        public int pageSize;
        public List<ResultsBean> results;
        public int totalPage;
        public int totalRecord;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ResultsBean> getResults() {
            return results == null ? new ArrayList<ResultsBean>() : results;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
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
         * One history message. A chat message carries sender, type ("txt", "img", "audio",
         * "newOrder", "addPicture") and content; a question carries its order ids, status, text
         * and answers.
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
            public long orderId;
            public long orderParentId;
            public int orderStatus;
            public String diseaseInfo;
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
                return imMsgTemplateDTO == null ? new ImMsgTempBean() : imMsgTemplateDTO;
            }

            public List<AnswerInfoDTOListBean> getAnswerInfoDTOList() {
                return answerInfoDTOList == null ? new ArrayList<AnswerInfoDTOListBean>() : answerInfoDTOList;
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

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setOrderParentId(long orderParentId) {
                this.orderParentId = orderParentId;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setDiseaseInfo(String diseaseInfo) {
                this.diseaseInfo = diseaseInfo;
            }

            public void setImMsgTemplateDTO(ImMsgTempBean imMsgTemplateDTO) {
                this.imMsgTemplateDTO = imMsgTemplateDTO;
            }

            public void setAnswerInfoDTOList(List<AnswerInfoDTOListBean> answerInfoDTOList) {
                this.answerInfoDTOList = answerInfoDTOList;
            }

            /**
             * The order card of "newOrder" and "addPicture" messages.
             */
            public static class ImMsgTempBean {

                public String msgTemplateTitle;
                public String patientName;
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
                    return pictureUrl == null ? new ArrayList<String>() : pictureUrl;
                }

                public void setMsgTemplateTitle(String msgTemplateTitle) {
                    this.msgTemplateTitle = msgTemplateTitle;
                }

                public void setPatientName(String patientName) {
                    this.patientName = patientName;
                }

                public void setPatientSex(int patientSex) {
                    this.patientSex = patientSex;
                }

                public void setPatientAge(int patientAge) {
                    this.patientAge = patientAge;
                }

                public void setCustomDisease(String customDisease) {
                    this.customDisease = customDisease;
                }

                public void setIllnessTime(String illnessTime) {
                    this.illnessTime = illnessTime;
                }

                public void setDiseaseInfo(String diseaseInfo) {
                    this.diseaseInfo = diseaseInfo;
                }

                public void setHopeHelp(String hopeHelp) {
                    this.hopeHelp = hopeHelp;
                }

                public void setPictureUrl(List<String> pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

            }

            /**
             * One doctor answer to a question.
             */
            public static class AnswerInfoDTOListBean {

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

                public void setAnswerTime(String answerTime) {
                    this.answerTime = answerTime;
                }

                public void setAnswerContent(String answerContent) {
                    this.answerContent = answerContent;
                }

                public void setDoctorName(String doctorName) {
                    this.doctorName = doctorName;
                }

                public void setDoctorPortrait(String doctorPortrait) {
                    this.doctorPortrait = doctorPortrait;
                }

            }
        }
    }
}
