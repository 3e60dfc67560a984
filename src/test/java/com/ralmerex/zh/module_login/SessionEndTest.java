/*
 * Checks the two ways a session ends while a doctor is on the review screen. If the stored token
 * was replaced on the server, the screen's request leads to LoginActivity with isLead, a toast,
 * and Constants.isDebug set. If the IM client reports a disconnect, a dialog appears and the IM
 * login is dropped; confirming it clears the stored token and login JSON before opening login. The
 * dialog still works after the screen is recreated, and a removal followed by a login elsewhere
 * leaves a single dialog with the later message.
 */
package com.ralmerex.zh.module_login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.module_login.activity.ReviewResultActivity;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** An invalid token or the IM account kicked out ends the session and opens the login screen. */
public class SessionEndTest extends LoginTestBase {

    /** A logged-in doctor on the review screen (a screen whose request carries the token). */
    ReviewResultActivity openReviewAsDoctor(boolean loggedInElsewhere) {
        return openReviewAsDoctorController(loggedInElsewhere).get();
    }

    ActivityController<ReviewResultActivity> openReviewAsDoctorController(boolean loggedInElsewhere) {
        // Status 0 is set before storeLogin, so both the stored JSON and the server say that the
        // doctor awaits review.
        server.accountByMobile(DOCTOR_MOBILE).doctorStatus = 0;
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        if (loggedInElsewhere) {
            // a new token for the account: the stored one is no longer valid
            server.login(server.accountByMobile(DOCTOR_MOBILE));
        }
        ARouter.getInstance().build("/module_login/ui/ReviewResultActivity").navigation();
        // The controller is returned so that the recreation test can recreate the same activity.
        return startNextController(ReviewResultActivity.class);
    }

    @Test
    public void invalidTokenOpensLogin() {
        openReviewAsDoctor(true);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLead", false));
        assertTrue(Constants.isDebug);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kickedByImAsksThenOpensLoginWithLoginCleared() {
        ReviewResultActivity review = openReviewAsDoctor(false);
        // The IM client is logged in first, so that the kick-out can be seen to turn
        // isLoggedInBefore false.
        EMClient.getInstance().login("doctor_1", "im123456", null);
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        idleUntil(() -> shownDialog(review) != null);
        View dialog = shownDialog(review).getDialog().getWindow().getDecorView();
        requireText(dialog, "你的账号在其他设备登录");
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // Confirming the dialog is the step that starts login and clears the stored token and
        // login JSON.
        click(requireText(dialog, "确定"));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", MySharedPreferencesUtil.getUserToken(app));
        assertEquals("", MySharedPreferencesUtil.getLoginJson(app));
        assertTrue(Constants.isDebug);
    }

    @Test
    public void theDialogCanStillBeConfirmedAfterTheScreenIsRecreated() {
        ActivityController<ReviewResultActivity> review = openReviewAsDoctorController(false);
        EMClient.getInstance().login("doctor_1", "im123456", null);
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        idleUntil(() -> shownDialog(review.get()) != null);
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // fragment, so the new instance shows it and its button still leads to login.
        review.recreate();
        idleUntil(() -> shownDialog(review.get()) != null);
        click(requireText(shownDialog(review.get()).getDialog().getWindow().getDecorView(), "确定"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void removedThenLoggedInElsewhereShowsOneDialog() {
        ReviewResultActivity review = openReviewAsDoctor(false);
        EMClient.getInstance().login("doctor_1", "im123456", null);
        EMClient.getInstance().disconnect(EMError.USER_REMOVED);
        idleUntil(() -> shownDialog(review) != null);
        EMClient.getInstance().disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        // Runs the main looper so the second disconnect is handled before the fragments are
        // counted.
        shadowOf(getMainLooper()).idle();
        long dialogs = review.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "fragmentDialog".equals(f.getTag())).count();
        assertEquals(1, dialogs);
        requireText(shownDialog(review).getDialog().getWindow().getDecorView(), "你的账号在其他设备登录");
    }
}
