/*
 * Shows uploaded pictures full-screen in a ViewPager with a horizontal thumbnail strip, and lets
 * the user delete the one on screen. The position field is shared by both views: swiping the pager
 * updates the strip and the upload-time title, and tapping a thumbnail moves the pager. The
 * intent's picture, time and id lists are read by the same index, so timeList and idsList must
 * follow piclist's order and be at least as long. Confirming the dialog sends the id at the
 * current position to deleteGroupPictures, and a success result sets ConstantsUtils.isUpdatePic
 * and closes the screen.
 */
package com.ralmerex.zh.module_guidance.ui.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvedor.retrofitnet.lib.api.BaseResponeEntity;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPicPreBinding;
import com.ralmerex.zh.module_guidance.ui.analysis.actions.AnalysisShowPicAction;
import com.ralmerex.zh.module_guidance.ui.analysis.adapter.HorPicAdpter;
import com.ralmerex.zh.module_guidance.ui.analysis.adapter.ViewPagerAdapter;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.TimeUtil;
import com.syrator.garylianglib.util.dialog.ChoseDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_guidance/ui/analysis/AnalysisPicPreViewActivity")
public class AnalysisPicPreViewActivity extends DataBingActivity<AnalysisShowPicAction, GuidanceActivityAnalysisPicPreBinding> {
    public LoginDto.DataBean loginData;
    //加载上传图片的地址
    public List<String> picList=new ArrayList<>();
    //底部显示具体时间
    public ArrayList<String> timeList=new ArrayList<>();
    //对应删除下标
    public ArrayList<String> idsList=new ArrayList<>();
    // 底部缩略显示
    public HorPicAdpter thumbAdapter;
    //获取被点击图片的下标
    public int position=0;
    //询问是否删除的dialog
    public ChoseDialog confirmDialog;
    public String todayCode;
    public String overDate;

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_analysis_pic_pre;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;
        com.syrator.garylianglib.util.data.ActivityStack.getInstance().
                addActivity(new WeakReference<>(this));
        // The saved login JSON is parsed into LoginDto so initViews can check the user type.
        LoginDto loginDto = new Gson().fromJson(MySharedPreferencesUtil.getLoginInfo(this), new TypeToken<LoginDto>() {
        }.getType());
        loginData = loginDto.getData();

        picList=getIntent().getStringArrayListExtra("piclist");
        // Index of the tapped picture, 0 if absent; it picks the first page, thumbnail and time
        // shown.
        position=getIntent().getIntExtra("position",0);
        timeList = getIntent().getStringArrayListExtra("timeList");
        idsList = getIntent().getStringArrayListExtra("idsList");
        todayCode = getIntent().getStringExtra("todayCode");
        overDate = getIntent().getStringExtra("overDate");
        confirmDialog = ChoseDialog.newInstance(this,getString(R.string.guidance_pay_hit_10), "", "");

        binding.backIv.setOnClickListener(v -> finish());
        binding.ivDelete.setOnClickListener(v -> confirmDialog.show());
    }

    @Override
    public AnalysisShowPicAction initAction() {
        return new AnalysisShowPicAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_DEL_MDT_MDT_PICS", Object.class)
                .observe(this, data -> {
                    loadDiss();
                    try {
                        // A BaseResponeEntity means the delete succeeded; isUpdatePic then marks
                        // that the picture list changed before this screen closes.
                        if (data instanceof BaseResponeEntity){
                            showNormalToast(((BaseResponeEntity)data).getMessage());
                            ConstantsUtils.isUpdatePic = true;
                            finish();
                        }else {
                            showNormalToast(((BaseResultEntity)data).getMessage());
                        }
                    }catch (Exception e){
                        Log.e("xx",e.toString());
                    }
                });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        int picNum=picList.size();
        //设置图片加载
        List<ImageView> imgList = new ArrayList<>();
        // One PhotoView per picture; the adapter pairs these views with picList by index.
        for (int i = 0; i < picNum; i++) {
            final ImageView iv = new PhotoView(this);
            imgList.add(iv);
            iv.isEnabled();
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this, imgList, picList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(position);
        //设置可左右伸缩的列表

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置布局管理器

        binding.rvPic.setLayoutManager(layoutManager);
        thumbAdapter = new HorPicAdpter(this, picList);
        binding.rvPic.setAdapter(thumbAdapter);
        thumbAdapter.setSelectedPosition(position);
        binding.titleTv.setText("上传时间："+timeList.get(position));
        // These three checks run in order and the last match wins: a doctor loses the delete icon,
        // an empty todayCode shows it again, and when TimeUtil.isAfterToday(overDate) is false it
        // is hidden. For example, a doctor with no todayCode and an overDate that passes that
        // check still sees it.
        if ("doctor".equals(loginData.getUserInfoDTO().getType())) {
            //如果是医生不可以删除图片
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(todayCode)){
            binding.ivDelete.setVisibility(View.VISIBLE);
        }
        if (!TimeUtil.isAfterToday(overDate)) {
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                L.e("xx");
            }

            @Override
            public void onPageSelected(int positionx) {
                // Keeps the shared position in step with the pager, so a delete targets the
                // picture now shown.
                position=positionx;
                //显示时间
                binding.rvPic.smoothScrollToPosition(position);
                binding.titleTv.setText(getString(R.string.guidance_pic_hit_3)+timeList.get(position));
                thumbAdapter.setSelectedPosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                L.e("xx");
            }
        });
        // The lambda's position parameter shadows the field, so this.position is needed to update
        // it; when the page changes, setCurrentItem fires onPageSelected, which updates the title
        // and highlight.
        thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.position = position;
            binding.viewPager.setCurrentItem(this.position);
        });
        confirmDialog.setCancelOnClickListener(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setConfirmOnClickListener(getString(R.string.ok), v -> {
            confirmDialog.dismiss();
            // Without a network the dialog just closes and nothing is sent.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog();
                List<String> strings=new ArrayList<>();
                // Sends a one-element list holding the id at the current position; the result
                // arrives on EVENT_KEY_DEL_MDT_MDT_PICS.
                strings.add(""+idsList.get(position));
                baseAction.deleteGroupPictures(strings);
            }
        });
    }
}
