/*
 * Sends four POST requests, each under its own event key, and routes each reply back into the base
 * class. On success, the response body is parsed with Gson into a request-specific DTO and passed
 * to loadDataNet together with the raw JSON. On failure, the reply goes to sendData. Every request
 * includes the user token, read through MySharedPreferencesUtil using the activity given to the
 * constructor. Each request's callbacks go through their own static load or forward helper, and
 * each helper only delegates to the instance method.
 */
package com.ralmerex.zh.module_guidance.ui.fragment.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.entity.EmMessageInfoDto;
import com.ralmerex.zh.module_guidance.entity.GuidanceMessageDto;
import com.ralmerex.zh.module_guidance.entity.ScheduleDoctorDto;
import com.ralmerex.zh.module_guidance.entity.WaiterDto;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class GuiAction extends BaseAction {

    public GuiAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 数据请求完成
     *
     * @param data      数据源
     * @param TAG       请求标识
     * @param resultMsg 服务器返回的结果
     */
    public static void loadMessageListData(GuiAction action, Object data, String TAG, String resultMsg) {
        // Receives the parsed DTO as data, the second string of onSuccess in the TAG position, and
        // the untouched response JSON as resultMsg.
        action.loadDataNet(data, TAG, resultMsg);
    }

    public static void loadScheduleDoctorData(GuiAction action, Object data, String TAG, String resultMsg) {
        action.loadDataNet(data, TAG, resultMsg);

    }

    public static void loadWaiterListData(GuiAction action, Object data, String TAG, String resultMsg) {
        action.loadDataNet(data, TAG, resultMsg);

    }

    public static void loadMessageInfoData(GuiAction action, Object data, String TAG, String resultMsg) {
        action.loadDataNet(data, TAG, resultMsg);

    }


    /**
     * 错误
     *
     * @param s     错误信息
     * @param error 错误实体
     */
    public static void forwardMessageListError(GuiAction action, Object s, Object error) {
        // The listeners pass onError's error string as s and its BaseResultEntity as error, so the
        // order is the reverse of onError's own parameters.
        action.sendData(s, error);
    }

    public static void forwardScheduleDoctorError(GuiAction action, Object s, Object error) {
        action.sendData(s, error);
    }

    public static void forwardWaiterListError(GuiAction action, Object s, Object error) {
        action.sendData(s, error);
    }

    public static void forwardMessageInfoError(GuiAction action, Object s, Object error) {
        action.sendData(s, error);
    }


    public void requestScheduleDoctor() {
        // The first argument is the event key that tags this request; the lambda given last builds
        // the actual HTTP call from the service it is handed.
        post("EVENT_KEY_SCHDULE_DOCTOR", false
                , new HttpOnNextListener<String>() {
                    @Override
                    public void onError(BaseResultEntity s, String error) {
                        forwardScheduleDoctorError(GuiAction.this, error, s);
                    }

                    @Override
                    public void onSuccess(String o, String error) {
                        // Gson throws on a body that is not valid JSON for this type, so
                        // loadScheduleDoctorData is reached only when parsing succeeds.
                        ScheduleDoctorDto scheduleDoctorDto = new Gson().fromJson(o, new TypeToken<ScheduleDoctorDto>() {
                        }.getType());
                        // The raw string o is forwarded as well, so the receiver gets both the
                        // parsed object and the original JSON.
                        loadScheduleDoctorData(GuiAction.this, scheduleDoctorDto, error, o);
                    }
                }
                , (HttpPostService service) -> manager.runHttp(service.postData(
                        "mdt-api/configDoctorSchedule/getScheduleDoctor/v100"
                        , CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity)))));
    }

    //分页获取列表
    public void requestMessageList(int pageNum) {
        // pageNum is sent exactly as given; this method does no range check, so which page a value
        // like 0 or 1 selects is up to the server.
        post("EVENT_KEY_MESSAGE_LIST", false
                , new HttpOnNextListener<String>() {
                    @Override
                    public void onError(BaseResultEntity s, String error) {
                        forwardMessageListError(GuiAction.this, error, s);
                    }

                    @Override
                    public void onSuccess(String o, String error) {
                        GuidanceMessageDto dto = new Gson().fromJson(o, new TypeToken<GuidanceMessageDto>() {
                        }.getType());
                        loadMessageListData(GuiAction.this, dto, error, o);
                    }
                }
                , (HttpPostService service) -> manager.runHttp(service.postData(
                        "mdt-api/guidanceHelpdesk/getMessageList/v100",
                        CollectionsUtils.changeMapToNet("userToken",
                                MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                                "pageNum",
                                pageNum,
                                "pageSize",
                                20
                        ))));
    }

    public void requestMessageInfo(int id) {
        post("EVENT_KEY_GET_MESSAGE_INFO", false
                , new HttpOnNextListener<String>() {
                    @Override
                    public void onError(BaseResultEntity s, String error) {
                        forwardMessageInfoError(GuiAction.this, error, s);
                    }

                    @Override
                    public void onSuccess(String o, String error) {
                        // The detail response maps to EmMessageInfoDto, which is a different DTO
                        // from the GuidanceMessageDto used for the paged list.
                        EmMessageInfoDto messageInfoDto = new Gson().fromJson(o, new TypeToken<EmMessageInfoDto>() {
                        }.getType());
                        loadMessageInfoData(GuiAction.this, messageInfoDto, error, o);

                    }
                }
                , (HttpPostService service) -> manager.runHttp(service.postData(
                        "mdt-api/guidanceHelpdesk/getMessageInfo/v100",
                        CollectionsUtils.changeMapToNet("userToken",
                                MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                                "id",
                                id))));
    }

    //获取医院客服列表
    public void requestWaiterList() {
        post("EVENT_KEY_GET_WAITER_LIST", false
                , new HttpOnNextListener<String>() {
                    @Override
                    public void onError(BaseResultEntity s, String error) {
                        forwardWaiterListError(GuiAction.this, error, s);
                    }

                    @Override
                    public void onSuccess(String o, String error) {
                        // The waiter list reply is parsed into WaiterDto before it goes to
                        // loadWaiterListData.
                        WaiterDto waiterDto = new Gson().fromJson(o, new TypeToken<WaiterDto>() {
                        }.getType());
                        loadWaiterListData(GuiAction.this, waiterDto, error, o);

                    }
                }
                , (HttpPostService service) -> manager.runHttp(service.postData(
                        "admin-api/operator/getWaiterList/v100",

                        CollectionsUtils.changeMapToNet("userToken",
                                MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                                "type",
                                "hospitalWaiter"))));
    }

}
