/*
 * Stand-in for the app's backend, which can't be had: what the office publishes or assigns
 * (settings, notifications, events, lessons/sessions/classes, services), the chat, and the
 * certificate PDF (made with pdfbox from the user's profile).
 */
package backend_stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import backend_stub.backend_store.user;

import static backend_stub.backend_server.ok;
import static backend_stub.backend_store.int_of;
import static backend_stub.backend_store.obj;
import static backend_stub.backend_store.str;

final class handler_content {
    private handler_content() {}

    static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

    static void register(backend_server s) {
        backend_store st = s.store;

        s.api("Settings/GetSettings", true, (r, u) -> st.settings);

        // ---- notifications: global or for one mobile; read state per user
        s.api("Notifications/GetAllNotifications", true, (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : visible(st, u))
                out.add(obj("id", int_of(n, "id"), "title", str(n, "title"), "dateTime", str(n, "dateTime"),
                        "isRead", u.readNotifs.contains(int_of(n, "id"))));
            return out;
        });
        s.api("Notifications/ShowNotif", true, (r, u) -> {
            Integer id = r.int_param("notifId");
            for (JsonObject n : visible(st, u))
                if (int_of(n, "id").equals(id)) {
                    u.readNotifs.add(id);
                    return obj("text", str(n, "text"));
                }
            throw new backend_server.rejection("اعلان پیدا نشد");
        });
        s.api("Notifications/GetNumberOfUnReadNotification", true, (r, u) -> {
            int c = 0;
            for (JsonObject n : visible(st, u)) if (!u.readNotifs.contains(int_of(n, "id"))) c++;
            return c;
        });
        s.api("Notifications/UpdateToken", true, (r, u) -> {
            u.fcmToken = r.param("token", "");
            return null;
        });

