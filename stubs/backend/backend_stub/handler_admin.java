/*
 * Stand-in for the app's backend, which can't be had: the office side (plain /admin/ paths, no
 * token) that fills the same store the app reads. The list with parameters is at the top of
 * backend_server.java.
 */
package backend_stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import backend_stub.backend_store.user;

import static backend_stub.backend_store.int_of;
import static backend_stub.backend_store.obj;
import static backend_stub.backend_store.str;

final class handler_admin {
    private handler_admin() {}

    static void register(backend_server s) {
        backend_store st = s.store;

        s.admin("menus", (r, u) -> {
            String names = r.param("enName", "");
            boolean all = Boolean.parseBoolean(r.param("all", "false"));
            Boolean enable = r.bool_param("enable"), visible = r.bool_param("visible");
            int n = 0;
            for (JsonObject m : st.menus) {
                boolean hit = all;
                for (String x : names.split(",")) hit |= x.trim().equals(str(m, "enName"));
                if (!hit) continue;
                n++;
                if (enable != null) m.addProperty("enable", enable);
                if (visible != null) m.addProperty("visible", visible);
                for (String k : new String[]{"name", "startTime", "endTime"}) if (r.param(k) != null) m.addProperty(k, r.param(k));
            }
            if (n == 0 && (all || !names.isEmpty())) throw new backend_server.rejection("no menu with enName " + names);
            return backend_store.arr(st.menus);
        });
        s.admin("tarhs", (r, u) -> {
            user x = by_mobile(st, r);
            for (String k : new String[]{"adminTarh1", "adminTarh2", "adminTarh3"}) if (r.param(k) != null) x.tarhs.addProperty(k, r.param(k));
            if (r.param("acceptTarh") != null) x.tarhs.add("acceptTarh", backend_store.tree(r.bool_param("acceptTarh")));
            return x.tarhs;
        });
        s.admin("indexes", (r, u) -> {
            if (Boolean.parseBoolean(r.param("delete", "false"))) {
                st.indexes.remove(handler_reports.found(backend_store.find(st.indexes, "id", r.int_param("id"))));
            } else if (r.param("title") != null) {
                Integer form = r.int_param("formId");
                if (form == null || form < 1 || form > 4) throw new backend_server.rejection("formId must be 1..4");
                st.indexes.add(obj("id", st.next(), "formId", form, "title", r.param("title")));
            }
            return backend_store.arr(st.indexes);
        });
        s.admin("settings", (r, u) -> {
            if (r.int_param("appversionCode") != null) st.settings.addProperty("appversionCode", r.int_param("appversionCode"));
            if (r.bool_param("isForce") != null) st.settings.addProperty("isForce", r.bool_param("isForce"));
            if (r.param("updateDescription") != null) st.settings.addProperty("updateDescription", r.param("updateDescription"));
            if (r.param("appUrl") != null) st.settings.addProperty("appUrl", r.param("appUrl"));
            if (!r.files.isEmpty()) {
                backend_request.file_part f = r.files.get(0);
                String name = st.put_file("apps", f.filename, f.type, f.data);
                st.settings.addProperty("appUrl", backend_store.APK_URL + name);
            }
            return st.settings;
        });
        s.admin("app_state", (r, u) -> {
            st.app_state = r.param("massege", "ok");
            return obj("massege", st.app_state);
        });
        s.admin("notification", (r, u) -> {
            String mobile = r.param("mobile", "");
            if (!mobile.isEmpty()) by_mobile(st, r);
            JsonObject n = obj("id", st.next(), "title", need(r, "title"), "text", r.param("text", ""),
                    "dateTime", backend_store.jalali(backend_store.now()), "mobile", mobile);
            st.notifications.add(n);
            return n;
        });
        s.admin("event", (r, u) -> {
            backend_request.file_part img = r.file("image"), pdf = r.file("pdf");
            JsonObject e = obj("title", need(r, "title"), "description", r.param("description", ""),
                    "date", backend_store.jalali(backend_store.iso(r.param("date", backend_store.now()))),
                    "imageSrc", img == null ? "" : backend_store.NEWS_FILES + st.keep(img),
                    "pdf", pdf == null ? null : st.keep(pdf));
            st.events.add(e);
            return e;
        });
        s.admin("lesson", (r, u) -> {
            backend_request.file_part pic = r.file("pic");
            Integer type = r.int_param("type");
            JsonObject l = obj("lessonId", st.next(), "title", need(r, "title"), "numberVisit", 0,
                    "pic", pic == null ? "" : st.keep(pic), "type", type == null ? 1 : type);
            st.lessons.add(l);
            return l;
        });
        s.admin("session", (r, u) -> {
            JsonObject lesson = backend_store.find(st.lessons, "lessonId", r.int_param("lessonId"));
            if (lesson == null) throw new backend_server.rejection("no lesson " + r.param("lessonId"));
            Integer pre = r.int_param("preSessionId");
            if (pre != null && backend_store.find(st.sessions, "id", pre) == null) throw new backend_server.rejection("no session " + pre);
            JsonObject x = obj("id", st.next(), "lessonId", int_of(lesson, "lessonId"), "title", need(r, "title"),
                    "text", r.param("text", ""), "preSessionId", pre);
            x.addProperty("pic", r.file("pic") == null ? "" : st.keep(r.file("pic")));
            // a session's files are named with their server folder ("sessions/<name>"), which
            // main_details cuts off for the local copy
            for (String k : new String[]{"pdf", "audio", "video"}) {
                backend_request.file_part f = r.file(k);
                x.add(k, backend_store.tree(f == null ? null : "sessions/" + st.put_file("Uploads/sessions", f.filename, f.type, f.data)));
            }
            st.sessions.add(x);
            return x;
        });
        s.admin("class", (r, u) -> {
            JsonObject c = obj("id", st.next(), "title", need(r, "title"), "teacher", r.param("teacher", ""),
                    "classType", r.param("classType", ""), "dateTime", r.param("dateTime", ""));
            st.classes.add(c);
            return c;
        });
        s.admin("service", (r, u) -> {
            user x = by_mobile(st, r);
            String kind = r.param("kind", "");
            JsonObject item = obj("id", st.next(), "title", need(r, "title"));
            List<JsonObject> list;
            if (kind.equals("transportation")) {
                list = x.transportations;
                item.addProperty("moneyType", r.param("moneyType", ""));
            } else if (kind.equals("product") || kind.equals("util")) {
                list = kind.equals("product") ? x.products : x.utils;
                item.addProperty("type", r.param("type", ""));
            } else {
                throw new backend_server.rejection("kind must be transportation|product|util");
            }
            item.add("accept", null);
            item.addProperty("userDescription", "");
            list.add(item);
            return item;
        });
        s.admin("chat", (r, u) -> {
            user x = by_mobile(st, r);
            for (JsonObject c : x.chats) if (str(c, "type").equals("Send")) c.addProperty("isSeen", true);
            JsonObject c = obj("chatDate", backend_store.now(), "text", need(r, "text"), "type", "Receive", "isSeen", false);
            x.chats.add(c);
            return c;
        });
        s.admin("file", (r, u) -> {
            if (r.files.isEmpty()) throw new backend_server.rejection("send the file as a multipart part");
            JsonArray urls = new JsonArray();
            for (backend_request.file_part f : r.files) {
                String name = r.param("name") != null && r.files.size() == 1 ? backend_store.safe_name(r.param("name")) : null;
                if (name == null) name = st.keep(f);
                else st.files.put("Uploads/" + name, new backend_store.stored_file(f.type, f.data));
                urls.add("/Uploads/" + name);
            }
            return urls;
        });
        s.admin("outbox", (r, u) -> {
            synchronized (st.outbox) { return backend_store.arr(st.outbox); }
        });
        s.admin("user", (r, u) -> {
            user x = by_mobile(st, r);
            // the office's record of the user's national code (the profile's read-only username row)
            if (r.param("nationalCode") != null) x.profile.addProperty("nationalCode", backend_store.en(r.param("nationalCode")).trim());
            return backend_store.gson.toJsonTree(x);
        });
    }

    private static user by_mobile(backend_store st, backend_request r) {
        String m = backend_store.en(r.param("mobile", "")).trim();
        user x = st.by_mobile(m);
        if (x == null) throw new backend_server.rejection("no user with mobile " + m);
        return x;
    }

    private static String need(backend_request r, String name) {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) throw new backend_server.rejection(name + " is required");
        return v;
    }
}
