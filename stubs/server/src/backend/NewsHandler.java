// Part of the backend stand-in (see BackendServer): news (资讯).
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * /news/list [type GJ 工匠资讯 | DS 大赛动态 | HY 行业新闻, none for all; pageNo from 0, pageSize] →
 * NewsOBean / InformationListsBean {newsList{elements[{id, title, times, content, imageUrl}], pageNo,
 * totalPage}}, newest first; /news/{id} → NewsDetailOBean {news{id, title, content, imageUrl,
 * times}}. Table: news (id, type, featured, title, content (HTML), imageUrl, updateTime).
 */
public class NewsHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/news/list", r -> {
            String type = r.param("type", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : newest(store, "null".equals(type) ? "" : type)) {
                items.add(item(n));
            }
            JsonObject o = Out.ok();
            o.add("newsList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.onPrefix("/news/", r -> {
            JsonObject n = Store.find(store.table("news"), "id", r.rest);
            if (n == null) {
                return Out.fail("资讯不存在");
            }
            JsonObject o = Out.ok();
            o.add("news", item(n));
            return o;
        });
    }

    /** News of a type ("" for all), newest first. */
    static List<JsonObject> newest(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : Out.rows(store.table("news"))) {
            if (type.isEmpty() || type.equals(Out.str(n, "type"))) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("updateTime").getAsLong()).reversed());
        return out;
    }

    private static JsonObject item(JsonObject n) {
        JsonObject e = Out.pick(n, "id", "type", "title", "content", "imageUrl", "updateTime");
        e.addProperty("times", new SimpleDateFormat("yyyy-MM-dd").format(new Date(n.get("updateTime").getAsLong())));
        return e;
    }
}
