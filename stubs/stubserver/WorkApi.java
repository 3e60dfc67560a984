// Stand-in for the app's backend: the doctor's work list, the public questions and the analysis reports.
package stubserver;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * doctorapp/getMyWork (the doctor's work items are the orders of the chat area,
 * {@link ChatApi}, with their unread messages), doctorapp/getPublicAskList (the public questions,
 * seeded from work.json) and guidanceOrder/addReport (writes, then confirms, the analysis report of
 * a guidance order of the chat area). The majors list and the patient's details are PatientApi's.
 */
public final class WorkApi {

    /** A question asked of no doctor in particular, with its diseases (id = a child oid of the majors, focus = its name). */
    public static final class PublicAsk {
        public long id;
        public String code = "";
        public long userId;
        public String userName = "";
        public String askContent = "";
        public String askTime = "";
        public List<Map<String, Object>> diseaseList = new ArrayList<>();
    }

    private static final Map<StubServer, WorkApi> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    private final StubServer server;
    private final List<PublicAsk> publicAsks = new ArrayList<>();

    private WorkApi(StubServer server) {
        this.server = server;
        for (JsonElement e : StubServer.seedFile("work.json").getAsJsonArray("publicAsks")) {
            publicAsks.add(StubServer.GSON.fromJson(e, PublicAsk.class));
        }
    }

    /** The work area of a running server (for other areas and tests). */
    public static WorkApi of(StubServer s) {
        return AREAS.get(s);
    }

    static void register(StubServer s) {
        WorkApi a = new WorkApi(s);
        AREAS.put(s, a);

        s.handle("mdt-api/doctorapp/getMyWork/v100", r -> {
            // A person has no work items: an empty page.
            Account me = r.account();
            int workStatus = (int) number(r, "workStatus", 0);
            List<String> types = r.params("workType");
            String keyWord = r.param("keyWord", "").trim();
            List<ChatApi.Order> mine = new ArrayList<>();
            ChatApi chat = ChatApi.of(s);
            for (ChatApi.Order o : chat == null ? new ArrayList<ChatApi.Order>() : chat.orders()) {
                if (!me.isDoctor() || o.doctorId != me.doctorId) {
                    continue;
                }
                if ((workStatus == 1 && o.orderStatus != 1) || (workStatus == 2 && o.orderStatus == 1)) {
                    continue;
                }
                if (!types.isEmpty() && !types.contains(String.valueOf(o.chatIdent))) {
                    continue;
                }
                if (!keyWord.isEmpty() && !o.patientName.contains(keyWord)) {
                    continue;
                }
                mine.add(o);
            }
            // The newest order first.
            mine.sort((x, y) -> Long.compare(y.orderId, x.orderId));
            List<Object> items = new ArrayList<>();
            for (ChatApi.Order o : mine) {
                items.add(a.workItem(me, chat, o));
            }
            return page(r, items);
        });

        s.handle("mdt-api/doctorapp/getUnReadCount/v100", r -> {
            Account me = a.doctor(r);
            ChatApi chat = ChatApi.of(s);
            int unread = 0;
            for (ChatApi.Order o : chat == null ? new ArrayList<ChatApi.Order>() : chat.orders()) {
                if (o.doctorId == me.doctorId) {
                    unread += (int) a.workItem(me, chat, o).get("unReadCount");
                }
            }
            return unread;
        });

        s.handle("mdt-api/doctorapp/getPublicAskList/v100", r -> {
            a.doctor(r);
            List<String> diseaseIds = r.params("diseaseIds");
            List<Object> items = new ArrayList<>();
            for (int i = a.publicAsks.size() - 1; i >= 0; i--) {
                PublicAsk ask = a.publicAsks.get(i);
                if (diseaseIds.isEmpty() || a.hasDisease(ask, diseaseIds)) {
                    items.add(a.askItem(ask));
                }
            }
            return page(r, items);
        });

        s.handle("mdt-api/guidanceOrder/addReport/v100", r -> {
            Account me = a.doctor(r);
            String code = r.required("code", "订单不存在");
            ChatApi chat = ChatApi.of(s);
            ChatApi.Order order = chat == null ? null : chat.orderByCode(code);
            if (order == null || order.chatIdent != 1) {
                throw StubServer.fail("订单不存在");
            }
            if (order.doctorId != me.doctorId) {
                throw StubServer.fail("无权操作该订单");
            }
            if (order.pdfStatus != 1) {
                throw StubServer.fail("患者资料尚未完善，暂不能填写报告");
            }
            String analyse = r.required("diseaseAnalyse", "请填写病情分析");
            String suggest = r.required("treatSuggest", "请填写治疗建议");
            int confirm = (int) number(r, "confirmStatus", 0);
            if (order.reportStatus == 2) {
                throw StubServer.fail("报告已确认，不能再修改");
            }
            if (confirm == 1) {
                if (order.reportStatus != 1) {
                    throw StubServer.fail("报告尚未填写，不能确认");
                }
                order.reportStatus = 2;
            } else if (confirm == 0) {
                order.reportStatus = 1;
            } else {
                throw StubServer.fail("参数错误: confirmStatus");
            }
            order.diseaseAnalyse = analyse;
            order.treatSuggest = suggest;
            String pdfUrl = r.param("pdfUrl", "").trim();
            order.pdfUrl = pdfUrl.isEmpty() ? s.url("files/report-" + order.orderCode + ".pdf") : pdfUrl;
            return order.pdfUrl;
        });
    }

