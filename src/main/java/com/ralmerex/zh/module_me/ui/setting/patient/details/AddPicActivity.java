/*
 * Lets the user add an image record to a patient's case folder, or edit an existing record when a
 * "picfolder" extra is passed. init fills an AddFolderPost from the intent and, in edit mode, from
 * the existing record, then builds a two-column category picker and requests the first-level
 * categories. Each reply arrives through a registered observer: the first-level reply requests the
 * second level for the chosen entry, and the second-level reply loads both columns into the picker
 * and restores the selection. A picked image goes through getQnImagesToken, and the returned key
 * becomes the post's picture key. submit validates the post and sends either an add or an update.
 */
package com.ralmerex.zh.module_me.ui.setting.patient.details;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.databinding.MeActivityPatientInfoAddpicBinding;
import com.ralmerex.zh.module_me.entity.PicTypeOneDto;
import com.ralmerex.zh.module_me.entity.PicTypeTwoDto;
import com.ralmerex.zh.module_me.entity.post.AddFolderPost;
import com.ralmerex.zh.module_me.entity.post.UpdateFolderPost;
import com.ralmerex.zh.module_me.ui.setting.action.PatientAction;
import com.hyphenate.library_im.L;
import com.hyphenate.library_im.config.HTTP;
import com.syrator.garylianglib.ConstantsUtils;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.GlideSimpleLoader;
import com.syrator.garylianglib.util.ImageHelper;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.imgpreview.ImageWatcherHelper;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加影像资料页
 */
