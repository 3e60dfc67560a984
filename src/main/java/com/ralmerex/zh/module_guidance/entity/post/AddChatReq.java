/*
 * Carries the fields of one chat-message request as a plain bean. The String getters give an empty
 * string in place of null, so callers never read null through them, while the Integer getters
 * return null unchanged.
 */
package com.ralmerex.zh.module_guidance.entity.post;

public class AddChatReq {

    /**
     * Integer rather than int, so an unset ident stays null and getChatIdent returns null, not
     * zero.
     */
    public Integer chatIdent;
    public String chatMessages;
    public Integer fileLength;
    public String messagesType;
    public String toId;
    public String userToken;

    public Integer getChatIdent() {
        return chatIdent;
    }

    public String getChatMessages() {
        return chatMessages == null ? "" : chatMessages;
    }

    /**
     * No default is put in here, unlike the String getters, so callers must handle null.
     */
    public Integer getFileLength() {
        return fileLength;
    }

    public String getMessagesType() {
        return messagesType == null ? "" : messagesType;
    }

    public String getToId() {
        return toId == null ? "" : toId;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setChatIdent(Integer chatIdent) {this.chatIdent = chatIdent;}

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
