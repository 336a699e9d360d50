// Part of the backend stand-in (see BackendServer): a master's home page and the view log.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Under the prefix /master/ (the exact paths /master/home, /master/list, /master/question, ... of
 * other handlers are matched first):
 * <ul>
 * <li>/master/{id} → MasterIntroduceBean {master{id, userId, name, avatarUrl, job, summary, intro
 * (HTML; the summary when the table has none), recommand 1|0}};</li>
 * <li>/master/{id}/courseList → MasterCourseListBean: the master's courses (table masterCourses,
 * courses of type mooc);</li>
 * <li>/master/{id}/contentList → MasterContentListBean: the rest of what the master shares
 * (content, practice), with id = the organisation the course opens in ("0" for public ones);</li>
 * <li>/master/{id}/newsList → MasterNewsListBean (table masterNews {masterId, newsId}, newest
 * first).</li>
 * </ul>
 * Lists take pageNo (from 0) and pageSize. /stat/log [event, targetId, deviceId, deviceType] keeps
 * each view event in table statLogs.
 */
public class TeacherHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.onPrefix("/master/", r -> {
            String[] parts = r.rest.split("/");
            JsonObject m = Store.find(store.table("masters"), "id", parts[0]);
            if (m == null) {
                throw new BackendServer.HttpError(404, "专家不存在");
            }
            int pageNo = r.intParam("pageNo", 0);
            int pageSize = r.intParam("pageSize", 20);
            if (parts.length == 1) {
                JsonObject master = Out.pick(m, "id", "userId", "name", "job", "summary", "intro");
                master.addProperty("avatarUrl", Out.str(m, "avatar"));
                if (!m.has("intro") && m.has("summary")) {
                    master.addProperty("intro", "<p>" + Out.str(m, "summary") + "</p>");
                }
                master.addProperty("recommand", Out.bool(m, "recommend") ? 1 : 0);
                JsonObject o = Out.ok();
                o.add("master", master);
                return o;
            }
            JsonObject o = Out.ok();
            switch (parts[1]) {
                case "courseList":
                case "contentList": {
                    boolean courses = "courseList".equals(parts[1]);
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonObject c : masterCourses(store, Out.num(m, "id"))) {
                        if (courses != "mooc".equals(Out.str(c, "courseType"))) {
                            continue;
                        }
                        JsonObject e = new JsonObject();
                        e.addProperty("courseId", Out.num(c, "id"));
                        e.addProperty("courseName", Out.str(c, "name"));
                        e.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
                        if (courses) {
                            e.addProperty("serialStatus", Out.str(c, "serialStatus"));
                            e.addProperty("internalCourse", Out.bool(c, "internalCourse"));
                        } else {
                            e.addProperty("id", Out.bool(c, "internalCourse") ? String.valueOf(Out.num(c, "orgId")) : "0");
                            e.addProperty("courseType", Out.str(c, "courseType"));
                            JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(c, "id"));
                            e.addProperty("contentType", res == null ? 0 : Out.num(res, "contentType"));
                            e.addProperty("learnCount", Out.num(c, "learnCount"));
                            e.addProperty("orgName", HomeHandler.orgName(store, c));
                        }
                        items.add(e);
                    }
                    o.add("courseList", Out.page(items, pageNo, pageSize, 0));
                    return o;
                }
                case "newsList": {
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonObject link : Out.rows(store.table("masterNews"))) {
                        if (Out.num(link, "masterId") != Out.num(m, "id")) {
                            continue;
                        }
                        JsonObject n = Store.find(store.table("news"), "id", Out.num(link, "newsId"));
                        if (n != null) {
                            items.add(Out.pick(n, "id", "title", "imageUrl", "updateTime"));
                        }
                    }
                    items.sort(Comparator.comparingLong((JsonObject n) -> n.get("updateTime").getAsLong()).reversed());
                    o.add("newsList", Out.page(items, pageNo, pageSize, 0));
                    return o;
                }
                default:
                    throw new BackendServer.HttpError(404, "no such endpoint: " + r.path);
            }
        });

        server.on("/stat/log", r -> {
            String event = r.param("event", "");
            if (event.isEmpty()) {
                return Out.fail("event为空");
            }
            JsonArray logs = store.table("statLogs");
            JsonObject e = new JsonObject();
            e.addProperty("event", event);
            e.addProperty("targetId", r.param("targetId", ""));
            e.addProperty("deviceId", r.param("deviceId", ""));
            e.addProperty("deviceType", r.param("deviceType", ""));
            JsonObject u = r.user();
            e.addProperty("userId", u == null ? 0 : Out.num(u, "id"));
            e.addProperty("time", System.currentTimeMillis());
            logs.add(e);
            return Out.ok();
        });
    }

    /** The courses a master shares (table masterCourses joined with courses), newest link first. */
    private static List<JsonObject> masterCourses(Store store, int masterId) {
        List<JsonObject> links = new ArrayList<>();
        for (JsonObject link : Out.rows(store.table("masterCourses"))) {
            if (Out.num(link, "masterId") == masterId) {
                links.add(link);
            }
        }
        links.sort(Comparator.comparingInt((JsonObject l) -> Out.num(l, "id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : links) {
            JsonObject c = Store.find(store.table("courses"), "id", Out.num(link, "courseId"));
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }
}
