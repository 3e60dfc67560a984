/*
 * Fetches three lists over HTTP (the expert group for a disease, the majors, and the doctor
 * orders) and hands each result back through BaseAction. Each public loader calls post with its
 * own event key, a listener and a lambda that runs manager.runHttp on a postData call; every call
 * sends the value of MySharedPreferencesUtil.b as userToken. On success the listener parses the
 * raw body with Gson into the matching DTO and forwards the DTO, the event key and the raw body to
 * loadDataNet through a static helper. On failure it forwards the event key and the error entity
 * to sendData. Receivers tell the three responses apart only by the event key.
 */
package com.ralmerex.zh.module_mdt.ui.activity.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_mdt.entity.MdtCaseDto;
import com.ralmerex.zh.module_mdt.entity.MdtExportDto;
import com.ralmerex.zh.module_mdt.entity.MdtMajorDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MdtSelectAction extends BaseAction {
    public MdtSelectAction(RxAppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    /**
     * Requests the expert group for disease id cid. The cid is sent unchanged as the diseaseId
     * parameter alongside userToken, so callers must pass the id the server expects.
     */
    public void loadMdtGroupExporters(int cid) {
        post("EVENT_KEY_GET_MAGROUP_EXPORTERS_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String eventKey) {
                sendExportersError(MdtSelectAction.this, eventKey, e);
            }

            @Override
            public void onSuccess(String body, String eventKey) {
                Gson gson = new Gson();
                // A body that is not valid JSON makes fromJson throw here, so loadExportersData is
                // not reached for that response.
                MdtExportDto mDto = gson.fromJson(body,new TypeToken<MdtExportDto>(){}.getType());
                loadExportersData(MdtSelectAction.this, mDto, eventKey,body);
            }
        }, api -> {
            // The parameters are given to changeMapToNet as alternating key and value arguments:
            // userToken and its value, then diseaseId and cid.
            manager.runHttp(api.postData("mdt-api/mdt/getMdtGroupExportersList/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),"diseaseId", cid)));
        });
    }

    /**
     * Requests the list of majors, sending only userToken.
     */
    public void loadMajorList() {
        post("EVENT_KEY_GET_MAJOR_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String eventKey) {
                sendMajorError(MdtSelectAction.this, eventKey, e);
            }

            @Override
            public void onSuccess(String body, String eventKey) {
                Gson gson = new Gson();
                MdtMajorDto mDto = gson.fromJson(body,new TypeToken<MdtMajorDto>(){}.getType());
                loadMajorData(MdtSelectAction.this, mDto, eventKey,body);
            }
        }, api -> {
            manager.runHttp(api.postData("mdt-api/major/getMajorsList/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity))));
        });
    }

    /**
     * Requests the doctor orders and parses them as MdtCaseDto. Only userToken is sent, so the
     * result depends on that token alone.
     */
    public void getDoctorOrders() {
        post("EVENT_KEY_GET_DOCTOR_ORDERS2", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String eventKey) {
                sendDoctorOrdersError(MdtSelectAction.this, eventKey, e);
            }

            @Override
            public void onSuccess(String body, String eventKey) {
                Gson gson = new Gson();
                MdtCaseDto mDto = gson.fromJson(body, new TypeToken<MdtCaseDto>(){}.getType());
                loadDoctorOrdersData(MdtSelectAction.this, mDto, eventKey,body);
            }
        }, api -> {
            manager.runHttp(api.postData("orderPay-api/mdtOrder/getDoctorOrders/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity))));
        });

    }

    /**
     * The static helpers come in pairs, one pair per request. The load helpers pass the parsed
     * bean, event key and raw body to loadDataNet on the given action. The send helpers pass the
     * event key and the error to sendData. They add no logic, so all three requests reach
     * receivers in the same way.
     */
    public static void loadMajorData(MdtSelectAction mdtItemAction, Object bean, String eventKey, String msg) {
        mdtItemAction.loadDataNet(bean, eventKey, msg);
    }

    /**
     * Here msg is the BaseResultEntity received by onError, passed on typed only as Object.
     */
    public static void sendMajorError(MdtSelectAction mdtItemAction, Object eventKey, Object msg) {
        mdtItemAction.sendData(eventKey,msg);
    }

    public static void loadExportersData(MdtSelectAction mdtItemAction, Object bean, String eventKey, String msg) {
        mdtItemAction.loadDataNet(bean, eventKey, msg);
    }

    public static void sendExportersError(MdtSelectAction mdtItemAction, Object eventKey, Object msg) {
        mdtItemAction.sendData(eventKey,msg);
    }

    public static void loadDoctorOrdersData(MdtSelectAction mdtItemAction, Object bean, String eventKey, String msg) {
        mdtItemAction.loadDataNet(bean, eventKey, msg);
    }

    public static void sendDoctorOrdersError(MdtSelectAction mdtItemAction, Object eventKey, Object msg) {
        mdtItemAction.sendData(eventKey,msg);
    }
}
