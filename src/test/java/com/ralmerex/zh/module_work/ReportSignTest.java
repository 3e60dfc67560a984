/*
 * Opens ReportSignActivity through its route for the seed's order DZ202400501, with confirmStatus
 * 0 for writing and 1 for confirming. The first test fills both fields, submits, and reads the
 * server's live order: reportStatus becomes 1 with the texts saved, and confirming then moves it
 * to 2. The second test shows the form's own check on a half-filled form. It also shows the server
 * refusing to confirm a report never written, where the page stays open and reportStatus stays 0.
 */
package com.ralmerex.zh.module_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_work.ui.activity.ReportSignActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.res.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ChatApi;

/**
 * The doctor writes the analysis report of a guidance order, then confirms it; the form's
 * checks and the server's reject what is incomplete or out of turn.
 */
public class ReportSignTest extends AppTestBase {

    /** The report screen as the guidance chat opens it for the seed's order DZ202400501. */
    private ReportSignActivity openReport(int confirmStatus) {
        // The pdf, disease and suggestion are passed empty, so the form starts blank.
        // confirmStatus picks the mode whose label each test checks ("填写报告" or "确认并签名").
        ARouter.getInstance().build("/module_work/ui/activity/ReportSignActivity")
                .withLong("patientId", 5003L).withString("code", "DZ202400501").withString("pdfUrl", "")
                .withString("disease", "").withString("suggest", "").withLong("doctorId", 1L)
                .withInt("confirmStatus", confirmStatus).navigation();
        return startNext(ReportSignActivity.class);
    }

    @Test
    public void writtenReportIsSavedAndThenConfirmed() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // The flag is set to false first, so the later check proves that saving the report set it.
        Constants.isTest = false;
        ReportSignActivity report = openReport(0);
        requireText(report.binding.getRoot(), "填写报告");
        // The patient's name is fetched for patient 5003; the test waits for it before typing.
        idleUntil(() -> report.binding.patientNameTv.getText().toString().endsWith("李患者"));
        report.binding.diseaseAnalyseEt.setText("右肺结节，考虑良性可能大");
        report.binding.treatSuggestEt.setText("三个月后复查胸部CT");
        // The button is enabled once both fields have text; with only one field filled it is
        // disabled, as the next test shows.
        assertTrue(report.binding.makeReportTv.isEnabled());
        click(report.binding.makeReportTv);
        idleUntil(report::isFinishing);
        assertTrue(Constants.isTest);
        ChatApi.Order order = ChatApi.of(server).orderByCode("DZ202400501");
        assertEquals(1, order.reportStatus);
        assertEquals("右肺结节，考虑良性可能大", order.diseaseAnalyse);
        assertEquals("三个月后复查胸部CT", order.treatSuggest);

        // order is the server's live record, so after the confirm its reportStatus reads 2 without
        // a new lookup.
        ReportSignActivity confirm = openReport(1);
        requireText(confirm.binding.getRoot(), "确认并签名");
        confirm.binding.diseaseAnalyseEt.setText(order.diseaseAnalyse);
        confirm.binding.treatSuggestEt.setText(order.treatSuggest);
        click(confirm.binding.makeReportTv);
        idleUntil(confirm::isFinishing);
        assertEquals(2, order.reportStatus);
    }

    @Test
    public void incompleteOrUnwrittenReportIsRejected() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ReportSignActivity report = openReport(1);
        report.binding.diseaseAnalyseEt.setText("右肺结节");
        assertFalse(report.binding.makeReportTv.isEnabled());
        // performClick runs the listener even on a disabled view, so the form's own check answers
        // with a toast.
        click(report.binding.makeReportTv);
        assertEquals("请填写治疗建议", ShadowToast.getTextOfLatestToast());

        // confirming a report that was never written: the server refuses and the form stays
        report.binding.treatSuggestEt.setText("复查");
        click(report.binding.makeReportTv);
        // The refusal comes back asynchronously, so the test waits for the toast before checking
        // that the page is still open.
        idleUntil(() -> "报告尚未填写，不能确认".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        assertEquals(0, ChatApi.of(server).orderByCode("DZ202400501").reportStatus);
    }
}
