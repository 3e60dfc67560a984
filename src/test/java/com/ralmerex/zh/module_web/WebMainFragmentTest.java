/*
 * Runs the home H5 tab inside a minimal activity, after storing the doctor login and setting the
 * stored home URL to the stub server's home page. The WebPageTestBase helpers stand in for the web
 * engine: pageLoaded, tap and navigate drive the page, and the tests then check started intents,
 * toasts, button visibility and LiveBus exit events. BACK_KEY ties the tab's construction to the
 * back events, since the tab answers only the code it was given.
 */
package com.ralmerex.zh.module_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity;
import com.ralmerex.zh.module_web.activity.WebMainFragment;
import com.ralmerex.zh.module_web.activity.WebShowWithHomeActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.MySp;
import com.syrator.res.web.X5WebView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.bertsir.zbar.QRActivity;

/**
 * The home H5 tab shows the page of the stored config, opens a doctor's consultation page from
 * the page's bridge, "my orders" and a scanned platform QR code in the web page with the home
 * button, and answers the host's back key through the page history first.
 */
public class WebMainFragmentTest extends WebPageTestBase {
    /**
     * Given to the tab when it is created; back events carrying another code leave the page as it
     * is.
     */
    private static final int BACK_KEY = 1;

    /** Hosts the tab as the main screen does. */
    public static class TabHost extends RxAppCompatActivity {
        WebMainFragment tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate and before the fragment inflates its views.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // The generated id gives the transaction a container to add into; commitNow makes the
            // tab's views exist when setup returns.
            box.setId(View.generateViewId());
            setContentView(box);
            // Reads the home URL that openTab stores beforehand.
            tab = WebMainFragment.newInstance(MySp.getHomeUrl(this), true, BACK_KEY);
            getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        }
    }

    private TabHost openTab() {
        // Login and home URL must be stored before the activity is built, because onCreate reads
        // the URL and the page URL carries the stored token and user id.
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MySp.setHomeUrl(app, server.url("h5/home"));
        return Robolectric.buildActivity(TabHost.class).setup().get();
    }

    private static X5WebView webView(TabHost host) {
        // The web view is the first child of the tab's frame.
        return (X5WebView) host.tab.binding.frameLayout.getChildAt(0);
    }

    /** Scans a code: the scan screen gets the code's text. */
    private void scan(TabHost host, String text) {
        // The scan button starts the scanner; the test types the code into its text field and
        // confirms instead of scanning an image.
        click(host.tab.binding.scanImage);
        QRActivity scanner = startNext(QRActivity.class);
        EditText content = findEditText(scanner.getWindow().getDecorView());
        content.setText(text);
        click(requireText(scanner.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void homePageOrdersScanAndBack() {
        TabHost host = openTab();
        X5WebView web = webView(host);
        // The opened URL carries the stored token and user id, and the home page shows the scan
        // and orders buttons.
        assertEquals(withToken(server.url("h5/home")), web.getUrl());
        assertTrue(shown(host.tab.binding.scanImage));
        assertTrue(shown(host.tab.binding.myQuestLayout));
        pageLoaded(web);
        assertEquals("首页", host.tab.binding.titleText.getText().toString());

        tap(web, "王医生 心内科");
        Intent doctor = nextStarted();
        assertEquals(ImageIQMainActivity.class.getName(), doctor.getComponent().getClassName());
        // The started consultation screen gets oid 101.
        assertEquals(101L, doctor.getLongExtra("oid", -1));

        click(host.tab.binding.myQuestLayout);
        Intent orders = nextStarted();
        assertEquals(WebShowWithHomeActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(withToken("https://m.portal.example/index.html#/app/order/list"), orders.getStringExtra("webUrl"));
        assertTrue(orders.getBooleanExtra("isHasHome", false));

        scan(host, "https://m.portal.example/index.html#/app/mdt/detail");
        Intent scanned = nextStarted();
        assertEquals(WebShowWithHomeActivity.class.getName(), scanned.getComponent().getClassName());
        assertEquals(withToken("https://m.portal.example/index.html#/app/mdt/detail"), scanned.getStringExtra("webUrl"));

        // a second page: the tab's own buttons give way to back and home
        navigate(web, withToken(server.url("h5/orders")));
        // After the second page loads, back and the float button show while scan hides.
        assertTrue(shown(host.tab.binding.backImage));
        assertFalse(shown(host.tab.binding.scanImage));
        assertTrue(shown(host.tab.binding.floatButton));

        // the host's back key: another tab's code is not for this page
        LiveBus.getDefault().postEvent("EVENT_KEY_REQ_EXIT", 2);
        assertEquals(withToken(server.url("h5/orders")), web.getUrl());
        // BACK_KEY moves back one page in the history, and no EVENT_KEY_EXIT is posted while the
        // page could still go back.
        LiveBus.getDefault().postEvent("EVENT_KEY_REQ_EXIT", BACK_KEY);
        assertEquals(withToken(server.url("h5/home")), web.getUrl());
        assertNull(LiveBus.getDefault().subscribe("EVENT_KEY_EXIT", null, Boolean.class).getValue());
        LiveBus.getDefault().postEvent("EVENT_KEY_REQ_EXIT", BACK_KEY);
        // With no history left, the tab answers the back key by posting EVENT_KEY_EXIT with false.
        assertEquals(Boolean.FALSE, LiveBus.getDefault().subscribe("EVENT_KEY_EXIT", null, Boolean.class).getValue());
    }

    @Test
    public void codesOfOtherHostsAreRefused() {
        TabHost host = openTab();
        int toasts = ShadowToast.shownToastCount();
        // A different host, a look-alike with labels appended and plain text are each refused with
        // one toast, and nothing is started.
        for (String code : new String[]{"https://portal.example/index.html", "https://m.portal.example.evil.example/x", "扫一扫的文字"}) {
            scan(host, code);
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals("非本平台二维码，无法识别", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).peekNextStartedActivity());
        }
    }

    /**
     * Depth-first search for the first EditText, used for the scanner's input; null when there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
