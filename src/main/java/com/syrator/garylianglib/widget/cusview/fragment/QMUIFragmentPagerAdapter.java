package com.syrator.garylianglib.widget.cusview.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Pager adapter (named after QMUI's) whose pages are created by createFragment. The fragment
 * manager keeps each page it created, so createFragment runs once per position; the pages that are
 * not shown get a false user-visible hint, which keeps BaseFragment's lazy load until they show.
 */
public abstract class QMUIFragmentPagerAdapter extends FragmentPagerAdapter {

    public QMUIFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract RxFragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }
}
