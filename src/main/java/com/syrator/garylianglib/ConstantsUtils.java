/*
 * Holds app-wide static flags, screen classes and a shared picture-folder list, plus dialog
 * helpers for doctor-only actions and weak passwords. isCanDo decides from role and audit status
 * and calls showDialog for an unaudited doctor. Each dialog's confirm button routes through
 * ARouter to a web page whose URL comes from WebUtil.buildTokenUrl.
 */
package com.syrator.garylianglib;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.entity.PicFloderDto;
import com.syrator.garylianglib.util.data.UserUtil;
import com.syrator.garylianglib.util.dialog.SelectDialog;
import com.syrator.res.Constants;
import com.syrator.res.web.WebUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstantsUtils {

    public static final String HOME_TAG = "home";
    public static final String POSTER_TAG = "poster";
    public static final String CAR_TAG = "car";
    public static final String MINE_TAG = "mine";
    /**
     * Static refresh flags last for the whole process and nothing in this class reads or writes
     * them, so a flag that is set stays set until some code resets it.
     */
    public static boolean isUpdatePic;//图片有变化刷新
    public static boolean isUpdateTwoPic;//图片有变化刷新
    public static boolean isUpdatePatient;//用户有变化刷新
    public static boolean isUpdatePatientInfo;//用户有变化刷新
    public static boolean isUpdateWechat;//微信绑定有变化刷新
    public static boolean isHasNextWeb;//是否有下一步
    public static Class mMainActivity; //MainActivity类型
    public static Class mPayActivity; //PayActivity类型
    public static Class mQuestionPayActivity; //问题提交订单页面类型
    /**
     * One shared mutable list, created once; every holder of the reference sees changes made by
     * others.
     */
    public static List<PicFloderDto.DataBean> mPicFloderLis = new ArrayList<>();

    //判断医生的资质认证状态，未通过认证时弹出对应提示
    public static boolean isCanDo(String role, int status, AppCompatActivity mContext) {
        // Worked cases: role "doctor" with status 1 returns true; status -1, 0 or 2 shows the
        // dialog and returns false; any other status, such as 3, returns false with no dialog; any
        // other role, null included, returns true.
        boolean isAudit = false;
        if ("doctor".equals(role)) {
            if (status == -1 || status == 0 || status == 2) {
                try {
                    showDialog(status, mContext);
                } catch (Exception e) {
                    // A failure in the first showDialog is logged and the call is tried once more;
                    // a second failure propagates to the caller.
                    Log.e("xx", e.toString());
                    showDialog(status, mContext);
                }
                return false;
            }
            if (status == 1) {
                isAudit = true;
            }
        } else {
            isAudit = true;
        }
        return isAudit;
    }

    //显示公共的对话框
    public static void showDialog(int status, AppCompatActivity mContext) {
        SelectDialog dialog = SelectDialog.newInstance(mContext, "提示", "只有通过“医生资质认证” 的医生才可以执行该操作。", "", "");
        dialog.setTitleColor(R.color.black);
        dialog.isWhile(true);
        dialog.setCancelOnClickListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmOnClickListener("查看认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The audit page is the default target; only status -1 swaps in the addition page,
                // so statuses 0 and 2 both land on audit.
                String url = WebUtil.buildTokenUrl(mContext, BuildConfig.Java_API_BASE_URL, "app/profile/doctor/audit");
                //如果认证失败，去修改认证
                try {
                    if (status == -1) {
                        url = WebUtil.buildTokenUrl(mContext, BuildConfig.Java_API_BASE_URL, "app/profile/doctor/addition");
                    }
                } catch (Exception e) {
                    Log.e("xx", e.toString());
                }

                ARouter.getInstance()
                        .build(ConstantArouter.Web.PATH_WEB_OTHER_ACTIVITY)
                        .withString("webUrl", url)
                        .navigation();
            }
        });
        dialog.show();
    }

    public static void showPwdDialog(AppCompatActivity mContext) {
        // The prompt is skipped when Constants.baseUrl is empty or when UserUtil.isPassword
        // returns true for it.
        if (TextUtils.isEmpty(Constants.baseUrl)) {
            return;
        }
        if (UserUtil.isPassword(Constants.baseUrl)) {
            return;
        }

        final SelectDialog dialog = SelectDialog.newInstance(mContext, "提示", "当前密码安全性较低，建议您修改密码", "", "");
        dialog.setTitleColor(R.color.black);
        dialog.isWhile(true);
        dialog.setCancelOnClickListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setConfirmOnClickListener("前往修改", (view) -> {
            dialog.dismiss();
            ARouter.getInstance()
                    .build(ConstantArouter.Web.PATH_WEB_ONLY_ACTIVITY)
                    .withString("webUrl", WebUtil.buildTokenUrl(mContext, BuildConfig.Java_API_BASE_URL, "app/profile/setting/password"))
                    .withBoolean("isHasHome", true)
                    .navigation();
        });
        dialog.show();
    }
}
