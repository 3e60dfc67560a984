/*
 * Sets the doctor account on the stub server to status 2 with a reason, logs in through the real
 * login form, and waits until the review screen shows that reason, then checks the rejected status
 * and the resubmit button.
 */
package com.ralmerex.zh.module_login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.module_login.activity.ReviewResultActivity;

import org.junit.Test;

import stubserver.Account;

/** A rejected doctor logs in and sees the review result with the server's reason. */
public class ReviewResultActivityTest extends LoginTestBase {

    @Test
    public void rejectedDoctorSeesTheReason() {
        Account doctor = server.accountByMobile(DOCTOR_MOBILE);
        // Status 2 is the rejected state, as the status text asserted below shows.
        doctor.doctorStatus = 2;
        doctor.noAuditCause = "执业证书照片不清晰";
        ARouter.getInstance().build("/module_login/ui/LoginActivity").withBoolean("isLead", true).navigation();
        LoginActivity login = startNext(LoginActivity.class);
        LoginActivityTest.typePassword(login, DOCTOR_MOBILE, DOCTOR_PASSWORD);
        ReviewResultActivity review = startNext(ReviewResultActivity.class);
        // The reason arrives after the screen opens, so the test waits on the hint before
        // asserting the rest.
        idleUntil(() -> "执业证书照片不清晰".equals(review.binding.tvAuditHint.getText().toString()));
        assertEquals("审核未通过", review.binding.tvAuditStatus.getText().toString());
        assertEquals(View.VISIBLE, review.binding.btnLeft.getVisibility());
        assertEquals("重新提交资料", review.binding.btnRight.getText().toString());
        requireText(review.getWindow().getDecorView(), "执业证书照片不清晰");
    }
}
