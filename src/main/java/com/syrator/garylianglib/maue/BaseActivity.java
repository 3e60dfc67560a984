/*
 * Builds every page in a fixed order. It locks portrait orientation and creates the action object,
 * styles the status bar and inflates the layout, using data binding where the layout has it. It
 * then wraps a content view in a LoadManager state layer and hands over to the subclass hooks
 * lazyLoad, init, initStatusBar, initViews and initData. Page states come either from direct
 * showLoading, showError or showSuccess calls, or as strings posted on LiveBus that observer turns
 * into states, and the bus keys recorded by registerObserver are cleared in finish. The class also
 * checks runtime permissions with a settings fallback, pins the font scale, sets transitions
 * around startActivity and finish, and routes to login when the action reports that login is lost.
 */
package com.syrator.garylianglib.maue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DialogShowUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.garylianglib.widget.stateview.LoadingState;
import com.syrator.res.Constants;
import com.tqzhang.stateview.core.LoadManager;
import com.tqzhang.stateview.stateview.BaseStateControl;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the action through initAction, the layout through getLayoutId and the id of
 * the view that state screens cover through getContentResId; the activity registers itself as the
 * action's NoLoginListener so the action can call tologin.
 */
public abstract class BaseActivity<P extends BaseAction,T extends ViewDataBinding> extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback , BaseAction.NoLoginListener{
    public P baseAction;
    public T binding;
    public Context mContext;
    public RxAppCompatActivity mActivity;
    public LoadManager loadManager;
    public static final int PERMISSION_REQUEST_CODE = 0; // 权限申请的请求码
    /**
     * checkPermissions takes its own varargs, which shadow this field, so this array is only
     * requested when a subclass passes it in explicitly.
     */
    public String[] needPermissions = { // 动态权限申请
            Manifest.permission.RECORD_AUDIO,//申请录音权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取
            Manifest.permission.CAMERA,//相机
            Manifest.permission.READ_PHONE_STATE //读取手机信息
    };
    /**
     * Intent extra key read by the startActivity(Intent) override to choose the fade transitions;
     * tologin sets it to true on the login route.
     */
    public final String isLead = "isLead";
    public boolean isNeedCheck = true; //是否需要检测权限，用户拒绝权限后置为false
    public boolean isNeedAnim = true; //关闭页面时是否使用自定义转场动画
    public abstract P initAction();

