/*
 * Holds a flat set of string fields for a third-party login profile: location, gender, language,
 * name, ids, token values, expiry strings, scope and avatar links. There is no code or message
 * wrapper. Every getter returns an empty string for null, so a field that was never filled looks
 * the same as one set to an empty string. Setters store values as given.
 */
package com.ralmerex.zh.module_me.entity;

public class WechatUserInfoDto {

    public String city;
    public String country;
    /**
     * expiration and expires_in are both kept as strings; nothing here parses them into times or
     * durations, so callers must convert them.
     */
    public String expiration;
    public String expires_in;
    public String gender;
    /**
     * iconurl and profile_image_url are separate fields with separate getters, and a value in one
     * is not visible through the other.
     */
    public String iconurl;
    public String language;
    /**
     * name and screen_name are also independent, so getName returns an empty string even when only
     * screen_name was filled.
     */
    public String name;
    /**
     * openid, unionid and uid are three separate id strings, each returned as stored or as an
     * empty string.
     */
    public String openid;
    public String province;
    /**
     * refreshToken and refresh_token are two independent fields; only the spelling that was filled
     * holds the value, and getRefreshToken never falls back to getRefresh_token.
     */
    public String refreshToken;
    public String unionid;
    /**
     * accessToken and access_token are split the same way, so a caller wanting the token may need
     * to check both getters, since each returns an empty string when its own field is null.
     */
    public String accessToken;
    public String access_token;
    public String refresh_token;
    /**
     * scope is a plain string and is not split into parts here.
     */
    public String scope;
    public String uid;

    public String screen_name;
    public String profile_image_url;

    public String getScreen_name() {
        if (screen_name == null)
            return "";
        return screen_name;
    }

    public String getProfile_image_url() {
        if (profile_image_url == null)
            return "";
        return profile_image_url;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getCity() {
        if (city == null)
            return "";
        return city;
    }

    public String getCountry() {
        if (country == null)
            return "";
        return country;
    }

    public String getExpiration() {
        if (expiration == null)
            return "";
        return expiration;
    }

    public String getExpires_in() {
        if (expires_in == null)
            return "";
        return expires_in;
    }

    public String getGender() {
        if (gender == null)
            return "";
        return gender;
    }

    public String getIconurl() {
        if (iconurl == null)
            return "";
        return iconurl;
    }

    public String getLanguage() {
        if (language == null)
            return "";
        return language;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public String getOpenid() {
        if (openid == null)
            return "";
        return openid;
    }

    public String getProvince() {
        if (province == null)
            return "";
        return province;
    }

    public String getRefreshToken() {
        if (refreshToken == null)
            return "";
        return refreshToken;
    }

    public String getUnionid() {
        if (unionid == null)
            return "";
        return unionid;
    }

    public String getAccessToken() {
        if (accessToken == null)
            return "";
        return accessToken;
    }

    public String getAccess_token() {
        if (access_token == null)
            return "";
        return access_token;
    }

    public String getRefresh_token() {
        if (refresh_token == null)
            return "";
        return refresh_token;
    }

    public String getScope() {
        if (scope == null)
            return "";
        return scope;
    }

    public String getUid() {
        if (uid == null)
            return "";
        return uid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
