// Stand-in for the app's backend: the app version check against the server's current-version setting.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** orderPay-api/version/checkVersionUpdate/v100 (JSON from splash, form from settings). */
final class VersionApi {

    private VersionApi() {
    }

    static void register(StubServer s) {
        s.handle("orderPay-api/version/checkVersionUpdate/v100", r -> {
            String current = s.currentVersion();
            String asked = r.param("appVersion", "");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appType", r.param("appType", "android"));
            data.put("appVersion", current);
            data.put("forceUpdate", s.forceUpdate());
            data.put("isLatestVersion", compare(asked, current) >= 0 ? 1 : 0);
            data.put("message", "");
            data.put("updateDec", "");
            data.put("updateTime", "");
            data.put("url", "");
            data.put("packageUrl", "");
            return data;
        });
    }

    /** Compares dotted versions by number ("1.10" > "1.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
