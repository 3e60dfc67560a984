/*
 * Drives the analysis record list and the PDF report screen through ARouter after logging in the
 * person account, and checks what each row action starts or toasts. The first test reads two rows
 * from the list's layout manager and clicks the report and message actions on each. A finished
 * row's report opens PdfShowActivity with the URL the stub server gives for its order, while the
 * in-service row only toasts for the report and opens the chat screen with its order. The other
 * two tests open PdfShowActivity directly with a good and a bad URL, then check the pager and the
 * cached file.
 */
package com.ralmerex.zh.module_guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.ui.record.AnalysisRecordActivity;
import com.ralmerex.zh.module_guidance.ui.record.PdfShowActivity;
import com.syrator.garylianglib.entity.ChatIntentDataDto;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.GuidanceApi;

/** The analysis records with their actions, and the report shown from its PDF. */
public class RecordTest extends GuidanceTestBase {

    /**
     * Returns the laid-out row at that adapter position, or null while the layout manager has not
     * placed it yet; this is why the test waits for row 1 to be non-null before reading any row.
     */
    private View row(AnalysisRecordActivity records, int position) {
        return records.mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Builds the expected report URL from the stub server's record for order DZ202300401, so the
     * assertions compare against what the server serves.
     */
    private String reportUrl() {
        GuidanceApi guidance = GuidanceApi.of(server);
        return guidance.reportUrl(guidance.orderByCode("DZ202300401"));
    }

    @Test
    public void recordsOpenTheReportAndTheOrderChat() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/record/AnalysisRecordActivity").navigation();
        AnalysisRecordActivity records = startNext(AnalysisRecordActivity.class);
        // the finished analysis of the seed, then the guidance order in service (its chat is kept by the chat area)
        idleUntil(() -> records.adapter.getData().size() == 2 && row(records, 1) != null);
        // Position 0 is the finished analysis and position 1 the order in service, in the order
        // the adapter received them.
        View finished = row(records, 0);
        View inService = row(records, 1);
        requireText(finished, "王医生");
        requireText(finished, "就诊人：李患者");
        requireText(inService, "下单时间：2024-05-06 09:30");

        // The finished row has a report, so its click must start PdfShowActivity with the report
        // URL in the "url" extra.
        click(finished.findViewById(R.id.iv_first_doctor_report));
        Intent pdf = nextStarted();
        assertEquals(PdfShowActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(reportUrl(), pdf.getStringExtra("url"));

        // Messaging the doctor is refused for the finished order, and the refusal is only a toast.
        click(finished.findViewById(R.id.ll_send_message_to_doctor));
        assertEquals("当前订单不支持该操作", ShadowToast.getTextOfLatestToast());

        // Without a report, the in-service row toasts instead, and peekNextStartedActivity
        // confirms that this click started no screen.
        click(inService.findViewById(R.id.iv_first_doctor_report));
        assertEquals("分析报告暂未生成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The chat screen belongs to another module, so its class is compared by name; the order
        // is handed over as a serialized ChatIntentDataDto under "chatIntent".
        click(inService.findViewById(R.id.ll_send_message_to_doctor));
        Intent chat = nextStarted();
        assertEquals("com.ralmerex.zh.module_chat.ui.ChatMainActivity", chat.getComponent().getClassName());
        ChatIntentDataDto order = (ChatIntentDataDto) chat.getSerializableExtra("chatIntent");
        assertEquals("DZ202400501", order.getOrderCode());
        assertEquals("group_501", order.getImGroupId());
    }

    @Test
    public void reportIsDownloadedAndShown() throws Exception {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/record/PdfShowActivity").withString("url", reportUrl()).navigation();
        PdfShowActivity show = startNext(PdfShowActivity.class);
        // The progress view being hidden marks the end of loading in both the success test and the
        // failure test, so both wait on it before asserting.
        idleUntil(() -> show.binding.pdfProgress.getVisibility() == View.GONE);
        assertNotNull(show.pdfViewPager.getAdapter());
        assertEquals(show.pdfViewPager, show.binding.remotePdfRoot.getChildAt(0));
        // The download is cached under the order code as its file name; decoding as ISO-8859-1
        // maps each byte to one char, so the header check works on the raw bytes.
        byte[] file = Files.readAllBytes(new File(show.getCacheDir(), "DZ202300401.pdf").toPath());
        assertTrue(new String(file, StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    @Test
    public void missingReportShowsTheFailure() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_guidance/ui/record/PdfShowActivity")
                .withString("url", server.url("reports/NOPE.pdf")).navigation();
        PdfShowActivity show = startNext(PdfShowActivity.class);
        idleUntil(() -> show.binding.pdfProgress.getVisibility() == View.GONE);
        assertEquals("PDF加载失败", ShadowToast.getTextOfLatestToast());
        // indexOfChild returning -1 means the pager was never attached to the root after the
        // failed download.
        assertEquals(-1, show.binding.remotePdfRoot.indexOfChild(show.pdfViewPager));
    }
}
