/*
 * Shows a web page in an X5 WebView with a title bar, an optional share button and a JavaScript
 * bridge. init reads the intent extras and wires the buttons. initViews builds the WebView, its
 * clients and touch handling, then loads the webUrl that init read, so init must have run first.
 * The view client records visited URLs into backUrl and shareUrl, and titles are cached per
 * fragment-less URL in pageTitles. The chrome client stores file-chooser callbacks, which
 * onActivityResult and compressImage later answer with one compressed image or with null.
 */
package com.ralmerex.zh.module_web.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_web.R;
import com.ralmerex.zh.module_web.databinding.WebActivityOtherBinding;
import com.ralmerex.zh.module_web.entity.WebDataDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.StringUtil;
import com.syrator.garylianglib.util.share.CustomShareListener;
import com.syrator.res.web.WebUtil;
import com.syrator.res.web.X5WebView;
import com.lzy.imagepicker.bean.ImageItem;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 用于显示普通的网址，只有右上角有分享按钮
 */
@Route(path = "/module_web/ui/activity/WebShowOtherActivity")
public class WebShowOtherActivity extends DataBingActivity<BaseAction, WebActivityOtherBinding> {
    /**
     * Created in initViews and added to frameLayout at full size; finish destroys it before the
     * activity ends.
     */
    public X5WebView webView;
    /**
     * Link used by the share board; set only in doUpdateVisitedHistory from URLs containing
     * doctorhome, with the query removed.
     */
    public String shareUrl;
    /**
     * Share title, read from the title extra only when isHasShare is true.
     */
    public String shareTitle;
    /**
     * Pending callback from openFileChooser; each answer nulls it, so it fires once per request.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Pending callback from onShowFileChooser, answered with one image URI by compressImage or
     * with null by cancelUpload.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Share board built in initShare; the right image opens it and onConfigurationChanged closes
     * it.
     */
    public ShareAction shareAction;
    public UMShareListener shareListener;
    public String webUrl = "";
    /**
     * First URL reported by doUpdateVisitedHistory; later pageurl= visits and the fab reload it.
     */
    public String backUrl;
    /**
     * Leftward raw-X distance in pixels beyond which the parent may take over a horizontal drag.
     */
    public int touchSlop = 480;
    /**
     * Raw X recorded at ACTION_DOWN, the origin for each move's dx.
     */
    public int touchStartX = 0;

    /**
     * Titles keyed by URL with everything from the first # removed, so hash routes of one page
     * share an entry; onReceivedTitle fills it and onPageStarted reads it.
     */
    public Map<String, String> pageTitles = new HashMap<>();

    /**
     * From the isRegist extra; when true, the bridge's close calls route to the main screen
     * instead of finishing.
     */
    public boolean isRegist = false;

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_activity_other;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    /**
     * Destroys the WebView and releases the share API before super.finish, so this runs on every
     * close path, including the bridge calls and the nav URL check.
     */
    @Override
    public void finish() {
        if (webView != null) {
            webView.destroy();
        }
        hideInput();
        UMShareAPI.get(this).release();
        super.finish();
    }

