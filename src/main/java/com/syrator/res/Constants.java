package com.syrator.res;

public class Constants {

    //是否以debug的方式启动
    public static boolean isDebug = false;
    public static boolean isTest = false;//是否是测试版
    /**
     * Prefix that other paths are concatenated onto; starts as an empty string.
     */
    public static String baseUrl = "";//base url 可拼接别的路径
}
