/*
 * Holds a result made of an integer code, a message and a data part that nests three separate
 * records, each a bag of public fields with getters and setters. Nothing is computed or checked
 * here. Setters store exactly what they receive, null included, while every String getter, and the
 * one list getter, turns null into an empty value on the way out. Object-typed getters (data and
 * the three nested records) return null unchanged, so a reader walks from data to a nested record
 * with a null check at each step. All fields are public, so code that reads them directly sees the
 * raw nulls the getters hide, and numeric fields read 0 when never set.
 */
package com.ralmerex.zh.module_login.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder; code and message sit beside data, so a caller can still read getCode() and
 * getMessage() when data is null.
 */
public class LoginDto {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
    public int code;
    /**
     * May be null; getData() does not substitute an empty DataBean, so check it before calling any
     * nested getter.
     */
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Null becomes "" only in the return value and the field stays null: with message never set,
     * getMessage().isEmpty() is true while message.isEmpty() throws a NullPointerException.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores null as given; the swap to "" happens only in getMessage().
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups three nested records, any of which may be null. None refers to another, so the fields
     * they share by name (mobile in all three, accessToken in two) are stored apart and can hold
     * different values.
     */
    public static class DataBean {

        public DoctorAllInfoDTO doctorAllInfoDTO;
        public TSellerUserDTO sellerUserDTO;
        public UserInfoDTOBean userInfoDTO;

        /**
         * Returns the field unchanged, null included, as do getSellerUserDTO and getUserInfoDTO;
         * only the String and list getters of the nested records replace null.
         */
        public DoctorAllInfoDTO getDoctorAllInfoDTO() {
            return doctorAllInfoDTO;
        }

        public TSellerUserDTO getSellerUserDTO() {
            return sellerUserDTO;
        }

        public UserInfoDTOBean getUserInfoDTO() {
            return userInfoDTO;
        }

        /**
         * Plain reference assignment, so the caller's object itself is kept and later changes to
         * it show through the getter; the same holds for the other two setters.
         */
        public void setDoctorAllInfoDTO(DoctorAllInfoDTO doctorAllInfoDTO) {
            this.doctorAllInfoDTO = doctorAllInfoDTO;
        }

        public void setSellerUserDTO(TSellerUserDTO sellerUserDTO) {
            this.sellerUserDTO = sellerUserDTO;
        }

        public void setUserInfoDTO(UserInfoDTOBean userInfoDTO) {
            this.userInfoDTO = userInfoDTO;
        }

        /**
         * Record whose Strings read as "" and whose photo list reads as empty through the getters
         * when unset, while its long and int fields read 0.
         */
        public static class DoctorAllInfoDTO {

            /**
             * oid, sellerId and doctorId are three separate longs with no link kept between them;
             * each reads 0 when unset.
             */
            public long oid;
            public long sellerId;
            public long doctorId;
            public String doctorCode;
            public String doctorName;
            public String hospitalName;
            public String creationDate;
            public String idPhotos;
            public String portrait;
            public String resume;
            public String skill;
            public String intro;
            public String mobile;
            public String picutuePrexUrl;
            /**
             * Held as int, not boolean; getIsExpert() passes the stored number through unchanged,
             * so a value such as 2 comes back as 2.
             */
            public int isExpert;
            public String major;
            /**
             * doctorStatus and noAuditCount are returned as stored with no range check, so a
             * negative count set by a caller reads back negative.
             */
            public int doctorStatus;
            public int noAuditCount;
            /**
             * Can be null; only getShowPhotosUrlList() hides that, direct field reads do not.
             */
            public List<String> showPhotosUrlList;

            public long getOid() {
                return oid;
            }

            public long getSellerId() {
                return sellerId;
            }

            public long getDoctorId() {
                return doctorId;
            }

            /**
             * Like every String getter in this record it maps null to "", so a stored null and a
             * stored empty string look the same to a caller.
             */
            public String getDoctorCode() {
                return doctorCode == null ? "" : doctorCode;
            }

