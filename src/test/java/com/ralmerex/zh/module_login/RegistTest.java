/*
 * Walks the registration path: RegistSelectActivity picks doctor or person, RegistActivity is
 * built by Robolectric from the intent that selection started, and ReviewRegisterResultActivity
 * shows the outcome. openForm checks that the intent carries the chosen type before building the
 * form, and fill sets the code and both passwords. A person registers with an SMS code from the
 * stub server and with the WeChat binding off. The form test presses commit repeatedly, each time
 * fixing the last problem to reach the next check. A stored doctor login gets the result screen's
 * doctor texts.
 */
package com.ralmerex.zh.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_login.activity.RegistActivity;
import com.ralmerex.zh.module_login.activity.RegistSelectActivity;
import com.ralmerex.zh.module_login.activity.ReviewRegisterResultActivity;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Account;

/** Choose the account type, the registration form, the registration result. */
public class RegistTest extends LoginTestBase {
    /**
     * This mobile has no account at the start; the form test asserts that none exists afterwards
     * either.
     */
    static final String NEW_MOBILE = "13900000003";

    RegistActivity openForm(String type) {
        ARouter.getInstance().build("/module_login/ui/RegistSelectActivity").navigation();
        RegistSelectActivity select = startNext(RegistSelectActivity.class);
        // Only the exact string "doctor" picks the doctor view; any other type picks person.
        click(select.findViewById(type.equals("doctor") ? R.id.iv_select_doctor : R.id.iv_select_person));
        Intent next = nextStarted();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
        // The captured intent is replayed into a fresh RegistActivity, since the selection screen
        // only requested the start.
        return Robolectric.buildActivity(RegistActivity.class, next).setup().get();
    }

    static void fill(RegistActivity form, String code, String password, String confirm) {
        form.binding.etVerificationCode.setText(code);
        form.binding.etPhonePwd.setText(password);
        form.binding.etConfirmPwd.setText(confirm);
    }

    @Test
    public void accountTypeIsPassedToTheForm() {
        RegistActivity form = openForm("doctor");
        assertNotNull(form.binding.btnNext);
    }

    @Test
    public void personRegistersWithoutWechat() {
        RegistActivity form = openForm("person");
        form.binding.etPhoneNum.setText(NEW_MOBILE);
        // btnNext requests the code; once it is disabled, the countdown has started, which means
        // the server sent the code.
        click(form.binding.btnNext);
        idleUntil(() -> !form.binding.btnNext.isEnabled());
        fill(form, server.smsCode(NEW_MOBILE), "secret123", "secret123");
        // As the form test's steps show, ivClearPhone switches off the WeChat binding, which is on
        // by default, and tvLoginLink gives the agreement that commit requires.
        click(form.binding.ivClearPhone);
        click(form.binding.tvLoginLink);
        click(form.binding.btCommit);
        ReviewRegisterResultActivity result = startNext(ReviewRegisterResultActivity.class);
        Account account = server.accountByMobile(NEW_MOBILE);
        assertEquals("person", account.type);
        assertEquals("secret123", account.password);
        // The WeChat field stays empty because the binding was switched off before commit.
        assertEquals("", account.wechat);
        assertEquals(account.accessToken, MySharedPreferencesUtil.getUserToken(app));
        // The greeting embeds the new mobile and a line break.
        requireText(result.getWindow().getDecorView(), "您好，" + NEW_MOBILE + " 用户 \n您已成功注册成为青禾问诊用户");
    }

    @Test
    public void formChecksRejectInput() {
        RegistActivity form = openForm("doctor");
        // the code is only sent to a mobile not yet registered
        form.binding.etPhoneNum.setText(DOCTOR_MOBILE);
        // The server refuses to send a code to a mobile that already has an account, so the test
        // waits for that toast.
        click(form.binding.btnNext);
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        form.binding.etPhoneNum.setText(NEW_MOBILE);
        // First the passwords differ; the next fill uses six characters, under the seven-character
        // minimum; the third passes both, so the missing agreement is reported.
        fill(form, "123456", "secret1", "secret123");
        click(form.binding.btCommit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        fill(form, "123456", "secret", "secret");
        click(form.binding.btCommit);
        assertEquals("密码不能少于7位", ShadowToast.getTextOfLatestToast());
        fill(form, "123456", "secret123", "secret123");
        click(form.binding.btCommit);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // binding WeChat is on by default and fails without WeChat
        click(form.binding.tvLoginLink);
        click(form.binding.btCommit);
        idleUntil(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // without WeChat the server checks the code, which was never sent
        click(form.binding.ivClearPhone);
        click(form.binding.btCommit);
        idleUntil(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed attempt created the account or started the result screen.
        assertNull(server.accountByMobile(NEW_MOBILE));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void registeredDoctorIsAskedForDetails() {
        // With a doctor's login stored, the result screen must show its doctor hint and the two
        // doctor buttons.
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ARouter.getInstance().build("/module_login/ui/ReviewRegisterResultActivity").navigation();
        ReviewRegisterResultActivity result = startNext(ReviewRegisterResultActivity.class);
        assertEquals("注册成功！请完善您的医生资料，审核通过后即可接诊", result.binding.tvAuditHint.getText().toString());
        assertEquals("进入首页", result.binding.btnLeft.getText().toString());
        assertEquals("完善医生资料", result.binding.btnRight.getText().toString());
    }
}
