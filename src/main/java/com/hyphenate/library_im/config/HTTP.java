package com.hyphenate.library_im.config;

import com.hyphenate.library_im.BuildConfig;

/**
 * 图片服务器地址. Relative image paths from the API are appended to imageBaseUrl. The JVM system
 * property "image.base.url" overrides the build value (used to point the app at a local server).
 */
public class HTTP {
    public static String imageBaseUrl = readImageBaseUrl();

    private static String readImageBaseUrl() {
        String url = System.getProperty("image.base.url");
        if (url == null || url.trim().length() == 0) {
            return BuildConfig.IMAGE_BASE_URL;
        }
        return url.trim();
    }
}
