/*
 * Reports whether the active network is available by asking the ConnectivityManager. checkNetwork2
 * does the same check and, when no network is available, calls ToastUtils.b().cancel() and then
 * passes the localized network-error string to ToastUtils.a.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

public class CheckNetwork {
    /**
     * 检查是否有网络连接
     *
     * @param context 上下文对象
     * @return 是否有网络连接
     */
    public static boolean checkNetwork(Context context) {
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and then the result stays
        // false.
        if (cwjManager.getActiveNetworkInfo() != null)
            flag = cwjManager.getActiveNetworkInfo().isAvailable();

        return flag;
    }

    /**
     * 检查是否有网络连接
     *
     * @param context 上下文对象
     * @return 是否有网络连接
     */
    public static boolean checkNetwork2(Context context) {
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cwjManager.getActiveNetworkInfo() != null)
            flag = cwjManager.getActiveNetworkInfo().isAvailable();
        // The message is produced only on the false branch, so callers can use this as a guard
        // before a request without their own error message.
        if (!flag) {
            ToastUtils.b().cancel();
            ToastUtils.a(ResUtil.getString(R.string.lib_common_main_net_error));
        }
        return flag;
    }
}
