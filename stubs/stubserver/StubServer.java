// Stand-in for the app's backend: a small in-memory HTTP server answering in the app's JSON envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The server: a path registry, the envelope, and the shared state (accounts, tokens, SMS codes,
 * current app version). Each area of endpoints is a class named *Api in this package with a
 * {@code static void register(StubServer)}; {@link #start()} finds and registers them all.
 */
public final class StubServer {

    public static final int OK = 40001;
    public static final int FAIL = 40002;
    public static final int NOT_REGISTERED = 4009;
    public static final int TOKEN_INVALID = -2;

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: returns the payload (null = no data) or throws a {@link Failure}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request request);
    }

    /** A failure answer: {"code":code,"message":message}. */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Failure fail(String message) {
        return new Failure(FAIL, message);
    }

    public static Failure fail(int code, String message) {
        return new Failure(code, message);
    }

    /** One request: query, form and JSON fields merged into one parameter view. */
    public static final class Request {
        public final String path;
        public final JsonElement json;
        private final Map<String, List<String>> params;
        private final StubServer server;

        Request(StubServer server, String path, Map<String, List<String>> params, JsonElement json) {
            this.server = server;
            this.path = path;
            this.params = params;
            this.json = json;
        }

        /** First value of the field, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String param(String name, String fallback) {
            String value = param(name);
            return value == null ? fallback : value;
        }

        /** All values of a repeated field (or of a JSON array). */
        public List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : new ArrayList<>(values);
        }

        /** The field's trimmed value; a failure with the message when it is absent or blank. */
        public String required(String name, String message) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw fail(message);
            }
            return value.trim();
        }

        /** The JSON body read into a class, or null when the body was not JSON. */
        public <T> T json(Class<T> type) {
            return json == null ? null : GSON.fromJson(json, type);
        }

        /** The caller's account from userToken; the -2 failure when absent or unknown. */
        public Account account() {
            Account account = server.accountByToken(param("userToken"));
            if (account == null) {
                throw fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return account;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private String currentVersion;
    private boolean forceUpdate;
    private long lastId;

    private StubServer(int port) throws IOException {
        seed = seedFile("seed.json");
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            Account account = GSON.fromJson(element, Account.class);
            accounts.add(account);
            lastId = Math.max(lastId, Math.max(account.oid, account.doctorId));
        }
        JsonObject version = seed.getAsJsonObject("version");
        currentVersion = version.get("appVersion").getAsString();
        forceUpdate = version.get("forceUpdate").getAsBoolean();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server on a free port of 127.0.0.1 with every area registered. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            registerAreas(server);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A seed or stored relative path ("files/x.png") as an absolute URL on this server; URLs and "" unchanged. */
    public String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl() + trimSlashes(path);
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; the path is the table's, with or without a leading slash. */
    public synchronized void handle(String path, Handler handler) {
        handlers.put(trimSlashes(path), handler);
    }

    /** The endpoint registered for the path so far, or null (an area taking over a path may pass other cases on). */
    public synchronized Handler handler(String path) {
        return handlers.get(trimSlashes(path));
    }

    /** Registers a plain HTTP handler for a path prefix: bodies that are not the JSON envelope (uploads, files). */
    public void handleRaw(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext("/" + trimSlashes(path), handler);
    }

    /** The whole seed file, for areas that keep their own sections in it. */
    public JsonObject seed() {
        return seed;
    }

    // ---- accounts and tokens

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    public synchronized Account accountByMobile(String mobile) {
        for (Account account : accounts) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account accountByUnionId(String unionId) {
        if (unionId == null || unionId.isEmpty()) {
            return null;
        }
        for (Account account : accounts) {
            if (unionId.equals(account.wechat)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized Account addAccount(Account account) {
        account.oid = nextId();
        accounts.add(account);
        return account;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    /** Issues a fresh accessToken for the account, replacing its previous one. */
    public synchronized String login(Account account) {
        if (account.accessToken != null) {
            tokens.remove(account.accessToken);
        }
        account.accessToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.accessToken, account);
        return account.accessToken;
    }

    // ---- the SMS gateway's stand-in

    /** Issues a 4-digit code (the app's code fields take 4 digits), keeps it and logs it. */
    public synchronized String sendSms(String mobile) {
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to the mobile and not yet used, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Checks and uses up the code sent to the mobile; a failure when absent or wrong. */
    public synchronized void checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (!sent.equals(code == null ? "" : code.trim())) {
            throw fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    // ---- the app's current version

    public synchronized void setCurrentVersion(String version, boolean force) {
        currentVersion = version;
        forceUpdate = force;
    }

    public synchronized String currentVersion() {
        return currentVersion;
    }

    public synchronized boolean forceUpdate() {
        return forceUpdate;
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        String path = trimSlashes(exchange.getRequestURI().getPath());
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            Request request = read(exchange, path);
            Handler handler;
            synchronized (this) {
                handler = handlers.get(path);
            }
            if (handler == null) {
                throw new Failure(404, "接口不存在: " + path);
            }
            Object payload;
            synchronized (this) {
                payload = handler.handle(request);
            }
            reply.addProperty("code", OK);
            reply.addProperty("message", "操作成功");
            if (payload != null) {
                reply.add("data", toJson(payload));
            }
        } catch (Failure f) {
            status = f.code == 404 ? 404 : 200;
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误");
        }
        System.out.println(exchange.getRequestMethod() + " /" + path + " -> " + reply.get("code"));
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request read(HttpExchange exchange, String path) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        if (!body.isEmpty()) {
            boolean isJson = type != null ? type.contains("json") : body.startsWith("{");
            if (isJson) {
                try {
                    json = JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    throw fail("请求格式错误");
                }
                addJson(params, json);
            } else {
                addForm(params, body);
            }
        }
        return new Request(this, path, params, json);
    }

    private static void addForm(Map<String, List<String>> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static void addJson(Map<String, List<String>> params, JsonElement json) {
        if (!json.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            List<String> values = params.computeIfAbsent(field.getKey(), k -> new ArrayList<>());
            if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    values.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
            } else if (value.isJsonPrimitive()) {
                values.add(value.getAsString());
            } else if (value.isJsonObject()) {
                values.add(value.toString());
            }
        }
    }

    /** Maps and collections (also the JDK's immutable ones, which Gson 2.8 can't reflect on) by hand, the rest by Gson. */
    public static JsonElement toJson(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(toJson(item));
            }
            return array;
        }
        return GSON.toJsonTree(value);
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    /** A data file of this package (the seed, an area's own data), parsed. */
    static JsonObject seedFile(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("stubserver/" + name + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- finding the areas: every stubserver.*Api class with static register(StubServer)

    private static void registerAreas(StubServer server) throws IOException {
        List<String> names = new ArrayList<>();
        URL here = StubServer.class.getResource("StubServer.class");
        if ("jar".equals(here.getProtocol())) {
            JarFile jar = ((JarURLConnection) here.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                String entry = e.nextElement().getName();
                if (entry.startsWith("stubserver/") && entry.indexOf('/', 11) < 0) {
                    names.add(entry.substring(11));
                }
            }
        } else {
            File dir = new File(URLDecoder.decode(here.getPath(), StandardCharsets.UTF_8)).getParentFile();
            String[] files = dir.list();
            if (files != null) {
                Collections.addAll(names, files);
            }
        }
        Collections.sort(names);
        for (String name : names) {
            if (!name.endsWith("Api.class") || name.contains("$")) {
                continue;
            }
            try {
                Class<?> area = Class.forName("stubserver." + name.substring(0, name.length() - 6));
                Method register = area.getDeclaredMethod("register", StubServer.class);
                register.invoke(null, server);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register area " + name, e);
            }
        }
    }
}
