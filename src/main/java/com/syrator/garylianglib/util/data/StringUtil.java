package com.syrator.garylianglib.util.data;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 是否包含子串; false when either is null.
     */
    public static boolean hasString(String str, String key) {
        if (str == null || key == null) return false;
        return str.contains(key);
    }

    /**
     * 是否为空: null, "" or only whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
