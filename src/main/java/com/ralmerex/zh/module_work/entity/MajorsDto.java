/*
 * Holds a response whose data is a list of DataBean entries, each with a list of ChildrenBean
 * entries beneath it, giving a two-level tree of named items. String and list getters turn null
 * into "" or a new empty ArrayList, so iterating getData() and then each getChildren() never meets
 * null at those two levels. ChildrenBean adds a boolean isCheck flag that starts false and changes
 * only through setCheck. Its own children field is an untyped Object returned exactly as stored.
 */
package com.ralmerex.zh.module_work.entity;

import java.util.ArrayList;
import java.util.List;

public class MajorsDto {

    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public List<DataBean> getData() {
        // A null data list gives a fresh ArrayList on each call that is not saved back, so adding
        // to the returned list does not change this object.
        return data==null?new ArrayList<DataBean>():data;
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

        public String major;
        /**
         * oid, pid, seq and status are primitives, so absent values read as 0.
         */
        public long oid;
        public long pid;
        public int seq;
        public int status;
        public String type;
        public List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children==null?new ArrayList<ChildrenBean>():children;
        }

        public String getMajor() {
            return major==null?"":major;
        }

        public long getOid() {
            return oid;
        }

        public long getPid() {
            return pid;
        }

        public int getSeq() {
            return seq;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type==null?"":type;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setOid(long oid) {
            this.oid = oid;
        }

        public void setPid(long pid) {
            this.pid = pid;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ChildrenBean {

            /**
             * Unlike DataBean.children, this is an Object with no null default, so walking deeper
             * than two levels needs a cast and a null check.
             */
            public Object children;
            public String major;
            public long oid;
            public long pid;
            public int seq;
            public int status;
            public String type;
            /**
             * The accessors are isCheck and setCheck rather than getIsCheck and setIsCheck, so
             * JavaBeans introspection sees a boolean property named check, not isCheck.
             */
            public boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public Object getChildren() {
                return children;
            }

            public String getMajor() {
                return major==null?"":major;
            }

            public long getOid() {
                return oid;
            }

            public long getPid() {
                return pid;
            }

            public int getSeq() {
                return seq;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type==null?"":type;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setOid(long oid) {
                this.oid = oid;
            }

            public void setPid(long pid) {
                this.pid = pid;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
