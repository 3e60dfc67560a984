// Stand-in for the app's backend and Qiniu: upload tokens, Qiniu's form upload, and the stored files served back.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

/**
 * mdt-api/file/getToken/image hands out an upload token in Qiniu's form
 * ("accessKey:sign:urlsafe-base64 policy" with scope and deadline). Qiniu's form upload (multipart: token,
 * key?, crc32?, file) is accepted at {@link #UPLOAD_PATH} of this server (the app's "upload.host" points
 * there) and answered as Qiniu does: 200 {"key","hash"}, or an error status with {"error"}. Stored files are
 * served back under files/&lt;key&gt; ({@link #fileUrl}).
 */
public final class UploadApi {

    /** Path of the upload host on this server. */
    public static final String UPLOAD_PATH = "qiniu";
    public static final String FILES_PATH = "files";

    private static final Map<StubServer, UploadApi> AREAS = new WeakHashMap<>();
    private static final java.util.regex.Pattern NAME = java.util.regex.Pattern.compile("[;\\s]name=\"([^\"]*)\"");

    private final StubServer server;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();

    private UploadApi(StubServer server) {
        this.server = server;
    }

    /** This server's upload area. */
    public static UploadApi of(StubServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    static void register(StubServer s) {
        UploadApi area = new UploadApi(s);
        synchronized (AREAS) {
            AREAS.put(s, area);
        }
        s.handle("mdt-api/file/getToken/image", r -> {
            r.account();
            return area.issueToken();
        });
        s.handleRaw(UPLOAD_PATH, area::upload);
        s.handleRaw(FILES_PATH, area::download);
    }

    /** The value of the app's "upload.host" setting for this server. */
    public String uploadHost() {
        return server.url(UPLOAD_PATH);
    }

    /** Absolute URL of a stored file. */
    public String fileUrl(String key) {
        return server.url(FILES_PATH + "/" + key);
    }

    public synchronized boolean has(String key) {
        return key != null && files.containsKey(key);
    }

    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    /** How often the file was served. */
    public synchronized int downloads(String key) {
        return downloads.getOrDefault(key, 0);
    }

    /** Stores a file as an upload without a key does (for seeding); returns its key. */
    public synchronized String store(byte[] data) {
        String key = sha1(data);
        files.put(key, data);
        return key;
    }

    private synchronized String issueToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "images");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        // The middle part is a random string in this stub, unlike a real Qiniu upload token, whose
        // middle part is an HMAC-SHA1 signature of the encoded policy made with the secret key.
        String token = "stub-ak:" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        tokens.add(token);
        return token;
    }

    // ---- Qiniu's form upload

    private void upload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("only POST"));
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, byte[]> parts = type == null ? null : multipart(body, type);
        if (parts == null || !parts.containsKey("file")) {
            answer(exchange, 400, error("file is required"));
            return;
        }
        String token = text(parts.get("token"));
        byte[] data = parts.get("file");
        JsonObject reply;
        int status;
        synchronized (this) {
            // Only checks that this server issued the token. The signature and the policy's
            // deadline are never checked, unlike Qiniu, which rejects an expired or badly signed
            // token.
            if (token == null || !tokens.contains(token)) {
                status = 401;
                reply = error("bad token");
            } else if (parts.containsKey("crc32") && !text(parts.get("crc32")).equals(String.valueOf(crc32(data)))) {
                status = 406;
                reply = error("crc32 not match");
            } else {
                // The hash here is the lowercase hex SHA-1 of the data, unlike Qiniu, whose hash
                // is its URL-safe Base64 etag. When no key field is sent, this same hex string
                // becomes the key.
                String hash = sha1(data);
                String key = parts.containsKey("key") ? text(parts.get("key")) : hash;
                byte[] stored = files.get(key);
                if (stored != null && !sha1(stored).equals(hash)) {
                    status = 614;
                    reply = error("file exists");
                } else {
                    files.put(key, data);
                    status = 200;
                    reply = new JsonObject();
                    reply.addProperty("key", key);
                    reply.addProperty("hash", hash);
                }
            }
        }
        System.out.println("POST /" + UPLOAD_PATH + " -> " + status);
        answer(exchange, status, reply);
    }

    private void download(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.substring(path.indexOf(FILES_PATH) + FILES_PATH.length()).replaceFirst("^/+", "");
        byte[] data;
        synchronized (this) {
            data = files.get(key);
            if (data != null) {
                downloads.merge(key, 1, Integer::sum);
            }
        }
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(data));
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply;
    }

    /** The parts of a multipart/form-data body by field name, or null when it is not one. */
    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || at < 0) {
            return null;
        }
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // the CRLF before the delimiter
            String name = null;
            for (String line : headers.split("\r\n")) {
                java.util.regex.Matcher m = NAME.matcher(line);
                if (line.toLowerCase().startsWith("content-disposition") && m.find()) {
                    name = m.group(1);
                }
            }
            if (name != null && dataEnd >= dataStart) {
                byte[] value = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, value, 0, value.length);
                parts.put(name, value);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8).trim();
    }

    private static long crc32(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "image/png";
        }
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
