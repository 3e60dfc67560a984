// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate;

/** Result callback of an asynchronous SDK call (login, message send). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
