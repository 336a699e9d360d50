// Part of the backend stand-in (see BackendServer): the Find tab (course lists with filters, skill
// tags) and the search (hot words, results, "more" pages).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints:
 * <ul>
 * <li>/category/listCourse [type mooc|practice|content, categoryId, chargedId, sort, dir, level,
 * keyword, max, pageSize?] (Explore Server.getCategoryList, FindResFragment, the gear wheel, the
 * course "more" lists) → BaseExploreBean {success, courseList[ExploreBean], more, max}. For mooc
 * and practice categoryId "0" (or none) is every category and a parent takes in its children; for
 * content it is the media type: "-1" all, "0" video, "1" audio, "2" document. chargedId "0" free,
 * "1" paid. level "0".."3" (table courseLevels; a course without a row is "3", 其他). keyword is
 * looked for in the name and summary. sort: all (catalogue order), hot (learners), publishTime
 * (newest first), price (dir asc|desc). max is the paging cursor: "-1" (or none) the first page,
 * else the number of rows already sent, as the answer's max gives it; pages of pageSize (10).</li>
 * <li>/category/list/v2 → BaseCategoryBean {moocCategoryList, practiceCategoryList}: the top
 * categories holding courses of each type.</li>
 * <li>/tag/list [type] → SkillTagBean {tagList[{id, name}]}; /tag/course/list [tagId, max] → the
 * tag's courses as /category/listCourse pages them (table tags {id, name, type, courseIds}).</li>
 * <li>/search/top → TopSearchBean {words}: the ten words searched most (table searchWords {word,
 * count}; each search of the result page counts its word).</li>
 * <li>/mobile/search [k] → SearchResultBean {moocCourseList (4), practiceCourseList (2), contentList
 * (3), orgList (3), more* flags}; with type mooc|practice|content|org, pageNo (from 1) and pageSize
 * → MoreSearch*Bean {success, itemList, more, errorInfo}. An empty k is refused.</li>
 * </ul>
 * Course rows come from table courses (courseType, categoryId, orgId, price, learnCount,
 * publishTime, serialStatus completed|serial, internalCourse); a content course's media type from
 * table resources (contentType 0|1|2), else from its contentType video|audio|doc.
 */
public class ExploreHandler implements Module {

