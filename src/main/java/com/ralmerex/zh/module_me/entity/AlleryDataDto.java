/*
 * Pairs a display string with a mutable checked flag. getContent turns a null string into an empty
 * one, while the constructor and setContent store the string as given.
 */
package com.ralmerex.zh.module_me.entity;

public class AlleryDataDto {

    public String content;
    public boolean isCheck;


    public AlleryDataDto(String content, boolean isCheck) {
        this.content = content;
        this.isCheck = isCheck;

    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }




}