            public String getDoctorName() {
                return doctorName == null ? "" : doctorName;
            }

            public String getHospitalName() {
                return hospitalName == null ? "" : hospitalName;
            }

            public String getCreationDate() {
                return creationDate == null ? "" : creationDate;
            }

            public String getIdPhotos() {
                return idPhotos == null ? "" : idPhotos;
            }

            public String getPortrait() {
                return portrait == null ? "" : portrait;
            }

            public String getResume() {
                return resume == null ? "" : resume;
            }

            public String getSkill() {
                return skill == null ? "" : skill;
            }

            public String getIntro() {
                return intro == null ? "" : intro;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getPicutuePrexUrl() {
                return picutuePrexUrl == null ? "" : picutuePrexUrl;
            }

            public int getIsExpert() {
                return isExpert;
            }

            public String getMajor() {
                return major == null ? "" : major;
            }

            public int getDoctorStatus() {
                return doctorStatus;
            }

            public int getNoAuditCount() {
                return noAuditCount;
            }

            /**
             * When the field is null a new ArrayList is built on each call and not stored, so
             * items added to the returned list are lost and the field stays null; call
             * setShowPhotosUrlList to keep a list. When the field is set, the stored list itself
             * is returned, so changes to it change this record.
             */
            public List<String> getShowPhotosUrlList() {
                return showPhotosUrlList == null ? new ArrayList<String>() : showPhotosUrlList;
            }

            public void setOid(long oid) {
                this.oid = oid;
            }

            public void setSellerId(long sellerId) {
                this.sellerId = sellerId;
            }

            public void setDoctorId(long doctorId) {
                this.doctorId = doctorId;
            }

            public void setDoctorCode(String doctorCode) {
                this.doctorCode = doctorCode;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public void setIdPhotos(String idPhotos) {
                this.idPhotos = idPhotos;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }

            public void setSkill(String skill) {
                this.skill = skill;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPicutuePrexUrl(String picutuePrexUrl) {
                this.picutuePrexUrl = picutuePrexUrl;
            }

            public void setIsExpert(int isExpert) {
                this.isExpert = isExpert;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setDoctorStatus(int doctorStatus) {
                this.doctorStatus = doctorStatus;
            }

            public void setNoAuditCount(int noAuditCount) {
                this.noAuditCount = noAuditCount;
            }

            /**
             * Stores the given list reference, null included; setting null again brings back the
             * empty-list result of the getter.
             */
            public void setShowPhotosUrlList(List<String> showPhotosUrlList) {
                this.showPhotosUrlList = showPhotosUrlList;
            }
        }

        /**
         * Record of doubles, longs, ints and Strings; its getters add nothing except null-to-""
         * for the Strings.
         */
        public static class TSellerUserDTO {

            public String accessToken;
            /**
             * amount, cash and freeze are independent doubles; nothing here relates one to
             * another, and each reads 0.0 when unset.
             */
            public double amount;
            public double cash;
            public String codeUrl;
            public String createTime;
            public double freeze;
            /**
             * id and pid are separate longs; a pid of 0 is also what an unset value reads, so 0
             * cannot mark "absent" apart from a real 0.
             */
            public long id;
            public int isAdmin;
            public String mobile;
            public String openId;
            public long pid;
            public int pushNum;
            public String pwd;
            public String quDaoMobile;
            public String quDaoName;
            public String selfCodeUrl;
            public String sellerName;
            /**
             * sex and status are int in this record, while UserInfoDTOBean holds sex and status as
             * String, so values from the two records need a conversion before they can be
             * compared.
             */
            public int sex;
            public int status;
            public String type;

            /**
             * Independent of UserInfoDTOBean.accessToken: setting one leaves the other untouched,
             * and an unset token reads "" here.
             */
            public String getAccessToken() {
                return accessToken == null ? "" : accessToken;
            }

            public double getAmount() {
                return amount;
            }

            public double getCash() {
                return cash;
            }

            public String getCodeUrl() {
                return codeUrl == null ? "" : codeUrl;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public double getFreeze() {
                return freeze;
            }

            public long getId() {
                return id;
            }

            public int getIsAdmin() {
                return isAdmin;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getOpenId() {
                return openId == null ? "" : openId;
            }

            public long getPid() {
                return pid;
            }

            public int getPushNum() {
                return pushNum;
            }

            /**
             * Returns "" when pwd is null, the same as for the other Strings here, so an empty
             * result does not show whether a value was ever set.
             */
            public String getPwd() {
                return pwd == null ? "" : pwd;
            }

            public String getQuDaoMobile() {
                return quDaoMobile == null ? "" : quDaoMobile;
            }

            public String getQuDaoName() {
                return quDaoName == null ? "" : quDaoName;
            }

            public String getSelfCodeUrl() {
                return selfCodeUrl == null ? "" : selfCodeUrl;
            }

            public String getSellerName() {
                return sellerName == null ? "" : sellerName;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            /**
             * Writes only this record's token; the field of the same name in UserInfoDTOBean keeps
             * its value.
             */
            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public void setCodeUrl(String codeUrl) {
                this.codeUrl = codeUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFreeze(double freeze) {
                this.freeze = freeze;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsAdmin(int isAdmin) {
                this.isAdmin = isAdmin;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public void setPid(long pid) {
                this.pid = pid;
            }

            public void setPushNum(int pushNum) {
                this.pushNum = pushNum;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public void setQuDaoMobile(String quDaoMobile) {
                this.quDaoMobile = quDaoMobile;
            }

            public void setQuDaoName(String quDaoName) {
                this.quDaoName = quDaoName;
            }

            public void setSelfCodeUrl(String selfCodeUrl) {
                this.selfCodeUrl = selfCodeUrl;
            }

            public void setSellerName(String sellerName) {
                this.sellerName = sellerName;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Largest record; its date-like fields are kept as raw text with no parsing, and its
         * numbers are ints and longs that read 0 when unset.
         */
        public static class UserInfoDTOBean {

            public String accessToken;
            public String alipay;
            public String allergy;
            public String appType;
            public String appVersion;
            public String approveDate;
            public String birthday;
            public String btsAccount;
            public long cityId;
            /**
             * Separate from LoginDto.code; the two are stored apart and nothing here copies one
             * into the other.
             */
            public int code;
            public String creationDate;
            public int disapproveCode;
            public int disapproveCount;
            /**
             * height and weight are ints with no unit or range enforced; whatever a caller sets is
             * returned as is.
             */
            public int height;
            public String imUserName;
            public String imUserPassword;
            /**
             * The isAllowModify and is-prefixed flags are ints, not booleans, so a check such as
             * getIsReplier() == 1 treats any other number, including 2, as not set.
             */
            public int isAllowModifyRealName;
            public int isAllowModifyType;
            public int isExpert;
            public int isMdter;
            public int isReplier;
            public String lastLoginDate;
            public String lastUpdateDate;
            public String mobile;
            public String nickname;
            /**
             * Another oid lives in DoctorAllInfoDTO; the two are distinct fields and may differ.
             */
            public long oid;
            public String portrait;
            public long provinceId;
            public String realname;
            public long registrant;
            public String remark;
            /**
             * sex, status and type are Strings here, unlike the int sex and status of
             * TSellerUserDTO.
             */
            public String sex;
            public String status;
            public String type;
            public String wechat;
            public int weight;

            public String getAccessToken() {
                return accessToken == null ? "" : accessToken;
            }

            public String getAlipay() {
                return alipay == null ? "" : alipay;
            }

            public String getAllergy() {
                return allergy == null ? "" : allergy;
            }

            public String getAppType() {
                return appType == null ? "" : appType;
            }

            public String getAppVersion() {
                return appVersion == null ? "" : appVersion;
            }

            public String getApproveDate() {
                return approveDate == null ? "" : approveDate;
            }

            public String getBirthday() {
                return birthday == null ? "" : birthday;
            }

            public String getBtsAccount() {
                return btsAccount == null ? "" : btsAccount;
            }

            public long getCityId() {
                return cityId;
            }

            public int getCode() {
                return code;
            }

            public String getCreationDate() {
                return creationDate == null ? "" : creationDate;
            }

            public int getDisapproveCode() {
                return disapproveCode;
            }

            public int getDisapproveCount() {
                return disapproveCount;
            }

            public int getHeight() {
                return height;
            }

            public String getImUserName() {
                return imUserName == null ? "" : imUserName;
            }

            public String getImUserPassword() {
                return imUserPassword == null ? "" : imUserPassword;
            }

            public int getIsAllowModifyRealName() {
                return isAllowModifyRealName;
            }

            public int getIsAllowModifyType() {
                return isAllowModifyType;
            }

            public int getIsExpert() {
                return isExpert;
            }

            public int getIsMdter() {
                return isMdter;
            }

            public int getIsReplier() {
                return isReplier;
            }

            /**
             * Date text is returned exactly as stored, or "" when null, so a caller parsing it
             * must handle "" as well as its own format.
             */
            public String getLastLoginDate() {
                return lastLoginDate == null ? "" : lastLoginDate;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate == null ? "" : lastUpdateDate;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public long getOid() {
                return oid;
            }

            public String getPortrait() {
                return portrait == null ? "" : portrait;
            }

            public long getProvinceId() {
                return provinceId;
            }

            public String getRealname() {
                return realname == null ? "" : realname;
            }

            public long getRegistrant() {
                return registrant;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            /**
             * The result is never null, so getSex().equals(x) cannot throw a NullPointerException
             * even when sex was never set.
             */
            public String getSex() {
                return sex == null ? "" : sex;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getWechat() {
                return wechat == null ? "" : wechat;
            }

            public int getWeight() {
                return weight;
            }

            /**
             * Writes only this record's token; TSellerUserDTO.accessToken is a different field and
             * stays as it was.
             */
            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public void setAlipay(String alipay) {
                this.alipay = alipay;
            }

            public void setAllergy(String allergy) {
                this.allergy = allergy;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setApproveDate(String approveDate) {
                this.approveDate = approveDate;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setBtsAccount(String btsAccount) {
                this.btsAccount = btsAccount;
            }

            public void setCityId(long cityId) {
                this.cityId = cityId;
            }

            /**
             * Sets the nested code only; LoginDto.setCode is needed to change the outer one.
             */
            public void setCode(int code) {
                this.code = code;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public void setDisapproveCode(int disapproveCode) {
                this.disapproveCode = disapproveCode;
            }

            public void setDisapproveCount(int disapproveCount) {
                this.disapproveCount = disapproveCount;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setImUserName(String imUserName) {
                this.imUserName = imUserName;
            }

            public void setImUserPassword(String imUserPassword) {
                this.imUserPassword = imUserPassword;
            }

            public void setIsAllowModifyRealName(int isAllowModifyRealName) {
                this.isAllowModifyRealName = isAllowModifyRealName;
            }

            public void setIsAllowModifyType(int isAllowModifyType) {
                this.isAllowModifyType = isAllowModifyType;
            }

            public void setIsExpert(int isExpert) {
                this.isExpert = isExpert;
            }

            public void setIsMdter(int isMdter) {
                this.isMdter = isMdter;
            }

            public void setIsReplier(int isReplier) {
                this.isReplier = isReplier;
            }

            public void setLastLoginDate(String lastLoginDate) {
                this.lastLoginDate = lastLoginDate;
            }

            public void setLastUpdateDate(String lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOid(long oid) {
                this.oid = oid;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setRegistrant(long registrant) {
                this.registrant = registrant;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}
