/*
 * Stand-in for the app's backend, which can't be had: the user's plans (Plans/*), reports
 * (Gozaresh/*, Gozaresh2/*), daily reports (IranIndex/*), poyesh (Poyeshes/*) and questions and
 * memories (Advertise/*), all kept per user.
 */
package backend_stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend_stub.backend_store.user;

import static backend_stub.backend_server.ok;
import static backend_stub.backend_store.int_of;
import static backend_stub.backend_store.obj;
import static backend_stub.backend_store.str;

final class handler_reports {
    private handler_reports() {}

    static final String SAVED = "اطلاعات با موفقیت ثبت شد", NOT_FOUND = "مورد درخواستی پیدا نشد", REMOVED = "با موفقیت حذف شد";

    /** Text fields shared by the Gozaresh2 models; fields not listed as text or boolean are numbers. */
    private static final String COMMON_TEXT = "startDate endDate sokhanrani_Sayer_Matn ahkam_Sayer_Matn sayerFaaliat tozihat latitude longitute mobileDate";
    /** Per model: {boolean fields, extra text fields} (from model_GetGozareshX / model_GozareshKarevan). */
    private static final String[][] G2 = {
            {"Marz", "badraghe bayaneJomalat niabati", "ghorfeh khedmatresani"},
            {"Mokeb", "tashkilGoroh bayaneJomalat", "ejrayeBarnameVije ghorfeh khedmatresani"},
            {"Stage", "", "mokhatabType stageMozo stageMakan"},
            {"Kodak", "", "ghorfe_Makan ghorfe_Hamkar ghorfe_Tozih"},
            {"Karevan", "badraghe tashkilGoroh ziarateNiabati", "mokhatabType moarefiAmaken"},
            {"Pardekhan", "", "mokhatabType pardekhaniMozo pardekhaniMakan"},
            {"Beynolmelal", "bayaneJomalat ziarateNiabati", "meliat ghorfeFarhangi khedmatresani"},
            {"Amaken", "niabati", "khedmatresani"}};

