// Stand-in for the app's backend: the guidance desk, analysis codes and case pictures, treatment and
// picture-text orders with their (never completed) WeChat payment, and the analysis reports.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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
 * guidanceHelpdesk/getMessageList, getMessageInfo, operator/getWaiterList,
 * configDoctorSchedule/getScheduleDoctor, getCode, treamentOrder/getOrderStatus, addOrUpdate, getList,
 * mdtGroupPicture/getMdtPictureForTypeList, getMdtPictureList, saveOrUpdate, deletePictures,
 * interrogation/addOrUpdate, orderPay/getTreamentInfo, askOrderPay/askWXPay (orderType "TW"), and the
 * report files under {@link #REPORTS_PATH}. Orders are created unpaid and stay so: the pay requests only
 * hand out WeChat parameters; {@link #setPaid} is for tests.
 */
public final class GuidanceApi {

    public static final String REPORTS_PATH = "reports";

    /** A treatment order ("DZ", guidance analysis) or a picture-text consultation ("TW"). */
    public static final class Order {
        public long id;
        public String kind = "DZ";
        public String code = "";
        public long userOid;
        public long doctorId;
        public String userName = "";
        public String birdth = "";
        public int sex;
        public long patientId;
        public String diseaseInfo = "";
        public String illnessTime = "";
        public String hopeHelp = "";
        public String price = "";
        public List<Long> caseFolderIds = new ArrayList<>();
        /** 0 unpaid, 1 paid. */
        public int payStatus;
        /** 0 awaiting payment, 1 in service, 2 finished. */
        public int status;
        public String imGroupId = "";
        public long createTime;
        public long payDate;
        /** File name of the analysis report under {@link #REPORTS_PATH}, "" before it is written. */
        public String report = "";
    }

    /** One case picture of an analysis (code) or of a chat group. */
    public static final class Picture {
        public long id;
        public long userOid;
        public String code = "";
        public long chatGroupId;
        public String type = "patient";
        public int pictureType;
        public String key;
        public long createTime;
    }

    private static final Map<StubServer, GuidanceApi> AREAS = new WeakHashMap<>();

    private final StubServer server;
    private final JsonObject seed;
    private final List<Order> orders = new ArrayList<>();
    private final List<Picture> pictures = new ArrayList<>();
    /** Analysis codes handed out by getCode, to the account's oid. */
    private final Map<String, Long> codes = new LinkedHashMap<>();
    /** Prepay ids handed out, to the order they pay. */
    private final Map<String, Long> prepays = new LinkedHashMap<>();

    private GuidanceApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            Order order = StubServer.GSON.fromJson(e, Order.class);
            orders.add(order);
            codes.put(order.code, order.userOid);
        }
    }

    /** This server's guidance area (for other areas and tests). */
    public static GuidanceApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        GuidanceApi a = new GuidanceApi(s, StubServer.seedFile("guidance.json"));
        synchronized (AREAS) {
            AREAS.put(s, a);
        }

        // ---- the guidance desk

        s.handle("mdt-api/guidanceHelpdesk/getMessageList/v100", r -> {
            r.account();
            List<Object> prompts = new ArrayList<>();
            for (JsonElement e : a.seed.getAsJsonArray("prompts")) {
                prompts.add(e);
            }
            return page(prompts, number(r, "pageNum", 1), number(r, "pageSize", 20));
        });

        s.handle("mdt-api/guidanceHelpdesk/getMessageInfo/v100", r -> {
            r.account();
            long id = number(r, "id", 0);
            for (JsonElement e : a.seed.getAsJsonArray("prompts")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e;
                }
            }
            throw StubServer.fail("消息不存在");
        });

        s.handle("admin-api/operator/getWaiterList/v100", r -> {
            r.account();
            String type = r.param("type", "");
            List<Object> waiters = new ArrayList<>();
            for (JsonElement e : a.seed.getAsJsonArray("waiters")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                    waiters.add(e);
                }
            }
            return waiters;
        });

        s.handle("mdt-api/configDoctorSchedule/getScheduleDoctor/v100", r -> {
            r.account();
            return a.scheduleDoctor();
        });

        s.handle("mdt-api/configDoctorSchedule/getCode/v100", r -> a.newCode(r.account()));

        // ---- analysis pictures

        s.handle("mdt-api/treamentOrder/getOrderStatus/v100", r -> {
            Account me = r.account();
            String code = r.required("code", "分析编号不存在");
            a.checkCode(me, code);
            Order order = a.orderByCode(code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", code);
            data.put("status", order == null ? 0 : order.payStatus);
            return data;
        });

        s.handle("mdt-api/mdtGroupPicture/getMdtPictureForTypeList/v100", r -> {
            Account me = r.account();
            String code = r.param("code", "");
            long group = number(r, "chatGroupId", 0);
            String type = r.param("type", "patient");
            a.checkCode(me, code);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : a.seed.getAsJsonArray("pictureTypes")) {
                int pictureType = e.getAsJsonObject().get("pictureType").getAsInt();
                List<Picture> of = a.pictures(code, group, type, pictureType);
                Map<String, Object> row = a.typeRow(e.getAsJsonObject(), group, type, me.oid);
                row.put("pictureNum", of.size());
                row.put("pictureUrl", of.isEmpty() ? "" : of.get(of.size() - 1).key);
                row.put("createTimeStr", of.isEmpty() ? "" : time(of.get(of.size() - 1).createTime));
                list.add(row);
            }
            return list;
        });

        s.handle("mdt-api/mdtGroupPicture/getMdtPictureList/v100", r -> {
            Account me = r.account();
            String code = r.param("code", "");
            long group = number(r, "chatGroupId", 0);
            String type = r.param("type", "patient");
            a.checkCode(me, code);
            JsonObject pictureType = a.pictureType((int) number(r, "pictureType", 0));
            List<Object> list = new ArrayList<>();
            for (Picture p : a.pictures(code, group, type, pictureType.get("pictureType").getAsInt())) {
                Map<String, Object> row = a.typeRow(pictureType, group, type, p.userOid);
                row.put("id", p.id);
                row.put("pictureNum", 1);
                row.put("pictureUrl", p.key);
                row.put("createTime", time(p.createTime));
                row.put("createTimeStr", time(p.createTime));
                list.add(row);
            }
            return list;
        });

        s.handle("mdt-api/mdtGroupPicture/saveOrUpdate/v100", r -> {
            // The request names its user (userId) and analysis code instead of a token.
            long oid = number(r, "userId", 0);
            String code = r.param("code", "");
            Account me = a.account(oid);
            if (me == null) {
                throw StubServer.fail(StubServer.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            a.checkCode(me, code);
            int pictureType = a.pictureType((int) number(r, "pictureType", 0)).get("pictureType").getAsInt();
            List<String> keys = r.params("pictures");
            if (keys.isEmpty()) {
                throw StubServer.fail("请选择图片");
            }
            UploadApi upload = UploadApi.of(s);
            for (String key : keys) {
                if (upload == null || !upload.has(key)) {
                    throw StubServer.fail("图片未上传");
                }
            }
            Order order = a.orderByCode(code);
            if (order != null && order.payStatus == 1 && order.userOid == me.oid) {
                throw StubServer.fail("该分析已提交，不能再上传图片");
            }
            long group = number(r, "chatGroupId", 0);
            String type = r.param("type", "patient");
            for (String key : keys) {
                Picture p = new Picture();
                p.id = s.nextId();
                p.userOid = me.oid;
                p.code = code;
                p.chatGroupId = group;
                p.type = type;
                p.pictureType = pictureType;
                p.key = key;
                p.createTime = System.currentTimeMillis();
                a.pictures.add(p);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chatGroupId", group);
            data.put("code", code);
            data.put("pictureSmall", keys.get(0));
            data.put("pictureType", pictureType);
            data.put("pictures", keys);
            data.put("type", type);
            data.put("userId", me.oid);
            return data;
        });

        s.handle("mdt-api/mdtGroupPicture/deletePictures/v100", r -> {
            Account me = r.account();
            List<String> ids = r.params("multiIdList");
            if (ids.isEmpty()) {
                throw StubServer.fail("请选择要删除的图片");
            }
            List<Picture> gone = new ArrayList<>();
            for (String id : ids) {
                Picture p = a.picture(id);
                if (p == null || p.userOid != me.oid) {
                    throw StubServer.fail("图片不存在");
                }
                gone.add(p);
            }
            a.pictures.removeAll(gone);
            return null;
        });

        // ---- orders and their payment

        s.handle("mdt-api/treamentOrder/addOrUpdate/v100", r -> {
            String code = r.param("code", "");
            // The analysis form sends no token: its code tells whose analysis it is.
            Account me = r.param("userToken") != null ? r.account() : a.account(a.codeOwner(code));
            if (me == null) {
                throw StubServer.fail(StubServer.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (code.isEmpty() || !Long.valueOf(me.oid).equals(a.codes.get(code))) {
                throw StubServer.fail("分析编号无效，请重新进入");
            }
            Order order = a.orderByCode(code);
            if (order != null && order.payStatus == 1) {
                throw StubServer.fail("该分析已下单");
            }
            long doctorId = number(r, "doctorId", 0);
            Account doctor = a.doctor(doctorId);
            if (doctor == null) {
                throw StubServer.fail("医生不存在");
            }
            if (order == null) {
                order = a.newOrder("DZ", me, doctorId);
                order.code = code;
            }
            if (number(r, "patientId", 0) > 0) {
                a.fillConsultation(order, r, me);
                order.userName = a.patientName(order.patientId);
            } else {
                order.userName = r.required("userName", "请输入患者姓名");
                order.birdth = r.required("birdth", "请选择出生日期");
                int sex = (int) number(r, "sex", 2);
                if (sex != 0 && sex != 1) {
                    throw StubServer.fail("请选择性别");
                }
                order.sex = sex;
                if (a.pictures(code, 0, "patient", 0).isEmpty()) {
                    throw StubServer.fail("请至少上传一张图片资料");
                }
            }
            order.doctorId = doctorId;
            order.price = a.fee();
            if (!a.orders.contains(order)) {
                a.orders.add(order);
            }
            return a.orderReply(order);
        });

        s.handle("mdt-api/interrogation/addOrUpdate/v100", r -> {
            Account me = r.account();
            long doctorId = number(r, "doctorId", 0);
            if (a.doctor(doctorId) == null) {
                throw StubServer.fail("医生不存在");
            }
            Order order = a.newOrder("TW", me, doctorId);
            order.code = "TW" + day(order.createTime) + order.id;
            if (number(r, "patientId", 0) > 0) {
                a.fillConsultation(order, r, me);
                order.userName = a.patientName(order.patientId);
                if (order.hopeHelp.isEmpty()) {
                    throw StubServer.fail("请填写希望获得的帮助");
                }
            } else {
                order.userName = r.required("userName", "请输入患者姓名");
                order.diseaseInfo = r.required("diseaseInfo", "请填写病情描述");
            }
            DoctorApi doctors = DoctorApi.of(s);
            String price = doctors == null ? null : doctors.price(doctorId, "TW");
            if (price == null) {
                throw StubServer.fail("该医生暂未开通图文问诊");
            }
            if (!price.equals(r.param("price", "").trim())) {
                throw StubServer.fail("价格已变动，请重新下单");
            }
            order.price = price;
            a.orders.add(order);
            return a.orderReply(order);
        });

        s.handle("orderPay-api/orderPay/getTreamentInfo/v100", r -> {
            Account me = r.account();
            if (number(r, "orderType", -1) != 0) {
                throw StubServer.fail("订单类型错误");
            }
            if (number(r, "payId", 0) != 2) {
                throw StubServer.fail("暂不支持该支付方式");
            }
            Order order = a.orderById(number(r, "orderId", 0));
            if (order == null || order.userOid != me.oid || !order.kind.equals("DZ")) {
                throw StubServer.fail("订单不存在");
            }
            return a.payParams(order);
        });

        s.handle("mdt-api/askOrderPay/askWXPay/android/v100", r -> {
            Account me = r.account();
            if (!"TW".equals(r.param("orderType"))) {
                throw StubServer.fail("订单类型错误");
            }
            Order order = a.orderByCode(r.required("code", "订单不存在"));
            if (order == null || order.userOid != me.oid || !order.kind.equals("TW")) {
                throw StubServer.fail("订单不存在");
            }
            return a.payParams(order);
        });

        s.handle("mdt-api/treamentOrder/getList/v100", r -> {
            Account me = r.account();
            List<Object> rows = new ArrayList<>();
            for (int i = a.orders.size() - 1; i >= 0; i--) {
                Order o = a.orders.get(i);
                boolean mine = me.isDoctor() ? o.doctorId == me.doctorId : o.userOid == me.oid;
                if (mine && o.kind.equals("DZ")) {
                    rows.add(a.record(o));
                }
            }
            // Guidance orders whose group chat the chat area keeps (chatIdent 1) are listed too.
            ChatApi chat = ChatApi.of(s);
            for (ChatApi.Order o : chat == null ? new ArrayList<ChatApi.Order>() : chat.orders()) {
                boolean mine = me.isDoctor() ? o.doctorId == me.doctorId : o.userOid == me.oid;
                if (mine && o.chatIdent == 1 && a.orderByCode(o.orderCode) == null) {
                    rows.add(a.record(o));
                }
            }
            return page(rows, number(r, "pageNum", 1), number(r, "pageSize", 20));
        });

        s.handleRaw(REPORTS_PATH, a::report);
    }

    // ---- for tests and other areas

    /** The orders as kept (a copy of the list). */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized Order orderByCode(String code) {
        for (Order o : orders) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<Picture> pictures() {
        return new ArrayList<>(pictures);
    }

    /** Marks the order paid (what the payment provider's notice would do; tests only). */
    public synchronized void setPaid(String code) {
        Order order = orderByCode(code);
        order.payStatus = 1;
        order.status = 1;
        order.payDate = System.currentTimeMillis();
        order.imGroupId = "group_" + order.id;
    }

    /** The absolute URL of an order's report ("" when it has none). */
    public String reportUrl(Order order) {
        return order.report.isEmpty() ? "" : server.url(REPORTS_PATH + "/" + order.report);
    }

    // ---- helpers

    private Map<String, Object> scheduleDoctor() {
        Account doctor = doctor(seed.getAsJsonObject("schedule").get("doctorId").getAsLong());
        if (doctor == null) {
            throw StubServer.fail("今日暂无排班医生");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("doctorId", doctor.doctorId);
        data.put("doctorName", doctor.realname);
        data.put("hospitalName", doctor.hospitalName);
        data.put("departments", doctor.major);
        data.put("logo", doctor.portrait);
        data.put("fee", fee());
        return data;
    }

    private String fee() {
        return seed.getAsJsonObject("schedule").get("fee").getAsString();
    }

    private String newCode(Account me) {
        String code = "DZ" + day(System.currentTimeMillis()) + server.nextId();
        codes.put(code, me.oid);
        return code;
    }

    private Long codeOwner(String code) {
        return codes.get(code);
    }

    /** A code is usable by whoever it was handed to, and by the doctor of its order. */
    private void checkCode(Account me, String code) {
        Long owner = codes.get(code);
        Order order = orderByCode(code);
        boolean ok = owner != null && owner == me.oid
                || order != null && me.isDoctor() && order.doctorId == me.doctorId;
        if (!ok) {
            throw StubServer.fail("分析编号不存在");
        }
    }

    private Account account(Long oid) {
        if (oid == null) {
            return null;
        }
        for (Account account : server.accounts()) {
            if (account.oid == oid) {
                return account;
            }
        }
        return null;
    }

    /** A doctor who passed the audit, by doctorId. */
    private Account doctor(long doctorId) {
        for (Account account : server.accounts()) {
            if (account.isDoctor() && account.doctorId == doctorId && account.doctorStatus == 1) {
                return account;
            }
        }
        return null;
    }

    private JsonObject pictureType(int pictureType) {
        for (JsonElement e : seed.getAsJsonArray("pictureTypes")) {
            if (e.getAsJsonObject().get("pictureType").getAsInt() == pictureType) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail("图片类型错误");
    }

    private Map<String, Object> typeRow(JsonObject pictureType, long group, String type, long oid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("chatGroupId", group);
        row.put("pictureType", pictureType.get("pictureType").getAsInt());
        row.put("pictureTypeName", pictureType.get("pictureTypeName").getAsString());
        row.put("type", type);
        row.put("userId", oid);
        return row;
    }

    /** Pictures of one analysis and type (pictureType 0: every type), oldest first. */
    private List<Picture> pictures(String code, long group, String type, int pictureType) {
        List<Picture> list = new ArrayList<>();
        for (Picture p : pictures) {
            if (p.code.equals(code) && p.chatGroupId == group && p.type.equals(type)
                    && (pictureType == 0 || p.pictureType == pictureType)) {
                list.add(p);
            }
        }
        return list;
    }

    private Picture picture(String id) {
        for (Picture p : pictures) {
            if (String.valueOf(p.id).equals(id.trim())) {
                return p;
            }
        }
        return null;
    }

    private Order orderById(long id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    private Order newOrder(String kind, Account me, long doctorId) {
        Order order = new Order();
        order.id = server.nextId();
        order.kind = kind;
        order.userOid = me.oid;
        order.doctorId = doctorId;
        order.createTime = System.currentTimeMillis();
        return order;
    }

    /** The consultation form's fields (AddGuiAskReq): the patient must be one of the account's. */
    private void fillConsultation(Order order, StubServer.Request r, Account me) {
        long patientId = number(r, "patientId", 0);
        PatientApi patients = PatientApi.of(server);
        PatientApi.Patient patient = patients == null ? null : patients.patient(patientId);
        if (patient == null || patient.ownerOid != me.oid) {
            throw StubServer.fail("就诊人不存在");
        }
        order.patientId = patientId;
        order.illnessTime = r.required("illnessTime", "请选择患病时长");
        order.diseaseInfo = r.required("diseaseInfo", "请填写病情描述");
        if (order.diseaseInfo.length() > 200) {
            throw StubServer.fail("病情描述不能超过200字");
        }
        order.hopeHelp = r.param("hopeHelp", "").trim();
        order.caseFolderIds = new ArrayList<>();
        List<Long> own = new ArrayList<>();
        for (PatientApi.Folder folder : patients.foldersOf(patientId)) {
            own.add(folder.caseFolderId);
        }
        for (String folder : r.params("caseFolderInfoInModelList")) {
            long id = JsonParser.parseString(folder).getAsJsonObject().get("caseFolderId").getAsLong();
            if (!own.contains(id)) {
                throw StubServer.fail("病例图片不存在");
            }
            order.caseFolderIds.add(id);
        }
    }

    private String patientName(long patientId) {
        return PatientApi.of(server).patient(patientId).patientName;
    }

    private Map<String, Object> orderReply(Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.id);
        data.put("code", order.code);
        data.put("doctorId", order.doctorId);
        data.put("price", order.price);
        data.put("status", order.status);
        return data;
    }

    /** WeChat's app-pay parameters for an unpaid order; the order itself is not changed. */
    private Map<String, Object> payParams(Order order) {
        if (order.payStatus == 1) {
            throw StubServer.fail("订单已支付");
        }
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        prepays.put(prepayId, order.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appid", "wx0000000000stub");
        data.put("partnerid", "1900000109");
        data.put("prepayid", prepayId);
        data.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is the uppercased MD5 of this map's toString, with no merchant key and no
        // package field, unlike WeChat Pay's app-pay sign, which is the uppercased MD5 of the
        // parameters sorted by name as key=value pairs joined with "&" plus "&key=" and the
        // merchant's API key, over a set that includes package.
        data.put("sign", StubServer.md5(data.toString()).toUpperCase(Locale.ROOT));
        return data;
    }

    private Map<String, Object> record(Order o) {
        Account doctor = doctor(o.doctorId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", o.id);
        row.put("code", o.code);
        row.put("userName", o.userName);
        row.put("birdth", o.birdth);
        row.put("sex", o.sex);
        row.put("patientId", o.patientId);
        row.put("optName", o.userName);
        row.put("diseaseInfo", o.diseaseInfo);
        row.put("price", o.price.isEmpty() ? "0" : o.price);
        row.put("payStatus", o.payStatus);
        row.put("status", o.status);
        row.put("imGroupId", o.imGroupId);
        row.put("doctorId", o.doctorId);
        row.put("doctorName", doctor == null ? "" : doctor.realname);
        row.put("doctorLogo", doctor == null ? "" : doctor.portrait);
        row.put("doctorIMName", doctor == null ? "" : doctor.imUserName);
        row.put("hospitalName", doctor == null ? "" : doctor.hospitalName);
        row.put("departments", doctor == null ? "" : doctor.major);
        row.put("createTime", o.createTime);
        row.put("createTimeStr", time(o.createTime));
        row.put("payDate", o.payDate);
        row.put("payDateStr", o.payDate == 0 ? "" : time(o.payDate));
        row.put("optTimeStr", o.payDate == 0 ? "" : time(o.payDate));
        row.put("overDateStr", "null");
        row.put("pdfPath", reportUrl(o));
        return row;
    }

    private Map<String, Object> record(ChatApi.Order o) {
        Order order = new Order();
        order.id = o.orderId;
        order.code = o.orderCode;
        order.userOid = o.userOid;
        order.doctorId = o.doctorId;
        order.userName = o.patientName;
        order.patientId = o.patientId;
        order.diseaseInfo = o.diseaseInfo;
        order.price = fee();
        order.createTime = WorkApi.time(o.sendTime);
        order.payStatus = 1;
        order.status = o.orderStatus;
        order.imGroupId = o.imGroupId;
        Map<String, Object> row = record(order);
        row.put("pdfPath", o.reportStatus == 2 ? server.url(o.pdfUrl) : "");
        return row;
    }

    /** GET reports/<file>: the order's analysis report as a one-page PDF. */
    private void report(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.indexOf(REPORTS_PATH) + REPORTS_PATH.length()).replaceFirst("^/+", "");
        Order order = null;
        synchronized (this) {
            for (Order o : orders) {
                if (!o.report.isEmpty() && o.report.equals(file)) {
                    order = o;
                }
            }
        }
        if (order == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] pdf = pdf("Guidance report " + order.code);
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
        System.out.println("GET /" + REPORTS_PATH + "/" + file + " -> 200");
    }

    /** A minimal valid one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, Object> page(List<Object> all, long pageNum, long pageSize) {
        int size = (int) Math.max(1, pageSize);
        int num = (int) Math.max(1, pageNum);
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageNo", num);
        data.put("pageSize", size);
        data.put("results", new ArrayList<>(all.subList(from, to)));
        data.put("totalPage", (all.size() + size - 1) / size);
        data.put("totalRecord", all.size());
        return data;
    }

    private static long number(StubServer.Request r, String name, long fallback) {
        String value = r.param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw StubServer.fail("参数错误: " + name);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(millis));
    }
}
