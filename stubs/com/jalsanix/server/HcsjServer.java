// Stands in for the app's server (the ServerAPI endpoints under ApiConstants.baseUrl), which can't be
// reached here: a small HTTP server on 127.0.0.1 that keeps devices, events, the config it serves,
// sign-in codes, review records and feedback in memory, and serves plain pages under /page/<name>.
package com.jalsanix.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HcsjServer {
    public static final int DEFAULT_PORT = 18866;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;

    private static JsonObject config;
    private static final Map<String, String> devices = new LinkedHashMap<>();   // device key -> id handed out
    private static final List<JsonObject> events = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();           // phone -> sign-in code
    private static final Map<String, JsonObject> reviews = new LinkedHashMap<>(); // mobile -> {city, mobile, status}
    private static final List<JsonObject> feedback = new ArrayList<>();
    private static final List<JsonObject> appLists = new ArrayList<>();
    private static final Map<String, String> pages = new LinkedHashMap<>();     // name -> heading

    static {
        reset();
    }

    private HcsjServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", HcsjServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Forgets everything kept and goes back to the default config and pages. */
    public static synchronized void reset() {
        config = new JsonObject();
        config.addProperty("is_show_all_ad", false);
        config.addProperty("is_black", 0);
        config.add("splash_first", slot(false));
        config.add("splash_second", slot(false));
        config.addProperty("is_show_splash_second_ad", false);
        config.addProperty("launch", 1);
        config.addProperty("service_phone", "");
        devices.clear();
        events.clear();
        codes.clear();
        reviews.clear();
        feedback.clear();
        appLists.clear();
        pages.clear();
        pages.put("privacy", "隐私政策");
        pages.put("agreement", "用户协议");
        pages.put("service", "服务协议");
        pages.put("help", "帮助");
    }

    /** Sets one config field; value is turned into JSON by Gson (e.g. a Boolean, an Int, an AdItem). */
    public static synchronized void setConfig(String key, Object value) {
        config.add(key, GSON.toJsonTree(value));
    }

    public static synchronized JsonObject config() {
        return config.deepCopy();
    }

    public static synchronized void setReviewStatus(String mobile, int status) {
        JsonObject review = reviews.computeIfAbsent(mobile, m -> review(m, ""));
        review.addProperty("status", status);
    }

    public static synchronized JsonObject review(String mobile) {
        JsonObject review = reviews.get(mobile);
        return review == null ? null : review.deepCopy();
    }

    /** The last sign-in code sent to phone and not yet used, or null. */
    public static synchronized String code(String phone) {
        return codes.get(phone);
    }

    public static synchronized Map<String, String> devices() {
        return new LinkedHashMap<>(devices);
    }

    public static synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public static synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public static synchronized void setPage(String name, String heading) {
        pages.put(name, heading);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("HcsjServer listening on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String page;
        JsonObject answer;
        synchronized (HcsjServer.class) {
            page = path.startsWith("page/") ? pages.get(path.substring(5)) : null;
            answer = page == null ? answer(path, ex.getRequestMethod(), q, body) : null;
        }
        if (page != null) {
            send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page
                    + "</title></head><body><h1>" + page + "</h1></body></html>");
        } else if (answer == null) {
            send(ex, 404, "application/json", GSON.toJson(result(404, "not found", null)));
        } else {
            send(ex, 200, "application/json", GSON.toJson(answer));
        }
    }

    private static JsonObject answer(String path, String method, Map<String, String> q, JsonObject body) {
        switch (path) {
            case "api/review/info": {
                String mobile = q.getOrDefault("mobile", "");
                JsonObject review = reviews.get(mobile);
                return result(200, "ok", review != null ? review.deepCopy() : review(mobile, ""));
            }
            case "api/review/submit": {
                String mobile = str(body, "mobile");
                if (mobile.isEmpty()) return result(400, "手机号为空", null);
                JsonObject review = review(mobile, str(body, "city"));
                review.addProperty("status", 1);
                reviews.put(mobile, review);
                return result(200, "ok", GSON.toJsonTree("1"));
            }
            case "api/review/delete":
                return reviews.remove(str(body, "mobile")) != null
                        ? result(200, "ok", GSON.toJsonTree("")) : result(404, "无此记录", null);
            case "api/login/sendCode": {
                String phone = q.getOrDefault("phone", "");
                if (!phone.matches("\\d{11}")) return result(400, "手机号无效", null);
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("HcsjServer: sign-in code for " + phone + ": " + code);
                return result(0, "ok", GSON.toJsonTree(""));
            }
            case "api/login/submit": {
                String phone = str(body, "phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(str(body, "code"))) return result(400, "验证码错误", null);
                codes.remove(phone);
                JsonObject res = new JsonObject();
                res.addProperty("phone", phone);
                JsonObject answer = result(0, "ok", null);
                answer.add("res", res);
                return answer;
            }
            case "api/config/getAdConfig":
            case "api/config/getAdConfig/v2":
            case "api/config/getFuncConfig":
            case "api/config/getAdCodeConfig":
            case "api/config/getFeedbackConfig":
            case "api/app/info":
                return result(200, "ok", config.deepCopy());
            case "api/app/deviceInfo":
                return result(200, "ok", GSON.toJsonTree(deviceId(q.get("app_alias"), q.get("channel"),
                        q.get("oaid"), q.get("an_id"))));
            case "api/adEvent/submitEvent": {
                events.add(body);
                if (!body.has("api_version")) return result(200, "ok", GSON.toJsonTree(String.valueOf(events.size())));
                JsonObject device = new JsonObject();   // the start event: hand out (or look up) the device id
                device.addProperty("device_id", deviceId(str(body, "app_alias"), str(body, "channel"),
                        str(body, "oaid"), str(body, "android_id")));
                return result(200, "ok", device);
            }
            case "api/feedback/submit":
                if (str(body, "content").isEmpty()) return result(400, "内容为空", null);
                feedback.add(body);
                return result(200, "ok", GSON.toJsonTree(String.valueOf(feedback.size())));
            case "api/black/appList":
                appLists.add(body);
                return result(200, "ok", GSON.toJsonTree(String.valueOf(appLists.size())));
            case "admin/config":
                if (method.equals("POST")) body.entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
                return result(200, "ok", config.deepCopy());
            case "admin/review":
                setReviewStatus(q.getOrDefault("mobile", ""), Integer.parseInt(q.getOrDefault("status", "0")));
                return result(200, "ok", reviews.get(q.getOrDefault("mobile", "")).deepCopy());
            default:
                return null;
        }
    }

    private static String deviceId(String... parts) {
        return devices.computeIfAbsent(String.join("|", parts), k -> String.valueOf(10001 + devices.size()));
    }

    private static JsonObject review(String mobile, String city) {
        JsonObject review = new JsonObject();
        review.addProperty("city", city);
        review.addProperty("mobile", mobile);
        review.addProperty("status", 0);
        return review;
    }

    private static JsonObject slot(boolean status) {
        JsonObject slot = new JsonObject();
        slot.addProperty("status", status);
        return slot;
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        if (data != null) result.add("data", data);
        return result;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
