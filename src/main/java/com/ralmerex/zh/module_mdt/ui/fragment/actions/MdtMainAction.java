/*
 * Sends the main screen's two requests and turns their replies into events. Each method calls post
 * with an event key, a listener and a function that runs the HTTP call through manager. On success
 * the raw JSON string is parsed with Gson into its DTO and given to loadDataNet. On error the
 * result entity goes to sendData. Both requests carry the user token read from shared preferences.
 */
package com.ralmerex.zh.module_mdt.ui.fragment.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_mdt.entity.MdtBannerDto;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * mdt首页action
 */
public class MdtMainAction extends BaseAction {

    public MdtMainAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * mdt首页Banner列表
     * @param pageNum
     */
    public void loadBannerList(int pageNum){

        // The first argument is the same key MDTMainFragment observes for banners.
        post("EVENT_KEY_GET_DOCTOR_BANNERLIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String url) {
                sendData(url, e);
            }

            @Override
            public void onSuccess(String o, String url) {
                // Parsing happens on the raw string, so a reply that does not match MdtBannerDto
                // fails here rather than in the fragment.
                MdtBannerDto mdtBannerDto = new Gson().fromJson(o, new TypeToken<MdtBannerDto>(){}.getType());
                loadDataNet(mdtBannerDto, url, o);
            }
        }, service -> manager.runHttp(service.postData("mdt-api/doctorBanner/getDoctorBannerList/v100", CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                "pageNum", pageNum,"pageSize", 20))));
    }

    /**
     * 获取订单List
     */
    public void loadOrders(){
        // Uses the orders key observed by the fragment; the body carries only the user token, with
        // no paging.
        post("EVENT_KEY_GET_DOCTOR_ORDERS", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String url) {
                sendData(url, e);
            }

            @Override
            public void onSuccess(String o, String url) {
                MdtCaseDto mdtCaseDto = new Gson().fromJson(o, new TypeToken<MdtCaseDto>(){}.getType());
                loadDataNet(mdtCaseDto, url, o);
            }
        }, service -> manager.runHttp(service.postData("orderPay-api/mdtOrder/getDoctorOrders/v100", CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity)))));
    }

}
