/*
 * Exercises the screen that lists one picture type's case pictures behind a leading add cell.
 * openType routes to it with a built DataBean, the analysis code and an upload deadline. It builds
 * the screen from the routed intent and returns the controller so a test can drive the lifecycle.
 * Pictures are seeded at the stub server through savePicture. The tests check uploading, refusal
 * after the deadline, and deleting a picture from the preview screen.
 */
package com.ralmerex.zh.module_guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisPicPreViewActivity;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisPicShowActivity;
import com.syrator.garylianglib.entity.MDTPicTypeDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.GuidanceApi;

/** The pictures of one type, adding one, previewing and deleting one. */
public class AnalysisPicturesTest extends GuidanceTestBase {

    /**
     * Returns the ActivityController rather than the activity, so the deletion test can pause and
     * resume the screen to make it reload.
     */
    private ActivityController<AnalysisPicShowActivity> openType(String code, int pictureType, String overDate) {
        MDTPicTypeDto.DataBean type = new MDTPicTypeDto.DataBean();
        type.setChatGroupId(0);
        type.setPictureType(pictureType);
        type.setPictureTypeName("病理资料");
        ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisPicShowActivity")
                .withSerializable("dataBean", type).withString("todayCode", code).withString("overDate", overDate)
                .navigation();
        // Building the activity from nextStarted() runs it with exactly the extras routed above.
        return Robolectric.buildActivity(AnalysisPicShowActivity.class, nextStarted()).setup();
    }

    private View cell(AnalysisPicShowActivity show, int position) {
        return show.binding.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aPictureIsAddedToItsType() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        // A fresh code keeps the listed pictures to the ones this test stores.
        String code = newCode();
        savePicture(code, 2);
        // A deadline far in the future keeps uploading allowed; the next test passes a past date
        // to trigger the refusal.
        AnalysisPicShowActivity show = openType(code, 2, "3000-1-1 12:00").get();
        assertEquals("病理资料", show.binding.titleTv.getText().toString());
        // the add cell, then the stored picture
        idleUntil(() -> show.pictureAdapter.getData().size() == 2 && cell(show, 1) != null);

        click(cell(show, 0));
        pickPhoto(show, 0x55aa11);
        // Three entries are the add cell plus two pictures. The server now holds two records, and
        // the second is the new upload, with the same code and type.
        idleUntil(() -> show.pictureAdapter.getData().size() == 3);
        List<GuidanceApi.Picture> pictures = GuidanceApi.of(server).pictures();
        assertEquals(2, pictures.size());
        assertEquals(code, pictures.get(1).code);
        assertEquals(2, pictures.get(1).pictureType);
    }

    @Test
    public void noPictureIsAddedAfterTheUploadPeriod() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        String code = newCode();
        AnalysisPicShowActivity show = openType(code, 2, "2000-1-1 12:00").get();
        // With no stored picture, the list holds only the add cell.
        idleUntil(() -> show.pictureAdapter.getData().size() == 1 && cell(show, 0) != null);
        // Cleared so that any start caused by the refused click would be the only one seen.
        shadowOf(app).clearNextStartedActivities();
        click(cell(show, 0));
        assertEquals("已超过上传期限，不能再上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aPreviewedPictureIsDeletedAfterConfirming() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        String code = newCode();
        savePicture(code, 2);
        savePicture(code, 2);
        ActivityController<AnalysisPicShowActivity> controller = openType(code, 2, "3000-1-1 12:00");
        AnalysisPicShowActivity show = controller.get();
        // Three entries: the add cell, then the two stored pictures.
        idleUntil(() -> show.pictureAdapter.getData().size() == 3 && cell(show, 2) != null);
        long second = GuidanceApi.of(server).pictures().get(1).id;

        // Cell 2 is the second picture. The preview's position extra is 1 because it counts
        // pictures without the add cell.
        click(cell(show, 2));
        Intent open = nextStarted();
        assertEquals(1, open.getIntExtra("position", -1));
        AnalysisPicPreViewActivity preview = Robolectric.buildActivity(AnalysisPicPreViewActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, preview.binding.ivDelete.getVisibility());
        assertTrue(preview.binding.titleTv.getText().toString().startsWith("上传时间："));

        click(preview.binding.ivDelete);
        idleUntil(() -> shownDialog(preview) != null);
        // The confirm button is found by its text inside the dialog's own window.
        click(requireText(shownDialog(preview).getDialog().getWindow().getDecorView(), "确定"));
        idleUntil(preview::isFinishing);
        List<GuidanceApi.Picture> left = GuidanceApi.of(server).pictures();
        assertEquals(1, left.size());
        // The picture left is the first one, not the one that was previewed.
        assertTrue(left.get(0).id != second);

        // back on the type's pictures, the list is reloaded
        controller.pause().resume();
        // Two entries after the reload: the add cell and the remaining picture.
        idleUntil(() -> show.pictureAdapter.getData().size() == 2);
    }
}
