package com.ralmerex.zh.module_mdt.entity;

import java.util.List;

/**
 * The majors list: body regions (data, in the order of the eight hot spots of the select screen),
 * each with its diseases (children).
 */
public class MdtMajorDto {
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
        private String major;
        private List<ChildrenBean> children;

        public String getMajor() {
            return major;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private int oid;
            private String major;

            public int getOid() {
                return oid;
            }

            public String getMajor() {
                return major;
            }
        }
    }
}
