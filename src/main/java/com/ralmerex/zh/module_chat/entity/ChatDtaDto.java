/*
 * Wraps one chat entry. It carries either a live EMMessage from the Hyphenate SDK or a history
 * ResultsBean, or both, plus an int type supplied by the caller. Each constructor sets only the
 * objects it receives and leaves the other field null, so readers must null-check whichever one
 * they use.
 */
package com.ralmerex.zh.module_chat.entity;

import com.hyphenate.chat.EMMessage;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;

public class ChatDtaDto {

    public EMMessage message;
    public int type;
    public ChartHisDto.DataBean.ResultsBean chatHisDto;

    public ChatDtaDto(EMMessage message, ChartHisDto.DataBean.ResultsBean chatHisDto, int type) {
        this.message = message;
        this.chatHisDto = chatHisDto;
        this.type = type;
    }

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


    /**
     * chatHisDto stays null here.
     */
    public ChatDtaDto(EMMessage message, int type) {
        this.message = message;
        this.type = type;
    }

    /**
     * message stays null here.
     */
    public ChatDtaDto(ChartHisDto.DataBean.ResultsBean chatHisDto, int type) {
        this.chatHisDto = chatHisDto;
        this.type = type;
    }


}
