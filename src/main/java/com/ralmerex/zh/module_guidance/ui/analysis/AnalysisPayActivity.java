/*
 * Pays for a guidance order through WeChat. init picks one of three prebuilt requests by the
 * jumptype extra, the pay button asks the action to create the order, and observers on the
 * action's events carry the flow onward. For an analysis order, the created order leads to
 * loadTreatmentInfo and then startWxPay. For a picture order, it leads to loadWxPay and a PayReq
 * built in the EVENT_KEY_URL_ASK_WXPAY observer. The orderId field is filled by an order-creation
 * observer before the payment step reads it, and UserPayUtil is cleared and refilled with the
 * order details each time a payment request is sent.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPayBinding;
import com.ralmerex.zh.module_guidance.entity.OrderInfoDto;
import com.ralmerex.zh.module_guidance.entity.TreamentOrderDto;
import com.ralmerex.zh.module_guidance.entity.TwPayInfoDto;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisTwoAction;
import com.hyphenate.library_im.store.SpStore;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.GetTreamentInfoReq;
import com.syrator.garylianglib.entity.GuiPayReq;
import com.syrator.garylianglib.entity.MdtPayReq;
import com.syrator.garylianglib.entity.PicPayReq;
import com.syrator.garylianglib.entity.UserPayUtil;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.TimeUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

@Route(path = "/module_guidance/ui/analysis/AnalysisPayActivity")
public class AnalysisPayActivity extends DataBingActivity<AnalysisTwoAction, GuidanceActivityAnalysisPayBinding> {

    /**
     * Stays -1 until an order-creation observer stores the new order's id; startWxPay and the
     * picture payment observer pass this value to UserPayUtil, so it must be set before payment
     * starts.
     */
    public long orderId = -1;
    //页面跳转类型 1 分析报告 2 mdt 3 手机图视
    public int jumpType = 1;


    /**
     * init reads just one of these three requests from the intent, chosen by jumpType; the other
     * two stay null.
     */
    public GuiPayReq guiPayReq;
    public MdtPayReq mdtPayReq;
    public PicPayReq picPayReq;

    @Override
    public void finish() {
        // Besides closing, drops this activity from the shared ActivityStack that init added it
        // to.
        super.finish();
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_analysis_pay;
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;

        // Clears payment data left from an earlier payment before this one begins.
        UserPayUtil.clearAll();

        // Publishes this class as the current pay screen through the shared ConstantsUtils field.
        ConstantsUtils.mPayActivity = AnalysisPayActivity.class;

        com.syrator.garylianglib.util.data.ActivityStack.getInstance().
                addActivity(new WeakReference<>(this));


        //获取页面跳转获取的数据
        jumpType = getIntent().getIntExtra("jumptype", 1);
        // jumptype 2 reads mdtPayReq, 3 reads picPayReq, and any other value, including the
        // default 1, reads guiPayReq.
        if (jumpType == 2) {
            mdtPayReq = (MdtPayReq) getIntent().getSerializableExtra("mdtPayReq");
        } else if (jumpType != 3) {
            guiPayReq = (GuiPayReq) getIntent().getSerializableExtra("guiPayReq");
        } else {
            picPayReq = (PicPayReq) getIntent().getSerializableExtra("picPayReq");
        }

        binding.ivBack.setOnClickListener(v -> finish());

        binding.tvPay.setOnClickListener(v -> {
            // Nothing happens without a network; otherwise the loading dialog opens and stays up
            // until the matching observer calls loadDiss.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                // Type 1 creates an analysis order and type 3 a picture order; any other type
                // shows a notice and closes the dialog at once, so no order is created.
                if (jumpType == 1) {
                    baseAction.saveGuiPayOrder(guiPayReq);
                } else if (jumpType == 3) {
                    baseAction.savePicPayOrder(picPayReq);
                } else {
                    //暂时不做其他操作
                    showNormalToast("MDT服务正在升级,暂停下单");
                    loadDiss();
                }
            }
        });
    }

    @Override
    public AnalysisTwoAction initAction() {
        return new AnalysisTwoAction(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // The price comes from whichever request jumpType selected in init: picPayReq for 3,
        // guiPayReq for 1, and mdtPayReq's order price for anything else.
        if (jumpType == 3) {
            //图视
            binding.tvPrice.setText("¥" + picPayReq.getPrice());
        }
        else{
            binding.tvPrice.setText("¥" + (jumpType == 1 ? guiPayReq.getPrice() : mdtPayReq.getOrderPrice()));
        }
        // The time shown is the moment the screen opens, formatted by TimeUtil.
        binding.tvTime.setText(TimeUtil.getTime(System.currentTimeMillis()));
    }

    @Override
    public void initEventRespone() {
        // Each observer below catches any exception and only logs it, so a result that is neither
        // the expected DTO nor a BaseResultEntity, or one with missing data, leaves the screen
        // unchanged without a toast.
        registerObserver("EVENT_KEY_TREAMENT_ORDER_ADD_OR_UPDATE", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        // A TreamentOrderDto means the analysis order was created; any other
                        // result is treated as a BaseResultEntity and its message is shown.
                        if (data instanceof TreamentOrderDto) {
                            TreamentOrderDto entity = (TreamentOrderDto) data;
                            GetTreamentInfoReq req = new GetTreamentInfoReq();
                            // Order type 0 with pay id 2 asks for WeChat payment details for the
                            // analysis order just created.
                            req.setOrderType(0);
                            req.setUserToken(MySharedPreferencesUtil.getUserToken(mContext));
                            req.setAuthcode("123456");
                            //传入新创建的订单id
                            req.setOrderId(entity.getData().getId());
                            //2是微信支付
                            req.setPayId(2);
                            // Stored before the info request so that startWxPay can record this id
                            // once the payment details arrive.
                            orderId = entity.getData().getId();
                            baseAction.loadTreatmentInfo(req);
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });

        registerObserver("EVENT_KEY_TREAMENT_INFO_ORDERINFO", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        if (data instanceof OrderInfoDto) {
                            OrderInfoDto entity = (OrderInfoDto) data;
                            // isFirstOrder is set true on the analysis path and false on the MDT
                            // path below.
                            SpStore.putBoolean("isFirstOrder", true);
                            startWxPay(entity.getData());
                            //支付界面 收到订单支付信息 紧接着去启动微信支付

                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });

        // 创建MDT服务订单
        registerObserver("EVENT_KEY_CREATE_MDT_ORDER", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        if (data instanceof TreamentOrderDto) {
                            TreamentOrderDto entity = (TreamentOrderDto) data;
                            GetTreamentInfoReq req = new GetTreamentInfoReq();
                            // Order type 1 marks this as an MDT order, and its details come
                            // through loadPaymentInfo rather than loadTreatmentInfo.
                            req.setOrderType(1);
                            req.setUserToken(MySharedPreferencesUtil.getUserToken(mContext));
                            req.setAuthcode("123456");
                            //传入新创建的订单id
                            req.setOrderId(entity.getData().getOrderId());
                            //2是微信支付
                            req.setPayId(2);
                            // Unlike the analysis path, the id is read with getOrderId, and the
                            // doctor id and code are saved to UserPayUtil.
                            UserPayUtil.clearAll().setDataTwo(entity.getData().getDoctorId(),
                                    entity.getData().getCode());
                            orderId = entity.getData().getOrderId();
                            baseAction.loadPaymentInfo(req);
                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
        //获取MDT订单支付信息
        registerObserver("EVENT_KEY_GET_MDT_PAYMENTINFO", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        if (data instanceof OrderInfoDto) {
                            OrderInfoDto entity = (OrderInfoDto) data;
                            SpStore.putBoolean("isFirstOrder", false);
                            startWxPay(entity.getData());

                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });

        //更新图视订单
        registerObserver("EVENT_KEY_PIC_ORDER_ADD_OR_UPDATE", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        if (data instanceof TwPayInfoDto) {
                            TwPayInfoDto entity = (TwPayInfoDto) data;
                            // A picture order needs no separate info request: its code goes
                            // straight to loadWxPay with the "TW" type, and the result arrives on
                            // EVENT_KEY_URL_ASK_WXPAY.
                            orderId = entity.getData().getId();
                            baseAction.loadWxPay(entity.getData().getCode(), "TW");

                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });


        //自助图视 请求微信支付
        registerObserver("EVENT_KEY_URL_ASK_WXPAY", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        if (data instanceof OrderInfoDto) {
                            OrderInfoDto entity = (OrderInfoDto) data;
                            OrderInfoDto.DataBean payinfo = entity.getData();
                            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
                            api.registerApp("YOUR_WX_APP_ID");
                            {
                                // Builds the same PayReq as startWxPay, but the payment is
                                // recorded with type 3 and the picture request's code instead.
                                PayReq req = new PayReq();
                                req.appId = payinfo.getAppid();
                                req.partnerId = payinfo.getPartnerid();
                                req.prepayId = payinfo.getPrepayid();
                                req.nonceStr = payinfo.getNoncestr();
                                req.timeStamp = payinfo.getTimestamp();
                                req.packageValue = "Sign=WXPay";
                                req.sign = payinfo.getSign();
                                api.sendReq(req);
                                UserPayUtil.clearAll().setDataOne(orderId, 3, picPayReq.getCode());
                            }

                        } else {
                            showNormalToast(((BaseResultEntity) data).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
    }

    /**
     * Sends the prepay fields from the DTO unchanged to the WeChat app through the SDK; only
     * packageValue is the fixed "Sign=WXPay" used for app payments. Afterwards the payment is
     * recorded in UserPayUtil with orderId and type 4 when jumpType is 2, or type 1 otherwise.
     */
    public final void startWxPay(OrderInfoDto.DataBean payinfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = payinfo.getAppid();
        req.partnerId = payinfo.getPartnerid();
        req.prepayId = payinfo.getPrepayid();
        req.nonceStr = payinfo.getNoncestr();
        req.timeStamp = payinfo.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = payinfo.getSign();
        api.sendReq(req);
        UserPayUtil.clearAll().setDataThree(orderId,jumpType == 2 ? 4 : 1);
    }
}
