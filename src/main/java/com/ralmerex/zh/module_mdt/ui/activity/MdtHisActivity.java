/*
 * Shows the user's MDT order history in a list that can be refreshed. init sets up the adapter
 * and, when the network is available, requests the orders through MdtSelectAction. The response
 * comes back through an event observer that fills the adapter or shows a message. The refresh
 * callback sends the same request again without a loading dialog.
 */
package com.ralmerex.zh.module_mdt.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_mdt.R;
import com.ralmerex.zh.module_mdt.databinding.MdtActivityHisOrderBinding;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.ralmerex.zh.module_mdt.ui.activity.actions.MdtSelectAction;
import com.ralmerex.zh.module_mdt.ui.activity.adapter.MdtHisDataAdapter;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.widget.stateview.ErrorState;

import java.lang.ref.WeakReference;

@Route(path = "/module_mdt/ui/activity/MdtHisActivity")
public class MdtHisActivity extends DataBingActivity<MdtSelectAction, MdtActivityHisOrderBinding> {

    public MdtHisDataAdapter adapter;

    @Override
    public void finish() {
        super.finish();
        // Mirrors the addActivity call in init so the stack drops this screen when it closes.
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdt_activity_his_order;
    }

    @Override
    public int getContentResId() {

        // Returns the data_ll container id rather than 0, unlike the other screens in this module.
        return R.id.data_ll;
    }


    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        this.mActivity = this;
        this.mContext = this;
        adapter = new MdtHisDataAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (CheckNetwork.checkNetwork2(this)) {
            // The dialog is dismissed by loadDiss in the observer, which runs for both first loads
            // and refresh results.
            loadDialog();
            baseAction.getDoctorOrders();
        }
    }

    @Override
    public void initEventRespone() {
        // The key must match the one getDoctorOrders posts under. showSuccess runs before the
        // payload is checked, so an earlier error state is cleared on every response.
        registerObserver("EVENT_KEY_GET_DOCTOR_ORDERS2", Object.class).observe(this, o -> {
            loadDiss();
            try {
                showSuccess();
                if (o instanceof MdtCaseDto) {
                    MdtCaseDto dto = (MdtCaseDto) o;
                    // replaceData swaps the whole list instead of appending, so a refresh never
                    // duplicates rows.
                    adapter.replaceData(dto.getData());
                    binding.refreshLayout.a();
                    binding.refreshLayout.d();
                    // After an empty result, the error state is shown with the "5" argument in
                    // place of an empty list.
                    if (adapter.getData().isEmpty()){
                        showError(ErrorState.class, "5");
                    }
                } else {
                    binding.refreshLayout.a();
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
                // The catch logs the exception and shows the message by treating the payload as a
                // BaseResultEntity.
                showNormalToast(((BaseResultEntity) o).getMessage());
            }

        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.backIv.setOnClickListener(v -> finish());
        // When called, the callback re-sends the order request only if the network check passes;
        // otherwise it calls a() on the layout right away.
        binding.refreshLayout.a(layout -> {
            if (CheckNetwork.checkNetwork2(this.mContext)) {
                baseAction.getDoctorOrders();
            } else {
                binding.refreshLayout.a();
            }
        });
    }

    @Override
    public MdtSelectAction initAction() {
        return new MdtSelectAction(this);
    }
}
