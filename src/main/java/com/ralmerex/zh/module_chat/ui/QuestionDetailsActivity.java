/*
 * Chat screen for one consultation: it lists messages, sends new ones and, for patients, offers a
 * paid follow-up question. The role is read from the stored login JSON and decides which layouts
 * show. Requests run in a chain through the event observers. First the message list loads.
 * Patients then fetch the doctor home page, then the follow-up price, then the order info. Doctors
 * go straight to the order info. Order info comes last for patients because it reads the button
 * text that the price reply sets.
 */
package com.ralmerex.zh.module_chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResponeEntity;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.L;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_chat.R;
import com.ralmerex.zh.module_chat.databinding.IqActivityQuestionDetailsBinding;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.ralmerex.zh.module_chat.entity.PatientInfoDto;
import com.ralmerex.zh.module_chat.ui.action.ChartAction;
import com.ralmerex.zh.module_chat.ui.adapter.QuestionAdpter;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.entity.DoctorPriceDto;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.BaseListActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.res.base.MySharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 聊天页面
 */
@Route(path = "/module_chat/ui/activity/QuestionDetailsActivity")
public class QuestionDetailsActivity extends
        BaseListActivity<ChartAction, IqActivityQuestionDetailsBinding> {


    /** 上个页面带过来的实体数据 */
    public ChatIntentDataDto chatIntentData;
    /** 支付相关的信息实体 */
    public IQPayDto.DataBean doctorInfo;
    /** 聊天信息实体类 */
    public PatientInfoDto.DataBean patientInfo;
    /** 显示的复问的金额 */
    public String showPrice = "";
    /** 服务时间 */
    public String serviceTime = "";
    /** 订单id */
    public long orderId = 0;
    /** 订单父亲id */
    public long orderParentId;
    /** 是否是医生角色  用来控制页面的元素的显示和隐藏 以及初始化参数 */
    public boolean isDoctor = false;

    @Override
    public int getLayoutId() {
        return R.layout.iq_activity_question_details;
    }

    @Override
    public int getContentResId() {
        return R.id.data_ll;
    }

    @Override
    public void init() {
        //这几个字段方便列表请求的统一
        mContext = this;
        mActivity = this;

        //状态栏的设置
        mImmersionBar
                .i(R.id.top_view)
                .a(true, 0.2f)
                .a(true).o();
        // If nothing is stored, fromJson returns null and the call chain below throws; the catch
        // then leaves isDoctor false, so the patient view is shown.
        LoginDto loginDto = new Gson().fromJson(MySharedPreferencesUtil.e(this),
                new TypeToken<LoginDto>() {
                }.getType());

        //判断当前角色是医生或者是患者
        try {
            if ("doctor".equals(loginDto.getData().getUserInfoDTO().getType()))
                isDoctor = true;
        } catch (Exception ex) {
            Log.e("xx", ex.toString());
        }
        // Every request in the chain reads its ids from this intent extra.
        chatIntentData = (ChatIntentDataDto) getIntent().getSerializableExtra("chatIntent");
        binding.setEventClick(new EventClick());

        //activity添加到堆栈 并添加到arouter
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);

        // The retry view triggers b() on the refresh layout only when a network is available.
        binding.retryView.setOnClickListener(v -> {
            if (CheckNetwork.checkNetwork2(mContext)) {
                binding.refreshLayout.b();
            }
        });

    }


    /**
     * Registers one observer per response key. Each observer receives either the expected DTO or
     * an error entity whose message is shown as a toast.
     */
    @Override
    public void initEventRespone() {
        //消息列表
        registerObserver("EVENT_KEY_GET_CHAT_CHATMSG_LIST", Object.class).observe(this, o -> {
            try {
                if (o instanceof ChartHisDto) {
                    ChartHisDto chartHisDto = (ChartHisDto) o;
                    int count = chartHisDto.getData().getResults().size();
                    setData(chartHisDto.getData().getResults());

                    if (count > 0) {
                        // The last entry is used, so with 3 results index 2 supplies the order id
                        // for sending and the parent id for a follow-up purchase.
                        orderId = chartHisDto.getData().getResults().get(count - 1).getOrderId();
                        orderParentId = chartHisDto.getData().getResults().get(count - 1).getOrderParentId();
                        // The 200 ms delay gives the new list time to be measured; scrolling to
                        // the content height then brings the newest message into view.
                        binding.scrollView.postDelayed(() -> binding.scrollView.setScrollY(binding.contentLayout.getMeasuredHeight()), 200);
                    }
                    showSuccess();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }


            } catch (Exception e) {
                Log.e("xx", e.toString());
            } finally {
                //然后根据角色执行下一步
                if (!isDoctor) {
                    baseAction.getDoctorHomePage(chatIntentData.getDoctorId());
                } else {
                    baseAction.getChatOrderInfo(chatIntentData.getChatIdent(), chatIntentData.getOrderId());
                }
            }
        });

        //聊天相关参数
        registerObserver("EVENT_KEY_GET_CHAT_CHATMSG_ORDERINFO", Object.class).observe(this, o -> {
            try {
                if (o instanceof PatientInfoDto) {
                    patientInfo = ((PatientInfoDto) o).getData();
                    //根据订单状态切换复问按钮的可点击状态
                    binding.toquestionTv.setEnabled(patientInfo.getOrderStatus() == 2);
                    binding.toquestionTv.setBackgroundResource(patientInfo.getOrderStatus() == 2 ? R.drawable.shape_chat_do_bg_sl : R.drawable.shape_chat_do_bg_nor);
                    //根据不同角色设置不同元素的显示与隐藏
                    if (!isDoctor) {
                        binding.toquestionTv.setVisibility(patientInfo.getOrderStatus() == 2 ? View.VISIBLE : View.GONE);
                        // Status 2 with no time left hides the button.
                        if (patientInfo.getOrderStatus() == 2 && patientInfo.getCountTime() <= 0)
                            binding.toquestionTv.setVisibility(View.GONE);
                        //订单状态为-3且已有消息时仍可复问
                        if (patientInfo.getOrderStatus() == -3 && adapter.getData().size() > 0) {
                            binding.toquestionTv.setVisibility(View.VISIBLE);
                            binding.toquestionTv.setEnabled(true);
                            binding.toquestionTv.setBackgroundResource(R.drawable.shape_chat_do_bg_sl);
                            if (patientInfo.getCountTime() <= 0)
                                binding.toquestionTv.setVisibility(View.GONE);
                        }
                        //按钮文字不含价格时禁用
                        if ((!binding.toquestionTv.getText().toString().contains("￥")
                                && patientInfo.getOrderStatus() == 2)
                                || (!binding.toquestionTv.getText().toString().contains("￥")
                                && patientInfo.getOrderStatus() == -3)
                                ) {
                            binding.toquestionTv.setEnabled(false);
                            binding.toquestionTv.setBackgroundResource(R.drawable.shape_chat_do_bg_nor);
                            showNormalToast(getString(R.string.chat_do_sys_tip_8));
                        }
                    }
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

        //套餐信息(医生信息
        registerObserver("EVENT_KEY_GET_DOCTORHOME", Object.class).observe(this, o -> {
            try {
                if (o instanceof IQPayDto) {
                    IQPayDto iqPayDto = (IQPayDto) o;
                    // Kept so the follow-up click can forward the doctor details to the payment
                    // screen.
                    doctorInfo = iqPayDto.getData();
                    bindDoctorInfo(iqPayDto.getData());
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            } finally {
                //先请求完医生套餐再请求复问价格
                baseAction.getAgainAskPrice(chatIntentData.getDoctorId());
            }
        });

        //复问价格和服务期限的调用(只有患者调用
        registerObserver("EVENT_KEY_GET_AGAINASK_PRICE", Object.class).observe(this, o -> {
            try {
                if (o instanceof DoctorPriceDto) {
                    DoctorPriceDto doctorPriceDto = (DoctorPriceDto) o;
                    // Builds the label plus "￥" plus the price, or just the label when the price
                    // is empty.
                    binding.toquestionTv.setText(!TextUtils.isEmpty(doctorPriceDto.getData().getAgainPrice()) ? String.format("%s￥%s", mContext.getString(R.string.chat_do_type_1)
                            , doctorPriceDto.getData().getAgainPrice()) : mContext.getString(R.string.chat_do_type_1));
                    showPrice = doctorPriceDto.getData().getAgainPrice();
                    serviceTime = doctorPriceDto.getData().getAgainServiceTime();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            } finally {
                // Order info is requested only after the button text is set, because its checks
                // read that text.
                baseAction.getChatOrderInfo(chatIntentData.getChatIdent(), chatIntentData.getOrderId());
            }
        });

        //患者/医生发送消息的返回信息
        registerObserver("EVENT_KEY_GET_ANSWERASK", Object.class).observe(this, o -> {
            // Dismisses the dialog opened by sendQuestion, whatever the outcome.
            loadDiss();
            try {
                if (o instanceof BaseResponeEntity) {
                    binding.messageEt.getText().clear();
                    isRefresh = true;
                    isLoadMore = false;

                    // When more than one page is loaded, everything is reloaded as page 1. For
                    // example, with pageSize 10, page 3 and 25 items, the request is page 1 with
                    // size 30, so loaded history is not lost.
                    if (adapter.getData().size() > pageSize) {
                        // The request is issued from doOnNext after observeOn, so it runs on the
                        // main thread on a later pass of the loop.
                        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(integer -> baseAction.getChatMsgList(chatIntentData.getChatIdent(), chatIntentData.getImGroupId(), 1, pageSize * page)).subscribe();
                    } else
                        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(integer -> baseAction.getChatMsgList(chatIntentData.getChatIdent(), chatIntentData.getImGroupId(), page, pageSize)).subscribe();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });

    }

    @Override
    public void getRemoteData() {
        super.getRemoteData();
        // Loads the current page; the list observer then starts the request chain.
        baseAction.getChatMsgList(chatIntentData.getChatIdent(), chatIntentData.getImGroupId(), page, pageSize);
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Relies on isDoctor as set in init: doctors see the doctor layout, patients see the
        // follow-up button and the patient layout.
        binding.doctorLayout.setVisibility(isDoctor ? View.VISIBLE : View.GONE);
        //复问逻辑
        binding.toquestionTv.setVisibility(isDoctor ? View.GONE : View.VISIBLE);
        binding.patientLayout.setVisibility(isDoctor ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public QuestionAdpter createAdapter() {
        // The adapter is given the role, presumably to tell which messages are the user's own.
        return new QuestionAdpter(this, isDoctor);
    }

    @Override
    public void lazyLoad() {
        // Shows the loading state before the base class loads.
        showLoading();
        super.lazyLoad();
    }

    @Override
    public ChartAction initAction() {
        return new ChartAction(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the keyboard as the screen closes.
        hideInput();
    }

    /**
     * 点击事件类
     */
    public class EventClick {
        /**
         * Dispatches clicks by view id for the follow-up button, Back and Send.
         */
        public void onClick2(View view) {
            int id = view.getId();
            //添加按钮
            if (id == R.id.toquestion_tv) {
                L.e("xx", "payDto " + JsonUtils.toJson(doctorInfo));
                // doctorInfo stays null for doctors or when the doctor request failed, so an empty
                // bean is made; the payment screen then still receives the price and service time.
                if (doctorInfo == null) {
                    doctorInfo = new IQPayDto.DataBean();
                }
                doctorInfo.setPrice(showPrice);
                doctorInfo.setServiceTime(serviceTime);
                ARouter.getInstance().build("/module_image_inquiry/ui/activity/IQQuestionPayActivity")
                        .withSerializable("iqPayDto", doctorInfo)
                        .withBoolean("isNewOrder", false)//false复问
                        .withString("showPrice", showPrice)//显示的价格
                        .withLong("orderParentId", orderParentId)//父订单id
                        .navigation();
            //返回键
            } else if (id == R.id.back_iv) {
                finish();
            //发送消息键
            } else if (id == R.id.btn_send) {
                sendQuestion();
            }
        }

        /**
         * 发送消息的请求
         */
        public final void sendQuestion() {
            // Empty input sends nothing and opens no dialog.
            if (TextUtils.isEmpty(binding.messageEt.getText().toString()))//空判断
                return;
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                // Uses the order id from the newest message, falling back to the intent's id when
                // none was recorded (orderId is still 0).
                baseAction.answerAsk(orderId != 0 ? orderId : chatIntentData.getOrderId(), binding.messageEt.getText().toString());
            }
        }
    }

    /**
     * 医生信息的显示
     *
     * @param dataBean
     */
    public final void bindDoctorInfo(final IQPayDto.DataBean dataBean) {
        // Falls back to the default avatar image.
        ImageHelper.displayRoundImage(this, dataBean.getIdPhotos(), binding.avatarIv, R.drawable.ease_default_avatar);
        binding.doctorNameTv.setText(dataBean.getDoctorName());
        binding.doctorTitleTv.setText(dataBean.getDoctorTitle());
        binding.hospitalTv.setText(dataBean.getHospitalName());
    }
}
