/*
 * Defines the schema of the response cache database and opens sessions on it. createAllTables
 * builds the single COOKIE_RESULT table with URL as primary key, which lets CookieInterceptor's
 * INSERT OR REPLACE keep one row per key; dropAllTables removes it. OpenHelper creates the table
 * when the database is first made. DevOpenHelper handles a version change by dropping and
 * recreating the table, which discards all stored answers.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the request cache database: one table, COOKIE_RESULT, holding the last answer per
 * request key (see CookieInterceptor).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the open helper; raising it makes existing databases go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails if the table already exists; onCreate passes
        // false because SQLite's helper calls it only for a new database.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"COOKIE_RESULT\" (\"URL\" TEXT PRIMARY KEY NOT NULL, \"RESULT\" TEXT, \"TIME\" INTEGER NOT NULL)");
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COOKIE_RESULT\"");
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The identity scope type is not consulted; both overloads return a DaoSession on the same
        // database.
        return new DaoSession(db);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * Drops and recreates the tables on a schema change.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so that the drop does not fail when the table is missing, and
            // onCreate can then rebuild it.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
