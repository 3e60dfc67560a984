/*
 * Creates an analysis order and a picture-text consultation through their pay screens. The tests
 * check the order record at the stub's GuidanceApi and the current order recorded in the
 * UserPayUtil singleton. The pay tests wait first for the order to appear at the server, then for
 * UserPayUtil to record it. The last test calls the order and pay endpoints directly with post,
 * then reopens step two twice. It shows that an unpaid order's code is reused from SpStore and
 * that a paid one causes a new code to be stored.
 */
package com.ralmerex.zh.module_guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.hyphenate.library_im.store.SpStore;
import com.ralmerex.zh.module_guidance.entity.post.AddGuiAskReq;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisPayActivity;
import com.ralmerex.zh.module_guidance.ui.analysis.AnalysisTwoActivity;
import com.ralmerex.zh.module_guidance.ui.analysis.AskPayActivity;
import com.syrator.garylianglib.entity.GuiPayReq;
import com.syrator.garylianglib.entity.IQPayDto;
import com.syrator.garylianglib.entity.PatientDto;
import com.syrator.garylianglib.entity.UserPayUtil;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.GuidanceApi;

/**
 * An analysis order and a picture-text consultation are created by the server and
 * handed to WeChat pay, which is not installed here: the orders stay unpaid.
 */
public class PayTest extends GuidanceTestBase {
    /**
     * The patient id both set on the request and expected on the created order.
     */
    static final long PATIENT = 5003; // the person account's own seed patient

    private GuidanceApi guidance() {
        return GuidanceApi.of(server);
    }

    @Test
    public void analysisOrderIsCreatedAndHandedToWeChat() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        String code = newCode();
        // A code with a stored picture of type 1 is prepared first, as step two would have done.
        savePicture(code, 1);
        GuiPayReq req = new GuiPayReq();
        req.setUserName("张三");
        req.setBirdth("1980-02-01");
        req.setSex(0);
        req.setCode(code);
        req.setPrice("99");
        req.setDoctorId(101);
        ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisPayActivity").withSerializable("guiPayReq", req)
                .withString("title", "导诊分析支付").withInt("jumptype", 1).navigation();
        AnalysisPayActivity pay = startNext(AnalysisPayActivity.class);
        assertEquals("导诊分析支付", pay.binding.tvTitle.getText().toString());
        // The screen shows the request's price with a yuan sign in front.
        assertEquals("¥99", pay.binding.tvPrice.getText().toString());

