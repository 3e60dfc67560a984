/*
 * Splash screen that runs a short RxJava countdown and then routes to the MDT main activity. init
 * starts the countdown. The subscription's Disposable is kept in a field so that onDestroy can
 * cancel it. Only onComplete triggers navigation, and navigation then finishes this screen.
 */
package com.ralmerex.zh.module_mdt.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.databinding.MdtActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/module_mdt/ui/MDTSplashActivity")
public class MDTSplashActivity extends BaseActivity<BaseAction,MdtActivitySplashBinding> {


    public Disposable disposable;
    /**
     * With 2, take(3) keeps the interval ticks 0, 1 and 2, emitted at 0s, 1s and 2s. map turns
     * them into 2, 1 and 0, and completion follows about two seconds after the start.
     */
    public long countdownSeconds = 2; // 倒计时总秒数


    // 开始倒计时  
    public final void startCountdown() {
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1) // +1 是因为interval第一次调用不算入循环次数  
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(final Long aLong) throws Exception {
                        L.d("apply" + (countdownSeconds - aLong));
                        return countdownSeconds - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // to UI
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Stored so that onDestroy can stop the timer before it completes; without
                        // it, navigation could still fire after the screen is gone.
                        disposable = d;
                    }

                    @Override
                    public void onNext(final Long value) {
                        L.d("onNext: " + value);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // An error ends the stream without calling onComplete, so in that case no
                        // navigation happens and the splash stays open.
                        L.e("xx");
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToMain();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.mdt_activity_splash;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    @Override
    public void init() {
        // 开始倒计时  
        startCountdown();


    }


    // 在Activity销毁时取消倒计时
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if the screen is destroyed before subscribe hands over the Disposable.
        // Disposing after completion has no further effect.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    // 跳转到主界面  
    public final void navigateToMain() {
        ARouter.getInstance().build("/module_mdt/ui/MDTMainActivity").navigation();
        // Finishing keeps back navigation from returning to the splash; its onDestroy then
        // disposes the stream, which has already completed.
        finish(); // 结束SplashActivity  
    }


}
