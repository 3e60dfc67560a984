// Stand-in for the H5 site the app's web pages show: small pages computed from the server's state whose
// buttons call the app's JavaScript bridge (ralmerex_APP).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * the pages are opened with "?token=&lt;accessToken&gt;&amp;userid=&lt;oid&gt;" (WebUtil).
 * h5/orders: the caller's orders, each button hands the order to ralmerex_APP.sendWebData (WebDataDto
 * fields), plus closeWindow/toWorking/logout buttons. h5/home: the doctors, each button hands
 * {"doctorId"} to ralmerex_APP.sendWebData (DoctorDto). An unknown token gets a "登录已失效" page.
 * Every bridge button carries data-call (the bridge method) and data-arg (its one argument, if any).
 */
final class WebApi {

    static final String PATH = "h5";

    private WebApi() {
    }

    static void register(StubServer s) {
        s.handleRaw(PATH, exchange -> page(s, exchange));
    }

    private static void page(StubServer s, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+" + PATH + "/*", "");
        Account me = s.accountByToken(query(exchange.getRequestURI().getRawQuery()).get("token"));
        String html;
        int status = 200;
        if (!path.equals("orders") && !path.equals("home")) {
            status = 404;
            html = html("页面不存在", "<p>页面不存在</p>");
        } else if (me == null) {
            html = html("登录已失效", "<p>登录已失效，请重新登录</p>" + button("logout", null, "重新登录"));
        } else if (path.equals("orders")) {
            html = html("我的订单", orders(s, me) + button("toWorking", null, "去工作台")
                    + button("closeWindow", null, "关闭"));
        } else {
            html = html("首页", doctors(s));
        }
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One button per order of the account (a doctor's by doctorId, a person's by userOid). */
    private static String orders(StubServer s, Account me) {
        StringBuilder list = new StringBuilder();
        for (ChatApi.Order o : ChatApi.of(s).orders()) {
            if (me.isDoctor() ? o.doctorId != me.doctorId : o.userOid != me.oid) {
                continue;
            }
            Account doctor = doctor(s, o.doctorId);
            Account other = me.isDoctor() ? byOid(s, o.userOid) : doctor;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderCode", o.orderCode);
            data.put("imGroupId", o.imGroupId);
            data.put("orderType", o.chatIdent);
            data.put("orderStatus", o.orderStatus);
            data.put("otherImUserName", other == null ? "" : other.imUserName);
            data.put("patientName", o.patientName);
            data.put("overTimeStr", "");
            data.put("orderId", o.orderId);
            data.put("doctorId", o.doctorId);
            data.put("patientId", o.patientId);
            data.put("doctorName", doctor == null ? "" : doctor.realname);
            data.put("portraitUrl", doctor == null ? "" : s.url(doctor.portrait));
            list.append(button("sendWebData", StubServer.GSON.toJson(data), o.orderCode + " " + o.patientName));
        }
        return list.toString();
    }

    private static String doctors(StubServer s) {
        StringBuilder list = new StringBuilder();
        for (Account a : s.accounts()) {
            if (a.isDoctor()) {
                list.append(button("sendWebData", "{\"doctorId\":" + a.doctorId + "}", a.realname + " " + a.major));
            }
        }
        return list.toString();
    }

    private static Account doctor(StubServer s, long doctorId) {
        for (Account a : s.accounts()) {
            if (a.isDoctor() && a.doctorId == doctorId) {
                return a;
            }
        }
        return null;
    }

    private static Account byOid(StubServer s, long oid) {
        for (Account a : s.accounts()) {
            if (a.oid == oid) {
                return a;
            }
        }
        return null;
    }

    private static String button(String call, String arg, String label) {
        String js = arg == null ? "ralmerex_APP." + call + "()" : "ralmerex_APP." + call + "(this.dataset.arg)";
        return "<button data-call=\"" + call + "\"" + (arg == null ? "" : " data-arg=\"" + escape(arg) + "\"")
                + " onclick=\"" + js + "\">" + escape(label) + "</button>\n";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n<body>\n"
                + body + "</body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
