/*
 * Carries a code, a message and a list of DataBean entries, each holding a dictId, a title and a
 * seq; null strings and lists are read back as empty values.
 */
package com.ralmerex.zh.module_me.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class PicTypeOneDto {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * A null data list yields a new empty list each time; that list is not kept on this object.
     */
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

    /**
     * Implementing IPickerViewData lets an entry be passed to the picker library, which takes its
     * text from getPickerViewText.
     */
    public static class DataBean implements IPickerViewData {
        public int dictId;
        public String oneLevelTitle;
        public int seq;

        public int getDictId() {
            return dictId;
        }

        public String getOneLevelTitle() {
            if (oneLevelTitle == null)
                return "";
            return oneLevelTitle;
        }

        /**
         * Returns the field directly, so it gives null where getOneLevelTitle would give an empty
         * string.
         */
        @Override
        public String getPickerViewText() {
            return oneLevelTitle;
        }

        public int getSeq() {
            return seq;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public void setOneLevelTitle(String oneLevelTitle) {
            this.oneLevelTitle = oneLevelTitle;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }
    }
}
