/*
 * Shows a consultation order summary and runs its WeChat payment. init reads the request, patient
 * and doctor from the intent extras, initViews renders them, and the pay button starts one of two
 * chains chosen by jumpType. For jumpType 1 the treatment order is saved, its payment info is
 * loaded and startWxPay sends the WeChat request; for any other value the picture order is saved
 * and its code is used to fetch WeChat pay parameters, which the URL_ASK_WXPAY observer sends.
 * Each reply arrives through a registered observer that closes the loading state, then either
 * moves the chain on or toasts the reply's message.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAskPayBinding;
import com.ralmerex.zh.module_guidance.entity.CodeDto;
import com.ralmerex.zh.module_guidance.entity.OrderInfoDto;
import com.ralmerex.zh.module_guidance.entity.TreamentOrderDto;
import com.ralmerex.zh.module_guidance.entity.post.AddGuiAskReq;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisTwoAction;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.GetTreamentInfoReq;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.PatientDto;
import com.syrator.garylianglib.entity.UserPayUtil;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.FormatUtils;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

@Route(path = "/module_guidance/ui/analysis/AskPayActivity")
public class AskPayActivity extends DataBingActivity<AnalysisTwoAction, GuidanceActivityAskPayBinding> {

    /**
     * Order form passed in under the "req" extra; its code is filled in later by the picture-order
     * and code observers and is read when payment details are stored.
     */
    public AddGuiAskReq request;
    public PatientDto.DataBean.ResultsBean patient;
    /**
     * Stays -1 until an order-save reply supplies the new order's id, which is later handed to
     * UserPayUtil.
     */
    public long orderId = -1;
    public IQPayDto.DataBean doctorInfo;
    /**
     * Read from the "jumptype" extra with 1 as default; the pay click treats 1 as the treatment
     * chain and any other value as the picture chain, while only 2 reveals the picture ask
     * section.
     */
    public int jumpType = 1;//1为深度问诊 2为图文问诊

    @Override
    public void finish() {
        super.finish();
        // Takes this screen back out of the ActivityStack that init added it to.
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public AnalysisTwoAction initAction() {
        return new AnalysisTwoAction(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_ask_pay;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view).a(true, 0.2f).o();
        binding.setEventClick(new EventClick());
        mActivity = this;
        mContext = this;
        // Records this class in the shared ConstantsUtils field before any payment starts.
        ConstantsUtils.mPayActivity = AskPayActivity.class;
        request = (AddGuiAskReq) getIntent().getSerializableExtra("req");
        jumpType = getIntent().getIntExtra("jumptype", 1);
        patient = (PatientDto.DataBean.ResultsBean) getIntent().getSerializableExtra("resultsBean");
        doctorInfo = (IQPayDto.DataBean) getIntent().getSerializableExtra("doctorInfo");
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Empties UserPayUtil so details from an earlier payment are not carried into this one;
        // the pay step clears it again before storing new values.
        UserPayUtil.clearAll();
    }

    @Override
    public void initEventRespone() {
        // Reply to saveTreatmentOrder: a TreamentOrderDto means the order exists, so its id is
        // kept and the payment info request follows. Any other reply is cast to BaseResultEntity
        // and only its message is shown; if that cast fails, the exception is only logged.
        registerObserver("EVENT_KEY_TREAMENT_ORDER_ADD_OR_UPDATE", Object.class).observe(this, data1 -> {
            loadDiss();
            try {
                if (data1 instanceof TreamentOrderDto) {
                    //调取支付
                    TreamentOrderDto dto = (TreamentOrderDto) data1;
                    GetTreamentInfoReq req = new GetTreamentInfoReq();
                    req.setOrderType(0);//问诊
                    req.setUserToken(MySharedPreferencesUtil.getUserToken(mContext));
                    req.setAuthcode("123456");
                    req.setOrderId(dto.getData().getId());
                    req.setPayId(2);//支付
                    orderId = dto.getData().getId();
                    // The info reply comes back on EVENT_KEY_TREAMENT_INFO_ORDERINFO below.
                    baseAction.loadTreatmentInfo(req);
                } else {
                    showNormalToast(((BaseResultEntity) data1).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_TREAMENT_INFO_ORDERINFO", Object.class).observe(this, (Object data) -> {
            loadDiss();
            try {
                if (data instanceof OrderInfoDto) {
                    OrderInfoDto dto = (OrderInfoDto) data;
                    // Marks isFirstOrder in SpStore before the WeChat payment is launched.
                    SpStore.putBoolean("isFirstOrder", true);
                    startWxPay(dto.getData());
                } else {
                    showNormalToast(((BaseResultEntity) data).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        //图文相关接口监听
        registerObserver("EVENT_KEY_PIC_ORDER_ADD_OR_UPDATE", Object.class).observe(this, data2 -> {
            loadDiss();
            try {
                // Picture order saved: its code is copied into request because UserPayUtil later
                // reads it from there, then WeChat pay parameters are requested for that code with
                // type "TW".
                if (data2 instanceof TreamentOrderDto) {
                    //调取支付TW
                    TreamentOrderDto dto = (TreamentOrderDto) data2;
                    orderId = dto.getData().getId();
                    request.setCode(dto.getData().getCode());
                    baseAction.loadWxPay(dto.getData().getCode(), "TW");
                } else {
                    showNormalToast(((BaseResultEntity) data2).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_URL_ASK_WXPAY", Object.class).observe(this, data2 -> {
            loadDiss();
            try {
                if (data2 instanceof OrderInfoDto) {
                    OrderInfoDto orderInfoDto = (OrderInfoDto) data2;
                    OrderInfoDto.DataBean data1 = orderInfoDto.getData();
                    // Same PayReq building as startWxPay, done inline for the picture chain; the
                    // local PayReq shadows the request field, hence this.request below.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = data1.getAppid();
                    request.partnerId = data1.getPartnerid();
                    request.prepayId = data1.getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = data1.getNoncestr();
                    request.timeStamp = data1.getTimestamp();
                    request.sign = data1.getSign();
                    msgApi.sendReq(request);
                    UserPayUtil.
                            clearAll().
                            setDataOne(orderId, jumpType, this.request.getCode());
                    // The description joins age, disease info and illness time: age 30, disease
                    // info "cough" and illness time "2 days" give "30岁cough 2 days", with no space
                    // before the disease info.
                    UserPayUtil.
                            getInstance().
                            setUserInfo(
                                    patient.getPatientName(),
                                    doctorInfo.getDoctorId(),
                                    patient.getPatientId(),
                                    patient.getAge() + "岁" + this.request.getDiseaseInfo() + " " + this.request.getIllnessTime(),
                                    doctorInfo.getIdPhotos()
                            );
                }
                else {
                    showNormalToast(((BaseResultEntity) data2).getMessage());
                }
            }
            catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        registerObserver("EVENT_KEY_GET_SCHEDULE_GETCODE", Object.class).observe(this, data2 -> {
            loadDiss();
            try {
                if (data2 instanceof CodeDto) {
                    CodeDto dto = (CodeDto) data2;
                    // Overwrites request's code with the CodeDto value, the same field the picture
                    // chain sets.
                    request.setCode(dto.getData());
                } else {
                    showNormalToast(((BaseResultEntity) data2).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // doctorInfo, request and patient are dereferenced without checks, so the intent must have
        // carried doctorInfo, req and resultsBean.
        ImageHelper.displayRoundImage(this, doctorInfo.getIdPhotos(), binding.doctorHeadIv, R.drawable.ease_default_avatar);
        binding.doctorNameTv.setText(doctorInfo.getDoctorName() + "");
        binding.priceTv.setText("￥" + request.getPrice());
        binding.payPriceTv.setText("￥" + request.getPrice());
        binding.patientNameTv.setText(patient.getPatientName());
        binding.illnessTimeTv.setText(request.getIllnessTime());
        binding.diseaseInfoTv.setText(request.getDiseaseInfo());
        binding.hopeHelpTv.setText(request.getHopeHelp());

        // The serviceTime extra is inserted into the guidance_order_17 string.
        binding.serviceTimeTv.setText(FormatUtils.format(R.string.guidance_order_17, getIntent().getStringExtra("serviceTime")));
        // One thumbnail per entry in the shared static picture list; when that list is empty the
        // whole picture section is hidden.
        for (int i = 0; i < ConstantsUtils.mPicFloderLis.size(); i++) addImage(binding.picFloatLayout, ConstantsUtils.mPicFloderLis.get(i).getPictureUrl());
        if (ConstantsUtils.mPicFloderLis.isEmpty()) {
            binding.picLayout.setVisibility(View.GONE);
        }

        //设置折叠时的显示高度
        binding.picExpandLayout.setRetractHeight(400f);
        //第一次设置折叠或展开时的状态(必须设置，否则没法显示状态)
        binding.picExpandLayout.initExpand(true);
        //设置折叠时的显示高度
        binding.diseaseExpandLayout.setRetractHeight(200f);
        //第一次设置折叠或展开时的状态(必须设置，否则没法显示状态)
        binding.diseaseExpandLayout.initExpand(true);
        //设置折叠时的显示高度
        binding.helpExpandLayout.setRetractHeight(200f);
        //第一次设置折叠或展开时的状态(必须设置，否则没法显示状态)
        binding.helpExpandLayout.initExpand(true);

        // For any other jumpType the picture ask section keeps the visibility set in the layout.
        if(jumpType == 2) binding.picAskLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the action react each time the screen comes back to the foreground, such as after
        // switching back from WeChat.
        baseAction.resume();

    }

    /**
     * Bound through binding.setEventClick and routed by view id: back closes, the three icons
     * toggle their expandable sections, and pay starts the order chain only when a network is
     * available.
     */
    public class EventClick {
        public void onClick(View v) {
            if (v.getId() == R.id.back_iv) {
                finish();
            } else if (v.getId() == R.id.pic_iv) {
                binding.picExpandLayout.toggleExpand();
            } else if (v.getId() == R.id.di_pic_iv) {
                binding.diseaseExpandLayout.toggleExpand();
            } else if (v.getId() == R.id.help_pic_iv) {
                binding.helpExpandLayout.toggleExpand();
            } else if (v.getId() == R.id.pay_tv) {
                // 判断是否有网络
                if (!CheckNetwork.checkNetwork2(mContext)) return;
                // 支付
                if (jumpType == 1) baseAction.saveTreatmentOrder(request);
                else baseAction.savePicOrder(request);
            }
        }
    }



    /**
     * Appends a 100dp square ImageView to the float layout; the 12dp right and bottom padding sits
     * inside each square, so it forms the gap between neighbouring images and leaves 88dp for the
     * picture.
     */
    public final void addImage(QMUIFloatLayout mFloatLayout, String url) {
        int size = DensityUtil.dpToPx(100);
        int padding = DensityUtil.dpToPx(12);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        ImageView imageView = new ImageView(this);
        imageView.setPadding(0, 0, padding, padding);
        ImageHelper.displayImage(this, url, imageView);
        mFloatLayout.addView(imageView, params);
    }

    /**
     * Builds a PayReq from the server's order info with the fixed package value "Sign=WXPay" and
     * sends it through the WeChat API. It relies on patient, doctorInfo and request set by init,
     * and on orderId set by the order-save observer.
     */
    public final void startWxPay(final com.ralmerex.zh.module_guidance.entity.OrderInfoDto.DataBean data) {
        // 注册appid
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi.sendReq(request);
        // clearAll returns the instance, so the new order id, jumpType and code are written onto a
        // freshly emptied store.
        UserPayUtil.
                clearAll().
                setDataOne(orderId, jumpType, this.request.getCode());
        UserPayUtil.
                getInstance().
                setUserInfo(
                        patient.getPatientName(),
                        doctorInfo.getDoctorId(),
                        patient.getPatientId(),
                        patient.getAge() + "岁" + this.request.getDiseaseInfo() + " " + this.request.getIllnessTime(),
                        doctorInfo.getIdPhotos()
                );

    }

}
