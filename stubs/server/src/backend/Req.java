// Part of the backend stand-in (see BackendServer): one parsed request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameters come from the query string and from the body, the way the app sends them: xUtils
 * RequestParams.addBodyParameter gives a form-urlencoded body on POST (multipart when files or
 * setMultipart are used) and query parameters on GET; okhttputils sends a form POST or a GET query.
 * A JSON object body is read as flat parameters too. The session token is the access_token
 * parameter (no header is used by the app).
 */
public class Req {
    public final String method;
    public final String path;
    /** The part of the path after the prefix a prefix handler was registered for. */
    public String rest = "";
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Files of a multipart body, by field name. */
    public final Map<String, Upload> files = new HashMap<>();
    /** Every file part in the order received (the app repeats the field name "file"). */
    public final List<Upload> uploads = new java.util.ArrayList<>();
    final Store store;

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private Req(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Req parse(HttpExchange ex, String path, String rawQuery, Store store) throws IOException {
        Req r = new Req(ex.getRequestMethod().toUpperCase(), path, store);
        r.addForm(rawQuery);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.startsWith("multipart/")) {
                r.addMultipart(body, type);
            } else if (type.contains("json")) {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                        if (m.getValue().isJsonPrimitive()) {
                            r.add(m.getKey(), m.getValue().getAsString());
                        }
                    }
                }
            } else {
                r.addForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    public boolean isGet() {
        return "GET".equals(method);
    }

    public boolean isPost() {
        return "POST".equals(method);
    }

    /** The first value sent under this name, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The access_token sent (it may come twice: the first usable value counts). */
    public String token() {
        List<String> v = params.get("access_token");
        if (v != null) {
            for (String t : v) {
                if (t != null && !t.isEmpty() && !"null".equals(t)) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The user of a valid token, or null. */
    public JsonObject user() {
        return store.userByToken(token());
    }

    /** The user of a valid token; without one the request ends with HTTP 401. */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) {
            throw new BackendServer.HttpError(401, "请先登录");
        }
        return u;
    }

    void add(String name, String value) {
        List<String> v = params.get(name);
        if (v == null) {
            v = new ArrayList<>();
            params.put(name, v);
        }
        v.add(value);
    }

    private void addForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void addMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 maps bytes 1:1 to chars, so offsets found in the string are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, new Upload(fileName, bytes));
                uploads.add(files.get(name));
            } else {
                add(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
