/*
 * Shows a three-column grid of pictures of one picture type for a chat group, and lets the user
 * add one more picture. init reads the login data and intent extras, and initViews requests the
 * list. The list observer rebuilds the grid with a placeholder first cell followed by the server
 * items. Tapping the placeholder opens the image picker, subject to a role and date check. A
 * chosen path passed to getUploadImgCall starts a chain: upload, then the token observer receives
 * the image URL and sends a save request, then the save observer reloads the list.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPicBinding;
import com.ralmerex.zh.module_guidance.entity.GroupPicDto;
import com.ralmerex.zh.module_guidance.entity.post.SaveMdtGroupPicturesReq;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisShowPicAction;
import com.ralmerex.zh.module_guidance.ui.analysis.adapter.PictureAdapter;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.MDTPicTypeDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.TimeUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.lzy.imagepicker.bean.ImageItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/module_guidance/ui/analysis/AnalysisPicShowActivity")
public class AnalysisPicShowActivity extends DataBingActivity<AnalysisShowPicAction, GuidanceActivityAnalysisPicBinding> {
    /**
     * Adapter data: index 0 is always the pictureType object used as the add cell, followed by the
     * server items. Adapter position p therefore maps to index p-1 in the three string lists.
     */
    public ArrayList<MDTPicTypeDto.DataBean> pictureList = new ArrayList<>();
    public PictureAdapter pictureAdapter;
    public MDTPicTypeDto.DataBean pictureType;
    /**
     * pictureUrls, createTimes and pictureIds are parallel lists. They are cleared and refilled
     * together in showPictures and handed to the preview screen.
     */
    public ArrayList<String> pictureUrls = new ArrayList<>();
    public ArrayList<String> createTimes = new ArrayList<>();
    public ArrayList<String> pictureIds = new ArrayList<>();
    public LoginDto.DataBean loginData;
    /**
     * Sent with both the list request and the save request. For doctors, adding pictures is
     * allowed only while this is null or empty.
     */
    public String todayCode;
    /**
     * For non-doctors, adding pictures is allowed only while TimeUtil.isAfterToday accepts this
     * value.
     */
    public String overDate;


    @Override
    public int getLayoutId() {
        return com.ralmerex.zh.module_guidance.R.layout.guidance_activity_analysis_pic;
    }

    @Override
    public void getUploadImgCall(String imgPath) {
        super.getUploadImgCall(imgPath);
        if (CheckNetwork.checkNetwork2(this)) {
            // The dialog stays open through the token and save steps and is dismissed by the
            // save-result observer, or by the token observer when the token step fails.
            loadDialog();
            baseAction.uploadPicture(imgPath);
        }
    }

    @Override
    public AnalysisShowPicAction initAction() {
        return new AnalysisShowPicAction(this);
    }

    @Override
    public void init() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i(R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;
        // Cleared on entry, so onResume reloads only if the flag is set to true again while this
        // screen exists.
        ConstantsUtils.isUpdatePic = false;
        // Parsed from the stored login JSON; it supplies the user id for save requests and the
        // user type for the add-cell check.
        loginData = ((LoginDto) new Gson().fromJson(MySharedPreferencesUtil.e(this), new TypeToken<LoginDto>() {
        }.getType())).getData();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Only the title is guarded against null. requestPictureList and the token observer read
        // this object directly, so the launching screen is expected to pass "dataBean".
        pictureType = (MDTPicTypeDto.DataBean) getIntent().getSerializableExtra("dataBean");
        todayCode = getIntent().getStringExtra("todayCode");
        overDate = getIntent().getStringExtra("overDate");
        pictureAdapter = new PictureAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(AnalysisPicShowActivity.this, 3));
        binding.recyclerView.setAdapter(pictureAdapter);
        if (pictureType != null) {
            binding.titleTv.setText(pictureType.getPictureTypeName());
        }
        binding.backIv.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void initEventRespone() {
        // 获取图片列表回调
        registerObserver("EVENT_KEY_GET_MDT_MDT_PIC_LIST", Object.class).observe(this, o -> {
            loadDiss();
            try {
                if (o instanceof MDTPicTypeDto) {
                    showPictures((MDTPicTypeDto) o);
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
        // 七牛返回图片
        registerObserver("EVENT_KEY_GET_QN_IMAGES_TOKEN2", Object.class).observe(this, o -> {
            try {
                if (o instanceof String) {
                    String imgUrl = (String) o;
                    SaveMdtGroupPicturesReq saveMdtGroupPicturesReq = new SaveMdtGroupPicturesReq();
                    saveMdtGroupPicturesReq.setChatGroupId(pictureType.getChatGroupId());
                    saveMdtGroupPicturesReq.setType("patient");
                    saveMdtGroupPicturesReq.setUserId((int) loginData.getUserInfoDTO().getOid());
                    saveMdtGroupPicturesReq.setPictureType(pictureType.getPictureType());
                    saveMdtGroupPicturesReq.getPictures().add(imgUrl);
                    saveMdtGroupPicturesReq.setCode(todayCode);
                    baseAction.saveGroupPictures(saveMdtGroupPicturesReq);
                } else {
                    loadDiss();
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                loadDiss();
                Log.e("xx", e.toString());
            }
        });
        // 上传图片回调
        registerObserver("EVENT_KEY_GET_MDT_SAVEORUPDATE_PIC2", Object.class).observe(this, o -> {
            loadDiss();
            try {

                if (o instanceof GroupPicDto) {
                    requestPictureList();
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                Log.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The picker is configured before the first list request, so it is ready by the time the
        // add cell can be tapped.
        initImagePicker();
        requestPictureList();
    }

    /**
     * 图片选择结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent there is nothing to read, so both branches are skipped.
        if (data == null) return;
        switch (resultCode) {
            // The two result/request pairs read different extras ("extra_result_items" and
            // "extra_image_items"). Only the first image's path is used.
            case 1004:
                if (requestCode == 100) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) getPhotoDir(images.get(0).getPath());
                }
                break;
            case 1005:
                if (requestCode == 101) {
                    ArrayList<ImageItem> imageItem = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (imageItem != null) getPhotoDir(imageItem.get(0).getPath());
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once, and isUpdateTwoPic is raised in its place before the list is
        // reloaded.
        if (ConstantsUtils.isUpdatePic) {
            ConstantsUtils.isUpdatePic = false;
            ConstantsUtils.isUpdateTwoPic = true;
            requestPictureList();
        }
    }

    public final void requestPictureList() {
        // Offline this is a no-op and the grid keeps its current contents.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadPicList(pictureType.getChatGroupId(), "patient", pictureType.getPictureType(), todayCode);
        }
    }

    /**
     * Example: if the server returns 2 items, pictureList holds 3 entries and the string lists
     * hold 2. Tapping position 2 opens the preview at index 1.
     */
    public final void showPictures(MDTPicTypeDto picTypeDto) {
        pictureList.clear();
        // Only the URL of the shared pictureType object is overwritten. The chat group id and
        // picture type read by later requests stay unchanged.
        pictureType.setPictureUrl("0");
        pictureList.add(pictureType);
        pictureUrls.clear();
        createTimes.clear();
        pictureIds.clear();
        for (MDTPicTypeDto.DataBean dataBean : picTypeDto.getData()) {
            // Server URLs are relative, so the base image URL is prefixed here.
            pictureUrls.add(HTTP.imageBaseUrl + dataBean.getPictureUrl());
            createTimes.add(dataBean.getCreateTimeStr());
            pictureIds.add(dataBean.getId() + "");
        }
        pictureList.addAll(picTypeDto.getData());
        pictureAdapter.setNewData(pictureList);
        pictureAdapter.loadMoreEnd();

        // Set again on every refresh, replacing the previous listener.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                // Doctors may add only when there is no todayCode; other users only before
                // overDate. Each refusal shows its own toast.
                if ("doctor".equals(loginData.getUserInfoDTO().getType())) {
                    if (TextUtils.isEmpty(todayCode)) {
                        takeUserGally(mActivity);
                    } else {
                        showNormalToast(getString(com.ralmerex.zh.module_guidance.R.string.guidance_pic_hit_1));
                    }
                } else {
                    //非医生时判断是否已过期
                    if (TimeUtil.isAfterToday(overDate)) {
                        takeUserGally(mActivity);
                    } else {
                        showNormalToast(getString(com.ralmerex.zh.module_guidance.R.string.guidance_pic_hit_2));
                    }
                }

            } else {
                // Subtracting 1 skips the placeholder cell so the index matches pictureUrls.
                ARouter.getInstance()
                        .build("/module_guidance/ui/analysis/AnalysisPicPreViewActivity")
                        .withSerializable("piclist", pictureUrls)
                        .withInt("position", position - 1)
                        .withSerializable("timeList", createTimes)
                        .withSerializable("idsList", pictureIds)
                        .withString("todayCode", todayCode)
                        .withString("overDate", overDate)
                        .navigation();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getContentResId() {
        return 0;
    }
}
