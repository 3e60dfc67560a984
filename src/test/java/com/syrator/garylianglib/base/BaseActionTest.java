/*
 * Drives three of the app's actions against the stub server and reads what each posts on its
 * LiveBus key. Every check follows one order: subscribe to the key, set its value to null, make
 * the request, then idle the main looper until a non-null value lands and cast it to the expected
 * type. The host activity exists only to build the actions from.
 */
package com.syrator.garylianglib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.ralmerex.zh.actions.MainAction;
import com.ralmerex.zh.entity.VersionDto;
import com.ralmerex.zh.module_login.activity.action.LoginAction;
import com.ralmerex.zh.module_login.activity.action.ReviewResultAction;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The net layer's envelope: a success code hands the parsed answer to the screen, any other code
 * hands the envelope with its message, and an invalid token also sends the screen to login.
 */
public class BaseActionTest extends AppTestBase {


    /**
     * Empty activity, public and static so Robolectric can instantiate it.
     */
    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Each call builds a fresh host and takes it through create, start and resume with setup().
     */
    private RxAppCompatActivity host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void successAndFailureAnswersReachTheScreen() {
        RxAppCompatActivity host = host();
        MutableLiveData<Object> version = LiveBus.getDefault().subscribe("EVENT_KEY_MAIN_CHECK_VERSION", null, Object.class);
        // Clears a value the key may still hold, so idleUntil waits for this request's answer and
        // not a stale one.
        version.setValue(null);
        new MainAction(host).checkVersion("1.0.1");
        idleUntil(() -> version.getValue() != null);
        assertEquals("1.0.1", ((VersionDto) version.getValue()).getData().getAppVersion());

        MutableLiveData<Object> login = LiveBus.getDefault().subscribe("EVENT_KEY_LOGIN_BY_PWD", null, Object.class);
        login.setValue(null);
        new LoginAction(host).loginByPassword(DOCTOR_MOBILE, "wrong");
        idleUntil(() -> login.getValue() != null);
        // A wrong password comes back as the BaseResultEntity envelope, not a LoginDto, with the
        // server's message inside.
        BaseResultEntity failure = (BaseResultEntity) login.getValue();
        assertEquals("密码错误", failure.getMessage());
    }

    @Test
    public void invalidTokenSendsTheScreenToLogin() {
        // An access token the server must refuse, so the audit request fails.
        MySharedPreferencesUtil.saveAccessToken(app, "expired");
        // A one-element array, because the lambda cannot assign a local boolean.
        boolean[] toLogin = {false};
        ReviewResultAction action = new ReviewResultAction(host());
        action.setNoLoginListener(() -> toLogin[0] = true);
        MutableLiveData<Object> audit = LiveBus.getDefault().subscribe("EVENT_KEY_GET_DOCTOR_AUDIT_STATE", null, Object.class);
        audit.setValue(null);
        action.requestAuditState();
        idleUntil(() -> audit.getValue() != null);
        // The failure envelope still reaches the screen with code -2, and the no-login listener
        // fires as well.
        assertEquals(-2, ((BaseResultEntity) audit.getValue()).getCode());
        assertTrue(toLogin[0]);
    }
}
