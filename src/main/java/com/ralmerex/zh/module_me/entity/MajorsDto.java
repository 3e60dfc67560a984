/*
 * Holds a two-level tree of majors. The response wraps a list of DataBean nodes, each with a list
 * of ChildrenBean nodes that point back to it through pid. ChildrenBean adds a mutable isCheck
 * flag, and its own children field is an untyped Object, so the typed tree stops after two levels.
 */
package com.ralmerex.zh.module_me.entity;

import java.util.ArrayList;
import java.util.List;

public class MajorsDto {
    /**
     * code : 0
     * data : [{"children":[{"children":null,"major":"肝病","oid":774023370718882230,"pid":-4189312647379653250,"seq":1,"status":0,"type":"other"},{"children":null,"major":"胆囊炎","oid":2889763511730736120,"pid":-4189312647379653250,"seq":2,"status":0,"type":"other"},{"children":null,"major":"胆石症","oid":6737945569567886048,"pid":-4189312647379653250,"seq":3,"status":0,"type":"other"},{"children":null,"major":"胰腺炎","oid":-1023317794415710192,"pid":-4189312647379653250,"seq":4,"status":0,"type":"other"}],"major":"消化内科","oid":-4189312647379653250,"pid":0,"seq":1,"status":0,"type":"other"},{"children":[],"major":"肾病","oid":4692545808655635726,"pid":0,"seq":2,"status":0,"type":"other"}]
     * message : success
     */

    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * A null list yields a new empty list on each call, and it is not stored back, so items added
     * to it are lost.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public String getMessage() {
        return message == null ? "" : message;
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
     * Top-level node. In the sample, top-level nodes have pid 0, and each child's pid equals its
     * parent's oid. For example, all four children under oid -4189312647379653250 carry that value
     * as pid.
     */
    public static class DataBean {
        /**
         * children : [{"children":null,"major":"肝病","oid":774023370718882230,"pid":-4189312647379653250,"seq":1,"status":0,"type":"other"},{"children":null,"major":"胆囊炎","oid":2889763511730736120,"pid":-4189312647379653250,"seq":2,"status":0,"type":"other"},{"children":null,"major":"胆石症","oid":6737945569567886048,"pid":-4189312647379653250,"seq":3,"status":0,"type":"other"},{"children":null,"major":"胰腺炎","oid":-1023317794415710192,"pid":-4189312647379653250,"seq":4,"status":0,"type":"other"}]
         * major : 消化内科
         * oid : -4189312647379653250
         * pid : 0
         * seq : 1
         * status : 0
         * type : other
         */

        public String major;
        /**
         * oid and pid are longs because the sample ids exceed the int range: 774023370718882230 is
         * far above 2147483647, and ids can also be negative.
         */
        public long oid;
        public long pid;
        /**
         * In the sample, seq gives the order within a level, with 1, 2, 3 and 4 for the children,
         * but nothing here sorts by it.
         */
        public int seq;
        public int status;
        public String type;
        public List<ChildrenBean> children;

        /**
         * A null children list and an empty one both come back as an empty list, so a leaf sent
         * with [] and one sent without the key look the same.
         */
        public List<ChildrenBean> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }

        public String getMajor() {
            return major == null ? "" : major;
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
            return type == null ? "" : type;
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

        /**
         * Second-level node with the same fields as DataBean, except that children is an Object
         * and there is an extra isCheck flag.
         */
        public static class ChildrenBean {
            /**
             * children : null
             * major : 肝病
             * oid : 774023370718882230
             * pid : -4189312647379653250
             * seq : 1
             * status : 0
             * type : other
             * isCheck:false
             */

            public Object children;
            public String major;
            public long oid;
            public long pid;
            public int seq;
            public int status;
            public String type;
            /**
             * Mutable flag that is false by default. setCheck changes it on the shared object, so
             * every holder of this child sees the change.
             */
            public boolean isCheck;


            /**
             * Returned as stored, which is null in the sample. A nested list would come back in
             * whatever form was assigned to this Object field.
             */
            public Object getChildren() {
                return children;
            }

            public String getMajor() {
                return major == null ? "" : major;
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
                return type == null ? "" : type;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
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
