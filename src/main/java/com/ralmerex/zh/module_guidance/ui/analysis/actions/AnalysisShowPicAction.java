/*
 * Handles the requests for a chat group's case pictures: listing them, uploading an image, saving
 * group pictures and deleting them. Each method calls the inherited post with an event key, a
 * listener and a lambda. The lambda builds the request and passes it to manager.runHttp. On error,
 * the listener forwards the error entity under the event key. On success, it parses the response
 * text with Gson into a DTO and passes it to loadDataNet together with the raw text. Uploading
 * takes two steps: a token request first, then the file goes out through QnUtil using that token.
 */
package com.ralmerex.zh.module_guidance.ui.analysis.actions;

import com.telvedor.retrofitnet.lib.api.BaseResponeEntity;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.entity.CodeDto;
import com.ralmerex.zh.module_guidance.entity.GroupPicDto;
import com.ralmerex.zh.module_guidance.entity.post.SaveMdtGroupPicturesReq;
import com.hyphenate.library_im.L;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.qn.QnUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class AnalysisShowPicAction extends BaseAction {


    /**
     * The activity given to BaseAction is later read through the inherited rxAppCompatActivity to
     * fetch the user token for every request.
     */
    public AnalysisShowPicAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }


    /**
     * 获取病例图片列表
     */
    public void loadPicList(int chatGroupId, String code, int pictureType, String type) {
        // The response is parsed into MDTPicTypeDto, the same type that
        // AnalysisTwoAction.loadPicTypeList uses for its type-grouped list endpoint.
        post("EVENT_KEY_GET_MDT_MDT_PIC_LIST", false, new HttpOnNextListener<String>() {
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
            // changeMapToNet pairs names and values by position, so the code argument is sent as
            // "type" and the type argument as "code"; callers must pass them in that order.
            manager.runHttp(t.postData("mdt-api/mdtGroupPicture/getMdtPictureList/v100", CollectionsUtils.changeMapToNet(
                    "userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity), "chatGroupId",
                    chatGroupId, "type", code, "pictureType", pictureType, "code", type
            )));
        });
    }

    /**
     * 获取上传凭证并上传图片
     */
    public void uploadPicture(String path) {
        // This key ends in 2, while AnalysisTwoAction.uploadQnImage uses
        // "EVENT_KEY_GET_QN_IMAGES_TOKEN" for the same token endpoint, so results from the two
        // classes arrive under different keys.
        post("EVENT_KEY_GET_QN_IMAGES_TOKEN2", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                CodeDto codeDto = new Gson().fromJson(entity, new TypeToken<CodeDto>() {
                }.getType());
                // This runs only after the token response has been parsed, with codeDto.getData()
                // as the upload token. When the upload completes, the uploaded key String, not a
                // DTO, is sent under the token request's event key.
                QnUtil.uploadImage(path, null, codeDto.getData(), (key, hash) -> {
                    L.e("XX", "key " + key + " hash  " + hash);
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
        // This calls the same saveOrUpdate endpoint as AnalysisTwoAction.saveGroupPictures but
        // under a key ending in 2, so subscribers can tell the two classes' results apart.
        post("EVENT_KEY_GET_MDT_SAVEORUPDATE_PIC2", false, new HttpOnNextListener<String>() {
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
     * 删除病例图片
     */
    public void deleteGroupPictures(List<String> multiIdList) {
        post("EVENT_KEY_DEL_MDT_MDT_PICS", false, new HttpOnNextListener<String>() {
            @Override
            public void onError(BaseResultEntity baseResultEntity, String eventKey) {
                sendData(eventKey, baseResultEntity);

            }

            @Override
            public void onSuccess(String entity, String eventKey) {
                BaseResponeEntity groupPicDto = new Gson().fromJson(entity, new TypeToken<BaseResponeEntity>() {
                }.getType());
                loadDataNet(groupPicDto, eventKey, entity);
            }
        }, (t) -> {
            // Unlike the postData calls above, the token and the id list are put into a single
            // generateMap map and sent with postDataJson. The reply is parsed only as the generic
            // BaseResponeEntity.
            manager.runHttp(t.postDataJson("mdt-api/mdtGroupPicture/deletePictures/v100",
                    CollectionsUtils.generateMap("userToken", MySharedPreferencesUtil.getUserToken(rxAppCompatActivity),
                            "multiIdList", multiIdList)));
        });
    }


}
