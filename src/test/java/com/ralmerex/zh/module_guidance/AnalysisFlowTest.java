/*
 * Covers the analysis flow from the intro screen to step two, where patient details and case
 * pictures are collected before pay. openStepTwo logs in, confirms the intro and waits until step
 * two has drawn all six picture-type rows. The tests then upload pictures through pickPhoto and
 * fill in the form. One test follows a complete form into the pay intent and checks the GuiPayReq
 * it carries. The other walks the pay button's refusals in the order the screen checks them.
 */
package com.ralmerex.zh.module_guidance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisStep2Binding;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisOneActivity;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity;
import com.syrator.garylianglib.entity.GuiPayReq;
import com.syrator.garylianglib.entity.MDTPicTypeDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.GuidanceApi;
import stubserver.UploadApi;

/** The analysis intro, then the patient's data and case pictures, on to pay. */
public class AnalysisFlowTest extends GuidanceTestBase {

    /**
     * Both the adapter size and the laid-out child count must reach 6; otherwise typeRow can
     * return null for rows not yet drawn.
     */
    private AnalysisTwoActivity openStepTwo() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisOneActivity").navigation();
        AnalysisOneActivity intro = startNext(AnalysisOneActivity.class);
        click(intro.binding.btFirstAnalysisTep1Confirm);
        AnalysisTwoActivity two = startNext(AnalysisTwoActivity.class);
        GuidanceActivityAnalysisStep2Binding b = two.binding;
        idleUntil(() -> two.adapter.getData().size() == 6 && b.recyclerView.getChildCount() == 6);
        return two;
    }

    private View typeRow(AnalysisTwoActivity two, int position) {
        // findViewByPosition only finds rows that are laid out, so this relies on the wait in
        // openStepTwo.
        return two.binding.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void patientDataAndAPictureLeadToPay() {
        AnalysisTwoActivity two = openStepTwo();
        GuidanceActivityAnalysisStep2Binding b = two.binding;
        assertEquals("王医生", b.tvDoctorName.getText().toString());
        assertEquals("99元", b.tvPrice.getText().toString());
        // The screen assigns this analysis code itself; both the stored pictures and the pay
        // request must carry it.
        String code = two.code;
        assertFalse(code.isEmpty());

        // a case picture of the first type, from the gallery
        click(typeRow(two, 0));
        // Clicking the row starts the gallery for a result, which pickPhoto answers with a PNG of
        // this colour.
        byte[] photo = pickPhoto(two, 0x22aa66);
        idleUntil(() -> two.adapter.getData().get(0).getPictureNum() == 1);
        List<GuidanceApi.Picture> saved = GuidanceApi.of(server).pictures();
        assertEquals(1, saved.size());
        assertEquals(code, saved.get(0).code);
        // The row at position 0 is stored as pictureType 1, one above its list position.
        assertEquals(1, saved.get(0).pictureType);
        // The uploaded file's bytes must equal the picked PNG, so the photo reached the upload
        // host unchanged.
        assertArrayEquals(photo, UploadApi.of(server).file(saved.get(0).key));

        b.etName.setText("张三");
        click(b.rlBirthday);
        // The birthday dialog is accepted with its preset date; the test reads the chosen value
        // back from tvBirthday instead of fixing one.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(b.llSexWoman);
        click(b.checkboxAgreement);
        click(b.btnPay);

        Intent pay = nextStarted();
        assertEquals("com.ralmerex.zh.module_guidance.ui.analysis.AnalysisPayActivity", pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("jumptype", 0));
        GuiPayReq req = (GuiPayReq) pay.getSerializableExtra("guiPayReq");
        assertEquals("张三", req.getUserName());
        assertEquals(b.tvBirthday.getText().toString(), req.getBirdth());
        assertFalse(req.getBirdth().isEmpty());
        // Choosing the woman option is sent as sex 1.
        assertEquals(1, req.getSex());
        assertEquals(code, req.getCode());
        // The price goes out as "99", without the unit suffix shown on screen.
        assertEquals("99", req.getPrice());
        assertEquals(101L, req.getDoctorId());
    }

    @Test
    public void payIsRefusedUntilTheFormIsComplete() {
        AnalysisTwoActivity two = openStepTwo();
        GuidanceActivityAnalysisStep2Binding b = two.binding;
        click(b.btnPay);
        assertEquals("请输入患者姓名", ShadowToast.getTextOfLatestToast());
        b.etName.setText("张三");
        b.tvBirthday.setText("1980-02-01");
        click(b.btnPay);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(b.llSexMan);
        click(b.btnPay);
        assertEquals("请至少上传一张图片资料", ShadowToast.getTextOfLatestToast());
        click(typeRow(two, 2));
        pickPhoto(two, 0x884422);
        idleUntil(() -> two.adapter.getData().get(2).getPictureNum() == 1);
        // Cleared after the upload so the gallery start does not count; the final null then shows
        // that pay itself started nothing.
        shadowOf(app).clearNextStartedActivities();
        click(b.btnPay);
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
