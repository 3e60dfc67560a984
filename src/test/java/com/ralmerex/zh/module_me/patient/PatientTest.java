/*
 * Robolectric tests that drive the Me module's patient screens against the stub server, then check
 * both what the screens show and what the server stored, read back through PatientApi. Before each
 * test the person account's login is stored and QnUtil's upload host is pointed at the stub server
 * through a system property, which is cleared after the test. Screens are opened by an ARouter
 * route and then built from the intent that route started, so each one receives the route's
 * extras. Server answers arrive asynchronously, so helpers poll with idleUntil until the data or
 * view holder they need exists before touching it.
 */
package com.ralmerex.zh.module_me.patient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.module_me.R;
import com.ralmerex.zh.module_me.ui.setting.patient.AddPatientActivity;
import com.ralmerex.zh.module_me.ui.setting.patient.CityMainActivity;
import com.ralmerex.zh.module_me.ui.setting.patient.PatientMainActivity;
import com.ralmerex.zh.module_me.ui.setting.patient.details.AddPicActivity;
import com.ralmerex.zh.module_me.ui.setting.patient.details.CheckInfoFragment;
import com.ralmerex.zh.module_me.ui.setting.patient.details.PatientDetailsActivity;
import com.ralmerex.zh.module_me.ui.setting.patient.details.UserInfoFragment;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.qn.QnUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.PatientApi;
import stubserver.StubServer;
import stubserver.UploadApi;

/** The patient list, adding a patient, the patient's details and case pictures, the city list. */
public class PatientTest extends AppTestBase {
    static final long PATIENT = 5003; // the person account's own seed patient
    /**
     * Set in the before-step; addFolder sends its access token as the userToken of the folder
     * request.
     */
    LoginDto login;

    @Before
    public void loginAndPointUploadsAtServer() {
        login = storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // With this property set, picture uploads from the screens go to the stub server, where
        // UploadApi can read back the stored bytes and count downloads.
        System.setProperty(QnUtil.UPLOAD_HOST_PROPERTY, UploadApi.of(server).uploadHost());
    }

    @After
    public void clearUploadHost() {
        // Cleared after each test so the override does not stay in the JVM for test classes that
        // run later.
        System.clearProperty(QnUtil.UPLOAD_HOST_PROPERTY);
    }

    PatientApi patients() {
        return PatientApi.of(server);
    }

    /** The patient list as the Me tab opens it. */
    ActivityController<PatientMainActivity> openList() {
        ARouter.getInstance().build("/module_me/ui/setting/patient/PatientMainActivity").navigation();
        // Built from nextStarted() so the activity gets exactly the intent the route above
        // produced, extras included.
        ActivityController<PatientMainActivity> list = Robolectric.buildActivity(PatientMainActivity.class, nextStarted()).setup();
        // Waits until the list request has been answered with at least one row, so callers can
        // read position 0 at once.
        idleUntil(() -> list.get().adapter.getItemCount() > 0);
        return list;
    }

