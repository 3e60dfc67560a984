/*
 * Shows the splash screen for a short countdown and then opens the main image-inquiry screen.
 * startCountdown runs an RxJava interval on the io scheduler and observes it on the main thread;
 * only its completion calls navigateToMain, which routes by path through ARouter and finishes this
 * activity. The subscription handle is stored when the observer subscribes and is disposed in
 * onDestroy, so leaving the screen early stops the ticks and the navigation.
 */
package com.ralmerex.zh.module_image_inquiry.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_image_inquiry.R;
import com.ralmerex.zh.module_image_inquiry.databinding.IqActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/module_image_inquiry/ui/activity/ImageIQSplashActivity")
public class ImageIQSplashActivity extends BaseActivity<BaseAction, IqActivitySplashBinding> {

    public Disposable disposable;

    /**
     * Length of the countdown; with 2, the stream emits ticks 0, 1 and 2 at 0, 1 and 2 seconds,
     * mapped to 2, 1 and 0, and completes right after the last one.
     */
    public long countdownSeconds = 2;

    @Override
    public int getLayoutId() {
        return R.layout.iq_activity_splash;
    }

    @Override
    public void init() {
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void startCountdown() {
        // The zero initial delay makes the first tick immediate, which is why take needs
        // countdownSeconds + 1 to include the final value 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(aLong -> {
                    L.d("apply" + (countdownSeconds - aLong));
                    return countdownSeconds - aLong;
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable1) {
                        disposable = disposable1;
                    }

                    @Override
                    public void onNext(Long value) {
                        L.d("onNext: " + value);
                    }

                    // onError only logs, so the main screen is opened only after a completed
                    // countdown.
                    @Override
                    public void onError(Throwable e) {
                        L.e("");
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToMain();
                    }
                });
    }

    public final void navigateToMain() {
        ARouter.getInstance().build("/module_image_inquiry/ui/activity/ImageIQMainActivity").navigation();
        finish();
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }
}
