// Stand-in for the app's backend: patients, provinces and cities, majors, case folders (pictures) and order pictures.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * patient/*, system config/getProvinceAndCity,
 * major/getMajorsList, patientPicture/*, caseFolder/*, order/addOrderPicture. Seeded from patient.json;
 * patients belong to the account of the userToken, folders to a patient. Pictures are the keys stored by
 * {@link UploadApi}. State in memory, per server.
 */
public final class PatientApi {

    /** 其他, 本人, 夫妻, ... 朋友 are sent as -1 .. 8. */
    static final int MIN_RELATION = -1;
    static final int MAX_RELATION = 8;

    /** A patient as the server keeps it. */
    public static final class Patient {
        public long ownerOid;
        public long patientId;
        public String patientName;
        public String patientIDINumber;
        public String customDisease;
        public int height;
        public int weight;
        public String allergy = "";
        public String mobile = "";
        public int cityId;
        public int relation;
    }

    /** One case-folder picture. */
    public static final class Folder {
        public long caseFolderId;
        public long patientId;
        public String pictureKey;
        public String reportTime;
        public String remarks = "";
        public int secondId;
    }

    private static final Map<StubServer, PatientApi> AREAS = new WeakHashMap<>();
    private static final DateTimeFormatter BASIC_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final StubServer server;
    private final JsonObject seed;
    private final Map<Long, Patient> patients = new LinkedHashMap<>();
    private final Map<Long, Folder> folders = new LinkedHashMap<>();
    /** "orderType:orderId" to the case folder ids attached to the order. */
    private final Map<String, Set<Long>> orderPictures = new LinkedHashMap<>();
    private long lastId;

