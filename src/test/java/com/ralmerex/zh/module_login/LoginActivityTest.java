/*
 * Drives LoginActivity, opened by ARouter with isLead true, against the stub server and checks
 * what lands in MySharedPreferencesUtil. A successful password or SMS login finishes the screen
 * and stores the token, user id, phone and login JSON, which storedLogin parses back with Gson.
 * Refusals leave the screen open and the stored token empty. Malformed input is refused by a toast
 * right after the click, while a well-formed wrong code is refused by the server. An unregistered
 * mobile leads to registration and a doctor awaiting review to the review screen, and WeChat login
 * fails because WeChat is absent.
 */
package com.ralmerex.zh.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.module_login.activity.RegistSelectActivity;
import com.ralmerex.zh.module_login.activity.ReviewResultActivity;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;

/** Logging in by password, by SMS code and by WeChat, with the screen's checks. */
public class LoginActivityTest extends LoginTestBase {

    /** The login screen as the splash screen and tologin open it. */
    LoginActivity openLogin() {
        ARouter.getInstance().build("/module_login/ui/LoginActivity").withBoolean("isLead", true).navigation();
        return startNext(LoginActivity.class);
    }

    /**
     * Static so that other tests in the package can log in through the same form; one button
     * serves both password and code login, so it is pressed here for either mode.
     */
    static void typePassword(LoginActivity login, String mobile, String password) {
        login.binding.etPhone.setText(mobile);
        login.binding.etPassword.setText(password);
        click(login.binding.btPasswordLogin);
    }

    /**
     * Parses the login JSON the screen stored, so tests can read the nested doctor and user data.
     */
    LoginDto storedLogin() {
        return new Gson().fromJson(MySharedPreferencesUtil.getLoginJson(app), LoginDto.class);
    }

    @Test
    public void doctorLogsInByPassword() {
        LoginActivity login = openLogin();
        typePassword(login, DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // Finishing is the sign of a successful login, so every preference read below comes after
        // this wait.
        idleUntil(login::isFinishing);
        Account doctor = server.accountByMobile(DOCTOR_MOBILE);
        assertEquals(doctor.accessToken, MySharedPreferencesUtil.getUserToken(app));
        // On the stub server the doctor account is user 1, and its doctor record is 101.
        assertEquals("1", MySharedPreferencesUtil.getUserId(app));
        assertEquals(101, storedLogin().getData().getDoctorAllInfoDTO().getDoctorId());
        assertEquals(DOCTOR_MOBILE, MySharedPreferencesUtil.getPhone(app));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = openLogin();
        // One character differs from the real password; the server refuses it, and the stored
        // token stays an empty string rather than null.
        typePassword(login, DOCTOR_MOBILE, "doctor124");
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", MySharedPreferencesUtil.getUserToken(app));
    }

    @Test
    public void personLogsInBySmsCode() {
        LoginActivity login = openLogin();
        // Switching to code login shows the code row, and the phone field is shared with password
        // login.
        click(login.binding.tvVerificationCodeLogin);
        assertEquals(android.view.View.VISIBLE, login.binding.llCodeLogin.getVisibility());
        login.binding.etPhone.setText(PERSON_MOBILE);
        click(login.binding.tvGetcode);
        // the countdown starts once the server has sent the code
        idleUntil(() -> !login.binding.tvGetcode.isEnabled());
        // The code is read back from the stub server, which keeps the code it sent to each mobile.
        login.binding.etCode.setText(server.smsCode(PERSON_MOBILE));
        click(login.binding.btPasswordLogin);
        idleUntil(login::isFinishing);
        assertEquals("person", storedLogin().getData().getUserInfoDTO().getType());
        assertEquals(server.accountByMobile(PERSON_MOBILE).accessToken, MySharedPreferencesUtil.getUserToken(app));
        // The assertion requires the server to have dropped the code once it was used for a login.
        assertNull(server.smsCode(PERSON_MOBILE));
    }

    @Test
    public void checksRejectInputBeforeSending() {
        LoginActivity login = openLogin();
        // A seven-digit mobile fails the format check and an empty password fails next; both toast
        // at once, so no wait is needed.
        typePassword(login, "1380000", DOCTOR_PASSWORD);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        typePassword(login, DOCTOR_MOBILE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        click(login.binding.tvVerificationCodeLogin);
        // Two digits are too short for a code; the four-digit code below passes the local check
        // but reaches the server, which sent no code to this mobile.
        login.binding.etCode.setText("12");
        click(login.binding.btPasswordLogin);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // a wrong code reaches the server and is refused there
        login.binding.etCode.setText("1234");
        click(login.binding.btPasswordLogin);
        idleUntil(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", MySharedPreferencesUtil.getUserToken(app));
    }

    @Test
    public void unregisteredMobileOpensRegistration() {
        LoginActivity login = openLogin();
        // The stub server has no account for this mobile, so registration opens while the login
        // screen stays open behind it.
        typePassword(login, "13900000009", "secret123");
        startNext(RegistSelectActivity.class);
        assertEquals("该账号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void pendingDoctorSeesReviewStatus() {
        LoginActivity login = openLogin();
        // This mobile belongs to a doctor with status 0, which leads to the review screen showing
        // the pending state.
        typePassword(login, "13800000003", DOCTOR_PASSWORD);
        ReviewResultActivity review = startNext(ReviewResultActivity.class);
        assertEquals("待审核", review.binding.tvAuditStatus.getText().toString());
        assertEquals(0, storedLogin().getData().getDoctorAllInfoDTO().getDoctorStatus());
    }

    @Test
    public void wechatLoginWithoutWechatFails() {
        LoginActivity login = openLogin();
        click(login.binding.llWechatLogin);
        idleUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertTrue(MySharedPreferencesUtil.getUserToken(app).isEmpty());
    }
}
