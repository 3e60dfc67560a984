package com.ralmerex.zh.entity;

import java.util.List;

/**
 * The system settings asked for by name (sysConfs): each name with its value, here the H5 pages'
 * addresses.
 */
public class MdtStoreDto {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String confKey;
        private String confValue;

        public String getConfKey() {
            return confKey;
        }

        public String getConfValue() {
            return confValue;
        }
    }
}
