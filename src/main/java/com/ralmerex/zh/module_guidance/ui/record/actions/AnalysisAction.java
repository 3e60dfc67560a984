/*
 * Requests one page of treatment orders for the stored user token and passes the reply on. On
 * success the JSON string is parsed into a GuiRecordDto and handed to loadDataNet together with
 * the message and the raw string. On error the message and result entity go to sendData.
 */
package com.ralmerex.zh.module_guidance.ui.record.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

/**
 * 模块Action
 */
public class AnalysisAction extends BaseAction {

    public AnalysisAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * page is sent to the server unchanged as pageNum, with pageSize fixed at 20.
     */
    public void loadTreatmentOrders(int page) {
        post("EVENT_KEY_GET_TREAMENT_ORDER_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity resultEntity, String msg) {
                sendData(msg, resultEntity);
            }

            @Override
            public void onSuccess(String data, String msg) {
                // The empty anonymous TypeToken subclass captures GuiRecordDto as the target type
                // for Gson.
                Type type = new TypeToken<GuiRecordDto>() {
                }.getType();
                Gson gson = new Gson();
                GuiRecordDto dto = gson.fromJson(data, type);
                loadDataNet(dto, msg, data);
            }
        }, service ->
                manager.runHttp(service.postData("mdt-api/treamentOrder/getList/v100",
                        CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                                "pageNum", page, "pageSize", 20)
                )));
    }


}
