/*
 * A fragment with no data of its own: after the usual view setup, lazyLoad always shows the
 * empty-data state with the message "暂无数据" and then runs the base lazyLoad.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.os.Bundle;

import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientHisBinding;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.widget.stateview.NullDataState;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class ShowInfoFragment extends DataBingFragment<BaseAction, MeActivityPatientHisBinding> {

    @Override
    public BaseAction createPresenter() {
        return new BaseAction(mActivity);
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_activity_patient_his;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
    }

    @Override
    public void lazyLoad() {

        // The empty state is set before the base lazyLoad runs, so it is in place whatever that
        // call does.
        showError(NullDataState.class, "暂无数据");
        super.lazyLoad();
    }


}
