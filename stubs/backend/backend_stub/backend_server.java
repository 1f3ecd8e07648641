/*
 * Stand-in for the app's backend (http://api.mobile-service.example/api/, the app_state host and
 * the file hosts named in the code), which can't be had. A small working server on the JDK's
 * HttpServer: it keeps users, reports and files in memory and answers every endpoint of
 * APIInterface in the api_model envelope. The app reaches it through the JVM proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so requests come in absolute form and are
 * routed by path only, whatever host they name.
 *
 * Served paths:
 *   /api/<Controller>/<Action>      the app's API (Authorization: Bearer <token> where the app sends it)
 *   /Uploads/<name>                 files the app or the admin sent (any host: api.files-portal, admin.lessons, ...)
 *   /cert/<name>.pdf                certificates made by Certificate/CreateCertificate
 *   /apps/<name>                    the update APK set by /admin/settings
 *   /user_market/app_state.php      {"massege":"..."} (no envelope)
 *
 * Admin calls (no token; parameters as query, form, JSON body or multipart text parts; files as multipart):
 *   /admin/menus         enName=<a,b,..>|all=true, enable=true|false [visible, name, startTime, endTime]: switch menus; answers the list
 *   /admin/tarhs         mobile, adminTarh1..3, acceptTarh=true|false|null: the office's plan review for a user
 *   /admin/indexes       formId (1..4), title: add a daily-report activity type | id + delete=true: remove | none: list
 *   /admin/settings      appversionCode, isForce, updateDescription [appUrl], file part (any name) = the APK served at /apps/<name>
 *   /admin/app_state     massege: what app_state.php answers ("d" shows the contact-the-company dialog)
 *   /admin/notification  title, text [mobile = one user; none = everyone]
 *   /admin/event         title, description [date], file parts "image" (picture) and "pdf"
 *   /admin/lesson        title [type = 1 Arbaeen | 2 Shaban, default 1], file part "pic"
 *   /admin/session       lessonId, title, text [preSessionId = prerequisite], file parts "pic", "pdf", "audio", "video" (named sessions/<name>)
 *   /admin/class         title, teacher, classType, dateTime
 *   /admin/service       kind = transportation|product|util, mobile, title, type (product/util) or moneyType (transportation)
 *   /admin/chat          mobile, text: an office reply ("Receive") in the user's chat
 *   /admin/file          file part(s) [name]: put any file, served at /Uploads/<name>
 *   /admin/outbox        the text messages sent so far (one line each: "<mobile> <text>")
 *   /admin/user          mobile [nationalCode = the office's record of it]: everything stored for that user (for checks)
 */
package backend_stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class backend_server {
    /** One endpoint: returns the envelope's data (or a result with its own message); throws rejection. */
    interface route {
        Object run(backend_request r, backend_store.user u) throws Exception;
    }

    /** A business rejection: HTTP 200, isSuccess false, this Persian message. */
    static final class rejection extends RuntimeException {
        private static final long serialVersionUID = 1L;
        rejection(String message) { super(message); }
    }

    static final class result {
        final Object data;
        final String message;
        result(Object data, String message) { this.data = data; this.message = message; }
    }

    static result ok(Object data, String message) { return new result(data, message); }

    static final String OK = "عملیات با موفقیت انجام شد";

    private static final class entry {
        final boolean auth;
        final route run;
        entry(boolean auth, route run) { this.auth = auth; this.run = run; }
    }

    final backend_store store = new backend_store();
    private final Map<String, entry> api = new HashMap<>(), admin = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    void api(String path, boolean auth, route r) { api.put(path.toLowerCase(), new entry(auth, r)); }

    void admin(String path, route r) { admin.put(path.toLowerCase(), new entry(false, r)); }

    public static backend_server start(int port) {
        backend_server s = new backend_server();
        handler_account.register(s);
        handler_reports.register(s);
        handler_content.register(s);
        handler_admin.register(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend_server: cannot listen on port " + port, e);
        }
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public List<String> outbox() {
        synchronized (store.outbox) { return new ArrayList<>(store.outbox); }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        backend_server s = start(port);
        System.out.println("backend_server (stand-in for the app's backend) on 127.0.0.1:" + s.port()
                + " - use it as the HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=" + s.port() + ")");
        System.out.println("admin: /admin/menus /admin/tarhs /admin/indexes /admin/settings /admin/app_state /admin/notification"
                + " /admin/event /admin/lesson /admin/session /admin/class /admin/service /admin/chat /admin/file /admin/outbox /admin/user");
        System.out.println("outbox:");
        s.store.outbox_listener = line -> System.out.println(line);
    }

    // ---- dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            backend_request r = new backend_request(ex);
            String path = r.path, low = path.toLowerCase();
            if (low.startsWith("/api/")) {
                dispatch(ex, r, api.get(trim(low.substring(5))), true);
            } else if (low.startsWith("/admin/")) {
                dispatch(ex, r, admin.get(trim(low.substring(7))), false);
            } else if (low.endsWith("/user_market/app_state.php")) {
                JsonObject o = new JsonObject();
                synchronized (store) { o.addProperty("massege", store.app_state); }
                send(ex, 200, "application/json; charset=utf-8", backend_store.gson.toJson(o).getBytes(StandardCharsets.UTF_8));
            } else {
                serve_file(ex, path);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send_json(ex, 500, envelope(null, "خطای سرور: " + t, false));
            } catch (IOException | RuntimeException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    private static String trim(String p) {
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void dispatch(HttpExchange ex, backend_request r, entry e, boolean app) throws Exception {
        if (e == null) {
            send_json(ex, 404, envelope(null, "آدرس پیدا نشد: " + r.path, false));
            return;
        }
        synchronized (store) {
            backend_store.user u = null;
            if (e.auth) {
                String h = r.headers.getFirst("Authorization");
                String token = h == null ? "" : h.trim().replaceFirst("(?i)^bearer\\s+", "").trim();
                u = store.tokens.get(token);
                if (u == null) {
                    send_json(ex, 401, envelope(null, "لطفا دوباره وارد حساب کاربری خود شوید", false));
                    return;
                }
            }
            JsonObject out;
            try {
                Object data = e.run.run(r, u);
                out = data instanceof result ? envelope(((result) data).data, ((result) data).message, true) : envelope(data, OK, true);
            } catch (rejection x) {
                out = envelope(null, x.getMessage(), false);
            }
            send_json(ex, 200, out);
        }
    }

    private void serve_file(HttpExchange ex, String path) throws IOException {
        // /Uploads/<name>, /cert/<name>, /apps/<name> on any host
        String key = null;
        for (String folder : new String[]{"Uploads", "cert", "apps"}) {
            int i = path.toLowerCase().indexOf("/" + folder.toLowerCase() + "/");
            if (i >= 0) { key = folder + "/" + path.substring(i + folder.length() + 2); break; }
        }
        backend_store.stored_file f;
        synchronized (store) { f = key == null ? null : store.files.get(key); }
        if (f == null) {
            send_json(ex, 404, envelope(null, "فایل پیدا نشد", false));
            return;
        }
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Type", type_of(key, f.type));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        send(ex, 200, type_of(key, f.type), f.data);
    }

    private static String type_of(String name, String sent) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return sent != null && !sent.isEmpty() && !sent.contains("*") ? sent : "application/octet-stream";
    }

    static JsonObject envelope(Object data, String message, boolean ok) {
        JsonObject o = new JsonObject();
        o.add("data", backend_store.tree(data));
        o.addProperty("message", message);
        o.addProperty("isSuccess", ok);
        return o;
    }

    private static void send_json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", backend_store.gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
