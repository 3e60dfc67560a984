/*
 * Lets a patient write a question for a doctor and pay for it through WeChat. init reads the
 * doctor's pay details, the parent order id and whether this is a new order from the intent, and
 * initData puts the doctor info and price on screen. The pay button checks the text and the
 * network, shows a loading dialog and asks IQPayAction to create the order. Replies come back as
 * events: an order code leads to requestWxPay, and the returned pay parameters lead to
 * startWechatPay, with each handler first dismissing the dialog. The shared pay state in
 * UserPayUtil is cleared on entry and filled with this order's details once the pay request is
 * sent.
 */
package com.ralmerex.zh.module_image_inquiry.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_image_inquiry.R;
import com.ralmerex.zh.module_image_inquiry.databinding.IqActivityPayQuestionBinding;
import com.ralmerex.zh.module_image_inquiry.entity.CodeDto;
import com.ralmerex.zh.module_image_inquiry.entity.OrderInfoDto;
import com.ralmerex.zh.module_image_inquiry.ui.actions.IQPayAction;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.NewAddOrderDto;
import com.syrator.garylianglib.entity.UserPayUtil;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.FormatUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

@Route(path = "/module_image_inquiry/ui/activity/IQQuestionPayActivity")
public class IQQuestionPayActivity extends DataBingActivity<IQPayAction, IqActivityPayQuestionBinding> {
    /**
     * Set by onCodeResult or by a new-order reply, then used for the WeChat pay request and stored
     * in the pay state; the 40001 path pays with whatever value it holds at that moment.
     */
    public String orderCode = "";
    // 代表是新问诊
    public boolean isNewOrder = true;
    // 显示问诊价格
    public String showPrice = "";
    //订单父id
    public long orderParentId = 0;
    /**
     * Comes from the iqPayDto extra and is read by bindPayInfo, startWechatPay and submitQuestion
     * without a null check, so the launching screen must supply it.
     */
    public IQPayDto.DataBean payData;
    /**
     * Latest full text, captured in onTextChanged so that afterTextChanged can measure it against
     * the 600-character limit.
     */
    public CharSequence inputText;
    public int selectionStart;
    public int selectionEnd;


    @Override
    public int getLayoutId() {
        return R.layout.iq_activity_pay_question;
    }

