// Stand-in for the app's back-end server (not available): stores what the app sends, in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * HTTP front of the stand-in server: mood feed, phone-code login, weather, ad slot and tracking.
 * Every answer is {"code":0|1,"message":"...","data":...}.
 */
public class MoodServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final MoodStore store = new MoodStore();
    private final JsonObject weather;
    private final JsonArray ads;
    private final List<String> trackLog = new ArrayList<>();
    private final AtomicLong clickCounter = new AtomicLong();
    private final byte[] apk = makeApk();
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;
    private int adIndex;

    public MoodServer(int port) {
        this.requestedPort = port;
        this.weather = readJson("/weather.json").getAsJsonObject();
        this.ads = readJson("/ads.json").getAsJsonArray();
        store.seed(readJson("/moods.json").getAsJsonArray());
    }

    public synchronized void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + requestedPort, e);
        }
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The pending login code for that phone, or null. */
    public String codeOf(String phone) {
        return store.codeOf(phone);
    }

    /** A copy of the recorded tracking calls, each "METHOD /path?query" (+ " body=..." for POSTs). */
    public List<String> trackLog() {
        synchronized (trackLog) {
            return new ArrayList<>(trackLog);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MoodServer s = new MoodServer(port);
        s.start();
        System.out.println("MoodServer on " + s.baseUrl());
        Thread.currentThread().join();
    }

    static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---- request handling --------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            parseForm(query, p);
            if ("POST".equals(method)) {
                parseForm(body, p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (MoodStore.empty(host) ? "localhost:" + port() : host);
            String line = method + " " + path + (query == null ? "" : "?" + query)
                    + ("POST".equals(method) && !body.isEmpty() ? " body=" + body : "");
            route(ex, method, path, p, base, line);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON_TYPE, json(reply(1, "服务器错误: " + e, null)));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> p,
                       String base, String line) throws IOException {
        String phone = p.get("phone");
        switch (path) {
            case "/mood/list":
                ok(ex, reply(0, "ok", store.list(parseStart(p.get("start")), parseNum(p.get("num")), phone)));
                return;
            case "/mood/user":
                ok(ex, MoodStore.empty(phone) ? reply(1, "请先登录", new JsonArray())
                        : reply(0, "ok", store.userMoods(phone, p.get("date"))));
                return;
            case "/mood/collected":
            case "/mood/liked":
                ok(ex, MoodStore.empty(phone) ? reply(1, "请先登录", new JsonArray())
                        : reply(0, "ok", store.flagged(phone, path.equals("/mood/liked"))));
                return;
            case "/mood/add":
                ok(ex, store.add(p.get("username"), p.get("userword"), phone));
                return;
            case "/mood/collect":
                ok(ex, store.setFlag(p.get("id"), phone, false, true));
                return;
            case "/mood/uncollect":
                ok(ex, store.setFlag(p.get("id"), phone, false, false));
                return;
            case "/mood/like":
                ok(ex, store.setFlag(p.get("id"), phone, true, true));
                return;
            case "/mood/unlike":
                ok(ex, store.setFlag(p.get("id"), phone, true, false));
                return;
            case "/mood/delete":
                ok(ex, store.delete(phone, p.get("ids")));
                return;
            case "/user/code":
                ok(ex, store.requestCode(phone));
                return;
            case "/user/login":
                ok(ex, store.login(phone, p.get("code"), base));
                return;
            case "/weather":
                ok(ex, weather(p.get("city")));
                return;
            case "/ip": {
                JsonObject data = new JsonObject();
                data.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
                ok(ex, reply(0, "ok", data));
                return;
            }
            case "/ad/slot":
                record(line);
                ok(ex, nextAd(base));
                return;
            case "/track":
                record(line);
                ok(ex, reply(0, "ok", null));
                return;
            case "/track/log": {
                JsonArray data = new JsonArray();
                trackLog().forEach(data::add);
                ok(ex, reply(0, "ok", data));
                return;
            }
            case "/ad/click": {
                record(line);
                JsonObject data = new JsonObject();
                data.addProperty("clickid", "clk" + System.currentTimeMillis() + "-" + clickCounter.incrementAndGet());
                data.addProperty("dstlink", base + "/download/app.apk");
                ok(ex, reply(0, "ok", data));
                return;
            }
            case "/download/app.apk":
                record(line);
                send(ex, 200, "application/vnd.android.package-archive", apk);
                return;
            case "/landing":
                record(line);
                send(ex, 200, "text/html; charset=utf-8", landingPage(adName(p.get("ad"))));
                return;
            case "/head.png":
            case "/ad.png": {
                byte[] png = readBytes(path);
                if (png != null) {
                    send(ex, 200, "image/png", png);
                    return;
                }
                break;
            }
            default:
                break;
        }
        send(ex, 404, JSON_TYPE, json(reply(1, "not found", null)));
    }

    private JsonObject weather(String city) {
        JsonElement w = MoodStore.empty(city) ? null : weather.get(city.trim());
        if (w == null || !w.isJsonObject()) {
            return reply(1, "没有该城市的天气", null);
        }
        JsonObject live = new JsonObject();
        live.addProperty("city", city.trim());
        live.add("weather", w.getAsJsonObject().get("weather"));
        live.add("temperature", w.getAsJsonObject().get("temperature"));
        JsonArray lives = new JsonArray();
        lives.add(live);
        JsonObject inner = new JsonObject();
        inner.add("lives", lives);
        return reply(0, "ok", new JsonPrimitive(GSON.toJson(inner)));
    }

    private synchronized JsonObject nextAd(String base) {
        if (ads.size() == 0) {
            return reply(1, "无广告", null);
        }
        JsonElement ad = ads.get(adIndex % ads.size());
        adIndex++;
        JsonObject data = new JsonObject();
        data.add("ads", withBase(ad, base));
        return reply(0, "ok", data);
    }

    /** Deep copy of an ad with every "{base}" in its strings replaced. */
    private static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withBase(x, base));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), withBase(en.getValue(), base));
            }
            return o;
        }
        return e;
    }

    private void record(String line) {
        synchronized (trackLog) {
            trackLog.add(line);
        }
        System.out.println("[track] " + line);
    }

    /** The title of ad number n (1-based, as in ?ad=n) from ads.json, else "广告 n". */
    private String adName(String n) {
        try {
            JsonElement title = ads.get(Integer.parseInt(n) - 1).getAsJsonObject().get("title");
            if (title != null && title.isJsonPrimitive()) {
                return title.getAsString();
            }
        } catch (RuntimeException e) {
            // not a known ad number: fall through
        }
        return "广告 " + (MoodStore.empty(n) ? "?" : n);
    }

    private static byte[] landingPage(String adName) {
        String name = escapeHtml(adName);
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name
                + " - 落地页</title></head>\n<body><h1>" + name + "</h1>\n"
                + "<p>这是广告的落地页（由替身服务器生成）。</p></body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static int parseStart(String s) {
        try {
            return Math.max(0, Integer.parseInt(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int parseNum(String s) {
        try {
            int n = Integer.parseInt(s == null ? "" : s.trim());
            return n > 0 ? n : 20;
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (MoodStore.empty(s)) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void ok(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, JSON_TYPE, json(o));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 64 KiB of a fixed byte pattern standing in for an APK. */
    private static byte[] makeApk() {
        byte[] b = new byte[64 * 1024];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (i * 31 + (i >> 8));
        }
        return b;
    }

    public static JsonElement readJson(String resource) {
        InputStream in = MoodServer.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("missing data file " + resource + " on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    private static byte[] readBytes(String resource) throws IOException {
        try (InputStream in = MoodServer.class.getResourceAsStream(resource)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
