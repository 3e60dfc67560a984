// Stand-in for the app's backend: the MDT tab's case banners, the expert groups per disease and the doctors' MDT orders.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * doctorBanner/getDoctorBannerList, mdt/getMdtGroupExportersList, mdtOrder/getDoctorOrders
 * (the majors list, major/getMajorsList, is PatientApi's: its seed holds the MDT body regions and their
 * diseases). Seeded from mdt.json; state in memory, per server.
 */
public final class MdtApi {

    /** One case banner of the MDT tab. */
    public static final class Banner {
        public long id;
        public long doctorId;
        public String realName;
        public String content;
        public String pictureUrl;
        public String createTime;
    }

    /** An expert group for one disease (diseaseId: a child oid of the majors). */
    public static final class Group {
        public int oid;
        public int diseaseId;
        public String disease;
        public String exporterGroupName;
        public String title;
        public String price;
        public int restCount;
        public List<Doctor> doctorDTOList = new ArrayList<>();
    }

    /** A doctor of an expert group. */
    public static final class Doctor {
        public String doctorName;
        public String major;
        public String hospitalName;
        public String idPhotos;
        public String infoUrl;
    }

    /** An MDT order of the doctor doctorId: its IM group, period, status (1 running) and the group's doctors. */
    public static final class Order {
        public long doctorId;
        public long imGroupId;
        public String createTime;
        public String endTime;
        public int status;
        public List<Member> doctorsList = new ArrayList<>();
    }

    /** A doctor of an order's group; memberType 3 = the leading doctor. */
    public static final class Member {
        public long memberType;
        public String doctorName;
        public String pictureUrl;
    }

    private static final Map<StubServer, MdtApi> AREAS = new WeakHashMap<>();

    public final List<Banner> banners = new ArrayList<>();
    public final List<Group> groups = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();

    private MdtApi(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            banners.add(StubServer.GSON.fromJson(e, Banner.class));
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            groups.add(StubServer.GSON.fromJson(e, Group.class));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            orders.add(StubServer.GSON.fromJson(e, Order.class));
        }
    }

    /** This server's MDT area (for tests). */
    public static MdtApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        MdtApi a = new MdtApi(StubServer.seedFile("mdt.json"));
        synchronized (AREAS) {
            AREAS.put(s, a);
        }

        s.handle("mdt-api/doctorBanner/getDoctorBannerList/v100", r -> {
            r.account();
            int pageNum = number(r.param("pageNum", "1"));
            int pageSize = number(r.param("pageSize", "20"));
            if (pageNum < 1 || pageSize < 1) {
                throw StubServer.fail("分页参数错误");
            }
            List<Object> results = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(a.banners.size(), pageNum * pageSize); i++) {
                Banner b = a.banners.get(i);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", b.id);
                item.put("doctorId", b.doctorId);
                item.put("realName", b.realName);
                item.put("content", b.content);
                item.put("picutuePrexUrl", s.url(UploadApi.FILES_PATH));
                item.put("pictureUrl", b.pictureUrl);
                item.put("createTime", b.createTime);
                results.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalRecord", a.banners.size());
            data.put("totalPage", (a.banners.size() + pageSize - 1) / pageSize);
            data.put("pageSize", pageSize);
            data.put("pageNo", pageNum);
            data.put("results", results);
            return data;
        });

        s.handle("mdt-api/mdt/getMdtGroupExportersList/v100", r -> {
            r.account();
            int diseaseId = number(r.required("diseaseId", "请选择病种"));
            List<Object> data = new ArrayList<>();
            for (Group g : a.groups) {
                if (g.diseaseId != diseaseId) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("oid", g.oid);
                item.put("exporterGroupName", g.exporterGroupName);
                item.put("title", g.title);
                item.put("disease", g.disease);
                item.put("price", g.price);
                item.put("restCount", g.restCount);
                List<Object> doctors = new ArrayList<>();
                for (Doctor d : g.doctorDTOList) {
                    Map<String, Object> doctor = new LinkedHashMap<>();
                    doctor.put("doctorName", d.doctorName);
                    doctor.put("major", d.major);
                    doctor.put("hospitalName", d.hospitalName);
                    doctor.put("idPhotos", s.url(d.idPhotos));
                    doctor.put("infoUrl", s.url(d.infoUrl));
                    doctors.add(doctor);
                }
                item.put("doctorDTOList", doctors);
                data.add(item);
            }
            return data;
        });

        s.handle("orderPay-api/mdtOrder/getDoctorOrders/v100", r -> {
            Account account = r.account();
            List<Object> data = new ArrayList<>();
            for (Order o : a.orders) {
                if (!account.isDoctor() || o.doctorId != account.doctorId) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("imGroupId", o.imGroupId);
                item.put("createTime", o.createTime);
                item.put("endTime", o.endTime);
                item.put("status", o.status);
                List<Object> members = new ArrayList<>();
                for (Member m : o.doctorsList) {
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("memberType", m.memberType);
                    member.put("doctorName", m.doctorName);
                    member.put("pictureUrl", s.url(m.pictureUrl));
                    members.add(member);
                }
                item.put("doctorsList", members);
                data.add(item);
            }
            return data;
        });
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw StubServer.fail("参数错误");
        }
    }
}
