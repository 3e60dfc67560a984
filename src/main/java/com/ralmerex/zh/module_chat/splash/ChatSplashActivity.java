/*
 * Shows the splash layout and runs a short countdown, then routes to the main chat activity and
 * closes itself. init starts the timer. The subscription handle is kept in a field so onDestroy
 * can cancel the timer; once cancelled, the completion callback that would navigate does not run.
 */
package com.ralmerex.zh.module_chat.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_chat.databinding.ChatActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 描述：启动页面
 */
@Route(path = "/module_chat/ui/activity/ChatSplashActivity")
public class ChatSplashActivity extends BaseActivity<BaseAction, ChatActivitySplashBinding> {


    /** 计时器 */
    public Disposable disposable;
    /** 倒计时时间 */
    public long countdownSeconds = 2;


    @Override
    public int getLayoutId() {
        return R.layout.chat_activity_splash;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        startCountdown();
    }

    @Override
    public BaseAction initAction() {
        // No action object is created for this screen.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handle is null if the screen is destroyed before onSubscribe has run.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // With no initial delay, interval emits 0, 1, 2 and so on, and take keeps countdownSeconds
        // + 1 of them. For 2 that is 0, 1, 2, mapped to 2, 1, 0, so completion comes about two
        // seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(aLong -> {
                    L.d("apply" + (countdownSeconds - aLong));
                    return countdownSeconds - aLong;
                })
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the handle that onDestroy disposes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                       // Navigation happens only on normal completion.
                       navigateToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged, so the screen stays open without navigating.
                        L.d("onError: " + e.toString());
                    }
                });
    }


    /**
     * 跳转到主页
     */
    public final void navigateToMain() {
        ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").navigation();
        // Closes the splash so Back does not return to it.
        finish();
    }
}
