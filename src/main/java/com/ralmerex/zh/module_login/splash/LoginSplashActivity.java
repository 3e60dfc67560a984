/*
 * Shows a splash layout for a short countdown and then routes to the login screen. onCreate
 * registers the activity in ActivityStack through a WeakReference, sets the layout and calls
 * startCountdown, and init calls startCountdown as well. The countdown is an RxJava interval whose
 * handle is kept in disposable so that onDestroy can stop it. The timer calls navigateToLogin only
 * from onComplete, on the main thread, and that call also finishes the activity; an error ends the
 * stream without navigating.
 */
package com.ralmerex.zh.module_login.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.databinding.LoginActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_login/ui/LoginSplashActivity")
public class LoginSplashActivity extends BaseActivity<BaseAction,LoginActivitySplashBinding> {

    // 倒计时时长，单位秒
    public long dur = 2;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_splash;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        // 启动倒计时
        startCountdown();
    }


    /**
     * Handle of the most recent countdown subscription, assigned in onSubscribe; each
     * startCountdown call replaces it, so onDestroy disposes only the latest one, and disposing
     * before completion also skips navigation.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference lets ActivityStack track this page without keeping it from being garbage
        // collected after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(getLayoutId());

        // 启动倒计时
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null until onSubscribe has run.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void startCountdown() {
        // interval with zero initial delay and a one-second period emits 0, 1, 2, ...; with dur at
        // 2, take(dur + 1) keeps the first three, map turns them into 2, 1, 0, and completion
        // follows the last item about two seconds after subscribing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //设置0延迟，每隔一秒发送一条数据
                .take(dur + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        L.d("apply"+(dur-aLong));
                        return dur - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged; in RxJava onComplete never follows onError, so
                        // after an error the page stays on the splash screen.
                        L.e("xx" );
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToLogin();
                    }
                });
    }

    /**
     * 倒计时结束后跳转到登录页
     */
    public final void navigateToLogin() {
        ARouter.getInstance().build("/module_login/ui/LoginActivity").navigation();
        // Finishing after starting the login route removes the splash from the back stack, so Back
        // from login does not return here.
        finish(); // 结束当前页面
    }

    @Override
    public BaseAction initAction() {
        return null;
    }
}
