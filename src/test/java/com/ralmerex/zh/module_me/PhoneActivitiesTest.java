/*
 * Exercises the bind, check and set phone screens against the test server, which records each SMS
 * code it sends. codeSentTo reads that recorded code. storeWechatLoginWithoutPhone adds an account
 * with no phone and posts the WeChat login form straight to the server. It stores the token and
 * login JSON the same way the app keeps them. The last test builds the set screen without a passed
 * check and expects the server to refuse the commit.
 */
package com.ralmerex.zh.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.module_me.ui.setting.SettingActivity;
import com.ralmerex.zh.module_me.ui.setting.phone.BingPhoneActivity;
import com.ralmerex.zh.module_me.ui.setting.phone.CheckPhoneActivity;
import com.ralmerex.zh.module_me.ui.setting.phone.SetPhoneActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Account;

/**
 * Bind a phone, verify the current phone, set a new one; codes come from the stub
 * server's SMS stand-in.
 */
public class PhoneActivitiesTest extends AppTestBase {

    /** An account without a phone, signed in through WeChat and stored as the login screen does. */
    private Account storeWechatLoginWithoutPhone() {
        // An empty mobile is what makes Settings show the phone as unbound. The unionId posted
        // below matches wechat.
        Account a = new Account();
        a.type = "person";
        a.mobile = "";
        a.password = "nophone1";
        a.wechat = "wx-union-no-phone";
        a.imUserName = "person_x";
        a.imUserPassword = "im000000";
        server.addAccount(a);
        try {
            // A plain HttpURLConnection posts the form to the server's WeChat login path, outside
            // the app's own network code.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url("mdt-api/wechat/wechatLogin/android/v100")).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write("unionId=wx-union-no-phone".getBytes(StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Gson parses the answer into a LoginDto. The token is saved on its own, and the whole
            // DTO is saved as a fastjson string as the login info.
            LoginDto login = new Gson().fromJson(body, LoginDto.class);
            MySharedPreferencesUtil.saveAccessToken(app, login.getData().getUserInfoDTO().getAccessToken());
            MySharedPreferencesUtil.saveLoginInfo(app, JSON.toJSONString(login));
        } catch (IOException e) {
            // An IOException is turned into an AssertionError, so the test fails at this setup
            // step instead of later.
            throw new AssertionError(e);
        }
        return a;
    }

    private String codeSentTo(String mobile) {
        // The code is recorded only once the send request reaches the server, which happens
        // asynchronously, so this waits for it.
        idleUntil(() -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    @Test
    public void bindsAPhoneToAnAccountWithout() {
        Account account = storeWechatLoginWithoutPhone();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals("未绑定", settings.get().binding.phoneStateText.getText().toString());
        // With no phone stored, the phone row opens the bind screen rather than the check screen.
        click(settings.get().binding.rlBindPhone);
        BingPhoneActivity bind = startNext(BingPhoneActivity.class);

        bind.binding.phoneEdit.setText("13900000009");
        // On this screen submitButton requests the code and sendCodeText submits it with the code
        // entered.
        click(bind.binding.submitButton);
        bind.binding.codeEdit.setText(codeSentTo("13900000009"));
        click(bind.binding.sendCodeText);
        idleUntil(bind::isFinishing);
        // The server changes the account's mobile in place, so the held Account object shows the
        // new number.
        assertEquals("13900000009", account.mobile);

        // Pausing and resuming Settings makes it show the new number masked, keeping the first
        // three and last four digits.
        settings.pause().resume();
        assertEquals("139****0009", settings.get().binding.phoneStateText.getText().toString());
    }

    @Test
    public void checksTheCurrentPhoneThenSetsANewOne() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.binding.rlBindPhone);
        // With a phone stored, the same row opens the check screen, which receives that phone in
        // its phone field.
        CheckPhoneActivity check = startNext(CheckPhoneActivity.class);
        assertEquals(DOCTOR_MOBILE, check.phone);

        // checkButton requests the code, phoneEdit holds the code, and sendCodeText verifies it.
        // Passing the check starts SetPhoneActivity.
        click(check.binding.checkButton);
        check.binding.phoneEdit.setText(codeSentTo(DOCTOR_MOBILE));
        click(check.binding.sendCodeText);
        SetPhoneActivity set = startNext(SetPhoneActivity.class);

        set.binding.etPhone.setText("13900000001");
        click(set.binding.btGetVerificationCode);
        set.binding.etCode.setText(codeSentTo("13900000001"));
        click(set.binding.btCommit);
        idleUntil(set::isFinishing);
        // The same account, oid 1, now holds the new number, no account holds the old one, and the
        // stored login follows.
        assertEquals(1, server.accountByMobile("13900000001").oid);
        assertNull(server.accountByMobile(DOCTOR_MOBILE));
        assertTrue(MySharedPreferencesUtil.getLoginInfo(app).contains("\"mobile\":\"13900000001\""));
    }

    @Test
    public void wrongOrShortCodesAndAnUncheckedReplaceAreRefused() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        Intent intent = new Intent(app, CheckPhoneActivity.class).putExtra("phone", DOCTOR_MOBILE);
        CheckPhoneActivity check = Robolectric.buildActivity(CheckPhoneActivity.class, intent).setup().get();
        click(check.binding.checkButton);
        String code = codeSentTo(DOCTOR_MOBILE);

        // "123" is refused locally for not being 4 digits, so the toast is there at once.
        check.binding.phoneEdit.setText("123");
        click(check.binding.sendCodeText);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());

        // The code entered always differs from the one sent: "0000", or "1111" when the sent code
        // is "0000".
        check.binding.phoneEdit.setText(code.equals("0000") ? "1111" : "0000");
        click(check.binding.sendCodeText);
        idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app).peekNextStartedActivity());

        // the new number cannot be set without the check
        SetPhoneActivity set = Robolectric.buildActivity(SetPhoneActivity.class).setup().get();
        // This set screen is built directly, skipping the check, so the server refuses the commit
        // and the doctor keeps the old number.
        set.binding.etPhone.setText("13900000001");
        click(set.binding.btGetVerificationCode);
        set.binding.etCode.setText(codeSentTo("13900000001"));
        click(set.binding.btCommit);
        idleUntil(() -> "请先验证原手机号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(server.accountByMobile(DOCTOR_MOBILE));
    }
}
