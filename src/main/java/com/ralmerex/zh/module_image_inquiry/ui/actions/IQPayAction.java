/*
 * Sends the payment and order-creation requests for image inquiry. Each method posts under its own
 * event key, parses a successful reply with Gson into the matching DTO for loadDataNet, and
 * forwards failures to sendData with the BaseResultEntity. The screen that owns the action
 * receives the results by observing those keys.
 */
package com.ralmerex.zh.module_image_inquiry.ui.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_image_inquiry.entity.OrderInfoDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.NewAddOrderDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class IQPayAction extends BaseAction {

    public IQPayAction(RxAppCompatActivity activit) {
        super(activit);
    }

    /**
     * 调取微信支付
     */
    public void requestWxPay(String orderNum, String price) {
        // Results go out under "EVENT_KEY_URL_ASK_WXPAY". This request uses postDataJson with a
        // map from generateMap, whereas the other requests use postData with changeMapToNet.
        post("EVENT_KEY_URL_ASK_WXPAY", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String o, String url) {
                OrderInfoDto askCall = new Gson().fromJson(o, new TypeToken<OrderInfoDto>() {
                }.getType());
                loadDataNet(askCall, url, o);
            }

            @Override
            public void onError(BaseResultEntity baseResultEntity, String errorMessage) {
                sendData(errorMessage, baseResultEntity);
            }
        }, (HttpPostService server) -> manager.runHttp(server.postDataJson("mdt-api/askOrderPay/askWXPay/android/v100", CollectionsUtils.generateMap(
                "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                "code", orderNum, "orderType", price)))
        );
    }

    /**
     * 创建订单
     */
    public void createAskOrder(long docId, String title, long oid) {
        // Assigned once in each branch, so it is effectively final and the request lambda below
        // can capture it.
        Map<String, String> map;
        // A non-zero oid adds "orderParentId", so a call with oid 42 links the new order to 42,
        // while 0 sends only the token, doctor, disease info and ask place.
        if (oid != 0) {
            map = CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                    "doctorId", docId, "diseaseInfo", title, "askPlace ", 1, "orderParentId", oid
            );

        } else {
            map = CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                    "doctorId", docId, "diseaseInfo", title, "askPlace ", 1);
        }
        // The parsed NewAddOrderDto or the error is delivered under
        // "EVENT_KEY_GET_NEW_ADD_ASKORDER".
        post("EVENT_KEY_GET_NEW_ADD_ASKORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String o, String url) {
                NewAddOrderDto  addOrderDto  = new Gson().fromJson(o, new TypeToken<NewAddOrderDto>() {
                }.getType());
                loadDataNet(addOrderDto, url, o);
            }

            @Override
            public void onError(BaseResultEntity baseResultEntity, String errorMessage) {
                sendData(errorMessage, baseResultEntity);
            }
        }, (HttpPostService server) -> manager.runHttp(server.postData("mdt-api/askorder/newAddAskOrder/v100", map))
        );
    }
}
