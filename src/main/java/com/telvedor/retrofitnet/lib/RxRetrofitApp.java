/*
 * Holds process-wide settings read by HttpManager: the Application, the debug flag that enables
 * body logging, and the HTTPS flag used by the two-argument initRetrofit. init should run before
 * any HttpManager.initRetrofit call.
 */
package com.telvedor.retrofitnet.lib;

import android.app.Application;

public class RxRetrofitApp {
    public static Application application;
    public static boolean debug;
    public static boolean isOpenHttps;

    /**
     * Defaults are debug logging on and custom HTTPS setup off.
     */
    public static void init(Application app) {
        setApplication(app);
        setDebug(true);
        setIsOpenHttps(false);
    }

    public static void init(Application app, boolean isDebug, boolean isOpenHttps) {
        setApplication(app);
        setDebug(isDebug);
        setIsOpenHttps(isOpenHttps);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        RxRetrofitApp.debug = debug;
    }

    public static boolean isOpenHttps() {
        return isOpenHttps;
    }

    public static void setIsOpenHttps(boolean isOpen) {
        RxRetrofitApp.isOpenHttps = isOpen;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        RxRetrofitApp.application = application;
    }
}
