/*
 * Account-type picker shown before registration. Each of the two selection images opens
 * RegistActivity through its ARouter path with a "type" extra of "person" or "doctor", which
 * RegistActivity copies into its registration request. The screen sends no requests itself; back
 * navigation and finish only close it and hide the keyboard.
 */
package com.ralmerex.zh.module_login.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_login.R;
import com.ralmerex.zh.module_login.activity.action.LoginAction;
import com.ralmerex.zh.module_login.databinding.LoginActivityRegistStep2Binding;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_login/ui/RegistSelectActivity")
public class RegistSelectActivity extends DataBingActivity<LoginAction, LoginActivityRegistStep2Binding> {

    @Override
    public void init() {
        mActivity = this;
        mContext = this;
        // Adds the screen to the shared activity stack through a weak reference, so the stack does
        // not keep it alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        mImmersionBar.i(R.id.top_view)
                .a(true, 0.2f)
                .o();
        binding.setEventClick(new EventClick());
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_regist_step2;
    }


    @Override
    public LoginAction initAction() {
        return null;
    }

    /**
     * 事件点击
     */
    public class EventClick {

        /**
         * Both branches open the same route and differ only in the type string; taps on any other
         * view are ignored.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_select_person) {
                ARouter.getInstance().build("/module_login/ui/RegistActivity").withString("type", "person").navigation();
            } else if (id == R.id.iv_select_doctor) {
                ARouter.getInstance().build("/module_login/ui/RegistActivity").withString("type", "doctor").navigation();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
    }
}
