/*
 * Holds a flat set of String fields whose getters turn null into "" and whose setters store values
 * as given. Some values appear under two spellings, access_token beside accessToken and
 * refresh_token beside refreshToken, kept as separate fields that nothing here keeps in step. Even
 * values such as expires_in and expiration are Strings, so a caller parses them itself.
 */
package com.ralmerex.zh.module_login.entity;

public class WechatUserInfoDto {
    /**
     * access_token and accessToken are independent: after setAccessToken("t"), getAccess_token()
     * still returns "" if access_token was never set, so a reader checks whichever spelling was
     * filled.
     */
    public String access_token;
    public String accessToken;
    /**
     * Stored as text; getExpires_in() gives "" when unset, and Integer.parseInt on that result
     * throws a NumberFormatException.
     */
    public String expires_in;
    /**
     * refresh_token and refreshToken are separate in the same way as the two access token fields.
     */
    public String refresh_token;
    public String refreshToken;
    /**
     * openid, unionid and uid are three separate fields with no link kept between them.
     */
    public String openid;
    public String scope;
    /**
     * screen_name and name, like iconurl and profile_image_url, are distinct fields; setting one
     * does not fill the other.
     */
    public String screen_name;
    public String iconurl;
    public String gender;
    public String country;
    public String profile_image_url;
    public String name;
    public String language;
    public String expiration;
    public String unionid;
    public String uid;
    public String city;
    public String province;

    /**
     * Like every getter here, it maps null to "", so a stored null and an empty string look the
     * same to a caller.
     */
    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getExpires_in() {
        return expires_in == null ? "" : expires_in;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getScope() {
        return scope == null ? "" : scope;
    }

    public String getScreen_name() {
        return screen_name == null ? "" : screen_name;
    }

    public String getIconurl() {
        return iconurl == null ? "" : iconurl;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getProfile_image_url() {
        return profile_image_url == null ? "" : profile_image_url;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getExpiration() {
        return expiration == null ? "" : expiration;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    /**
     * Writes only access_token; accessToken keeps its old value.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
