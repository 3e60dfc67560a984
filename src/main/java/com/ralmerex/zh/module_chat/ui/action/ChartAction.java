/*
 * Wraps the chat screen's server calls. Each public method picks an event key and endpoint path,
 * then posts through the inherited post helper with a request built by manager.runHttp. On success
 * the JSON body is parsed with Gson into a DTO and handed to loadDataNet along with the callback
 * tag and raw response. Every failure goes to sendData with the error message and error entity.
 * uploadQnFile instead chains a token request with a file upload and delivers the caller's own
 * request object rather than a parsed DTO.
 */
package com.ralmerex.zh.module_chat.ui.action;

import com.telvedor.retrofitnet.lib.api.BaseResponeEntity;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_chat.entity.AddChatReq;
import com.ralmerex.zh.module_guidance.entity.ChartHisDto;
import com.ralmerex.zh.module_chat.entity.PatientInfoDto;
import com.ralmerex.zh.module_chat.entity.PdfUrlDto;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.DoctorPriceDto;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.StringDataDto;
import com.syrator.garylianglib.qn.QnUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

public class ChartAction extends BaseAction {
    // Request parameter name carrying the chat identity type
    public final String chatIdentKey;

    /**
     * The activity goes to BaseAction; the request lambdas below read the inherited
     * rxAppCompatActivity field when supplying the userToken parameter.
     */
    public ChartAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
        // updateReadStatus, doSomeData and getChatOrderInfo all send their identity argument under
        // this one name, so changing it here changes all three requests.
        chatIdentKey = "chatIdent";
    }

    /**
     * Two steps: first requests an upload token from the server, then uploads the file with it.
     * The given request, with the upload result key as its content, is delivered under the token
     * request's tag, not under a separate event.
     */
    public void uploadQnFile(String filePath, int type, AddChatReq request) {
        // The token request and the later upload result both arrive under this call's tag, so a
        // listener on this key may receive either an error or the filled-in AddChatReq.
        String eventKey = "EVENT_KEY_GET_QN_IMAGES_TOKEN";
        String url = "mdt-api/file/getToken/image";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                // Named type2 because inside this anonymous class a local called type would shadow
                // the method's int parameter that selects the upload path below.
                Type type2 = new TypeToken<StringDataDto>() {
                }.getType();
                // The token is read from dataDto.getData() and passed straight to the upload call;
                // there is no check that the parse produced a usable value.
                StringDataDto dataDto = (StringDataDto) new Gson().fromJson(response, type2);
                // Only type 1 takes the image upload; any other value, for example 2 or 0, falls
                // to the generic file upload.
                if (type == 1) {
                    // The callback runs after the token request has finished and writes into the
                    // caller's AddChatReq, so the object the caller still holds is changed in
                    // place.
                    QnUtil.uploadImage(filePath, null, dataDto.getData(), (key, hash) -> {
                        // Logs the returned storage key and hash for both upload paths alike.
                        L.e("XX", "key " + key + " hash  " + hash);
                        // Fires from the upload callback, after the token request has already
                        // completed, so listeners of this tag get the request with the storage
                        // key rather than the token response.
                        request.setChatMessages(key);
                        sendData(tag, request);
                    });
                } else {
                    // Same delivery as the image branch; only the upload call differs.
                    QnUtil.uploadfile(filePath, null, dataDto.getData(), (key, hash) -> {
                        L.e("XX", "key " + key + " hash  " + hash);
                        // Overwrites whatever chat message content the request held before the
                        // upload.
                        request.setChatMessages(key);
                        sendData(tag, request);
                    });
                }
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity)))));
    }


    /**
     * Sends doctorId next to userToken, and listeners receive the body parsed as DoctorPriceDto.
     */
    public void getAgainAskPrice(long doctorId) {
        String eventKey = "EVENT_KEY_GET_AGAINASK_PRICE";
        String url = "mdt-api/askorder/getAgainAskPrice/v100";
        // Like the other calls, the raw response string is passed on with the DTO, so listeners
        // can reparse it if the DTO lacks a field.
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<DoctorPriceDto>() {
                }.getType();
                DoctorPriceDto dataDto = (DoctorPriceDto) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity), "doctorId", doctorId))));
    }


    /**
     * The doctor home page response is parsed into IQPayDto, so listeners of this key must expect
     * that type.
     */
    public void getDoctorHomePage(long oid) {
        String eventKey = "EVENT_KEY_GET_DOCTORHOME";
        String url = "mdt-api/doctor/getDoctorHomePage/v100";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<IQPayDto>() {
                }.getType();
                IQPayDto dataDto = (IQPayDto) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken",
                                MySharedPreferencesUtil.b(rxAppCompatActivity),
                                "oid", oid))));
    }

    /**
     * The reply is posted as id plus answerContent; only the generic BaseResponeEntity status
     * comes back.
     */
    public void answerAsk( long id,String answerContent) {
        String eventKey = "EVENT_KEY_GET_ANSWERASK";
        String url = "mdt-api/doctorapp/answerAsk/v100";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<BaseResponeEntity>() {
                }.getType();
                BaseResponeEntity dataDto = (BaseResponeEntity) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken",
                MySharedPreferencesUtil.b(rxAppCompatActivity),
                "id", id,
                "answerContent",answerContent))));
    }


    /**
     * chatIdent travels under chatIdentKey, with the group id or user IM name as the second key.
     */
    public void updateReadStatus(String groupIdOrUserIm,int chatIdent) {
        String eventKey = "EVENT_KEY_GET_CHAT_CHATCENTER_UPDATEREADSTATUS";
        String url = "mdt-api/chatCenter/updateReadStatus/v100";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<BaseResponeEntity>() {
                }.getType();
                BaseResponeEntity dataDto = (BaseResponeEntity) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                "groupIdOrUserIm", groupIdOrUserIm,
                chatIdentKey, chatIdent))));
    }

    /**
     * Fixes the event key and delegates, so pageNum and pageSize pass through unchanged, for
     * example page 1 of size 20.
     */
    public void getChatMsgList(int chatKey, String gidOrUsers, int pageNum, int pageSize) {
        doSomeData("EVENT_KEY_GET_CHAT_CHATMSG_LIST", chatKey, gidOrUsers, pageNum, pageSize);
    }

    /**
     * Public so other callers can fetch the same message list under their own event key and keep
     * their responses apart from getChatMsgList's.
     */
    public void doSomeData(String eventKey, int chatKey, String gidOrUsers, int pageNum, int pageSize) {
        String url = "mdt-api/chatCenter/getChatMsgList/v100";
        // chatKey is sent under chatIdentKey, and the parameters go in key, value pairs to
        // changeMapToNet.
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<ChartHisDto>() {
                }.getType();
                ChartHisDto dataDto = (ChartHisDto) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                chatIdentKey, chatKey, "groupIdOrUserIm", gidOrUsers, "pageNum", pageNum, "pageSize", pageSize))));
    }

    /**
     * The whole AddChatReq is sent as a JSON body through postDataJson, and unlike the map-based
     * calls no userToken is added here.
     */
    public void addChatMsg(AddChatReq req) {
        String eventKey = "EVENT_KEY_URL_CHAT_ADDCHAT_MSG";
        String url = "mdt-api/chatCenter/addChatMsg/v100";
        // Only a BaseResponeEntity comes back, so a caller that needs the stored message must keep
        // its own req.
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<BaseResponeEntity>() {
                }.getType();
                BaseResponeEntity dataDto = (BaseResponeEntity) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postDataJson(url, req)));
    }


    /**
     * chatType is sent under chatIdentKey alongside orderId, and the reply is parsed as
     * PatientInfoDto.
     */
    public void getChatOrderInfo(int chatType, long orderId) {
        String eventKey = "EVENT_KEY_GET_CHAT_CHATMSG_ORDERINFO";
        String url = "mdt-api/chatCenter/getChatOrderInfo/v100";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<PatientInfoDto>() {
                }.getType();
                PatientInfoDto dataDto = (PatientInfoDto) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url, CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                chatIdentKey, chatType, "orderId", orderId))));
    }


    /**
     * isInter chooses both the event key and the endpoint together. For example, true posts to the
     * interrogation path under EVENT_KEY_GET_INTER_CREATE_OPTTIME, and false posts to the guidance
     * order path under the GUI key, so listeners tell the two apart by key.
     */
    public void createOptTime(boolean isInter, String code) {
        String eventKey = isInter ? "EVENT_KEY_GET_INTER_CREATE_OPTTIME" : "EVENT_KEY_GET_GUI_CREATE_OPTTIME";
        String url = isInter ? "mdt-api/interrogation/createOptTime/v100" : "mdt-api/guidanceOrder/createOptTime/v100";
        // Unlike most calls here, the parameters are built with generateMap and sent as a JSON
        // body through postDataJson rather than through changeMapToNet and postData.
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<BaseResponeEntity>() {
                }.getType();
                BaseResponeEntity dataDto = (BaseResponeEntity) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postDataJson(url,
                CollectionsUtils.generateMap("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                        "code",code))));
    }


    /**
     * Sends the order code with userToken, and listeners get the reply parsed as PdfUrlDto.
     */
    public void getGuidancePdfUrl(String code) {
        String eventKey = "EVENT_KEY_GET_GUIDANCE_PDF_URL";
        String url = "mdt-api/guidanceOrder/getPdfUrl/v100";
        post(eventKey, false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity e, String errorMsg) {
                sendData(errorMsg, e);
            }

            @Override
            public void onSuccess(String response, String tag) {
                Type type = new TypeToken<PdfUrlDto>() {
                }.getType();
                PdfUrlDto dataDto = (PdfUrlDto) new Gson().fromJson(response, type);
                loadDataNet(dataDto, tag, response);
            }

        }, service -> manager.runHttp(service.postData(url,
                CollectionsUtils.changeMapToNet("userToken",
                        MySharedPreferencesUtil.b(rxAppCompatActivity),
                        "code", code))));
    }
}
