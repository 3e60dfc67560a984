/*
 * Hosts a single WorkMainFragment inside a ViewPager as the screen reached through the route path.
 * init registers the activity in ActivityStack through a weak reference and injects route values.
 * initViews builds the fragment before it attaches the pager adapter, so the adapter has an
 * instance to return when the pager asks for its page.
 */
package com.ralmerex.zh.module_work.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.ui.fragment.WorkMainFragment;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_work/ui/WorkMainActivity")
public class WorkMainActivity extends BaseActivity {
    /**
     * Null until initViews creates it, and then handed out by the adapter for its only page.
     */
    public WorkMainFragment fragment;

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
        return R.layout.work_activity_main;
    }

    @Override
    public void init() {
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViews(Bundle bundle) {
        ViewPager pager = (ViewPager) findViewById(R.id.my_pager);
        fragment = new WorkMainFragment();
        pager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Only one page; getItem ignores its position argument and returns the same fragment
            // instance.
            return 1;
        }

        @Override
        public Fragment getItem(int i) {
            return fragment;
        }
    }
}
