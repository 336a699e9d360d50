// Part of the backend stand-in (see BackendServer): the in-memory data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Tables are JSON documents loaded on first use from the test class path, /backend/&lt;name&gt;.json
 * (stubs/server/data/backend/), with "{{base}}" replaced by the server's base URL; a table without a
 * file starts as an empty array. Handlers read and change them in place; reset() drops every change.
 * Sessions (token → user id) and short-lived codes (kv: "sms:&lt;phone&gt;", "captcha:&lt;uid&gt;", ...)
 * live here too.
 */
public class Store {
    private final String baseUrl;
    private final Map<String, JsonElement> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** token → user id */
    final Map<String, Integer> sessions = new HashMap<>();
    /** Short-lived values: "sms:&lt;phone&gt;", "captcha:&lt;uid&gt;", "reset:&lt;token&gt;", ... */
    public final Map<String, String> kv = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    void reset() {
        tables.clear();
        files.clear();
        sessions.clear();
        kv.clear();
    }

    /** A table whose file holds a JSON array (empty when there is no file). */
    public JsonArray table(String name) {
        return load(name, true).getAsJsonArray();
    }

    /** A table whose file holds one JSON object (empty when there is no file). */
    public JsonObject object(String name) {
        return load(name, false).getAsJsonObject();
    }

    private JsonElement load(String name, boolean array) {
        JsonElement e = tables.get(name);
        if (e == null) {
            byte[] b = resource("/backend/" + name + ".json");
            if (b == null) {
                e = array ? new JsonArray() : new JsonObject();
            } else {
                String text = new String(b, StandardCharsets.UTF_8).replace("{{base}}", baseUrl);
                e = new JsonParser().parse(text);
            }
            tables.put(name, e);
        }
        return e;
    }

    /** Bytes stored under files/name: uploaded ones, else the seed file /backend/files/name. */
    public byte[] file(String name) {
        if (name.contains("..")) {
            return null;
        }
        byte[] b = files.get(name);
        return b != null ? b : resource("/backend/files/" + name);
    }

    /** Keeps bytes under files/name and returns their URL. */
    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl + "files/" + name;
    }

    private static byte[] resource(String path) {
        try (InputStream in = Store.class.getResourceAsStream(path)) {
            return in == null ? null : Req.readAll(in);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ---- rows ----

    /** The first row whose field equals value (compared as text), or null. */
    public static JsonObject find(JsonArray table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest "id" in the table. */
    public static int nextId(JsonArray table) {
        int max = 0;
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    // ---- sessions and codes ----

    /** Issues a new token for the user (table "users", field "id"). */
    public String newSession(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user.get("id").getAsInt());
        return token;
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find(table("users"), "id", id);
    }

    /** A random code of n digits. */
    public String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }
}
