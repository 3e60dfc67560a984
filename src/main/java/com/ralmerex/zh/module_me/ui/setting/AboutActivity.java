/*
 * Shows the about screen with the app version and routes taps either to closing the screen or to
 * opening help pages in an in-app web view. init wires the EventClick handler into the data
 * binding, stores the activity as mActivity and mContext, and fills the version text. The click
 * handler relies on mActivity being set there to build token-bearing web URLs. No action is used,
 * so initAction returns null.
 */
package com.ralmerex.zh.module_me.ui.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityAboutBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.res.web.WebUtil;

@Route(path = "/module_me/ui/setting/AboutActivity")
public class AboutActivity extends DataBingActivity<BaseAction, MeActivityAboutBinding> {



    @Override
    public int getLayoutId() {
        return R.layout.me_activity_about;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        mImmersionBar
                .i(com.syrator.garylianglib.R.id.top_view)
                .a(true, 0.2f)
                .o();
        binding.setEventClick(new EventClick());
        this.mActivity = this;
        this.mContext = this;
        // Prefixes "v" to the version name, so a version name of 2.3.1 is shown as v2.3.1.
        binding.codeNameText.setText("v" + getVersionName());

    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    public class EventClick {
        public void onClick(View view) {
            // A click is handled only when IsFastClick.isFastClick returns true; other taps are
            // dropped, and view ids not matched below do nothing.
            if (IsFastClick.isFastClick()) {
                if (view.getId() == R.id.back_iv) {
                    finish();
                } else if (view.getId() == R.id.rl_call_us) {
                    String url = "https://m.company.example/index.html#/";
                    ARouter.getInstance()
                            .build("/module_web/ui/activity/WebShowOnlyActivity")
                            .withString("webUrl", WebUtil.buildTokenUrl(mActivity, url, "app/help/contactUs")).navigation();

                } else if (view.getId() == R.id.rl_agree_us) {
                    String url = "https://m.company.example/index.html#/";
                    ARouter.getInstance()
                            .build("/module_web/ui/activity/WebShowOnlyActivity")
                            .withString("webUrl", WebUtil.buildTokenUrl(mActivity, url, "app/help/agreement")).navigation();
                }
            }
        }
    }
}
