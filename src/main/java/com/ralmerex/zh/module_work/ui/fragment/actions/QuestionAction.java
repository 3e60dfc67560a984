/*
 * Issues the work module's network requests and turns each JSON reply into a typed object. Every
 * public method follows one pattern: it calls the inherited post with an event key, false, a
 * listener, and a lambda that runs the HTTP call through manager. On success, the listener parses
 * the body with Gson into that method's DTO and passes it, with the tag and raw string, to
 * loadDataNet. On error, it passes the tag and the error to sendData. Callers therefore receive
 * results through the base class's delivery, not through return values.
 */
package com.ralmerex.zh.module_work.ui.fragment.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_work.entity.AnswerDto;
import com.ralmerex.zh.module_work.entity.MajorsDto;
import com.ralmerex.zh.module_work.entity.QuestionDto;
import com.ralmerex.zh.module_work.entity.post.QuestionPost;
import com.ralmerex.zh.module_work.entity.post.ReportPost;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.PatientUserInfoDto;
import com.syrator.garylianglib.entity.StringDataDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class QuestionAction extends BaseAction {

    public QuestionAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * Requests the major list; the JSON body is a map that holds only the stored user token.
     */
    public void loadMajorsList() {
        post("EVENT_KEY_GET_MAJOR_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String tag) {
                sendData(tag, e);
            }

            @Override
            public void onSuccess(String result, String tag) {
                // A body that is not valid JSON makes Gson throw here, inside onSuccess, and that
                // exception does not go to the onError method above.
                MajorsDto o = new Gson().fromJson(result, new TypeToken<MajorsDto>() {
                }.getType());
                loadDataNet(o, tag, result);
            }
        }, (net) -> {
            // The token is read inside the lambda, so the request uses the value stored when the
            // lambda runs, not when loadMajorsList was called.
            manager.runHttp(net.postDataJson("mdt-api/major/getMajorsList/v100", CollectionsUtils.generateMap("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }

    /**
     * Sends the given QuestionPost as the JSON body and reads the reply as QuestionDto.
     */
    public void loadMyWork(QuestionPost p) {
        post("EVENT_KEY_GET_MY_WORK", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String tag) {
                sendData(tag, e);
            }

            @Override
            public void onSuccess(String result, String tag) {
                QuestionDto o = new Gson().fromJson(result, new TypeToken<QuestionDto>() {
                }.getType());
                loadDataNet(o, tag, result);
            }
        }, (net) -> {
            manager.runHttp(net.postDataJson("mdt-api/doctorapp/getMyWork/v100", p));
        });
    }


    //==============answer========
    public void loadPublicAskList(QuestionPost p) {
        // Takes the same QuestionPost type as loadMyWork but reads the reply as AnswerDto, the
        // type that AnswerAdpter's rows come from.
        post("EVENT_KEY_GET_PUBLIC_ASHLIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String tag) {
                sendData(tag, e);
            }

            @Override
            public void onSuccess(String result, String tag) {
                AnswerDto o = new Gson().fromJson(result, new TypeToken<AnswerDto>() {
                }.getType());
                loadDataNet(o, tag, result);
            }
        }, (net) -> {
            manager.runHttp(net.postDataJson("mdt-api/doctorapp/getPublicAskList/v100", p));
        });
    }


    //============report
    public void addReport(ReportPost p) {
        // Sends a ReportPost as JSON and reads the reply as StringDataDto.
        post("EVENT_KEY_GET_ADD_REPORT", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String tag) {
                sendData(tag, e);
            }

            @Override
            public void onSuccess(String result, String tag) {
                StringDataDto o = new Gson().fromJson(result, new TypeToken<StringDataDto>() {
                }.getType());
                loadDataNet(o, tag, result);
            }
        }, (net) -> {
            manager.runHttp(net.postDataJson("mdt-api/guidanceOrder/addReport/v100", p));
        });
    }


    //患者信息
    public void loadPatientInfo(long oid) {
        // Unlike the other methods, this one calls postData rather than postDataJson, with a map
        // built by CollectionsUtils.changeMapToNet.
        post("EVENT_KEY_ME_PATIENT_INFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String tag) {
                sendData(tag, e);
            }

            @Override
            public void onSuccess(String result, String tag) {
                PatientUserInfoDto o = new Gson().fromJson(result, new TypeToken<PatientUserInfoDto>() {
                }.getType());
                loadDataNet(o, tag, result);
            }
        }, (net) -> {
            // The arguments are key-then-value pairs: userToken with the stored token, and
            // patientId with oid boxed as a Long.
            manager.runHttp(net.postData("mdt-api/patient/getPatientInfo/v100", CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                    "patientId", Long.valueOf(oid))));
        });
    }
}
