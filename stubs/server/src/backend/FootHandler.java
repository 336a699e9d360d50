// Part of the backend stand-in (see BackendServer): "my learning" (the Learn tab): learning records
// with progress and validity, the shared-content history, spec packages and favourite courses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints (all need a login):
 * <ul>
 * <li>/learning/list [type mooc|spec|practice|live|content, progress notstart|inprogress|complete,
 * state inprogress (still valid) | complete (expired), orgId, pageNo from 0, pageSize]
 * (Course Server.getLearingList, the Learn tab, the home "learning" lists) → FootBean /
 * InprogressBean: {moocCourseCount, specRecordCount, practiceOrderCount, contentCount, orgList[{id,
 * name}], moocCourseList | specRecordList | practiceOrderList | contentList}. The count of the
 * requested type is the filtered total; the orgs are those of the user's records of that type.</li>
 * <li>/content/log/delete [courseId] → BaseBean: drops the user's visits of that content.</li>
 * <li>/mobile/course/favList: with pageNo (from 0) → CourseFavBean {favList{elements, pageNo,
 * pageSize, total, totalPage, empty}}; without → FavListBean {favList[...]} (NetManage.getFavList).</li>
 * </ul>
 * Tables: learnings {id, userId, courseId, courseType, channelId (org, 0 none), registerTime,
 * expiredTime (0 never), lastAccessTime, lastLessonId, progress, finishTime; a practice row also
 * classId, orderId, learnStatus, practiceRecord, see PracticeHandler.enrol} — one row per course a
 * user joined ({@link #enrol} adds one; the order, registration and live handlers call it);
 * contentLogs {id, userId, courseId, visitTime}; favorites {userId, courseId, time}. A record's
 * progress is the larger of its stored progress and the mean of its lessons' progress (table
 * lessonProgress, written by the player's /learning/progress).
 */
public class FootHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/learning/list", r -> {
            JsonObject user = r.requireUser();
            int userId = Out.num(user, "id");
            String type = r.param("type", "mooc");
            String orgId = r.param("orgId", "");
            int pageNo = r.intParam("pageNo", 0);
            int pageSize = r.intParam("pageSize", 20);
            long now = System.currentTimeMillis();
            JsonObject o = Out.ok();

            if ("content".equals(type)) {
                List<JsonObject> all = new ArrayList<>();
                Map<Integer, String> orgs = new LinkedHashMap<>();
                List<JsonObject> logs = Out.rows(store.table("contentLogs"));
                logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("visitTime").getAsLong()).reversed());
                for (JsonObject l : logs) {
                    JsonObject c = Store.find(store.table("courses"), "id", Out.num(l, "courseId"));
                    if (Out.num(l, "userId") != userId || c == null) {
                        continue;
                    }
                    orgs.put(Out.num(c, "orgId"), OrganizationHandler.orgName(store, Out.num(c, "orgId")));
                    if (!orgId.isEmpty() && !"0".equals(orgId) && !orgId.equals(String.valueOf(Out.num(c, "orgId")))) {
                        continue;
                    }
                    all.add(contentItem(store, l, c));
                }
                counts(store, o, userId);
                o.addProperty("contentCount", all.size());
                o.add("contentList", Out.array(Out.slice(all, pageNo, pageSize, 0)));
                o.add("orgList", orgList(orgs));
                return o;
            }

            String progress = r.param("progress", "");
            String state = r.param("state", "");
            List<JsonObject> all = new ArrayList<>();
            Map<Integer, String> orgs = new LinkedHashMap<>();
            List<JsonObject> records = Out.rows(store.table("learnings"));
            records.sort(Comparator.comparingLong((JsonObject l) -> longOf(l, "lastAccessTime")).reversed());
            for (JsonObject rec : records) {
                if (Out.num(rec, "userId") != userId || !type.equals(Out.str(rec, "courseType"))) {
                    continue;
                }
                int channelId = Out.num(rec, "channelId");
                if (channelId > 0) {
                    orgs.put(channelId, OrganizationHandler.orgName(store, channelId));
                }
                if (!orgId.isEmpty() && !"0".equals(orgId) && !orgId.equals(String.valueOf(channelId))) {
                    continue;
                }
                int p = progress(store, rec);
                if ("notstart".equals(progress) && p != 0 || "inprogress".equals(progress) && (p == 0 || p >= 100)
                        || "complete".equals(progress) && p < 100) {
                    continue;
                }
                boolean expired = expired(rec, now);
                if ("inprogress".equals(state) && expired || "complete".equals(state) && !expired) {
                    continue;
                }
                all.add(recordItem(store, rec, p, now));
            }
            String list = "spec".equals(type) ? "specRecordList" : "practice".equals(type) ? "practiceOrderList" : "moocCourseList";
            String count = "spec".equals(type) ? "specRecordCount" : "practice".equals(type) ? "practiceOrderCount" : "moocCourseCount";
            counts(store, o, userId);
            o.addProperty(count, all.size());
            o.add(list, Out.array(Out.slice(all, pageNo, pageSize, 0)));
            o.add("orgList", orgList(orgs));
            return o;
        });

        server.on("/content/log/delete", r -> {
            JsonObject user = r.requireUser();
            String courseId = r.param("courseId", "");
            boolean removed = false;
            for (Iterator<com.google.gson.JsonElement> it = store.table("contentLogs").iterator(); it.hasNext(); ) {
                JsonObject l = it.next().getAsJsonObject();
                if (Out.num(l, "userId") == Out.num(user, "id") && courseId.equals(String.valueOf(Out.num(l, "courseId")))) {
                    it.remove();
                    removed = true;
                }
            }
            return removed ? Out.ok() : Out.fail("记录不存在");
        });

        server.on("/mobile/course/favList", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> favs = new ArrayList<>();
            for (JsonObject f : Out.rows(store.table("favorites"))) {
                if (Out.num(f, "userId") == Out.num(user, "id")
                        && Store.find(store.table("courses"), "id", Out.num(f, "courseId")) != null) {
                    favs.add(f);
                }
            }
            favs.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "time")).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject f : favs) {
                items.add(favItem(store, Store.find(store.table("courses"), "id", Out.num(f, "courseId"))));
            }
            JsonObject o = Out.ok();
            if (r.param("pageNo") == null) {
                o.add("favList", Out.array(items));
                return o;
            }
            int pageNo = r.intParam("pageNo", 0);
            int pageSize = r.intParam("pageSize", 20);
            JsonObject page = Out.page(items, pageNo, pageSize, 0);
            page.addProperty("total", items.size());
            page.addProperty("empty", items.isEmpty());
            o.add("favList", page);
            return o;
        });
    }

    /**
     * Adds (or renews) the user's learning record of a course: the order, registration and live
     * handlers call this when a user joins a course. validDays 0 never expires. Returns the record.
     */
    public static JsonObject enrol(Store store, int userId, int courseId, String courseType, int orgId, int validDays) {
        JsonArray table = store.table("learnings");
        long now = System.currentTimeMillis();
        JsonObject rec = null;
        for (JsonObject l : Out.rows(table)) {
            if (Out.num(l, "userId") == userId && Out.num(l, "courseId") == courseId
                    && courseType.equals(Out.str(l, "courseType"))) {
                rec = l;
            }
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", Store.nextId(table));
            rec.addProperty("userId", userId);
            rec.addProperty("courseId", courseId);
            rec.addProperty("courseType", courseType);
            rec.addProperty("channelId", orgId);
            rec.addProperty("progress", 0);
            rec.addProperty("lastLessonId", 0);
            table.add(rec);
        }
        rec.addProperty("registerTime", now);
        rec.addProperty("lastAccessTime", now);
        rec.addProperty("expiredTime", validDays <= 0 ? 0 : now + validDays * 86400000L);
        return rec;
    }

    /** The user's record of a course of that type, or null. */
    public static JsonObject record(Store store, int userId, int courseId, String courseType) {
        for (JsonObject l : Out.rows(store.table("learnings"))) {
            if (Out.num(l, "userId") == userId && Out.num(l, "courseId") == courseId
                    && courseType.equals(Out.str(l, "courseType"))) {
                return l;
            }
        }
        return null;
    }

    static boolean expired(JsonObject rec, long now) {
        long exp = longOf(rec, "expiredTime");
        return exp > 0 && exp < now;
    }

    private static long longOf(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsLong() : 0;
    }

    /** Stored progress, raised to the mean of the course's lessons the user played. */
    static int progress(Store store, JsonObject rec) {
        int stored = Out.num(rec, "progress");
        int sum = 0;
        int n = 0;
        for (JsonObject l : Out.rows(store.table("lessons"))) {
            if (Out.num(l, "courseId") != Out.num(rec, "courseId")) {
                continue;
            }
            n++;
            for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
                if (Out.num(p, "userId") == Out.num(rec, "userId") && Out.num(p, "lessonId") == Out.num(l, "id")) {
                    sum += Out.num(p, "progress");
                }
            }
        }
        return Math.min(100, Math.max(stored, n == 0 ? 0 : sum / n));
    }

    private static void counts(Store store, JsonObject o, int userId) {
        int mooc = 0, spec = 0, practice = 0, content = 0;
        for (JsonObject l : Out.rows(store.table("learnings"))) {
            if (Out.num(l, "userId") == userId) {
                String t = Out.str(l, "courseType");
                mooc += "mooc".equals(t) ? 1 : 0;
                spec += "spec".equals(t) ? 1 : 0;
                practice += "practice".equals(t) ? 1 : 0;
            }
        }
        for (JsonObject l : Out.rows(store.table("contentLogs"))) {
            content += Out.num(l, "userId") == userId ? 1 : 0;
        }
        o.addProperty("moocCourseCount", mooc);
        o.addProperty("specRecordCount", spec);
        o.addProperty("practiceOrderCount", practice);
        o.addProperty("contentCount", content);
    }

    private static JsonArray orgList(Map<Integer, String> orgs) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> e : orgs.entrySet()) {
            JsonObject org = new JsonObject();
            org.addProperty("id", e.getKey());
            org.addProperty("name", e.getValue());
            a.add(org);
        }
        return a;
    }

    /**
     * A learning record as InprogressBean.MoocCourseListEntity (also the spec and practice rows; a
     * practice row also carries its class, order, learnStatus and the class's start and base).
     */
    private static JsonObject recordItem(Store store, JsonObject rec, int progress, long now) {
        JsonObject c = Store.find(store.table("courses"), "id", Out.num(rec, "courseId"));
        if (c == null) {
            c = new JsonObject();
        }
        long exp = longOf(rec, "expiredTime");
        int channelId = Out.num(rec, "channelId");
        JsonObject o = new JsonObject();
        o.addProperty("id", Out.num(rec, "id"));
        o.addProperty("userId", Out.num(rec, "userId"));
        o.addProperty("courseId", Out.num(rec, "courseId"));
        o.addProperty("courseType", Out.str(rec, "courseType"));
        o.addProperty("channelId", channelId);
        JsonObject org = Store.find(store.table("orgs"), "id", channelId);
        o.addProperty("orgDomain", org == null ? "" : Out.str(org, "domain"));
        o.addProperty("courseName", Out.str(c, "name"));
        o.addProperty("coverImage", Out.str(c, "coverImageUrl"));
        o.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
        o.addProperty("courseCoverImage", Out.str(c, "coverImageUrl"));
        o.addProperty("contentType", Out.str(c, "contentType"));
        o.addProperty("serialStatus", "serial".equals(Out.str(c, "serialStatus")) ? "0" : "1");
        o.addProperty("internalCourse", Out.bool(c, "internalCourse"));
        o.addProperty("isOrg", channelId > 0 && Out.bool(c, "internalCourse"));
        o.addProperty("registerTime", longOf(rec, "registerTime"));
        o.addProperty("expiredTime", exp);
        o.addProperty("neverExpired", exp == 0 ? 1 : 0);
        o.addProperty("secondsLeft", exp == 0 ? 0 : (exp - now) / 1000);
        o.addProperty("lastAccessTime", longOf(rec, "lastAccessTime"));
        o.addProperty("lastLessonId", Out.num(rec, "lastLessonId"));
        o.addProperty("progress", progress);
        o.addProperty("strProgress", progress + "%");
        long finish = longOf(rec, "finishTime");
        o.addProperty("finishTime", finish);
        o.addProperty("strFinishTime", finish == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(finish)));
        if ("spec".equals(Out.str(rec, "courseType"))) {
            o.addProperty("specId", String.valueOf(Out.num(rec, "courseId")));
            o.addProperty("specName", Out.str(c, "name"));
            o.addProperty("specImage", Out.str(c, "coverImageUrl"));
        }
        if ("practice".equals(Out.str(rec, "courseType"))) {
            JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(rec, "classId"));
            JsonObject base = cls == null ? null : Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
            o.addProperty("classId", Out.num(rec, "classId"));
            o.addProperty("orderId", Out.num(rec, "orderId"));
            o.addProperty("learnStatus", Out.num(rec, "learnStatus"));
            o.addProperty("practiceBeginDate", cls == null ? 0 : cls.get("beginTime").getAsLong());
            o.addProperty("practiceBaseName", base == null ? "" : Out.str(base, "name"));
        }
        return o;
    }

    /** A visit as FootBean.ContentBean. */
    private static JsonObject contentItem(Store store, JsonObject log, JsonObject c) {
        JsonObject o = new JsonObject();
        int orgId = Out.num(c, "orgId");
        JsonObject org = Store.find(store.table("orgs"), "id", orgId);
        o.addProperty("courseId", Out.num(c, "id"));
        o.addProperty("courseName", Out.str(c, "name"));
        o.addProperty("contentType", ExploreHandler.contentCode(store, c));
        o.addProperty("userId", Out.num(log, "userId"));
        o.addProperty("orgId", orgId);
        o.addProperty("orgName", org == null ? "" : Out.str(org, "name"));
        o.addProperty("orgDomain", org == null ? "" : Out.str(org, "domain"));
        o.addProperty("visitTime", longOf(log, "visitTime"));
        return o;
    }

    /** A favourite as CourseFavBean.ElementsBean and FavListBean.FavListEntity. */
    private static JsonObject favItem(Store store, JsonObject c) {
        JsonObject o = new JsonObject();
        int orgId = Out.num(c, "orgId");
        o.addProperty("id", Out.num(c, "id"));
        o.addProperty("orgId", orgId);
        o.addProperty("channelId", orgId);
        o.addProperty("orgName", OrganizationHandler.orgName(store, orgId));
        o.addProperty("name", Out.str(c, "name"));
        o.addProperty("summary", Out.str(c, "summary"));
        o.addProperty("coverImage", Out.str(c, "coverImageUrl"));
        o.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
        o.addProperty("type", Out.str(c, "courseType"));
        double price = ExploreHandler.price(c);
        o.addProperty("price", price == 0 ? "0" : BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("publishTime", ExploreHandler.time(c));
        o.addProperty("learnCount", Out.num(c, "learnCount"));
        o.addProperty("duration", Out.num(c, "duration"));
        o.addProperty("categoryId", Out.num(c, "categoryId"));
        return o;
    }
}