    static final int PAGE = 10;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/category/listCourse", r -> {
            List<JsonObject> all = filter(store, r.param("type", "mooc"), r.param("categoryId", ""),
                    r.param("chargedId", ""), r.param("level", ""), r.param("keyword", ""));
            sort(all, r.param("sort", "all"), r.param("dir", "asc"));
            return page(store, all, r.param("max", "-1"), r.intParam("pageSize", PAGE));
        });

        server.on("/category/list/v2", r -> {
            JsonObject o = Out.ok();
            o.add("moocCategoryList", topCategories(store, "mooc"));
            o.add("practiceCategoryList", topCategories(store, "practice"));
            return o;
        });

        server.on("/tag/list", r -> {
            String type = r.param("type", "mooc");
            JsonArray tags = new JsonArray();
            for (JsonObject t : Out.rows(store.table("tags"))) {
                if (type.equals(Out.str(t, "type"))) {
                    tags.add(Out.pick(t, "id", "name"));
                }
            }
            JsonObject o = Out.ok();
            o.add("tagList", tags);
            return o;
        });

        server.on("/tag/course/list", r -> {
            JsonObject tag = Store.find(store.table("tags"), "id", r.param("tagId"));
            if (tag == null) {
                return Out.fail("标签不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : tag.getAsJsonArray("courseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c != null) {
                    list.add(c);
                }
            }
            return page(store, list, r.param("max", "-1"), r.intParam("pageSize", PAGE));
        });

        server.on("/search/top", r -> {
            List<JsonObject> words = Out.rows(store.table("searchWords"));
            words.sort(Comparator.comparingInt((JsonObject w) -> Out.num(w, "count")).reversed());
            JsonArray top = new JsonArray();
            for (JsonObject w : Out.slice(words, 0, 10, 0)) {
                top.add(Out.str(w, "word"));
            }
            JsonObject o = Out.ok();
            o.add("words", top);
            return o;
        });

        server.on("/mobile/search", r -> {
            String k = r.param("k", "").trim();
            String type = r.param("type");
            if (type != null && !type.isEmpty()) {
                if (k.isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("success", false);
                    o.addProperty("errorInfo", "请输入搜索内容");
                    return o;
                }
                List<JsonObject> all = found(store, type, k);
                int pageNo = r.intParam("pageNo", 1);
                int pageSize = r.intParam("pageSize", PAGE);
                JsonArray items = new JsonArray();
                for (JsonObject row : Out.slice(all, pageNo, pageSize, 1)) {
                    items.add(searchItem(store, type, row));
                }
                JsonObject o = Out.ok();
                o.add("itemList", items);
                o.addProperty("more", pageNo * pageSize < all.size());
                return o;
            }
            if (k.isEmpty()) {
                return Out.fail("请输入搜索内容");
            }
            count(store, k);
            JsonObject o = Out.ok();
            section(store, o, "mooc", k, 4, "moocCourseList", "moreMoocCourseList");
            section(store, o, "practice", k, 2, "practiceCourseList", "morePracticeCourseList");
            section(store, o, "content", k, 3, "contentList", "moreContentList");
            section(store, o, "org", k, 3, "orgList", "moreOrgList");
            return o;
        });
    }

    // ---- course lists ----

    /** Courses of a type that pass the Find tab's filters. */
    static List<JsonObject> filter(Store store, String type, String categoryId, String charged, String level,
                                   String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Out.rows(store.table("courses"))) {
            if (!type.equals(Out.str(c, "courseType"))) {
                continue;
            }
            if ("content".equals(type)) {
                if (!categoryId.isEmpty() && !"-1".equals(categoryId)
                        && !categoryId.equals(String.valueOf(contentCode(store, c)))) {
                    continue;
                }
            } else if (!categoryId.isEmpty() && !"0".equals(categoryId) && !"-1".equals(categoryId)
                    && !inCategory(store, Out.num(c, "categoryId"), parse(categoryId))) {
                continue;
            }
            double p = price(c);
            if ("0".equals(charged) && p > 0 || "1".equals(charged) && p == 0) {
                continue;
            }
            if (!level.isEmpty() && !level.equals(level(store, c))) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(c, keyword)) {
                continue;
            }
            out.add(c);
        }
        return out;
    }

    static void sort(List<JsonObject> list, String sort, String dir) {
        if ("hot".equals(sort)) {
            list.sort(Comparator.comparingInt((JsonObject c) -> Out.num(c, "learnCount")).reversed());
        } else if ("publishTime".equals(sort)) {
            list.sort(Comparator.comparingLong((JsonObject c) -> time(c)).reversed());
        } else if ("price".equals(sort)) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(ExploreHandler::price);
            list.sort("desc".equals(dir) ? byPrice.reversed() : byPrice);
        } else {
            list.sort(Comparator.comparingInt(c -> Out.num(c, "id")));
        }
    }

    /** One page after the cursor max ("-1": none sent yet) as BaseExploreBean. */
    static JsonObject page(Store store, List<JsonObject> all, String max, int pageSize) {
        int from = Math.max(0, parse(max));
        if (pageSize <= 0) {
            pageSize = PAGE;
        }
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(exploreItem(store, all.get(i)));
        }
        JsonObject o = Out.ok();
        o.add("courseList", list);
        o.addProperty("more", to < all.size());
        o.addProperty("max", String.valueOf(to));
        return o;
    }

    /** A course as ExploreBean (also read as OpenCourseBean / WheelCourseBean rows). */
    static JsonObject exploreItem(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        int orgId = Out.num(c, "orgId");
        String type = Out.str(c, "courseType");
        o.addProperty("id", Out.num(c, "id"));
        o.addProperty("name", Out.str(c, "name"));
        o.addProperty("summary", Out.str(c, "summary"));
        o.addProperty("orgId", orgId);
        o.addProperty("channelId", String.valueOf(orgId));
        o.addProperty("orgName", OrganizationHandler.orgName(store, orgId));
        o.addProperty("coverImage", Out.str(c, "coverImageUrl"));
        o.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
        o.addProperty("type", type);
        o.addProperty("price", priceText(c));
        o.addProperty("learnCount", Out.num(c, "learnCount"));
        o.addProperty("publishTime", time(c));
        o.addProperty("duration", Out.num(c, "duration"));
        o.addProperty("categoryId", Out.num(c, "categoryId"));
        o.addProperty("serialStatus", "serial".equals(Out.str(c, "serialStatus")) ? "0" : "1");
        o.addProperty("internalCourse", Out.bool(c, "internalCourse"));
        o.addProperty("contentType", "content".equals(type) ? String.valueOf(contentCode(store, c)) : Out.str(c, "contentType"));
        JsonObject cat = Store.find(store.table("categories"), "id", Out.num(c, "categoryId"));
        if (cat != null) {
            JsonObject category = Out.pick(cat, "id", "name");
            // A top-level category stands as its own parent (the gear wheel shows "parent>parent").
            JsonObject parent = Store.find(store.table("categories"), "id", Out.num(cat, "parentId"));
            if (parent == null) {
                parent = cat;
            }
            category.addProperty("parentName", Out.str(parent, "name"));
            category.add("parentCategory", Out.pick(parent, "id", "name"));
            o.add("category", category);
        }
        return o;
    }

    /** Top categories (id, name) holding at least one course of the type, itself or in a child. */
    static JsonArray topCategories(Store store, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject cat : Out.rows(store.table("categories"))) {
            if (Out.num(cat, "parentId") != 0) {
                continue;
            }
            for (JsonObject c : Out.rows(store.table("courses"))) {
                if (type.equals(Out.str(c, "courseType")) && inCategory(store, Out.num(c, "categoryId"), Out.num(cat, "id"))) {
                    a.add(Out.pick(cat, "id", "name"));
                    break;
                }
            }
        }
        return a;
    }

    // ---- search ----

    private static void section(Store store, JsonObject o, String type, String k, int size, String list, String more) {
        List<JsonObject> all = found(store, type, k);
        JsonArray a = new JsonArray();
        for (JsonObject row : Out.slice(all, 0, size, 0)) {
            a.add(searchItem(store, type, row));
        }
        o.add(list, a);
        o.addProperty(more, all.size() > size);
    }

    /** Rows of a result type (courses of that type, or orgs) matching the keyword, hottest first. */
    private static List<JsonObject> found(Store store, String type, String k) {
        List<JsonObject> out = new ArrayList<>();
        if ("org".equals(type)) {
            for (JsonObject org : Out.rows(store.table("orgs"))) {
                if (matches(org, k)) {
                    out.add(org);
                }
            }
            return out;
        }
        out = filter(store, type, "", "", "", k);
        sort(out, "hot", "desc");
        return out;
    }

    /** SearchResultBean.MoocCourseListEntity / PracticeCourseListEntity / ContentEntity / OrgListEntity. */
    private static JsonObject searchItem(Store store, String type, JsonObject row) {
        if ("org".equals(type)) {
            JsonObject o = Out.pick(row, "id", "name", "domain");
            o.addProperty("summary", row.has("summary") ? Out.str(row, "summary") : "");
            o.addProperty("coverImageUrl", Out.str(row, "logoImageUrl"));
            return o;
        }
        JsonObject o = exploreItem(store, row);
        o.addProperty("channelId", Out.num(row, "orgId"));
        o.addProperty("isPrivate", Out.bool(row, "internalCourse") ? 1 : 0);
        o.addProperty("courseId", Out.num(row, "id"));
        if ("content".equals(type)) {
            o.addProperty("contentType", contentCode(store, row));
            o.addProperty("price", BigDecimal.valueOf(price(row)).setScale(2, RoundingMode.HALF_UP));
        }
        o.remove("category");
        return o;
    }

    /** Counts one search of the word for the hot list. */
    private static void count(Store store, String k) {
        JsonArray words = store.table("searchWords");
        JsonObject w = Store.find(words, "word", k);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("word", k);
            w.addProperty("count", 0);
            words.add(w);
        }
        w.addProperty("count", Out.num(w, "count") + 1);
    }

    // ---- fields ----

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static double price(JsonObject c) {
        return c.has("price") && !c.get("price").isJsonNull() ? c.get("price").getAsDouble() : 0;
    }

    /** "0" for a free course, else the price with two decimals ("99.00"). */
    static String priceText(JsonObject c) {
        double p = price(c);
        return p == 0 ? "0" : BigDecimal.valueOf(p).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long time(JsonObject c) {
        return c.has("publishTime") ? c.get("publishTime").getAsLong() : 0;
    }

    /** A content course's media type: 0 video, 1 audio, 2 document. */
    static int contentCode(Store store, JsonObject c) {
        JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(c, "id"));
        if (res != null) {
            return Out.num(res, "contentType");
        }
        String t = String.valueOf(Out.str(c, "contentType"));
        return "audio".equals(t) ? 1 : "video".equals(t) ? 0 : 2;
    }

    private static String level(Store store, JsonObject c) {
        JsonObject l = Store.find(store.table("courseLevels"), "courseId", Out.num(c, "id"));
        return l == null ? "3" : Out.str(l, "level");
    }

    private static boolean matches(JsonObject row, String k) {
        String key = k.toLowerCase();
        String name = String.valueOf(Out.str(row, "name")).toLowerCase();
        String summary = String.valueOf(Out.str(row, "summary")).toLowerCase();
        return name.contains(key) || summary.contains(key);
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
}
