// Stand-in for the app's backend: doctors' public home pages with the products patients order from them.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * mdt-api/doctor/getDoctorHomePage/v100 (oid = the doctor's doctorId). Only doctors
 * whose audit passed have a home page. Other areas read product prices through {@link #of(StubServer)}.
 */
public final class DoctorApi {

    private static final Map<StubServer, DoctorApi> AREAS = new WeakHashMap<>();

    private final StubServer server;
    private final JsonObject seed;

    private DoctorApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    /** This server's doctor area (for other areas and tests). */
    public static DoctorApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        DoctorApi a = new DoctorApi(s, StubServer.seedFile("doctor.json"));
        synchronized (AREAS) {
            AREAS.put(s, a);
        }
        s.handle("mdt-api/doctor/getDoctorHomePage/v100", r -> {
            r.account();
            String oid = r.required("oid", "医生不存在");
            long doctorId;
            try {
                doctorId = Long.parseLong(oid);
            } catch (NumberFormatException e) {
                throw StubServer.fail("医生不存在");
            }
            return a.homePage(doctorId);
        });
    }

    /** The price of the doctor's product ("ASK", "TW", "DZ", "MDT"), or null when not offered. */
    public String price(long doctorId, String productNumber) {
        JsonObject page = page(doctorId);
        if (page == null) {
            return null;
        }
        for (JsonElement e : page.getAsJsonArray("productDTOList")) {
            if (e.getAsJsonObject().get("productNumber").getAsString().equals(productNumber)) {
                return e.getAsJsonObject().get("price").getAsString();
            }
        }
        return null;
    }

    private JsonObject homePage(long doctorId) {
        Account doctor = null;
        for (Account account : server.accounts()) {
            if (account.isDoctor() && account.doctorId == doctorId && account.doctorStatus == 1) {
                doctor = account;
            }
        }
        JsonObject page = page(doctorId);
        if (doctor == null || page == null) {
            throw StubServer.fail("医生不存在");
        }
        JsonObject data = page.deepCopy();
        data.addProperty("doctorName", doctor.realname);
        data.addProperty("hospitalName", doctor.hospitalName);
        data.addProperty("departments", doctor.major);
        data.addProperty("major", doctor.major);
        data.addProperty("idPhotos", server.url(doctor.portrait));
        data.addProperty("status", doctor.doctorStatus);
        return data;
    }

    private JsonObject page(long doctorId) {
        for (JsonElement e : seed.getAsJsonArray("doctors")) {
            if (e.getAsJsonObject().get("doctorId").getAsLong() == doctorId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
