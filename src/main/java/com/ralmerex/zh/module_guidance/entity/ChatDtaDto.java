/*
 * Pairs one row of chat data with an int type whose values this class does not define. The row's
 * data can be a live EMMessage, a history ResultsBean, or both. Each two-argument constructor
 * leaves the other source null, and the getters return the fields as they are, with no defaults.
 */
package com.ralmerex.zh.module_guidance.entity;

import com.hyphenate.chat.EMMessage;

/**
 * @ 描述: 聊天布局所需要的数据
 */
public class ChatDtaDto {
    public EMMessage message;
    public ChartHisDto.DataBean.ResultsBean chatHisDto;
    public int type;

    public ChartHisDto.DataBean.ResultsBean getChatHisDto() {
        return chatHisDto;
    }

    public EMMessage getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setChatHisDto(ChartHisDto.DataBean.ResultsBean chatHisDto) {
        this.chatHisDto = chatHisDto;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChatDtaDto(EMMessage message, ChartHisDto.DataBean.ResultsBean chatHisDto, int type) {
        this.message = message;
        this.chatHisDto = chatHisDto;
        this.type = type;
    }

    /**
     * Leaves chatHisDto null, so getChatHisDto on such a row returns null.
     */
    public ChatDtaDto(EMMessage message, int type) {
        this.message = message;
        this.type = type;
    }

    /**
     * Leaves message null, so getMessage on such a row returns null.
     */
    public ChatDtaDto(ChartHisDto.DataBean.ResultsBean chatHisDto, int type) {
        this.chatHisDto = chatHisDto;
        this.type = type;
    }
}