    /**
     * Also hides the keyboard and drops this activity from ActivityStack, undoing the registration
     * made in init.
     */
    @Override
    public void finish() {
        super.finish();
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public IQPayAction initAction() {
        return new IQPayAction(this);
    }


    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public void init() {
        mActivity = this;
        mContext = this;
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.a(true);
        mImmersionBar.o();
        binding.setEventClick(new EventClick());
        // Resets the shared pay state so values from an earlier payment do not carry into this
        // one.
        UserPayUtil.clearAll();
        ConstantsUtils.mQuestionPayActivity = IQQuestionPayActivity.class;
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        initImagePicker();
        // Defaults to 0 when absent and is passed unchanged to createAskOrder.
        orderParentId = getIntent().getLongExtra("orderParentId", 0);

        payData = (IQPayDto.DataBean) getIntent().getSerializableExtra("iqPayDto");
        isNewOrder = getIntent().getBooleanExtra("isNewOrder", true);
        // showPrice is read only for follow-up orders; a new order shows the price from payData
        // instead.
        if (!isNewOrder) showPrice = getIntent().getStringExtra("showPrice");

        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                L.e("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.etQuestion.getSelectionStart();
                selectionEnd = binding.etQuestion.getSelectionEnd();
                binding.tvCount.setText(inputText.length()+"/600");
                // 超过600字时删掉多输入的字符
                if (inputText.length() > 600) {
                    // Example: with 600 characters and the cursor at the end, typing one more
                    // gives length 601 and cursor 601, so delete(600, 601) removes the character
                    // just typed. setText then writes the trimmed text back, and the cursor
                    // becomes min(601, 600) = 600.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.etQuestion.setText(s);
                    binding.etQuestion.setSelection(Math.min(tempSelection, binding.etQuestion.length()));
                }

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        bindPayInfo();
    }

    public final void bindPayInfo() {
        ImageHelper.displayRoundImage(this, payData.getIdPhotos(), binding.ivDoctorAvatar,
                R.drawable.ease_default_avatar);
        // Each doctor field is written only when non-empty, so a missing value leaves the layout's
        // own text in place.
        if (!TextUtils.isEmpty(payData.getDoctorName())) {
            binding.tvDoctorName.setText("" + payData.getDoctorName());
        }

        if (!TextUtils.isEmpty(payData.getDoctorTitle())) {
            binding.tvDoctorTitle.setText("" + payData.getDoctorTitle());
        }

        if (!TextUtils.isEmpty(payData.getHospitalName())) {
            binding.tvHospitalName.setText("" + payData.getHospitalName());
        }

        // The service time is formatted into both the description and the notice strings.
        binding.tvServiceDesc.setText(FormatUtils.format(R.string.iq_pay_question_text_2,
                new Object[]{payData.getServiceTime() + ""}));
        binding.tvServiceNotice.setText(FormatUtils.format(R.string.iq_pay_question_text_4,
                new Object[]{payData.getServiceTime() + ""}));
        binding.tvPrice.setText(isNewOrder ? payData.getPrice() + "元" : showPrice + "元");

    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_GET_SCHEDULE_GETCODE", Object.class).observe(
                this, ob -> onCodeResult(ob));
        registerObserver("EVENT_KEY_GET_ADD_ASKORDER", Object.class).observe(this, ob -> {
            loadDiss();
            try {
                BaseResultEntity entity = (BaseResultEntity) ob;
                // Code 40001 from the older create-order event is treated as success and moves on
                // to the WeChat pay request with the current orderCode; any other code shows the
                // server message.
                if (entity.getCode() == 40001) {
                    baseAction.requestWxPay(orderCode, "ASK");
                } else {
                    showNormalToast(entity.getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        registerObserver("EVENT_KEY_GET_NEW_ADD_ASKORDER", Object.class).observe(
                this, ob -> {
                    loadDiss();
                    try {
                        // A NewAddOrderDto carries the new order code; any other reply is read as
                        // a BaseResultEntity, and a failed cast is caught and logged.
                        if (ob instanceof NewAddOrderDto) {
                            orderCode = ((NewAddOrderDto) ob).getData().getOrderCode();
                            baseAction.requestWxPay(orderCode, "ASK");
                            L.e("mTodayCode " + orderCode);
                        } else {
                            showNormalToast(((BaseResultEntity) ob).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });

        registerObserver("EVENT_KEY_URL_ASK_WXPAY", Object.class).observe(
                this, ob -> {
                    loadDiss();
                    try {
                        // An OrderInfoDto holds the pay parameters; any other reply shows its
                        // message.
                        if (ob instanceof OrderInfoDto) {
                            OrderInfoDto payBean = (OrderInfoDto) ob;
                            startWechatPay(payBean.getData());
                        } else {
                            showNormalToast(((BaseResultEntity) ob).getMessage());
                        }
                    } catch (Exception e) {
                        Log.e("xx", e.toString());
                    }
                });
    }

    public final void startWechatPay(OrderInfoDto.DataBean data) {
        IWXAPI wxapi; // IWXAPI 是第三方app和微信通信的openapi接口
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        // The fixed package value is the one the WeChat pay SDK uses for app payments, while every
        // other field is copied from the server's data.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        wxapi.sendReq(request);
        // The pay state is cleared and then given this order's code, order type 3 and the doctor's
        // id and photo, so it describes only the payment just sent.
        UserPayUtil.clearAll().setOrderCode(orderCode);
        UserPayUtil.getInstance().setOrderType(3);
        UserPayUtil.getInstance().setDoctorId(payData.getDoctorId());
        UserPayUtil.getInstance().setDoctorIco(payData.getIdPhotos());
    }

    /**
     * Stores the order code from a CodeDto reply; otherwise shows the reply's message, and a
     * failed cast is caught and logged.
     */
    public final void onCodeResult(Object ob) {
        loadDiss();
        try {
            if (ob instanceof CodeDto) {
                orderCode = ((CodeDto) ob).getData();
                L.e("mTodayCode " + orderCode);
            } else {
                showNormalToast(((BaseResultEntity) ob).getMessage());
            }
        } catch (Exception e) {
            Log.e("xx", e.toString());
        }
    }

    /**
     * Set on the layout binding in init; only the pay button is handled.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.btn_pay) {
                submitQuestion();
            }
        }

        public final void submitQuestion() {
            String s = binding.etQuestion.getText().toString();
            // An empty question stops here with a toast, and no request is made.
            if (TextUtils.isEmpty(s)){
                showNormalToast(getString(R.string.iq_pay_text_10));
                return;
            }
            // 结算
            if (CheckNetwork.checkNetwork2(mContext)) {
                // Reached only when CheckNetwork reports a network; the dialog stays up until a
                // reply handler calls loadDiss.
                loadDialog();
                baseAction.createAskOrder(payData.getDoctorId(), binding.etQuestion.getText().toString(), orderParentId);
            }
        }

    }
}
