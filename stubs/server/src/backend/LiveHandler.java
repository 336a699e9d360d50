// Part of the backend stand-in (see BackendServer): live courses (detail with lessons, the lesson
// being broadcast, replays, my live courses) and, through LiveChatServer, the live chat socket.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints:
 * <ul>
 * <li>/live/getServerTime → ServerTimeBean {serverTime}.</li>
 * <li>/live/get [courseId; access_token optional] → LiveCourseDetailBean {course{courseId, name,
 * summary, coverImageUrl, price ("免费" or "¥199"), validDays, type "live", isPrivate}, org,
 * lecturer, chapterList[{title, lessonList[{courseId, liveCode, title, liveStatus 0|1|2,
 * replayStatus 0|1|2, liveBeginTime}]}], hasPermission (joined and not expired), hasRight (public,
 * or the user belongs to the course's org), applyStatus (the user's org application, -1 none),
 * hasUnfinishedOrder (id of the user's unpaid order of the course, 0 none), liveExpiredTime (the
 * user's record's end, else the course's)}.</li>
 * <li>/live/lesson/get [courseId, liveCode; login, joined] → LivingBean {token (for the chat
 * socket), realUserCount (users in the room now), lesson{courseName, livePullRtmpUrl,
 * remainBeginSecond, currentCoursewareUrl, virtualCount}}.</li>
 * <li>/live/lesson/replay [courseId, liveCode; login, joined, replayStatus 1] → LiveReplayBean
 * {lesson{courseName, liveVideo (JSON text [{"url"}])}, coursewareList[{type, fileName, fileUrl,
 * imageList[{imageUrl}]}], chatList[{chat (JSON text of a chat message)}]}.</li>
 * <li>/myLive [pageNo from 1, pageSize; login] → MyLiveCourseBean {recordList{elements[{courseId,
 * courseName, coverImageUrl, expiredTime}], pageNo, pageSize, totalCount, totalPage}}.</li>
 * </ul>
 * Tables: liveCourses (seed: id, name, summary, orgId, coverImageUrl, price, validDays, isPrivate,
 * liveExpiredTime, lecturerUserId, lecturer{realName, remark, avatarUrl}, virtualCount,
 * chapters[{title, lessons[{liveCode, title, liveBeginTime, liveStatus, replayStatus,
 * livePullRtmpUrl, currentCoursewareUrl, replayVideos[url], courseware[{type, fileName, fileUrl,
 * images[url]}]}]}]), liveChats {courseId, liveCode, chat} (seed + the socket's messages), learnings
 * (a live course joined: courseType "live", see FootHandler.enrol), orders {id, userId, status 0
 * unpaid / 1 paid, courseId on the row or in its itemList: a paid one joins the user, see
 * syncOrders}; identities (OrganizationHandler's: the user's org application, 1 a member).
 *
 * <p>The chat socket (LiveChatServer) starts with the module, on its own loopback port, and the
 * system property trion.live is set to its ws:// URL, which the app's live lesson connects to.
 */
public class LiveHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        LiveChatServer chat;
        try {
            chat = LiveChatServer.start(store);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("trion.live", chat.url());

        server.on("/live/getServerTime", r -> {
            JsonObject o = Out.ok();
            o.addProperty("serverTime", System.currentTimeMillis());
            return o;
        });

        server.on("/live/get", r -> {
            JsonObject course = Store.find(store.table("liveCourses"), "id", r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject user = r.user();
            if (user != null) {
                syncOrders(store, user);
            }
            int courseId = Out.num(course, "id");
            int orgId = Out.num(course, "orgId");
            JsonObject o = Out.ok();

            JsonObject c = new JsonObject();
            c.addProperty("courseId", courseId);
            c.addProperty("name", Out.str(course, "name"));
            c.addProperty("summary", Out.str(course, "summary"));
            c.addProperty("coverImageUrl", Out.str(course, "coverImageUrl"));
            c.addProperty("price", priceText(course));
            c.addProperty("validDays", Out.num(course, "validDays"));
            c.addProperty("type", "live");
            c.addProperty("isPrivate", Out.bool(course, "isPrivate"));
            o.add("course", c);

            JsonObject org = Store.find(store.table("orgs"), "id", orgId);
            JsonObject og = new JsonObject();
            og.addProperty("id", orgId);
            og.addProperty("name", org == null ? "" : Out.str(org, "name"));
            og.addProperty("summary", org == null || !org.has("summary") ? "" : Out.str(org, "summary"));
            og.addProperty("coverImageUrl", org == null ? "" : Out.str(org, "logoImageUrl"));
            o.add("org", og);
            if (course.has("lecturer")) {
                o.add("lecturer", course.getAsJsonObject("lecturer").deepCopy());
            }

            JsonArray chapters = new JsonArray();
            for (JsonElement ch : Out.arr(course, "chapters")) {
                JsonObject e = new JsonObject();
                e.addProperty("title", Out.str(ch.getAsJsonObject(), "title"));
                JsonArray lessons = new JsonArray();
                for (JsonElement le : Out.arr(ch.getAsJsonObject(), "lessons")) {
                    JsonObject l = le.getAsJsonObject();
                    JsonObject item = Out.pick(l, "liveCode", "title", "liveStatus", "replayStatus", "liveBeginTime");
                    item.addProperty("courseId", courseId);
                    lessons.add(item);
                }
                e.add("lessonList", lessons);
                chapters.add(e);
            }
            o.add("chapterList", chapters);

            JsonObject rec = user == null ? null : FootHandler.record(store, Out.num(user, "id"), courseId, "live");
            long now = System.currentTimeMillis();
            o.addProperty("hasPermission", rec != null && !FootHandler.expired(rec, now));
            o.addProperty("hasRight", !Out.bool(course, "isPrivate") || user != null && member(store, user, orgId));
            o.addProperty("applyStatus", OrganizationHandler.applyStatus(store, user, orgId));
            o.addProperty("hasUnfinishedOrder", user == null ? 0 : unpaidOrder(store, Out.num(user, "id"), courseId));
            long recEnd = rec == null ? 0 : rec.get("expiredTime").getAsLong();
            o.addProperty("liveExpiredTime", recEnd > 0 ? recEnd : course.get("liveExpiredTime").getAsLong());
            return o;
        });

        server.on("/live/lesson/get", r -> {
            JsonObject user = r.requireUser();
            syncOrders(store, user);
            JsonObject course = Store.find(store.table("liveCourses"), "id", r.param("courseId"));
            JsonObject lesson = lesson(store, r.param("courseId"), r.param("liveCode"));
            if (course == null || lesson == null) {
                return Out.fail("直播不存在");
            }
            String denied = denied(store, user, course);
            if (denied != null) {
                return Out.fail(denied);
            }
            String token = Long.toHexString(store.random.nextLong()) + Long.toHexString(store.random.nextLong());
            store.kv.put("livesock:" + token, Out.num(user, "id") + ":" + Out.num(course, "id") + ":" + Out.str(lesson, "liveCode"));
            long now = System.currentTimeMillis();
            long begin = lesson.has("liveBeginTime") ? lesson.get("liveBeginTime").getAsLong() : 0;
            JsonObject l = new JsonObject();
            l.addProperty("courseName", Out.str(course, "name") + " " + Out.str(lesson, "title"));
            l.addProperty("livePullRtmpUrl", Out.str(lesson, "livePullRtmpUrl"));
            l.addProperty("remainBeginSecond", Out.num(lesson, "liveStatus") == 0 && begin > now ? (begin - now) / 1000 : 0);
            l.addProperty("currentCoursewareUrl", Out.str(lesson, "currentCoursewareUrl"));
            l.addProperty("virtualCount", Out.num(course, "virtualCount"));
            JsonObject o = Out.ok();
            o.addProperty("token", token);
            o.addProperty("realUserCount", chat.userCount(String.valueOf(Out.num(course, "id")), Out.str(lesson, "liveCode")));
            o.add("lesson", l);
            return o;
        });

        server.on("/live/lesson/replay", r -> {
            JsonObject user = r.requireUser();
            syncOrders(store, user);
            JsonObject course = Store.find(store.table("liveCourses"), "id", r.param("courseId"));
            JsonObject lesson = lesson(store, r.param("courseId"), r.param("liveCode"));
            if (course == null || lesson == null) {
                return Out.fail("直播不存在");
            }
            String denied = denied(store, user, course);
            if (denied != null) {
                return Out.fail(denied);
            }
            if (Out.num(lesson, "replayStatus") != 1) {
                return Out.fail("暂无回放");
            }
            JsonArray videos = new JsonArray();
            for (JsonElement v : Out.arr(lesson, "replayVideos")) {
                JsonObject url = new JsonObject();
                url.add("url", v);
                videos.add(url);
            }
            JsonObject l = new JsonObject();
            l.addProperty("courseName", Out.str(course, "name") + " " + Out.str(lesson, "title"));
            l.addProperty("liveVideo", videos.toString());
            JsonArray courseware = new JsonArray();
            for (JsonElement we : Out.arr(lesson, "courseware")) {
                JsonObject w = we.getAsJsonObject();
                JsonObject item = Out.pick(w, "type", "fileName", "fileUrl");
                JsonArray images = new JsonArray();
                for (JsonElement img : Out.arr(w, "images")) {
                    JsonObject i = new JsonObject();
                    i.add("imageUrl", img);
                    images.add(i);
                }
                item.add("imageList", images);
                courseware.add(item);
            }
            JsonArray chats = new JsonArray();
            for (JsonObject m : Out.rows(store.table("liveChats"))) {
                if (Out.num(m, "courseId") == Out.num(course, "id") && Out.str(lesson, "liveCode").equals(Out.str(m, "liveCode"))) {
                    chats.add(Out.pick(m, "chat"));
                }
            }
            JsonObject o = Out.ok();
            o.add("lesson", l);
            o.add("coursewareList", courseware);
            o.add("chatList", chats);
            return o;
        });

        server.on("/myLive", r -> {
            JsonObject user = r.requireUser();
            syncOrders(store, user);
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject rec : Out.rows(store.table("learnings"))) {
                if (Out.num(rec, "userId") == Out.num(user, "id") && "live".equals(Out.str(rec, "courseType"))
                        && Store.find(store.table("liveCourses"), "id", Out.num(rec, "courseId")) != null) {
                    recs.add(rec);
                }
            }
            recs.sort(Comparator.comparingLong((JsonObject rec) -> rec.get("registerTime").getAsLong()).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject rec : recs) {
                JsonObject course = Store.find(store.table("liveCourses"), "id", Out.num(rec, "courseId"));
                JsonObject e = new JsonObject();
                e.addProperty("courseId", Out.num(course, "id"));
                e.addProperty("courseName", Out.str(course, "name"));
                e.addProperty("coverImageUrl", Out.str(course, "coverImageUrl"));
                long exp = rec.get("expiredTime").getAsLong();
                e.addProperty("expiredTime", exp > 0 ? exp : course.get("liveExpiredTime").getAsLong());
                items.add(e);
            }
            JsonObject o = Out.ok();
            o.add("recordList", Out.page(items, r.intParam("pageNo", 1), r.intParam("pageSize", 20), 1));
            return o;
        });
    }

    /** A lesson row of a live course (the stored object: changes to it are kept), or null. */
    static JsonObject lesson(Store store, String courseId, String liveCode) {
        JsonObject course = Store.find(store.table("liveCourses"), "id", courseId);
        if (course == null || liveCode == null) {
            return null;
        }
        for (JsonElement ch : Out.arr(course, "chapters")) {
            for (JsonElement le : Out.arr(ch.getAsJsonObject(), "lessons")) {
                if (liveCode.equals(Out.str(le.getAsJsonObject(), "liveCode"))) {
                    return le.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Why the user may not watch the course's lessons, or null when they may (its lecturer always may). */
    private static String denied(Store store, JsonObject user, JsonObject course) {
        if (Out.num(course, "lecturerUserId") == Out.num(user, "id")) {
            return null;
        }
        JsonObject rec = FootHandler.record(store, Out.num(user, "id"), Out.num(course, "id"), "live");
        if (rec == null) {
            return "加入学习后才能观看";
        }
        if (FootHandler.expired(rec, System.currentTimeMillis())) {
            return "课程已过期";
        }
        return null;
    }

    private static String priceText(JsonObject course) {
        double p = ExploreHandler.price(course);
        return p == 0 ? "免费" : "¥" + BigDecimal.valueOf(p).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A member of the org: an approved application (OrganizationHandler's identities, status 1). */
    private static boolean member(Store store, JsonObject user, int orgId) {
        return OrganizationHandler.applyStatus(store, user, orgId) == 1;
    }

    private static int unpaidOrder(Store store, int userId, int courseId) {
        for (JsonObject order : Out.rows(store.table("orders"))) {
            if (Out.num(order, "userId") == userId && Out.num(order, "status") == 0 && courseIds(order).contains(courseId)) {
                return Out.num(order, "id");
            }
        }
        return 0;
    }

    /**
     * Joins the user to each live course of a paid order (status 1) not joined yet: the order
     * handler completes a free course's order (payType 4) at once, a paid one when it is paid.
     */
    static void syncOrders(Store store, JsonObject user) {
        int userId = Out.num(user, "id");
        for (JsonObject order : Out.rows(store.table("orders"))) {
            if (Out.num(order, "userId") != userId || Out.num(order, "status") != 1) {
                continue;
            }
            for (int id : courseIds(order)) {
                JsonObject course = Store.find(store.table("liveCourses"), "id", id);
                if (course != null && FootHandler.record(store, userId, id, "live") == null) {
                    FootHandler.enrol(store, userId, id, "live", Out.num(course, "orgId"), Out.num(course, "validDays"));
                }
            }
        }
    }

    /** The course ids of an order: its courseId and those of its itemList. */
    private static List<Integer> courseIds(JsonObject order) {
        List<Integer> ids = new ArrayList<>();
        if (Out.num(order, "courseId") > 0) {
            ids.add(Out.num(order, "courseId"));
        }
        if (order.has("itemList") && order.get("itemList").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("itemList")) {
                if (e.isJsonObject() && Out.num(e.getAsJsonObject(), "courseId") > 0) {
                    ids.add(Out.num(e.getAsJsonObject(), "courseId"));
                }
            }
        }
        return ids;
    }
}
