// Stand-in for the app's backend: a small HTTP server (JDK HttpServer + Gson) that answers the paths of the app's
// Retrofit interfaces in the app's envelope {error, message, body}, from an in-memory store seeded from
// data/seed.json. It also hands out OSS STS credentials and keeps uploaded objects in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Error code and message with which the app's response adapter forces a log-out (ERROR_CODE_401). */
    public static final int SESSION_LAPSED = 401;
    public static final String SESSION_LAPSED_MESSAGE = "登录已失效，请重新登录";
    /** How long a sent SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;

    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    interface Handler {
        JsonElement handle(Req r);
    }

    private final int requestedPort;
    private final String seedPath;
    private HttpServer server;
    private ExecutorService pool;
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** token -> user id; one live token per user (a new log-in ends the older session). */
    final Map<String, String> sessions = new HashMap<>();
    /** phone|codeType -> [code, sentAtMillis] */
    final Map<String, String[]> codes = new HashMap<>();
    /** phones whose code was verified lately -> time of verification */
    final Map<String, Long> verified = new HashMap<>();
    /** uploaded objects: key -> bytes */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public BackendServer(int port) {
        this(port, null);
    }

    public BackendServer(int port, String seedPath) {
        this.requestedPort = port;
        this.seedPath = seedPath;
        try {
            this.store = new Store(Store.loadSeed(seedPath));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        UserApi.register(this);
        ShopApi.register(this);
        RouteApi.register(this);
        TourApi.register(this);
        FeeApi.register(this);
        OrderApi.register(this);
        DeviceApi.register(this);
        HomeApi.register(this);
    }

    /** Answers path (with or without its leading slash) for logged-in users. */
    void on(String path, Handler h) {
        routes.put(norm(path), h);
    }

    /** Answers path without a token. */
    void open(String path, Handler h) {
        on(path, h);
        open.add(norm(path));
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        log("listening on http://127.0.0.1:" + getPort() + "/");
        return this;
    }

    public int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /** Base URL of the running server, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    /** The last SMS code the server sent to this phone (null if none); the server also logs it. */
    public static String lastSmsCode(String phone) {
        return LAST_CODES.get(phone);
    }

    /** Bytes of an uploaded object (key as uploaded, e.g. "dev/xxx.jpg"), null if none. */
    public byte[] getObject(String key) {
        return objects.get(key);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer(port, args.length > 1 ? args[1] : null).start();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    // ------------------------------------------------------------------ codes and sessions

    /** Issues a fresh 6-digit code for phone and codeType, logs it and keeps it for verify/log-in. */
    String issueCode(String phone, String codeType) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + codeType, new String[]{code, String.valueOf(System.currentTimeMillis())});
        LAST_CODES.put(phone, code);
        log("SMS code for " + phone + " (type " + codeType + "): " + code);
        return code;
    }

    /** Checks and uses up a code: 20006 wrong code, 20005 none sent or expired; markVerified lets a later step rely on it. */
    void consumeCode(String phone, String codeType, String code, boolean markVerified) {
        String[] c = codes.get(phone + "|" + codeType);
        if (c == null && !codeType.equals("0")) c = codes.get(phone + "|0");
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL_MS) {
            throw new ApiError(20005, "验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) throw new ApiError(20006, "验证码错误");
        codes.values().remove(c);
        if (markVerified) verified.put(phone, System.currentTimeMillis());
    }

    boolean recentlyVerified(String phone) {
        Long t = verified.get(phone);
        return t != null && System.currentTimeMillis() - t < 30 * 60 * 1000L;
    }

    String newSession(JsonObject user) {
        String id = J.s(user, "id");
        sessions.values().removeIf(id::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, id);
        user.addProperty("token", token);
        return token;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = norm(URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8"));
            String method = ex.getRequestMethod();
            byte[] bytes = readAll(ex.getRequestBody());
            if (path.equals(norm("tour/business/oss/obtain_token/v1"))) {
                send(ex, 200, stsToken().toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            String full = path;
            Handler h = routes.get(path);
            for (String root : new String[]{"tour/", "api/gos-", "test/"}) {
                if (h == null && path.contains(root)) {
                    path = path.substring(path.indexOf(root));
                    h = routes.get(path);
                }
            }
            if (h == null && (full.startsWith("tour/") || full.contains("/tour/") || full.startsWith("api/"))) {
                log(method + " /" + full + " -> no such path");
                JsonObject env = J.o("error", 404, "message", "接口不存在: /" + full, "body", null);
                send(ex, 404, J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            if (h == null) {
                serveObject(ex, method, full, bytes);
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            JsonObject body = parseBody(bytes, ex.getRequestHeaders());
            Req r = new Req(method, path, query, body, host(ex));
            JsonObject env;
            synchronized (store) {
                env = answer(h, r, ex.getRequestHeaders(), path);
            }
            log(method + " /" + path + " -> " + J.s(env, "error"));
            send(ex, 200, J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Throwable t) {
            t.printStackTrace();
            JsonObject env = J.o("error", 500, "message", "服务器错误: " + t, "body", null);
            send(ex, 200, J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Handler h, Req r, Headers headers, String path) {
        if (!open.contains(path)) {
            String auth = headers.getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s*", "").trim();
            String uid = sessions.get(token);
            JsonObject user = uid == null ? null : store.find("users", "id", uid);
            if (user == null) return J.o("error", SESSION_LAPSED, "message", SESSION_LAPSED_MESSAGE, "body", null);
            r.user = user;
        }
        try {
            JsonElement body = h.handle(r);
            return J.o("error", 0, "message", "success", "body", body);
        } catch (ApiError e) {
            return J.o("error", e.code, "message", e.getMessage(), "body", e.body);
        }
    }

    /** OSS objects: PUT/POST stores the bytes under the path, GET/HEAD gives them back. */
    private void serveObject(HttpExchange ex, String method, String path, byte[] bytes) throws IOException {
        String key = path;
        // Stores the bytes under the path as the key without checking the request's signature or
        // the handed-out STS token, unlike OSS, which rejects a PUT whose Authorization signature
        // does not match; the Content-Type sent with the upload is not kept.
        if (method.equals("PUT") || (method.equals("POST") && bytes.length > 0)) {
            objects.put(key, bytes);
            String etag = "\"" + md5Hex(bytes) + "\"";
            ex.getResponseHeaders().set("ETag", etag);
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            log(method + " object /" + key + " (" + bytes.length + " bytes)");
            send(ex, 200, new byte[0], "application/xml");
            return;
        }
        byte[] b = objects.get(key);
        if (b == null) {
            // When no key matches exactly, this takes a key that ends with "/" plus this path, or
            // that this path ends with after a slash; if several match, the last one in the map's
            // iteration order wins. OSS looks up the exact key only.
            for (Map.Entry<String, byte[]> e : objects.entrySet()) {
                if (e.getKey().endsWith("/" + key) || key.endsWith("/" + e.getKey())) b = e.getValue();
            }
        }
        if (b == null) {
            // A missing object gives a plain-text "not found" here, whereas OSS answers 404 with
            // an XML error body whose code is NoSuchKey.
            send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        // The content type is guessed from the key's ending (".png" gives PNG, anything else
        // JPEG), where OSS returns the type stored with the object at upload.
        send(ex, 200, method.equals("HEAD") ? new byte[0] : b, key.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /** Temporary credentials in the form the OSS SDK's OSSAuthCredentialsProvider reads. */
    private JsonObject stsToken() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return J.o("StatusCode", 200,
                "AccessKeyId", "STS.local" + Long.toHexString(random.nextLong()),
                "AccessKeySecret", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()),
                "SecurityToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
    }

    private static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : h;
    }

    /** Leading/trailing slashes and whitespace dropped, doubled slashes folded. */
    static String norm(String p) {
        p = p.trim().replaceAll("/+", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.trim();
    }

    private static JsonObject parseBody(byte[] bytes, Headers headers) {
        String s = new String(bytes, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        if (s.startsWith("{")) {
            try {
                return JsonParser.parseString(s).getAsJsonObject();
            } catch (RuntimeException ignored) {
                return new JsonObject();
            }
        }
        String ct = headers.getFirst("Content-Type");
        if (ct != null && ct.contains("x-www-form-urlencoded") || s.contains("=")) {
            JsonObject o = new JsonObject();
            parseForm(s).forEach(o::addProperty);
            return o;
        }
        return new JsonObject();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), "UTF-8").replaceFirst("^\\?+", "");
                String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (Exception ignored) {
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            return "0";
        }
    }
}
