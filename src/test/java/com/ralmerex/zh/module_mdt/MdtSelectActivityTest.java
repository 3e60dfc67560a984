/*
 * Walks the disease choice screen. open waits until the eight body regions have loaded from the
 * server. Picking a region shows its disease layer, and "next" starts the details screen with the
 * chosen disease's id and name. item runs a layout pass before each lookup so that the disease
 * grid has bound its cells.
 */
package com.ralmerex.zh.module_mdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralmerex.zh.module_mdt.ui.activity.MdtDetailsActivity;
import com.ralmerex.zh.module_mdt.ui.activity.MdtSelectActivity;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The body regions come from the majors list; a region shows its diseases, and "next" needs a
 * disease and opens its expert groups.
 */
public class MdtSelectActivityTest extends AppTestBase {

    @Test
    public void chosenDiseaseOpensItsExpertGroups() {
        MdtSelectActivity select = open();
        // Picking a region fills the major label and shows the disease layer.
        click(select.findViewById(R.id.tv_people_2));
        assertEquals("胸部", select.binding.tvMajor.getText().toString());
        assertEquals(View.VISIBLE, select.binding.rlDiseaseLayer.getVisibility());

        // With no disease picked, next is refused with a toast and nothing is started.
        click(select.findViewById(R.id.tv_mdt_part_second_next));
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        click(item(select, "肺癌"));
        click(select.findViewById(R.id.tv_mdt_part_second_next));
        Intent next = nextStarted();
        assertEquals(MdtDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The chosen disease's id 21 and name become the extras that MdtDetailsActivity is opened
        // with.
        assertEquals(21, next.getIntExtra("diseaseOid", -1));
        assertEquals("肺癌", next.getStringExtra("diseaseName"));
    }

    @Test
    public void ovarianCancerKeepsItsOwnId() {
        MdtSelectActivity select = open();
        // This region is picked by its cover image rather than its label. The id sent is 45, the
        // one the server gives this disease.
        click(select.findViewById(R.id.iv_cover_select_4));
        click(item(select, "卵巢癌"));
        click(select.findViewById(R.id.tv_mdt_part_second_next));
        assertEquals(45, nextStarted().getIntExtra("diseaseOid", -1));
    }

    private MdtSelectActivity open() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        MdtSelectActivity select = Robolectric.buildActivity(MdtSelectActivity.class).setup().get();
        // Eight majors mean the regions answer has arrived and filled the screen.
        idleUntil(() -> select.majors.size() == 8);
        return select;
    }

    /** The grid cell of the disease, after a layout pass of the page. */
    private static View item(MdtSelectActivity select, String disease) {
        View root = select.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Only the disease grid is searched, so a matching text elsewhere on the page cannot be
        // returned.
        View name = requireText(select.binding.rvDisease, disease);
        // The name is a child of the cell, and the cell's parent view is what takes the click.
        return (View) name.getParent();
    }
}
