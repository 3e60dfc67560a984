/*
 * Requests a doctor's home page for ImageIQMainActivity. loadDoctorHomePage posts the stored user
 * token and the doctor id as "oid". A successful JSON reply is parsed into an IQPayDto and handed
 * to loadDataNet. A failure is passed to sendData with its BaseResultEntity. Both outcomes use the
 * key "EVENT_KEY_GET_DOCTORHOME", where the activity's observer tells them apart by type.
 */
package com.ralmerex.zh.module_image_inquiry.ui.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class IQMainAction extends BaseAction {

    public IQMainAction(RxAppCompatActivity activit) {
        super(activit);
    }

    /**
     * 获取医生首页
     */
    public void loadDoctorHomePage(long id) {
        post("EVENT_KEY_GET_DOCTORHOME", false, new HttpOnNextListener<String>() {
            @Override
            public void onSuccess(String o, String url) {
                // The IQPayDto is built from the raw reply with Gson; loadDataNet also receives
                // the url and the raw string.
                IQPayDto  dto = new Gson().fromJson(o, new TypeToken<IQPayDto>() {
                }.getType());
                loadDataNet(dto, url, o);
            }

            @Override
            public void onError(BaseResultEntity baseResultEntity, String errorMessage) {
                sendData(errorMessage, baseResultEntity);
            }
        }, (HttpPostService server) -> manager.runHttp(server.postData("mdt-api/doctor/getDoctorHomePage/v100", CollectionsUtils.changeMapToNet(
                "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity), "oid", id)))
        );
    }
}
