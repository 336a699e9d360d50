// Part of the backend stand-in (see BackendServer): the home tab's first requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /home/v2 (NetManage.getHomeData → HomeV2Bean), /promotion/3/check (HomeFragment → Promotion3Bean
 * {success, allowReceive, isReceived}) and /profile/interest/course (NetConfig.CATEGORYCLASS, a bare
 * JSON array of CategoryClassBean {id, name, courseList[{id, name, ...}]}).
 *
 * <p>The home feed is built from the tables: home (banners, learningPaths, sections, promotion3),
 * courses, categories, orgs, news, masters, lives. Each section lists the courses of its
 * contentType and category (a parent category takes in its children), with its price filter,
 * sorted by "hot" (learnCount) or "new" (publishTime), cut to its size.
 */
public class HomeHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/home/v2", r -> {
            JsonObject home = store.object("home");
            JsonObject o = Out.ok();

            JsonArray ads = new JsonArray();
            JsonArray images = new JsonArray();
            for (JsonObject b : Out.rows(arr(home, "banners"))) {
                ads.add(Out.pick(b, "id", "action", "actionName", "actionType", "courseType", "image"));
                images.add(b.get("image"));
            }
            o.add("adList", ads);
            o.add("images", images);

            List<JsonObject> news = Out.rows(store.table("news"));
            news.sort(Comparator.comparingLong((JsonObject n) -> n.get("updateTime").getAsLong()).reversed());
            JsonArray newsList = new JsonArray();
            for (JsonObject n : Out.slice(news, 0, 5, 0)) {
                newsList.add(Out.pick(n, "id", "title", "content", "updateTime", "imageUrl"));
            }
            o.add("newsList", newsList);

            o.add("learningPathList", arr(home, "learningPaths").deepCopy());

            JsonArray masters = new JsonArray();
            for (JsonObject m : Out.rows(store.table("masters"))) {
                if (Out.bool(m, "recommend")) {
                    masters.add(Out.pick(m, "id", "name", "avatar", "job", "orgName", "summary"));
                }
            }
            o.add("masterList", masters);

            JsonArray lives = new JsonArray();
            for (JsonObject l : Out.rows(store.table("lives"))) {
                lives.add(Out.pick(l, "id", "name", "coverImageUrl", "startTime", "endTime", "orgName", "isHasCode"));
            }
            o.add("liveList", lives);

            JsonArray sections = new JsonArray();
            for (JsonObject s : Out.rows(arr(home, "sections"))) {
                JsonObject e = Out.pick(s, "id", "name", "contentType", "contentDisplayType", "categoryId",
                        "showMore", "sort", "price", "type");
                List<JsonObject> all = courses(store, Out.str(s, "contentType"), Out.num(s, "categoryId"),
                        Out.str(s, "price"), Out.str(s, "sort"));
                int size = s.has("size") ? Out.num(s, "size") : 4;
                JsonArray list = new JsonArray();
                for (JsonObject c : Out.slice(all, 0, size, 0)) {
                    list.add(courseItem(store, c));
                }
                e.add("courseList", list);
                e.addProperty("hasMore", all.size() > size);
                sections.add(e);
            }
            o.add("recommandList", sections);

            o.add("moocTopList", top(store, "mooc", "hot"));
            o.add("moocLastestList", top(store, "mooc", "new"));
            o.add("contentHotList", top(store, "content", "hot"));
            o.add("contentLastestList", top(store, "content", "new"));
            o.add("practiceTopList", top(store, "practice", "hot"));
            o.add("practiceLastestList", top(store, "practice", "new"));
            return o;
        });

        // The new-user gift: open while the promotion runs and this user has not claimed it.
        server.on("/promotion/3/check", r -> {
            JsonObject u = r.user();
            boolean received = u != null && Out.bool(u, "giftReceived");
            JsonObject o = Out.ok();
            o.addProperty("allowReceive", Out.bool(store.object("home").getAsJsonObject("promotion3"), "active") && !received);
            o.addProperty("isReceived", received);
            return o;
        });

        // The user's chosen interest categories with some of their courses; none when signed out.
        server.on("/profile/interest/course", r -> {
            JsonArray out = new JsonArray();
            JsonObject u = r.user();
            if (u == null || !u.has("interests")) {
                return out;
            }
            for (com.google.gson.JsonElement id : u.getAsJsonArray("interests")) {
                JsonObject cat = Store.find(store.table("categories"), "id", id.getAsInt());
                if (cat == null) {
                    continue;
                }
                JsonObject e = Out.pick(cat, "id", "name");
                JsonArray list = new JsonArray();
                for (JsonObject c : Out.slice(courses(store, null, id.getAsInt(), null, "hot"), 0, 4, 0)) {
                    JsonObject item = Out.pick(c, "id", "name", "coverImageUrl", "courseType", "learnCount");
                    item.addProperty("orgName", orgName(store, c));
                    list.add(item);
                }
                e.add("courseList", list);
                out.add(e);
            }
            return out;
        });
    }

    private static JsonArray arr(JsonObject o, String field) {
        return o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
    }

    /** Courses of a type (null: any) in a category or its children (0: any), filtered and sorted. */
    static List<JsonObject> courses(Store store, String type, int categoryId, String price, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Out.rows(store.table("courses"))) {
            if (type != null && !type.equals(Out.str(c, "courseType"))) {
                continue;
            }
            if (categoryId > 0 && !inCategory(store, Out.num(c, "categoryId"), categoryId)) {
                continue;
            }
            double p = c.has("price") ? c.get("price").getAsDouble() : 0;
            if ("free".equals(price) && p > 0 || "pay".equals(price) && p == 0) {
                continue;
            }
            out.add(c);
        }
        if ("hot".equals(sort)) {
            out.sort(Comparator.comparingInt((JsonObject c) -> Out.num(c, "learnCount")).reversed());
        } else {
            out.sort(Comparator.comparingLong((JsonObject c) -> c.has("publishTime") ? c.get("publishTime").getAsLong() : 0).reversed());
        }
        return out;
    }

    static boolean inCategory(Store store, int categoryId, int wanted) {
        for (int id = categoryId, depth = 0; id > 0 && depth < 10; depth++) {
            if (id == wanted) {
                return true;
            }
            JsonObject cat = Store.find(store.table("categories"), "id", id);
            id = cat == null ? 0 : Out.num(cat, "parentId");
        }
        return false;
    }

    static String orgName(Store store, JsonObject course) {
        JsonObject org = Store.find(store.table("orgs"), "id", Out.num(course, "orgId"));
        return org == null ? "" : Out.str(org, "name");
    }

    /** A course as HomeV2Bean.RecommandListEntity.CourseListEntity. */
    static JsonObject courseItem(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        double price = c.has("price") ? c.get("price").getAsDouble() : 0;
        String type = Out.str(c, "courseType");
        o.addProperty("courseId", Out.num(c, "id"));
        o.addProperty("courseName", Out.str(c, "name"));
        o.addProperty("courseImage", Out.str(c, "coverImageUrl"));
        o.addProperty("courseLearnCount", Out.num(c, "learnCount"));
        o.addProperty("courseType", type);
        o.addProperty("courseContentType", Out.str(c, "contentType"));
        o.addProperty("type", type);
        o.addProperty("orgName", orgName(store, c));
        o.addProperty("strCoursePrice", price == 0 ? "免费" : "¥" + new java.math.BigDecimal(price).setScale(2, java.math.RoundingMode.HALF_UP));
        o.addProperty("strCourseDuration", Out.num(c, "duration") + "分钟");
        o.addProperty("serialStatus", Out.str(c, "serialStatus"));
        o.addProperty("internalCourse", Out.bool(c, "internalCourse"));
        o.addProperty("hasPermission", !Out.bool(c, "internalCourse"));
        if ("spec".equals(type)) {
            o.addProperty("specName", Out.str(c, "name"));
            o.addProperty("specCoverImage", Out.str(c, "coverImageUrl"));
            o.addProperty("specStatus", Out.num(c, "specStatus"));
        }
        return o;
    }

    /** Five courses of a type as HomeV2Bean.TopBean. */
    private static JsonArray top(Store store, String type, String sort) {
        JsonArray a = new JsonArray();
        for (JsonObject c : Out.slice(courses(store, type, 0, null, sort), 0, 5, 0)) {
            JsonObject t = Out.pick(c, "id", "name", "coverImageUrl");
            t.addProperty("contentType", type);
            t.addProperty("learnCount", String.valueOf(Out.num(c, "learnCount")));
            t.addProperty("orgName", orgName(store, c));
            a.add(t);
        }
        return a;
    }
}