@Route(path = "/module_me/ui/setting/patient/AddPicActivity")
public class AddPicActivity extends DataBingActivity<PatientAction, MeActivityPatientInfoAddpicBinding> {
    /**
     * Request body shared by every step; submit reads its picture key, second-level id and report
     * time, and in edit mode copies them into an UpdateFolderPost.
     */
    public AddFolderPost folderPost;
    /**
     * Existing record from the "picfolder" extra; null means add mode, otherwise its ids drive
     * preselection and submit sends an update.
     */
    public PicFloderDto.DataBean picFolder;
    /**
     * Latest remarks text and cursor range, written by the remarks TextWatcher and read in
     * afterTextChanged to enforce the 200-character limit.
     */
    public CharSequence currentText;
    public int selectionStart;
    public int selectionEnd;
    public ImageWatcherHelper imageWatcher;
    /**
     * Built once in showCategoryPicker; its columns are filled later by the second-level observer.
     */
    public OptionsPickerView categoryPicker;
    public List<PicTypeOneDto.DataBean> typeOneList = new ArrayList<PicTypeOneDto.DataBean>();
    public List<PicTypeTwoDto.DataBean> typeTwoList = new ArrayList<PicTypeTwoDto.DataBean>();
    public List<String> typeOneTitles = new ArrayList<String>();
    public List<String> typeTwoTitles = new ArrayList<String>();
    /**
     * Positions of the current picker selection in typeOneList and typeTwoList; the change
     * listener compares against oneLevelIndex to decide whether to reload the second column.
     */
    public int oneLevelIndex = 0;
    public int twoLevelIndex = 0;
    /**
     * URL used by the preview; it holds the existing record's URL, then the path handed to
     * getUploadImgCall, and finally HTTP.imageBaseUrl plus the returned key.
     */
    public String pictureUrl = "";
    /**
     * Category text shown in edit mode, built as the first-level title followed by a comma and the
     * second-level title.
     */
    public String selectedCategory = "";
    /**
     * Lets the edit-mode second-level preselection run only on the first second-level reply, so
     * later reloads from the picker don't overwrite the text or index.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_patient_info_addpic;
    }

    @Override
    public void init() {
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view).a(true, 0.2f).o();
        ActivityStack.getInstance().addActivity(new WeakReference<RxAppCompatActivity>(AddPicActivity.this));
        ARouter.getInstance().inject(AddPicActivity.this);
        binding.setEventClick(new EventClick());
        mActivity = AddPicActivity.this;
        mContext = AddPicActivity.this;
        imageWatcher = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader());
        initImagePicker();
        folderPost = new AddFolderPost();
        // Falls back to -1 when the intent carries no "patientId" extra; in edit mode the record's
        // own patient id replaces it below.
        folderPost.setPatientId(getIntent().getLongExtra("patientId", -1));
        picFolder = (PicFloderDto.DataBean) getIntent().getSerializableExtra("picfolder");
        folderPost.setUserToken(MySharedPreferencesUtil.getUserToken(AddPicActivity.this));
        // Edit mode prefills the post with the record's key, remarks, patient id, report time and
        // second-level id, so submit passes validation even if the user changes nothing.
        if (picFolder != null) {
            folderPost.setPictureKey(picFolder.getPictureKey());
            pictureUrl = picFolder.getPictureUrl();
            ImageHelper.displayImage(mContext, picFolder.getPictureUrl(), binding.ivPicture);
            folderPost.setRemarks(picFolder.getRemarks());
            folderPost.setPatientId(picFolder.getPatientId());
            folderPost.setReportTime(picFolder.getReportTime());
            folderPost.setSecondId(picFolder.getSecondId());
            folderPost.setUserToken(MySharedPreferencesUtil.getUserToken(AddPicActivity.this));

            binding.etRemarks.setText(picFolder.getRemarks());
            // Counter uses the same "n/200" format as the TextWatcher, e.g. a 12-character remark
            // shows "12/200".
            binding.tvRemarksCount.setText(picFolder.getRemarks().length() + "/200");
            binding.tvReportTime.setText(picFolder.getReportTime());

            binding.ivPreview.setVisibility(View.VISIBLE);
        }
        //初始化分类选择器
        showCategoryPicker(binding.tvCategory);
        // The picker has to exist before this request, because the reply chain ends in
        // categoryPicker.setNPicker.
        baseAction.getPicOneList();
    }

    @Override
    public void initEventRespone() {
        //影像资料分类
        registerObserver("EVENT_KEY_ME_PATIENT_PIC_ONE_LIST", Object.class).observe(this, o -> {
            // First-level reply: in edit mode it finds the index whose dictId equals the record's
            // oneLevelId and puts that title in selectedCategory; otherwise index 0 is used.
            // Either way the second level is requested for the record's or first entry. Non-DTO
            // replies are read as BaseResultEntity and their message is shown.
            loadDiss();
            try {
                if (o instanceof PicTypeOneDto) {
                    typeOneList = ((PicTypeOneDto) o).getData();
                    for (PicTypeOneDto.DataBean dataBean : ((PicTypeOneDto) o).getData()) {
                        typeOneTitles.add(dataBean.getOneLevelTitle());
                    }
                    if (!typeOneList.isEmpty()) {
                        if (null != picFolder) {
                            baseAction.getPatientPicList(picFolder.getOneLevelId());
                            for (int i = 0; i < typeOneList.size(); i++) {
                                if (typeOneList.get(i).getDictId() == picFolder.getOneLevelId()) {
                                    oneLevelIndex = i;
                                    selectedCategory = typeOneList.get(i).getOneLevelTitle();
                                    break;
                                }
                            }
                        } else {
                            oneLevelIndex = 0;
                            baseAction.getPatientPicList(typeOneList.get(0).getDictId());
                        }
                    }
                    // The second column starts at its first row; the edit-mode branch of the
                    // second-level observer may move it to the record's entry.
                    twoLevelIndex = 0;
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });

        //影像资料分类
        registerObserver("EVENT_KEY_ME_PATIENT_PIC_LIST", Object.class).observe(this, o -> {
            // Second-level reply replaces the second column's data and titles, then pushes both
            // title lists into the picker as independent columns.
            loadDiss();
            try {
                if (o instanceof PicTypeTwoDto) {
                    typeTwoList = ((PicTypeTwoDto) o).getData();
                    typeTwoTitles.clear();
                    for (PicTypeTwoDto.DataBean dataBean : ((PicTypeTwoDto) o).getData()) {
                        typeTwoTitles.add(dataBean.getTitle());
                    }
                    categoryPicker.setNPicker(typeOneTitles, typeTwoTitles, null);
                    // On the first reply in edit mode, the loop looks for the record's secondId;
                    // if found, with first title "A" and matching title "B", the label becomes
                    // "A,B". If nothing matches, twoLevelIndex stays 0 and the label is left as
                    // is.
                    if (null != picFolder && firstLoad) {
                        firstLoad = false;
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < typeTwoList.size(); i++) {
                            if (typeTwoList.get(i).getId() == picFolder.getSecondId()) {
                                twoLevelIndex = i;
                                selectedCategory = builder.append(selectedCategory + "," + typeTwoList.get(i).getTitle()).toString();
                                binding.tvCategory.setText(selectedCategory);
                                break;
                            }
                        }
                    }
                    // Moves the picker to the tracked positions, so after a first-column change it
                    // shows the new category with row 0 of its second level.
                    categoryPicker.setSelectOptions(oneLevelIndex, twoLevelIndex);
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });

        //上传图片结果
        registerObserver("EVENT_KEY_ME_GET_QN_IMAGES_TOKEN2", Object.class).observe(this, o -> {
            // Upload reply: a String is the stored image key; it becomes the post's picture key,
            // the full URL is built from HTTP.imageBaseUrl and displayed, and the preview button
            // is shown.
            loadDiss();
            try {
                if (o instanceof String) {
                    folderPost.setPictureKey((String) o);
                    pictureUrl = HTTP.imageBaseUrl + (String) o;
                    ImageHelper.displayImage(mContext, pictureUrl, binding.ivPicture);
                    binding.ivPreview.setVisibility(View.VISIBLE);
                } else {
                    showNormalToast(((BaseResultEntity) o).getMessage());
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });

        //新增影像列表
        registerObserver("EVENT_KEY_ME_CASEFOLDER_ADDFOLDER", Object.class).observe(this, o -> {
            // Shows the server message for any reply; only code 40001 sets
            // ConstantsUtils.isUpdatePatientInfo and closes the page.
            loadDiss();
            try {
                showNormalToast(((BaseResultEntity) o).getMessage());
                if (((BaseResultEntity) o).getCode() == 40001) {
                    ConstantsUtils.isUpdatePatientInfo = true;
                    finish();
                }
            } catch (Exception e) {
                L.e("xx", e.toString());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Counter and length limit for remarks; onTextChanged stores the text that
        // afterTextChanged checks.
        binding.etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                L.e("xx");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.etRemarks.getSelectionStart();
                selectionEnd = binding.etRemarks.getSelectionEnd();
                binding.tvRemarksCount.setText(currentText.length() + "/200");
                // Over 200 characters, the character just before the cursor is removed: typing a
                // 201st character at the end leaves the cursor at 201, so range 200..201 is
                // deleted, leaving 200. The cursor is saved before setText because setText moves
                // it and runs this watcher again.
                if (currentText.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.etRemarks.setText(s);
                    binding.etRemarks.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths, told apart by result and request code pairs (1004 with 100, 1005 with
        // 101), read the image list under different extra keys; only the first item's path is
        // passed to getPhotoDir.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    getPhotoDir(((ImageItem) images.get(0)).getPath());
                }
            }
        } else if (resultCode == 1005 && data != null && requestCode == 101) {
            ArrayList images = (ArrayList) data.getSerializableExtra("extra_image_items");
            if (images != null) {
                getPhotoDir(((ImageItem) images.get(0)).getPath());
            }
        }
    }

    /**
     * 影像资料分类选择器
     */
    public void showCategoryPicker(TextView textView) {
        // Called once from init; on confirm the chosen rows are looked up in the current lists,
        // and empty lists give empty titles and a second-level id of 0, which submit rejects.
        hideInput();
        categoryPicker = new OptionsPickerBuilder(AddPicActivity.this, (options1, option2, options3, v) -> {
            L.e("xx", "options1 " + options1 + " option2 " + option2);
            L.e("xx", "typeOneList.size() " + typeOneList.size() + " typeTwoList.size() " + typeTwoList.size());
            //返回的分别是三个级别的选中位置
            String oneLevelTitle = !typeOneList.isEmpty() ? typeOneList.get(options1).getOneLevelTitle() : "";
            String category = !typeTwoList.isEmpty() ? typeTwoList.get(option2).getTitle() : "";
            textView.setText(oneLevelTitle + "," + category);
            folderPost.setSecondId(!typeTwoList.isEmpty() ? typeTwoList.get(option2).getId() : 0);
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {
            // Only a change in the first column triggers a reload; the reply refreshes the second
            // column and resets it to row 0.
            if (oneLevelIndex != options1) {
                oneLevelIndex = options1;
                twoLevelIndex = 0;
                baseAction.getPatientPicList(typeOneList.get(oneLevelIndex).getDictId());
            }
        }).build();
    }

    /**
     * 时间选择器
     */
    public void showDatePicker(TextView textView) {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        // The range runs from the start date set here to the current moment, which is also the
        // initial selection. The boolean array shows only the year, month and day columns, and the
        // chosen date is written as yyyy-MM-dd to both the label and the post.
        startDate.set(1900, 1, 1);
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        TimePickerView timePickerView = new TimePickerBuilder(AddPicActivity.this, (date, v) -> {
            String reportTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
            textView.setText(reportTime);
            folderPost.setReportTime(reportTime);
        })
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setDividerColor(Color.BLACK)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();
        timePickerView.show();
    }

    public class EventClick {

        /**
         * Click handler bound to the layout. The guard lets a click through only when
         * IsFastClick.isFastClick() returns true. The vis_iv preview opens the image watcher on a
         * single image, mapping position 0 to ivPicture.
         */
        public void onClick(View view) {
            if (!IsFastClick.isFastClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.back_iv) {
                finish();
            } else if (viewId == R.id.upload_pic_iv) {
                hideInput();
                takeUserGally(mActivity);
            } else if (viewId == R.id.rl_pa_catory) {
                //影像资料分类选择
                hideInput();
                categoryPicker.show();
            } else if (viewId == R.id.rl_pa_time) {
                hideInput();
                showDatePicker(binding.tvReportTime);
            } else if (viewId == R.id.tv_submit) {
                submit();
            } else if (viewId == R.id.vis_iv) {
                try {
                    List<String> urls = new ArrayList<>();
                    urls.add(pictureUrl);
                    SparseArray<ImageView> groupAllSparseArray = new SparseArray<>();
                    groupAllSparseArray.put(0, binding.ivPicture);
                    imageWatcher.show(binding.ivPicture, groupAllSparseArray, toUris(urls));
                } catch (Exception e) {
                    L.e("xx", e.toString());
                }
            }
        }

        /**
         * Converts each string with Uri.parse and keeps the order, so index i matches the
         * SparseArray position.
         */
        public final List<Uri> toUris(List<String> urls) {
            List<Uri> uris = new ArrayList<>();
            for (String url : urls) {
                uris.add(Uri.parse(url));
            }
            return uris;
        }

        /**
         * Checks run in order: picture key, then a nonzero second-level id, then a report time;
         * the first missing one shows its hint and stops. Remarks are copied from the field only
         * after validation, and a request goes out only when the network check passes.
         */
        public final void submit() {
            if (TextUtils.isEmpty(folderPost.getPictureKey())) {
                showNormalToast(getString(R.string.mime_patient_add_pic_hit_1));
            } else if (folderPost.getSecondId() == 0) {
                showNormalToast(getString(R.string.mime_patient_add_hit_1));
            } else if (TextUtils.isEmpty(folderPost.getReportTime())) {
                showNormalToast(getString(R.string.mime_patient_add_hit_3));
            } else {
                folderPost.setRemarks(binding.etRemarks.getText().toString());
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog();
                    if (null != picFolder) {
                        // The local UpdateFolderPost shadows the field, so the field is reached as
                        // AddPicActivity.this.folderPost; the update is keyed by the record's
                        // caseFolderId.
                        UpdateFolderPost folderPost = new UpdateFolderPost(picFolder.getCaseFolderId(), AddPicActivity.this.folderPost.getPictureKey(), AddPicActivity.this.folderPost.getRemarks(), AddPicActivity.this.folderPost.getReportTime(), AddPicActivity.this.folderPost.getSecondId(), AddPicActivity.this.folderPost.getUserToken());
                        baseAction.updateFolder(folderPost);
                    } else {
                        baseAction.addFolder(folderPost);
                    }
                }
            }
        }
    }

    @Override
    public void getUploadImgCall(String pieUrl) {
        super.getUploadImgCall(pieUrl);
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog();
            this.pictureUrl = pieUrl;
            baseAction.getQnImagesToken(pieUrl);
        }
    }

    @Override
    public void finish() {
        // After the keyboard is hidden, the activity is removed from ActivityStack, pairing with
        // the addActivity call in init.
        super.finish();
        hideInput();
        ActivityStack.getInstance().removeActivity(new WeakReference<RxAppCompatActivity>(AddPicActivity.this));
    }

    @Override
    public PatientAction initAction() {
        // Action bound to this activity; every baseAction request in this class goes through it.
        return new PatientAction(AddPicActivity.this);
    }

    @Override
    public int getContentResId() {
        return 0;
    }
}
