/*
 * Shows a patient's case-folder pictures for one visit: a horizontal strip of the visit's chosen
 * pictures above a two-tab pager of the patient's picture set. The constructor stores its
 * arguments, and initView reads them back to build the strip and both tab fragments. lazyLoad then
 * asks PatientAction for the patient's pictures by time and, for doctors or in upload mode, for
 * the visit's pictures by order. Results and user actions come back as string-keyed events
 * registered in initEventRespone. The strip is backed by the static ConstantsUtils.mPicFloderLis,
 * which the handlers read, mutate and replace, while picFolderDto holds the last by-time result
 * that both tabs are refreshed from.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientCheckinfoBinding;
import com.ralmerex.zh.module_me.entity.post.AddPicPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.ralmerex.zh.module_me.ui.setting.patient.adapter.HorPicAdpter;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.ChatFolderDto;
import com.syrator.garylianglib.entity.LoginDto;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.maue.BaseActivity;
import com.syrator.garylianglib.maue.DataBingFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.GlideSimpleLoader;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.dialog.ChoseDialog;
import com.syrator.garylianglib.widget.cusview.fragment.QMUIFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.fragment.UserTabSegment;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcherHelper;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckInfoFragment extends DataBingFragment<PatientAction, MeActivityPatientCheckinfoBinding> {

    /**
     * Last successful by-time response; it stays null until the first one arrives, yet
     * onPicChanged and onFolderListResult read its data.
     */
    public PicFloderDto picFolderDto;
    /**
     * Pages 1 and 0 of the pager; created in initView and swapped for restored pages in
     * instantiateItem, so event handlers push data to the pages on screen.
     */
    public PicTwoListFragment picTwoListFragment;
    public PicListFragment picListFragment;
    /**
     * Set in initView and read in the strip's click listener, both on the main thread, so get
     * returns the instance that was set.
     */
    public final ThreadLocal<ImageWatcherHelper> imageWatcherHelper = new ThreadLocal<>();
    public HorPicAdpter horPicAdapter;
    public long patientId, visitId;
    public int visitType;

    /**
     * Leaves the ids at zero; initView restores them from the arguments, which is the path a
     * re-created fragment takes.
     */
    public CheckInfoFragment() {
    }

    /**
     * patientId drives getFolderByTime; visitId and visitType drive getFolderByOrder. They are
     * kept in the arguments, so a fragment that the system re-creates gets them back.
     */
    public CheckInfoFragment(long patientId, long visitId, int visitType) {
        this.patientId = patientId;
        this.visitId = visitId;
        this.visitType = visitType;
        Bundle args = new Bundle();
        args.putLong("patientId", patientId);
        args.putLong("visitId", visitId);
        args.putInt("visitType", visitType);
        setArguments(args);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_activity_patient_checkinfo;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void initEventRespone() {
        // A PicFloderDto on success, otherwise a BaseResultEntity carrying the error message.
        registerObserver("EVENT_KEY_ME_CASEFOLDER_GET_BYTIME", Object.class)
                .observe(this, o -> {
                    onPicDataResult(o);
                });
        // The payload is an int that selects which tab to refresh; see onPicChanged.
        registerObserver("EVENT_KEY_CHANGE_PIC", Object.class)
                .observe(this, o -> {
                    onPicChanged(o);
                });

        // Only the added picture's caseFolderId is appended to the activity's static
        // caseFolderInfoList; the strip is not touched here.
        registerObserver("EVENT_KEY_CHANGE_ADD_PIC", Object.class)
                .observe(this, o -> {
                    PicFloderDto.DataBean dataBean = (PicFloderDto.DataBean) o;
                    PatientDetailsActivity.caseFolderInfoList.add(
                            new AddPicPost.CaseFolderInfoInModelListBean(
                                    dataBean.getCaseFolderId()
                            )
                    );
                });

        registerObserver("EVENT_KEY_ME_CASEFOLDER_GET_FOLDERBYORDER", Object.class)
                .observe(this, o -> {
                    onFolderListResult(o);
                });

        // Answer to the deleteFolderByOrder call made in confirmDeletePic; loadDiss closes the
        // dialog opened there. Only code 40001 reloads the by-time set, any other code just shows
        // the message, and a failed cast is logged.
        registerObserver("EVENT_KEY_ME_CASEFOLDER_DEL_FOLDERBYORDER", Object.class)
                .observe(this, o -> {
                    loadDiss();
                    try {
                        BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                        showNormalToast(baseResultEntity.getMessage());
                        if (baseResultEntity.getCode() == 40001) {
                            getPresenter().getFolderByTime(patientId);
                        }
                    } catch (Exception e) {
                        L.e("xx", e.toString());
                    }
                });

        registerObserver("EVENT_KEY_CHANGE_DEL_PIC", Object.class)
                .observe(this, o -> {
                    // The payload must be a boxed Long; any other type makes this unboxing cast
                    // throw.
                    long caseFolderId = (long) o;
                    confirmDeletePic(caseFolderId);
                });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Values come from the arguments rather than the fields, so the no-argument constructor
        // path gets them too.
        patientId = getArguments().getLong("patientId");
        visitId = getArguments().getLong("visitId");
        visitType = getArguments().getInt("visitType");
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = getContext();
        picTwoListFragment = new PicTwoListFragment(patientId);
        picListFragment = new PicListFragment(patientId);
        // Clears the shared refresh flag so a request raised before this view existed does not
        // cause an extra reload in onResume.
        ConstantsUtils.isUpdatePatientInfo = false;
        horPicAdapter = new HorPicAdpter(getContext());
        binding.picShowRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.picShowRv.setAdapter(horPicAdapter);
        // The strip starts from whatever the shared list holds and is hidden while it is empty.
        horPicAdapter.replaceData(ConstantsUtils.mPicFloderLis);
        binding.picShowRv.setVisibility(ConstantsUtils.mPicFloderLis.isEmpty() ? View.GONE : View.VISIBLE);

        imageWatcherHelper.set(ImageWatcherHelper.with(mActivity, new GlideSimpleLoader()));
        horPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                List<String> imageUrlList = new ArrayList<>();
                // All URLs are passed so the viewer can page through the whole strip, but mImgs
                // maps only the tapped position; tapping the third of five items maps key 2 alone.
                for (int i = 0; i < horPicAdapter.getData().size(); i++) {
                    imageUrlList.add(horPicAdapter.getData().get(i).getPictureUrl());
                }
                SparseArray<ImageView> mImgs = new SparseArray<>();
                // Expects each strip item to be a LinearLayout whose first child is the image; any
                // other layout throws here and the catch below only logs it.
                ImageView bigImageView = (ImageView) ((LinearLayout) view).getChildAt(0);
                mImgs.put(position, bigImageView);
                imageWatcherHelper.get().show(bigImageView, mImgs, toUriList(imageUrlList));
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
        initTabs();
    }

    @Override
    public void lazyLoad() {
        // just(1) emits once and observeOn moves both steps to the main thread, where they run in
        // order; each step issues its own request.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> {
                    //获取图片夹
                    getPresenter().getFolderByTime(patientId);
                })
                .doOnNext(integer -> {
                    // The login JSON is parsed on every load to read the user's type.
                    String infoJson = MySharedPreferencesUtil.getLoginInfo(mActivity);
                    LoginDto loginDto = new Gson().fromJson(infoJson, new TypeToken<LoginDto>() {
                    }.getType());
                    // This return leaves only the current step; the by-time request above has
                    // already been sent. A non-doctor gets the visit's pictures only when
                    // uploadMode is set.
                    if (!"doctor".equals(loginDto.getData().getUserInfoDTO().getType())
                            && !PatientDetailsActivity.uploadMode) { //如果不上传病历图片 不请求图片返回
                        return;
                    }
                    //传参查询这个条目下的图片
                    getPresenter().getFolderByOrder(visitId, visitType);
                })
                .subscribe();
        super.lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one raise of the flag yields one reload.
        if (ConstantsUtils.isUpdatePatientInfo) {
            //刷新所有图片数据
            ConstantsUtils.isUpdatePatientInfo = false;
            getPresenter().getFolderByTime(patientId);
        }
    }

    public final void onPicDataResult(Object o) {
        loadDiss();
        try {
            // On success both tabs get the same list; any other object is cast as a failure
            // entity, and if that cast or a call fails both tabs show an empty error message.
            if (o instanceof PicFloderDto) {
                picFolderDto = (PicFloderDto) o;
                picListFragment.setData(picFolderDto.getData());
                picTwoListFragment.setData(picFolderDto.getData());
            } else {
                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                showNormalToast(baseResultEntity.getMessage());
                picListFragment.showLoadError(baseResultEntity.getMessage());
                picTwoListFragment.showLoadError(baseResultEntity.getMessage());
            }
        } catch (Exception e) {
            picListFragment.showLoadError("");
            picTwoListFragment.showLoadError("");
        }
    }

    @Override
    public PatientAction createPresenter() {
        return new PatientAction(mActivity);
    }


    public final void onPicChanged(Object view_type) {
        // The strip is refreshed from the shared list before the refresh event is broadcast.
        horPicAdapter.replaceData(ConstantsUtils.mPicFloderLis);
        binding.picShowRv.setVisibility(ConstantsUtils.mPicFloderLis.isEmpty() ? View.GONE : View.VISIBLE);
        sendData("EVENT_KEY_PIC_UPDATE_REFRESH", "");
        // A value of 1 refreshes the page-1 tab and any other value the page-0 tab; both counters
        // are updated either way.
        int check = (int) view_type;
        L.e("接受更图片 check " + check);
        if (check == 1) {
            picTwoListFragment.setData(picFolderDto.getData());
        } else {
            picListFragment.setData(picFolderDto.getData());
        }
        picTwoListFragment.updateCompleteText();
        picListFragment.updateSelectedCount();
    }


    public void confirmDeletePic(long caseFolderId) {
        // Not cancelable, so only the two buttons close the dialog.
        ChoseDialog dialog = ChoseDialog.newInstance((BaseActivity) getActivity(), UiUtil.getString(R.string.app_name), "确认从资料夹删除图片吗");
        dialog
                .isCancelable(false)
                .setConfirmOnClickListener(getString(R.string.ok), view -> {
                    dialog.dismiss();
                    // Removes only the first item with a matching id; the break also stops the
                    // loop right after the removal has shifted the indices. The adapter is
                    // replaced only on a match, but visibility is recomputed either way.
                    for (int i = 0; i < ConstantsUtils.mPicFloderLis.size(); i++) {
                        if (ConstantsUtils.mPicFloderLis.get(i).getCaseFolderId() == caseFolderId) {
                            ConstantsUtils.mPicFloderLis.remove(ConstantsUtils.mPicFloderLis.get(i));
                            horPicAdapter.replaceData(ConstantsUtils.mPicFloderLis);
                            break;
                        }
                    }
                    binding.picShowRv.setVisibility(ConstantsUtils.mPicFloderLis.isEmpty() ? View.GONE : View.VISIBLE);
                    // The local removal above happens whether or not this check passes; only the
                    // server request and its loading dialog depend on it.
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog();
                        getPresenter().deleteFolderByOrder(caseFolderId);
                    }
                })
                .setCancelOnClickListener(getString(R.string.cancel),
                        view -> dialog.dismiss())
                .show();
    }

    /**
     * One Uri per string in the same order, so viewer positions line up with adapter positions; an
     * empty list gives an empty result.
     */
    public final List<Uri> toUriList(List<String> indexList) {
        List<Uri> picUriList = new ArrayList<>();
        for (String item : indexList) {
            Uri uri = Uri.parse(item);
            picUriList.add(uri);
        }
        return picUriList;
    }

    public final void initTabs() {
        QMUIFragmentPagerAdapter mAdapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public RxFragment createFragment(int position) {
                // Position 1 pairs with the mime_patient_tab_title_5 title and every other
                // position with the list fragment and title 4.
                if (position == 1) {
                    return picTwoListFragment;
                } else {
                    return picListFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a re-creation the pager shows the restored pages, not the ones made in
                // initView.
                Object page = super.instantiateItem(container, position);
                if (position == 1) {
                    picTwoListFragment = (PicTwoListFragment) page;
                } else {
                    picListFragment = (PicListFragment) page;
                }
                return page;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.mime_patient_tab_title_4);
                    case 1:
                        return getString(R.string.mime_patient_tab_title_5);
                    default:
                        break;
                }
                // Fallback title for positions other than 0 and 1, which a count of 2 never
                // requests.
                return "ViewPager";
            }

            @Override
            public int getCount() {
                return 2;
            }
        };

        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(0, false);
        binding.userTab.setTabTextSize(DensityUtil.dpToSp(17));
        binding.userTab.setDefaultNormalColor(getResources().getColor(R.color.color_333333));
        binding.userTab.setDefaultSelectedColor(getResources().getColor(R.color.color_29b56c));
        binding.userTab.setHasIndicator(true);
        binding.userTab.setIndicatorPosition(false);
        binding.userTab.setIndicatorWidthAdjustContent(true);
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.mime_patient_tab_title_4)));
        binding.userTab.addTab(new UserTabSegment.Tab(getString(R.string.mime_patient_tab_title_5)));
        binding.userTab.setupWithViewPager(binding.viewPager);
        binding.userTab.setMode(1);
        // With two pages, a limit of 2 keeps both in memory, so setData calls made while the other
        // tab is showing still reach a live page.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.userTab.addOnTabSelectedListener(new UserTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab hides that tab's sign count view.
                binding.userTab.hideSignCountView(index);
            }

            @Override
            public void onTabUnselected(int index) {
                L.e("xx");
            }

            @Override
            public void onTabReselected(int index) {
                binding.userTab.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {
                L.e("xx");
            }
        });
    }

    public final void onFolderListResult(Object o) {
        try {
            if (o instanceof ChatFolderDto) {
                ChatFolderDto chatFolderDto = (ChatFolderDto) o;
                List<PicFloderDto.DataBean> picFloderDtoList = new ArrayList<>();
                for (int i = 0; i < chatFolderDto.getData().size(); i++) {
                    PicFloderDto.DataBean dataBean = new PicFloderDto.DataBean();
                    // The (int) cast narrows the id; a long of 2147483648 would become
                    // -2147483648.
                    dataBean.setCaseFolderId((int) chatFolderDto.getData().get(i).getCaseFolderId());
                    dataBean.setPictureKey(chatFolderDto.getData().get(i).getPictureKey());
                    dataBean.setPictureUrl(chatFolderDto.getData().get(i).getPictureUrl());
                    picFloderDtoList.add(dataBean);
                }
                horPicAdapter.replaceData(picFloderDtoList);
                // The shared static now refers to this new list, which confirmDeletePic and
                // onPicChanged then use.
                ConstantsUtils.mPicFloderLis = picFloderDtoList;
                binding.picShowRv.setVisibility(picFloderDtoList.isEmpty() ? View.GONE : View.VISIBLE);
                // Both tabs are refreshed from the last by-time result, not from the by-order data
                // just converted.
                picTwoListFragment.setData(picFolderDto.getData());
                picListFragment.setData(picFolderDto.getData());
            } else {
                // Anything that is not a ChatFolderDto is treated as a failure entity; a failed
                // cast or null data ends in the catch, which only logs.
                showNormalToast(((BaseResultEntity) o).getMessage());
            }
        } catch (Exception e) {
            L.e("xx", e.toString());
        }
    }
}
