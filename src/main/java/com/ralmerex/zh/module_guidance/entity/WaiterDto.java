package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The hospital's guidance-desk waiters; the chat talks to the first one's IM account.
 */
public class WaiterDto {

    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public long id;
        public String name;
        public String imUserName;

        public long getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getImUserName() {
            return imUserName == null ? "" : imUserName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImUserName(String imUserName) {
            this.imUserName = imUserName;
        }
    }
}
