// Part of the backend stand-in (see BackendServer): lessons, play auth, learning progress and
// play time (the video player, the PDF lessons and the offline downloads).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints:
 * <ul>
 * <li>/mobile/course/lesson [courseId, lessonId] (NetConfig.LessonDetail; the app sends no token
 * from most callers) → LessonDetailBean {success, lesson{id, contentType, docUrl, existAdjunct,
 * video{videoId, playAuth, resourceUrl, size}, content (a text lesson's HTML)}}. A lesson with a videoId plays through the Aliyun
 * stand-ins, whose "play auth" is the media's URL on this server (files/&lt;file&gt;); one without
 * has its URL in resourceUrl.</li>
 * <li>/learning/progress [access_token, courseId, lessonId, progress, recordId?]
 * (NetConfig.learningProgress): the player sends the tenth of the video reached (0..9), the PDF
 * viewer "100". Stored per user and lesson as a percent ((n+1)*10 for 0..9), never lowered;
 * answered with the stored percent.</li>
 * <li>/learning/savePlayDuration [access_token, recordId, duration, deviceType]
 * (NetConfig.UPDATECLASS): seconds played, added to the learning record's total; answered with the
 * total.</li>
 * </ul>
 * Tables: lessons (seed: id, courseId, chapter, chapterTitle, title, contentType video|doc|quiz|text,
 * allowTry, existAdjunct, videoId, file, size, videoDuration), resources (seed: the media of a
 * content resource: courseId, contentType 0 video | 1 audio | 2 doc, videoId, file, size, duration,
 * viewTimes), lessonProgress and playDurations (filled here).
 *
 * <p>The course detail (/mobile/course) takes its outline from {@link #outline} and a resource's
 * video / audio / doc from {@link #media}.
 */
public class MediaHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/mobile/course/lesson", r -> {
            JsonObject lesson = Store.find(store.table("lessons"), "id", r.param("lessonId"));
            if (lesson == null || !String.valueOf(Out.num(lesson, "courseId")).equals(r.param("courseId"))) {
                return Out.fail("课时不存在");
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", Out.num(lesson, "id"));
            l.addProperty("contentType", Out.str(lesson, "contentType"));
            l.addProperty("existAdjunct", Out.bool(lesson, "existAdjunct"));
            l.addProperty("docUrl", "doc".equals(Out.str(lesson, "contentType")) ? fileUrl(store, lesson) : "");
            // A text lesson carries its text (HTML) itself.
            l.addProperty("content", "text".equals(Out.str(lesson, "contentType")) ? Out.str(lesson, "content") : "");
            JsonObject video = new JsonObject();
            boolean isVideo = "video".equals(Out.str(lesson, "contentType"));
            String videoId = isVideo ? Out.str(lesson, "videoId") : "";
            video.addProperty("videoId", videoId == null ? "" : videoId);
            video.addProperty("playAuth", isVideo && videoId != null && !videoId.isEmpty() ? fileUrl(store, lesson) : "");
            video.addProperty("resourceUrl", isVideo && (videoId == null || videoId.isEmpty()) ? fileUrl(store, lesson) : "");
            video.addProperty("size", isVideo ? lesson.get("size").getAsLong() : 0);
            l.add("video", video);
            JsonObject o = Out.ok();
            o.add("lesson", l);
            return o;
        });

        server.on("/learning/progress", r -> {
            JsonObject user = r.requireUser();
            JsonObject lesson = Store.find(store.table("lessons"), "id", r.param("lessonId"));
            if (lesson == null || !String.valueOf(Out.num(lesson, "courseId")).equals(r.param("courseId"))) {
                return Out.fail("课时不存在");
            }
            int sent;
            try {
                sent = Integer.parseInt(r.param("progress", "").trim());
            } catch (NumberFormatException e) {
                return Out.fail("进度无效");
            }
            if (sent < 0 || sent > 100) {
                return Out.fail("进度无效");
            }
            int percent = sent <= 9 ? (sent + 1) * 10 : sent;
            int userId = Out.num(user, "id");
            JsonObject row = progressRow(store, userId, Out.num(lesson, "id"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("courseId", Out.num(lesson, "courseId"));
                row.addProperty("lessonId", Out.num(lesson, "id"));
                row.addProperty("progress", 0);
                store.table("lessonProgress").add(row);
            }
            if (r.param("recordId") != null && !r.param("recordId").isEmpty()) {
                row.addProperty("recordId", r.param("recordId"));
            }
            row.addProperty("progress", Math.max(Out.num(row, "progress"), percent));
            row.addProperty("updateTime", System.currentTimeMillis());
            JsonObject o = Out.ok();
            o.addProperty("progress", Out.num(row, "progress"));
            return o;
        });

        server.on("/learning/savePlayDuration", r -> {
            JsonObject user = r.requireUser();
            String recordId = r.param("recordId", "");
            if (recordId.isEmpty()) {
                return Out.fail("学习记录不存在");
            }
            int seconds = r.intParam("duration", -1);
            if (seconds < 0) {
                return Out.fail("时长无效");
            }
            int userId = Out.num(user, "id");
            JsonObject row = null;
            for (JsonObject d : Out.rows(store.table("playDurations"))) {
                if (Out.num(d, "userId") == userId && recordId.equals(Out.str(d, "recordId"))) {
                    row = d;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("recordId", recordId);
                row.addProperty("duration", 0);
                store.table("playDurations").add(row);
            }
            row.addProperty("duration", Out.num(row, "duration") + seconds);
            row.addProperty("deviceType", r.param("deviceType", ""));
            row.addProperty("updateTime", System.currentTimeMillis());
            JsonObject o = Out.ok();
            o.addProperty("duration", Out.num(row, "duration"));
            return o;
        });
    }

    /** The URL this server serves a lesson's or resource's file under. */
    static String fileUrl(Store store, JsonObject row) {
        String file = Out.str(row, "file");
        return file == null || file.isEmpty() ? "" : store.baseUrl() + "files/" + file;
    }

    private static JsonObject progressRow(Store store, int userId, int lessonId) {
        for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
            if (Out.num(p, "userId") == userId && Out.num(p, "lessonId") == lessonId) {
                return p;
            }
        }
        return null;
    }

    /** The user's stored percent for a lesson (0 without a user or a report). */
    public static int lessonProgress(Store store, JsonObject user, int lessonId) {
        JsonObject p = user == null ? null : progressRow(store, Out.num(user, "id"), lessonId);
        return p == null ? 0 : Out.num(p, "progress");
    }

    /** Mean percent over the course's lessons (0 for a course without lessons). */
    public static int courseProgress(Store store, JsonObject user, int courseId) {
        int sum = 0;
        int n = 0;
        for (JsonObject l : Out.rows(store.table("lessons"))) {
            if (Out.num(l, "courseId") == courseId) {
                sum += lessonProgress(store, user, Out.num(l, "id"));
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** Seconds played under a learning record, as /learning/savePlayDuration added them up. */
    public static int playDuration(Store store, JsonObject user, String recordId) {
        for (JsonObject d : Out.rows(store.table("playDurations"))) {
            if (user != null && Out.num(d, "userId") == Out.num(user, "id") && String.valueOf(recordId).equals(Out.str(d, "recordId"))) {
                return Out.num(d, "duration");
            }
        }
        return 0;
    }

    /**
     * The outline of CourseDetailBean: chapters in order, {title, lessonList[{id, title, contentType,
     * hasContent, allowTry, existAdjunct, progress, videoDuration, videoSize, docUrl,
     * videoList[{url, size}]}]}. A video lesson played through a videoId has an empty url (the
     * player asks /mobile/course/lesson for its play auth); others carry their URL. progress is the
     * user's (user may be null).
     */
    public static JsonArray outline(Store store, int courseId, JsonObject user) {
        Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonObject l : Out.rows(store.table("lessons"))) {
            if (Out.num(l, "courseId") == courseId) {
                lessons.add(l);
            }
        }
        lessons.sort((a, b) -> Out.num(a, "chapter") != Out.num(b, "chapter")
                ? Out.num(a, "chapter") - Out.num(b, "chapter") : Out.num(a, "id") - Out.num(b, "id"));
        for (JsonObject l : lessons) {
            JsonObject chapter = chapters.get(Out.num(l, "chapter"));
            if (chapter == null) {
                chapter = new JsonObject();
                chapter.addProperty("title", Out.str(l, "chapterTitle"));
                chapter.add("lessonList", new JsonArray());
                chapters.put(Out.num(l, "chapter"), chapter);
            }
            String type = Out.str(l, "contentType");
            String url = fileUrl(store, l);
            String videoId = Out.str(l, "videoId");
            JsonObject e = new JsonObject();
            e.addProperty("id", Out.num(l, "id"));
            e.addProperty("title", Out.str(l, "title"));
            e.addProperty("contentType", type);
            e.addProperty("hasContent", true);
            e.addProperty("allowTry", Out.bool(l, "allowTry"));
            e.addProperty("existAdjunct", Out.bool(l, "existAdjunct"));
            e.addProperty("progress", lessonProgress(store, user, Out.num(l, "id")));
            e.addProperty("videoDuration", Out.num(l, "videoDuration"));
            e.addProperty("videoSize", l.has("size") ? l.get("size").getAsLong() : 0);
            e.addProperty("docUrl", "doc".equals(type) ? url : "");
            JsonArray videoList = new JsonArray();
            if ("video".equals(type)) {
                JsonObject v = new JsonObject();
                v.addProperty("url", videoId == null || videoId.isEmpty() ? url : "");
                v.addProperty("size", l.get("size").getAsLong());
                videoList.add(v);
            }
            e.add("videoList", videoList);
            chapter.getAsJsonArray("lessonList").add(e);
        }
        return Out.array(new ArrayList<>(chapters.values()));
    }

    /**
     * A content resource's media for CourseDetailBean: {"video": {videoId, playAuth, resourceUrl,
     * size, viewTimes}} (contentType 0), {"audio": {resourceUrl, size, duration, viewTimes}} (1) or
     * {"doc": {resourceUrl, size, viewTimes}} (2); an empty object when the course has none.
     */
    public static JsonObject media(Store store, int courseId) {
        JsonObject o = new JsonObject();
        JsonObject res = Store.find(store.table("resources"), "courseId", courseId);
        if (res == null) {
            return o;
        }
        String url = fileUrl(store, res);
        String videoId = Out.str(res, "videoId");
        boolean vod = videoId != null && !videoId.isEmpty();
        JsonObject m = new JsonObject();
        switch (Out.num(res, "contentType")) {
            case 0:
                m.addProperty("videoId", vod ? videoId : "");
                m.addProperty("playAuth", vod ? url : "");
                m.addProperty("resourceUrl", vod ? "" : url);
                m.addProperty("size", res.get("size").getAsLong());
                m.addProperty("viewTimes", Out.str(res, "viewTimes"));
                o.add("video", m);
                break;
            case 1:
                m.addProperty("resourceUrl", url);
                m.addProperty("size", res.get("size").getAsLong());
                m.addProperty("duration", Out.num(res, "duration"));
                m.addProperty("viewTimes", Out.str(res, "viewTimes"));
                o.add("audio", m);
                break;
            default:
                m.addProperty("resourceUrl", url);
                m.addProperty("size", res.get("size").getAsLong());
                m.addProperty("viewTimes", Out.str(res, "viewTimes"));
                o.add("doc", m);
                break;
        }
        return o;
    }
}
