/*
 * Hosts a two-page ViewPager under a tab strip and links the two, so tapping a tab and turning a
 * page stay in step. initView runs the two bar calls on the activity and topView, then calls
 * initTabAndPager. initTabAndPager builds the adapter, opens page 1, styles and fills the tab
 * strip, links the strip to the pager, and registers a listener. On a select or reselect, that
 * listener hides the tab's sign count. On a double tap, it sends a key named after the fragment
 * class shown at that index.
 */
package com.ralmerex.zh.module_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_work.R;
import com.ralmerex.zh.module_work.databinding.WorkFragmentMainBinding;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.cusview.fragment.QMUIFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Work tab host: a two-page pager, the public questions (AnswerFragment) at 0 and the doctor's own
 * work (QuestionFragment) at 1, with the tab strip linked to it.
 */
public class WorkMainFragment extends
        DataBingFragment<BaseAction, WorkFragmentMainBinding> {


    @Override
    public int getLayoutResId() {
        return R.layout.work_fragment_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.c(getActivity());
        ImmersionBar.a(getActivity(), binding.topView);
        initTabAndPager();
    }

    @Override
    public BaseAction createPresenter() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }


    /**
     * The adapter reports two pages: AnswerFragment at 0 and QuestionFragment at 1, the same indexes
     * the double-tap handler below sends its scroll-to-top keys for.
     */
    public final void initTabAndPager() {
        QMUIFragmentPagerAdapter fragmentPagerAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {

            // Builds a new fragment for each position the adapter asks for. Any index other than
            // 0, not only 1, yields a QuestionFragment, so getCount has to stay in step with this
            // choice.
            @Override
            public RxFragment createFragment(int position) {
                return position == 0 ? new AnswerFragment() : new QuestionFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles use the same 0-or-else split as createFragment, so each page's title
                // matches its fragment.
                return getString(position == 0 ? R.string.work_tabone : R.string.work_tabtwo);
            }

            @Override
            public int getCount() {
                // Raising this count without extending createFragment and getPageTitle would give
                // every extra page a QuestionFragment and the second title.
                return 2;
            }
        };
        // The adapter has to be set before setCurrentItem, because ViewPager ignores a
        // current-item request while it has no adapter or no pages.
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // Opens on the doctor's own work.
        binding.viewPager.setCurrentItem(1, false);

        // The 17 here is a dp value, converted by DensityUtil.dpToSp before it is used as the tab
        // text size.
        binding.userTab.setTabTextSize(DensityUtil.dpToSp(17));
        binding.userTab.setDefaultNormalColor(getResources().getColor(R.color.color_333333));
        binding.userTab.setDefaultSelectedColor(getResources().getColor(R.color.color_29b56c));
        binding.userTab.setHasIndicator(true);
        binding.userTab.setIndicatorPosition(false);
        binding.userTab.setIndicatorWidthAdjustContent(true);

        // The tabs added by hand carry the same title strings as the pager's pages.
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.work_tabone)));
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.work_tabtwo)));

        // The strip shows, so its tabs lead to both pages.
        binding.userTab.setVisibility(View.VISIBLE);
        // 这里添加 UserTabSegment 和 ViewPager 的联动
        binding.userTab.setupWithViewPager(binding.viewPager);
        binding.userTab.setMode(1);
        // The index passed to each callback is a tab position, 0 or 1 here, since exactly two tabs
        // were added above.
        binding.userTab.addOnTabSelectedListener(new UserTabSegment.OnTabSelectedListener() {
                                                     @Override
                                                     public void onTabSelected(int index) {
                                                         // A select and a reselect both hide the sign count
                                                         // view at that same index.
                                                         binding.userTab.hideSignCountView(index);
                                                     }

                                                     @Override
                                                     public void onTabUnselected(int index) {
                                                         L.e("xx");
                                                     }

                                                     @Override
                                                     public void onTabReselected(int index) {
                                                         binding.userTab.hideSignCountView(index);
                                                     }

                                                     @Override
                                                     public void onDoubleTap(int index) {
                                                         // Index 1 sends the QuestionFragment key and every
                                                         // other index sends the AnswerFragment key, which
                                                         // matches createFragment; the value is 0 in both
                                                         // cases.
                                                         if (index == 1) {
                                                             sendData("QuestionFragment", 0);
                                                         } else {
                                                             sendData("AnswerFragment", 0);
                                                         }
                                                     }
                                                 }
        );

    }
}
