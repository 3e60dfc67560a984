// Stand-in for the app's backend: the Me area (profile, income, WeChat, phone, bank cards).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * user/getMyInfo, account/getAccountInfo,
 * wechat/unbindingWechat, usrInfo/bindingWechat, usrInfo/bindingMobile, seller/testCode,
 * usrInfo/replaceMobile, userCards/getUserBankcardsList, userCards/addOrUpdateCards. Income and
 * cards come from me.json.
 */
final class MeApi {

    /** The Me state of one account: income, points and bank cards. */
    static final class Wallet {
        double amount;
        double monthAmount;
        double point;
        double pushNumber;
        final List<Map<String, Object>> cards = new ArrayList<>();
    }

    private MeApi() {
    }

    static void register(StubServer s) {
        Map<Long, Wallet> wallets = readSeed(s);
        // accounts whose current phone was checked with a code (testCode) and may now be replaced
        Set<Long> phoneChecked = new HashSet<>();

        s.handle("mdt-api/user/getMyInfo/v100", r -> {
            Account a = r.account();
            Wallet w = wallet(wallets, a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("doctorAuditStatus", a.isDoctor() ? a.doctorStatus : 0);
            data.put("isAdmin", 0);
            data.put("monthAmount", w.monthAmount);
            data.put("point", w.point);
            data.put("portrait", s.url(a.portrait));
            data.put("pushNumber", w.pushNumber);
            data.put("realName", a.realname);
            data.put("type", a.type);
            data.put("userId", a.oid);
            return data;
        });

        s.handle("mdt-api/account/getAccountInfo/v100", r -> {
            Account a = r.account();
            Wallet w = wallet(wallets, a);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("amount", w.amount);
            data.put("monthAmount", w.monthAmount);
            data.put("oid", a.oid);
            data.put("point", w.point);
            data.put("portrait", s.url(a.portrait));
            data.put("realName", a.realname);
            data.put("type", a.type);
            return data;
        });

        s.handle("mdt-api/usrInfo/bindingWechat/v100", r -> {
            Account a = r.account();
            String unionId = r.required("unionId", "微信授权失败");
            Account owner = s.accountByUnionId(unionId);
            if (owner != null && owner != a) {
                throw StubServer.fail("该微信已绑定其他账号");
            }
            if (!a.wechat.isEmpty() && !a.wechat.equals(unionId)) {
                throw StubServer.fail("当前账号已绑定微信");
            }
            a.wechat = unionId;
            return null;
        });

        s.handle("mdt-api/wechat/unbindingWechat/v100", r -> {
            Account a = r.account();
            if (a.wechat.isEmpty()) {
                throw StubServer.fail("当前账号未绑定微信");
            }
            a.wechat = "";
            return null;
        });

        s.handle("mdt-api/usrInfo/bindingMobile/v100", r -> {
            Account a = r.account();
            String mobile = mobile(r);
            if (a.mobile != null && !a.mobile.isEmpty()) {
                throw StubServer.fail("当前账号已绑定手机号");
            }
            requireFree(s, mobile);
            s.checkSms(mobile, r.required("smsCode", "请输入验证码"));
            a.mobile = mobile;
            return null;
        });

        s.handle("mdt-api/seller/testCode/v100", r -> {
            Account a = r.account();
            String mobile = mobile(r);
            if (!mobile.equals(a.mobile)) {
                throw StubServer.fail("手机号与当前账号不符");
            }
            s.checkSms(mobile, r.required("code", "请输入验证码"));
            phoneChecked.add(a.oid);
            return null;
        });

        s.handle("mdt-api/usrInfo/replaceMobile/v100", r -> {
            Account a = r.account();
            if (!phoneChecked.contains(a.oid)) {
                throw StubServer.fail("请先验证原手机号");
            }
            String mobile = mobile(r);
            if (mobile.equals(a.mobile)) {
                throw StubServer.fail("新手机号不能与原手机号相同");
            }
            requireFree(s, mobile);
            s.checkSms(mobile, r.required("smsCode", "请输入验证码"));
            a.mobile = mobile;
            phoneChecked.remove(a.oid);
            return null;
        });

        s.handle("orderPay-api/userCards/getUserBankcardsList/v100", r -> {
            Account a = r.account();
            List<Map<String, Object>> cards = wallet(wallets, a).cards;
            int pageNum = Math.max(1, number(r.param("pageNum", "1")));
            int pageSize = Math.max(1, number(r.param("pageSize", "10")));
            int from = Math.min(cards.size(), (pageNum - 1) * pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageNo", pageNum);
            data.put("pageSize", pageSize);
            data.put("totalPage", (cards.size() + pageSize - 1) / pageSize);
            data.put("totalRecord", cards.size());
            int to = Math.min(cards.size(), from + pageSize);
            data.put("results", new ArrayList<>(cards.subList(from, to)));
            return data;
        });

        s.handle("orderPay-api/userCards/addOrUpdateCards/v100", r -> {
            Account a = r.account();
            String userName = r.required("userName", "请输入持卡人姓名");
            String cardNo = r.required("cardNo", "请输入银行卡号");
            String bankName = r.required("bankName", "请输入开户银行");
            String bankBranch = r.required("bankBranch", "请输入开户支行");
            if (!cardNo.matches("\\d{12,19}")) {
                throw StubServer.fail("银行卡号格式不正确");
            }
            List<Map<String, Object>> cards = wallet(wallets, a).cards;
            String id = r.param("id", "").trim();
            Map<String, Object> card = null;
            if (!id.isEmpty() && !id.equals("0")) {
                for (Map<String, Object> c : cards) {
                    if (String.valueOf(c.get("id")).equals(id)) {
                        card = c;
                    }
                }
                if (card == null) {
                    throw StubServer.fail("银行卡不存在");
                }
            } else {
                card = newCard(s, a, 1);
                cards.add(card);
            }
            card.put("userName", userName);
            card.put("cardNo", cardNo);
            card.put("bankName", bankName);
            card.put("bankBranch", bankBranch);
            return null;
        });
    }

    private static Wallet wallet(Map<Long, Wallet> wallets, Account a) {
        return wallets.computeIfAbsent(a.oid, k -> new Wallet());
    }

    private static Map<String, Object> newCard(StubServer s, Account a, int cardType) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", s.nextId());
        card.put("userId", a.oid);
        card.put("cardType", cardType);
        card.put("cardTypeName", cardType == 1 ? "个人卡" : "对公卡");
        card.put("userWork", 1);
        return card;
    }

    private static String mobile(StubServer.Request r) {
        String mobile = r.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw StubServer.fail("手机号格式不正确");
        }
        return mobile;
    }

