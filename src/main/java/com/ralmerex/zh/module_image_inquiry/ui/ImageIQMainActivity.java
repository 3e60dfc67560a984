/*
 * Shows a doctor's home page with a single-choice list of service products and routes the pay
 * button to the screen for the chosen product. init starts the request through
 * IQMainAction.loadDoctorHomePage, and the observer registered in initEventRespone gets the reply
 * under "EVENT_KEY_GET_DOCTORHOME", either an IQPayDto or a BaseResultEntity. The observer binds
 * the header and preselects the first product. The adapter's click listener later moves the
 * selection. Both keep payInfo's price and service time and productNumber in step with the checked
 * item, and EventClick reads them when the pay button is tapped.
 */
package com.ralmerex.zh.module_image_inquiry.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_image_inquiry.R;
import com.ralmerex.zh.module_image_inquiry.databinding.IqActivityMainBinding;
import com.ralmerex.zh.module_image_inquiry.ui.actions.IQMainAction;
import com.ralmerex.zh.module_image_inquiry.ui.adapter.IQMainAdpter;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.widget.stateview.ErrorState;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.web.WebUtil;

import java.lang.ref.WeakReference;

/**
 * Other modules open this screen by this path and pass the doctor id as the long extra "oid".
 */
@Route(path = "/module_image_inquiry/ui/activity/ImageIQMainActivity")
public class ImageIQMainActivity extends DataBingActivity<IQMainAction, IqActivityMainBinding> {

