/*
 * Shows a splash screen for a short countdown, then routes to GuidanceMainActivity. init starts an
 * RxJava interval on an io thread, and its results are observed on the main thread. When the
 * countdown completes it calls navigateToMain, which opens the main screen and finishes this one.
 * The subscription is kept in a field so onDestroy can dispose it and stop a late navigation after
 * the activity is gone.
 */
package com.ralmerex.zh.module_guidance.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/module_guidance/ui/GuidanceSplashActivity")
public class GuidanceSplashActivity extends BaseActivity<BaseAction, GuidanceActivitySplashBinding> {


    /**
     * The countdown runs from this value down to 0. With 2, the stream emits 2, 1 and 0 at 0, 1
     * and 2 seconds and completes right after, so the switch happens about 2 seconds in.
     */
    public long countdownSeconds = 2;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_splash;
    }

    @Override
    public void init() {
        startCountdown();

    }



    public final void startCountdown() {
        // take(countdownSeconds + 1) bounds the otherwise endless interval, and map turns each
        // tick index into the seconds remaining.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(aLong -> {
                    L.d("apply" + (countdownSeconds - aLong));
                    return countdownSeconds - aLong;
                }).doOnSubscribe(disposable -> {
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle here is what lets onDestroy cancel the countdown.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only logs, so navigateToMain is not called and the splash
                        // screen stays up.
                        L.e("onError");
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToMain();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void navigateToMain() {
        ARouter.getInstance().build("/module_guidance/ui/GuidanceMainActivity").navigation();
        finish();
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }
}
