/*
 * Stand-in for the app's backend, which can't be had: one HTTP request as the handlers see it
 * (query, JSON body, form fields, multipart text parts and files).
 */
package backend_stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

final class backend_request {
    static final class text_part {
        final String name, value, type;
        text_part(String name, String value, String type) { this.name = name; this.value = value; this.type = type; }
    }

    static final class file_part {
        final String name, filename, type;
        final byte[] data;
        file_part(String name, String filename, String type, byte[] data) {
            this.name = name; this.filename = filename; this.type = type; this.data = data;
        }
    }

    final String method, path;
    final Map<String, String> query = new LinkedHashMap<>();
    final List<text_part> texts = new ArrayList<>();
    final List<file_part> files = new ArrayList<>();
    final com.sun.net.httpserver.Headers headers;
    JsonElement json;

    backend_request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();   // absolute form through a proxy: http://host/api/...
        path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        headers = ex.getRequestHeaders();
        for (String[] kv : pairs(uri.getRawQuery())) query.put(kv[0], kv[1]);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = headers.getFirst("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase();
        if (lct.startsWith("multipart/")) {
            read_multipart(body, MediaType.parse(ct).parameter("boundary"));
        } else if (lct.contains("x-www-form-urlencoded")) {
            for (String[] kv : pairs(new String(body, StandardCharsets.UTF_8))) texts.add(new text_part(kv[0], kv[1], null));
        } else if (body.length > 0) {
            try {
                json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                json = null;
            }
            if (json != null && json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive())
                        texts.add(new text_part(e.getKey(), e.getValue().getAsString(), "application/json"));
        }
    }

    private void read_multipart(byte[] body, String boundary) throws IOException {
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
            MultipartReader.Part p;
            while ((p = reader.nextPart()) != null) {
                String cd = p.headers().get("Content-Disposition");
                String name = disposition(cd, "name"), filename = disposition(cd, "filename");
                String type = p.headers().get("Content-Type");
                byte[] data = p.body().readByteArray();
                if (filename != null) files.add(new file_part(name, filename, type, data));
                else texts.add(new text_part(name, new String(data, StandardCharsets.UTF_8), type));
            }
        }
    }

    private static String disposition(String cd, String key) {
        if (cd == null) return null;
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(\"([^\"]*)\"|[^;]*)", Pattern.CASE_INSENSITIVE).matcher(cd);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(1).trim();
    }

    private static List<String[]> pairs(String raw) {
        List<String[]> out = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
            out.add(new String[]{URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8)});
        }
        return out;
    }

    /** A query parameter, else a form field / text part / top-level JSON field (names case-insensitive). */
    String param(String name) {
        for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        for (text_part t : texts) if (t.name != null && t.name.equalsIgnoreCase(name)) return t.value;
        return null;
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    Integer int_param(String name) { return backend_store.to_int(param(name)); }

    Boolean bool_param(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty() || v.trim().equals("null")) return null;
        return Boolean.parseBoolean(v.trim());
    }

    file_part file(String name) {
        for (file_part f : files) if (f.name != null && f.name.equalsIgnoreCase(name)) return f;
        return null;
    }

    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }
}