    @Override
    public void init() {
        // A weak reference is registered, so the stack does not by itself keep this activity
        // alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        mActivity = this;
        mContext = this;

        mImmersionBar
                .a(binding.topView)
                .b(false)
                .a(true, 0.2f)
                .o();

        initImagePicker();
        initShare();

        // Missing boolean extras default to false: isNotHasTitle hides the toolbar, isHasShare
        // shows the share button, and webUrl is loaded later in initViews.
        boolean isNotHasTitle = getIntent().getBooleanExtra("isNotHasTitle", false);
        isRegist = getIntent().getBooleanExtra("isRegist", false);

        webUrl = getIntent().getStringExtra("webUrl");
        boolean isHasShare = getIntent().getBooleanExtra("isHasShare", false);
        if (isHasShare) {
            shareTitle = getIntent().getStringExtra("title");
            binding.rightImage.setVisibility(View.VISIBLE);
            // shareAction comes from initShare, called above, so it exists before any click.
            binding.rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareAction.open();
                }
            });
        }

        // Walks back through the WebView history first; only when there is none left does the
        // screen finish.
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // Reloads the first recorded URL; backUrl stays null until the first history update.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(backUrl);
            }
        });

        // When the toolbar is hidden, mImmersionBar is configured again with color_55ceab.
        if (isNotHasTitle) {
            binding.toolbar.setVisibility(View.GONE);
            mImmersionBar.a(R.color.color_55ceab).o();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.fab.hide();

        webView = new X5WebView(this);
        binding.frameLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Page scripts reach AndroidAndJSInterface through the global name ralmerex_APP.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "ralmerex_APP");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // 微信支付链接交给外部应用处理
                if (url.startsWith("weixin://wap/pay?")) {
                    // An ACTION_VIEW intent hands the payment URL to whichever app handles that
                    // scheme; returning true keeps the WebView from loading it, while every other
                    // URL returns false and loads normally.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String s, boolean b) {
                super.doUpdateVisitedHistory(view, s, b);
                if (backUrl != null) {
                    if (StringUtil.hasString(s, "pageurl=")) {
                        webView.loadUrl(backUrl);
                    }
                } else {
                    backUrl = s;
                }
                if (StringUtil.hasString(s, "doctorhome")) {
                    if (StringUtil.hasString(s, "?")) {
                        shareUrl = s.substring(0, s.indexOf("?"));
                    } else {
                        shareUrl = s;
                    }
                }

                if (backUrl != null) {
                    if (StringUtil.hasString(s, "nav")) {
                        finish();
                    }
                } else {
                    backUrl = s;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Once loading ends, the title bar shows the page's own title, replacing any
                // cached one.
                binding.titleText.setText(webView.getTitle());
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                s = s.replaceAll("\\#(.*)?", "");
                String title = pageTitles.get(s);
                if (!TextUtils.isEmpty(title)) {
                    binding.titleText.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
                super.onReceivedSslError(webview, sslerrorhandler, sslerror);
                // Cancelling the handler stops loading on a certificate error instead of
                // proceeding.
                sslerrorhandler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customviewcallback) {
                L.e("xx", "onShowCustomView...");
            }

            @Override
            public void onHideCustomView() {
                L.e("xx", "onHideCustomView...");
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The title is also cached under the fragment-less current URL, so starting that
                // URL again restores it at once.
                binding.titleText.setText(s);
                String url = webView.getUrl().replaceAll("\\#(.*)?", "");
                pageTitles.put(url, s);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsresult) {
                L.e("xx", "onJsAlert...");
                return super.onJsAlert(null, s, s1, jsresult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsresult) {
                L.e("xx", "onJsConfirm...");
                return super.onJsConfirm(webView, s, s1, jsresult);
            }

            @JavascriptInterface
            public void requestEvent(boolean flag) {
                //javascript和安卓web通信
                webView.requestDisallowInterceptTouchEvent(flag);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResult; returning true tells the WebView that
                // the chooser is handled here and will be answered later.
                filePathCallbacks = valueCallback;
                takeUserGally(mActivity);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                // Older chooser entry point with a single-URI callback; it uses the same picker
                // flow.
                fileCallback = valueCallback;
                takeUserGally(mActivity);
            }

            @Override
            public void onProgressChanged(WebView webview, int i) {
                L.e("");
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Each event first claims the gesture for the WebView; only a long leftward move
                // releases it. Example with touchSlop 480 and a down at x=600: a move to 700 gives
                // dx=100, so the WebView keeps it; a move to 300 gives dx=-300, still within the
                // slop, so it keeps it; a move to 100 gives dx=-500, so the parent may intercept.
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                int curX = (int) ev.getRawX();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = (int) ev.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = curX - touchStartX;
                        if (dx > 0) {
                            // 向右滑动,通知父View不拦截事件
                            webView.getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (Math.abs(dx) > touchSlop) {
                            // 向左滑动的距离大于touchSlop,通知父View拦截事件
                            webView.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 向左滑动,通知父View不拦截事件
                            webView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
                // Returning false lets the WebView still handle every event itself.
                return false;
            }
        });

        // An empty URL after WebUtil.appendTokenIfMissing leaves the WebView blank and skips the
        // user-agent change.
        webUrl = WebUtil.appendTokenIfMissing(webUrl, getApplicationContext());
        L.e("xx", "webUrl " + webUrl);

        if (!TextUtils.isEmpty(webUrl)) {
            // The ralmerex_APP suffix is appended to the existing user agent, so pages can see
            // they run inside this screen.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " ralmerex_APP");
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode", "requestCode .." + requestCode);

        // Result 1004 with request 100 reads extra_result_items, and result 1005 with request 101
        // reads extra_image_items; any other result code answers the pending callbacks with null.
        if (resultCode == 1004) {
            if (data != null) {
                if (requestCode == 100) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        // Only the first item is compressed and delivered, even if several were
                        // picked.
                        ImageItem imageItem = images.get(0);
                        compressImage(imageItem.getPath());
                    }
                }
            }
        } else if (resultCode == 1005) {
            if (data != null) {
                if (requestCode == 101) {
                    ArrayList<ImageItem> gallyItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (gallyItems != null) {
                        ImageItem imageItem = gallyItems.get(0);
                        compressImage(imageItem.getPath());
                    }
                }
            }
        } else {
            // Answering with null ends the pending chooser request so the page is not left
            // waiting.
            cancelUpload();
        }

    }

    /*************************************分享*********************************************/

    /**
     * 分享的初始化
     */
    public final void initShare() {
        // CustomShareListener receives the result of every share started from the board.
        shareListener = new CustomShareListener(this);
        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ).setShareboardclickCallback((snsPlatform, share_media) -> {
            // Built on each board click from the current shareUrl and shareTitle, so values set by
            // later history updates are used.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setDescription("来自分享面板内容");//描述
            web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(shareListener)
                    .share();
        });
    }

    /**
     * @param newConfig the new device configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Closes the share board whenever the configuration changes, such as on rotation.
        super.onConfigurationChanged(newConfig);
        shareAction.close();
    }

    /**
     * Answers each pending chooser callback with null and clears it; used for cancelled picks,
     * missing files and compression errors.
     */
    private void cancelUpload() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    /**
     * Compresses the picked image into getPath() and delivers the result to the pending callback;
     * a missing file cancels at once.
     */
    public final void compressImage(String path) {
        File file = new File(path);
        if (!file.exists()) {
            cancelUpload();
            return;
        }
        if (isShowFilePic(file)) {
            // With ignoreBy(100), a size threshold in kilobytes, small images are not compressed,
            // and the filter also skips empty paths and .gif files; in those cases onSuccess
            // receives the source file itself.
            Luban.with(this)
                    .load(path)
                    .ignoreBy(100)
                    .setTargetDir(getPath())
                    .filter((CompressionPredicate) filePath -> {
                        L.e("xx", "apply file " + filePath);
                        if (!TextUtils.isEmpty(filePath) &&
                                !filePath.toLowerCase().endsWith(".gif")) { // 不压缩gif
                            return true;
                        } else {
                            return false;
                        }
                    })
                    .setRenameListener((OnRenameListener) filePath -> {
                        try {
                            // The output name is the MD5 of the source path in base 32, so the
                            // same source always maps to the same name in the target directory.
                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                            messageDigest.update(filePath.getBytes());
                            return new BigInteger(1, messageDigest.digest()).toString(32);
                        } catch (NoSuchAlgorithmException e) {
                        }

                        return "";
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onSuccess(File file) {
                            L.e("xx", "onSuccess file " + file.getAbsolutePath());
                            File file1 = file;
                            // Only a newly written output is renamed with an _2.jpg suffix, e.g.
                            // /dir/abc becomes /dir/abc_2.jpg; a source passed through keeps its
                            // path, and if the rename fails the unrenamed file is sent.
                            if (!file.getAbsolutePath().equals(new File(path).getAbsolutePath())) {
                                File renamed = new File(file.getAbsolutePath() + "_2.jpg");
                                if (file.renameTo(renamed)) {
                                    file1 = renamed;
                                    L.e("xx", "onSuccess file " + file1.getAbsolutePath());
                                }
                            }

                            // Each pending callback receives the URI once and is then nulled, so
                            // the next chooser request stores a fresh one.
                            Uri fileUri = Uri.fromFile(file1);
                            if (fileCallback != null) {
                                fileCallback.onReceiveValue(fileUri);
                                fileCallback = null;
                            }

                            if (filePathCallbacks != null) {
                                filePathCallbacks.onReceiveValue(new Uri[]{fileUri});
                                filePathCallbacks = null;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            L.e("xx", "onError " + e);
                            // A compression failure answers the callbacks with null rather than
                            // leaving them pending.
                            cancelUpload();
                        }

                        @Override
                        public void onStart() {
                        }
                    }).launch();
        }
    }

    public class AndroidAndJSInterface {

        @JavascriptInterface
        public void closeWindow() {
            L.e("xx", "closeWindow ");
            if (isRegist) {
                openMainActivity();
            } else {
                runOnUiThread(() -> finish());
            }
        }

        @JavascriptInterface
        public void logout() {
            if (isRegist) {
                openMainActivity();
            } else {
                runOnUiThread(() -> finish());
            }
        }

        @JavascriptInterface
        public void toWorking() {
            L.e("xx", "toWorking ");
            if (isRegist) {
                openMainActivity();
            } else {
                runOnUiThread(() -> {
                    finish();
                });
            }
        }

        public final void openMainActivity() {
            // Navigates to the main route with isLead set to true; this screen is not finished
            // here.
            ARouter.getInstance().build("/arouterdemo/ui/MainActivity").withBoolean("isLead", true).navigation();
        }

        @JavascriptInterface
        public void sendWebData(String json) {
            Gson gson = new Gson();
            Type type = new TypeToken<WebDataDto>() {
            }.getType();
            WebDataDto dataDto = gson.fromJson(json, type);
            if (dataDto.getOrderStatus() == 1 || dataDto.getOrderStatus() == 2) {

                // The intent object is built before the group id check, so patientId goes through
                // Long.valueOf even when only the tip is shown.
                ChatIntentDataDto intent = new ChatIntentDataDto(dataDto.getOrderCode(), dataDto.getImGroupId(),
                        dataDto.getOrderType(), dataDto.getOtherImUserName(),
                        dataDto.getPatientName(), dataDto.getOverTimeStr(), dataDto.getOrderId(), dataDto.getDoctorId(),
                        Long.valueOf(dataDto.getPatientId()), dataDto.getDoctorName(), dataDto.getPortraitUrl());
                if (TextUtils.isEmpty(dataDto.getImGroupId())) {
                    showNormalToast(getString(R.string.web_question_tip));
                    return;
                }
                if (dataDto.getOrderType() == 3) {
                    ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity").withSerializable("chatIntent", intent).navigation();
                } else {
                    ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable("chatIntent", intent).navigation();
                }
            }
        }

    }

}
