/*
 * Installs itself as the process-wide default uncaught-exception handler. For each uncaught
 * throwable it stores the stack trace in the shared infos map and then passes the exception to
 * whichever default handler was installed before it. init has to run before a crash so that the
 * context and the previous handler are captured. sendCrashLog2PM reports the collected infos to
 * Umeng on a new thread that has its own Looper.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录发送错误报告.
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    // CrashHandler实例
    public static CrashHandler instance;


    // 程序的Context对象
    public Context mContext;
    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    // 用来存储异常信息
    public Map<String, String> infos = new HashMap<>();

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        // The object is created on the first call and returned on later calls, so the context,
        // handler and infos map are shared by all callers.
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    /**
     * Writes the same text printStackTrace prints, including causes, into a String.
     */
    public static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * 自定义错误处理,收集错误信息.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) return false;
        // 收集异常堆栈信息
        collectDeviceInfo(ex);
        return true;
    }

    public void collectDeviceInfo(Throwable ex) {
        String re = getStackTrace(ex);
        // Every exception is stored under the same key, so the map holds only the most recent
        // stack trace.
        infos.put(" Throwable: ", re);
    }

    /**
     * The previous default handler is read before this instance replaces it, which is what lets
     * uncaughtException chain to it.
     */
    public void init(Context context) {
        mContext = context;
        // 获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void sendCrashLog2PM() {
        new Thread() {
            @Override
            public void run() {
                // Looper.prepare gives this thread a message queue for the report call;
                // Looper.loop then keeps the thread running without returning.
                Looper.prepare();
                MobclickAgent.reportError(mContext, infos.toString());
                Looper.loop();
            }
        }.start();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(ex);
        // When no earlier handler existed, the exception is only recorded and the method returns.
        if (mDefaultHandler != null) {
            // 交给系统默认的异常处理器继续处理
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
