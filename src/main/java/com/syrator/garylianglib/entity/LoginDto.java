/*
 * Holds a login result as plain data: an int code, a message, and a DataBean that carries up to
 * three nested records (DoctorAllInfoDTO, TSellerUserDTO, UserInfoDTOBean), each of which may be
 * null. Every field is public and paired with a getter and a setter. Setters store values
 * unchanged, while every String getter in the file turns null into "", so a direct field read and
 * a getter call can disagree for the same object. Boxed Integer and Long fields keep null, and
 * primitive fields read 0 when never set. Nothing here validates input, copies objects or shares
 * state between instances.
 */
package com.syrator.garylianglib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆的user-bean
 *
 */
public class LoginDto {

    /**
     * A primitive int, so it reads 0 when never set; no code in this class gives any value a
     * meaning.
     */
    public int code;
    /**
     * May be null, and getData hands it back unchanged, so callers must check for null before
     * reaching any nested record.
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
     * A null message comes back as "", so callers can print or compare it without a null check;
     * the field itself still holds null, so reading message directly can still give null.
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
     * Stores whatever is passed, null included; the null-to-"" step happens only on read in
     * getMessage.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups three independent records; any combination of them can be null, and no code here
     * keeps them consistent with one another or with the outer code.
     */
    public static class DataBean {

        public DoctorAllInfoDTO doctorAllInfoDTO;
        public TSellerUserDTO sellerUserDTO;
        public UserInfoDTOBean userInfoDTO;

        /**
         * Unlike the String getters, the three nested-record getters do no null replacement, so
         * each can return null.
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
         * Mixes primitive fields (doctorId, isExpert, noAuditCount, oid), which read 0 when unset,
         * with boxed ones (doctorStatus, sellerId), which stay null. Only the boxed fields can
         * show that no value was ever given.
         */
        public static class DoctorAllInfoDTO {

            public String creationDate;
            public String doctorCode;
            public long doctorId;
            public String doctorName;
            /**
             * Boxed so that "no value" stays null; assigning getDoctorStatus() to an int while it
             * is null throws NullPointerException on unboxing.
             */
            public Integer doctorStatus;
            public String hospitalName;
            public String idPhotos;
            public String intro;
            public int isExpert;
            public String major;
            public String mobile;
            public int noAuditCount;
            public long oid;
            public String portrait;
            public String resume;
            public String skill;
            /**
             * Held as the caller's list reference. Its getter replaces null with a new list but
             * never stores that list back.
             */
            public List<String> showPhotosUrlList;
            public String picutuePrexUrl;
            /**
             * Boxed like doctorStatus, so it can be null; getSellerId does no replacement.
             */
            public Long sellerId;

            /**
             * This null-to-"" pattern repeats for each String getter in this class: after
             * setCreationDate(null), getCreationDate() returns "" while the creationDate field is
             * still null.
             */
            public String getCreationDate() {
                return creationDate == null ? "" : creationDate;
            }

            public String getDoctorCode() {
                return doctorCode == null ? "" : doctorCode;
            }

            public long getDoctorId() {
                return doctorId;
            }

            public String getDoctorName() {
                return doctorName == null ? "" : doctorName;
            }

            public Integer getDoctorStatus() {
                return doctorStatus;
            }

            public String getHospitalName() {
                return hospitalName == null ? "" : hospitalName;
            }

            public String getIdPhotos() {
                return idPhotos == null ? "" : idPhotos;
            }

            public String getIntro() {
                return intro == null ? "" : intro;
            }

            /**
             * Returns the raw int; no code in this class restricts it to a fixed set of values
             * such as 0 and 1.
             */
            public int getIsExpert() {
                return isExpert;
            }