    // ---- for other areas and tests

    public synchronized List<PublicAsk> publicAsks() {
        return new ArrayList<>(publicAsks);
    }

    // ---- answers

    private Map<String, Object> workItem(Account me, ChatApi chat, ChatApi.Order o) {
        Account patient = accountByOid(o.userOid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", o.orderId);
        item.put("code", o.orderCode);
        item.put("workType", o.chatIdent);
        item.put("status", o.orderStatus);
        item.put("imGroupId", o.imGroupId);
        item.put("imUserName", patient == null ? "" : patient.imUserName);
        item.put("patientId", o.patientId);
        item.put("patientName", o.patientName);
        item.put("portraitUrl", patient == null ? "" : server.url(patient.portrait));
        List<ChatApi.Message> messages = o.chatIdent == 3 ? new ArrayList<ChatApi.Message>() : chat.messages(o.imGroupId);
        item.put("createTime", messages.isEmpty() ? o.sendTime : messages.get(0).sendTime);
        if (o.chatIdent == 3) {
            item.put("askContent", o.diseaseInfo);
        } else {
            item.put("chatGroupTitle", o.customDisease);
        }
        long readAt = chat.readAt(me.oid, o.imGroupId);
        int unread = 0;
        for (ChatApi.Message m : messages) {
            if (m.fromOid != me.oid && time(m.sendTime) > readAt) {
                unread++;
            }
        }
        item.put("unReadCount", unread);
        return item;
    }

    private Map<String, Object> askItem(PublicAsk ask) {
        Account asker = accountByOid(ask.userId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", ask.id);
        item.put("code", ask.code);
        item.put("userId", ask.userId);
        item.put("userName", ask.userName);
        item.put("userPortrait", asker == null ? "" : server.url(asker.portrait));
        item.put("askContent", ask.askContent);
        item.put("askTime", ask.askTime);
        item.put("version", 0);
        item.put("diseaseList", ask.diseaseList);
        return item;
    }

    private boolean hasDisease(PublicAsk ask, List<String> diseaseIds) {
        for (Map<String, Object> disease : ask.diseaseList) {
            Object id = disease.get("id");
            if (id instanceof Number && diseaseIds.contains(String.valueOf(((Number) id).longValue()))) {
                return true;
            }
        }
        return false;
    }

    // ---- checks and helpers

    private Account doctor(StubServer.Request r) {
        Account me = r.account();
        if (!me.isDoctor()) {
            throw StubServer.fail("只有医生可以操作");
        }
        return me;
    }

    private Account accountByOid(long oid) {
        for (Account a : server.accounts()) {
            if (a.oid == oid) {
                return a;
            }
        }
        return null;
    }

    /** One page of the list, in the app's paging envelope. */
    private static Map<String, Object> page(StubServer.Request r, List<Object> all) {
        int pageNum = (int) number(r, "pageNum", 1);
        int pageSize = (int) number(r, "pageSize", 20);
        if (pageNum < 1 || pageSize < 1) {
            throw StubServer.fail("分页参数错误");
        }
        int from = (int) Math.min(all.size(), (long) (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", pageNum);
        data.put("pageSize", pageSize);
        data.put("results", new ArrayList<>(all.subList(from, to)));
        data.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        data.put("totalRecord", all.size());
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

    static long time(String sendTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(sendTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
