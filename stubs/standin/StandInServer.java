// Stand-in server (not part of the app): one small local HTTP server that stands in for the servers the
// app talks to and that can't be had here: the Tencent COS bucket and the web/CDN hosts that serve its
// objects, the pay API (orders), the server-time API, the update config and WeChat's OAuth API.
//
// Start: StandInServer.start(folder) (tests; README's start command), or
//   java -cp <classpath> standin.StandInServer [folder]   (prints its base URL and runs until killed).
// It binds 127.0.0.1 on a free port and sets the host setting (standin.Hosts, system property
// "notepad.server") to its base URL, so every host of the code points here; stop() gives the earlier value back.
//
// Paths (all hosts share them; anything stored lives in the folder given at start):
//   PUT    /<key>              store an object (the COS client stand-in uploads here)
//   GET    /<key>              the object's bytes; 404 + COS "NoSuchKey" XML when absent
//   DELETE /<key>              remove an object (204)
//   GET    /?prefix=<p>        COS ListBucketResult XML of the keys starting with p
//     keys in use: back_up/record/<user>, back_up/node_data/<user>/<node>, user/vip/<id>,
//     user/head/<id>.png, user/order_history/..., json/update/update_config,
//     json/vip/config/vip_server_config, feed_back/...
//   POST   /api/v1/orders              create an order from the JSON body; 200 {"id",...,"order_status":"unpaid"}
//   GET    /api/v1/orders/<id>         the stored order ({"order_status": "unpaid" | "success", ...}); 404 if none
//   GET    /api/v1/payment/<id>/wechat WeChat Pay request for a stored order
//                                      {appid, partnerid, prepayid, package, noncestr, timestamp, sign}
//   GET    /api/v1/payment/<id>/alipay Alipay order string for a stored order
//   GET    /rest/api3.do?api=mtop.common.getTimestamp   {"api":...,"ret":[...],"data":{"t":"<now millis>"}}
//   GET    /connect/oauth2/authorize?appid=&state=[&account=]  WeChat issues a code for the user's approval:
//                                      {"code":..., "state":...} (the WeChat stand-in asks for one)
//   GET    /sns/oauth2/access_token?appid=&secret=&code=&grant_type=  exchanges an issued code once:
//                                      {access_token, expires_in, refresh_token, openid, scope, unionid}
//                                      or {"errcode":40029,"errmsg":"invalid code"}
// An order is unpaid until a test calls markPaid(orderId): nothing else sets it paid.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static final String MERCHANT_ID = "standin-merchant";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final File root;
    private final File objects;
    private final File orders;
    private final File wechat;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer(File root) throws IOException {
        this.root = root;
        this.objects = dir(root, "objects");
        this.orders = dir(root, "orders");
        this.wechat = dir(root, "wechat");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server storing into folder (created if needed) and points the host setting at it. */
    public static StandInServer start(File folder) throws IOException {
        StandInServer s = new StandInServer(folder);
        s.previous = System.getProperty(Hosts.PROPERTY);
        s.server.start();
        System.setProperty(Hosts.PROPERTY, s.baseUrl());
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(new File(args.length > 0 ? args[0] : "target/standin-server"));
        System.out.println(s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public File root() {
        return root;
    }

    /** The host setting before start, given back by stop. */
    private String previous;

    public void stop() {
        if (baseUrl().equals(System.getProperty(Hosts.PROPERTY))) {
            if (previous == null) {
                System.clearProperty(Hosts.PROPERTY);
            } else {
                System.setProperty(Hosts.PROPERTY, previous);
            }
        }
        server.stop(0);
    }

    /** The stored object, or null. */
    public synchronized String readObject(String key) throws IOException {
        File f = objectFile(key);
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
    }

    /** Stores an object, as a PUT does (e.g. a test placing the update config). */
    public synchronized void putObject(String key, String content) throws IOException {
        Files.write(objectFile(key).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Test hook: the only way an order becomes paid. */
    public synchronized void markPaid(String orderId) throws IOException {
        JsonObject order = readOrder(orderId);
        if (order == null) {
            throw new IOException("no order " + orderId);
        }
        order.addProperty("order_status", "success");
        Files.write(new File(orders, fileName(orderId) + ".json").toPath(), gson.toJson(order).getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/api/v1/")) {
                api(ex, method, path.substring("/api/v1/".length()), body);
            } else if (path.equals("/rest/api3.do")) {
                serverTime(ex, query);
            } else if (path.equals("/connect/oauth2/authorize")) {
                wechatAuthorize(ex, query);
            } else if (path.equals("/sns/oauth2/access_token")) {
                wechatToken(ex, query);
            } else if (path.equals("/") && "GET".equals(method)) {
                list(ex, query.containsKey("prefix") ? query.get("prefix") : "");
            } else {
                object(ex, method, path.substring(1), body);
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain", e.getMessage());
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---- objects (COS bucket) ----

    private synchronized void object(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        File f = objectFile(key);
        switch (method) {
            // A POST stores the raw request body under the key, the same as a PUT. COS's POST
            // Object instead takes a multipart form upload.
            case "PUT":
            case "POST":
                Files.write(f.toPath(), body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                send(ex, 200, "text/plain", "");
                break;
            case "GET":
            case "HEAD":
                if (!f.isFile()) {
                    send(ex, 404, "application/xml", "<?xml version='1.0' encoding='utf-8' ?><Error><Code>NoSuchKey</Code>"
                            + "<Message>The specified key does not exist.</Message><Resource>/" + xml(key) + "</Resource></Error>");
                } else {
                    sendBytes(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                }
                break;
            case "DELETE":
                Files.deleteIfExists(f.toPath());
                send(ex, 204, "text/plain", null);
                break;
            default:
                send(ex, 405, "text/plain", "method not allowed");
        }
    }

    private synchronized void list(HttpExchange ex, String prefix) throws IOException {
        List<String> keys = new ArrayList<>();
        String[] names = objects.list();
        if (names != null) {
            for (String name : names) {
                String key = URLDecoder.decode(name, "UTF-8");
                if (key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        Collections.sort(keys);
        // Every matching key comes back in one reply with IsTruncated false, and each entry has
        // only Key and Size. Any marker, delimiter or max-keys parameter is not read. COS pages
        // its listings (1000 keys by default) and also gives each entry's ETag, LastModified and
        // storage class.
        StringBuilder sb = new StringBuilder("<?xml version='1.0' encoding='utf-8' ?><ListBucketResult><Prefix>")
                .append(xml(prefix)).append("</Prefix><IsTruncated>false</IsTruncated>");
        for (String key : keys) {
            sb.append("<Contents><Key>").append(xml(key)).append("</Key><Size>")
                    .append(objectFile(key).length()).append("</Size></Contents>");
        }
        send(ex, 200, "application/xml", sb.append("</ListBucketResult>").toString());
    }

    private File objectFile(String key) throws IOException {
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        if (key.isEmpty()) {
            throw new IllegalArgumentException("empty key");
        }
        return new File(objects, fileName(key));
    }

    // ---- pay API ----

    private synchronized void api(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String[] parts = path.split("/");
        if (parts.length == 1 && parts[0].equals("orders") && "POST".equals(method)) {
            JsonObject order = parseObject(new String(body, StandardCharsets.UTF_8));
            if (order == null) {
                send(ex, 400, "application/json", "{\"message\":\"order must be a JSON object\"}");
                return;
            }
            String id = "ord" + System.currentTimeMillis() + randomHex(4);
            order.addProperty("id", id);
            order.addProperty("order_status", "unpaid");
            order.addProperty("create_time", System.currentTimeMillis());
            Files.write(new File(orders, fileName(id) + ".json").toPath(), gson.toJson(order).getBytes(StandardCharsets.UTF_8));
            send(ex, 200, "application/json", gson.toJson(order));
            return;
        }
        JsonObject order = null;
        if (parts.length == 2 && parts[0].equals("orders")) {
            order = readOrder(parts[1]);
        } else if (parts.length == 3 && parts[0].equals("payment")) {
            order = readOrder(parts[1]);
        } else {
            send(ex, 404, "application/json", "{\"message\":\"no such endpoint\"}");
            return;
        }
        if (order == null) {
            send(ex, 404, "application/json", "{\"message\":\"order not found\"}");
            return;
        }
        if (parts.length == 2) {
            send(ex, 200, "application/json", gson.toJson(order));
        } else if (parts[2].equals("wechat")) {
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", str(order, "app_id"));
            req.put("partnerid", MERCHANT_ID);
            req.put("prepayid", "prepay_" + str(order, "id"));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", randomHex(16));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the upper-case MD5 of the bare values joined with '&', with no key names
            // and no merchant key. WeChat Pay instead signs the sorted key=value pairs together
            // with the merchant's API key.
            req.put("sign", md5(String.join("&", req.values()).getBytes(StandardCharsets.UTF_8)).toUpperCase());
            send(ex, 200, "application/json", gson.toJson(req));
        } else if (parts[2].equals("alipay")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(order, "id"));
            biz.addProperty("total_amount", str(order, "total_amount"));
            biz.addProperty("subject", str(order, "title"));
            // The string has no sign_type, charset or version fields and is signed with a plain
            // MD5 of itself. Alipay's app-pay order string is RSA-signed.
            String info = "app_id=" + enc(str(order, "app_id")) + "&biz_content=" + enc(gson.toJson(biz))
                    + "&method=alipay.trade.app.pay&timestamp=" + System.currentTimeMillis();
            send(ex, 200, "text/plain", info + "&sign=" + md5(info.getBytes(StandardCharsets.UTF_8)));
        } else {
            send(ex, 404, "application/json", "{\"message\":\"no such endpoint\"}");
        }
    }

    private JsonObject readOrder(String id) throws IOException {
        File f = new File(orders, fileName(id) + ".json");
        return f.isFile() ? parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
    }

    // ---- server time ----

    private void serverTime(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("api", query.get("api"));
        reply.addProperty("v", "*");
        reply.add("ret", JsonParser.parseString("[\"SUCCESS::接口调用成功\"]"));
        JsonObject data = new JsonObject();
        data.addProperty("t", String.valueOf(System.currentTimeMillis()));
        reply.add("data", data);
        send(ex, 200, "application/json", gson.toJson(reply));
    }

    // ---- WeChat OAuth ----

    private synchronized void wechatAuthorize(HttpExchange ex, Map<String, String> query) throws IOException {
        String appId = query.get("appid");
        if (appId == null || appId.isEmpty()) {
            send(ex, 200, "application/json", "{\"errcode\":41002,\"errmsg\":\"appid missing\"}");
            return;
        }
        // WeChat's authorize step is a page that asks the user and then redirects to a
        // redirect_uri with code and state in the query. Here the code is returned as JSON at
        // once, and no redirect_uri or scope is read.
        String account = query.containsKey("account") ? query.get("account") : "wechat-user";
        File idFile = new File(wechat, "account-" + fileName(account) + ".json");
        JsonObject user = idFile.isFile() ? parseObject(new String(Files.readAllBytes(idFile.toPath()), StandardCharsets.UTF_8)) : null;
        if (user == null) {
            user = new JsonObject();
            user.addProperty("openid", "o" + randomHex(14));
            user.addProperty("unionid", "u" + randomHex(14));
            Files.write(idFile.toPath(), gson.toJson(user).getBytes(StandardCharsets.UTF_8));
        }
        // Codes here never expire and stay on disk until they are exchanged. WeChat's codes lapse
        // if unused for five minutes.
        String code = randomHex(16);
        JsonObject grant = user.deepCopy();
        grant.addProperty("appid", appId);
        Files.write(new File(wechat, "code-" + code + ".json").toPath(), gson.toJson(grant).getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("state", query.get("state"));
        send(ex, 200, "application/json", gson.toJson(reply));
    }

    private synchronized void wechatToken(HttpExchange ex, Map<String, String> query) throws IOException {
        String code = query.get("code");
        File codeFile = code == null || !code.matches("[0-9a-f]{1,64}") ? null : new File(wechat, "code-" + code + ".json");
        JsonObject grant = codeFile != null && codeFile.isFile()
                ? parseObject(new String(Files.readAllBytes(codeFile.toPath()), StandardCharsets.UTF_8)) : null;
        // Only the code and its appid are checked; secret and grant_type are ignored. WeChat
        // rejects a wrong secret with its own error code.
        if (grant == null || !str(grant, "appid").equals(query.get("appid"))) {
            send(ex, 200, "application/json", "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
            return;
        }
        Files.delete(codeFile.toPath());
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", randomHex(32));
        reply.addProperty("expires_in", 7200);
        reply.addProperty("refresh_token", randomHex(32));
        reply.addProperty("openid", str(grant, "openid"));
        // The scope is fixed whatever scope the client asked for. WeChat echoes the scope that was
        // actually granted.
        reply.addProperty("scope", "snsapi_userinfo");
        reply.addProperty("unionid", str(grant, "unionid"));
        send(ex, 200, "application/json", gson.toJson(reply));
    }

    // ---- helpers ----

    private static File dir(File parent, String name) throws IOException {
        File d = new File(parent, name);
        if (!d.isDirectory() && !d.mkdirs()) {
            throw new IOException("cannot create " + d);
        }
        return d;
    }

    private static String fileName(String key) throws IOException {
        String name = URLEncoder.encode(key, "UTF-8");
        if (name.equals(".") || name.equals("..") || name.length() > 240) {
            throw new IllegalArgumentException("bad key: " + key);
        }
        return name;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        sendBytes(ex, code, type, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = body == null || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
