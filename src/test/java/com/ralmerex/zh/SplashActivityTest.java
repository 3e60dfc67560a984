/*
 * Covers SplashActivity's version check against the stub server, whose current version each test
 * can set. With the app's own version the splash goes on to login. An optional newer version shows
 * a dialog whose decline button goes on. A forced one offers no way past and only opens the store.
 * Without a network no check is made, and a skip pressed while the check is held starts login
 * exactly once.
 */
package com.ralmerex.zh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

/**
 * The launcher checks the app version against the backend, then goes on to login (or main).
 */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void currentVersionGoesOnToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = startNext(LoginActivity.class);
        // The build under test must run with the debug constant on.
        assertTrue(Constants.isDebug);
        assertNotNull(login.findViewById(com.ralmerex.zh.module_login.R.id.et_user_phone_num));
    }

    @Test
    public void optionalUpdateAsksThenGoesOnToLogin() {
        // Announces 9.0.0 as the current version without forcing it; the dialog text must quote
        // that version.
        server.setCurrentVersion("9.0.0", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shownDialog(splash) != null);
        View dialog = shownDialog(splash).getDialog().getWindow().getDecorView();
        requireText(dialog, "发现新版本(v9.0.0),是否升级?");
        click(requireText(dialog, "再用用"));
        // Declining the optional update must still lead to the login screen.
        startNext(LoginActivity.class);
    }

    @Test
    public void forcedUpdateCannotBePassed() {
        server.setCurrentVersion("9.0.0", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shownDialog(splash) != null);
        DialogFragment dialog = shownDialog(splash);
        // A forced update dialog cannot be dismissed, and it offers no decline button.
        assertFalse(dialog.isCancelable());
        View root = dialog.getDialog().getWindow().getDecorView();
        assertNull(withText(root, "再用用"));
        click(requireText(root, "确定"));
        // the store opens in a browser (no market app here) and the dialog stays
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(dialog.getDialog().isShowing());
        // No other screen follows: the splash stays behind the dialog.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void withoutNetworkNoCheckIsMade() {
        server.setCurrentVersion("9.0.0", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash makes no version request, so even a forced update on
        // the server does not stop it reaching login.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        startNext(LoginActivity.class);
    }

    @Test
    public void skipWhileTheCheckRunsGoesOnToLoginOnce() {
        // the version answer waits until the user has skipped
        CountDownLatch skipped = holdAnswers("orderPay-api/version/checkVersionUpdate/v100");
        // holdAnswers gives a latch that keeps the stub server's reply for that path back until
        // the latch is counted down.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash.binding.skipText);
        // The skip starts login at once, before any version answer exists.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        skipped.countDown();
        // Waits until the late version result is published on the LiveBus key, which shows the
        // check did finish.
        idleUntil(() -> LiveBus.getDefault().subscribe("EVENT_KEY_MAIN_CHECK_VERSION", null, Object.class).getValue() != null);
        // The late answer must not start login a second time.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