    static View item(RecyclerView rv, int position) {
        // A holder exists only once the row has been laid out after the data arrived, so it is
        // polled first; the lookup below then does not return null.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the open picker (PickerView) with its wheels where they stand. */
    static void confirmPicker() {
        // Pressing the positive button keeps what the wheels show, so a test that turns no wheel
        // saves each wheel's starting entry.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String text(View root, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A case picture of the patient, added through the server's endpoint. */
    long addFolder(long patientId, String reportTime, int secondId) {
        // The picture bytes are stored on the upload stub first; the key it returns is what the
        // folder record points to.
        String key = UploadApi.of(server).store(png(0xff3366));
        // The JSON is built by hand with fixed remarks; secondId chooses the picture's subcategory
        // and reportTime its date row in the by-time tab.
        post("mdt-api/caseFolder/addFolder/v100", "{\"userToken\":\"" + login.getData().getUserInfoDTO().getAccessToken()
                + "\",\"patientId\":" + patientId + ",\"pictureKey\":\"" + key + "\",\"reportTime\":\"" + reportTime
                + "\",\"remarks\":\"复查\",\"secondId\":" + secondId + "}");
        List<PatientApi.Folder> folders = patients().foldersOf(patientId);
        // The new folder's id is taken as the last of the patient's folders, which holds as long
        // as the server lists folders in the order they were added.
        return folders.get(folders.size() - 1).caseFolderId;
    }

    /**
     * Posts JSON to a stub server path and fails the test unless the reply body contains 40001,
     * using the body as the failure message.
     */
    void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url(path)).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the reply completes the request; an error status makes getInputStream throw
            // an IOException, which becomes the AssertionError below.
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("40001"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Encodes an 8 by 8 image of one colour as PNG; different colours give different bytes, so a
     * test can match an upload to the exact file it came from.
     */
    static byte[] png(int rgb) {
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The patient's details with the case-pictures tab, opened with the given extras. */
    PatientDetailsActivity openDetails(ARouterExtras extras) {
        // Tests that must drive the lifecycle, for example to recreate the screen, use
        // openDetailsController instead.
        return openDetailsController(extras).get();
    }

    ActivityController<PatientDetailsActivity> openDetailsController(ARouterExtras extras) {
        // Every details screen opened here is for PATIENT; the per-test extras are added on top of
        // these two.
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance()
                .build("/module_me/ui/setting/patient/PatientDetailsActivity")
                .withLong("patientId", PATIENT).withString("name", "李患者");
        // Extras must be applied before navigation(), since that call turns the postcard into the
        // started intent.
        extras.apply(card);
        card.navigation();
        return startNextController(PatientDetailsActivity.class);
    }

    /**
     * Lets each test add its own extras to the postcard with a lambda.
     */
    interface ARouterExtras {
        void apply(com.alibaba.android.arouter.facade.Postcard card);
    }

    /**
     * Returns the first currently added fragment of the given type, or null while none is added,
     * which callers poll on.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    CheckInfoFragment checkInfo(PatientDetailsActivity details) {
        // The pictures fragment may not be added right after the activity starts, so it is awaited
        // first; only then can its field be polled.
        idleUntil(() -> fragment(details.getSupportFragmentManager(), CheckInfoFragment.class) != null);
        CheckInfoFragment check = fragment(details.getSupportFragmentManager(), CheckInfoFragment.class);
        // A non-null picFolderDto is taken as the folder list having arrived; tests later read its
        // data directly.
        idleUntil(() -> check.picFolderDto != null);
        return check;
    }

    /** The first picture cell of the by-time tab. */
    static View firstPicture(CheckInfoFragment check) {
        // The by-time list is nested: each outer row is one report date with a tv_header and holds
        // an inner RecyclerView of that date's pictures; this takes the first cell of the first
        // date.
        RecyclerView days = check.picListFragment.binding.recyclerView;
        RecyclerView cells = item(days, 0).findViewById(R.id.child_pic_view);
        return item(cells, 0);
    }

    /**
     * The seeded list's row belongs to PATIENT; clicking it starts the details screen with the
     * patient's id and name and userJump set to true.
     */
    @Test
    public void patientListShowsPatientsAndOpensDetails() {
        PatientMainActivity list = openList().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        View first = item(rv, 0);
        assertEquals("李患者", text(first, R.id.patient_name_tv));
        assertEquals("本人", text(first, R.id.patient_relation_tv));
        click(first);
        Intent details = nextStarted();
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(PATIENT, details.getLongExtra("patientId", 0));
        assertEquals("李患者", details.getStringExtra("name"));
        assertTrue(details.getBooleanExtra("userJump", false));
    }

    /**
     * Adds a patient through the whole form, follows the record to the server and back to the
     * list, where the new patient is shown in the first row.
     */
    @Test
    public void addedPatientShowsInTheList() {
        ActivityController<PatientMainActivity> list = openList();
        click(list.get().findViewById(R.id.add_tv));
        AddPatientActivity form = startNext(AddPatientActivity.class);
        // The category sheet and the city picker need data loaded from the server, so the test
        // waits for the city list and the category data before opening them.
        idleUntil(() -> !form.cityList.isEmpty() && form.categoryDialog.data != null);
        form.binding.etPaName.setText("王小明");
        form.binding.etPaIdNumber.setText("11010120100307271X");
        // the category sheet: a region, then one of its diseases
        click(form.findViewById(R.id.rl_pa_focus));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Index 1 of the left list picks a region and index 0 of the right list its first disease,
        // which the form then shows as the focus text.
        click(item(sheet.findViewById(R.id.leftdata_rv), 1));
        click(item(sheet.findViewById(R.id.rightdata_rv), 0));
        click(sheet.findViewById(R.id.tv_confirm));
        assertEquals("肺癌", form.binding.tvPaFocus.getText().toString());
        click(form.findViewById(R.id.rl_pa_relationship));
        confirmPicker(); // the wheel opens on 父女
        click(form.findViewById(R.id.rl_pa_city));
        confirmPicker(); // 北京市东城区
        form.binding.etPaMobile.setText("13911112222");
        click(form.findViewById(R.id.tv_save));
        // The account starts with one patient, so a second entry on the server shows that saving
        // went through; the new one is at index 1.
        idleUntil(() -> patients().patientsOf(2).size() == 2);
        PatientApi.Patient added = patients().patientsOf(2).get(1);
        assertEquals("王小明", added.patientName);
        assertEquals("肺癌", added.customDisease);
        // The picked relation and city are stored as numbers, not as the texts the wheels show.
        assertEquals(4, added.relation);
        assertEquals(1101, added.cityId);
        assertEquals("13911112222", added.mobile);
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper 800 ms after the toast so that the form's posted finish runs.
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(form.isFinishing());
        // back on the list, which reloads
        list.pause().resume();
        idleUntil(() -> list.get().adapter.getItemCount() == 2);
        // After resume the list shows two rows, the new patient first, with the relation text that
        // matches the stored number.
        View first = item(list.get().findViewById(R.id.recycler_view), 0);
        assertEquals("王小明", text(first, R.id.patient_name_tv));
        assertEquals("父女", text(first, R.id.patient_relation_tv));
    }

    /**
     * The province handler is wrapped so that the stub server's own answer gains one extra
     * province with no cities; with the three provinces the stub already returns, the form then
     * has four.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aProvinceWithoutCitiesDropsTheCityPickedBefore() {
        String path = "mdt-api/system config/getProvinceAndCity/v100";
        StubServer.Handler provinces = server.handler(path);
        server.handle(path, r -> {
            // The original handler's result is a list of province maps that can be appended to.
            List<Object> list = (List<Object>) provinces.handle(r);
            list.add(Map.of("provinceId", 81, "provinceName", "香港特别行政区", "pinyin", "xianggang", "cityDTOList", List.of()));
            return list;
        });
        ARouter.getInstance().build("/module_me/ui/setting/patient/AddPatientActivity").navigation();
        AddPatientActivity form = startNext(AddPatientActivity.class);
        idleUntil(() -> form.cityList.size() == 4);
        form.binding.etPaName.setText("王小明");
        form.binding.etPaIdNumber.setText("11010120100307271X");
        form.binding.tvPaFocus.setText("肺癌");
        click(form.findViewById(R.id.rl_pa_relationship));
        confirmPicker();
        click(form.findViewById(R.id.rl_pa_city));
        confirmPicker(); // 北京市东城区
        click(form.findViewById(R.id.rl_pa_city));
        // Index 3 is the appended province, the last of the four.
        turnFirstWheel(3);
        confirmPicker();
        assertEquals("香港特别行政区", form.binding.tvPaCity.getText().toString());
        click(form.findViewById(R.id.tv_save));
        idleUntil(() -> patients().patientsOf(2).size() == 2);
        // The new province has no city, so the city picked before is dropped and cityId is saved
        // as 0.
        assertEquals(0, patients().patientsOf(2).get(1).cityId);
    }

    /** Turns the first wheel of the open picker to the index, as a swipe on it does. */
    static void turnFirstWheel(int index) {
        // The wheel is found by position: the first child of the dialog's custom view holds the
        // wheels, and its first child is the first wheel.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
        int old = wheel.getValue();
        wheel.setValue(index);
        // setValue alone does not notify the listener, so the change listener is called by hand as
        // a swipe would, letting the picker refill the wheels that depend on this one.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        // Runs work the listener posted, before the test confirms the picker.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each save stops at the first failing check and shows its toast, so the checks are met one by
     * one in the order name, ID number, focus, relation, mobile.
     */
    @Test
    public void addPatientChecksRejectTheForm() {
        ARouter.getInstance().build("/module_me/ui/setting/patient/AddPatientActivity").navigation();
        AddPatientActivity form = startNext(AddPatientActivity.class);
        click(form.findViewById(R.id.tv_save));
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast());
        form.binding.etPaName.setText("王小明");
        form.binding.etPaIdNumber.setText("1101011980");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        form.binding.etPaIdNumber.setText("440106198507073326");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择既往病史或罕见病", ShadowToast.getTextOfLatestToast());
        form.binding.tvPaFocus.setText("肺癌");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择与本人关系", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.rl_pa_relationship));
        confirmPicker();
        form.binding.etPaMobile.setText("1391111222");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // the form passes; the server refuses the ID number the account already has
        form.binding.etPaMobile.setText("");
        // With the mobile empty the form passes and the request reaches the server, which refuses
        // an ID number the account already has and adds nothing.
        click(form.findViewById(R.id.tv_save));
        idleUntil(() -> "该就诊人已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, patients().patientsOf(2).size());
    }

    /**
     * The details screen opened with userJump true shows the stored patient, and saving a changed
     * relation updates the server record.
     */
    @Test
    public void detailsShowThePatientAndSaveChanges() {
        PatientDetailsActivity details = openDetails(card -> card.withBoolean("userJump", true));
        UserInfoFragment info = fragment(details.getSupportFragmentManager(), UserInfoFragment.class);
        // The masked ID number appearing shows that the patient has loaded; the other fields are
        // read after it.
        idleUntil(() -> "4401***********326".equals(info.binding.tvIdNumber.getText().toString()));
        assertEquals("李患者", details.binding.titleText.getText().toString());
        assertEquals("女", info.binding.tvSex.getText().toString());
        assertEquals("1985-07-07", info.binding.tvBirthday.getText().toString());
        assertEquals("160cm", info.binding.tvHeight.getText().toString());
        assertEquals("广东省广州市", info.binding.tvCity.getText().toString());
        assertEquals("本人", info.binding.tvRelationship.getText().toString());
        click(info.getView().findViewById(R.id.rl_pa_relationship));
        confirmPicker(); // 父女
        click(info.binding.tvSave);
        // Polls the server until the save has arrived with the new relation.
        idleUntil(() -> patients().patient(PATIENT).relation == 4);
        // the masked number sent back leaves the stored one as it was
        assertEquals("440106198507073326", patients().patient(PATIENT).patientIDINumber);
        // The height shown as text is sent back as the same number.
        assertEquals(160, patients().patient(PATIENT).height);
        idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A folder is added first so the recreated pictures tab has a date row to show; index 1 is
     * passed in every test that reads the pictures tab.
     */
    @Test
    public void detailsAndPicturesShowAgainWhenTheScreenIsRecreated() {
        addFolder(PATIENT, "2024-05-01", 21);
        ActivityController<PatientDetailsActivity> details = openDetailsController(card -> card.withInt("index", 1));
        checkInfo(details.get());
        // After recreate the fragments are new instances that load again, so both are looked up
        // afresh from the new activity instead of reused.
        details.recreate();
        UserInfoFragment info = fragment(details.get().getSupportFragmentManager(), UserInfoFragment.class);
        idleUntil(() -> "女".equals(info.binding.tvSex.getText().toString()));
        CheckInfoFragment check = checkInfo(details.get());
        assertEquals("2024-05-01", text(item(check.picListFragment.binding.recyclerView, 0), R.id.tv_header));
    }

    /**
     * In upload mode for an order, the picked picture's folder id is attached to order 88 of type
     * 2 on the server and the screen closes.
     */
    @Test
    public void picturesPickedInUploadModeAreAttachedToTheOrder() {
        long folder = addFolder(PATIENT, "2024-05-01", 21);
        PatientDetailsActivity details = openDetails(card -> card.withInt("orderType", 2).withLong("orderId", 88L)
                .withBoolean("isUpload", true).withInt("index", 1));
        CheckInfoFragment check = checkInfo(details);
        View root = check.picListFragment.getView();
        assertEquals("2024-05-01", text(item(check.picListFragment.binding.recyclerView, 0), R.id.tv_header));
        click(firstPicture(check));
        click(details.findViewById(R.id.select_tv));
        // The complete button counts the selected pictures against a limit of 50.
        assertEquals("完成(1/50)", check.picListFragment.binding.completeText.getText().toString());
        click(root.findViewById(R.id.selectpic_tv));
        idleUntil(details::isFinishing);
        assertEquals(List.of(folder), patients().orderPictures(88L, 2));
    }

    /**
     * With two folders the newest report is in the first cell; deleting it needs the dialog's
     * confirm, after which only the older folder remains on the server and in the fragment's data.
     */
    @Test
    public void aPictureIsDeletedOnlyAfterConfirming() {
        long kept = addFolder(PATIENT, "2024-05-01", 21);
        addFolder(PATIENT, "2024-06-01", 11);
        PatientDetailsActivity details = openDetails(card -> card.withBoolean("userJump", true).withInt("index", 1));
        CheckInfoFragment check = checkInfo(details);
        click(firstPicture(check)); // the newest report first
        click(details.findViewById(R.id.del_tv));
        View dialog = shownDialog(details).getDialog().getWindow().getDecorView();
        requireText(dialog, "确认从资料夹删除图片吗");
        click(requireText(dialog, "确定"));
        idleUntil(() -> patients().foldersOf(PATIENT).size() == 1);
        assertEquals(kept, patients().foldersOf(PATIENT).get(0).caseFolderId);
        idleUntil(() -> check.picFolderDto.getData().size() == 1);
    }

    /**
     * Covers the whole add-picture flow: an empty submit is refused, a photo is picked through the
     * gallery and uploaded, category, date and remarks are saved, and the pictures tab shows the
     * new picture from the server.
     */
    @Test
    public void addedPictureIsUploadedSavedAndShown() throws IOException {
        PatientDetailsActivity details = openDetails(card -> card.withBoolean("userJump", true).withInt("index", 1));
        CheckInfoFragment check = checkInfo(details);
        click(check.picListFragment.getView().findViewById(R.id.upload_tv));
        AddPicActivity add = startNext(AddPicActivity.class);
        idleUntil(() -> !add.typeTwoTitles.isEmpty());
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // pick a photo from the gallery
        byte[] photo = png(0x33aa55);
        // The photo is written to the app's external pictures directory before the gallery opens,
        // so it is there when the gallery lists images.
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Files.write(new File(dir, "report.png").toPath(), photo);
        click(add.findViewById(R.id.upload_pic_iv));
        // The gallery is built from the intent AddPicActivity asked to start for a result, and its
        // result is handed back by hand below.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        android.widget.ListView listView = findList(gallery.getWindow().getDecorView());
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        shadowOf(add).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // Picking starts the upload; a non-empty picture key means it finished, and the stored
        // bytes must equal the photo.
        idleUntil(() -> add.folderPost.getPictureKey() != null && !add.folderPost.getPictureKey().isEmpty());
        assertArrayEquals(photo, UploadApi.of(server).file(add.folderPost.getPictureKey()));
        // category, report date and remarks
        click(add.findViewById(R.id.rl_pa_catory));
        // Confirms the untouched category wheels, which is saved below as secondId 11.
        confirmPicker();
        assertEquals("检查报告,血常规", add.binding.tvCategory.getText().toString());
        click(add.findViewById(R.id.rl_pa_time));
        // The date wheel starts at today's date, which the saved reportTime confirms.
        confirmPicker();
        add.binding.etRemarks.setText("入院检查");
        click(add.findViewById(R.id.tv_submit));
        idleUntil(add::isFinishing);
        PatientApi.Folder saved = patients().foldersOf(PATIENT).get(0);
        assertEquals(11, saved.secondId);
        assertEquals(LocalDate.now().toString(), saved.reportTime);
        assertEquals("入院检查", saved.remarks);
        // back on the details the by-time tab reloads and shows the picture from the server
        check.onResume();
        idleUntil(() -> check.picFolderDto.getData().size() == 1);
        assertEquals(UploadApi.of(server).fileUrl(saved.pictureKey), check.picFolderDto.getData().get(0).getPictureUrl());
        // Binding the first cell starts the image load, which the stub counts as a download of the
        // saved key.
        firstPicture(check);
        idleUntil(() -> UploadApi.of(server).downloads(saved.pictureKey) > 0);
    }

    /**
     * The secondary-list handler answers an empty list for dictId 2 and the stub's own answer
     * otherwise, so the category at wheel index 1 has no subcategories.
     */
    @Test
    public void aCategoryWithoutSubcategoriesLeavesNoneChosen() {
        String path = "mdt-api/patientPicture/getPictureSecondaryList/v100";
        StubServer.Handler seconds = server.handler(path);
        server.handle(path, r -> "2".equals(r.param("dictId")) ? List.of() : seconds.handle(r));
        ARouter.getInstance().build("/module_me/ui/setting/patient/AddPicActivity").withLong("patientId", PATIENT).navigation();
        AddPicActivity add = startNext(AddPicActivity.class);
        idleUntil(() -> !add.typeTwoTitles.isEmpty());
        click(add.findViewById(R.id.rl_pa_catory));
        turnFirstWheel(1); // 影像资料, which has no second level now
        idleUntil(add.typeTwoTitles::isEmpty);
        confirmPicker();
        // With no subcategory the text ends after the comma and secondId stays 0.
        assertEquals("影像资料,", add.binding.tvCategory.getText().toString());
        assertEquals(0, add.folderPost.getSecondId());
    }

    /**
     * Depth-first search for the first ListView in the view tree, or null when there is none; used
     * to find the gallery's image list.
     */
    static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opened by its route, the city list keeps running after the looper idles, and its back button
     * finishes it.
     */
    @Test
    public void cityListOpensByItsRouteAndGoesBack() {
        ARouter.getInstance().build("/module_me/ui/setting/patient/CityMainActivity").navigation();
        CityMainActivity city = startNext(CityMainActivity.class);
        ShadowLooper.idleMainLooper();
        assertFalse(city.isFinishing());
        click(city.findViewById(R.id.back_iv));
        assertTrue(city.isFinishing());
    }
}
