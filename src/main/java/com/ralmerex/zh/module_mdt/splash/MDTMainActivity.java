/*
 * Main screen of the module: a ViewPager with a single page that always shows one MDTMainFragment.
 * init registers the activity in the shared ActivityStack through a weak reference and lets
 * ARouter inject route extras. initViews then creates the fragment and attaches the adapter. The
 * adapter's getItem reads the outer fragment field, so that field has to be assigned before
 * setAdapter, as it is here.
 */
package com.ralmerex.zh.module_mdt.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.ui.fragment.MDTMainFragment;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mdt/ui/MDTMainActivity")
public class MDTMainActivity extends BaseActivity {

    /**
     * Created anew in each initViews call; the adapter hands back this same instance rather than
     * building one per position.
     */
    public MDTMainFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.mdt_activity_main;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化ViewPager  
        ViewPager viewPager = findViewById(R.id.my_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = new MDTMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    @Override
    public BaseAction initAction() {
        // No action object is created, so this screen issues no requests through an action.
        return null;
    }


    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager mn) {
            super(mn);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment;
        }

        /**
         * A count of 1 means the pager asks only for position 0, so getItem can ignore its
         * argument.
         */
        @Override
        public int getCount() {
            return 1;
        }
    }

}
