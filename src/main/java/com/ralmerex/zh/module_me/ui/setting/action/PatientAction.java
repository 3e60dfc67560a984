/*
 * Sends requests for patients, case folders, picture lists, majors, provinces and cities, and bank
 * cards, each through the inherited post with an event key, a listener and a lambda that picks the
 * endpoint on the service it is given. On success, most methods parse the raw response string with
 * Gson into a result type chosen per endpoint, then pass it with the key and the raw string to
 * loadDataNet. On error, the listener forwards the BaseResultEntity to sendData unchanged.
 * getQnImagesToken instead chains an image upload onto its response. Query-style calls add the
 * value of MySharedPreferencesUtil.b for the activity under userToken.
 */
package com.ralmerex.zh.module_me.ui.setting.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.entity.BankDto;
import com.ralmerex.zh.module_me.entity.CityDto;
import com.ralmerex.zh.module_me.entity.CodeDto;
import com.ralmerex.zh.module_me.entity.MajorsDto;
import com.ralmerex.zh.module_me.entity.PicTypeOneDto;
import com.ralmerex.zh.module_me.entity.PicTypeTwoDto;
import com.ralmerex.zh.module_me.entity.post.AddCardPost;
import com.ralmerex.zh.module_me.entity.post.AddFolderPost;
import com.ralmerex.zh.module_me.entity.post.AddPatientPost;
import com.ralmerex.zh.module_me.entity.post.AddPicPost;
import com.ralmerex.zh.module_me.entity.post.UpdateFolderPost;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.ChatFolderDto;
import com.syrator.garylianglib.entity.PatientDto;
import com.syrator.garylianglib.entity.PatientUserInfoDto;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.entity.StringDataDto;
import com.syrator.garylianglib.qn.QnUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class PatientAction extends BaseAction {
    /**
     * Parameter name that both getPatientInfo and getFolderByTime send with the patient id, so
     * reassigning this public non-final field changes the key in both requests.
     */
    public String patientIdKey = "patientId";

    /**
     * The activity goes to BaseAction, and the methods below read it back as rxAppCompatActivity
     * when they look up the userToken value.
     */
    public PatientAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    //添加患者
    public void addPatient(AddPatientPost post) {
        // The caller-filled AddPatientPost is handed straight to postDataJson as the request, and
        // this method adds no userToken of its own.
        post("EVENT_KEY_ME_PATIENT_ADD", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                // Errors skip parsing: the BaseResultEntity goes out as-is under the same event
                // key, so listeners on a key must handle both this type and the parsed success
                // type.
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                // The reply is read only as BaseResultEntity, so nothing beyond the base result
                // fields is taken from the add response; a malformed body makes Gson throw here
                // inside onSuccess.
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                // loadDataNet gets the parsed object and the raw string t together, so the raw
                // JSON stays available next to the typed result.
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/patient/addPatient/v100", post)));
    }

    /**
     * The only request data is the userToken pair, which changeMapToNet builds and postData sends.
     */
    public void getPatientList() {
        post("EVENT_KEY_ME_PATIENT_LIST"
                , false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                // The reply is parsed straight into PatientDto rather than BaseResultEntity, so
                // that type decides which fields reach loadDataNet.
                PatientDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<PatientDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/patient/getPatientList/v100"
                , CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity)))));
    }

    /**
     * Takes the same AddPatientPost type as addPatient, so add and edit results differ only by
     * endpoint and event key.
     */
    public void editPatient(AddPatientPost post) {
        post("EVENT_KEY_ME_PATIENT_EDIT", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/patient/updatePatient/v100", post)));
    }

    /**
     * Builds the token map with generateMap and sends it through postDataJson, whereas the other
     * token-only queries here use changeMapToNet with postData.
     */
    public void getMajorList() {
        post("EVENT_KEY_ME_GET_MAJOR_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                MajorsDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<MajorsDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService ->
                manager.runHttp(healthService.postDataJson("mdt-api/major/getMajorsList/v100"
                        , CollectionsUtils.generateMap("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity)))));
    }

    /**
     * Works in two stages: it first fetches an upload token, then uploads the file at path with
     * it. Subscribers to this key therefore get a BaseResultEntity on request error but a plain
     * image URL string after a successful upload.
     */
    public void getQnImagesToken(String path) {
        post("EVENT_KEY_ME_GET_QN_IMAGES_TOKEN2", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                // The data of the CodeDto is passed to QnUtil.uploadImage as the upload token,
                // with null as the second argument.
                CodeDto codeDto = new Gson().fromJson(t, new TypeToken<CodeDto>() {
                }.getType());
                // sendData runs only from the upload callback, so nothing is sent under the key
                // between the token arriving and the upload finishing; the callback's qiniuBean
                // argument is not used.
                QnUtil.uploadImage(path, null, codeDto.getData(),
                        (imgUrl, qiniuBean) -> sendData(eventKey, imgUrl));
            }
        }, healthService ->
                manager.runHttp(healthService.postData("mdt-api/file/getToken/image"
                        , CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity)))));
    }

    /**
     * changeMapToNet takes alternating key/value arguments; for example, patientId 42 yields the
     * userToken pair plus patientIdKey→42.
     */
    public void getPatientInfo(long patientId) {
        post("EVENT_KEY_ME_PATIENT_INFO", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                PatientUserInfoDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<PatientUserInfoDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService ->
                manager.runHttp(healthService.postData("mdt-api/patient/getPatientInfo/v100"
                        , CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                                patientIdKey, patientId))));
    }

    //获取患者的图谱列表
    public void getPatientPicList(long id) {
        // The id is sent under dictId, not as a patient id, and the reply is parsed as
        // PicTypeTwoDto; getPicOneList, by contrast, takes no id and returns PicTypeOneDto.
        post("EVENT_KEY_ME_PATIENT_PIC_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                PicTypeTwoDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<PicTypeTwoDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService ->
                manager.runHttp(healthService.postData("mdt-api/patientPicture/getPictureSecondaryList/v100"
                        , CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                                "dictId", id))));
    }

    //获取银行卡列表
    public void getUserBankCards() {
        // Always asks for pageNum 1 with pageSize 10 on the orderPay-api path, and the caller has
        // no parameter to request another page or size.
        post("EVENT_KEY_ME_USER_CARDS_BANK", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BankDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BankDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("orderPay-api/userCards/getUserBankcardsList/v100",
                CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity), "pageNum",
                        1, "pageSize", 10))));
    }


    //按时间获取患者的病例夹
    public void getFolderByTime(long id) {
        // Sends id under patientIdKey, the same parameter name getPatientInfo uses, and parses the
        // reply as PicFloderDto.
        post("EVENT_KEY_ME_CASEFOLDER_GET_BYTIME", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                PicFloderDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<PicFloderDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/caseFolder/getFolderByTime/v100",
                CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                        patientIdKey, id))));
    }

    //添加病例夹
    public void addFolder(AddFolderPost post) {
        // As in addPatient, the AddFolderPost is the request given to postDataJson, and the reply
        // is read only as BaseResultEntity.
        post("EVENT_KEY_ME_CASEFOLDER_ADDFOLDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/caseFolder/addFolder/v100", post)));
    }

    //图谱
    public void getPicOneList() {
        // Takes no arguments: only the userToken pair is sent, and the reply is parsed as
        // PicTypeOneDto.
        post("EVENT_KEY_ME_PATIENT_PIC_ONE_LIST", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                PicTypeOneDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<PicTypeOneDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/patientPicture/getPictureOneLevelList/v100",
                CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity)))));
    }

    /**
     * A token-only query whose reply is parsed as CityDto; the endpoint string goes to postData
     * exactly as written.
     */
    public void getProvinceAndCity() {
        post("EVENT_KEY_ME_PATIENT_PROVINCE_AND_CITY", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                CityDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<CityDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/system config/getProvinceAndCity/v100",
                (CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity))))));

    }

    /**
     * Sends orderId and type under orderId and orderType; for example, (1001, 2) gives
     * orderId=1001 and orderType=2 next to userToken. The reply is parsed as ChatFolderDto from
     * the shared library package rather than a module entity.
     */
    public void getFolderByOrder(long orderId, int type) {
        post("EVENT_KEY_ME_CASEFOLDER_GET_FOLDERBYORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                ChatFolderDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<ChatFolderDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postData("mdt-api/caseFolder/getFolderByOrder/v100",
                CollectionsUtils.changeMapToNet("userToken", MySharedPreferencesUtil.b(rxAppCompatActivity),
                        "orderId", orderId, "orderType", type))));
    }

    /**
     * Unlike the other add calls, the reply is parsed as StringDataDto rather than
     * BaseResultEntity before it reaches loadDataNet.
     */
    public void addOrderPic(AddPicPost post) {
        post("EVENT_KEY_ME_CASEFOLDER_ADD_ORDER_PIC", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                StringDataDto mBaseResultEntity = new Gson().fromJson(t, new TypeToken<StringDataDto>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/order/addOrderPicture/v100", post)));
    }

    public void updateFolder(UpdateFolderPost post) {
        // Reports under EVENT_KEY_ME_CASEFOLDER_ADDFOLDER, the same key addFolder uses, so a
        // listener on that key receives results from both calls and cannot tell them apart by key.
        post("EVENT_KEY_ME_CASEFOLDER_ADDFOLDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/caseFolder/updateCaseFolder/v100", post)));
    }

    /**
     * Sends id as caseFolderId with the userToken pair, built by changeMapToNet but passed to
     * postDataJson; the reply is read only as BaseResultEntity.
     */
    public void deleteFolderByOrder(long id) {
        post("EVENT_KEY_ME_CASEFOLDER_DEL_FOLDERBYORDER", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("mdt-api/caseFolder/deleteCaseFolder/v100",
                CollectionsUtils.changeMapToNet("userToken",
                        MySharedPreferencesUtil.b(rxAppCompatActivity),
                        "caseFolderId", id))));
    }

    /**
     * Posts the AddCardPost to the addOrUpdateCards endpoint under the same orderPay-api prefix as
     * getUserBankCards; the reply is read only as BaseResultEntity.
     */
    public void updateUserCards(AddCardPost post) {
        post("EVENT_KEY_ME_UPDATE_USER_CARDS_BANK", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity tBaseResultEntity, String eventKey) {
                sendData(eventKey, tBaseResultEntity);
            }

            @Override
            public void onSuccess(String t, String eventKey) {
                BaseResultEntity mBaseResultEntity = new Gson().fromJson(t, new TypeToken<BaseResultEntity>() {
                }.getType());
                loadDataNet(mBaseResultEntity, eventKey, t);
            }
        }, healthService -> manager.runHttp(healthService.postDataJson("orderPay-api/userCards/addOrUpdateCards/v100", post)));
    }
}
