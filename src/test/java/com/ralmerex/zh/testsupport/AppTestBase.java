package com.ralmerex.zh.testsupport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.qn.QnUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.telvedor.retrofitnet.lib.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.UploadApi;

/**
 * Runs the app under Robolectric against the stub server: the server starts on a free port for each
 * test and the app's base URL points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String DOCTOR_MOBILE = "13800000001";
    public static final String DOCTOR_PASSWORD = "doctor123";
    public static final String PERSON_MOBILE = "13800000002";
    public static final String PERSON_PASSWORD = "person123";

    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty(BaseAction.BASE_URL_PROPERTY, server.baseUrl());
        // uploads and images go to the stub server too, never to the addresses the app names
        System.setProperty(QnUtil.UPLOAD_HOST_PROPERTY, UploadApi.of(server).uploadHost());
        HTTP.imageBaseUrl = server.url(UploadApi.FILES_PATH + "/");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        HttpManager.getInstance().cancelAllObservanle();
        ActivityStack.getInstance().removeAll();
        // the app's static state outlives a test in one Robolectric sandbox: LiveData keeps the last
        // event of each key, and the flags of Constants
        Field bus = LiveBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveBus.getDefault())).clear();
        Constants.isDebug = false;
        Constants.isTest = false;
        server.stop();
        System.clearProperty(QnUtil.UPLOAD_HOST_PROPERTY);
        // ARouter keeps static state across the tests of one sandbox
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Idles the main looper until done holds (network answers arrive from other threads). */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the next activity start (ARouter starts from the application context). */
    public Intent nextStarted() {
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the next activity start, checks its class and creates it from that intent. */
    public <T extends Activity> T startNext(Class<T> type) {
        return startNextController(type).get();
    }

    /** As startNext, for a test that goes on to drive the activity (recreate it). */
    public <T extends Activity> ActivityController<T> startNextController(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Holds the server's answers on the path until the returned latch is counted down (15 s at most). */
    public CountDownLatch holdAnswers(String path) {
        StubServer.Handler answer = server.handler(path);
        CountDownLatch held = new CountDownLatch(1);
        server.handle(path, r -> {
            try {
                held.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return answer.handle(r);
        });
        return held;
    }

    /** Logs in at the stub server by password and stores the login as the login screen does. */
    public LoginDto storeLogin(String mobile, String password) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url("mdt-api/wechat/passwordLogin/android/v100")).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("mobile=" + mobile + "&password=" + password).getBytes(StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            LoginDto login = new Gson().fromJson(body, LoginDto.class);
            MySharedPreferencesUtil.saveAccessToken(app, login.getData().getUserInfoDTO().getAccessToken());
            MySharedPreferencesUtil.saveOid(app, login.getData().getUserInfoDTO().getOid());
            MySharedPreferencesUtil.saveLoginInfo(app, JSON.toJSONString(login));
            MySharedPreferencesUtil.savePhone(app, mobile);
            return login;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A click as the user makes it (the app ignores clicks closer than its fast-click window). */
    public static void click(View view) {
        IsFastClick.lastClickTime = 0;
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The dialog fragment shown over the activity, if any. */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View requireText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view with text " + text + " in " + visibleTexts(root), v);
        return v;
    }
}
