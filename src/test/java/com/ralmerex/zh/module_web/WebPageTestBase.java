package com.ralmerex.zh.module_web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.X5WebView;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric's WebView loads nothing and runs no JavaScript, so these helpers do the engine's part
 * for the stub server's H5 pages (stubserver.WebApi): a finished load (history entry, visited-history
 * and title callbacks) and a tap on a page button that calls the ralmerex_APP bridge, made from a
 * background thread as the engine's JavaBridge thread does.
 */
public abstract class WebPageTestBase extends AppTestBase {
    private static final Pattern BUTTON = Pattern.compile(
            "<button data-call=\"(\\w+)\"(?: data-arg=\"([^\"]*)\")?[^>]*>([^<]*)</button>");
    private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>");

    /** The page URL as the app opens it: with the stored token and user id. */
    String withToken(String url) {
        return url + "?token=" + MySharedPreferencesUtil.getToken(app) + "&userid=" + MySharedPreferencesUtil.getUserId(app);
    }

    static android.webkit.WebView engine(X5WebView view) {
        return (android.webkit.WebView) view.getView();
    }

    /** The engine has loaded the view's current URL. */
    void pageLoaded(X5WebView view) {
        android.webkit.WebView engine = engine(view);
        String url = engine.getUrl();
        ShadowWebView shadow = shadowOf(engine);
        shadow.pushEntryToHistory(url);
        shadow.getWebViewClient().onPageStarted(engine, url, null);
        shadow.getWebViewClient().doUpdateVisitedHistory(engine, url, false);
        Matcher title = TITLE.matcher(fetch(url));
        if (title.find()) {
            shadow.getWebChromeClient().onReceivedTitle(engine, unescape(title.group(1)));
        }
        settle();
    }

    /** The page followed a link to url. */
    void navigate(X5WebView view, String url) {
        android.webkit.WebView engine = engine(view);
        if (!shadowOf(engine).getWebViewClient().shouldOverrideUrlLoading(engine, url)) {
            engine.loadUrl(url);
            pageLoaded(view);
        }
    }

    /** Taps the page's button with this label: its bridge call with its argument. */
    void tap(X5WebView view, String label) {
        Matcher button = BUTTON.matcher(fetch(engine(view).getUrl()));
        while (button.find()) {
            if (unescape(button.group(3)).equals(label)) {
                String arg = button.group(2);
                callBridge(view, button.group(1), arg == null ? new Object[0] : new Object[]{unescape(arg)});
                return;
            }
        }
        fail("no button " + label);
    }

    private static void callBridge(X5WebView view, String name, Object[] args) {
        Object bridge = shadowOf(engine(view)).getJavascriptInterface("ralmerex_APP");
        assertNotNull("no ralmerex_APP bridge", bridge);
        AtomicReference<Throwable> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                for (Method m : bridge.getClass().getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        m.setAccessible(true);
                        m.invoke(bridge, args);
                        return;
                    }
                }
                throw new AssertionError("the bridge has no " + name);
            } catch (InvocationTargetException e) {
                error.set(e.getCause());
            } catch (Throwable e) {
                error.set(e);
            }
        }, "JavaBridge");
        thread.start();
        try {
            thread.join(10_000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        settle();
    }

    /** Runs the main looper for a while, so that posted work and view animations finish. */
    static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static boolean shown(View view) {
        settle();
        return view.getVisibility() == View.VISIBLE;
    }

    static ChatIntentDataDto chatIntent(Intent intent) {
        return (ChatIntentDataDto) intent.getSerializableExtra("chatIntent");
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String unescape(String html) {
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
