/*
 * Shows a screen headed "选择地区" that requests the patient list from PatientAction in init and
 * handles only the back button. The observer for the patient-list event has an empty body, so the
 * reply changes nothing on screen. Like the add-patient screen, it adds itself to ActivityStack in
 * init and removes itself in finish.
 */
package com.ralmerex.zh.module_me.ui.setting.patient;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientCityBinding;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;

/**
 * Description:选择地区
 */
@Route(path = "/module_me/ui/setting/patient/CityMainActivity")
public class CityMainActivity extends DataBingActivity<PatientAction, MeActivityPatientCityBinding> {

    @Override
    public void finish() {
        super.finish();
        // Pairs with addActivity in init.
        ActivityStack.getInstance().removeActivity(new WeakReference<Activity>(this));

    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_patient_city;
    }

    @Override
    public PatientAction initAction() {
        return new PatientAction(this);
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding.setEventClick(new EventClick());
        mActivity=this;
        mContext=this;
        // The reply is delivered to the EVENT_KEY_ME_PATIENT_LIST observer below.
        baseAction.getPatientList();
    }

    @Override
    public void initEventRespone() {
        // The body is empty, so the patient list that arrives is ignored.
        registerObserver("EVENT_KEY_ME_PATIENT_LIST", Object.class).observe(this, o -> {

        });
    }

    public class EventClick {
        public void onClick(View view) {
            // A tap is handled only when isFastClick() returns true.
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.back_iv) {
                finish();
            }
        }
    }
}