            public String getMajor() {
                return major == null ? "" : major;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public int getNoAuditCount() {
                return noAuditCount;
            }

            public long getOid() {
                return oid;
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

            /**
             * When the field is null, each call builds a fresh empty ArrayList and discards it, so
             * getShowPhotosUrlList().add("a") leaves a later call still returning size 0. Once a
             * list has been set, the same reference comes back, and changes made through it do
             * reach the stored list.
             */
            public List<String> getShowPhotosUrlList() {
                return showPhotosUrlList == null ? new ArrayList<>() : showPhotosUrlList;
            }

            public String getPicutuePrexUrl() {
                return picutuePrexUrl == null ? "" : picutuePrexUrl;
            }

            /**
             * Can return null; auto-unboxing the result into a long throws NullPointerException.
             */
            public Long getSellerId() { return sellerId; }

            /**
             * Setters in this class assign without any check or conversion, so null, empty and
             * out-of-range values are all kept as given.
             */
            public void setSkill(String skill) {
                this.skill = skill;
            }

            public void setCreationDate(String creationDate) {
                this.creationDate = creationDate;
            }

            public void setDoctorCode(String doctorCode) {
                this.doctorCode = doctorCode;
            }

            public void setDoctorId(long doctorId) {
                this.doctorId = doctorId;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setDoctorStatus(Integer doctorStatus) {
                this.doctorStatus = doctorStatus;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public void setIdPhotos(String idPhotos) {
                this.idPhotos = idPhotos;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIsExpert(int isExpert) {
                this.isExpert = isExpert;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNoAuditCount(int noAuditCount) {
                this.noAuditCount = noAuditCount;
            }

            public void setOid(long oid) {
                this.oid = oid;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }

            /**
             * Stores the reference, not a copy, so later changes to the caller's list show through
             * getShowPhotosUrlList, and the reverse also holds.
             */
            public void setShowPhotosUrlList(List<String> showPhotosUrlList) {
                this.showPhotosUrlList = showPhotosUrlList;
            }

            public void setPicutuePrexUrl(String picutuePrexUrl) {
                this.picutuePrexUrl = picutuePrexUrl;
            }

            public void setSellerId(Long sellerId) {
                this.sellerId = sellerId;
            }
        }

        /**
         * Holds three double amounts that read 0.0 when unset, three boxed fields (isAdmin,
         * status, pid) that stay null when unset, and String fields whose getters return "" for
         * null.
         */
        public static class TSellerUserDTO {

            public String accessToken;
            /**
             * amount, cash and freeze are binary doubles, so decimal values are not exact: 0.1 +
             * 0.2 gives 0.30000000000000004, and any sum or comparison of these fields should
             * allow for that.
             */
            public double amount;
            public double cash;
            public String codeUrl;
            public String createTime;
            public double freeze;
            public long id;
            /**
             * isAdmin is boxed, so it can be null. Comparing getIsAdmin() == 1 unboxes it and
             * throws NullPointerException when it is null.
             */
            public Integer isAdmin;
            public String mobile;
            public String openId;
            public int pushNum;
            public String pwd;
            public String quDaoMobile;
            public String quDaoName;
            public String selfCodeUrl;
            public String sellerName;
            /**
             * sex here is an int that reads 0 when unset, while UserInfoDTOBean keeps a String
             * sex. The two are not interchangeable without conversion.
             */
            public int sex;
            /**
             * status is boxed like isAdmin and needs the same null care before unboxing.
             */
            public Integer status;
            public String type;
            /**
             * pid is boxed like sellerId in DoctorAllInfoDTO, so an absent value stays null.
             */
            public Long pid;


            public String getAccessToken() {
                return accessToken == null ? "" : accessToken;
            }

            /**
             * The double getters return the raw value; an unset amount gives 0.0, which cannot be
             * told apart from a real zero.
             */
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

            /**
             * Returns the raw boxed value, null included; unlike the String getters in this class,
             * it does no replacement.
             */
            public Integer getIsAdmin() {
                return isAdmin;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getOpenId() {
                return openId == null ? "" : openId;
            }

            public int getPushNum() {
                return pushNum;
            }

            /**
             * Follows the same null-to-"" rule as every other String getter in this class.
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

            public Integer getStatus() {
                return status;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            /**
             * Returns null when pid was never set; unboxing into a long throws
             * NullPointerException.
             */
            public Long getPid() {
                return pid;
            }

            public void setPid(Long pid) {
                this.pid = pid;
            }

            /**
             * Setters here assign without checks, so a null String passed in is stored and
             * surfaces as "" only through its getter.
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

            public void setIsAdmin(Integer isAdmin) {
                this.isAdmin = isAdmin;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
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

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * The largest of the three records. Its String fields, sex and status included, come back
         * as "" for null through their getters. Its numeric fields are all primitives (cityId,
         * provinceId, oid and registrant are long; the rest are int), so none of them can be null
         * and each reads 0 when unset.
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
             * Held separately from LoginDto.code; nothing links or syncs the two values.
             */
            public int code;
            public String creationDate;
            public int disapproveCode;
            public int disapproveCount;
            /**
             * height and weight are primitive ints, so an unset value reads 0 and cannot be told
             * apart from a real 0.
             */
            public int height;
            public String imUserName;
            public String imUserPassword;
            /**
             * These is-prefixed fields are ints, not booleans, and no code here limits them to 0
             * or 1; callers must decide how to read other values.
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
            public long oid;
            public String portrait;
            public long provinceId;
            public String realname;
            public long registrant;
            public String remark;
            /**
             * Unlike TSellerUserDTO, sex and status are Strings here, so getSex and getStatus
             * return "" instead of null or 0 when unset.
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

            /**
             * The long getters return raw values; 0 is what an unset cityId, provinceId, oid or
             * registrant gives.
             */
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

            /**
             * Same null-to-"" rule as the other String getters in this class.
             */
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
             * Returns "" for a null sex, so an unset value looks the same as an explicit empty
             * String.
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
             * Setters in this class assign as given, with no trimming, validation or copying.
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

            /**
             * Takes a primitive long, so a value can be cleared only by passing 0, never null.
             */
            public void setCityId(long cityId) {
                this.cityId = cityId;
            }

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

            /**
             * Stores null as-is; getSex turns it into "" on the way out.
             */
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
