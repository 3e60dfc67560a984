// Stand-in for the Hyphenate (Easemob) IM SDK: its native libraries and cloud can't run here;
// login is local (any non-empty user and password) and messages are kept in memory in this process.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Entry point: options, login state and the managers. Callbacks run on the calling thread. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** A new application (a new process here, or a new test) starts without the old connection listeners. */
    public void init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (this.context != app) {
            connectionListeners.clear();
        }
        this.context = app;
        this.options = options != null ? options : new EMOptions();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Any non-empty user name and password log in; a different user must log out first. */
    public void login(String userName, String password, EMCallBack callback) {
        int error = EMError.EM_NO_ERROR;
        String message = null;
        synchronized (this) {
            if (userName == null || userName.isEmpty()) {
                error = EMError.INVALID_USER_NAME;
                message = "user name is empty";
            } else if (password == null || password.isEmpty()) {
                error = EMError.INVALID_PASSWORD;
                message = "password is empty";
            } else if (currentUser != null && !currentUser.equals(userName)) {
                error = EMError.USER_ALREADY_LOGIN;
                message = "user " + currentUser + " is already logged in";
            } else {
                currentUser = userName;
            }
        }
        if (error != EMError.EM_NO_ERROR) {
            if (callback != null) callback.onError(error, message);
            return;
        }
        for (EMConnectionListener l : connectionListeners) {
            l.onConnected();
        }
        if (callback != null) callback.onSuccess();
    }

    /** Ends the session; conversations stay in memory. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user name, or null when nobody is logged in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** The cloud's side: the connection ends with the error (e.g. EMError.USER_REMOVED) and the listeners hear it. */
    public void disconnect(int error) {
        for (EMConnectionListener l : connectionListeners) {
            l.onDisconnected(error);
        }
    }

    Context getContext() {
        return context;
    }
}