    private static void requireFree(StubServer s, String mobile) {
        if (s.accountByMobile(mobile) != null) {
            throw StubServer.fail("该手机号已被其他账号使用");
        }
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<Long, Wallet> readSeed(StubServer s) {
        Map<Long, Wallet> wallets = new HashMap<>();
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("me.json")) {
            if (in == null) {
                throw new IOException("stubserver/me.json is not on the class path");
            }
            InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("accounts").entrySet()) {
            JsonObject o = entry.getValue().getAsJsonObject();
            long oid = Long.parseLong(entry.getKey());
            Wallet w = new Wallet();
            w.amount = o.get("amount").getAsDouble();
            w.monthAmount = o.get("monthAmount").getAsDouble();
            w.point = o.get("point").getAsDouble();
            w.pushNumber = o.get("pushNumber").getAsDouble();
            Account a = new Account();
            a.oid = oid;
            for (JsonElement c : o.getAsJsonArray("bankCards")) {
                Map<String, Object> card = newCard(s, a, 1);
                for (Map.Entry<String, JsonElement> field : c.getAsJsonObject().entrySet()) {
                    card.put(field.getKey(), field.getValue().getAsString());
                }
                w.cards.add(card);
            }
            wallets.put(oid, w);
        }
        return wallets;
    }
}
