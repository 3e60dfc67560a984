/*
 * Hosts a full-screen X5 web view inside a fragment and wires page navigation, titles, file
 * uploads and QR scanning around it. dataObserver builds the web view, installs its client, chrome
 * client, touch listener and JavaScript bridge, then loads webUrl, while initView wires the
 * toolbar buttons. The first URL recorded in history becomes targetUrl, the home page, and every
 * later history update toggles the back, float, scan and order controls by comparing against it. A
 * web file chooser stores its callback in uploadCallback or uploadCallbacks and opens the image
 * picker. onActivityResult then compresses the chosen image and answers the callback with the file
 * Uri, or with null when the picker returns another result code, the file is missing or
 * compression fails. newInstance sets webUrl, showButtons and backKeyCode, which dataObserver and
 * the exit event observer later read.
 */
package com.ralmerex.zh.module_web.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_web.R;
import com.ralmerex.zh.module_web.databinding.WebFragmentMainBinding;
import com.ralmerex.zh.module_web.entity.DoctorDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.GlideImageLoader;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.StringUtil;
import com.syrator.res.web.WebUtil;
import com.syrator.res.web.X5WebView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WebMainFragment extends DataBingFragment<BaseAction, WebFragmentMainBinding> {

    /**
     * Created and attached in dataObserver and destroyed in onDestroyView; the back handlers check
     * it for null because they can fire before it exists.
     */
    private X5WebView webView;
    /**
     * Pending callback from the single-Uri openFileChooser path; it is set before the picker opens
     * and cleared once answered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; it is answered with a one-element array or null and
     * then cleared, so each callback is answered at most once.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    /**
     * Resolved once at class load from the external storage root plus a fixed relative folder;
     * compressed images are written here.
     */
    static final File photoDir = new File(
            String.format("%s/%s",
                    Environment.getExternalStorageDirectory(),
                    "portal.zh/photo/"));
    /**
     * Raw X of the last ACTION_DOWN, which ACTION_MOVE uses to measure the horizontal swipe.
     */
    private int touchStartX;
    /**
     * Leftward distance in pixels beyond which the parent view may take over the gesture.
     */
    private int swipeThreshold = 480;
    /**
     * Matched against the Integer carried by EVENT_KEY_REQ_EXIT, so only a request with this code
     * is handled here; defaults to 0.
     */
    private int backKeyCode = 0;
    private String webUrl = "";
    private boolean showButtons = false;
    /**
     * Home URL: null until the first visited-history update stores that URL here, then compared
     * with every later update and reloaded by the float button.
     */
    private String targetUrl;
    /**
     * One-shot flag, set by the float button's click and consumed by the next history update,
     * which then clears the back stack.
     */
    private boolean shouldClearHistory = false;
    /**
     * Titles keyed by URL with its fragment removed, filled by onReceivedTitle and read by
     * onPageStarted; entries are never removed.
     */
    private Map<String, String> pageTitles = new HashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.web_fragment_main;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction createPresenter() {
        // Returns no presenter, so this fragment does its work directly.
        return null;
    }

    @Override
    public void dataObserver() {
        super.dataObserver();
        // The float button starts hidden; history updates show it once navigation leaves the home
        // URL.
        binding.floatButton.hide();
        if (showButtons) {
            binding.scanImage.setVisibility(View.VISIBLE);
            binding.myQuestLayout.setVisibility(View.VISIBLE);
        }
        L.e("dataObserver..." + webUrl);
        // The web view is built in code and added to fill frameLayout, not inflated from the
        // layout.
        webView = new X5WebView(getActivity());
        binding.frameLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Pages reach sendWebData through the name ralmerex_APP.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "ralmerex_APP");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String s, boolean b) {
                super.doUpdateVisitedHistory(view, s, b);
                // The first history update arrives with targetUrl null and falls to the else
                // branch, which records that URL as home.
                if (targetUrl != null) {
                    // A URL containing pageurl= is not kept: the home URL is loaded instead, and
                    // the back and float buttons are shown.
                    if (StringUtil.hasString(s, "pageurl=")) {
                        webView.loadUrl(targetUrl);
                        binding.floatButton.show();
                        binding.backImage.setVisibility(View.VISIBLE);
                        if (showButtons) {
                            binding.scanImage.setVisibility(View.GONE);
                            binding.myQuestLayout.setVisibility(View.GONE);

                        }
                    } else {
                        // Back on home, the float and back buttons hide and the scan and order
                        // entries return when enabled. Example: home loads, a link opens a detail
                        // page (the else branch shows back and float), then going back reaches
                        // home and this branch hides them again.
                        if (s.equals(targetUrl)) {
                            binding.floatButton.hide();
                            if (showButtons) {
                                binding.scanImage.setVisibility(View.VISIBLE);
                                binding.myQuestLayout.setVisibility(View.VISIBLE);
                            }
                            binding.backImage.setVisibility(View.GONE);
                        } else {
                            if (showButtons) {
                                binding.scanImage.setVisibility(View.GONE);
                                binding.myQuestLayout.setVisibility(View.GONE);

                            }
                            binding.floatButton.show();
                            binding.backImage.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    targetUrl = s;
                }

                // Runs after the home load from the float button was recorded, so clearing leaves
                // home as the only entry; canGoBack turns false and the next back request sends
                // EVENT_KEY_EXIT instead of retracing old pages.
                if (shouldClearHistory) {
                    shouldClearHistory = false;
                    view.clearHistory();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The final document title replaces any cached title set in onPageStarted.
                binding.titleText.setText(webView.getTitle());
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Removes the first '#' and everything after it, so hash routes share one cache
                // key; for example, page.html#/order/list becomes page.html.
                String pageUrl = s.replaceAll("\\#(.*)?", "");
                // A cached title is shown as soon as a page starts, before onReceivedTitle
                // delivers a fresh one; an unseen URL leaves the current title as it is.
                String title = pageTitles.get(pageUrl);
                if (!TextUtils.isEmpty(title)) {
                    binding.titleText.setText(title);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs with this payment scheme prefix go to the system as an ACTION_VIEW intent,
                // and the web view does not load them; returning false lets every other URL load
                // in place.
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

            @Override
            public void onHideCustomView() {
                L.e("xx", "onHideCustomView...");
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                L.e("xx", "onJsAlert...");

                return super.onJsAlert(null, s, s1, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                L.e("xx", "onJsConfirm...");

                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress is only logged; there is no progress indicator.
                L.e("");
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Shows the title and caches it under the current URL without its fragment, the
                // same key onPageStarted looks up.
                binding.titleText.setText(title);
                String pageUrl = webView.getUrl().replaceAll("\\#(.*)?", "");
                pageTitles.put(pageUrl, title);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // The custom view and its callback are only logged, so nothing is attached for
                // full-screen content.
                L.e("xx", "onShowCustomView...");

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Storing the callback before opening the picker lets onActivityResult answer it
                // later; returning true tells the web view the app handles the chooser and will
                // call back.
                uploadCallbacks = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Same flow for the single-Uri callback variant.
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            @SuppressWarnings("unused")
            @JavascriptInterface
            public void requestEvent(boolean b) {
                webView.requestDisallowInterceptTouchEvent(b);
            }
        });

        // Keeps the parent from stealing the gesture except on a long leftward swipe. Each event
        // first disallows interception; on ACTION_MOVE a rightward move keeps it disallowed, and a
        // leftward move lets the parent intercept only beyond swipeThreshold. Example: down at 900
        // and move to 300 gives -600, and 600 > 480, so the parent may intercept; a move to 600
        // gives -300 and the web view keeps the gesture.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                int touchEndX = (int) event.getRawX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = (int) event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchEndX - touchStartX > 0) {

                            webView.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            if (Math.abs(touchEndX - touchStartX) > swipeThreshold) {
                                webView.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                webView.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the web view, so scrolling and taps still
                // work.
                return false;
            }
        });

        // webUrl is replaced by the result of WebUtil.appendTokenIfMissing before the empty check,
        // so an empty result skips the load.
        webUrl = WebUtil.appendTokenIfMissing(webUrl, this.getActivity().getApplicationContext());
        L.e("xx", "webUrl " + webUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            // The " ralmerex_APP" suffix lets pages tell they run inside the app.
            String userAgentString = webView.getSettings().getUserAgentString().concat(" ralmerex_APP");
            // Set before loadUrl, so the first request already carries the suffix.
            webView.getSettings().setUserAgentString(userAgentString);
            webView.loadUrl(webUrl);
        }

        // Builds the scanner configuration and installs it in the QrManager singleton, which the
        // scan button in initView then uses; the color lookups go through getActivity(), so the
        // fragment must be attached.
        QrConfig qrConfig = new QrConfig.Builder()
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setNeedCrop(false)//是否需要截图
                .setCornerColor(getActivity().getResources().getColor(R.color.color_00a6a5))//设置扫描框颜色
                .setLineColor(getActivity().getResources().getColor(R.color.color_00a6a5))//设置扫描线颜色
                .setLineSpeed(2000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(13)//设置自定义的条码格式
                .setPlaySound(true)//扫描成功之后是否声音提示
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("扫码")//设置Title文字
                .setTitleBackgroudColor(getActivity().getResources().getColor(R.color.color_00a6a5))//设置Title背景色
                .setTitleTextColor(Color.WHITE)//设置Title文字颜色
                .setShowZoom(true)//是否支持缩放
                .setAutoZoom(false)//是否自动缩放
                .setFingerZoom(true)//是否支持双指缩放
                .setDoubleEngine(true)//是否开启双引擎识别
                .setScreenOrientation(1)//设置扫描界面方向
                .setOpenAlbumText("选择要识别的图片")
                .setLooperScan(true)//是否开启连续扫描
                .setLooperWaitTime(5 * 1000)//连续扫描间隔时间
                .setScanLineStyle(2)//扫描线样式
                .create();
        QrManager.getInstance().init(qrConfig);
    }

    @Override
    public void initEventRespone() {
        // Each back request carries an Integer code, and codes other than backKeyCode are ignored.
        // A match goes back in web history when possible and otherwise posts EVENT_KEY_EXIT with
        // false.
        registerObserver("EVENT_KEY_REQ_EXIT", Integer.class)
                .observe(this, integer -> {
                    L.e("EVENT_KEY_REQ_EXIT");
                    if (backKeyCode == integer) {
                        if (null != webView && webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            sendData("EVENT_KEY_EXIT", false);
                        }
                    }
                });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    private class AndroidAndJSInterface {
        /**
         * Called from page JavaScript: the JSON is read into DoctorDto, and its doctor id is
         * passed as the long extra oid to the image-inquiry activity route.
         */
        @JavascriptInterface
        public void sendWebData(String data) {
            L.e("xx", " " + data);
            DoctorDto doctorDto = new Gson().fromJson(data, new TypeToken<DoctorDto>() {
            }.getType());
            long doctorId = doctorDto.getDoctorId();
            ARouter.getInstance().build("/module_image_inquiry/ui/activity/ImageIQMainActivity")
                    .withLong("oid", doctorId)
                    .navigation();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // mActivity and mContext are set here because the click handlers below use them for
        // scanning and routing.
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
        ImmersionBar.c(getActivity());
        ImmersionBar.a(getActivity(), binding.topView);
        // The picker is configured here and again before each pick in openImagePicker.
        configureImagePicker();
        // Enable Hardware Acceleration if possible for API 11 and above
        try {
            // Build.VERSION.SDK is a string; a parse failure is caught and logged, so the rest of
            // the setup still runs.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            com.hyphenate.library_im.L.e("xx", e.toString());
        }
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history, the back image does nothing; the back-key path instead falls
                // through to EVENT_KEY_EXIT.
                if (null != webView && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        binding.floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before the load, so that the resulting history update
                // clears the stack; targetUrl stays null until the first history update.
                shouldClearHistory = true;
                webView.loadUrl(targetUrl);
            }
        });
        binding.scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content opens only when rejectForeignQrCode accepts it; accepted content gets a
                // token through WebUtil.appendTokenIfMissing and opens in WebShowOnlyActivity.
                QrManager.getInstance().startScan(mActivity, result -> {
                    //处理返回结果
                    if (rejectForeignQrCode(result.getContent())) {
                        return;
                    } else {
                        /*扫码结果处理*/
                        ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                                .withString("webUrl", WebUtil.appendTokenIfMissing(result.getContent(), mContext))
                                .navigation();
                    }
                });
            }
        });
        // Opens the order list page in WebShowOnlyActivity, using a URL built by
        // WebUtil.buildTokenUrl from a fixed base and route, with isHasHome set.
        binding.myQuestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*打开订单列表*/
                ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                        .withString("webUrl", WebUtil.buildTokenUrl(mActivity, "https://m.portal.example/index.html#/", "app/order/list"))
                        .withBoolean("isHasHome", true)
                        .navigation();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode", "requestCode .." + requestCode);
        // Result code 1004 with request 100 reads extra_result_items, and 1005 with request 101
        // reads extra_image_items; in both cases only the first item is compressed. Any other
        // result code answers the pending callbacks with null.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images) {
                    compressImage(images.get(0).getPath());
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (null != images) {
                    compressImage(images.get(0).getPath());
                }
            }
        } else {
            cancelUpload();
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the base class tears down the fragment's view.
        if (null != webView) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    private void openImagePicker() {
        // ImagePicker.getInstance returns a shared instance, so its settings are reapplied before
        // each pick.
        configureImagePicker();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.f(1);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Request code 100 is the one onActivityResult pairs with result code 1004.
        startActivityForResult(intent, 100);
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    private boolean rejectForeignQrCode(String str) {
        // Accepts only non-empty content whose host ends with the platform suffix; anything else
        // shows a toast and returns true, meaning rejected.
        if (!TextUtils.isEmpty(str) && isPortalHost(str)) {
            return false;
        } else {
            showNormalToast("非本平台二维码，无法识别");
            return true;
        }
    }

    private static boolean isPortalHost(String str) {
        try {
            // Whitespace is trimmed before parsing; text without a scheme, such as a plain number,
            // has no host and is rejected.
            String host = new URI(str.trim()).getHost();
            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language. The suffix starts with a dot, so only subdomains match, not the bare
            // domain.
            return host != null && host.toLowerCase(Locale.ROOT).endsWith(".portal.example");
        } catch (URISyntaxException e) {
            // Text that cannot be parsed counts as foreign instead of throwing.
            return false;
        }
    }

    public void setBackKeyCode(int backKeyCode) {
        this.backKeyCode = backKeyCode;
    }

    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Images in the picker grid are loaded through GlideImageLoader, and the crop style is a
        // rectangle.
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.d(true);
        imagePicker.a(false);
        imagePicker.b(false);
        imagePicker.c(true);
        imagePicker.f(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.c(800);
        imagePicker.b(800);
        imagePicker.d(400);
        imagePicker.e(400);
    }

    /**
     * Answers whichever callback is pending with null and clears it, so the page's chooser is
     * released after a cancel or failure; both are checked because either chooser variant may be
     * waiting.
     */
    private void cancelUpload() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbacks != null) {
            uploadCallbacks.onReceiveValue(null);
            uploadCallbacks = null;
        }
    }

    private void compressImage(String filePath) {
        File file = new File(filePath);
        // A missing file answers the upload callbacks with null.
        if (!file.exists()) {
            cancelUpload();
            return;
        }

        if (fileExists(file)) {
            Luban.Builder builder = Luban.with(getActivity());
            builder.a(filePath);
            builder.a(100);
            builder.b(getPhotoDirPath());
            // Paths that are empty or end in .gif fail the filter, so GIFs are not compressed.
            builder.filter(path -> {
                L.e("xx", "apply file " + path);
                return !TextUtils.isEmpty(path)
                        && !path.toLowerCase().endsWith(".gif");
            });
            // compressed files are named by the MD5 of the source path
            builder.setRenameListener(path -> {
                // The digest is printed in base 32, which for 128 bits is at most 26 characters;
                // the same source path always gives the same name.
                MessageDigest messageDigest = null;
                try {
                    messageDigest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return "";
                }
                messageDigest.update(path.getBytes());
                return new BigInteger(1, messageDigest.digest()).toString(32);
            });
            builder.setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    L.e("xx", "onSuccess file " + file.getAbsolutePath());
                    // A compressed copy is renamed to the "_2.jpg" name; the picked file itself
                    // is never renamed.
                    File file1 = file;
                    // If renameTo fails, the unrenamed compressed file is delivered instead.
                    if (!file.getAbsolutePath().equals(new File(filePath).getAbsolutePath())) {
                        File renamed = new File(file.getAbsolutePath() + "_2.jpg");
                        if (file.renameTo(renamed)) {
                            file1 = renamed;
                            L.e("xx", "onSuccess file " + file1.getAbsolutePath());
                        }
                    }
                    // The Uri goes to whichever callback is pending, and that callback is then
                    // cleared so a later result cannot answer it twice.
                    Uri localUri = Uri.fromFile(file1);
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(localUri);
                        uploadCallback = null;
                    }
                    if (uploadCallbacks != null) {
                        uploadCallbacks.onReceiveValue(new Uri[]{localUri});
                        uploadCallbacks = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression error answers the page with null, the same as a cancel.
                    cancelUpload();
                }
            });
            builder.b();
        }
    }

    public void setShowButtons(boolean showButtons) {
        this.showButtons = showButtons;
    }

    /**
     * The fields are set directly on the new instance; they must be in place before dataObserver
     * and the exit event observer read them.
     */
    public static WebMainFragment newInstance(String webUrl, boolean isShowButtons, int backKeyCode) {
        WebMainFragment fragment = new WebMainFragment();
        fragment.setWebUrl(webUrl);
        fragment.setShowButtons(isShowButtons);
        fragment.setBackKeyCode(backKeyCode);
        return fragment;
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

    private String getPhotoDirPath() {
        // mkdirs creates the folder when it is missing; the same absolute path is returned whether
        // or not anything was created.
        if (photoDir.mkdirs()) {
            return photoDir.getAbsolutePath();
        } else {
            return photoDir.getAbsolutePath();
        }
    }
}
