// Part of the backend stand-in (see BackendServer): courses, spec packages (聚好课), learning
// records, favourites, ratings and the discussion board.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Endpoints (the beans they answer):
 * <ul>
 * <li>/mobile/course [courseId, orgId?] and /private/course [courseId, orgId] → CourseDetailBean
 * (the private one only for an organization, orgId ≠ 0); /mobile/course/detail [courseId] →
 * CourseSummaryBean; /course/related [courseId] → RelatedBean.</li>
 * <li>/mobile/course/fav, /mobile/course/unfav [courseId] → BaseBean (FootHandler lists the
 * favourites).</li>
 * <li>/course/rate/list, /private/course/rate/list [courseId, rateTime] → RateBean and
 * CommentListBean (myRate, rateCount, rateList; pages of 10 older than rateTime, "-1" = first);
 * /course/rate [courseId, orderId, content, score] → CommentBean; /rate/list → MyCommentListBean.</li>
 * <li>/course/comment/list [courseId, commentTime] → CommentCourseListBean (pages of 10, "-1" =
 * first); /course/comment [courseId, orgId, content, replyTo] → BaseBean (replyTo -1: a new post,
 * else the id of the post answered).</li>
 * <li>/spec [specId] → SpecNewBean (also OpenCourseBean's courseList for the old spec list);
 * /learning/state [recordId] → CourseScoreBean for a course record, SpecNewBean for a spec
 * record, LearningStateBean for a practice record (PracticeHandler.learningState);
 * /learning/courseList → LearnCourseListBean.</li>
 * <li>/recommand/listCourse [categoryId = the home section's or learning path's id] →
 * ListCourseBean (rows also carry OpenCourseBean's fields); /mobile/search/course [k, courseType,
 * publishTime] → OpenCourseBean.</li>
 * </ul>
 * Tables: courses (shared seed), courseDetails (per course: validDays, discountPrice, status,
 * teacherIds → masters, tags, target, applyCrowd, imageSummaryList, promotion), specs (a spec
 * package is the courses row of courseType "spec"; here its courseIds, validDays, dates, tags,
 * description), courseRates and courseComments (seeded, added to here), favorites {userId,
 * courseId, time} (FootHandler lists them). Learning records are FootHandler's table learnings (one
 * row per user and course / spec, FootHandler.enrol); a course bought with a spec gets its own row
 * with specId. Lessons and their progress are MediaHandler's (lessons, lessonProgress,
 * playDurations). The user's standing with an organization is their row of OrganizationHandler's
 * identities (status 1 member; 0 under review, 2 refused, 3 invited, 4 left, 5 declined), which is
 * also the detail's applyState; unused coupons are the rows of coupons {userId, status 0,
 * courseIds}.
 *
 * <p>Buying is OrderHandler's (/order/create): the user learns a course, spec or certification
 * once an order of theirs for it is paid. Orders are read from table "orders" (rows with id,
 * userId, status 0 unpaid / 1 paid, and items {type, courseId | specId | certId} in itemList, or
 * those fields on the row); {@link #syncOrders} registers every paid one not registered yet
 * (FootHandler.enrol, CertHandler.join, PracticeHandler.enrol for a practice class) —
 * OrderHandler calls it when an order completes (one that
 * costs nothing, such as a free course with payType 4, at once), and the reads here call it too.
 * An unpaid order of the course is the detail's hasUnfinishedOrder.
 */
public class CourseHandler implements Module {

    private static final int PAGE = 10;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/mobile/course", r -> {
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            return detail(store, r.user(), course);
        });

        // The organization's view of a course: only with an organization id.
        server.on("/private/course", r -> {
            String orgId = r.param("orgId", "0");
            if ("0".equals(orgId)) {
                return Out.fail("非机构课程");
            }
            JsonObject course = course(store, r.param("courseId"));
            if (course == null || !orgId.equals(String.valueOf(Out.num(course, "orgId")))) {
                return Out.fail("课程不存在");
            }
            return detail(store, r.user(), course);
        });

        server.on("/mobile/course/detail", r -> {
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject d = details(store, Out.num(course, "id"));
            JsonObject c = Out.pick(course, "id", "name", "summary", "coverImageUrl", "orgId", "learnCount", "publishTime");
            c.addProperty("type", Out.str(course, "courseType"));
            c.addProperty("price", money(price(course)));
            c.addProperty("validDays", Out.num(d, "validDays"));
            c.addProperty("status", d.has("status") ? Out.num(d, "status") : 3);
            c.addProperty("target", Out.str(d, "target"));
            c.addProperty("applyCrowd", Out.str(d, "applyCrowd"));
            c.addProperty("rateCount", rates(store, Out.num(course, "id")).size());
            c.add("teacherList", teachers(store, d));
            JsonObject o = Out.ok();
            o.add("course", c);
            JsonObject org = Store.find(store.table("orgs"), "id", Out.num(course, "orgId"));
            if (org != null) {
                JsonObject og = Out.pick(org, "id", "name", "domain");
                og.addProperty("logoImage", Out.str(org, "logoImageUrl"));
                og.addProperty("coverImageUrl", Out.str(org, "logoImageUrl"));
                o.add("org", og);
            }
            o.add("imageSummaryList", d.has("imageSummaryList") ? d.get("imageSummaryList").deepCopy() : new JsonArray());
            return o;
        });

        // Courses of the same category (or its parent's other children), public ones only.
        server.on("/course/related", r -> {
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            int cat = Out.num(course, "categoryId");
            JsonObject category = Store.find(store.table("categories"), "id", cat);
            int root = category != null && Out.num(category, "parentId") > 0 ? Out.num(category, "parentId") : cat;
            JsonArray list = new JsonArray();
            for (JsonObject c : HomeHandler.courses(store, Out.str(course, "courseType"), root, null, "hot")) {
                if (Out.num(c, "id") == Out.num(course, "id") || Out.bool(c, "internalCourse") || list.size() >= 4) {
                    continue;
                }
                JsonObject e = Out.pick(c, "id", "name");
                e.addProperty("orgName", HomeHandler.orgName(store, c));
                e.addProperty("contentType", contentType(store, c) + "");
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("relatedCourseList", list);
            return o;
        });

        // ---- favourites ----
        server.on("/mobile/course/fav", r -> {
            JsonObject u = r.requireUser();
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            if (fav(store, u, Out.num(course, "id")) != null) {
                return Out.fail("已收藏该课程");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", Out.num(u, "id"));
            f.addProperty("courseId", Out.num(course, "id"));
            f.addProperty("time", System.currentTimeMillis());
            store.table("favorites").add(f);
            return Out.ok();
        });

        server.on("/mobile/course/unfav", r -> {
            JsonObject u = r.requireUser();
            JsonObject f = fav(store, u, r.intParam("courseId", 0));
            if (f == null) {
                return Out.fail("未收藏该课程");
            }
            store.table("favorites").remove(f);
            return Out.ok();
        });

        // ---- ratings ----
        BackendServer.Handler rateList = r -> {
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            List<JsonObject> all = rates(store, Out.num(course, "id"));
            long cursor = cursor(r.param("rateTime"));
            JsonArray page = new JsonArray();
            for (JsonObject rate : all) {
                if (page.size() < PAGE && rate.get("rateTime").getAsLong() < cursor) {
                    JsonObject e = rateRow(store, rate);
                    e.addProperty("rateTime", date(rate.get("rateTime").getAsLong()));
                    e.addProperty("mRateTime", rate.get("rateTime").getAsLong());
                    page.add(e);
                }
            }
            JsonObject o = Out.ok();
            JsonObject u = r.user();
            JsonObject mine = u == null ? null : myRate(store, u, Out.num(course, "id"));
            if (mine != null) {
                JsonObject m = rateRow(store, mine);
                m.addProperty("rateTime", mine.get("rateTime").getAsLong());
                o.add("myRate", m);
            }
            o.addProperty("rateCount", all.size());
            o.add("rateList", page);
            return o;
        };
        server.on("/course/rate/list", rateList);
        server.on("/private/course/rate/list", rateList);

        // A user rates a course once, after joining it; a second rating replaces the first.
        server.on("/course/rate", r -> {
            JsonObject u = r.requireUser();
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            int score = r.intParam("score", 0);
            if (score < 1 || score > 5) {
                return Out.fail("请选择评分");
            }
            String content = r.param("content", "").trim();
            if (content.isEmpty()) {
                return Out.fail("请填写评价内容");
            }
            syncOrders(store, u);
            if (record(store, Out.num(u, "id"), Out.num(course, "id")) == null) {
                return Out.fail("请先加入学习");
            }
            JsonObject rate = myRate(store, u, Out.num(course, "id"));
            if (rate == null) {
                rate = new JsonObject();
                rate.addProperty("id", Store.nextId(store.table("courseRates")));
                rate.addProperty("courseId", Out.num(course, "id"));
                rate.addProperty("userId", Out.num(u, "id"));
                store.table("courseRates").add(rate);
            }
            rate.addProperty("score", score);
            rate.addProperty("content", content);
            rate.addProperty("orderId", r.param("orderId", ""));
            rate.addProperty("rateTime", System.currentTimeMillis());
            return Out.ok();
        });

        server.on("/rate/list", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject rate : Out.rows(store.table("courseRates"))) {
                if (Out.num(rate, "userId") == Out.num(u, "id")) {
                    mine.add(rate);
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("rateTime").getAsLong(), a.get("rateTime").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject rate : mine) {
                JsonObject c = Store.find(store.table("courses"), "id", Out.num(rate, "courseId"));
                if (c == null) {
                    continue;
                }
                JsonObject e = Out.pick(rate, "id", "courseId", "score", "content", "rateTime");
                e.addProperty("courseName", Out.str(c, "name"));
                e.addProperty("courseType", Out.str(c, "courseType"));
                e.addProperty("channelId", String.valueOf(Out.num(c, "orgId")));
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("rateList", list);
            return o;
        });

        // ---- discussion board ----
        server.on("/course/comment/list", r -> {
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : Out.rows(store.table("courseComments"))) {
                if (Out.num(c, "courseId") == Out.num(course, "id")) {
                    all.add(c);
                }
            }
            all.sort((a, b) -> Long.compare(b.get("commentTime").getAsLong(), a.get("commentTime").getAsLong()));
            long cursor = cursor(r.param("commentTime"));
            JsonArray page = new JsonArray();
            boolean more = false;
            for (JsonObject c : all) {
                if (c.get("commentTime").getAsLong() >= cursor) {
                    continue;
                }
                if (page.size() == PAGE) {
                    more = true;
                    break;
                }
                JsonObject e = Out.pick(c, "id", "userId", "replyTo", "content");
                JsonObject author = Store.find(store.table("users"), "id", Out.num(c, "userId"));
                e.addProperty("nickName", author == null ? "" : Out.str(author, "nickName"));
                e.addProperty("avatar", author == null ? "" : Out.str(author, "avatar"));
                e.addProperty("commentTime", String.valueOf(c.get("commentTime").getAsLong()));
                page.add(e);
            }
            JsonObject o = Out.ok();
            o.addProperty("more", more);
            o.add("commentList", page);
            return o;
        });

        server.on("/course/comment", r -> {
            JsonObject u = r.requireUser();
            JsonObject course = course(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            String content = r.param("content", "").trim();
            if (content.isEmpty()) {
                return Out.fail("请输入评论内容");
            }
            int replyTo = r.intParam("replyTo", -1);
            if (replyTo != -1) {
                JsonObject parent = Store.find(store.table("courseComments"), "id", replyTo);
                if (parent == null || Out.num(parent, "courseId") != Out.num(course, "id")) {
                    return Out.fail("回复的评论不存在");
                }
                JsonObject author = Store.find(store.table("users"), "id", Out.num(parent, "userId"));
                content = "回复@" + (author == null ? "" : Out.str(author, "nickName")) + "：" + content;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", Store.nextId(store.table("courseComments")));
            c.addProperty("courseId", Out.num(course, "id"));
            c.addProperty("orgId", r.intParam("orgId", 0));
            c.addProperty("userId", Out.num(u, "id"));
            c.addProperty("replyTo", replyTo);
            c.addProperty("content", content);
            c.addProperty("commentTime", System.currentTimeMillis());
            store.table("courseComments").add(c);
            return Out.ok();
        });

        // ---- spec packages ----
        server.on("/spec", r -> {
            JsonObject spec = spec(store, r.param("specId"));
            if (spec == null) {
                return Out.fail("专题不存在");
            }
            JsonObject u = r.user();
            if (u != null) {
                syncOrders(store, u);
            }
            int specId = Out.num(spec, "id");
            JsonObject rec = u == null ? null : specRecord(store, Out.num(u, "id"), specId);
            JsonObject o = Out.ok();
            o.add("spec", specBean(store, spec));
            o.addProperty("hasPermission", rec != null);
            o.addProperty("hasUnfinishedOrder", u == null ? 0 : unpaidOrder(store, u, "specId", specId));
            if (rec != null) {
                o.add("learningRecord", specRecordBean(store, u, rec));
            }
            // The old spec course list (OpenCourseBean) reads the courses at the top level.
            JsonArray courses = new JsonArray();
            for (JsonObject c : specCourses(store, spec)) {
                courses.add(openCourse(store, c));
            }
            o.add("courseList", courses);
            return o;
        });

        // ---- learning records ----
        server.on("/learning/state", r -> {
            JsonObject u = r.requireUser();
            syncOrders(store, u);
            JsonObject rec = Store.find(store.table("learnings"), "id", r.param("recordId"));
            if (rec == null || Out.num(rec, "userId") != Out.num(u, "id")) {
                return Out.fail("学习记录不存在");
            }
            if ("practice".equals(Out.str(rec, "courseType"))) {
                return PracticeHandler.learningState(store, rec);
            }
            JsonObject o = Out.ok();
            if ("spec".equals(Out.str(rec, "courseType"))) {
                JsonObject spec = spec(store, String.valueOf(Out.num(rec, "courseId")));
                if (spec == null) {
                    return Out.fail("专题不存在");
                }
                o.add("spec", specBean(store, spec));
                o.add("learningRecord", specRecordBean(store, u, rec));
                o.addProperty("hasPermission", true);
                return o;
            }
            JsonObject course = Store.find(store.table("courses"), "id", Out.num(rec, "courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject d = details(store, Out.num(course, "id"));
            JsonObject c = Out.pick(course, "id", "name", "summary");
            c.addProperty("price", strPrice(price(course)));
            c.addProperty("status", d.has("status") ? Out.num(d, "status") : 3);
            c.addProperty("channelId", String.valueOf(Out.num(rec, "channelId")));
            o.add("course", c);
            JsonObject lr = new JsonObject();
            lr.addProperty("id", Out.num(rec, "id"));
            lr.addProperty("progress", FootHandler.progress(store, rec));
            lr.addProperty("time", MediaHandler.playDuration(store, u, String.valueOf(Out.num(rec, "id"))) / 60 + "分钟");
            o.add("learningRecord", lr);
            JsonArray outline = MediaHandler.outline(store, Out.num(course, "id"), u);
            for (JsonElement chapter : outline) {
                for (JsonElement l : chapter.getAsJsonObject().getAsJsonArray("lessonList")) {
                    JsonObject lesson = l.getAsJsonObject();
                    lesson.addProperty("finishTime", finishTime(store, u, Out.num(lesson, "id")));
                }
            }
            o.add("outline", outline);
            return o;
        });

        server.on("/learning/courseList", r -> {
            JsonObject u = r.requireUser();
            syncOrders(store, u);
            JsonArray list = new JsonArray();
            for (JsonObject rec : Out.rows(store.table("learnings"))) {
                if (Out.num(rec, "userId") != Out.num(u, "id") || !"mooc".equals(Out.str(rec, "courseType"))) {
                    continue;
                }
                JsonObject c = Store.find(store.table("courses"), "id", Out.num(rec, "courseId"));
                if (c == null) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("courseId", Out.num(c, "id"));
                e.addProperty("courseName", Out.str(c, "name"));
                e.addProperty("courseType", Out.str(c, "courseType"));
                e.addProperty("channelId", String.valueOf(Out.num(rec, "channelId")));
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("courseList", list);
            return o;
        });

        // ---- full lists ----
        // The full list of a home section (or of a learning path), in the section's order.
        server.on("/recommand/listCourse", r -> {
            int id = r.intParam("categoryId", 0);
            JsonObject home = store.object("home");
            List<JsonObject> all = null;
            JsonObject section = home.has("sections") ? Store.find(home.getAsJsonArray("sections"), "id", id) : null;
            if (section != null) {
                all = HomeHandler.courses(store, Out.str(section, "contentType"), Out.num(section, "categoryId"),
                        Out.str(section, "price"), Out.str(section, "sort"));
            } else {
                JsonObject path = home.has("learningPaths") ? Store.find(home.getAsJsonArray("learningPaths"), "id", id) : null;
                if (path != null) {
                    all = HomeHandler.courses(store, null, Out.num(path, "categoryId"), null, "hot");
                }
            }
            if (all == null) {
                return Out.fail("栏目不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : all) {
                JsonObject e = HomeHandler.courseItem(store, c);
                for (java.util.Map.Entry<String, JsonElement> f : openCourse(store, c).entrySet()) {
                    if (!e.has(f.getKey())) {
                        e.add(f.getKey(), f.getValue());
                    }
                }
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("courseList", list);
            o.addProperty("more", false);
            return o;
        });

        // Old keyword search: newest first, pages of 10 older than publishTime.
        server.on("/mobile/search/course", r -> {
            String k = r.param("k", "").trim();
            String type = r.param("courseType", "");
            long cursor = cursor(r.param("publishTime"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : HomeHandler.courses(store, type.isEmpty() ? null : type, 0, null, "new")) {
                if (!Out.bool(c, "internalCourse") && Out.str(c, "name").contains(k)
                        && c.get("publishTime").getAsLong() < cursor) {
                    hits.add(c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : Out.slice(hits, 0, PAGE, 0)) {
                list.add(openCourse(store, c));
            }
            JsonObject o = Out.ok();
            o.add("courseList", list);
            o.addProperty("more", hits.size() > PAGE);
            o.addProperty("max", list.size() == 0 ? "" : String.valueOf(list.get(list.size() - 1).getAsJsonObject().get("publishTime").getAsLong()));
            return o;
        });
    }

    // ---- course detail ----

    private static JsonObject detail(Store store, JsonObject u, JsonObject course) {
        if (u != null) {
            syncOrders(store, u);
        }
        int id = Out.num(course, "id");
        int orgId = Out.num(course, "orgId");
        JsonObject d = details(store, id);
        double amount = price(course);
        JsonObject rec = u == null ? null : FootHandler.record(store, Out.num(u, "id"), id, Out.str(course, "courseType"));
        boolean internal = Out.bool(course, "internalCourse");
        boolean member = member(store, u, orgId);
        boolean right = !internal || member;

        JsonObject c = Out.pick(course, "id", "name", "summary", "coverImageUrl", "serialStatus", "internalCourse");
        c.addProperty("contentType", contentType(store, course));
        c.addProperty("type", Out.str(course, "courseType"));
        c.addProperty("price", money(amount));
        c.addProperty("discountPrice", d.has("discountPrice") ? Out.str(d, "discountPrice") : money(amount));
        c.addProperty("strPrice", strPrice(amount));
        int validDays = Out.num(d, "validDays");
        c.addProperty("validDays", validDays);
        c.addProperty("strValidDays", validDays == 0 ? "永久有效" : "有效期" + validDays + "天");
        List<JsonObject> rates = rates(store, id);
        float score = rates.isEmpty() ? 0f : (float) totalScore(store, id) / rates.size();
        c.addProperty("score", String.format(Locale.ROOT, "%.1f", score));
        c.addProperty("floatScore", score);
        c.addProperty("rateCount", rates.size());
        int comments = 0;
        for (JsonObject cm : Out.rows(store.table("courseComments"))) {
            if (Out.num(cm, "courseId") == id) {
                comments++;
            }
        }
        c.addProperty("commentCount", comments);
        c.addProperty("learnCount", String.valueOf(Out.num(course, "learnCount")));
        c.addProperty("publicPublishTime", course.has("publishTime") ? date(course.get("publishTime").getAsLong()) : "");
        c.addProperty("isPrivate", internal ? 1 : 0);
        JsonArray tags = new JsonArray();
        if (d.has("tags")) {
            for (JsonElement t : d.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tagName", t.getAsString());
                tags.add(tag);
            }
        }
        c.add("tagList", tags);
        c.add("teacherList", teachers(store, d));

        JsonObject o = Out.ok();
        o.add("course", c);
        JsonObject org = Store.find(store.table("orgs"), "id", orgId);
        if (org != null) {
            JsonObject og = Out.pick(org, "id", "name");
            og.addProperty("summary", Out.str(org, "summary") == null ? "" : Out.str(org, "summary"));
            og.addProperty("coverImageUrl", Out.str(org, "logoImageUrl"));
            o.add("org", og);
        }
        JsonObject category = Store.find(store.table("categories"), "id", Out.num(course, "categoryId"));
        if (category != null) {
            o.add("category", Out.pick(category, "name"));
        }
        for (java.util.Map.Entry<String, JsonElement> m : MediaHandler.media(store, id).entrySet()) {
            o.add(m.getKey(), m.getValue());
        }
        o.add("outline", MediaHandler.outline(store, id, u));
        if (rec != null) {
            JsonObject lr = new JsonObject();
            lr.addProperty("id", String.valueOf(Out.num(rec, "id")));
            lr.addProperty("orderId", String.valueOf(Out.num(rec, "orderId")));
            lr.addProperty("secondsLeft", secondsLeft(rec));
            o.add("learningRecord", lr);
        }
        o.add("courseExamList", new JsonArray());
        o.addProperty("applyState", applyState(store, u, orgId));
        o.addProperty("goLessonId", u == null ? 0 : lastLesson(store, u, id));
        o.addProperty("hasUnfinishedOrder", u == null ? 0 : unpaidOrder(store, u, "courseId", id));
        o.addProperty("isEmp", member ? "true" : "false");
        o.addProperty("userCouponCount", u == null ? 0 : couponCount(store, u, id));
        o.addProperty("fav", u != null && fav(store, u, id) != null);
        o.addProperty("hasPermission", rec != null);
        o.addProperty("hasPromotionActivity", Out.bool(d, "promotion"));
        o.addProperty("hasRight", right);
        return o;
    }

    /** 0 video, 1 audio, 2 document for a content resource; 3 for any other course. */
    private static int contentType(Store store, JsonObject course) {
        JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(course, "id"));
        return res == null ? 3 : Out.num(res, "contentType");
    }

    static JsonObject course(Store store, String id) {
        JsonObject c = Store.find(store.table("courses"), "id", id);
        return c == null || "spec".equals(Out.str(c, "courseType")) ? null : c;
    }

    static JsonObject details(Store store, int courseId) {
        JsonObject d = Store.find(store.table("courseDetails"), "courseId", courseId);
        return d == null ? new JsonObject() : d;
    }

    private static JsonArray teachers(Store store, JsonObject d) {
        JsonArray list = new JsonArray();
        if (d.has("teacherIds")) {
            for (JsonElement id : d.getAsJsonArray("teacherIds")) {
                JsonObject m = Store.find(store.table("masters"), "id", id.getAsInt());
                if (m != null) {
                    JsonObject t = Out.pick(m, "id", "name", "summary");
                    t.addProperty("coverImageUrl", Out.str(m, "avatar"));
                    t.addProperty("coverImage", Out.str(m, "avatar"));
                    list.add(t);
                }
            }
        }
        return list;
    }

    static double price(JsonObject c) {
        return c.has("price") ? c.get("price").getAsDouble() : 0;
    }

    static String money(double amount) {
        return new BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString();
    }

    static String strPrice(double amount) {
        return amount == 0 ? "免费" : "¥" + money(amount);
    }

    static String date(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(ms));
    }

    /** A paging cursor: "-1", empty or absent means the newest. */
    private static long cursor(String v) {
        try {
            long n = v == null || v.isEmpty() ? -1 : Long.parseLong(v.trim());
            return n < 0 ? Long.MAX_VALUE : n;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /** Whether the user is a member of the organization (an identities row of status 1). */
    static boolean member(Store store, JsonObject u, int orgId) {
        return applyState(store, u, orgId) == 1;
    }

    /** The status of the user's identities row for the organization, -1 for none. */
    private static int applyState(Store store, JsonObject u, int orgId) {
        if (u == null) {
            return -1;
        }
        for (JsonObject a : Out.rows(store.table("identities"))) {
            if (Out.num(a, "userId") == Out.num(u, "id") && Out.num(a, "orgId") == orgId) {
                return Out.num(a, "status");
            }
        }
        return -1;
    }

    /** The user's unused coupons (table coupons, status 0) that apply to the course. */
    private static int couponCount(Store store, JsonObject u, int courseId) {
        int n = 0;
        for (JsonObject c : Out.rows(store.table("coupons"))) {
            if (Out.num(c, "userId") != Out.num(u, "id") || Out.num(c, "status") != 0) {
                continue;
            }
            boolean applies = !c.has("courseIds") || c.getAsJsonArray("courseIds").size() == 0;
            if (c.has("courseIds")) {
                for (JsonElement id : c.getAsJsonArray("courseIds")) {
                    applies |= id.getAsInt() == courseId;
                }
            }
            n += applies ? 1 : 0;
        }
        return n;
    }

    private static JsonObject fav(Store store, JsonObject u, int courseId) {
        for (JsonObject f : Out.rows(store.table("favorites"))) {
            if (Out.num(f, "userId") == Out.num(u, "id") && Out.num(f, "courseId") == courseId) {
                return f;
            }
        }
        return null;
    }

    /** The lesson of this course the user reached last (MediaHandler's lessonProgress), 0 for none. */
    private static int lastLesson(Store store, JsonObject u, int courseId) {
        int lesson = 0;
        long last = -1;
        for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
            if (Out.num(p, "userId") == Out.num(u, "id") && Out.num(p, "courseId") == courseId
                    && p.has("updateTime") && p.get("updateTime").getAsLong() > last) {
                last = p.get("updateTime").getAsLong();
                lesson = Out.num(p, "lessonId");
            }
        }
        return lesson;
    }

    /** When the user finished the lesson (progress 100), else 0. */
    private static long finishTime(Store store, JsonObject u, int lessonId) {
        for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
            if (Out.num(p, "userId") == Out.num(u, "id") && Out.num(p, "lessonId") == lessonId
                    && Out.num(p, "progress") >= 100 && p.has("updateTime")) {
                return p.get("updateTime").getAsLong();
            }
        }
        return 0;
    }

    // ---- ratings ----

    /** The course's ratings, newest first. */
    private static List<JsonObject> rates(Store store, int courseId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : Out.rows(store.table("courseRates"))) {
            if (Out.num(r, "courseId") == courseId) {
                l.add(r);
            }
        }
        l.sort((a, b) -> Long.compare(b.get("rateTime").getAsLong(), a.get("rateTime").getAsLong()));
        return l;
    }

    private static int totalScore(Store store, int courseId) {
        int sum = 0;
        for (JsonObject r : rates(store, courseId)) {
            sum += Out.num(r, "score");
        }
        return sum;
    }

    private static JsonObject myRate(Store store, JsonObject u, int courseId) {
        for (JsonObject r : Out.rows(store.table("courseRates"))) {
            if (Out.num(r, "userId") == Out.num(u, "id") && Out.num(r, "courseId") == courseId) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject rateRow(Store store, JsonObject rate) {
        JsonObject e = Out.pick(rate, "id", "userId", "score", "content", "replyContent");
        JsonObject author = Store.find(store.table("users"), "id", Out.num(rate, "userId"));
        e.addProperty("nickName", author == null ? "" : Out.str(author, "nickName"));
        e.addProperty("avatar", author == null ? "" : Out.str(author, "avatar"));
        return e;
    }

    // ---- spec packages ----

    static JsonObject spec(Store store, String id) {
        JsonObject c = Store.find(store.table("courses"), "id", id);
        return c == null || !"spec".equals(Out.str(c, "courseType")) ? null : c;
    }

    private static JsonObject specInfo(Store store, int specId) {
        JsonObject s = Store.find(store.table("specs"), "id", specId);
        return s == null ? new JsonObject() : s;
    }

    private static List<JsonObject> specCourses(Store store, JsonObject spec) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject s = specInfo(store, Out.num(spec, "id"));
        if (s.has("courseIds")) {
            for (JsonElement id : s.getAsJsonArray("courseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c != null) {
                    l.add(c);
                }
            }
        }
        return l;
    }

    /** SpecNewBean.spec with its courses. */
    private static JsonObject specBean(Store store, JsonObject spec) {
        int specId = Out.num(spec, "id");
        JsonObject s = specInfo(store, specId);
        JsonObject o = Out.pick(spec, "id", "orgId", "name", "summary", "coverImageUrl", "price");
        o.addProperty("coverImage", Out.str(spec, "coverImageUrl"));
        o.addProperty("status", Out.num(spec, "specStatus"));
        o.addProperty("validDays", Out.num(s, "validDays"));
        o.addProperty("beginDate", s.has("beginDate") ? s.get("beginDate").getAsLong() : 0);
        o.addProperty("endDate", s.has("endDate") ? s.get("endDate").getAsLong() : 0);
        o.addProperty("description", Out.str(s, "description"));
        o.add("tagList", s.has("tags") ? s.get("tags").deepCopy() : new JsonArray());
        o.addProperty("isFree", price(spec) == 0);
        double coursePrice = 0;
        JsonArray list = new JsonArray();
        int order = 0;
        for (JsonObject c : specCourses(store, spec)) {
            coursePrice += price(c);
            JsonObject e = new JsonObject();
            e.addProperty("id", specId * 1000 + Out.num(c, "id"));
            e.addProperty("specId", specId);
            e.addProperty("courseId", Out.num(c, "id"));
            e.addProperty("courseName", Out.str(c, "name"));
            e.addProperty("courseType", Out.str(c, "courseType"));
            e.addProperty("courseOrgId", Out.num(c, "orgId"));
            e.addProperty("orgName", HomeHandler.orgName(store, c));
            e.addProperty("courseCoverImage", Out.str(c, "coverImageUrl"));
            e.addProperty("courseSummary", Out.str(c, "summary"));
            e.addProperty("serialStatus", Out.str(c, "serialStatus"));
            e.addProperty("coursePrice", price(c));
            e.addProperty("price", price(c));
            e.addProperty("isFree", price(c) == 0);
            e.addProperty("displayOrder", ++order);
            e.addProperty("status", 3);
            list.add(e);
        }
        o.addProperty("coursePrice", coursePrice);
        o.addProperty("courseCount", list.size());
        o.add("courseList", list);
        return o;
    }

    /** A spec learning record with one sub-record per course, in the spec's course order. */
    private static JsonObject specRecordBean(Store store, JsonObject u, JsonObject rec) {
        JsonObject o = recordBean(store, u, rec);
        JsonArray subs = new JsonArray();
        int sum = 0;
        JsonObject spec = spec(store, String.valueOf(Out.num(rec, "courseId")));
        if (spec != null) {
            for (JsonObject c : specCourses(store, spec)) {
                JsonObject sub = record(store, Out.num(u, "id"), Out.num(c, "id"));
                if (sub == null) {
                    sub = enroll(store, u, c, Out.num(rec, "orderId"), Out.num(rec, "courseId"));
                }
                JsonObject b = recordBean(store, u, sub);
                sum += Out.num(b, "progress");
                subs.add(b);
            }
        }
        o.addProperty("progress", subs.size() == 0 ? 0 : sum / subs.size());
        o.add("subRecordList", subs);
        return o;
    }

    private static JsonObject recordBean(Store store, JsonObject u, JsonObject rec) {
        JsonObject o = Out.pick(rec, "id", "userId", "courseId", "courseType", "specId", "orderId", "registerTime",
                "expiredTime", "lastAccessTime", "lastLessonId");
        long exp = rec.has("expiredTime") ? rec.get("expiredTime").getAsLong() : 0;
        o.addProperty("neverExpired", exp == 0 ? 1 : 0);
        o.addProperty("channelId", Out.num(rec, "channelId"));
        // SpecNewBean reads secondsLeft as an int.
        o.addProperty("secondsLeft", (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, secondsLeft(rec))));
        int progress = FootHandler.progress(store, rec);
        o.addProperty("progress", progress);
        JsonObject c = Store.find(store.table("courses"), "id", Out.num(rec, "courseId"));
        if (c != null) {
            o.addProperty("courseName", Out.str(c, "name"));
            o.addProperty("coverImage", Out.str(c, "coverImageUrl"));
            o.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
            o.addProperty("serialStatus", Out.str(c, "serialStatus"));
            o.addProperty("internalCourse", Out.bool(c, "internalCourse"));
        }
        if (!"spec".equals(Out.str(rec, "courseType"))) {
            long finished = rec.has("finishTime") ? rec.get("finishTime").getAsLong() : 0;
            if (finished == 0 && progress >= 100) {
                for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
                    if (Out.num(p, "userId") == Out.num(u, "id") && Out.num(p, "courseId") == Out.num(rec, "courseId") && p.has("updateTime")) {
                        finished = Math.max(finished, p.get("updateTime").getAsLong());
                    }
                }
            }
            o.addProperty("finishTime", finished);
        }
        return o;
    }

    /** OpenCourseBean.CourseListEntity for a course. */
    private static JsonObject openCourse(Store store, JsonObject c) {
        JsonObject e = Out.pick(c, "id", "orgId", "name", "summary", "coverImageUrl", "learnCount", "publishTime");
        e.addProperty("coverImage", Out.str(c, "coverImageUrl"));
        e.addProperty("orgName", HomeHandler.orgName(store, c));
        e.addProperty("type", Out.str(c, "courseType"));
        e.addProperty("status", 3);
        e.addProperty("rateCount", rates(store, Out.num(c, "id")).size());
        e.addProperty("totalScore", totalScore(store, Out.num(c, "id")));
        e.addProperty("price", money(price(c)));
        return e;
    }

    // ---- learning records and orders ----

    /** The user's learning record of a course (FootHandler's learnings), or null. */
    static JsonObject record(Store store, int userId, int courseId) {
        JsonObject c = Store.find(store.table("courses"), "id", courseId);
        return c == null ? null : FootHandler.record(store, userId, courseId, Out.str(c, "courseType"));
    }

    static JsonObject specRecord(Store store, int userId, int specId) {
        return FootHandler.record(store, userId, specId, "spec");
    }

    /** Seconds until the record expires (0 for one that never does; negative once expired). */
    static long secondsLeft(JsonObject rec) {
        long exp = rec.has("expiredTime") ? rec.get("expiredTime").getAsLong() : 0;
        return exp == 0 ? 0 : (exp - System.currentTimeMillis()) / 1000;
    }

    /**
     * Registers the user for a course (FootHandler.enrol; the course's validDays, 0 = no end) and
     * notes the order and, for a course bought with a spec package, the spec.
     */
    static JsonObject enroll(Store store, JsonObject u, JsonObject course, int orderId, int specId) {
        int orgId = Out.bool(course, "internalCourse") ? Out.num(course, "orgId") : 0;
        JsonObject r = FootHandler.enrol(store, Out.num(u, "id"), Out.num(course, "id"), Out.str(course, "courseType"),
                orgId, Out.num(details(store, Out.num(course, "id")), "validDays"));
        r.addProperty("orderId", orderId);
        r.addProperty("specId", specId);
        return r;
    }

    /** Registers the user for a spec package (courseType "spec", courseId = the spec) and its courses. */
    static JsonObject enrollSpec(Store store, JsonObject u, JsonObject spec, int orderId) {
        JsonObject r = FootHandler.enrol(store, Out.num(u, "id"), Out.num(spec, "id"), "spec", 0,
                Out.num(specInfo(store, Out.num(spec, "id")), "validDays"));
        r.addProperty("orderId", orderId);
        for (JsonObject c : specCourses(store, spec)) {
            if (record(store, Out.num(u, "id"), Out.num(c, "id")) == null) {
                enroll(store, u, c, orderId, Out.num(spec, "id"));
            }
        }
        return r;
    }

    /**
     * The items of an order: its itemList, or the row itself when it has none. An item is
     * {type mooc|content|practice|spec|cert|live|..., courseId | specId | certId}.
     */
    private static List<JsonObject> items(JsonObject order) {
        List<JsonObject> l = new ArrayList<>();
        if (order.has("itemList") && order.get("itemList").isJsonArray()) {
            for (JsonElement e : order.getAsJsonArray("itemList")) {
                if (e.isJsonObject()) {
                    l.add(e.getAsJsonObject());
                }
            }
        } else {
            l.add(order);
        }
        return l;
    }

    /** Whether the item buys the course / spec / certification of that id (live classes are LiveHandler's). */
    private static boolean buys(JsonObject item, String field, int id) {
        return Out.num(item, field) == id && !"live".equals(Out.str(item, "type")) && !"practice".equals(Out.str(item, "type"));
    }

    /** The id of the user's unpaid order (status 0) for the course / spec / certification, else 0. */
    static int unpaidOrder(Store store, JsonObject u, String field, int id) {
        for (JsonObject o : Out.rows(store.table("orders"))) {
            if (Out.num(o, "userId") == Out.num(u, "id") && Out.num(o, "status") == 0 && !Out.bool(o, "deleted")) {
                for (JsonObject item : items(o)) {
                    if (buys(item, field, id)) {
                        return Out.num(o, "id");
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Registers what each paid order (status 1) of the user bought and is not registered yet:
     * courses (mooc, content) and spec packages as learning records, certifications through
     * CertHandler.join. OrderHandler calls this when an order completes.
     */
    static void syncOrders(Store store, JsonObject u) {
        int userId = Out.num(u, "id");
        for (JsonObject o : Out.rows(store.table("orders"))) {
            if (Out.num(o, "userId") != userId || Out.num(o, "status") != 1) {
                continue;
            }
            int orderId = Out.num(o, "id");
            for (JsonObject item : items(o)) {
                String type = Out.str(item, "type");
                if ("practice".equals(type)) {
                    PracticeHandler.enrol(store, u, o, item);
                    continue;
                }
                if ("live".equals(type)) {
                    continue;
                }
                int courseId = Out.num(item, "courseId");
                int specId = Out.num(item, "specId");
                int certId = Out.num(item, "certId");
                if (courseId > 0) {
                    JsonObject c = course(store, String.valueOf(courseId));
                    if (c != null && record(store, userId, courseId) == null) {
                        enroll(store, u, c, orderId, 0);
                    }
                } else if (specId > 0) {
                    JsonObject s = spec(store, String.valueOf(specId));
                    if (s != null && specRecord(store, userId, specId) == null) {
                        enrollSpec(store, u, s, orderId);
                    }
                } else if (certId > 0) {
                    CertHandler.join(store, u, certId, orderId);
                }
            }
        }
    }
}
