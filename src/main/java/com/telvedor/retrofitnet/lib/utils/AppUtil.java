/*
 * Two helpers for network code: one reports whether the device has a connected active network, and
 * the other cuts a URL down to its base, which ends at the last slash.
 */
package com.telvedor.retrofitnet.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvedor.retrofitnet.util.L;

public class AppUtil {

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {

        // Any exception thrown while looking up the service is logged and gives false instead of
        // reaching the caller.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    // 判断当前网络状态是否为连接状态
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            L.e("xx", e.toString());
        }

        return false;
    }


    /**
     * 返回baseurl（协议、主机及最后一个"/"之前的路径，含"/"）
     * urlstr:原始url
     */
    public static String getBasUrl(String urlstr) {

        int index_ht = urlstr.indexOf("://");

        String str_h = "";

        if (index_ht != -1) {
            str_h = urlstr.substring(0, index_ht + 3);
            urlstr = urlstr.substring(index_ht + 3);
        }

        int index = urlstr.lastIndexOf("/");
        if (index != -1) {
            urlstr = urlstr.substring(0, index + 1);
        }
        urlstr = str_h + urlstr;
        return urlstr;

    }


}
