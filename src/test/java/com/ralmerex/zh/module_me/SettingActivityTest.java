/*
 * Opens Settings with the stored doctor login and checks the stored-state labels, the version
 * check and cache clearing. It also covers WeChat unbind and bind, log out and the about screen,
 * all against the test server. WeChat binding is driven by calling umAuthListener.onComplete
 * directly with a map holding the unionid. shownDialog returns the dialog fragment the screen
 * shows, so its decor view can be searched for texts and buttons.
 */
package com.ralmerex.zh.module_me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.module_me.ui.setting.AboutActivity;
import com.ralmerex.zh.module_me.ui.setting.SettingActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.Account;

/**
 * Settings (stored state, version check, WeChat unbind/bind, log out) and about.
 */
public class SettingActivityTest extends AppTestBase {

    private SettingActivity open() {
        // The login is stored before the build because the labels are read from stored login info.
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void showsStoredStateAndChecksTheVersion() {
        // This makes 1.2.0 the server's current version, higher than the v1.0.1 the about screen
        // shows, so the check finds an update.
        server.setCurrentVersion("1.2.0", false);
        SettingActivity settings = open();
        assertEquals("已绑定", settings.binding.wechatStateText.getText().toString());
        assertEquals("138****0001", settings.binding.phoneStateText.getText().toString());
        // the check on opening only changes the label
        idleUntil(() -> "发现新版本".contentEquals(settings.binding.versionCodeText.getText()));
        assertNull(shownDialog(settings));

        // Only a tap on the version row opens the update dialog, which names the new version.
        click(settings.binding.rlVersion);
        idleUntil(() -> shownDialog(settings) != null);
        View dialog = shownDialog(settings).getDialog().getWindow().getDecorView();
        requireText(dialog, "发现新版本(v1.2.0),是否立即更新？");
    }

    @Test
    public void clearingTheCacheEmptiesTheImageDiskCache() throws IOException {
        Glide.tearDown(); // Glide keeps one instance, made with an earlier test's cache folder
        // This is Glide's default disk cache folder under the app cache dir. The one 4096-byte
        // file below reads as 4096/1024 = "4.00KB".
        File images = new File(app.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        images.mkdirs();
        Files.write(new File(images, "picture.0").toPath(), new byte[4096]);
        SettingActivity settings = open();
        assertEquals("4.00KB", settings.binding.cacheSizeText.getText().toString());
        click(settings.binding.rlClear);
        idleUntil(() -> "缓存已清除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Clearing leaves the folder empty, and the label switches to "0K".
        assertEquals(0, images.list().length);
        assertEquals("0K", settings.binding.cacheSizeText.getText().toString());
    }

    @Test
    public void unbindsAndBindsWechat() {
        SettingActivity settings = open();
        Account doctor = server.accountByMobile(DOCTOR_MOBILE);
        click(settings.binding.rlBindWechat);
        idleUntil(() -> "未绑定".contentEquals(settings.binding.wechatStateText.getText()));
        // Unbinding empties the server account's wechat and drops the old unionid from the stored
        // login info.
        assertEquals("", doctor.wechat);
        assertFalse(MySharedPreferencesUtil.getLoginInfo(app).contains("wx-union-doctor-1"));

        // a WeChat account bound to someone else is refused
        server.accountByMobile(PERSON_MOBILE).wechat = "wx-union-person";
        settings.umAuthListener.onComplete(SHARE_MEDIA.WEIXIN, 2, Collections.singletonMap("unionid", "wx-union-person"));
        idleUntil(() -> "该微信已绑定其他账号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", doctor.wechat);

        // WeChat answers the sign-in with the user's unionid
        settings.umAuthListener.onComplete(SHARE_MEDIA.WEIXIN, 2, Collections.singletonMap("unionid", "wx-union-new"));
        idleUntil(() -> "已绑定".contentEquals(settings.binding.wechatStateText.getText()));
        // A successful bind writes the new unionid both to the server account and to the stored
        // login info.
        assertEquals("wx-union-new", doctor.wechat);
        assertTrue(MySharedPreferencesUtil.getLoginInfo(app).contains("wx-union-new"));
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        SettingActivity settings = open();
        click(settings.binding.tvExit);
        View dialog = shownDialog(settings).getDialog().getWindow().getDecorView();
        // Log out only goes ahead after the dialog's confirm button is clicked.
        click(requireText(dialog, "确定"));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with isLead true. Afterwards the user is logged out and the
        // stored login info is the empty string.
        assertTrue(next.getBooleanExtra("isLead", false));
        assertTrue(Constants.isDebug);
        assertFalse(MySharedPreferencesUtil.isLoggedIn(app));
        assertEquals("", MySharedPreferencesUtil.getLoginInfo(app));
        // Built from the same intent, the login screen still fills in the doctor's mobile.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(DOCTOR_MOBILE, login.binding.etPhone.getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndOpensContact() {
        SettingActivity settings = open();
        click(settings.binding.rlAboutUs);
        AboutActivity about = startNext(AboutActivity.class);
        assertEquals("v1.0.1", about.binding.codeNameText.getText().toString());
        click(about.binding.rlCallUs);
        Intent web = nextStarted();
        // The contact link must carry the stored token as its token query value.
        assertTrue(web.getStringExtra("webUrl").startsWith("https://m.company.example/index.html#/app/help/contactUs?token="
                + MySharedPreferencesUtil.getToken(app)));
    }
}
