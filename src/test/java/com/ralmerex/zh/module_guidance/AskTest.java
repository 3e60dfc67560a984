/*
 * Tests the consultation request form. openForm logs in and routes to it with the doctor's oid, a
 * title, a price, and the isGui flag that also selects orderPlace 0 or 1. It then waits for the
 * doctor's name and the form's code to load. choosePatient answers the patient-list request the
 * form starts, and chooseDuration accepts the duration dialog's preset. The tests check the pay
 * intent's AddGuiAskReq, the remembered patient, and the order in which missing fields are
 * reported.
 */
package com.ralmerex.zh.module_guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.library_im.store.SpStore;
import com.ralmerex.zh.module_guidance.entity.post.AddGuiAskReq;
import com.ralmerex.zh.module_guidance.ui.analysis.AskActivity;
import com.syrator.garylianglib.entity.PatientDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The consultation request form, its checks, and the patient chosen in the patient list. */
public class AskTest extends GuidanceTestBase {
    /**
     * The patient id both handed back as the pick result and expected in the request.
     */
    static final long PATIENT = 5003; // the person account's own seed patient

    private AskActivity openForm(boolean isGui, String title, String price) {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/analysis/AskActivity").withLong("oid", 101)
                .withString("title", title).withBoolean("isGui", isGui).withInt("orderPlace", isGui ? 0 : 1)
                .withString("serviceTime", "48").withString("guiPrice", price).navigation();
        AskActivity ask = startNext(AskActivity.class);
        // The code must be non-empty before returning, since the pay request copies it.
        idleUntil(() -> "王医生".equals(ask.binding.tvFirstDoctorName.getText().toString()) && !ask.code.isEmpty());
        return ask;
    }

    /** Opens the patient list from the form and answers it with the person's patient. */
    private void choosePatient(AskActivity ask) {
        click(ask.findViewById(R.id.rl_pa_user));
        // The result is delivered back with this same intent, so it reaches the form under the
        // request code the form used.
        ShadowActivity.IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals("com.ralmerex.zh.module_me.ui.setting.patient.PatientMainActivity", pick.intent.getComponent().getClassName());
        // The form must start the patient list with request code 1111 and the isSelect flag set.
        assertEquals(1111, pick.requestCode);
        assertTrue(pick.intent.getBooleanExtra("isSelect", false));
        PatientDto.DataBean.ResultsBean patient = new PatientDto.DataBean.ResultsBean();
        patient.patientId = PATIENT;
        patient.patientName = "李患者";
        // The chosen patient is passed under the "resultsBean" extra with RESULT_OK, which the
        // form reads to fill in the patient row.
        shadowOf(ask).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("resultsBean", patient));
    }

    private void chooseDuration(AskActivity ask) {
        click(ask.findViewById(R.id.rl_pa_times));
        // The dialog's preset is accepted without choosing an item; the tests expect "半年" as the
        // result.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void filledFormGoesToPayWithTheChosenPatient() {
        AskActivity ask = openForm(true, "导诊咨询", "99");
        assertEquals("导诊咨询", ask.binding.fTitleTv.getText().toString());
        choosePatient(ask);
        assertEquals("李患者", ask.binding.userTv.getText().toString());
        chooseDuration(ask);
        assertEquals("半年", ask.binding.timesTv.getText().toString());
        ask.binding.diseaseInfoEt.setText("体检发现右肺结节");
        click(ask.findViewById(R.id.btn_pay));

        Intent pay = nextStarted();
        assertEquals("com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity", pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("jumptype", 0));
        // The form sends "72" as the service time even though "48" was routed in.
        assertEquals("72", pay.getStringExtra("serviceTime"));
        AddGuiAskReq req = (AddGuiAskReq) pay.getSerializableExtra("req");
        assertEquals(PATIENT, req.getPatientId());
        assertEquals(101L, req.getDoctorId());
        assertEquals("半年", req.getIllnessTime());
        assertEquals("体检发现右肺结节", req.getDiseaseInfo());
        assertEquals("99", req.getPrice());
        assertEquals(ask.code, req.getCode());
        // isGui true was routed with orderPlace 0, and the request keeps 0.
        assertEquals(0, req.getOrderPlace());
        // the chosen patient is remembered for this doctor
        assertTrue(SpStore.getString("person_2_101_userinfo", "").contains("李患者"));
    }

    @Test
    public void incompleteConsultationFormIsRejected() {
        // Each pay click reports the next missing item: patient, then duration, then the illness
        // description, then the help text.
        AskActivity ask = openForm(false, "图文问诊", "50");
        click(ask.findViewById(R.id.btn_pay));
        assertEquals("请先选择就诊人", ShadowToast.getTextOfLatestToast());
        choosePatient(ask);
        click(ask.findViewById(R.id.btn_pay));
        assertEquals("请选择患病时长", ShadowToast.getTextOfLatestToast());
        chooseDuration(ask);
        click(ask.findViewById(R.id.btn_pay));
        assertEquals("请填写病情描述", ShadowToast.getTextOfLatestToast());
        ask.binding.diseaseInfoEt.setText("血压控制不稳定");
        // Cleared so the final assert sees that none of the refused clicks started pay.
        shadowOf(app).clearNextStartedActivities();
        click(ask.findViewById(R.id.btn_pay));
        assertEquals("请填写希望获得的帮助", ShadowToast.getTextOfLatestToast());
        // a 201st character typed into the help text is cut off
        ask.binding.helperEt.setText(new String(new char[200]).replace('\0', '字'));
        // Putting the cursor at the end makes the append land after the 200 characters. The field
        // then rejects the extra character, and the counter reads 200/200.
        ask.binding.helperEt.setSelection(200);
        ask.binding.helperEt.getText().append("多");
        assertEquals(200, ask.binding.helperEt.getText().length());
        assertEquals("200/200", ask.binding.helperNumTv.getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
