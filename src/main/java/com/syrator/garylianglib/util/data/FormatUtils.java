package com.syrator.garylianglib.util.data;

/**
 * 字符串资源格式化
 */
public class FormatUtils {

    /**
     * Fills a string resource holding %s / %1$s placeholders, e.g. "服务时长%s小时" with "24".
     */
    public static String format(int resId, Object... args) {
        return String.format(ResUtil.getString(resId), args);
    }
}
