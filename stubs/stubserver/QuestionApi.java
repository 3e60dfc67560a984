// Stand-in for the app's backend: paid questions to a doctor (ask orders), their (never completed)
// WeChat payment, and the pay status the pay result page asks for.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * askorder/newAddAskOrder, askOrderPay/askWXPay for orderType "ASK" (other order
 * types go on to the handler registered before, GuidanceApi's), askorder/getAskPayStatus (ASK orders
 * kept here, DZ and TW orders kept by GuidanceApi) and mdtOrder/getMdtOderDetail (MDT orders seeded in
 * question.json). Orders stay unpaid: the pay request only hands out WeChat parameters;
 * {@link #setPaid} is for tests and hands the paid question to ChatApi's question threads.
 */
public final class QuestionApi {

    /** A question to a doctor; a follow-up names the ask order it follows (orderParentId). */
    public static final class Order {
        public long id;
        public String code = "";
        public long userOid;
        public long doctorId;
        public long orderParentId;
        public String diseaseInfo = "";
        /** 0 unpaid, 1 paid. */
        public int payStatus;
        /** The question thread: set when paid, a follow-up joins its parent's thread. */
        public String imGroupId = "";
        public long createTime;
        public long payDate;
    }

    /** An MDT order as its payer sees it. */
    public static final class MdtOrder {
        public long id;
        public long userOid;
        public int payStatus;
        public String imGroupId = "";
    }

    private static final String WX_PAY = "mdt-api/askOrderPay/askWXPay/android/v100";
    private static final Map<StubServer, QuestionApi> AREAS = new WeakHashMap<>();

    private final StubServer server;
    private final List<Order> orders = new ArrayList<>();
    private final List<MdtOrder> mdtOrders = new ArrayList<>();

    private QuestionApi(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("mdtOrders")) {
            mdtOrders.add(StubServer.GSON.fromJson(e, MdtOrder.class));
        }
    }

    /** This server's question area (for tests). */
    public static QuestionApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        QuestionApi a = new QuestionApi(s, StubServer.seedFile("question.json"));
        synchronized (AREAS) {
            AREAS.put(s, a);
        }

        s.handle("mdt-api/askorder/newAddAskOrder/v100", r -> {
            Account me = r.account();
            long doctorId = number(r, "doctorId", 0);
            String question = r.required("diseaseInfo", "请输入您要咨询的问题");
            if (question.length() > 600) {
                throw StubServer.fail("问题不能超过600字");
            }
            DoctorApi doctors = DoctorApi.of(s);
            if (doctors == null || doctors.price(doctorId, "ASK") == null) {
                throw StubServer.fail("该医生暂未开通图片问诊");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderCode", a.add(me, doctorId, question, number(r, "orderParentId", 0)).code);
            return data;
        });

        StubServer.Handler otherTypes = s.handler(WX_PAY);
        s.handle(WX_PAY, r -> {
            if (!"ASK".equals(r.param("orderType"))) {
                if (otherTypes == null) {
                    throw StubServer.fail("订单类型错误");
                }
                return otherTypes.handle(r);
            }
            Order order = a.mine(r.account(), r.required("code", "订单不存在"));
            if (order.payStatus == 1) {
                throw StubServer.fail("订单已支付");
            }
            return payParams();
        });

        s.handle("mdt-api/askorder/getAskPayStatus/v100", r -> {
            Account me = r.account();
            String code = r.required("code", "订单不存在");
            String type = r.param("orderType", "");
            if (type.equals("ASK")) {
                Order o = a.mine(me, code);
                return status(o.code, o.id, o.imGroupId, o.payStatus);
            }
            if (!type.equals("DZ") && !type.equals("TW")) {
                throw StubServer.fail("订单类型错误");
            }
            GuidanceApi guidance = GuidanceApi.of(s);
            GuidanceApi.Order o = guidance == null ? null : guidance.orderByCode(code);
            if (o == null || !o.kind.equals(type) || o.userOid != me.oid) {
                throw StubServer.fail("订单不存在");
            }
            return status(o.code, o.id, o.imGroupId, o.payStatus);
        });

        s.handle("orderPay-api/mdtOrder/getMdtOderDetail/v100", r -> {
            Account me = r.account();
            if (!"123456".equals(r.param("authcode"))) {
                throw StubServer.fail("授权码错误");
            }
            MdtOrder o = a.mdtOrder(me, number(r, "itemId", 0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payStatus", o.payStatus);
            data.put("imGroupId", o.imGroupId);
            return data;
        });
    }

    // ---- for tests

    /** The ask order with this code, or null. */
    public synchronized Order orderByCode(String code) {
        for (Order o : orders) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Marks the ask order paid (what the payment provider's notice would do; tests only): its
     * question opens in the chat area's thread.
     */
    public synchronized void setPaid(String code) {
        Order order = orderByCode(code);
        order.payStatus = 1;
        order.payDate = System.currentTimeMillis();
        if (order.imGroupId.isEmpty()) {
            order.imGroupId = "ask_" + order.id;
        }
        ChatApi chat = ChatApi.of(server);
        if (chat != null) {
            ChatApi.Order question = new ChatApi.Order();
            question.chatIdent = 3;
            question.orderId = order.id;
            question.orderParentId = order.orderParentId;
            question.orderCode = order.code;
            question.imGroupId = order.imGroupId;
            question.doctorId = order.doctorId;
            question.userOid = order.userOid;
            for (Account account : server.accounts()) {
                if (account.oid == order.userOid) {
                    question.patientName = account.realname;
                }
            }
            question.diseaseInfo = order.diseaseInfo;
            question.orderStatus = 1;
            // a new question leaves one follow-up; a follow-up leaves none
            question.countTime = order.orderParentId == 0 ? 1 : 0;
            question.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(order.createTime));
            chat.addOrder(question);
        }
    }

    // ---- orders

    private synchronized Order add(Account me, long doctorId, String question, long parentId) {
        Order order = new Order();
        order.id = server.nextId();
        order.code = "ASK" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + order.id;
        order.userOid = me.oid;
        order.doctorId = doctorId;
        order.diseaseInfo = question;
        order.createTime = System.currentTimeMillis();
        if (parentId != 0) {
            order.orderParentId = parentId;
            order.imGroupId = thread(me, doctorId, parentId);
        }
        orders.add(order);
        return order;
    }

    /** The thread of the account's earlier paid question to the doctor (the chat area's or one kept here). */
    private String thread(Account me, long doctorId, long parentId) {
        ChatApi chat = ChatApi.of(server);
        for (ChatApi.Order o : chat == null ? new ArrayList<ChatApi.Order>() : chat.orders()) {
            if (o.chatIdent == 3 && o.orderId == parentId && o.userOid == me.oid && o.doctorId == doctorId) {
                return o.imGroupId;
            }
        }
        for (Order o : orders) {
            if (o.id == parentId && o.payStatus == 1 && o.userOid == me.oid && o.doctorId == doctorId) {
                return o.imGroupId;
            }
        }
        throw StubServer.fail("原问诊订单不存在");
    }

    private synchronized Order mine(Account me, String code) {
        Order order = orderByCode(code);
        if (order == null || order.userOid != me.oid) {
            throw StubServer.fail("订单不存在");
        }
        return order;
    }

    private synchronized MdtOrder mdtOrder(Account me, long id) {
        for (MdtOrder o : mdtOrders) {
            if (o.id == id && o.userOid == me.oid) {
                return o;
            }
        }
        throw StubServer.fail("订单不存在");
    }

    // ---- answers

    private static Map<String, Object> status(String code, long orderId, String imGroupId, int payStatus) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", code);
        data.put("orderId", orderId);
        data.put("imGroupId", payStatus == 1 ? imGroupId : "");
        data.put("tradeState", payStatus == 1 ? "SUCCESS" : "NOTPAY");
        data.put("tips", payStatus == 1 ? "支付成功" : "订单未支付");
        return data;
    }

    private static Map<String, Object> payParams() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appid", "wx0000000000stub");
        data.put("partnerid", "1900000109");
        data.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        data.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("sign", StubServer.md5(data.toString()).toUpperCase(Locale.ROOT));
        return data;
    }

    private static long number(StubServer.Request r, String name, long fallback) {
        String value = r.param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw StubServer.fail("参数错误: " + name);
        }
    }
}
