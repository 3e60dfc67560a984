/*
 * Collects the mdt-api and orderPay-api requests for case pictures grouped by type, doctor
 * schedules, treatment and consultation orders, payment details, WeChat payment, image upload and
 * a doctor's home page. Every method follows one pattern. post receives an event key, a listener
 * that forwards errors under that key, and a lambda that builds the request and hands it to
 * manager.runHttp. A success is parsed with Gson into the method's DTO and passed to loadDataNet
 * together with the raw text. Some methods share an event key, so a subscriber on a shared key may
 * receive different request or DTO types depending on which method ran.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.actions;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.entity.CodeDto;
import com.ralmerex.zh.module_guidance.entity.GroupPicDto;
import com.ralmerex.zh.module_guidance.entity.OrderInfoDto;
import com.ralmerex.zh.module_guidance.entity.OrderStatusDto;
import com.ralmerex.zh.module_guidance.entity.ScheduleDoctorDto;
import com.ralmerex.zh.module_guidance.entity.TreamentOrderDto;
import com.ralmerex.zh.module_guidance.entity.TwPayInfoDto;
import com.ralmerex.zh.module_guidance.entity.post.AddGuiAskReq;
import com.ralmerex.zh.module_guidance.entity.post.SaveMdtGroupPicturesReq;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.GetTreamentInfoReq;
import com.syrator.garylianglib.entity.GuiPayReq;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.entity.PicPayReq;
import com.syrator.garylianglib.qn.QnUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class AnalysisTwoAction extends BaseAction {


    /**
     * The activity handed to BaseAction is later read through the inherited rxAppCompatActivity
     * for the user token that each request carries.
     */
    public AnalysisTwoAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }


    /**
     * 按类别获取病例图片列表
     */
    public void loadPicTypeList(int chatGroupId, String code, int pictureType, String type) {
        // This uses the same parameters and MDTPicTypeDto as AnalysisShowPicAction.loadPicList,
        // but calls the getMdtPictureForTypeList endpoint under its own key.
        post("EVENT_KEY_GET_MDT_PIC_TYPELIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                MDTPicTypeDto picTypeDto = new Gson().fromJson(entity, new TypeToken<MDTPicTypeDto>() {
                }.getType());
                loadDataNet(picTypeDto, eventKey, entity);
            }
        }, (t) -> {
            // Names and values are paired by position, so code goes out as "type" and type goes
            // out as "code".
            manager.runHttp(t.postData("mdt-api/mdtGroupPicture/getMdtPictureForTypeList/v100", CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity), "chatGroupId",
                    chatGroupId, "type", code, "pictureType", pictureType, "code", type
            )));
        });
    }


    /**
     * 获取日程医生
     */

    public void loadScheduleDoctor() {
        // Only the user token is sent. The reply is parsed as ScheduleDoctorDto even though the
        // local variable is named orderInfoDto.
        post("EVENT_KEY_SCHDULE_DOCTOR2", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                ScheduleDoctorDto orderInfoDto = new Gson().fromJson(entity, new TypeToken<ScheduleDoctorDto>() {
                }.getType());
                loadDataNet(orderInfoDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postData("mdt-api/configDoctorSchedule/getScheduleDoctor/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }

    /**
     * 查询订单状态
     */
    public void loadOrderStatus(String codes) {
        // The whole codes string is sent as one "code" field; it is not split here.
        post("EVENT_KEY_GET_ORDER_STATUS", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                OrderStatusDto orderStatusDto = new Gson().fromJson(entity, new TypeToken<OrderStatusDto>() {
                }.getType());
                loadDataNet(orderStatusDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postData("mdt-api/treamentOrder/getOrderStatus/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                            "code", codes)));
        });
    }


    /**
     * 申请订单
     */

    public void saveTreatmentOrder(AddGuiAskReq req) {
        // This shares both its key and its addOrUpdate endpoint with saveGuiPayOrder, but sends an
        // AddGuiAskReq instead of a GuiPayReq. Both parse the reply as TreamentOrderDto, so
        // subscribers on this key cannot tell which method produced a result.
        post("EVENT_KEY_TREAMENT_ORDER_ADD_OR_UPDATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                TreamentOrderDto treamentOrderDto = new Gson().fromJson(entity, new TypeToken<TreamentOrderDto>() {
                }.getType());
                loadDataNet(treamentOrderDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("mdt-api/treamentOrder/addOrUpdate/v100", req));
        });
    }

    /**
     * 日程获取code
     */

    public void loadScheduleCode() {
        // Only the user token is sent. The reply is parsed as CodeDto, the same type used to carry
        // upload tokens.
        post("EVENT_KEY_GET_SCHEDULE_GETCODE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                CodeDto codeDto = new Gson().fromJson(entity, new TypeToken<CodeDto>() {
                }.getType());
                loadDataNet(codeDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postData("mdt-api/configDoctorSchedule/getCode/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }


    /**
     * 获取支付详情
     */
    public void loadPaymentInfo(GetTreamentInfoReq req) {
        // This takes the same GetTreamentInfoReq and parses the same OrderInfoDto as
        // loadTreatmentInfo. The two differ only in the orderPay-api endpoint and the event key.
        post("EVENT_KEY_GET_MDT_PAYMENTINFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                OrderInfoDto orderInfoDto = new Gson().fromJson(entity, new TypeToken<OrderInfoDto>() {
                }.getType());
                loadDataNet(orderInfoDto, eventKey, entity);
            }
        }, (t) -> {
            // The request object goes to postDataJson as it is, unlike the token-only calls, which
            // build their field map here.
            manager.runHttp(t.postDataJson("orderPay-api/orderPay/getPaymentInfo/v100", req));
        });
    }

    /**
     * 获取上传凭证并上传图片
     */
    public void uploadQnImage(String filePath) {
        // This is the unsuffixed counterpart of AnalysisShowPicAction.uploadPicture. The token
        // request comes first, then QnUtil uploads the file with codeDto.getData() as the token.
        post("EVENT_KEY_GET_QN_IMAGES_TOKEN", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                CodeDto codeDto = new Gson().fromJson(entity, new TypeToken<CodeDto>() {
                }.getType());
                QnUtil.uploadImage(filePath, null, codeDto.getData(), (key, hash) -> {
                    L.e("XX", "key " + key + " hash  " + hash);
                    // The upload callback sends the uploaded key String under the token request's
                    // event key, so subscribers get a String here instead of a parsed CodeDto.
                    sendData(eventKey, key);
                });
            }
        }, (t) -> {
            manager.runHttp(t.postData("mdt-api/file/getToken/image",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity))));
        });
    }

    /**
     * 添加群组病例图片
     */
    public void saveGroupPictures(SaveMdtGroupPicturesReq req) {
        // Same endpoint as AnalysisShowPicAction.saveGroupPictures, but under the key without the
        // 2 suffix.
        post("EVENT_KEY_GET_MDT_SAVEORUPDATE_PIC", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                GroupPicDto groupPicDto = new Gson().fromJson(entity, new TypeToken<GroupPicDto>() {
                }.getType());
                loadDataNet(groupPicDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("mdt-api/mdtGroupPicture/saveOrUpdate/v100", req));
        });
    }


    /**
     * 添加指导订单
     */
    public void saveGuiPayOrder(GuiPayReq req) {
        // This reuses saveTreatmentOrder's key and endpoint with a GuiPayReq body. Results from
        // the two methods arrive under one key, both as TreamentOrderDto.
        post("EVENT_KEY_TREAMENT_ORDER_ADD_OR_UPDATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                TreamentOrderDto treamentOrderDto = new Gson().fromJson(entity, new TypeToken<TreamentOrderDto>() {
                }.getType());
                loadDataNet(treamentOrderDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("mdt-api/treamentOrder/addOrUpdate/v100", req));
        });
    }


    /**
     * 查询订单详情
     */
    public void loadTreatmentInfo(GetTreamentInfoReq req) {
        // Same request and DTO types as loadPaymentInfo, but it calls getTreamentInfo under its
        // own key.
        post("EVENT_KEY_TREAMENT_INFO_ORDERINFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                OrderInfoDto orderInfoDto = new Gson().fromJson(entity, new TypeToken<OrderInfoDto>() {
                }.getType());
                loadDataNet(orderInfoDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("orderPay-api/orderPay/getTreamentInfo/v100", req));
        });
    }


    /**
     * 添加问诊订单
     */
    public void savePicPayOrder(PicPayReq req) {
        // This shares its key and interrogation endpoint with savePicOrder. This method parses the
        // reply as TwPayInfoDto, while savePicOrder parses it as TreamentOrderDto, so a subscriber
        // on this key must check which type it received.
        post("EVENT_KEY_PIC_ORDER_ADD_OR_UPDATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                TwPayInfoDto twPayInfoDto = new Gson().fromJson(entity, new TypeToken<TwPayInfoDto>() {
                }.getType());
                loadDataNet(twPayInfoDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("mdt-api/interrogation/addOrUpdate/v100", req));
        });
    }


    /**
     * 微信支付
     */
    public void loadWxPay(String code, String orderType) {
        post("EVENT_KEY_URL_ASK_WXPAY", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {

                OrderInfoDto orderConfirmListDto = new Gson().fromJson(entity, new TypeToken<OrderInfoDto>() {
                }.getType());
                loadDataNet(orderConfirmListDto, eventKey, entity);
            }
        }, (t) -> {
            // The map is built inside the lambda, so the user token is read each time the lambda
            // runs. It is then sent as a JSON body together with the order code and order type.
            Map<Object, Object> map = CollectionsUtils.generateMap("userToken",
                    MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                    "code", code, "orderType", orderType);

            manager.runHttp(t.postDataJson("mdt-api/askOrderPay/askWXPay/android/v100", map));
        });
    }


    /**
     * 医生主页
     */
    public void loadDoctorHome(long id) {
        post("EVENT_KEY_GET_DOCTORHOME", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                IQPayDto codeDto = new Gson().fromJson(entity, new TypeToken<IQPayDto>() {
                }.getType());
                loadDataNet(codeDto, eventKey, entity);
            }
        }, (t) -> {
            // The id is sent as "oid". The reply is parsed as IQPayDto, even though the local
            // variable is named codeDto.
            manager.runHttp(t.postData("mdt-api/doctor/getDoctorHomePage/v100",
                    CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity), "oid", id)));
        });
    }

    /**
     * Called by AskPayActivity.onResume. Nothing of this Action waits for the screen to come back,
     * so there is nothing to restart.
     */
    public void resume() {
    }

    /**
     * 添加问诊订单
     */
    public void savePicOrder(AddGuiAskReq req) {
        // This posts an AddGuiAskReq to the same interrogation endpoint and key as
        // savePicPayOrder, but parses the reply as TreamentOrderDto.
        post("EVENT_KEY_PIC_ORDER_ADD_OR_UPDATE", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);
            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                TreamentOrderDto treamentOrderDto = new Gson().fromJson(entity, new TypeToken<TreamentOrderDto>() {
                }.getType());
                loadDataNet(treamentOrderDto, eventKey, entity);
            }
        }, (t) -> {
            manager.runHttp(t.postDataJson("mdt-api/interrogation/addOrUpdate/v100", req));
        });
    }


}
