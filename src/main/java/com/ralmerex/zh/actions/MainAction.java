package com.ralmerex.zh.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.entity.MdtStoreDto;
import com.ralmerex.zh.entity.ReadCountDto;
import com.ralmerex.zh.entity.VersionDto;
import com.ralmerex.zh.module_guidance.entity.GuiRecordDto;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Each request is posted under an event key, and observers register on that exact string, so
 * renaming a key cuts off the screen listening for it. Errors forward the status and entity
 * unchanged. Successes parse the data JSON with Gson and pass the DTO on through loadDataNet.
 */
public class MainAction extends BaseAction {

    public MainAction(RxAppCompatActivity context) {
        super(context);
    }

    /*获取医生下的订单列表*/
    public void fetchDoctorOrders() {
        post("EVENT_KEY_MAIN_GET_DOCTOR_ORDERS", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity data, String status) {
                sendData(status, data);
            }

            @Override
            public void onSuccess(String dataJson, String resultJson) {
                Gson gson = new Gson();
                MdtCaseDto myOrderListDto = gson.fromJson(dataJson, new TypeToken<MdtCaseDto>() {
                }.getType());
                loadDataNet(myOrderListDto, resultJson, dataJson);
            }
        }, server -> {
            // The user token is read from preferences when the request runs, not when this action
            // was created.
            manager.runHttp(server.postData("orderPay-api/mdtOrder/getDoctorOrders/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }



    public void fetchReadCount() {
        post("EVENT_KEY_MAIN_DOCTOR_READCOUNT", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity data, String status) {
                sendData(status, data);
            }

            @Override
            public void onSuccess(String dataJson, String resultJson) {
                Gson gson = new Gson();
                ReadCountDto readCountDto = gson.fromJson(dataJson, new TypeToken<ReadCountDto>() {
                }.getType());
                loadDataNet(readCountDto, resultJson, dataJson);
            }
        }, server -> {
            manager.runHttp(server.postData("mdt-api/doctorapp/getUnReadCount/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }



    /* 获取MDT 系列信息 */
    public void fetchStoreInfo() {
        post("EVENT_KEY_MAIN_GETMDT_STORE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity data, String status) {
                sendData(status, data);
            }

            @Override
            public void onSuccess(String dataJson, String resultJson) {
                Gson gson = new Gson();
                MdtStoreDto orderRealNameDto = gson.fromJson(dataJson, new TypeToken<MdtStoreDto>() {
                }.getType());
                loadDataNet(orderRealNameDto, resultJson, dataJson);
            }
        }, server -> {
            // This is a GET without a user token. Each config key is a separate sysConfs query
            // parameter, so requesting another key means appending another sysConfs pair.
            manager.runHttp(server.getData("mdt-api/system config/getSysconfs/v100?sysConfs=APP_MDT_INTRO_URL&sysConfs=APP_MDT_GROUP_INTRO_URL&sysConfs=APP_MDT_CASE_LIST_URL&sysConfs=APP_MDT_VIDEO_URL&sysConfs=APP_MDT_HELP_URL&sysConfs=APP_H5_QA_URL&sysConfs=APP_H5_HOME_URL"));
        });
    }


    //获取理疗订单列表
    public void fetchTreatmentOrders(int page) {
        post("EVENT_KEY_MAIN_GET_TREAMENT_ORDER_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity data, String status) {
                sendData(status, data);
            }

            @Override
            public void onSuccess(String dataJson, String resultJson) {
                Gson gson = new Gson();
                GuiRecordDto goodsTypeDto = gson.fromJson(dataJson, new TypeToken<GuiRecordDto>() {
                }.getType());
                loadDataNet(goodsTypeDto, resultJson, dataJson);
            }
        }, server -> {
            // pageSize is fixed at 20, so each step in page moves 20 entries. The page number is
            // sent unchanged.
            manager.runHttp(server.postData("mdt-api/treamentOrder/getList/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                            "pageNum", page, "pageSize", 20)));
        });

    }

    /**
     * SplashActivity passes PackageUtil.getVersionName() as this value.
     */
    public void checkVersion(String versionCode) {
        post("EVENT_KEY_MAIN_CHECK_VERSION", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity data, String status) {
                sendData(status, data);
            }

            @Override
            public void onSuccess(String dataJson, String resultJson) {
                Gson gson = new Gson();
                VersionDto versionDto = gson.fromJson(dataJson, new TypeToken<VersionDto>() {
                }.getType());
                loadDataNet(versionDto, resultJson, dataJson);
            }
        }, server -> {
            // Sent as a JSON body with no user token, so the check needs no login state. appType
            // is always "android".
            manager.runHttp(server.postDataJson("orderPay-api/version/checkVersionUpdate/v100",
                    CollectionsUtils.generateMap("appType", "android", "appVersion", versionCode)));
        });

    }
}
