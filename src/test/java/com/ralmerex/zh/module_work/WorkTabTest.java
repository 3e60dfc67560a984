package com.ralmerex.zh.module_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_work.splash.WorkMainActivity;
import com.ralmerex.zh.module_work.ui.fragment.QuestionFragment;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.entity.ChatIntentDataDto;
import com.syrator.garylianglib.event.LiveBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ChatApi;

/**
 * The Work tab lists the doctor's own work (his orders at the server), filters it by status and
 * type, reloads it on EVENT_KEY_WORK_DETAILS_REFRESH and opens an item's chat or question thread.
 */
public class WorkTabTest extends AppTestBase {

    /** The Work tab as its module shell hosts it. */
    static WorkMainActivity openWorkTab(AppTestBase test) {
        ARouter.getInstance().build("/module_work/ui/WorkMainActivity").navigation();
        return test.startNext(WorkMainActivity.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(WorkMainActivity host, Class<T> type) {
        for (Fragment f : host.fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out at a phone's width so that every row is bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static void clickRow(RecyclerView list, int position) {
        click(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void myWorkFiltersRefreshesAndOpensItems() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        WorkMainActivity host = openWorkTab(this);
        QuestionFragment work = page(host, QuestionFragment.class);
        RecyclerView list = work.binding.recyclerView;
        // the seed's three orders of doctor 101, newest first
        idleUntil(() -> work.adapter.getData().size() == 3);
        requireText(laidOut(list), "问题：最近咳嗽两周，夜间加重，需要做什么检查？");
        assertEquals(3, visibleTexts(list).stream().filter("进行中"::equals).count());

        // an order finished at the server shows after the refresh event
        ChatApi.of(server).orderByCode("TW202400502").orderStatus = 2;
        LiveBus.getDefault().postEvent("EVENT_KEY_WORK_DETAILS_REFRESH", null, true);
        idleUntil(() -> withText(list, "已完成") != null);

        // status tab "进行中", then the type pop-up: questions only
        click(work.binding.textViewThird);
        idleUntil(() -> work.adapter.getData().size() == 2);
        click(work.binding.textViewSixth);
        assertTrue(work.workPop.isShowing());
        click(work.workPop.getContentView().findViewById(R.id.work_type_question_cb));
        click(work.workPop.getContentView().findViewById(R.id.pop_confirm_tv));
        idleUntil(() -> work.adapter.getData().size() == 1);
        assertFalse(work.workPop.isShowing());

        // a question opens its thread for the doctor
        clickRow(list, 0);
        Intent question = nextStarted();
        assertEquals("com.ralmerex.zh.module_chat.ui.QuestionDetailsActivity", question.getComponent().getClassName());
        assertTrue(question.getBooleanExtra("isDoctor", false));
        assertEquals("ASK202400601", ((ChatIntentDataDto) question.getSerializableExtra("chatIntent")).getOrderCode());

        // reset the types: the guidance order opens its group chat
        click(work.binding.textViewSixth);
        click(work.workPop.getContentView().findViewById(R.id.pop_cancel_tv));
        idleUntil(() -> work.adapter.getData().size() == 2);
        clickRow(list, 1);
        Intent chat = nextStarted();
        assertEquals("com.ralmerex.zh.module_chat.ui.ChatMainActivity", chat.getComponent().getClassName());
        ChatIntentDataDto opened = (ChatIntentDataDto) chat.getSerializableExtra("chatIntent");
        assertEquals("group_501", opened.getImGroupId());
        assertEquals(1, opened.getChatIdent());
        assertEquals(5003L, (long) opened.getPatientId());
    }

    @Test
    public void expiredLoginShowsTheServersMessage() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // a login elsewhere replaces the stored token at the server
        server.login(server.accountByMobile(DOCTOR_MOBILE));
        WorkMainActivity host = openWorkTab(this);
        QuestionFragment work = page(host, QuestionFragment.class);
        idleUntil(() -> withText(host.getWindow().getDecorView(), "登录已失效，请重新登录") != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, work.adapter.getData().size());
    }
}
