/*
 * Shows the first analysis step screen, registering itself in ActivityStack on init and removing
 * itself on finish. The back button finishes the activity. The confirm button routes to
 * AnalysisTwoActivity through ARouter and leaves this screen in place beneath it.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisStep1Binding;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_guidance/ui/analysis/AnalysisOneActivity")
public class AnalysisOneActivity extends DataBingActivity<BaseAction, GuidanceActivityAnalysisStep1Binding> {
    @Override
    public void initEventRespone() {

    }

    @Override
    public void finish() {
        super.finish();
        // Removal runs after super.finish and pairs with the addActivity call in init.
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getLayoutId() {
        // Uses the module's own R for the layout, while the view ids used in init come from the
        // library R imported above.
        return com.ralmerex.zh.module_guidance.R.layout.guidance_activity_analysis_step1;
    }

    @Override
    public void init() {
        mImmersionBar.i(R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        // Set before the ActivityStack calls, so the reference added two lines below points to
        // this activity.
        mActivity = this;
        mContext = this;
        ActivityStack.getInstance().exitIsNotHaveMain(ConstantsUtils.mMainActivity);
        ActivityStack.getInstance().addActivity(new WeakReference<>(mActivity));
        binding.ivFirstAnalysisTep1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btFirstAnalysisTep1Confirm.setOnClickListener(new com.syrator.garylianglib.util.data.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The route is looked up by this path string, so it must match the @Route path
                // declared on AnalysisTwoActivity.
                ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisTwoActivity").navigation();
            }
        });
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }
}
