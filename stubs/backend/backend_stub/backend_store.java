/*
 * Stand-in for the app's backend (http://api.mobile-service.example/api/ and its file hosts),
 * which can't be had: the in-memory store every endpoint reads and writes. Nothing is canned:
 * users, reports, files and messages exist only once something has posted them.
 */
package backend_stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class backend_store {
    static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The server's own host names, as the app builds its URLs. */
    static final String PROFILE_FILES = "http://api.files-portal.example/Uploads/";
    static final String NEWS_FILES = "http://admin.news-portal.example/Uploads/";
    static final String REPORT_FILES = "http://api.reports.example/Uploads/";
    static final String CERT_URL = "http://habib-api.example/cert/";
    static final String APK_URL = "http://api.service-host.example/apps/";

    static final class stored_file {
        final String type;
        final byte[] data;
        stored_file(String type, byte[] data) { this.type = type; this.data = data; }
    }

    static final class user {
        int id;
        String mobile, password = "", email = "", fcmToken = "";
        boolean registered, profileUpdated;
        JsonObject profile = new_profile();
        JsonObject tarhs = obj("userTarh1", "", "userTarh2", "", "userTarh3", "",
                "adminTarh1", "", "adminTarh2", "", "adminTarh3", "", "acceptTarh", null);
        Map<String, JsonObject> plans = new LinkedHashMap<>();   // amaken, marz, karevan:T:C, mokeb:T:C, karvijeh:<title>
        Map<String, JsonObject> reports = new LinkedHashMap<>(); // Omomi, Marz, Mokeb, Stage, ...
        List<JsonObject> iran = new ArrayList<>(), poyesh = new ArrayList<>(), questions = new ArrayList<>(),
                memories = new ArrayList<>(), chats = new ArrayList<>(),
                transportations = new ArrayList<>(), products = new ArrayList<>(), utils = new ArrayList<>();
        Set<Integer> readNotifs = new HashSet<>(), presences = new HashSet<>();
        Map<Integer, Integer> classes = new LinkedHashMap<>(); // classId -> ClassType (1 in person, 2 online)
    }

    int seq;
    final Map<String, String> codes = new HashMap<>();        // mobile -> activation code
    final Map<String, user> tokens = new HashMap<>();
    final List<user> users = new ArrayList<>();
    final List<JsonObject> menus = default_menus(), indexes = new ArrayList<>(), notifications = new ArrayList<>(),
            events = new ArrayList<>(), lessons = new ArrayList<>(), sessions = new ArrayList<>(), classes = new ArrayList<>();
    final JsonObject settings = obj("id", 1, "appversionCode", 21, "appUrl", "", "isForce", false, "updateDescription", "");
    String app_state = "ok";
    final Map<String, stored_file> files = new LinkedHashMap<>();  // "Uploads/<name>", "cert/<name>", "apps/<name>"
    final List<String> outbox = new ArrayList<>();
    volatile Consumer<String> outbox_listener;
    private final SecureRandom random = new SecureRandom();

    int next() { return ++seq; }

    static String now() { return LocalDateTime.now().format(ISO); }

    /**
     * A date the app shows as it comes (notifications, questions, memories, events): Jalali
     * yyyy/MM/dd, written by the app's own conversion.
     */
    static String jalali(String iso) { return ir.belroto.habib.Util.Helper.change_date(iso); }

    // ---- users, codes, tokens, text messages

    user by_mobile(String mobile) {
        for (user u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    user create_user(String mobile) {
        user u = new user();
        u.id = next();
        u.mobile = mobile;
        u.profile.addProperty("mobile", mobile);
        users.add(u);
        return u;
    }

    String new_code(String mobile) {
        // six digits, one for each box of the verify screen
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        sms(mobile, "کدفعال ساز شما: " + code);
        return code;
    }

    /** Takes the code if it matches (one use). */
    boolean take_code(String mobile, String code) {
        String want = codes.get(mobile);
        if (want == null || code == null || !want.equals(en(code).trim())) return false;
        codes.remove(mobile);
        return true;
    }

    String new_token(user u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        tokens.put(s.toString(), u);
        return s.toString();
    }

    /**
     * Unlike a real SMS service, no text message leaves the process here. The line "mobile text"
     * is only appended to outbox under its lock, then passed to outbox_listener if one is set, so
     * any code sent by new_code has to be read from there.
     */
    void sms(String mobile, String text) {
        String line = mobile + " " + text;
        synchronized (outbox) { outbox.add(line); }
        Consumer<String> l = outbox_listener;
        if (l != null) l.accept(line);
    }

    static String full_name(user u) {
        return (str(u.profile, "firstName") + " " + str(u.profile, "lastName")).trim();
    }

    // ---- files

    /** Keeps a file under folder/<unique name> and returns the name. */
    String put_file(String folder, String original, String type, byte[] data) {
        String name = next() + "_" + safe_name(original);
        files.put(folder + "/" + name, new stored_file(type, data));
        return name;
    }

    String keep(backend_request.file_part f) { return put_file("Uploads", f.filename, f.type, f.data); }

    static String safe_name(String s) {
        String n = en(s == null ? "" : s).replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() || n.replace(".", "").isEmpty() ? "file" : n;
    }

    // ---- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return gson.toJsonTree(v);
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(tree(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer int_of(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        try { return e.getAsInt(); } catch (RuntimeException x) { return to_int(e.getAsString()); }
    }

    static Integer to_int(String s) {
        if (s == null) return null;
        s = en(s).trim();
        if (s.isEmpty() || s.equals("null")) return null;
        try { return Integer.parseInt(s); } catch (NumberFormatException x) {
            try { return (int) Double.parseDouble(s); } catch (NumberFormatException y) { return null; }
        }
    }

    static JsonObject find(List<JsonObject> list, String key, Integer id) {
        if (id == null) return null;
        for (JsonObject o : list) if (id.equals(int_of(o, key))) return o;
        return null;
    }

    /** Persian/Arabic digits to ASCII. */
    static String en(String s) {
        if (s == null) return null;
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '۰' && c <= '۹') c = (char) ('0' + c - '۰');
            else if (c >= '٠' && c <= '٩') c = (char) ('0' + c - '٠');
            b.append(c);
        }
        return b.toString();
    }

    private static final Pattern DATE = Pattern.compile(
            "^(\\d{4})[/-](\\d{1,2})[/-](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?.*$");

    /** A date the app sent ("2024/8/1", "2024-08-01 10:20") in the backend's ISO form; other text as is. */
    static String iso(String s) {
        if (s == null) return null;
        Matcher m = DATE.matcher(en(s).trim());
        if (!m.matches()) return s;
        return String.format("%s-%02d-%02dT%02d:%02d:%02d", m.group(1), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }

    static final String[] DATE_KEYS = {"startDate", "endDate", "mobileDate", "hozorTimeFrom", "hozorTimeTo"};

    static void iso_dates(JsonObject o) {
        for (String k : DATE_KEYS)
            if (o.has(k) && o.get(k).isJsonPrimitive()) o.addProperty(k, iso(o.get(k).getAsString()));
    }

    // ---- defaults

    static JsonObject new_profile() {
        JsonObject p = new JsonObject();
        for (String k : ("hasPlaceType hasPlace hozorTimeFrom hozorTimeTo firstName lastName nationalCode mobile socialTel "
                + "howzehEdu language howzehNumber tablighi tablighiNumber khadamatNumber skill image imageSrc imageHowzehCard "
                + "imageHowzehCardSrc modiriat talabegi gender tablighiGroupName province address postalCode skill2 hozorTime "
                + "lastEdu lastEduLevel national").split(" "))
            p.addProperty(k, "");
        p.addProperty("arbaeenHistory", 0);
        return p;
    }

    /** Every enName the app looks up; all start disabled (the admin enables them). */
    static List<JsonObject> default_menus() {
        String[][] m = {
                {"1", "0", "Arbaeen", "اربعین"}, {"2", "0", "Shaban", "نیمه شعبان"}, {"3", "0", "Moharam", "محرم"},
                {"4", "0", "Sayer", "سایر مناسبت‌ها"},
                {"5", "1", "ArbaenPre", "پیش ثبت نام"}, {"6", "1", "ArbaeenAmoozesh", "آموزش"},
                {"7", "1", "ArbaeenTarh", "طرح‌های تبلیغی"}, {"8", "1", "ArbaeenDastavard", "دستاورد تبلیغی"},
                {"9", "1", "ArbaeenGozaresh", "گزارش‌ها"}, {"10", "1", "ArbaeenServices", "خدمات"},
                {"11", "9", "ArbaeenGozareshPoyesh", "پویش یاران حبیب"}, {"12", "9", "ArbaeenGozareshRohani", "روحانی کاروان"},
                {"13", "9", "ArbaeenGozareshMokeb", "روحانی موکب"}, {"14", "9", "ArbaeenGozareshMarz", "حضور در مرز"},
                {"15", "9", "ArbaeenGozareshAmaken", "اماکن زیارتی"}, {"16", "9", "ArbaeenGozareshKodak", "کار ویژه کودک"},
                {"17", "9", "ArbaeenGozareshPardekhan", "پرده‌خوانی"}, {"18", "9", "ArbaeenGozareshStage", "استیج"},
                {"19", "9", "ArbaeenGozareshBeynolmelal", "بین‌الملل"}, {"20", "9", "ArbaeenGozareshDaily", "گزارش روزانه"},
                {"21", "9", "ArbaeenGozareshOmomi", "گزارش عمومی"}};
        String start = LocalDateTime.now().toLocalDate().atStartOfDay().format(ISO);
        String end = LocalDateTime.now().toLocalDate().plusYears(1).atStartOfDay().format(ISO);
        List<JsonObject> list = new ArrayList<>();
        for (String[] r : m)
            list.add(obj("id", Integer.parseInt(r[0]), "name", r[3], "parentId", Integer.parseInt(r[1]), "enable", false,
                    "visible", true, "startTime", start, "endTime", end, "enName", r[2]));
        return list;
    }
}
