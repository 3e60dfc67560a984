// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here.
package com.hyphenate;

/** Error codes passed to EMCallBack.onError and EMConnectionListener.onDisconnected. */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
