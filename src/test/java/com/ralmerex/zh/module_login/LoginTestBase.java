package com.ralmerex.zh.module_login;

import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.Constants;

import org.junit.After;

/**
 * The login module's tests: after each, the screens' last answers are dropped from the event bus
 * (it keeps them for the next observer, and the process outlives the test) and the "came back to
 * login" flag is reset.
 */
public abstract class LoginTestBase extends AppTestBase {
    static final String[] KEYS = {"EVENT_KEY_GETCODE", "EVENT_KEY_LOGIN_BY_CODE", "EVENT_KEY_LOGIN_BY_PWD",
            "EVENT_KEY_LOGIN_WECHAT", "EVENT_KEY_EXAMINE_SENDCODE", "EVENT_KEY_REGISTER_WECHAT",
            "EVENT_KEY_GET_DOCTOR_AUDIT_STATE"};

    @After
    public void clearLoginState() {
        for (String key : KEYS) {
            LiveBus.getDefault().clear(key);
        }
        Constants.isDebug = false;
    }
}
