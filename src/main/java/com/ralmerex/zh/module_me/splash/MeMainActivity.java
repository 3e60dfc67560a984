/*
 * Hosts MeMainFragment as the only page of a ViewPager, and is the route target that
 * MeSplashActivity opens when its countdown ends. init registers the activity in the shared
 * ActivityStack and injects router fields. initViews then builds the fragment and the pager
 * adapter that serves it.
 */
package com.ralmerex.zh.module_me.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.fragment.MeMainFragment;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_me/ui/MDTMainActivity")
public class MeMainActivity extends BaseActivity {

    private ViewPager mViewPager;

    private MeMainFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_main;
    }

    @Override
    public void init() {
        // The stack gets a WeakReference, so it does not keep this activity from being collected
        // after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initViews(Bundle savedInstance) {

        mViewPager = findViewById(R.id.my_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // One fragment instance is created on each initViews call, and the adapter returns this
        // same object for any position it is asked for.
        fragment = new MeMainFragment();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(fragmentManager);
        mViewPager.setAdapter(adapter);

    }


    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }


    /**
     * ViewPager适配器
     * */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The position is ignored: getCount is fixed at 1, so only position 0 is requested, and it
         * gets the fragment built in initViews.
         */
        @Override
        public Fragment getItem(int i) {
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

    }

}
