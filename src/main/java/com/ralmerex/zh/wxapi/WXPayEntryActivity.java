/*
 * Shows the WeChat Pay result page and confirms the payment with the server before opening the
 * matching chat screen. init fills the page from the saved login and the UserPayUtil order
 * singleton, then hands the launching intent to the WeChat API, which calls onResp. A successful
 * pay response calls getNet, which asks PayAction for the order status according to the order
 * type. The answers come back through the observers registered in initEventRespone: a SUCCESS
 * trade state leads to handleJump, and any other result starts a five-second countdown in
 * loadNetStatus that calls getNet again, so polling repeats until success or until the page
 * closes. The countdown's Disposable is shared with finish and onDestroy, which cancel it.
 */
package com.ralmerex.zh.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.wxapi.actions.PayAction;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.databinding.LibActivityAnalysisPayBinding;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.MdtOrderDetailsDto;
import com.syrator.garylianglib.entity.TwPayDto;
import com.syrator.garylianglib.entity.UserPayUtil;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.garylianglib.util.data.TimeUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 微信支付结果页
 */
public class WXPayEntryActivity extends DataBingActivity<PayAction, LibActivityAnalysisPayBinding> implements IWXAPIEventHandler {


    /**
     * Created in init; onNewIntent reuses it to parse later WeChat callbacks.
     */
    public IWXAPI api;
    /**
     * Holds the current countdown subscription so finish and onDestroy can stop a pending status
     * query; each loadNetStatus call overwrites it.
     */
    public Disposable disposable;
    /**
     * Extra key under which handleJump passes the ChatIntentDataDto to the chat screens.
     */
    public String chatIntent = "chatIntent";
    /**
     * Countdown length in seconds before the next status query; loadNetStatus emits count + 1
     * values, from 5 down to 0.
     */
    public long count  = 5;
    @Override
    public PayAction initAction() {
        return new PayAction(this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.lib_activity_analysis_pay;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void init() {
        mContext = this;
        mActivity = this;
        mImmersionBar.i(R.id.top_view);
        mImmersionBar.a(true, 0.2F);
        mImmersionBar.o();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // The WeChat app delivers the pay result in the launching intent; handleIntent parses it
        // and calls onReq or onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        // Reads the saved login JSON; the user name and portrait shown below come from its
        // DataBean.
        String localLoginKey = MySharedPreferencesUtil.e(this);
        LoginDto loginDto = new Gson().fromJson(localLoginKey, new TypeToken<LoginDto>() {
        }.getType());
        LoginDto.DataBean dataBean = loginDto.getData();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sends 0 under the "poster" key, then asks ActivityStack to close its pages through
        // exitIsNotHaveMain.
        binding.btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 支付完成进入
                sendData("poster", 0);
                ActivityStack.getInstance().exitIsNotHaveMain();
            }
        });

        // Patient, doctor and order data are read from the UserPayUtil singleton, which handleJump
        // clears once the order is confirmed.
        binding.nameTv.setText(UserPayUtil.getInstance().getPatientName());
        binding.contentTv.setText(UserPayUtil.getInstance().getShowPatientInfo());
        binding.userNameTv.setText(dataBean.getUserInfoDTO().getRealname());
        ImageHelper.displayRoundImage(this, dataBean.getUserInfoDTO().getPortrait(), binding.userIv, R.drawable.ease_default_avatar);
        binding.doctorNameTv.setText(UserPayUtil.getInstance().getDoctorName());
        ImageHelper.displayRoundImage(this, UserPayUtil.getInstance().getDoctorIco(), binding.doctorIv, R.drawable.ease_default_avatar);
        // Shows the moment this page opens, not a payment time from the server.
        binding.timestamp.setText(TimeUtil.getTime(System.currentTimeMillis()));
        GlideApp.with(this).asGif().load(R.drawable.wating_load).into(binding.loadIv);

