// Part of the backend stand-in (see BackendServer): helpers for the answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's beans read a flat envelope: "success" (boolean) and "errormsg" beside the data fields
 * (BaseBean, LoginBean, the Model beans); there is no "data" wrapper. Paged lists use the fields
 * the beans read: elements, pageNo, pageSize, totalCount, totalPage.
 */
public final class Out {
    private Out() {
    }

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    public static JsonObject fail(String errormsg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errormsg", errormsg);
        return o;
    }

    /** A new object with only the named fields of src that are present. */
    public static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                o.add(f, src.get(f).deepCopy());
            }
        }
        return o;
    }

    public static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    public static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }

    /** Rows of one page; firstPage is the number the caller uses for the first page (0 or 1). */
    public static <T> List<T> slice(List<T> all, int pageNo, int pageSize, int firstPage) {
        if (pageSize <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(0, pageNo - firstPage) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** {elements, pageNo, pageSize, totalCount, totalPage} for one page of rows. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize, int firstPage) {
        JsonObject o = new JsonObject();
        o.add("elements", array(slice(all, pageNo, pageSize, firstPage)));
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalCount", all.size());
        o.addProperty("totalPage", pageSize <= 0 ? 1 : (all.size() + pageSize - 1) / pageSize);
        return o;
    }

    /** The array in the field, or an empty one when the row has none. */
    public static JsonArray arr(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    public static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    public static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    public static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }
}
