/*
 * Fetches the audit state: requestAuditState posts the saved user token, parses the reply into a
 * DoctorAuditDto and passes it to loadDataNet. Failures go to sendData with the error string
 * first.
 */
package com.ralmerex.zh.module_login.activity.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_login.entity.DoctorAuditDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class ReviewResultAction extends BaseAction {

    public ReviewResultAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 查询审核状态
     */
    public void requestAuditState() {
        // Takes no arguments. The token is read through MySharedPreferencesUtil from the activity
        // kept in BaseAction when the lambda runs, not when this method is called.
        post("EVENT_KEY_GET_DOCTOR_AUDIT_STATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity entity, String error) {
                handleAuditStateError(ReviewResultAction.this, error, entity);
            }

            @Override
            public void onSuccess(String result, String method) {
                // The audit reply gets its own DoctorAuditDto type rather than the generic result
                // entity.
                DoctorAuditDto data = new Gson().fromJson(result, new TypeToken<DoctorAuditDto>() {
                }.getType());
                handleAuditStateSuccess(ReviewResultAction.this, data, method, result);
            }

        }, service -> manager.runHttp(service.postData("mdt-api/doctor/getDoctorAudit/v100",
                CollectionsUtils.changeMapToNet(
                        "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))
        )));
    }

    /**
     * 查询审核状态请求成功
     */
    public static void handleAuditStateSuccess(ReviewResultAction action, Object data, String method, String result) {
        // Passes the parsed audit object, method name and raw JSON to loadDataNet as they are.
        action.loadDataNet(data, method, result);
    }

    /**
     * 查询审核状态请求失败
     */
    public static void handleAuditStateError(ReviewResultAction action, Object error, Object entity) {
        action.sendData(error, entity);
    }

}