    public IQMainAdpter adapter;
    /**
     * Holds the page data from the last successful reply, overwritten with the selected product's
     * price and service time; EventClick passes it or its fields on.
     */
    public IQPayDto.DataBean payInfo;
    /**
     * Parsed from the stored login info in init; its user type decides whether the pay bar shows
     * and how the order list is opened.
     */
    public LoginDto.DataBean loginData;
    /**
     * Product code of the selected item; null until a non-empty product list arrives, and drives
     * the switch on the pay button.
     */
    public String productNumber;
    @Override
    public int getLayoutId() {
        return R.layout.iq_activity_main;
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public void init() {
        mContext = this;
        mActivity = this;
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view).a(true, 0.2f).o();
        binding.setEventClick(new EventClick());
        // The stack gets a WeakReference, so registering here does not by itself keep the activity
        // alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        // A missing extra gives -1, which is still sent to the server as the doctor id.
        long docId = getIntent().getLongExtra("oid", -1L);
        adapter = new IQMainAdpter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        //请求接口
        showLoading();
        baseAction.loadDoctorHomePage(docId);
        // Assumes a login has already been stored; the JSON is parsed again on each init.
        loginData = ((LoginDto) new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), new TypeToken<LoginDto>() {
        }.getType())).getData();
        // Doctor accounts never see the pay bar, so the pay branch of EventClick is only reachable
        // for other users.
        if ("doctor".equals(loginData.getUserInfoDTO().getType())){
            binding.payLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEventRespone() {
        // Registered as Object because IQMainAction sends a parsed IQPayDto on success and a
        // BaseResultEntity on error under the same key.
        registerObserver("EVENT_KEY_GET_DOCTORHOME", Object.class).observe(this, response -> {
            loadDiss();
            try {
                L.e("response " + response.toString());
                if (response instanceof IQPayDto){
                    IQPayDto iqPayDto = (IQPayDto) response;
                    showSuccess();
                    payInfo = iqPayDto.getData();
                    bindDoctorInfo(iqPayDto.getData());
                    // With an empty list, productNumber stays null, so tapping pay matches no case
                    // and does nothing.
                    if (iqPayDto.getData().getProductDTOList().isEmpty()){
                        binding.recyclerView.setVisibility(View.GONE);
                    }else {
                        // Preselects the first product, e.g. for a list [ASK, TW] item 0 is
                        // checked, payInfo takes its price and service time, and productNumber
                        // becomes "ASK".
                        iqPayDto.getData().getProductDTOList().get(0).setCheck(true);
                        payInfo.setPrice(iqPayDto.getData().getProductDTOList().get(0).getPrice());
                        payInfo.setServiceTime(iqPayDto.getData().getProductDTOList().get(0).getServiceTime());
                        productNumber = iqPayDto.getData().getProductDTOList().get(0).getProductNumber();
                    }
                    // Runs even for an empty list, so any earlier items are cleared.
                    adapter.replaceData(iqPayDto.getData().getProductDTOList());
                }else{
                    // Any reply that is not an IQPayDto is treated as an error entity.
                    BaseResultEntity baseResultEntity = (BaseResultEntity) response;
                    showError(ErrorState.class, baseResultEntity.getMessage());
                    // Result 502 shows the error state without a toast; other codes show both.
                    if (baseResultEntity.getResult() != 502) {
                        showNormalToast(baseResultEntity.getMessage());
                    }
                }
            }catch (Exception e){
                // Any exception in handling is only logged, leaving the views as far as they got.
                Log.e("xx",e.toString());
            }
        });
    }

    /**
     * Fills the header views from the reply; the avatar falls back to the default drawable.
     */
    public final void bindDoctorInfo(IQPayDto.DataBean data) {
        ImageHelper.displayRoundImage(this, data.getIdPhotos(), binding.ivFirstHeadPortrait, R.drawable.ease_default_avatar);
        binding.tvFirstDoctorName.setText(data.getDoctorName());
        binding.tvFirstDoctorMajor.setText(data.getDoctorTitle());
        binding.tvFirstDoctorAddress.setText(data.getHospitalName());
        binding.candoTv.setText(data.getIntro());
        binding.studyTv.setText(data.getResume());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Assumes init has already created adapter. Keeps a single selection: every item is
        // unchecked, the tapped one is checked, and its price, service time and product code are
        // copied, e.g. tapping position 1 of [ASK, TW] sets productNumber to "TW".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ((IQPayDto.DataBean.ProductDTOListBean)adapter.getData().get(i)).setCheck(false);
            }
            ((IQPayDto.DataBean.ProductDTOListBean)adapter.getData().get(position)).setCheck(true);
            // A full refresh because the checked flag of every row may have changed.
            adapter.notifyDataSetChanged();
            payInfo.setPrice(((IQPayDto.DataBean.ProductDTOListBean)adapter.getData().get(position)).getPrice());
            payInfo.setServiceTime(((IQPayDto.DataBean.ProductDTOListBean)adapter.getData().get(position)).getServiceTime());
            productNumber = ((IQPayDto.DataBean.ProductDTOListBean)adapter.getData().get(position)).getProductNumber();
        });
    }

    @Override
    public IQMainAction initAction() {
        // Built with this activity, whose registered observers receive what the action sends.
        return new IQMainAction(this);
    }

    /**
     * Set on the binding in init; the layout's click handlers call onClick, which branches on the
     * view id.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.do_main_tv) {//返回首页
                finish();
            } else if (view.getId() == R.id.do_order_tv) {//我的订单
                // Doctors reach the order list only when ConstantsUtils.isCanDo accepts their type
                // and doctor status; other users open the same token-bearing web page directly.
                if ("doctor".equals(loginData.getUserInfoDTO().getType())){
                    if (ConstantsUtils.isCanDo(loginData.getUserInfoDTO().getType(), loginData.getDoctorAllInfoDTO().getDoctorStatus(), mActivity))
                        ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity").withString("webUrl", WebUtil.buildTokenUrl(
                                mContext, "https://m.clinic.example/index.html#/", "app/order/orderList"
                        )).withBoolean("isHasHome", true).navigation();
                }else {
                    ARouter.getInstance().build("/module_web/ui/activity/WebShowOnlyActivity")
                            .withString("webUrl", WebUtil.buildTokenUrl(mContext, "https://m.clinic.example/index.html#/", "app/order/orderList")).withBoolean("isHasHome", true).navigation();
                }
            } else if (view.getId() == R.id.pay_tv) {//立即支付
                // A null code is mapped to "" so the switch does not throw; unknown codes fall
                // through with no action.
                switch (productNumber == null ? "" : productNumber) {
                    case "ASK"://图问
                        // Passes the whole payInfo, with the selected price and service time, as a
                        // new order.
                        ARouter.getInstance().build("/module_image_inquiry/ui/activity/IQQuestionPayActivity")
                                .withSerializable("iqPayDto", payInfo).withBoolean("isNewOrder", true).navigation();
                        break;
                    case "TW":
                        // TW and DZ open the same screen with the doctor id, service time and
                        // price, differing only in title and the isGui flag (false here, true for
                        // DZ).
                        ARouter.getInstance().build("/module_guidance/ui/analysis/AskActivity")
                                .withLong("oid", payInfo.getDoctorId()).withString("title", getString(R.string.iq_graph_1)).withString("serviceTime", payInfo.getServiceTime()).withBoolean("isGui", false).withString("guiPrice", payInfo.getPrice()).navigation();
                        break;
                    case "DZ":
                        ARouter.getInstance().build("/module_guidance/ui/analysis/AskActivity")
                                .withLong("oid", payInfo.getDoctorId()).withString("title", getString(R.string.iq_graph_4)).withString("serviceTime", payInfo.getServiceTime()).withBoolean("isGui", true).withString("guiPrice", payInfo.getPrice()).navigation();
                        break;
                    case "MDT"://多学科会诊
                        // The multi-disciplinary option only shows a toast.
                        showNormalToast("功能待建设");
                        break;
                }
            } else if (view.getId() == R.id.back_iv) {
                finish();
            }
        }
    }

}