        click(pay.binding.tvPay);
        idleUntil(() -> guidance().orderByCode(code) != null);
        GuidanceApi.Order order = guidance().orderByCode(code);
        // The second wait is needed because the order exists at the server before UserPayUtil
        // records its id.
        idleUntil(() -> UserPayUtil.getInstance().getCurrentOrderId() == order.id);
        // Type 1 marks an analysis order; the consultation test expects 2.
        assertEquals(1, UserPayUtil.getInstance().getOrderType());
        assertEquals("张三", order.userName);
        assertEquals("99", order.price);
        // Pay status 0 shows the order was created but stays unpaid.
        assertEquals(0, order.payStatus);
    }

    @Test
    public void consultationOrderIsCreatedAndHandedToWeChat() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        AddGuiAskReq req = new AddGuiAskReq();
        req.setOrderPlace(1);
        req.setCode(newCode());
        req.setUserToken(token());
        req.setDiseaseInfo("咳嗽两周，夜间加重");
        req.setHopeHelp("需要做哪些检查");
        req.setIllnessTime("一个月");
        req.setDoctorId(101);
        req.setPatientId(PATIENT);
        req.setPrice("50");
        // An empty list, so the consultation carries no case folder.
        req.setCaseFolderInfoInModelList(new ArrayList<>());
        PatientDto.DataBean.ResultsBean patient = new PatientDto.DataBean.ResultsBean();
        patient.patientId = PATIENT;
        patient.patientName = "李患者";
        patient.age = 40;
        IQPayDto.DataBean doctor = new IQPayDto.DataBean();
        doctor.setDoctorId(101);
        doctor.setDoctorName("王医生");
        doctor.setIdPhotos("");
        ARouter.getInstance().build("/module_guidance/ui/analysis/AskPayActivity").withSerializable("req", req)
                .withInt("jumptype", 2).withSerializable("resultsBean", patient).withSerializable("doctorInfo", doctor)
                .withString("serviceTime", "48").navigation();
        AskPayActivity pay = startNext(AskPayActivity.class);
        assertEquals("李患者", pay.binding.patientNameTv.getText().toString());
        assertEquals("需要做哪些检查", pay.binding.hopeHelpTv.getText().toString());
        // The picture-text layout shows for this consultation, and the service time appears in
        // hours.
        assertEquals(View.VISIBLE, pay.binding.picAskLayout.getVisibility());
        assertEquals("服务时长：48小时", pay.binding.serviceTimeTv.getText().toString());

        click(pay.binding.payTv);
        // The order code is null until the screen has created the order, so it is checked before
        // the lookup.
        idleUntil(() -> UserPayUtil.getInstance().getOrderCode() != null
                && guidance().orderByCode(UserPayUtil.getInstance().getOrderCode()) != null);
        GuidanceApi.Order order = guidance().orderByCode(UserPayUtil.getInstance().getOrderCode());
        // The consultation is stored with kind "TW", under the chosen patient and with the
        // description as sent.
        assertEquals("TW", order.kind);
        assertEquals(PATIENT, order.patientId);
        assertEquals("咳嗽两周，夜间加重", order.diseaseInfo);
        assertEquals(order.id, UserPayUtil.getInstance().getCurrentOrderId());
        assertEquals(2, UserPayUtil.getInstance().getOrderType());
        assertEquals(PATIENT, UserPayUtil.getInstance().getPatientId());
        assertEquals(0, order.payStatus);
    }

    @Test
    public void anUnpaidOrderKeepsItsAnalysisCodeAndAPaidOneGetsANewCode() {
        loginAs(PERSON_MOBILE, PERSON_PASSWORD);
        String code = newCode();
        savePicture(code, 1);
        // Creates the analysis order directly; its "data" object carries the new order id used
        // below.
        JsonObject created = post("mdt-api/treamentOrder/addOrUpdate/v100", "{\"userName\":\"张三\",\"birdth\":\"1980-02-01\","
                + "\"sex\":0,\"code\":\"" + code + "\",\"price\":\"99\",\"doctorId\":101}").getAsJsonObject("data");
        // The pay-info request names that order id, with order type 0 and pay id 2.
        String info = "{\"orderType\":0,\"userToken\":\"" + token() + "\",\"authcode\":\"123456\",\"orderId\":"
                + created.get("id").getAsLong() + ",\"payId\":2}";
        // The first request returns a prepay id for the order.
        assertNotNull(post("orderPay-api/orderPay/getTreamentInfo/v100", info).getAsJsonObject("data").get("prepayid"));
        // asking again still finds it unpaid
        assertEquals(40001, post("orderPay-api/orderPay/getTreamentInfo/v100", info).get("code").getAsInt());
        // The order is still at pay status 0 after both requests.
        assertEquals(0, guidance().orderByCode(code).payStatus);
        // Storing the code under this key makes step two reuse it, as the asserts below show.
        SpStore.putString("person_2_101_Code", code);

        ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisTwoActivity").navigation();
        AnalysisTwoActivity two = startNext(AnalysisTwoActivity.class);
        idleUntil(() -> two.adapter.getData().size() == 6);
        assertEquals(code, two.code);
        // The reused code keeps the one picture stored under it above.
        assertEquals(1, two.adapter.getData().get(0).getPictureNum());

        // Once the order is marked paid, reopening step two must not keep the old code.
        guidance().setPaid(code);
        two.finish();
        ARouter.getInstance().build("/module_guidance/ui/analysis/AnalysisTwoActivity").navigation();
        AnalysisTwoActivity next = startNext(AnalysisTwoActivity.class);
        // Waits until step two has replaced the code, then checks the new code was written back
        // under the same key.
        idleUntil(() -> next.adapter.getData().size() == 6 && !next.code.equals(code));
        assertEquals(next.code, SpStore.getString("person_2_101_Code", ""));
        // The new code starts with no pictures of the first type.
        assertEquals(0, next.adapter.getData().get(0).getPictureNum());
    }
}
