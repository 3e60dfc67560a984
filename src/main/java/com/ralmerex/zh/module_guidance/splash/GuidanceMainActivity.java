/*
 * Hosts a single GuidanceMainFragment inside a ViewPager and is reached through the route path
 * given below. init registers the activity in ActivityStack through a weak reference and lets
 * ARouter inject it. initViews then builds the fragment before attaching the adapter, because the
 * adapter's getItem hands back that field.
 */
package com.ralmerex.zh.module_guidance.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.ui.fragment.GuidanceMainFragment;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_guidance/ui/GuidanceMainActivity")
public class GuidanceMainActivity extends BaseActivity {

    public GuidanceMainFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_main;
    }

    @Override
    public void init() {
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) findViewById(R.id.my_pager);
        FragmentManager fm = getSupportFragmentManager();
        // Must be assigned before setAdapter, since the pager asks the adapter for its pages and
        // getItem returns this field.
        fragment = new GuidanceMainFragment();
        pager.setAdapter(new MyFragmentPagerAdapter(fm));
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance for every position; a getCount of 1 means only position 0
            // is asked for.
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
