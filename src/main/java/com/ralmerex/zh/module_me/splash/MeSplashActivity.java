/*
 * Shows the splash layout for a short countdown, then routes to MeMainActivity and closes itself.
 * init starts an RxJava interval on the io scheduler and delivers its values on the main thread.
 * The Disposable is kept in a field so onDestroy can stop the timer if the activity goes away
 * first. Only completion of the countdown triggers navigation; each tick is just logged.
 */
package com.ralmerex.zh.module_me.splash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivitySplashBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/module_me/ui/MDTSplashActivity")
public class MeSplashActivity  extends BaseActivity <BaseAction, MeActivitySplashBinding> {

    //启动页时间
    private long countdown = 2;
    /**
     * Set in onSubscribe and null until the subscription starts, which is why onDestroy checks it
     * first.
     */
    private Disposable disposable;




    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction(){
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.me_activity_splash;
    }


    @Override
    public void init() {
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so onComplete, and with it navigateToMain, is not
        // delivered after the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    //开启倒计时
    private void startCountdown() {

        //开启倒计时操作
        Observable.interval(0, 1, TimeUnit.SECONDS)//每一秒发送一次消息，首次延迟为0
                .take(countdown + 1)//设置发送的消息个数为（时间 + 1），倒计时包含0，所以要再多发一个
                .map(aLong -> {
                    // With countdown 2, take(3) lets ticks 0, 1 and 2 through, and they map to 2,
                    // 1 and 0. The ticks arrive at 0 s, 1 s and 2 s, so completion comes about two
                    // seconds after start.
                    L.d("apply" + (countdown - aLong));
                    return countdown - aLong;
                })//截取从后面算起的时间，达到原时间倒计时的目的
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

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

    private void navigateToMain(){
        // Calling finish() after starting the route removes the splash from the back stack, so
        // Back on the main screen does not return here.
        ARouter.getInstance().build("/module_me/ui/MDTMainActivity").navigation();
        finish();

    }

}
