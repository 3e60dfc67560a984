/*
 * Opens the Work tab, selects its first tab (public questions) and waits for two network answers:
 * the AnswerFragment's three questions and the eight diseases of the majors pop-up. It then checks
 * "肺癌" in the pop-up. One test confirms the choice and expects the list to narrow to the single
 * matching question, tagged with that disease. The other scrolls the pop-up's list away and back
 * to check that the tick survives rebinding.
 */
package com.ralmerex.zh.module_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.zh.module_work.splash.WorkMainActivity;
import com.ralmerex.zh.module_work.ui.fragment.AnswerFragment;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;

/**
 * The Work tab's first tab lists the public questions and filters them by the diseases picked
 * in the majors pop-up.
 */
public class PublicQuestionTest extends AppTestBase {

    @Test
    public void publicQuestionsFilterByDisease() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        WorkMainActivity host = WorkTabTest.openWorkTab(this);
        requireText(host.fragment.binding.userTab, "公开问题");
        // Tab 0 is the public-questions page; the viewPager's current item 0 confirms it.
        click(host.fragment.binding.userTab.getChildAt(0));
        AnswerFragment answers = WorkTabTest.page(host, AnswerFragment.class);
        assertEquals(0, host.fragment.binding.viewPager.getCurrentItem());
        idleUntil(() -> answers.adapter.getData().size() == 3);
        // The pop-up is opened only once its diseases have arrived, otherwise "肺癌" might not yet
        // be a row.
        idleUntil(() -> answers.majorsPop.majorsAdpter.getData().size() == 8);

        click(answers.binding.textViewFirst);
        assertTrue(answers.majorsPop.isShowing());
        View pop = answers.majorsPop.getContentView();
        click(requireText(pop, "肺癌"));
        // Confirming reloads the filtered list, 3 rows down to 1, and closes the pop-up.
        click(pop.findViewById(R.id.pop_confirm_tv));
        idleUntil(() -> answers.adapter.getData().size() == 1);
        assertFalse(answers.majorsPop.isShowing());
        // laidOut measures the list at 1080x4000, so the row is bound before its text is searched.
        requireText(WorkTabTest.laidOut(answers.binding.recyclerView), "问题：体检发现肺部磨玻璃结节8mm，需要手术吗？");
        assertTrue(visibleTexts(answers.binding.recyclerView).contains("肺癌"));
    }

    @Test
    public void aCheckedDiseaseStaysCheckedWhenItsRowIsShownAgain() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        WorkMainActivity host = WorkTabTest.openWorkTab(this);
        click(host.fragment.binding.userTab.getChildAt(0));
        AnswerFragment answers = WorkTabTest.page(host, AnswerFragment.class);
        idleUntil(() -> answers.majorsPop.majorsAdpter.getData().size() == 8);
        click(answers.binding.textViewFirst);
        View pop = answers.majorsPop.getContentView();
        click(requireText(pop, "肺癌"));
        // the pop-up shows a few majors at a time: scrolling to the end and back binds the row anew
        RecyclerView majors = pop.findViewById(R.id.pop_majors_rv);
        // Scrolling 5000 pixels down and then back moves past the end and back again, so the row
        // is bound anew before its tick is read.
        majors.scrollBy(0, 5000);
        majors.scrollBy(0, -5000);
        assertTrue(((CheckBox) requireText(pop, "肺癌")).isChecked());
    }
}
