/*
 * Runs the main screen of this module. Once the fragment is shown, lazyLoad asks MdtMainAction for
 * banner page currentPage and for the doctor's orders. The observers in initEventRespone listen on
 * the same event keys that the action passes to post. A banner result is inflated into one view
 * per entry, handed to layoutScroll and started scrolling. Scrolling stops whenever the fragment
 * turns invisible and resumes when it is visible again.
 */
package com.ralmerex.zh.module_mdt.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.databinding.MdtFragmentMainBinding;
import com.ralmerex.zh.module_mdt.entity.MdtBannerDto;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.ralmerex.zh.module_mdt.ui.fragment.actions.MdtMainAction;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.util.ArrayList;
import java.util.List;

/**
 * mdt主页
 */
public class MDTMainFragment extends DataBingFragment<MdtMainAction, MdtFragmentMainBinding> {

    /**
     * Page number sent with the banner request; nothing in this class changes it from 1.
     */
    public int currentPage=1;

    /**
     * Views built by showBanners and handed to layoutScroll; cleared and refilled on every banner
     * result.
     */
    public List<View> bannerViews = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.mdt_fragment_main;
    }

    @Override
    public int getContentResId() {
        // Returns 0 alongside a real layout id from getLayoutResId.
        return 0;
    }

    @Override
    public void initEventRespone() {
        // A payload that is an MdtBannerDto is a success; any other payload is cast to
        // BaseResultEntity and its message toasted, so only those two types may arrive on this
        // key.
        registerObserver("EVENT_KEY_GET_DOCTOR_BANNERLIST",Object.class).observe(this, o -> {
            if (o instanceof MdtBannerDto) {
                showBanners((MdtBannerDto) o);
            }else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        });

        // On success the orders are only logged; a failure is toasted the same way as for banners.
        registerObserver("EVENT_KEY_GET_DOCTOR_ORDERS",Object.class).observe(this, o -> {
            if (o instanceof MdtCaseDto) {
                L.e("registerObserver","-----success----"+((MdtCaseDto) o).toString());
            }else {
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.c(getActivity());
        ImmersionBar.a(getActivity(), binding.topView);
         // The layout calls EventClick.onClick for its click targets, so that handler must be
         // bound here.
         binding.setEventClick(new EventClick());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Both requests go out together with no ordering between them, so their results may arrive
        // in either order.
        getPresenter().loadBannerList(currentPage);
        getPresenter().loadOrders();
    }

    @Override
    public void onInVisible() {
        super.onInVisible();
        // Binding may be null here as well, so stopping is guarded the same way as starting.
        if (binding!=null&&binding.layoutScroll!=null) {
            binding.layoutScroll.stopScroll();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // A pager makes the tab visible before its view exists, so binding is checked as well.
        if (binding!=null&&binding.layoutScroll!=null) {
            binding.layoutScroll.startScroll();
        }
    }

    @Override
    public MdtMainAction createPresenter() {
        return new MdtMainAction(mActivity);
    }

    /**
     * Builds one item_mdt_casus view per result and restarts scrolling with the new set; an empty
     * result list hands layoutScroll an empty list.
     */
    public final void showBanners(MdtBannerDto o) {
        // Clearing first keeps a repeated result from appending duplicates after the old views.
        bannerViews.clear();
        List<MdtBannerDto.DataBean.ResultsBean> results = o.getData().getResults();
        for (int i = 0; i < results.size(); i++) {
            MdtBannerDto.DataBean.ResultsBean resultsBean = results.get(i);
            View vie = LayoutInflater.from(getActivity()).inflate(R.layout.item_mdt_casus, null);
            ImageView iv_casus = (ImageView) vie.findViewById(R.id.iv_casus);
            TextView tv_title = (TextView) vie.findViewById(R.id.tv_title);
            TextView tv_intro = (TextView) vie.findViewById(R.id.tv_intro);
            tv_title.setText(resultsBean.getRealName());
            tv_intro.setText(resultsBean.getContent());
            // The image address joins the prefix and path with a slash; ease_default_avatar is the
            // placeholder passed for the round image.
            ImageHelper.displayRoundImage(getActivity(),resultsBean.getPicutuePrexUrl()+"/"+resultsBean.getPictureUrl(),iv_casus,R.drawable.ease_default_avatar);
            bannerViews.add(vie);
        }
        binding.layoutScroll.setEasyViews(bannerViews);//设置要滚动的view
        binding.layoutScroll.startScroll();//开始滚动
    }

    public class EventClick{

        public void onClick(View view){
            // Navigation happens only when IsFastClick.isFastClick() returns true; otherwise the
            // click does nothing.
            if (IsFastClick.isFastClick()) {
                int id = view.getId();
                if (id == R.id.iv_start) {
                    ARouter.getInstance().build("/module_mdt/ui/activity/MdtSelectActivity").navigation();
                } else if (id == R.id.mdtlist_tv) {
                    ARouter.getInstance().build("/module_mdt/ui/activity/MdtHisActivity").navigation();
                }
            }
        }
    }
}