    static void register(backend_server s) {
        backend_store st = s.store;

        // ---- Plans (JSON bodies, kept as sent)
        s.api("Plans/GetOneAmakenPlan", true, (r, u) -> u.plans.get("amaken"));
        s.api("Plans/AddOrUpdateAmakenPlan", true, (r, u) -> save_plan(u, "amaken", r));
        s.api("Plans/GetOneMarzPlan", true, (r, u) -> u.plans.get("marz"));
        s.api("Plans/AddOrUpdateMarzPlan", true, (r, u) -> save_plan(u, "marz", r));
        s.api("Plans/GetOneKarevanPlan", true, (r, u) -> u.plans.get("karevan:" + r.int_param("Type") + ":" + r.int_param("CountryType")));
        s.api("Plans/AddOrUpdateKarevanPlan", true, (r, u) -> save_plan(u, "karevan:" + int_of(body(r), "type") + ":" + int_of(body(r), "countryType"), r));
        s.api("Plans/GetOneMokebPlan", true, (r, u) -> u.plans.get("mokeb:" + r.int_param("Type") + ":" + r.int_param("CountryType")));
        s.api("Plans/AddOrUpdateMokebPlan", true, (r, u) -> save_plan(u, "mokeb:" + int_of(body(r), "type") + ":" + int_of(body(r), "countryType"), r));
        s.api("Plans/GetOneKarvijehPlan", true, (r, u) -> u.plans.get("karvijeh:" + r.param("Type", "")));
        s.api("Plans/AddOrUpdateKarvijehPlan", true, (r, u) -> save_plan(u, "karvijeh:" + str(body(r), "type"), r));

        // ---- Gozaresh (general report, JSON)
        s.api("Gozaresh/GetGozareshOmomi", true, (r, u) -> u.reports.get("Omomi"));
        s.api("Gozaresh/AddOrUpdateGozareshOmomi", true, (r, u) -> {
            JsonObject b = body(r).deepCopy();
            backend_store.iso_dates(b);
            u.reports.put("Omomi", b);
            return ok("", "گزارش شما ثبت شد");
        });

        // ---- Gozaresh2 (multipart reports with files)
        for (String[] g : G2) {
            String x = g[0];
            Set<String> bools = words(g[1]), texts = words(COMMON_TEXT + " " + g[2]);
            s.api("Gozaresh2/GetGozaresh" + x, true, (r, u) -> u.reports.get(x));
            s.api("Gozaresh2/AddOrUpdateGozaresh" + x, true, (r, u) -> {
                JsonObject rep = u.reports.get(x);
                if (rep == null) rep = obj("filesSrc", new JsonArray(), "files", new JsonArray());
                for (backend_request.text_part t : r.texts) {
                    if (t.name == null) continue;
                    if (t.name.equals("FilesSrc")) { drop_file(st, rep, t.value.trim()); continue; }
                    String key = handler_account.decap(t.name);   // "Hediey" -> hediey
                    rep.add(key, bools.contains(key) ? bool(t.value) : texts.contains(key) ? text(key, t.value) : number(t.value));
                }
                for (backend_request.file_part f : r.files) {
                    String name = st.keep(f);
                    rep.getAsJsonArray("filesSrc").add(name);
                    rep.getAsJsonArray("files").add(backend_store.REPORT_FILES + name);
                }
                u.reports.put(x, rep);
                return ok(null, "گزارش شما ثبت شد");
            });
        }

        // ---- IranIndex (daily reports)
        s.api("IranIndex/Index", true, (r, u) -> {
            Integer formId = r.int_param("formId");
            JsonArray out = new JsonArray();
            for (int i = u.iran.size() - 1; i >= 0; i--) {
                JsonObject f = u.iran.get(i);
                if (formId == null || formId.equals(int_of(f, "formId")))
                    out.add(obj("id", int_of(f, "id"), "indexName", index_name(st, f), "uniqueID", str(f, "id"),
                            "createDate", str(f, "createDate"), "row_off", 0));
            }
            return out;
        });
        s.api("IranIndex/Details", true, (r, u) -> {
            JsonObject f = backend_store.find(u.iran, "id", r.int_param("iranFormId"));
            if (f == null) throw new backend_server.rejection(NOT_FOUND);
            JsonArray dtos = new JsonArray();
            for (JsonElement n : f.getAsJsonArray("files")) dtos.add(obj("fileSrc", n.getAsString()));
            return obj("indexName", index_name(st, f), "number", int_of(f, "number"), "description", str(f, "description"),
                    "status", f.get("status").getAsBoolean(), "fileDtos", dtos);
        });
        s.api("IranIndex/Add", true, (r, u) -> {
            JsonObject f = obj("id", st.next(), "createDate", backend_store.now(),
                    "mobileDate", backend_store.iso(r.param("MobileDate", "")), "latitude", r.param("Latitude", ""),
                    "longitude", r.param("Longitude", ""), "files", new JsonArray());
            fill_iran(st, r, f);
            u.iran.add(f);
            return ok(str(f, "id"), "گزارش روزانه ثبت شد");
        });
        s.api("IranIndex/Edit", true, (r, u) -> {
            JsonObject f = backend_store.find(u.iran, "id", r.int_param("Id"));
            if (f == null) throw new backend_server.rejection("این گزارش روی سرور پیدا نشد");
            fill_iran(st, r, f);
            return ok(str(f, "id"), "گزارش روزانه ویرایش شد");
        });
        s.api("IranIndex/Delete", true, (r, u) -> {
            JsonObject f = backend_store.find(u.iran, "id", r.int_param("iranFormId"));
            if (f == null) throw new backend_server.rejection(NOT_FOUND);
            u.iran.remove(f);
            for (JsonElement n : f.getAsJsonArray("files")) st.files.remove("Uploads/" + n.getAsString());
            return ok("", REMOVED);
        });

        // ---- Poyeshes
        s.api("Poyeshes/GetPoyeshes", true, (r, u) -> newest_first(u.poyesh));
        s.api("Poyeshes/GetOnePoyesh", true, (r, u) -> found(backend_store.find(u.poyesh, "id", r.int_param("PoyeshId"))));
        s.api("Poyeshes/AddPoyesh", true, (r, u) -> {
            JsonObject p = obj("id", st.next(), "userId", u.id, "date", backend_store.now());
            poyesh_fields(body(r), p);
            u.poyesh.add(p);
            return ok(str(p, "id"), SAVED);
        });
        s.api("Poyeshes/EditPoyesh", true, (r, u) -> {
            JsonObject p = found(backend_store.find(u.poyesh, "id", int_of(body(r), "id")));
            poyesh_fields(body(r), p);
            return ok(str(p, "id"), SAVED);
        });
        s.api("Poyeshes/DeletePoyesh", true, (r, u) -> {
            u.poyesh.remove(found(backend_store.find(u.poyesh, "id", r.int_param("PoyeshId"))));
            return ok("", REMOVED);
        });

        // ---- Advertise: questions
        s.api("Advertise/GetQuestions", true, (r, u) -> page(r, u.questions, "getQuestionDtos"));
        s.api("Advertise/GetQuestion", true, (r, u) -> found(backend_store.find(u.questions, "id", r.int_param("questionId"))));
        s.api("Advertise/AddQuestion", true, (r, u) -> {
            JsonObject q = obj("id", st.next(), "subject", "", "description", "", "date", backend_store.jalali(backend_store.now()), "answer", "");
            question_fields(body(r), q);
            u.questions.add(q);
            return ok(str(q, "id"), "سوال شما ثبت شد");
        });
        s.api("Advertise/EditQuestion", true, (r, u) -> {
            JsonObject q = found(backend_store.find(u.questions, "id", int_of(body(r), "id")));
            question_fields(body(r), q);
            return ok(str(q, "id"), "سوال شما ویرایش شد");
        });
        s.api("Advertise/RemoveQuestion", true, (r, u) -> {
            u.questions.remove(found(backend_store.find(u.questions, "id", r.int_param("questionId"))));
            return ok("", REMOVED);
        });

        // ---- Advertise: memories (multipart with an optional "Image")
        s.api("Advertise/GetMemories", true, (r, u) -> page(r, u.memories, "getMemoryDtos"));
        s.api("Advertise/GetMemory", true, (r, u) -> found(backend_store.find(u.memories, "id", r.int_param("memoryId"))));
        s.api("Advertise/AddMemory", true, (r, u) -> {
            JsonObject m = obj("id", st.next(), "title", "", "description", "", "image", "", "date", backend_store.jalali(backend_store.now()));
            memory_fields(st, r, m);
            u.memories.add(m);
            return ok(str(m, "id"), "خاطره شما ثبت شد");
        });
        s.api("Advertise/EditMemory", true, (r, u) -> {
            JsonObject m = found(backend_store.find(u.memories, "id", r.int_param("Id")));
            memory_fields(st, r, m);
            return ok(str(m, "id"), "خاطره شما ویرایش شد");
        });
        s.api("Advertise/RemoveMemory", true, (r, u) -> {
            JsonObject m = found(backend_store.find(u.memories, "id", r.int_param("memoryId")));
            u.memories.remove(m);
            if (!str(m, "image").isEmpty()) st.files.remove("Uploads/" + str(m, "image"));
            return ok("", REMOVED);
        });
    }

