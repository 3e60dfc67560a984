/*
 * Shows a splash layout, counts down with an RxJava interval, then opens WorkMainActivity through
 * its route and closes itself. The subscription is stored when it starts so that onDestroy can
 * dispose it. Disposing it stops a countdown that is still running from navigating after the
 * activity is gone.
 */
package com.ralmerex.zh.module_work.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.databinding.WorkActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/module_work/ui/WorkSplashActivity")
public class WorkSplashActivity extends BaseActivity<BaseAction, WorkActivitySplashBinding> {
    /**
     * Length of the countdown. With 2, the stream emits three ticks at 0, 1 and 2 seconds, mapped
     * to 2, 1 and 0, and completes after the last one.
     */
    public long countdownSeconds = 2;
    public Disposable disposable;

    @Override
    public BaseAction initAction() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_activity_splash;
    }

    @Override
    public void init() {
        startCountdown();

    }

    /** 开始倒计时 */
    public final void startCountdown() {
        // The first tick fires at once, so take(countdownSeconds + 1) is needed to count down to
        // zero rather than stopping at 1; results are observed on the main thread, so
        // navigateToMain and finish run there.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1 )
                .map(aLong -> {
                    L.d("apply" + (countdownSeconds - aLong));
                    return countdownSeconds - aLong;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        WorkSplashActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so a failed stream leaves the user on the splash
                        // screen with no navigation.
                        L.d("onError: ");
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

    /** 跳转到主页面 */
    public final void navigateToMain() {
        ARouter.getInstance().build("/module_work/ui/WorkMainActivity").navigation();
        // Finishing the splash removes it from the back stack, so pressing Back from the main
        // screen does not return here.
        finish();
    }
}