        // 提问和MDT订单不显示病患信息
        if(UserPayUtil.getInstance().getOrderType()==3||UserPayUtil.getInstance().getOrderType()==4){
            binding.userInfoRl.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEventRespone() {
        // Handles the result of getMdtOderDetail (order type 4), which is either an
        // MdtOrderDetailsDto or, on error, a BaseResultEntity whose message is toasted. A
        // payStatus of 1 with no IM group id shows a hint and keeps the page open, a payStatus of
        // 1 with a group id does nothing more, and any other payStatus closes the page.
        registerObserver("EVENT_KEY_MDT_ORDER", Object.class).observe(this, result -> {
            loadDiss();
            try {
                if (result instanceof MdtOrderDetailsDto) {
                    MdtOrderDetailsDto mdtOrderDetailsDto = (MdtOrderDetailsDto) result;
                    if (mdtOrderDetailsDto.getData().getPayStatus() == 1) {
                        if (TextUtils.isEmpty(mdtOrderDetailsDto.getData().getImGroupId())) {
                            showNormalToast(getString(R.string.guidance_pay_result_hit_10));
                        }
                    } else {
                        finish();
                    }

                } else {
                    showNormalToast(((BaseResultEntity) result).getMessage());

                }
            } catch (Exception e) {
                // A null data block or a result of another type throws inside the try, and is only
                // logged, so the page stays as it is.
                Log.e("xx", e.toString());
            }
        });
        // Handles the result of getAskPayStatus (order types 1, 2 and 3). Only the trade state
        // "SUCCESS" moves on to handleJump; any other state, or an error entity, schedules another
        // query after the countdown. A null trade state throws, is logged by the catch, and stops
        // the polling.
        registerObserver("EVENT_KEY_TW_ASK_ORDER", Object.class).observe(this, result -> {
            loadDiss();
            try {
                L.e("xx","  获取订单状态 "+ JsonUtils.toJson(result));
                if (result instanceof TwPayDto) {
                    TwPayDto twPayDto = (TwPayDto) result;
                    if(twPayDto.getData().getTradeState().equals("SUCCESS")){
                        handleJump(twPayDto.getData());
                    }else{
                        // 倒计时结束后重新查询订单状态
                        loadNetStatus();
                    }

                } else {
                    // 倒计时结束后重新查询订单状态
                    loadNetStatus();
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    /**
     * 处理跳转到聊天页面
     */
    private void handleJump(TwPayDto.DataBean dataBean1){
        // Built before the switch and before UserPayUtil.clearAll, because all of the patient and
        // doctor fields are read from that singleton.
        ChatIntentDataDto chatIntentDataDto = new ChatIntentDataDto(dataBean1.getCode(),
                dataBean1.getImGroupId(), 1,
                "",  UserPayUtil.getInstance().getPatientName(), dataBean1.getServiceTime(),
                dataBean1.getOrderId(), UserPayUtil.getInstance().getDoctorId(), Long.valueOf(UserPayUtil.getInstance().getPatientId()),
                UserPayUtil.getInstance().getDoctorName(), UserPayUtil.getInstance().getDoctorIco()
        );
        // Maps the order type to a screen and chat identity: 3 opens question details with ident
        // 3, 4 opens the chat with ident 2, 1 opens it with ident 1, and 2 with ident 4. Types 3,
        // 1 and 2 also remove their pay page from ActivityStack, but type 4 does not; any other
        // type navigates nowhere, yet still clears the data and finishes.
        switch (UserPayUtil.getInstance().getOrderType()){
            case 3:
                ActivityStack.getInstance().removeOne(ConstantsUtils.mQuestionPayActivity);
                chatIntentDataDto.setChatIdent(3);
                ARouter.getInstance().build("/module_chat/ui/activity/QuestionDetailsActivity").withSerializable(chatIntent,chatIntentDataDto).navigation();
                break;
            case 4:
                chatIntentDataDto.setChatIdent(2);
                ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable(chatIntent,chatIntentDataDto).navigation();
                break;
            case 1:
                ActivityStack.getInstance().removeOne(ConstantsUtils.mPayActivity);
                chatIntentDataDto.setChatIdent(1);
                ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable(chatIntent,chatIntentDataDto).navigation();
                break;
            case 2:
                ActivityStack.getInstance().removeOne(ConstantsUtils.mPayActivity);
                chatIntentDataDto.setChatIdent(4);
                ARouter.getInstance().build("/module_chat/ui/activity/ChatMainActivity").withSerializable(chatIntent,chatIntentDataDto).navigation();
                break;

        }
        // Clears the order singleton and turns off the exit animation before this page closes.
        UserPayUtil.clearAll();
        isNeedAnim = false;
        finish();
    }

    private void loadNetStatus() {
        // With count 5, interval emits 0 to 5, take keeps those 6 values and map turns them into
        // 5, 4, 3, 2, 1, 0; onComplete then fires about five seconds after the start and calls
        // getNet. The timer runs on the io scheduler and its callbacks are delivered on the main
        // thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .take(count + 1)//设置总共发送的次数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return count - aLong;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that finish or onDestroy can cancel the countdown before it
                        // triggers another query.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("onError");
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread and starts the next status query, whose result
                        // comes back into the TW_ASK or MDT observer.
                        getNet();
                    }
                });

    }


    private void getNet(){
        // Type codes: 3 queries status "ASK" by order code, 1 queries "DZ" and 2 queries "TW",
        // while 4 fetches the MDT order details by the current order id and reports through
        // EVENT_KEY_MDT_ORDER instead of the trade-state observer. Any other type sends no
        // request.
        switch (UserPayUtil.getInstance().getOrderType()){
            case 3:
                baseAction.getAskPayStatus(UserPayUtil.getInstance().getOrderCode(),"ASK");
                break;
            case 4:
                baseAction.getMdtOderDetail(UserPayUtil.getInstance().getCurrentOrderId());
                break;
            case 1:
                baseAction.getAskPayStatus(UserPayUtil.getInstance().getOrderCode(),"DZ");
                break;
            case 2:
                baseAction.getAskPayStatus(UserPayUtil.getInstance().getOrderCode(),"TW");
                break;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest WeChat callback when this existing page
        // receives a later one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        L.e("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        L.e("xx", "baseResp.getType() " + baseResp.getType() + "  ConstantsAPI.COMMAND_PAY_BY_WX " + ConstantsAPI.COMMAND_PAY_BY_WX);
        // Only pay responses are handled. errCode 0 is WeChat's success code, but it is still
        // confirmed with the server through getNet; any other code closes the page.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                getNet();
            } else {
                finish();
            }
        }
    }


    @Override
    public void finish() {
        // Removes this page from ActivityStack and stops a pending countdown, so getNet is not
        // called after the page has closed.
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
        if (disposable != null) {
            disposable.dispose();//关闭页面时切断Disposable
        }
    }

    @Override
    public void onDestroy() {
        // Disposed again and nulled here, which covers the page being destroyed without a call to
        // finish().
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }
}