    private PatientApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("patients")) {
            Patient p = StubServer.GSON.fromJson(e, Patient.class);
            patients.put(p.patientId, p);
            lastId = Math.max(lastId, p.patientId);
        }
    }

    /** This server's patient area (for other areas and tests). */
    public static PatientApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        PatientApi a = new PatientApi(s, StubServer.seedFile("patient.json"));
        synchronized (AREAS) {
            AREAS.put(s, a);
        }

        s.handle("mdt-api/patient/getPatientList/v100", r -> {
            long owner = r.account().oid;
            List<Object> results = new ArrayList<>();
            List<Patient> mine = a.patientsOf(owner);
            for (int i = mine.size() - 1; i >= 0; i--) {
                results.add(a.listItem(mine.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", results.size());
            data.put("results", results);
            return data;
        });

        s.handle("mdt-api/patient/getPatientInfo/v100", r -> a.info(a.patient(r, r.param("patientId"))));

        s.handle("mdt-api/patient/addPatient/v100", r -> {
            long owner = r.account().oid;
            Patient p = new Patient();
            p.ownerOid = owner;
            String id = a.idNumber(r.required("patientIDINumber", "请输入证件号"));
            for (Patient other : a.patientsOf(owner)) {
                if (other.patientIDINumber.equalsIgnoreCase(id)) {
                    throw StubServer.fail("该就诊人已存在");
                }
            }
            p.patientIDINumber = id;
            a.fill(p, r);
            p.patientId = ++a.lastId;
            a.patients.put(p.patientId, p);
            return null;
        });

        s.handle("mdt-api/patient/updatePatient/v100", r -> {
            Patient p = a.patient(r, r.param("patientId"));
            String id = r.param("patientIDINumber", "").trim();
            // the details page sends back the masked number it shows: keep the stored one then
            String newId = id.isEmpty() || id.contains("*") ? p.patientIDINumber : a.idNumber(id);
            for (Patient other : a.patientsOf(p.ownerOid)) {
                if (other != p && other.patientIDINumber.equalsIgnoreCase(newId)) {
                    throw StubServer.fail("该就诊人已存在");
                }
            }
            Patient updated = new Patient();
            a.fill(updated, r);
            p.patientIDINumber = newId;
            p.patientName = updated.patientName;
            p.customDisease = updated.customDisease;
            p.height = updated.height;
            p.weight = updated.weight;
            p.allergy = updated.allergy;
            p.mobile = updated.mobile;
            p.cityId = updated.cityId;
            p.relation = updated.relation;
            return null;
        });

        s.handle("mdt-api/system config/getProvinceAndCity/v100", r -> {
            r.account();
            List<Object> provinces = new ArrayList<>();
            for (JsonElement e : a.seed.getAsJsonArray("provinces")) {
                JsonObject province = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("provinceId", province.get("provinceId").getAsInt());
                item.put("provinceName", province.get("provinceName").getAsString());
                item.put("pinyin", province.get("pinyin").getAsString());
                List<Object> cities = new ArrayList<>();
                for (JsonElement c : province.getAsJsonArray("cities")) {
                    Map<String, Object> city = new LinkedHashMap<>();
                    city.put("cityId", c.getAsJsonObject().get("cityId").getAsInt());
                    city.put("cityName", c.getAsJsonObject().get("cityName").getAsString());
                    city.put("provinceId", province.get("provinceId").getAsInt());
                    cities.add(city);
                }
                item.put("cityDTOList", cities);
                provinces.add(item);
            }
            return provinces;
        });

        s.handle("mdt-api/major/getMajorsList/v100", r -> {
            r.account();
            List<Object> majors = new ArrayList<>();
            int seq = 0;
            for (JsonElement e : a.seed.getAsJsonArray("majors")) {
                JsonObject major = e.getAsJsonObject();
                long oid = major.get("oid").getAsLong();
                List<Object> children = new ArrayList<>();
                int childSeq = 0;
                for (JsonElement c : major.getAsJsonArray("children")) {
                    JsonObject child = c.getAsJsonObject();
                    children.add(majorItem(child.get("oid").getAsLong(), oid, child.get("major").getAsString(), ++childSeq, null));
                }
                majors.add(majorItem(oid, 0, major.get("major").getAsString(), ++seq, children));
            }
            return majors;
        });

        s.handle("mdt-api/patientPicture/getPictureOneLevelList/v100", r -> {
            r.account();
            List<Object> types = new ArrayList<>();
            int seq = 0;
            for (JsonElement e : a.seed.getAsJsonArray("pictureTypes")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("dictId", e.getAsJsonObject().get("dictId").getAsInt());
                item.put("oneLevelTitle", e.getAsJsonObject().get("oneLevelTitle").getAsString());
                item.put("seq", ++seq);
                types.add(item);
            }
            return types;
        });

        s.handle("mdt-api/patientPicture/getPictureSecondaryList/v100", r -> {
            r.account();
            JsonObject type = a.oneLevel(number(r.required("dictId", "请选择分类"), "分类不存在"));
            if (type == null) {
                throw StubServer.fail("分类不存在");
            }
            List<Object> seconds = new ArrayList<>();
            int seq = 0;
            for (JsonElement e : type.getAsJsonArray("seconds")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("dictId", type.get("dictId").getAsInt());
                item.put("id", e.getAsJsonObject().get("id").getAsInt());
                item.put("seq", ++seq);
                item.put("title", e.getAsJsonObject().get("title").getAsString());
                seconds.add(item);
            }
            return seconds;
        });

        s.handle("mdt-api/caseFolder/getFolderByTime/v100", r -> {
            Patient p = a.patient(r, r.param("patientId"));
            List<Folder> list = new ArrayList<>();
            for (Folder f : a.folders.values()) {
                if (f.patientId == p.patientId) {
                    list.add(f);
                }
            }
            list.sort(Comparator.comparing((Folder f) -> f.reportTime).reversed()
                    .thenComparing(Comparator.comparingLong((Folder f) -> f.caseFolderId).reversed()));
            List<Object> data = new ArrayList<>();
            for (Folder f : list) {
                data.add(a.folderItem(f));
            }
            return data;
        });

        s.handle("mdt-api/caseFolder/addFolder/v100", r -> {
            Patient p = a.patient(r, r.param("patientId"));
            Folder f = new Folder();
            f.caseFolderId = ++a.lastId;
            f.patientId = p.patientId;
            a.fill(f, r);
            a.folders.put(f.caseFolderId, f);
            return null;
        });

        s.handle("mdt-api/caseFolder/updateCaseFolder/v100", r -> {
            Folder f = a.folder(r, r.param("caseFolderId"));
            Folder updated = new Folder();
            a.fill(updated, r);
            f.pictureKey = updated.pictureKey;
            f.reportTime = updated.reportTime;
            f.remarks = updated.remarks;
            f.secondId = updated.secondId;
            return null;
        });

        s.handle("mdt-api/caseFolder/deleteCaseFolder/v100", r -> {
            Folder f = a.folder(r, r.param("caseFolderId"));
            a.folders.remove(f.caseFolderId);
            for (Set<Long> ids : a.orderPictures.values()) {
                ids.remove(f.caseFolderId);
            }
            return null;
        });

        s.handle("mdt-api/order/addOrderPicture/v100", r -> {
            r.account();
            String order = orderKey(r.required("orderType", "订单类型错误"), r.required("orderId", "订单不存在"));
            List<String> ids = new ArrayList<>();
            if (r.json != null && r.json.getAsJsonObject().has("caseFolderInfoInModelList")) {
                for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("caseFolderInfoInModelList")) {
                    ids.add(e.getAsJsonObject().get("caseFolderId").getAsString());
                }
            }
            if (ids.isEmpty()) {
                throw StubServer.fail("请选择图片");
            }
            List<Folder> picked = new ArrayList<>();
            for (String id : ids) {
                picked.add(a.folder(r, id));
            }
            Set<Long> attached = a.orderPictures.computeIfAbsent(order, k -> new LinkedHashSet<>());
            for (Folder f : picked) {
                attached.add(f.caseFolderId);
            }
            return String.valueOf(attached.size());
        });

        s.handle("mdt-api/caseFolder/getFolderByOrder/v100", r -> {
            r.account();
            String order = orderKey(r.required("orderType", "订单类型错误"), r.required("orderId", "订单不存在"));
            List<Object> data = new ArrayList<>();
            for (long id : a.orderPictures.getOrDefault(order, new LinkedHashSet<>())) {
                Folder f = a.folders.get(id);
                if (f != null) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("caseFolderId", f.caseFolderId);
                    item.put("pictureKey", f.pictureKey);
                    item.put("pictureUrl", a.pictureUrl(f.pictureKey));
                    data.add(item);
                }
            }
            return data;
        });
    }

    // ---- state, for other areas and tests (the handlers run under the server's lock)

    public List<Patient> patientsOf(long ownerOid) {
        synchronized (server) {
            List<Patient> list = new ArrayList<>();
            for (Patient p : patients.values()) {
                if (p.ownerOid == ownerOid) {
                    list.add(p);
                }
            }
            return list;
        }
    }

    public Patient patient(long patientId) {
        synchronized (server) {
            return patients.get(patientId);
        }
    }

    public List<Folder> foldersOf(long patientId) {
        synchronized (server) {
            List<Folder> list = new ArrayList<>();
            for (Folder f : folders.values()) {
                if (f.patientId == patientId) {
                    list.add(f);
                }
            }
            return list;
        }
    }

    /** The case folder ids attached to an order. */
    public List<Long> orderPictures(long orderId, int orderType) {
        synchronized (server) {
            return new ArrayList<>(orderPictures.getOrDefault(orderType + ":" + orderId, new LinkedHashSet<>()));
        }
    }

    /** The display address of a city id: province and city names, "" when unknown. */
    public String provinceCity(int cityId) {
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("cityId").getAsInt() == cityId) {
                    return e.getAsJsonObject().get("provinceName").getAsString() + c.getAsJsonObject().get("cityName").getAsString();
                }
            }
        }
        return "";
    }

    // ---- requests

    private Patient patient(StubServer.Request r, String patientId) {
        Account me = r.account();
        Patient p = patients.get(number(patientId, "就诊人不存在"));
        if (p == null || (p.ownerOid != me.oid && !treats(me, p))) {
            throw StubServer.fail("就诊人不存在");
        }
        return p;
    }

    /** A doctor may read the patients of the orders he serves. */
    private boolean treats(Account doctor, Patient p) {
        ChatApi chat = ChatApi.of(server);
        if (!doctor.isDoctor() || chat == null) {
            return false;
        }
        for (ChatApi.Order o : chat.orders()) {
            if (o.doctorId == doctor.doctorId && o.patientId == p.patientId) {
                return true;
            }
        }
        return false;
    }

    private Folder folder(StubServer.Request r, String caseFolderId) {
        Folder f = folders.get(number(caseFolderId, "资料不存在"));
        if (f == null) {
            throw StubServer.fail("资料不存在");
        }
        patient(r, String.valueOf(f.patientId));
        return f;
    }

    /** The patient fields of an add or update request, checked. */
    private void fill(Patient p, StubServer.Request r) {
        p.patientName = r.required("patientName", "请输入就诊人姓名");
        p.customDisease = r.required("customDisease", "请选择关注病种");
        p.height = measure(r.param("height"), 30, 250, "身高");
        p.weight = measure(r.param("weight"), 2, 300, "体重");
        p.allergy = r.param("allergy", "").trim();
        String relation = r.required("relation", "请选择与本人关系");
        p.relation = (int) number(relation, "与本人关系错误");
        if (p.relation < MIN_RELATION || p.relation > MAX_RELATION) {
            throw StubServer.fail("与本人关系错误");
        }
        p.mobile = r.param("mobile", "").trim();
        if (!p.mobile.isEmpty() && !p.mobile.matches("1\\d{10}")) {
            throw StubServer.fail("手机号格式错误");
        }
        String city = r.param("cityId", "").trim();
        p.cityId = city.isEmpty() ? 0 : (int) number(city, "城市不存在");
        if (p.cityId != 0 && provinceCity(p.cityId).isEmpty()) {
            throw StubServer.fail("城市不存在");
        }
    }

    /** The folder fields of an add or update request, checked. */
    private void fill(Folder f, StubServer.Request r) {
        f.pictureKey = r.required("pictureKey", "请上传图片");
        UploadApi uploads = UploadApi.of(server);
        if (uploads == null || !uploads.has(f.pictureKey)) {
            throw StubServer.fail("图片不存在，请重新上传");
        }
        f.secondId = (int) number(r.required("secondId", "请选择分类"), "请选择分类");
        if (secondLevel(f.secondId) == null) {
            throw StubServer.fail("请选择分类");
        }
        f.reportTime = r.required("reportTime", "请选择报告时间");
        try {
            LocalDate.parse(f.reportTime);
        } catch (DateTimeParseException e) {
            throw StubServer.fail("报告时间格式错误");
        }
        f.remarks = r.param("remarks", "");
        if (f.remarks.length() > 200) {
            throw StubServer.fail("备注不能超过200字");
        }
    }

    /** A 15- or 18-character ID number (digits, an 18-character one may end in X). */
    private String idNumber(String id) {
        String value = id.trim().toUpperCase();
        if (!value.matches("\\d{15}|\\d{17}[\\dX]")) {
            throw StubServer.fail("证件号格式错误");
        }
        return value;
    }

    // ---- answers

    private Map<String, Object> listItem(Patient p) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("patientId", p.patientId);
        item.put("patientName", p.patientName);
        item.put("relation", p.relation);
        item.put("sex", sex(p.patientIDINumber));
        item.put("age", age(p.patientIDINumber));
        return item;
    }

    private Map<String, Object> info(Patient p) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("patientId", p.patientId);
        data.put("patientName", p.patientName);
        data.put("patientIDINumber", p.patientIDINumber);
        data.put("sex", sex(p.patientIDINumber));
        data.put("birthday", birthday(p.patientIDINumber));
        data.put("age", age(p.patientIDINumber));
        data.put("diseaseStr", p.customDisease);
        data.put("height", p.height);
        data.put("weight", p.weight);
        data.put("allergy", p.allergy);
        data.put("mobile", p.mobile);
        data.put("cityId", p.cityId);
        data.put("provinceCity", provinceCity(p.cityId));
        data.put("relation", p.relation);
        return data;
    }

    private Map<String, Object> folderItem(Folder f) {
        JsonObject one = oneLevelOf(f.secondId);
        JsonObject second = secondLevel(f.secondId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("caseFolderId", f.caseFolderId);
        item.put("patientId", f.patientId);
        item.put("pictureKey", f.pictureKey);
        item.put("pictureUrl", pictureUrl(f.pictureKey));
        item.put("reportTime", f.reportTime);
        item.put("remarks", f.remarks);
        item.put("oneLevelId", one.get("dictId").getAsInt());
        item.put("oneLevelTitle", one.get("oneLevelTitle").getAsString());
        item.put("secondId", f.secondId);
        item.put("secondTitle", second.get("title").getAsString());
        return item;
    }

    private String pictureUrl(String key) {
        UploadApi uploads = UploadApi.of(server);
        return uploads == null ? key : uploads.fileUrl(key);
    }

    private static Map<String, Object> majorItem(long oid, long pid, String name, int seq, List<Object> children) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("children", children);
        item.put("major", name);
        item.put("oid", oid);
        item.put("pid", pid);
        item.put("seq", seq);
        item.put("status", 0);
        item.put("type", "other");
        return item;
    }

    private JsonObject oneLevel(long dictId) {
        for (JsonElement e : seed.getAsJsonArray("pictureTypes")) {
            if (e.getAsJsonObject().get("dictId").getAsLong() == dictId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject oneLevelOf(int secondId) {
        for (JsonElement e : seed.getAsJsonArray("pictureTypes")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("seconds")) {
                if (s.getAsJsonObject().get("id").getAsInt() == secondId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject secondLevel(int secondId) {
        JsonObject one = oneLevelOf(secondId);
        if (one == null) {
            return null;
        }
        for (JsonElement s : one.getAsJsonArray("seconds")) {
            if (s.getAsJsonObject().get("id").getAsInt() == secondId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** 0 male, 1 female, from the sex digit of the ID number (odd = male). */
    static int sex(String id) {
        char digit = id.length() == 18 ? id.charAt(16) : id.charAt(14);
        return (digit - '0') % 2 == 1 ? 0 : 1;
    }

    /** yyyy-MM-dd from the ID number, "" when it holds no valid date. */
    static String birthday(String id) {
        String digits = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        try {
            return LocalDate.parse(digits, BASIC_DATE).toString();
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    static int age(String id) {
        String birthday = birthday(id);
        return birthday.isEmpty() ? 0 : Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    private static String orderKey(String orderType, String orderId) {
        return number(orderType, "订单类型错误") + ":" + number(orderId, "订单不存在");
    }

    /** Height or weight: absent or blank is 0, else a whole number in range. */
    private static int measure(String value, int min, int max, String name) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        long n = number(value.trim(), name + "格式错误");
        if (n < min || n > max) {
            throw StubServer.fail(name + "格式错误");
        }
        return (int) n;
    }

    private static long number(String value, String message) {
        try {
            return Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw StubServer.fail(message);
        }
    }
}
