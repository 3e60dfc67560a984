/*
 * Holds the fields of a request that sends one chat message: a target id, a user token, the
 * message text, a message type, an identifying number and a file length. The String getters return
 * an empty string for a null field. The Integer getters return the stored value, which may be
 * null. Fields are public, so they can be filled through the setters or directly.
 */
package com.ralmerex.zh.module_chat.entity;

public class AddChatReq {


    /**
     * chatIdent : 1
     * chatMessages : dsafdsaf
     * fileLength : 100
     * messagesType : txt
     * toId : 1
     * userToken : 123123
     */

    public Integer chatIdent;
    public String chatMessages;
    public Integer fileLength;
    public String messagesType;
    public String toId;
    public String userToken;

    public Integer getChatIdent() {
        // Returns the boxed value as stored, possibly null, so unboxing it to an int can throw a
        // NullPointerException.
        return chatIdent;
    }

    public String getChatMessages() {
        // Gives "" for an unset message, so callers can use string methods without a null check.
        // The field itself still holds null.
        return chatMessages==null?"":chatMessages;
    }

    public Integer getFileLength() {
        return fileLength;
    }

    public String getMessagesType() {
        return messagesType==null?"":messagesType;
    }

    public String getToId() {
        return toId==null?"":toId;
    }

    public String getUserToken() {
        return userToken==null?"":userToken;
    }

    public void setChatIdent(Integer chatIdent) {
        this.chatIdent = chatIdent;
    }

    public void setChatMessages(String chatMessages) {
        this.chatMessages = chatMessages;
    }

    public void setFileLength(Integer fileLength) {
        this.fileLength = fileLength;
    }

    public void setMessagesType(String messagesType) {
        this.messagesType = messagesType;
    }


    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
