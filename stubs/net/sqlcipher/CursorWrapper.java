// Stand-in for SQLCipher (net.sqlcipher), whose native library cannot load on a JVM: it delegates to
// android.database.sqlite, so the database is NOT encrypted (the password is ignored).
package net.sqlcipher;

/** Wraps a platform cursor as a SQLCipher cursor. */
public class CursorWrapper extends android.database.CursorWrapper implements Cursor {
    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
