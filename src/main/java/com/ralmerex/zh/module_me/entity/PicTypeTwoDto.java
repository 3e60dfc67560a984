/*
 * Carries a code, a message and a list of DataBean entries with dictId, id, title and an untyped
 * seq; getData and getMessage turn null into a fresh empty list or an empty string.
 */
package com.ralmerex.zh.module_me.entity;

import java.util.ArrayList;
import java.util.List;

public class PicTypeTwoDto {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        if (data == null)
            return new ArrayList<>();
        return data;
    }

    public String getMessage() {
        if (message == null)
            return "";
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        public int dictId;
        public int id;
        /**
         * Declared as Object, so seq may hold whatever type it was filled with, or null; callers
         * must check its type before using it as a number or a string.
         */
        public Object seq;
        public String title;

        public int getDictId() {
            return dictId;
        }

        public int getId() {
            return id;
        }

        public Object getSeq() {
            return seq;
        }

        /**
         * Title is the only null-guarded field in the entry; dictId and id read 0 when unset.
         */
        public String getTitle() {
            if (title == null)
                return "";
            return title;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSeq(Object seq) {
            this.seq = seq;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