    public ImmersionBar mImmersionBar;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Id of the view inside the layout that loading and error screens replace; if no view with
     * this id is found, initLoadManager covers the whole root instead.
     */
    public abstract int getContentResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //默认屏幕方向不可以旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        baseAction = initAction();
        initEventRespone();
        initImmersionBar(0);
        // The content view must be set here before initLoadManager looks up the first child of
        // android.R.id.content. The state layer then exists before lazyLoad, init and the later
        // hooks run, so those hooks can call showLoading or showError; showSuccess has no null
        // check, so calling it before this point would throw NullPointerException.
        initViewDataBinding();
        initLoadManager();
        lazyLoad();
        init();
        initStatusBar();
        initViews(savedInstanceState);
        initData();
    }

    public void initEventRespone() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.b();
        }
    }

    public void initData() {

    }

    public void lazyLoad() {

    }

    public abstract void init();  //代替onCreate


    public void initViews(Bundle savedInstanceState) {
    }

    public void initStatusBar() {
    }

    public boolean isBack() {
        return true;
    }

    /**
     * 初始化ImmersionBar
     *
     * @param color 顶部色值
     */
    public void initImmersionBar(@ColorRes int color) {
        mImmersionBar = ImmersionBar.with(this);
        // A color of 0 means no top color is passed; the non-zero branch hands the color resource
        // to the bar first, then both branches make the same final call.
        if (color != 0) {
            mImmersionBar.g(color);
            mImmersionBar.o();
        } else {
            mImmersionBar.o();
        }
    }

    private void initViewDataBinding() {
        // The view is inflated with no parent and then set as content, so binding.getRoot() is the
        // whole page. A layout without data binding (the module shells' pager page) has no binding
        // and is set as content as it is.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
        setContentView(binding != null ? binding.getRoot() : LayoutInflater.from(this).inflate(getLayoutId(), null, false));
        baseAction = initAction();
        if (baseAction != null) {
            baseAction.setNoLoginListener(this);
        }
    }

    public void loadDialog() {
        DialogShowUtil.loadDialog(mActivity);
    }

    public void loadSuccess(String msg) {
        DialogShowUtil.loadSuccess(mActivity,msg);
    }

    public void loadError(String msg) {
        DialogShowUtil.loadError(mActivity,msg);
    }
    public void loadDialog(String msg) {
        DialogShowUtil.loadDialog(mActivity,msg);
    }
    public void loadDiss() {
        DialogShowUtil.loadDiss();
    }

    public void showInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever view currently
        // has focus.
        View v = getWindow().getDecorView();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }



    private void initLoadManager() {
        // Child 0 of android.R.id.content is the view just given to setContentView, i.e. the
        // binding root or the plainly inflated layout.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View view = root.findViewById(getContentResId());
        LoadManager.Builder builder = new LoadManager.Builder();
        builder.a(view == null ? root : view);
        // A refresh on the error or loading screen is routed to onStateRefresh, which subclasses
        // override to reload.
        builder.a(refreshView -> onStateRefresh());
        loadManager = builder.a();
        // Starts in the success state so the layout is visible until a subclass switches state.
        showSuccess();
    }

    public void showSuccess() {
        loadManager.a();
    }

    public void showError(Class<? extends BaseStateControl> status) {
        showError(status, null);
    }

    public void showError(Class<? extends BaseStateControl> status, Object msg) {
        loadManager.a(status, msg);

    }

    public void onStateRefresh() {

    }

    public void showLoading() {
        loadManager.a(LoadingState.class);
    }

    /**
     * Maps page-state strings to screens: "1" and "2" show ErrorState with that string as its
     * message, "3" shows loading and "4" shows the content. Null, empty and any other strings are
     * ignored.
     */
    public Observer observer = (Observer<String>) value -> {
        if (!TextUtils.isEmpty(value)) {
            if ("2".equals(value)) {
                showError(ErrorState.class, "2");
            } else if ("1".equals(value)) {
                showError(ErrorState.class, "1");
            } else if ("3".equals(value)) {
                showLoading();
            } else if ("4".equals(value)) {
                showSuccess();
            }
        }
    };

    //发送页面状态
    public void showPageState(Object key, String eventName) {
        // Posts eventName as the value under key with no tag, so an observer subscribed to key
        // receives it.
        sendData(key, eventName);

    }

    //发送页面状态
    public void showPageState(Object key, String eventName, String status) {
        // Here eventName becomes the tag and status the value; for example showPageState("home",
        // "list", "3") posts "3" under key "home" with tag "list", and observer then shows
        // loading.
        sendData(key, eventName, status);

    }

    /**
     * Composite keys of every subscription made through registerObserver, cleared on the bus in
     * finish.
     */
    public List<Object> eventKeys = new ArrayList<>();

    public <T> MutableLiveData<T> registerObserver(Object key, Class<T> type) {
        return registerObserver(key, null, type);
    }

    public <T> MutableLiveData<T> registerObserver(Object key, String tag, Class<T> type) {
        String eventKey;
        // With no tag the key itself is recorded, and it must be a String or the cast throws
        // ClassCastException; with key "home" and tag "list" the recorded key is "homelist".
        if (TextUtils.isEmpty(tag)) {
            eventKey = (String) key;
        } else {
            eventKey = key + tag;
        }
        eventKeys.add(eventKey);

        // The bus is given the raw key and tag; only the recorded key for clearing is the
        // concatenated form.
        return LiveBus.getDefault().subscribe(key, tag, type);
    }

    public void sendData(Object key, Object event) {
        sendData(key, null, event);
    }

    public void sendData(Object key, String tag, Object event) {
        LiveBus.getDefault().postEvent(key, tag, event);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls the getResources override so the font-scale reset runs again before the superclass
        // handles the new configuration.
        if (newConfig.fontScale != -1.0F) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void finish() {
        // The listener is detached so the action no longer calls back into this closing page, and
        // overridePendingTransition comes after super.finish so the close animation applies to
        // this exit.
        super.finish();
        if (baseAction != null) {
            baseAction.setNoLoginListener(null);
        }
        if (isNeedAnim) {
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        }
        // Each recorded key is cleared on the bus, so pages opened later do not receive events
        // still held for this page.
        if (!eventKeys.isEmpty()) {
            for (int i = 0; i < eventKeys.size(); i++) {
                Object object = eventKeys.get(i);
                LiveBus.getDefault().clear(object);
            }
        }
    }

    @Override
    public Resources getResources() {  //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any non-default scale, for example 1.3 from system settings, causes the configuration to
        // be replaced by setToDefaults on every call, so text is laid out at scale 1.
        if (configuration.fontScale != 1) {////非默认值
            android.content.res.Configuration newConfig = new android.content.res.Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * sdk版本号
     */
    public static int getAndroidSDKVersion() {
        // Parses Build.VERSION.SDK and returns 0 if it is not a number; getSDKVersionNumber does
        // the same.
        int version = 0;
        try {
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            Log.e("xx", e.toString());
        }
        return version;
    }

    public void startActivity(Class<?> clazz, String key, String param) {
        // The intent is started only when IsFastClick.isFastClick() returns true, and it passes
        // through the startActivity(Intent) override so the page transition is applied.
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(key, param);
            startActivity(intent);
        }
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(this, clazz);
            // A null bundle starts the activity with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            Log.e("xx", e.toString());
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * @param needPermissions 检测权限
     */
    public void checkPermissions(String... needPermissions) {
        // Only the subset reported by findDeniedPermissions is requested, under
        // PERMISSION_REQUEST_CODE; if nothing is missing, no request is made.
        List<String> needRequestPermissonList = findDeniedPermissions(needPermissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    public List<String> findDeniedPermissions(String[] needPermissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : needPermissions) {
            // A permission is listed if it is not granted or if the system says to show a
            // rationale for it.
            if (ContextCompat.checkSelfPermission(this, value) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, value)) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any single non-granted result triggers the dialog. An empty grantResults array, as
        // returned when the request is interrupted, counts as all granted and shows nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            isNeedCheck = false;
        }
    }

    /**
     * 显示提示对话框
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be dismissed, so the user must either leave the app or open its
        // settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle(R.string.lib_common_ok_notifyTitle);
        builder.setMessage(R.string.lib_common_ok_notifyMsg);
        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.lib_common_ok_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All activities on the stack are finished before the process is killed.
                        ActivityStack.getInstance().removeAll();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });

        builder.setPositiveButton(R.string.lib_common_ok_setting,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // isNeedCheck is reset to true before going to the system app-details screen for this
        // package.
        isNeedCheck = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //获取版本号
    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // Concatenation turns a null versionName into the string "null"; "1.0" is returned
            // only when the package is not found.
            return packInfo.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("xx", e.toString());
        }
        return "1.0";
    }
@Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // A true isLead extra gives the fade transitions; a false or absent extra gives the
        // standard enter and exit animations.
        if (intent.hasExtra(isLead)) {
            boolean isleader = intent.getBooleanExtra(isLead, false);
            if (isleader) {
                overridePendingTransition(R.anim.enteralpha_1, R.anim.exitalpha_1);
            } else {
                overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);

            }
        } else {
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        }

    }
    //跳转新Activity并结束本页面
    public void jumpActivity(Context context, Class<?> c) {
            // Unlike jumpActivityNotFinish, this does not check IsFastClick before starting and
            // finishing.
            startActivity(new Intent(context, c));
            finish();
    }


    //跳转新Activity但不结束本页面
    public void jumpActivityNotFinish(Context context, Class<?> c) {
        if (IsFastClick.isFastClick()) {
                startActivity(new Intent(context, c));
        }
    }

    public void showNormalToast(Object msg) {
        ToastUtils.b().cancel();
        ToastUtils.a(msg);
    }

    @Override
    public void tologin() {
        L.e("xx", "DataBingFragment 要去登录了，已经过期.....");
        Constants.isDebug = true;
        //跳转登录页面
        ARouter.getInstance().build("/module_login/ui/LoginActivity").withBoolean("isLead", true).navigation();
        overridePendingTransition(R.anim.enteralpha_1, R.anim.exitalpha_1);

    }
}
