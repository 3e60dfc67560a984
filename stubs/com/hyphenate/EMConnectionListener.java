// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate;

/** Connection to the IM server; the stand-in reports onConnected after each successful login. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
