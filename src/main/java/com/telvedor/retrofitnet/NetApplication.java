/*
 * Application subclass that publishes itself in a static field and opens the greenDAO database at
 * startup, so getDaoSession returns null until onCreate has run.
 */
package com.telvedor.retrofitnet;

import android.app.Application;

import com.telvedor.retrofitnet.lib.http.cookie.DaoMaster;
import com.telvedor.retrofitnet.lib.http.cookie.DaoSession;

import org.greenrobot.greendao.database.Database;

public class NetApplication extends Application {
    public DaoSession daoSession;
    public static NetApplication netApplication;

    private void createDataBase() {
        // Opens or creates the tests_db database in encrypted form and wraps it in a DaoSession,
        // once per process start.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "tests_db", null);
        Database db = helper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER");
        daoSession = new DaoMaster(db).newSession();
    }

    public static NetApplication getNetApplication() {
        return netApplication;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        netApplication = this;

        createDataBase();
    }
}
