/*
 * Tests the paid question screen, reached either from the doctor's home page or directly by
 * ARouter as a follow-up, up to the point where an ask order exists on the stub server. ask()
 * types the question, presses pay, waits until UserPayUtil holds order type 3, then looks the
 * order up by the code UserPayUtil kept. The tests then check the order's doctor, text, parent and
 * group. They also check that payStatus is still 0, because the pay step cannot complete here.
 */
package com.ralmerex.zh.module_image_inquiry;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_image_inquiry.ui.IQQuestionPayActivity;
import com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.UserPayUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.QuestionApi;

/**
 * A paid question becomes an ask order and goes to WeChat pay, which is not installed here:
 * the order stays unpaid.
 */
public class IQQuestionPayActivityTest extends AppTestBase {

    private QuestionApi questions() {
        return QuestionApi.of(server);
    }

    /** Submits the question and waits until its pay request went to WeChat; returns the order. */
    private QuestionApi.Order ask(IQQuestionPayActivity pay, String question) {
        pay.binding.etQuestion.setText(question);
        click(pay.binding.btnPay);
        // UserPayUtil is read through getInstance, so the order type it holds shows that the pay
        // request was prepared; polling it waits out the request that creates the order.
        idleUntil(() -> UserPayUtil.getInstance().getOrderType() == 3);
        // The order code comes from the same instance, which ties the returned order to this
        // submission.
        return questions().orderByCode(UserPayUtil.getInstance().getOrderCode());
    }

    @Test
    public void aQuestionFromTheDoctorsHomePageBecomesAnUnpaidAskOrder() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        ARouter.getInstance().build("/module_image_inquiry/ui/activity/ImageIQMainActivity").withLong("oid", 101L).navigation();
        ImageIQMainActivity home = startNext(ImageIQMainActivity.class);
        // All four products must be loaded before pay is pressed; the first starts selected, so
        // pay opens the question screen.
        idleUntil(() -> home.adapter.getData().size() == 4);
        click(home.binding.payTv);
        IQQuestionPayActivity pay = startNext(IQQuestionPayActivity.class);
        assertEquals("王医生", pay.binding.tvDoctorName.getText().toString());
        assertEquals("20元", pay.binding.tvPrice.getText().toString());
        assertEquals("若医生24小时内未回复，费用将原路退回", pay.binding.tvServiceNotice.getText().toString());

        // Pressing pay with an empty question only toasts and creates no order.
        click(pay.binding.btnPay);
        assertEquals("请输入您要咨询的问题", ShadowToast.getTextOfLatestToast());

        QuestionApi.Order order = ask(pay, "最近咳嗽两周，夜间加重，需要做什么检查？");
        // The counter shows the typed length over a 600 limit: the question has 20 characters,
        // punctuation included, giving 20/600.
        assertEquals("20/600", pay.binding.tvCount.getText().toString());
        assertEquals(101, order.doctorId);
        assertEquals("最近咳嗽两周，夜间加重，需要做什么检查？", order.diseaseInfo);
        assertEquals(0, order.payStatus);
        assertEquals(101, UserPayUtil.getInstance().getDoctorId());
    }

    @Test
    public void aFollowUpShowsItsPriceAndJoinsItsQuestionThread() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        // The doctor is built locally and passed as the iqPayDto extra, so no home page is
        // involved; isNewOrder false with orderParentId 601 marks the question as a follow-up.
        IQPayDto.DataBean doctor = new IQPayDto.DataBean();
        doctor.setDoctorId(101);
        doctor.setDoctorName("王医生");
        doctor.setIdPhotos("");
        doctor.setServiceTime("24");
        ARouter.getInstance().build("/module_image_inquiry/ui/activity/IQQuestionPayActivity").withSerializable("iqPayDto", doctor)
                .withBoolean("isNewOrder", false).withString("showPrice", "10").withLong("orderParentId", 601L).navigation();
        IQQuestionPayActivity pay = startNext(IQQuestionPayActivity.class);
        // The price comes from the showPrice extra of 10, because the doctor object built here has
        // no price set.
        assertEquals("10元", pay.binding.tvPrice.getText().toString());
        QuestionApi.Order order = ask(pay, "吃药后好些了，还需要复查吗？");
        assertEquals(601, order.orderParentId);
        // The follow-up's group id is derived from its parent: ask_ plus 601.
        assertEquals("ask_601", order.imGroupId);
        assertEquals(0, order.payStatus);
    }
}
