/*
 * Sends the payment-status and order-detail requests used by WXPayEntryActivity and reports each
 * result under an event key. Each method posts a form carrying the user token read from shared
 * preferences. On success the JSON string is parsed with Gson into a DTO and handed to loadDataNet
 * together with the key and the raw string; on error the BaseResultEntity goes to sendData under
 * the same key. Because either object can arrive under one key, the activity's observers accept
 * Object and check its type.
 */
package com.ralmerex.zh.wxapi.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.MdtOrderDetailsDto;
import com.syrator.garylianglib.entity.TreamentOrderDto;
import com.syrator.garylianglib.entity.TwPayDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class PayAction extends BaseAction {

    public PayAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    //订单支付状态
    public void getAskPayStatus(String code,String orderType) {
        // Reports under EVENT_KEY_TW_ASK_ORDER; code is the order code, and orderType is the label
        // chosen by the caller, for example "ASK", "DZ" or "TW" from WXPayEntryActivity.getNet.
        post("EVENT_KEY_TW_ASK_ORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String collectKey) {
                sendData(collectKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String data, String collectKey) {
                L.e("xx","  获取订单详细信息（支付结果） "+ JsonUtils.toJson(data));
                // The whole body is parsed as a TwPayDto, whose data.tradeState the activity
                // compares with "SUCCESS".
                TwPayDto twPayDto = new Gson().fromJson(data, new TypeToken<TwPayDto>() {
                }.getType());
                loadDataNet(twPayDto, collectKey,data);
            }
        }, (service) -> manager.runHttp(service.postData("mdt-api/askorder/getAskPayStatus/v100", CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.b(rxAppCompatActivity), "code",
                    code, "orderType", orderType
            ))));
    }

    //获取治疗订单详情
    public void getTreamentOrderDetail(long singleId) {
        // Reports under EVENT_KEY_TREAMENT_ORDER and looks the order up by singleId.
        post("EVENT_KEY_TREAMENT_ORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String collectKey) {
                sendData(collectKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String data, String collectKey) {
                TreamentOrderDto treamentOrderDto = new Gson().fromJson(data, new TypeToken<TreamentOrderDto>() {
                }.getType());
                loadDataNet(treamentOrderDto, collectKey,data);
            }
        }, (service) -> manager.runHttp(service.postData("mdt-api/treamentOrder/getById/v100", CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.b(rxAppCompatActivity), "authcode",
                    "123456", "singleId", singleId
            ))));
    }


    //获取MDT订单详情
    public void getMdtOderDetail(long itemId) {
        // Reports under EVENT_KEY_MDT_ORDER, whose observer in WXPayEntryActivity reads
        // data.payStatus and imGroupId; the caller passes the current order id as itemId.
        post("EVENT_KEY_MDT_ORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String collectKey) {
                sendData(collectKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String data, String collectKey) {
                MdtOrderDetailsDto mdtOrderDetailsDto = new Gson().fromJson(data, new TypeToken<MdtOrderDetailsDto>() {
                }.getType());
                loadDataNet(mdtOrderDetailsDto, collectKey, data);
            }
        }, (service) -> manager.runHttp(service.postData("orderPay-api/mdtOrder/getMdtOderDetail/v100", CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.b(rxAppCompatActivity), "authcode",
                    "123456", "itemId", itemId
            ))));
    }

}