        // ---- chat: newest first, PageNumber from 1
        s.api("Chats/GetChats", true, (r, u) -> {
            int page = Math.max(1, r.int_param("PageNumber") == null ? 1 : r.int_param("PageNumber"));
            int size = Math.max(1, r.int_param("PageSize") == null ? 30 : r.int_param("PageSize"));
            JsonArray all = handler_reports.newest_first(u.chats), out = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject c = all.get(i).getAsJsonObject();
                out.add(c.deepCopy());
                if (str(c, "type").equals("Receive")) c.addProperty("isSeen", true);  // the user has now seen it
            }
            return obj("totalRecords", u.chats.size(), "chats", out);
        });
        s.api("Chats/AddChat", true, (r, u) -> {
            String text = r.param("text", "");
            if (text.trim().isEmpty()) throw new backend_server.rejection("متن پیام را وارد کنید");
            u.chats.add(obj("chatDate", backend_store.now(), "text", text, "type", "Send", "isSeen", false));
            return ok("", "پیام شما ارسال شد");
        });

        s.api("Event/GetEvents", true, (r, u) -> handler_reports.newest_first(st.events));

        // ---- education
        s.api("Education/GetLessons", true, (r, u) -> {
            Integer type = r.int_param("Type");
            JsonArray out = new JsonArray();
            for (JsonObject l : st.lessons)
                if (type == null || type.equals(int_of(l, "type")))
                    out.add(obj("lessonId", int_of(l, "lessonId"), "title", str(l, "title"), "numberVisit", int_of(l, "numberVisit"), "pic", str(l, "pic")));
            return out;
        });
        s.api("Education/GetSessions", true, (r, u) -> {
            JsonObject lesson = handler_reports.found(backend_store.find(st.lessons, "lessonId", r.int_param("lessonId")));
            lesson.addProperty("numberVisit", int_of(lesson, "numberVisit") + 1);
            JsonArray out = new JsonArray();
            for (JsonObject x : st.sessions)
                if (int_of(x, "lessonId").equals(int_of(lesson, "lessonId"))) {
                    Integer pre = int_of(x, "preSessionId");
                    JsonObject p = backend_store.find(st.sessions, "id", pre);
                    out.add(obj("id", int_of(x, "id"), "title", str(x, "title"), "text", str(x, "text"), "pic", str(x, "pic"),
                            "audio", x.get("audio"), "video", x.get("video"), "pdf", x.get("pdf"),
                            "preSessionName", p == null ? null : str(p, "title"),
                            "isActive", p == null || u.presences.contains(pre), "isPresent", u.presences.contains(int_of(x, "id"))));
                }
            return out;
        });
        s.api("Education/AddSessionPresence", true, (r, u) -> {
            JsonObject x = handler_reports.found(backend_store.find(st.sessions, "id", r.int_param("sessionId")));
            Integer pre = int_of(x, "preSessionId");
            if (pre != null && backend_store.find(st.sessions, "id", pre) != null && !u.presences.contains(pre))
                throw new backend_server.rejection("ابتدا جلسه پیش نیاز را مشاهده کنید");
            u.presences.add(int_of(x, "id"));
            return ok("", "حضور شما ثبت شد");
        });
        s.api("Education/GetClasses", true, (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.classes) {
                Integer how = u.classes.get(int_of(c, "id"));
                JsonObject o = c.deepCopy();
                o.addProperty("isRegister", how != null);
                o.addProperty("isPresent", how != null);   // signed up, in person or online (the row's registration status)
                out.add(o);
            }
            return out;
        });
        s.api("Education/AddClass", true, (r, u) -> {
            JsonObject c = handler_reports.found(backend_store.find(st.classes, "id", r.int_param("ClassId")));
            Integer how = r.int_param("ClassType");
            if (how == null || (how != 1 && how != 2)) throw new backend_server.rejection("نوع شرکت در کلاس معتبر نیست");
            u.classes.put(int_of(c, "id"), how);
            return ok(null, how == 1 ? "ثبت نام حضوری شما انجام شد" : "ثبت نام آنلاین شما انجام شد");
        });

        // ---- services assigned by the office
        s.api("Services/GetTransportations", true, (r, u) -> backend_store.arr(u.transportations));
        s.api("Services/GetProducts", true, (r, u) -> backend_store.arr(u.products));
        s.api("Services/GetUtils", true, (r, u) -> backend_store.arr(u.utils));
        s.api("Services/ReplyTransportation", true, (r, u) -> reply(r, u.transportations, "TransportationId"));
        s.api("Services/ReplyProduct", true, (r, u) -> reply(r, u.products, "ProductId"));
        s.api("Services/ReplyUtil", true, (r, u) -> reply(r, u.utils, "UtilId"));

        // ---- certificate
        s.api("Certificate/CreateCertificate", true, (r, u) -> {
            if (!u.profileUpdated || backend_store.full_name(u).isEmpty())
                throw new backend_server.rejection("ابتدا اطلاعات پروفایل خود را تکمیل کنید");
            String name = "certificate_" + u.id + ".pdf";
            st.files.put("cert/" + name, new backend_store.stored_file("application/pdf", certificate(u)));
            return ok(backend_store.CERT_URL + name, "گواهی شما صادر شد");
        });
    }

    private static List<JsonObject> visible(backend_store st, user u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.notifications) {
            String m = str(n, "mobile");
            if (m.isEmpty() || m.equals(u.mobile)) out.add(n);
        }
        Collections.reverse(out);
        return out;
    }

    private static Object reply(backend_request r, List<JsonObject> list, String idName) {
        JsonObject x = handler_reports.found(backend_store.find(list, "id", r.int_param(idName)));
        Boolean accept = r.bool_param("IsAccept");
        if (accept == null) throw new backend_server.rejection("پاسخ خود را مشخص کنید");
        if (!accept && r.param("Description", "").trim().isEmpty()) throw new backend_server.rejection("دلیل انصراف خود را بنویسید");
        x.addProperty("accept", accept);
        x.addProperty("userDescription", r.param("Description", ""));
        return ok(null, accept ? "پذیرش شما ثبت شد" : "انصراف شما ثبت شد");
    }

    /** One A4 page with the profile data, text in DejaVuSans. */
    static byte[] certificate(user u) throws IOException {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            PDType0Font font = PDType0Font.load(doc, new File(FONT));
            String[][] lines = {
                    {"Certificate of participation", "گواهی حضور در برنامه تبلیغی"},
                    {"Name", backend_store.full_name(u)},
                    {"National code", str(u.profile, "nationalCode")},
                    {"Mobile", str(u.profile, "mobile")},
                    {"Province", str(u.profile, "province")},
                    {"Group", str(u.profile, "tablighiGroupName")},
                    {"Tablighi number", str(u.profile, "tablighiNumber")},
                    {"Issued", LocalDate.now().toString()}};
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(font, 18);
                cs.newLineAtOffset(60, 760);
                cs.showText(printable(font, lines[0][0]));
                cs.newLineAtOffset(0, -26);
                cs.showText(printable(font, visual(lines[0][1])));
                cs.setFont(font, 13);
                for (int i = 1; i < lines.length; i++) {
                    cs.newLineAtOffset(0, i == 1 ? -44 : -24);
                    cs.showText(printable(font, lines[i][0] + ": " + visual(lines[i][1])));
                }
                cs.endText();
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** Left-to-right word order for a right-to-left value (pdfbox shapes each word itself). */
    private static String visual(String s) {
        if (!s.matches(".*[\\u0600-\\u06FF].*")) return s;
        String[] words = s.split(" ");
        StringBuilder b = new StringBuilder();
        for (int i = words.length - 1; i >= 0; i--) b.append(words[i]).append(i > 0 ? " " : "");
        return b.toString();
    }

    /** Drops characters the font can't draw (pdfbox throws on them). */
    private static String printable(PDType0Font font, String s) {
        StringBuilder b = new StringBuilder();
        s.codePoints().forEach(cp -> {
            String c = new String(Character.toChars(cp));
            try {
                font.encode(c);
                b.append(c);
            } catch (Exception e) {
                b.append('?');
            }
        });
        return b.toString();
    }
}
