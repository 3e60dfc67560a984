// Stand-in for SQLCipher (net.sqlcipher), whose native library cannot load on a JVM: it delegates to
// android.database.sqlite, so the database is NOT encrypted (the password is ignored).
package net.sqlcipher;

/** SQLCipher's cursor type, an android.database.Cursor. */
public interface Cursor extends android.database.Cursor {
}
