// Stand-in for the app's backend: SMS codes, login, registration and the doctor's audit status.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** seller/sendCode, seller/examineSendCode, wechat/*Login, registerWechatUser, doctor/getDoctorAudit. */
final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.handle("mdt-api/seller/sendCode/v100", r -> {
            s.sendSms(mobile(r));
            return null;
        });

        s.handle("mdt-api/seller/examineSendCode/v100", r -> {
            String mobile = mobile(r);
            if (s.accountByMobile(mobile) != null) {
                throw StubServer.fail("该手机号已注册");
            }
            s.sendSms(mobile);
            return null;
        });

        s.handle("mdt-api/wechat/passwordLogin/android/v100", r -> {
            String mobile = mobile(r);
            String password = r.required("password", "请输入密码");
            Account account = registered(s.accountByMobile(mobile));
            if (!account.password.equals(password)) {
                throw StubServer.fail("密码错误");
            }
            return loginData(s, account);
        });

        s.handle("mdt-api/wechat/smsCodeLogin/android/v100", r -> {
            String mobile = mobile(r);
            Account account = registered(s.accountByMobile(mobile));
            s.checkSms(mobile, r.required("smsCode", "请输入验证码"));
            return loginData(s, account);
        });

        s.handle("mdt-api/wechat/wechatLogin/android/v100", r -> {
            String unionId = r.required("unionId", "微信授权失败");
            return loginData(s, registered(s.accountByUnionId(unionId)));
        });

        s.handle("mdt-api/wechat/registerWechatUser/android/v100", r -> {
            String type = r.required("type", "请选择注册类型");
            if (!type.equals("doctor") && !type.equals("person")) {
                throw StubServer.fail("注册类型错误");
            }
            String mobile = mobile(r);
            String password = r.required("password", "请输入密码");
            String code = r.required("code", "请输入验证码");
            String unionId = r.param("unionId", "").trim();
            if (s.accountByMobile(mobile) != null) {
                throw StubServer.fail("该手机号已注册");
            }
            if (s.accountByUnionId(unionId) != null) {
                throw StubServer.fail("该微信已绑定其他账号");
            }
            s.checkSms(mobile, code);

            Account account = new Account();
            account.type = type;
            account.mobile = mobile;
            account.password = password;
            account.wechat = unionId;
            account.imUserPassword = UUID.randomUUID().toString().substring(0, 8);
            s.addAccount(account);
            if (account.isDoctor()) {
                account.doctorId = s.nextId();
                account.doctorStatus = -1;
            }
            account.imUserName = type + "_" + account.oid;
            return loginData(s, account);
        });

        s.handle("mdt-api/doctor/getDoctorAudit/v100", r -> {
            Account account = r.account();
            if (!account.isDoctor()) {
                throw StubServer.fail("当前账号不是医生");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("auditStatus", account.doctorStatus);
            data.put("noAuditCause", account.noAuditCause);
            return data;
        });
    }

    /** Logs the account in (fresh token) and builds the LoginDto payload. */
    static Map<String, Object> loginData(StubServer s, Account a) {
        s.login(a);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("accessToken", a.accessToken);
        user.put("oid", a.oid);
        user.put("type", a.type);
        user.put("imUserName", a.imUserName);
        user.put("imUserPassword", a.imUserPassword);
        user.put("mobile", a.mobile);
        user.put("realname", a.realname);
        user.put("nickname", a.realname);
        user.put("portrait", s.url(a.portrait));
        user.put("sex", a.sex);
        user.put("wechat", a.wechat);
        user.put("status", "1");
        user.put("appType", "android");

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfoDTO", user);
        if (a.isDoctor()) {
            Map<String, Object> doctor = new LinkedHashMap<>();
            doctor.put("oid", a.oid);
            doctor.put("doctorId", a.doctorId);
            doctor.put("doctorStatus", a.doctorStatus);
            doctor.put("doctorName", a.realname);
            doctor.put("mobile", a.mobile);
            doctor.put("portrait", s.url(a.portrait));
            doctor.put("hospitalName", a.hospitalName);
            doctor.put("major", a.major);
            doctor.put("noAuditCount", a.doctorStatus == 2 ? 1 : 0);
            data.put("doctorAllInfoDTO", doctor);
        }
        return data;
    }

    private static String mobile(StubServer.Request r) {
        String mobile = r.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw StubServer.fail("手机号格式不正确");
        }
        return mobile;
    }

    private static Account registered(Account account) {
        if (account == null) {
            throw StubServer.fail(StubServer.NOT_REGISTERED, "该账号未注册");
        }
        return account;
    }
}
