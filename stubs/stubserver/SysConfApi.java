// Stand-in for the app's backend: the system settings the app asks for by name (the H5 pages' addresses).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** mdt-api/system config/getSysconfs/v100 (GET, repeated sysConfs, no token). */
final class SysConfApi {

    /** Each setting's page on this server. */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("APP_MDT_INTRO_URL", "h5/mdt/intro");
        PAGES.put("APP_MDT_GROUP_INTRO_URL", "h5/mdt/group");
        PAGES.put("APP_MDT_CASE_LIST_URL", "h5/mdt/cases");
        PAGES.put("APP_MDT_VIDEO_URL", "h5/mdt/video");
        PAGES.put("APP_MDT_HELP_URL", "h5/mdt/help");
        PAGES.put("APP_H5_QA_URL", "h5/qa");
        PAGES.put("APP_H5_HOME_URL", "h5/home");
    }

    private SysConfApi() {
    }

    static void register(StubServer s) {
        s.handle("mdt-api/system config/getSysconfs/v100", r -> {
            List<Object> confs = new ArrayList<>();
            for (String name : r.params("sysConfs")) {
                if (PAGES.containsKey(name)) {
                    Map<String, Object> conf = new LinkedHashMap<>();
                    conf.put("confKey", name);
                    conf.put("confValue", s.url(PAGES.get(name)));
                    confs.add(conf);
                }
            }
            return confs;
        });
    }
}
