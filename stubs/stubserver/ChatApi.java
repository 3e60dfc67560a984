// Stand-in for the app's backend: order chats and question threads (seeded from chat.json), kept in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * chatCenter/getChatOrderInfo, getChatMsgList, updateReadStatus, addChatMsg,
 * interrogation/createOptTime, guidanceOrder/createOptTime, guidanceOrder/getPdfUrl,
 * askorder/getAgainAskPrice, doctorapp/answerAsk. Only the order's doctor and patient may read or
 * write its chat. Other areas reach the orders through {@link #of(StubServer)}.
 */
public final class ChatApi {

    /** One order with a chat: a group chat (chatIdent 1, 2, 4) or an ask order of a question thread (3). */
    public static final class Order {
        public int chatIdent;
        public long orderId;
        public long orderParentId;
        public String orderCode = "";
        public String imGroupId = "";
        public long doctorId;
        public long userOid;
        public long patientId;
        public String patientName = "";
        public int patientSex;
        public int patientAge;
        public String customDisease = "";
        public String illnessTime = "";
        public String diseaseInfo = "";
        public String hopeHelp = "";
        /** 1 in service, 2 finished, -1 cancelled, -2 refunded, -3 expired unanswered. */
        public int orderStatus;
        /** Chat orders: seconds of service left; ask orders: follow-up questions left. */
        public long countTime;
        /** First time (ms) the doctor acted on the order, 0 before. */
        public long optTime;
        /** The analysis report: 0 none, 1 written and awaiting confirmation, 2 confirmed. */
        public int reportStatus;
        /** 1 when the patient's materials are ready for the report, 0 before. */
        public int pdfStatus;
        public String pdfUrl = "";
        public String diseaseAnalyse = "";
        public String treatSuggest = "";
        /** Order time (the question's for ask orders); the doctor's answers (ask orders). */
        public String sendTime = "";
        public List<Map<String, Object>> answers = new ArrayList<>();
    }

    /** One chat message as the server keeps it. */
    public static final class Message {
        public long msgId;
        public String toId;
        public int chatIdent;
        public long fromOid;
        public String messagesType;
        public String chatMessages;
        public int fileLength;
        public String sendTime;
        public JsonObject imMsgTemplateDTO;
    }

    private static final Map<StubServer, ChatApi> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    private final List<Order> orders = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Long, JsonObject> prices = new LinkedHashMap<>();
    /** Per account oid: the conversations marked read, with the time (ms). */
    private final Map<Long, Map<String, Long>> readAt = new LinkedHashMap<>();

    private ChatApi(StubServer server) {
        this.server = server;
        JsonObject seed = StubServer.seedFile("chat.json");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            orders.add(StubServer.GSON.fromJson(e, Order.class));
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            Message m = StubServer.GSON.fromJson(e, Message.class);
            m.msgId = server.nextId();
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("prices")) {
            prices.put(e.getAsJsonObject().get("doctorId").getAsLong(), e.getAsJsonObject());
        }
    }

    /** The chat area of a running server. */
    public static ChatApi of(StubServer s) {
        return AREAS.get(s);
    }

    static void register(StubServer s) {
        ChatApi chat = new ChatApi(s);
        AREAS.put(s, chat);

        s.handle("mdt-api/chatCenter/getChatOrderInfo/v100", r -> {
            Account me = r.account();
            Order order = chat.party(me, chat.order(number(r, "chatIdent"), number(r, "orderId")));
            return chat.orderInfo(order);
        });

        s.handle("mdt-api/chatCenter/getChatMsgList/v100", r -> {
            Account me = r.account();
            int chatIdent = (int) number(r, "chatIdent");
            String groupId = r.required("groupIdOrUserIm", "会话不存在");
            int pageNum = Math.max(1, (int) number(r, "pageNum"));
            int pageSize = Math.max(1, (int) number(r, "pageSize"));
            List<Object> all = new ArrayList<>();
            if (chatIdent == 3) {
                // A question thread: its ask orders, the first question first.
                for (Order o : chat.orders) {
                    if (o.chatIdent == 3 && o.imGroupId.equals(groupId)) {
                        all.add(chat.question(chat.party(me, o)));
                    }
                }
                if (all.isEmpty()) {
                    throw StubServer.fail("会话不存在");
                }
            } else {
                chat.party(me, chat.group(groupId));
                // A group chat: the newest message first (the app reverses each page).
                for (int i = chat.messages.size() - 1; i >= 0; i--) {
                    Message m = chat.messages.get(i);
                    if (m.toId.equals(groupId)) {
                        all.add(chat.history(m));
                    }
                }
            }
            int from = Math.min(all.size(), (pageNum - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageNo", pageNum);
            data.put("pageSize", pageSize);
            data.put("results", new ArrayList<>(all.subList(from, to)));
            data.put("totalPage", (all.size() + pageSize - 1) / pageSize);
            data.put("totalRecord", all.size());
            return data;
        });

        s.handle("mdt-api/chatCenter/updateReadStatus/v100", r -> {
            Account me = r.account();
            String groupId = r.required("groupIdOrUserIm", "会话不存在");
            chat.party(me, chat.group(groupId));
            synchronized (chat) {
                chat.readAt.computeIfAbsent(me.oid, k -> new LinkedHashMap<>()).put(groupId, System.currentTimeMillis());
            }
            return null;
        });

        s.handle("mdt-api/chatCenter/addChatMsg/v100", r -> {
            Account me = r.account();
            String toId = r.required("toId", "会话不存在");
            Order order = chat.party(me, chat.group(toId));
            if (order.orderStatus != 1) {
                throw StubServer.fail("订单已结束，无法发送消息");
            }
            String type = r.param("messagesType", "");
            if (!type.equals("txt") && !type.equals("img") && !type.equals("audio")) {
                throw StubServer.fail("消息类型错误");
            }
            String content = r.required("chatMessages", "消息内容不能为空");
            Message m = new Message();
            m.msgId = s.nextId();
            m.toId = toId;
            m.chatIdent = order.chatIdent;
            m.fromOid = me.oid;
            m.messagesType = type;
            // Pictures and voices arrive as their upload key; the history serves them as URLs.
            UploadApi uploads = UploadApi.of(s);
            if (type.equals("txt") || content.startsWith("http")) {
                m.chatMessages = r.param("chatMessages");
            } else if (uploads != null && uploads.has(content)) {
                m.chatMessages = uploads.fileUrl(content);
            } else {
                throw StubServer.fail("文件不存在");
            }
            m.fileLength = (int) number(r, "fileLength");
            m.sendTime = now();
            synchronized (chat) {
                chat.messages.add(m);
            }
            return null;
        });

        s.handle("mdt-api/interrogation/createOptTime/v100", r -> chat.optTime(r, 4));
        s.handle("mdt-api/guidanceOrder/createOptTime/v100", r -> chat.optTime(r, 1));

        s.handle("mdt-api/guidanceOrder/getPdfUrl/v100", r -> {
            Account me = r.account();
            Order order = chat.party(me, chat.byCode(r.required("code", "订单不存在"), 1));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", order.reportStatus);
            data.put("pdfStatus", order.pdfStatus);
            data.put("pdfUrl", order.pdfUrl);
            data.put("diseaseAnalyse", order.diseaseAnalyse);
            data.put("treatSuggest", order.treatSuggest);
            data.put("userId", me.oid);
            data.put("userName", me.realname);
            data.put("age", order.patientAge);
            data.put("sex", order.patientSex == 0 ? "男" : "女");
            return data;
        });

        s.handle("mdt-api/askorder/getAgainAskPrice/v100", r -> {
            r.account();
            long doctorId = number(r, "doctorId");
            JsonObject again = chat.prices.get(doctorId);
            DoctorApi doctors = DoctorApi.of(s);
            String price = doctors == null ? null : doctors.price(doctorId, "ASK");
            if (again == null || price == null) {
                throw StubServer.fail("医生暂未开通复问服务");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("productName", "图片问诊");
            data.put("productNumber", "ASK");
            data.put("price", price);
            data.put("againPrice", again.get("againPrice").getAsString());
            data.put("againServiceTime", again.get("againServiceTime").getAsString());
            data.put("status", 1);
            return data;
        });

        s.handle("mdt-api/doctorapp/answerAsk/v100", r -> {
            Account me = r.account();
            if (!me.isDoctor()) {
                throw StubServer.fail("只有医生可以回复");
            }
            Order order = chat.party(me, chat.order(3, number(r, "id")));
            String content = r.required("answerContent", "回复内容不能为空");
            if (order.orderStatus != 1) {
                throw StubServer.fail("本次问诊已结束");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("answerTime", now());
            answer.put("answerContent", content);
            answer.put("doctorName", me.realname);
            answer.put("doctorPortrait", s.url(me.portrait));
            order.answers.add(answer);
            // One question gets one answer; the patient may then ask again while follow-ups are left.
            order.orderStatus = 2;
            return null;
        });
    }

    // ---- for other areas and tests

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    /** Adds an order whose chat opens now (e.g. once paid); its orderId and imGroupId must be new. */
    public synchronized void addOrder(Order order) {
        orders.add(order);
    }

    /** The order with this code, or null. */
    public synchronized Order orderByCode(String code) {
        for (Order o : orders) {
            if (o.orderCode.equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<Message> messages(String toId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.toId.equals(toId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** When the account last marked the conversation read (ms), 0 if never. */
    public synchronized long readAt(long oid, String toId) {
        Map<String, Long> read = readAt.get(oid);
        Long at = read == null ? null : read.get(toId);
        return at == null ? 0 : at;
    }

    // ---- lookups and checks

    private Order order(long chatIdent, long orderId) {
        for (Order o : orders) {
            if (o.chatIdent == chatIdent && o.orderId == orderId) {
                return o;
            }
        }
        throw StubServer.fail("订单不存在");
    }

    private Order byCode(String code, int chatIdent) {
        Order o = orderByCode(code);
        if (o == null || o.chatIdent != chatIdent) {
            throw StubServer.fail("订单不存在");
        }
        return o;
    }

    /** The group chat order of a conversation id. */
    private Order group(String groupId) {
        for (Order o : orders) {
            if (o.chatIdent != 3 && o.imGroupId.equals(groupId)) {
                return o;
            }
        }
        throw StubServer.fail("会话不存在");
    }

    /** The order when the account is its doctor or its patient; a failure otherwise. */
    private Order party(Account me, Order order) {
        boolean mine = me.isDoctor() ? me.doctorId == order.doctorId : me.oid == order.userOid;
        if (!mine) {
            throw StubServer.fail("无权查看该订单");
        }
        return order;
    }

    private Object optTime(StubServer.Request r, int chatIdent) {
        Account me = r.account();
        Order order = party(me, byCode(r.required("code", "订单不存在"), chatIdent));
        if (!me.isDoctor()) {
            throw StubServer.fail("只有医生可以操作");
        }
        if (order.optTime == 0) {
            order.optTime = System.currentTimeMillis();
        }
        return null;
    }

    // ---- answers

    private Map<String, Object> orderInfo(Order o) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("countTime", o.countTime);
        data.put("customDisease", o.customDisease);
        data.put("diseaseInfo", o.diseaseInfo);
        data.put("doctorId", o.doctorId);
        data.put("hopeHelp", o.hopeHelp);
        data.put("illnessTime", o.illnessTime);
        data.put("optTime", o.optTime);
        data.put("orderCode", o.orderCode);
        data.put("orderId", o.orderId);
        data.put("orderStatus", o.orderStatus);
        data.put("patientAge", o.patientAge);
        data.put("patientId", o.patientId);
        data.put("patientName", o.patientName);
        data.put("patientSex", o.patientSex);
        return data;
    }

    private Map<String, Object> question(Order o) {
        Account asker = accountByOid(o.userOid);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("orderId", o.orderId);
        // The thread's first order: a follow-up question is asked under it.
        q.put("orderParentId", o.orderParentId != 0 ? o.orderParentId : o.orderId);
        q.put("orderStatus", o.orderStatus);
        q.put("diseaseInfo", o.diseaseInfo);
        q.put("sendTime", o.sendTime);
        q.put("fromUserId", o.userOid);
        q.put("fromUserName", asker == null ? "" : asker.realname);
        q.put("answerInfoDTOList", new ArrayList<>(o.answers));
        return q;
    }

    private Map<String, Object> history(Message m) {
        Account from = accountByOid(m.fromOid);
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("msgId", m.msgId);
        h.put("chatMessages", m.chatMessages);
        h.put("messagesType", m.messagesType);
        h.put("chatType", "groupChat");
        h.put("fileLength", m.fileLength);
        h.put("fromUserId", m.fromOid);
        h.put("fromUserName", from == null ? "" : from.realname);
        h.put("fromImUserName", from == null ? "" : from.imUserName);
        h.put("fromPortraitUrl", from == null ? "" : server.url(from.portrait));
        h.put("sendTime", m.sendTime);
        h.put("toId", m.toId);
        if (m.imMsgTemplateDTO != null) {
            h.put("imMsgTemplateDTO", m.imMsgTemplateDTO);
        }
        return h;
    }

    private Account accountByOid(long oid) {
        for (Account a : server.accounts()) {
            if (a.oid == oid) {
                return a;
            }
        }
        return null;
    }

    private static long number(StubServer.Request r, String name) {
        try {
            return Long.parseLong(r.param(name, "0").trim());
        } catch (NumberFormatException e) {
            throw StubServer.fail("参数错误: " + name);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