    // ---- helpers

    private static JsonObject body(backend_request r) {
        JsonObject b = r.body();
        if (b == null) throw new backend_server.rejection("اطلاعات ارسال نشده است");
        return b;
    }

    private static Object save_plan(user u, String key, backend_request r) {
        JsonObject b = body(r).deepCopy();
        u.plans.put(key, b);
        return ok("", SAVED);
    }

    static JsonObject found(JsonObject o) {
        if (o == null) throw new backend_server.rejection(NOT_FOUND);
        return o;
    }

    static JsonArray newest_first(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) a.add(list.get(i));
        return a;
    }

    /** {paging:{totalItems}, <key>:[page]} newest first; Page from 1, Size default 10. */
    private static JsonObject page(backend_request r, List<JsonObject> list, String key) {
        int page = Math.max(1, r.int_param("Page") == null ? 1 : r.int_param("Page"));
        int size = Math.max(1, r.int_param("Size") == null ? 10 : r.int_param("Size"));
        JsonArray all = newest_first(list), out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        JsonObject o = obj("paging", obj("totalItems", list.size()), "getQuestionDtos", new JsonArray(), "getMemoryDtos", new JsonArray());
        o.add(key, out);
        return o;
    }

    private static Set<String> words(String s) {
        return new HashSet<>(Arrays.asList(s.trim().split("\\s+")));
    }

    private static JsonElement bool(String v) {
        String t = v == null ? "" : v.trim();
        return t.isEmpty() || t.equals("null") ? JsonNull.INSTANCE : new JsonPrimitive(Boolean.parseBoolean(t));
    }

    private static JsonElement number(String v) {
        Integer n = backend_store.to_int(v);
        if (n != null) return new JsonPrimitive(n);
        return v == null || v.trim().isEmpty() || v.trim().equals("null") ? JsonNull.INSTANCE : new JsonPrimitive(v);
    }

    private static JsonElement text(String key, String v) {
        for (String k : backend_store.DATE_KEYS) if (k.equals(key)) return new JsonPrimitive(backend_store.iso(v));
        return new JsonPrimitive(v);
    }

    private static void drop_file(backend_store st, JsonObject rep, String name) {
        JsonArray src = rep.getAsJsonArray("filesSrc"), urls = rep.getAsJsonArray("files");
        for (int i = 0; i < src.size(); i++)
            if (src.get(i).getAsString().equals(name)) {
                src.remove(i);
                urls.remove(i);
                st.files.remove("Uploads/" + name);
                return;
            }
    }

    private static JsonObject index_of(backend_store st, Integer id) {
        return backend_store.find(st.indexes, "id", id);
    }

    private static String index_name(backend_store st, JsonObject f) {
        JsonObject idx = index_of(st, int_of(f, "iranIndexId"));
        return idx == null ? str(f, "indexName") : str(idx, "title");
    }

    private static void fill_iran(backend_store st, backend_request r, JsonObject f) {
        Integer indexId = r.int_param("IranIndexId");
        JsonObject idx = index_of(st, indexId);
        if (idx == null) throw new backend_server.rejection("نوع فعالیت انتخاب شده معتبر نیست");
        f.addProperty("iranIndexId", indexId);
        f.addProperty("formId", int_of(idx, "formId"));
        f.addProperty("indexName", str(idx, "title"));
        f.addProperty("description", r.param("Description", ""));
        f.addProperty("status", Boolean.parseBoolean(r.param("Status", "false").trim()));
        Integer n = r.int_param("Number");
        f.addProperty("number", n == null ? 0 : n);
        f.addProperty("other", r.param("Other", ""));
        for (backend_request.file_part p : r.files) f.getAsJsonArray("files").add(st.keep(p));
    }

    private static void poyesh_fields(JsonObject b, JsonObject p) {
        for (String k : new String[]{"subjects", "mokhatabNumber", "mokhatabType", "place"}) p.addProperty(k, str(b, k));
    }

    private static void question_fields(JsonObject b, JsonObject q) {
        String subject = str(b, "subject");
        if (subject.trim().isEmpty()) throw new backend_server.rejection("موضوع سوال را وارد کنید");
        q.addProperty("subject", subject);
        q.addProperty("description", str(b, "description"));
    }

    private static void memory_fields(backend_store st, backend_request r, JsonObject m) {
        String title = r.param("Title", "");
        if (title.trim().isEmpty()) throw new backend_server.rejection("عنوان خاطره را وارد کنید");
        m.addProperty("title", title);
        m.addProperty("description", r.param("Description", ""));
        m.addProperty("latitude", r.param("Latitude", ""));
        m.addProperty("longitude", r.param("Longitude", ""));
        backend_request.file_part img = r.file("Image");
        if (img != null) {
            if (!str(m, "image").isEmpty()) st.files.remove("Uploads/" + str(m, "image"));
            m.addProperty("image", st.keep(img));
        }
    }
}
