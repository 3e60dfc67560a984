/*
 * Fragment base whose initView only calls the dataObserver hook; as a BaseAction.NoLoginListener
 * it logs a message when tologin is called, and its state-view retry does nothing.
 */
package com.syrator.garylianglib.maue;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;

public abstract class DataBingFragment<P extends BaseAction, VM extends ViewDataBinding> extends BaseFragment<P,VM> implements BaseAction.NoLoginListener {

    @Override
    public void initView(Bundle state) {
        dataObserver();
    }

    public void dataObserver(){

    }

    @Override
    public void tologin() {
        //要去登录了,已经过期
        L.e("xx","DataBingFragment 要去登录了，已经过期.....");
    }


    @Override
    public void onStateRefresh() {
    }
}
