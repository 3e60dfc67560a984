/*
 * Hosts a routed X5 web page with a title bar, a back button, an optional share button and an
 * optional floating button that returns to the first page loaded. init reads the launch extras and
 * wires the buttons, while initViews builds the web view, attaches the page clients, the touch
 * handler and the JavaScript bridge, then loads the URL. The first URL recorded in history becomes
 * homeUrl, and later history updates toggle the floating button, capture a share link or close the
 * screen. File picks from the page go to an image picker, come back through onActivityResult, are
 * compressed with Luban and are handed to whichever page callback is waiting. The bridge lets page
 * scripts close the screen, open the main screen after registration, or open a chat screen for an
 * order.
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
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.lang.ref.WeakReference;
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

@Route(path = "/module_web/ui/activity/WebShowOnlyActivity")
public class WebShowWithHomeActivity extends DataBingActivity<BaseAction, WebActivityOtherBinding> {

    public X5WebView webView;
    /**
     * Holds the launch URL, which initViews later extends through WebUtil before loading.
     */
    public String webUrl="";
    /**
     * Built once in initShare; the share button and onConfigurationChanged both use this instance.
     */
    public ShareAction shareAction;
    public UMShareListener shareListener;
    public String shareTitle;
    /**
     * Set only when a visited URL contains "doctorhome", so sharing before such a page has been
     * visited uses a null link.
     */
    public String shareUrl;

    /**
     * Only one of these two callbacks is expected at a time; whichever is pending receives the
     * picked file's Uri or null, and is then cleared.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Raw pixel distance a leftward drag must exceed before the parent view may take over the
     * gesture.
     */
    public int swipeThreshold = 480;
    public int touchStartX = 0;

    /**
     * Maps a page URL, cut at its first '#', to the last title that page reported, so a title can
     * be shown before the page reports it again.
     */
    public Map<String, String> pageTitles = new HashMap<>();
    /**
     * Stays null until the first history update, which stores that URL; the floating button always
     * reloads this value.
     */
    public String homeUrl;
    public boolean hasHome = false;
    /**
     * Set by the floating button and consumed by the next history update, so the back stack starts
     * again at the home page.
     */
    public boolean needClearHistory = false;

    public  boolean isRegist = false;
    /**
     * True when the launch URL contains "flowupward"; the back button then always closes the
     * screen.
     */
    public boolean isFlowUpward=false;



    @Override
    public void finish() {
        if (webView != null) {
            webView.destroy();
        }
        hideInput();
        UMShareAPI.get(this).a();
        super.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.web_activity_other;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        // The stack holds only a weak reference, so registering here does not keep a finished
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        mActivity=this;
        mContext=this;
        mImmersionBar.a(binding.topView).b(false).a(true, 0.2f).o();
        initImagePicker();
        initShare();
        // The extra is read under the key "isNotHasTitle"; a true value hides the toolbar further
        // down.
        boolean isHasTitle = getIntent().getBooleanExtra("isNotHasTitle", false);
        isRegist = getIntent().getBooleanExtra("isRegist", false);
        webUrl = getIntent().getStringExtra("webUrl");
        boolean isHasShare = getIntent().getBooleanExtra("isHasShare", false);
        hasHome = getIntent().getBooleanExtra("isHasHome", false);
        // Requires the "webUrl" extra, since contains is called on it directly.
        if (webUrl.contains("flowupward")){
            isFlowUpward=true;
        }
        if (isHasShare) {
            // The title comes from the intent and is used by every share made from this screen.
            shareTitle = getIntent().getStringExtra("title");
            binding.rightImage.setVisibility(View.VISIBLE);
            binding.rightImage.setOnClickListener((View v) ->shareAction.e());
        }
        binding.backImage.setOnClickListener(v -> {
            // flowupward pages always close instead of navigating back
            if (isFlowUpward){
                finish();
                return;
            }
            // Steps back through web history first and closes the screen only when no earlier page
            // remains.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        binding.fab.setOnClickListener( view-> {
                // Set before loading so the history update for the home page clears the older
                // entries.
                needClearHistory = true;
                webView.loadUrl(homeUrl);
        });
        if (isHasTitle) {
            binding.toolbar.setVisibility(View.GONE);
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Hidden until a history update shows a page other than home.
        binding.fab.hide();
        webView = new X5WebView(this);
        binding.frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // Exposes AndroidAndJSInterface to page scripts as the global object "ralmerex_APP".
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "ralmerex_APP");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (homeUrl != null) {
                    // A URL containing "pageurl=" is replaced by reloading home; the button is
                    // still shown when hasHome is set.
                    if (StringUtil.hasString(url, "pageurl=")) {
                        webView.loadUrl(homeUrl);
                        if (hasHome) {
                            binding.fab.show();
                        }
                    } else if (hasHome) {
                        // With hasHome, the button hides only on an exact match with homeUrl; for
                        // example a URL that differs only by a trailing '#' still shows it.
                        if (url.equals(homeUrl)) {
                            binding.fab.hide();
                        } else {
                            binding.fab.show();
                        }
                    }
                } else {
                    homeUrl = url;
                }

                if (StringUtil.hasString(url, "doctorhome")) {
                    // Drops the query part, so "a/doctorhome?id=5" is shared as "a/doctorhome".
                    if (StringUtil.hasString(url, "?")) {
                        shareUrl = url.substring(0, url.indexOf("?"));
                    } else {
                        shareUrl = url;
                    }
                }
                // homeUrl has been filled in by the block above, so any non-null visited URL
                // containing "nav" closes the screen here.
                if (homeUrl != null) {
                    if (StringUtil.hasString(url, "nav")) {
                        finish();
                    }
                } else {
                    homeUrl = url;
                }
                if (needClearHistory) {
                    needClearHistory = false;
                    // Clearing happens inside the history callback for the home page, so home
                    // itself remains as the only entry.
                    view.clearHistory();
                }
                L.e("xx", "webUrl " + webUrl);
                L.e("xx", "homeUrl " + homeUrl);
                L.e("xx", "url " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Replaces any cached title with the one the loaded page reports.
                binding.titleText.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Removes everything from the first '#' onward, so "a/page#/tab" and "a/page"
                // share one cached title.
                String beforeSpKey = url.replaceAll("\\#(.*)?", "");
                String title = pageTitles.get(beforeSpKey);
                if (!TextUtils.isEmpty(title)) {
                    binding.titleText.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancels the load whenever the page reports a certificate error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat pay links are handed to the system as an ACTION_VIEW intent instead of
                // loading in the web view; every other URL loads normally.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webView, int i) {
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.titleText.setText(title);


                // Uses the same fragment-free key as onPageStarted so the cached title is found on
                // the next visit.
                String beforeSpKey = view.getUrl().replaceAll("\\#(.*)?", "");

                pageTitles.put(beforeSpKey, title);
            }

            public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, JsResult result) {
                L.e("xx", "onJsAlert...");
                return super.onJsAlert(null, url, message, result);
            }

            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                L.e("xx", "onShowCustomView...");
            }

            @Override
            public void onHideCustomView() {
                L.e("xx", "onHideCustomView...");
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                L.e("xx", "onJsConfirm...");
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult, compressImageFile or cancelUpload
                // answers it.
                uploadMessageAboveL = filePathCallback;
                takeUserGally(mActivity);
                return true;
            }

            @JavascriptInterface
            public void requestEvent(boolean b) {
                webView.requestDisallowInterceptTouchEvent(b);
            }

            // Older file chooser entry point; it fills the single-Uri callback instead of the
            // array one.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
                uploadMessage = uploadFile;
                takeUserGally(mActivity);
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int touchMoveX;
                // By default the parent may not intercept, so the page keeps horizontal gestures.
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                // Raw screen coordinates are used, so the distance does not depend on the web
                // view's scroll position.
                touchMoveX = (int) ev.getRawX();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = (int) ev.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Rightward drags stay with the page; a leftward drag releases the parent
                        // only past swipeThreshold, for example starting at 600 and moving to 100
                        // gives -500, whose size 500 exceeds 480.
                        if (touchMoveX - touchStartX > 0) {
                            webView.getParent().requestDisallowInterceptTouchEvent(true);

                        } else if (Math.abs(touchMoveX - touchStartX) > swipeThreshold) {
                            webView.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            webView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the web view still receive and handle every touch event.
                return false;
            }
        });

        // Relies on webUrl having been read from the intent in init.
        webUrl = WebUtil.appendTokenIfMissing(webUrl,  getApplicationContext());
        L.e("xx", "webUrl " + webUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            // Appends the same name the bridge uses to the user agent before the first load, so
            // pages can check it in every request.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " ralmerex_APP");
            webView.loadUrl(webUrl);
        }
    }






    public final void initShare() {
        shareListener = new CustomShareListener(this);
        shareAction = new ShareAction(this);
        // Limits the share board to three WeChat targets and QQ.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ);
        // Each board click builds a fresh ShareAction for the chosen platform, using the current
        // shareUrl and shareTitle and the launcher icon as thumbnail, with shareListener as its
        // callback.
        shareAction.setShareboardclickCallback((SnsPlatform snsPlatform, SHARE_MEDIA media) -> {
                UMWeb umWeb = new UMWeb(shareUrl);
                umWeb.b(shareTitle);
                umWeb.a("来自分享面板内容");
                umWeb.setThumb(new UMImage(WebShowWithHomeActivity.this, R.mipmap.ic_launcher));
                ShareAction shareAction = new ShareAction(WebShowWithHomeActivity.this);
                shareAction.withMedia(umWeb);
                shareAction.setPlatform(media);
                shareAction.setCallback(shareListener);
                shareAction.f();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode", "requestCode .." + requestCode);
        if (null != data) {
            // A result is used only when result code and request code match as a pair: 1004 with
            // 100 from the picker, 1005 with 101 from the preview.
            switch (resultCode) {
                case 1004:
                    if (requestCode == 100) {
                        //添加图片返回
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (images != null) {
                            // Only the first selected image is uploaded.
                            compressImageFile(images.get(0).getPath());
                        }
                    }
                    break;
                case 1005:
                    if (requestCode == 101) {
                        //预览图片返回
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        if (images != null) {
                            compressImageFile(images.get(0).getPath());
                        }
                    }
                    break;
                default:
                    // Any other result code answers the page with null so the waiting callback is
                    // released.
                    cancelUpload();
                    break;
            }
        } else {  //点击返回, 将上传图片控件内容置空
            cancelUpload();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        shareAction.a();
    }

    private void cancelUpload() {
        // Passing null tells the page the pick ended without a file; both fields are cleared so a
        // later chooser can store a new callback.
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    public final void compressImageFile(String path) {//单张图片压缩处理
        File pictureFile = new File(path);
        // A missing file, a file rejected by isShowFilePic, and a compression error all end by
        // cancelling the pending upload.
        if (!pictureFile.exists()) {
            cancelUpload();
            return;
        } else if (isShowFilePic(pictureFile)) {
            Luban.with(this)
                    //原始文件路径
                    .load(path)
                    //忽略小于100KB的图片
                    .ignoreBy(100)
                    //设置输出路径
                    .setTargetDir(getPath())
                    //设置压缩过滤器
                    .filter((CompressionPredicate) file -> {
                        L.e("xx", "apply file " + file);
                        // Returning false here leaves the file uncompressed, which applies to
                        // empty paths and GIFs.
                        if (TextUtils.isEmpty(file)) {
                            return false;
                        }

                        if (file.toLowerCase().endsWith(".gif")) {
                            return false;
                        }

                        return true;
                    })
                    .setRenameListener((OnRenameListener) filePath -> {
                        // Names the output file by the MD5 of the source path in base 32, so
                        // picking the same path again yields the same name; if MD5 is unavailable
                        // the name is empty.
                        MessageDigest md = null;
                        try {
                            md = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                            return "";
                        }
                        md.update(filePath.getBytes());
                        return new BigInteger(1, md.digest()).toString(32);
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            L.e("xx", "onSuccess file " + file.getAbsolutePath());
                            File file2 = file;
                            // When the result is a new file it is renamed to its path plus
                            // "_2.jpg", for example "abc" becomes "abc_2.jpg"; if the rename fails
                            // the unrenamed file is sent.
                            if (!file.getAbsolutePath().equals(pictureFile.getAbsolutePath())) {
                                File renamed = new File(file.getAbsolutePath() + "_2.jpg");
                                if (file.renameTo(renamed)) {
                                    file2 = renamed;
                                    L.e("xx", "onSuccess file " + file2.getAbsolutePath());
                                }
                            }
                            Uri uri = Uri.fromFile(file2);
                            // Both callback forms are answered if set and then cleared, so one
                            // result is never delivered twice.
                            if (null != uploadMessage) {
                                uploadMessage.onReceiveValue(uri);
                                uploadMessage = null;
                            }
                            if (null != uploadMessageAboveL) {
                                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                                uploadMessageAboveL = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelUpload();
                        }
                    }).launch();
        } else {
            cancelUpload();
        }
    }

    public class AndroidAndJSInterface {

        @JavascriptInterface
        public void logout() {
            runOnUiThread(WebShowWithHomeActivity.this::finish);
        }

        @JavascriptInterface
        public void toWorking() {
            // After registration the main screen opens with isLead set, and this screen is not
            // finished.
            if (isRegist) {
                openMainActivity();
                return;
            }
            runOnUiThread(WebShowWithHomeActivity.this::finish);

        }

        @JavascriptInterface
        public void closeWindow() {

            if (isRegist) {
                openMainActivity();
                return;
            }
            runOnUiThread(WebShowWithHomeActivity.this::finish);

        }

        /**
         * Not annotated, so page scripts cannot call it; only the bridge methods above use it.
         */
        public final void openMainActivity() {
            ARouter.getInstance().build("/arouterdemo/ui/MainActivity")
                    .withBoolean("isLead", true)
                    .navigation();
        }

        @JavascriptInterface
        public void sendWebData(String msg) {
            L.e("s", msg);
            // Parses the page's JSON message into a WebDataDto.
            WebDataDto webDataDto = new Gson().fromJson(msg, new TypeToken<WebDataDto>() {
            }.getType());
            // Continues only for order type 3 or order status 1 or 2; for example type 2 with
            // status 3 returns here.
            if (webDataDto.getOrderType() != 3 && webDataDto.getOrderStatus() != 1 && webDataDto.getOrderStatus() != 2) {
                return;
            }
            ChatIntentDataDto chatIntentDataDto
                    = new ChatIntentDataDto(webDataDto.getOrderCode(), webDataDto.getImGroupId(),
                    webDataDto.getOrderType(), webDataDto.getOtherImUserName(), webDataDto.getPatientName(),
                    webDataDto.getOverTimeStr(), webDataDto.getOrderId(), webDataDto.getDoctorId(),
                    webDataDto.getPatientId(), webDataDto.getDoctorName(), webDataDto.getPortraitUrl());
            // An order without an IM group id shows a tip instead of opening chat.
            if (TextUtils.isEmpty(webDataDto.getImGroupId())) {
                showNormalToast(WebShowWithHomeActivity.this.getString(R.string.web_question_tip));
                return;
            }
            // 图文问诊
            if (webDataDto.getOrderType() == 3) {
                ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity")
                        .withSerializable("chatIntent", chatIntentDataDto)
                        .navigation();
                return;
            }
            ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity")
                    .withSerializable("chatIntent", chatIntentDataDto)
                    .navigation();
        }
    }
}
