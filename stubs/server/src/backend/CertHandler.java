// Part of the backend stand-in (see BackendServer): the micro-certification detail (微认证) and its
// practice timetable.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints:
 * <ul>
 * <li>/cert/project/detail [projectId] (NetConfig.PROJECTDETAIL) → ProjectDetailBean {success,
 * certProject{id, name, orgName, coverImageUrl, summary, description, price (an amount as text,
 * "0" when free), saleMethod, joinCount}, org{id, name, logoImage, summary}, positionList,
 * courseOnlineList (with the user's learning state), courseList (offline), coursePracticeList,
 * examOnlineList, examList, hasBought, certStatus (1: every online course finished, the
 * certificate can be received), hasUserInfo (the user's real name and id card are on file)}.</li>
 * <li>/cert/project/simulation/timetable [classId] (NetConfig.SCHEDULE) → ScheduleBean: the
 * timetable of a practice class of a certification the user joined.</li>
 * </ul>
 * Tables: certProjects and certPositions (shared with HomeHandler), certProjectPlans (per project:
 * summary, description, saleMethod, onlineCourseIds, offlineCourses, practiceClasses with their
 * timetable, onlineExams, offlineExams), certUsers {projectId, userId, joinTime, status, certStatus}
 * (shared with the profile's certifications; a row is added for each paid order with a certId,
 * CourseHandler.syncOrders → {@link #join}) and certUserInfo {userId, realName, idCard}. Joining a
 * project sold with its courses (saleMethod 1) also registers the user for its online courses.
 */
public class CertHandler implements Module {

    @Override
    public void register(BackendServer server) {
        // Every handler below runs inside BackendServer.answer's lock on this store, so the table
        // reads and writes here need no locking of their own.
        Store store = server.store();

        server.on("/cert/project/detail", r -> {
            // An unknown or missing projectId answers with a failure body and HTTP status 200, not
            // a 404.
            JsonObject p = Store.find(store.table("certProjects"), "id", r.param("projectId"));
            if (p == null) {
                return Out.fail("认证不存在");
            }
            // plan() never returns null: a project without a plan row reads as an empty object, so
            // every arr lookup on it gives an empty list and summary and description fall back to
            // "".
            JsonObject plan = plan(store, Out.num(p, "id"));
            JsonObject u = r.user();
            // Syncing paid orders first turns an order carrying this certId into a certUsers row,
            // so hasBought below already reflects a recent purchase; an anonymous caller skips
            // this and gets hasBought false.
            if (u != null) {
                CourseHandler.syncOrders(store, u);
            }
            JsonObject joined = u == null ? null : joinRow(store, Out.num(u, "id"), Out.num(p, "id"));
            boolean bought = joined != null;

            JsonObject o = Out.ok();
            JsonObject cp = Out.pick(p, "id", "name", "coverImageUrl");
            JsonObject org = Store.find(store.table("orgs"), "id", Out.num(p, "orgId"));
            cp.addProperty("orgName", org == null ? "" : Out.str(org, "name"));
            cp.addProperty("summary", Out.str(plan, "summary") == null ? "" : Out.str(plan, "summary"));
            cp.addProperty("description", Out.str(plan, "description") == null ? "" : Out.str(plan, "description"));
            cp.addProperty("price", CourseHandler.money(CourseHandler.price(p)));
            cp.addProperty("saleMethod", Out.num(plan, "saleMethod"));
            // joinCount counts the certUsers rows of this project across all users, not only the
            // caller's.
            cp.addProperty("joinCount", joins(store, Out.num(p, "id")));
            o.add("certProject", cp);
            // With no matching organisation the answer has orgName "" and no org object at all.
            if (org != null) {
                JsonObject og = Out.pick(org, "id", "name");
                og.addProperty("logoImage", Out.str(org, "logoImageUrl"));
                og.addProperty("summary", Out.str(org, "summary") == null ? "" : Out.str(org, "summary"));
                o.add("org", og);
            }
            JsonArray positions = new JsonArray();
            // Position ids that match no certPositions row are dropped; the elements must be
            // numbers, since getAsInt reads them.
            for (JsonElement id : arr(p, "positionIds")) {
                JsonObject pos = Store.find(store.table("certPositions"), "id", id.getAsInt());
                if (pos != null) {
                    positions.add(Out.pick(pos, "id", "name"));
                }
            }
            o.add("positionList", positions);

            JsonArray online = new JsonArray();
            // allDone starts true and is ANDed with each listed course that exists: progresses 100
            // and 40 give false, while a plan whose online courses are all absent or missing from
            // the table leaves it true.
            boolean allDone = true;
            for (JsonElement id : arr(plan, "onlineCourseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c == null) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("courseId", Out.num(c, "id"));
                e.addProperty("name", Out.str(c, "name"));
                e.addProperty("courseSummary", Out.str(c, "summary"));
                e.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
                JsonObject rec = u == null ? null : CourseHandler.record(store, Out.num(u, "id"), Out.num(c, "id"));
                // Without a learning record (anonymous caller or not enrolled) progress is 0 and
                // the expiry and access fields are left out.
                int progress = rec == null ? 0 : FootHandler.progress(store, rec);
                allDone &= progress >= 100;
                e.addProperty("progress", progress);
                if (rec != null) {
                    // A missing or zero expiredTime means the course never expires: neverExpired 1
                    // and expiredTime 0.
                    long exp = rec.has("expiredTime") ? rec.get("expiredTime").getAsLong() : 0;
                    e.addProperty("neverExpired", exp == 0 ? 1 : 0);
                    e.addProperty("expiredTime", exp);
                    e.addProperty("secondsLeft", CourseHandler.secondsLeft(rec));
                    e.addProperty("lastAccessTime", rec.has("lastAccessTime") ? rec.get("lastAccessTime").getAsLong() : 0);
                }
                online.add(e);
            }
            o.add("courseOnlineList", online);
            // Copied because arr hands back the plan's own stored array; sharing it would tie the
            // answer object to the stored plan.
            o.add("courseList", arr(plan, "offlineCourses").deepCopy());
            JsonArray practice = new JsonArray();
            for (JsonElement e : arr(plan, "practiceClasses")) {
                // Only these four fields go out; a class's timetable is served by the timetable
                // endpoint, and only to users who joined.
                practice.add(Out.pick(e.getAsJsonObject(), "courseId", "name", "courseSummary", "price"));
            }
            o.add("coursePracticeList", practice);
            JsonArray examsOnline = new JsonArray();
            for (JsonElement e : arr(plan, "onlineExams")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject ex = Out.pick(x, "name");
                // startTime and endTime must be present: a missing one makes get return null, and
                // the resulting exception is answered by the server as a 500.
                ex.addProperty("startTimeStr", CourseHandler.date(x.get("startTime").getAsLong()));
                ex.addProperty("endTimeStr", CourseHandler.date(x.get("endTime").getAsLong()));
                examsOnline.add(ex);
            }
            o.add("examOnlineList", examsOnline);
            o.add("examList", arr(plan, "offlineExams").deepCopy());
            o.addProperty("hasBought", bought);
            // Short-circuit order matters: joined is read only when bought, so it is never null
            // there. Example: bought with courses at 100 and 40 gives 1 only if the stored row's
            // certStatus is 1; not bought always gives 0.
            o.addProperty("certStatus", bought && (allDone || Out.num(joined, "certStatus") == 1) ? 1 : 0);
            // Anonymous callers get false.
            o.addProperty("hasUserInfo", u != null && Store.find(store.table("certUserInfo"), "userId", Out.num(u, "id")) != null);
            return o;
        });

        // The timetable of a practice class, for a user who joined a certification that has it.
        server.on("/cert/project/simulation/timetable", r -> {
            JsonObject u = r.requireUser();
            // Synced first so that a just-paid certification already counts as joined.
            CourseHandler.syncOrders(store, u);
            int classId = r.intParam("classId", 0);
            JsonObject klass = null;
            // Scans every project the user joined with no early exit, so when several plans hold a
            // class with this courseId the last one scanned wins.
            for (JsonObject join : Out.rows(store.table("certUsers"))) {
                if (Out.num(join, "userId") != Out.num(u, "id")) {
                    continue;
                }
                for (JsonElement e : arr(plan(store, Out.num(join, "projectId")), "practiceClasses")) {
                    if (Out.num(e.getAsJsonObject(), "courseId") == classId) {
                        klass = e.getAsJsonObject();
                    }
                }
            }
            // Also reached when classId is missing, which reads as 0, unless some joined plan has
            // a class with courseId 0.
            if (klass == null) {
                return Out.fail("请先加入认证");
            }
            JsonArray rows = new JsonArray();
            // A class without a timetable still answers success, with an empty list.
            for (JsonElement e : arr(klass, "timetable")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = Out.pick(t, "serialNo", "content", "beginTime", "endTime", "signInTime", "score");
                JsonArray teachers = new JsonArray();
                // Teacher ids point into masters; unknown ids are dropped and only the name goes
                // out, as realName.
                for (JsonElement id : arr(t, "teachers")) {
                    JsonObject m = Store.find(store.table("masters"), "id", id.getAsInt());
                    if (m != null) {
                        JsonObject tt = new JsonObject();
                        tt.addProperty("realName", Out.str(m, "name"));
                        teachers.add(tt);
                    }
                }
                row.add("teacherList", teachers);
                rows.add(row);
            }
            JsonObject o = Out.ok();
            o.add("simulationTimetableList", rows);
            return o;
        });
    }

    /** Records that the user joined the project (once); saleMethod 1 also registers its online courses. */
    static void join(Store store, JsonObject u, int projectId, int orderId) {
        JsonObject p = Store.find(store.table("certProjects"), "id", projectId);
        // Idempotent: an unknown project or an existing row for this user and project returns at
        // once, so repeated order syncs neither duplicate rows nor enrol again.
        if (p == null || joinRow(store, Out.num(u, "id"), projectId) != null) {
            return;
        }
        JsonObject j = new JsonObject();
        j.addProperty("userId", Out.num(u, "id"));
        j.addProperty("projectId", projectId);
        j.addProperty("orderId", orderId);
        j.addProperty("joinTime", System.currentTimeMillis());
        // New rows start at status 0 and certStatus 0; the detail endpoint can still report
        // certStatus 1 once every online course reaches 100.
        j.addProperty("status", 0);
        j.addProperty("certStatus", 0);
        store.table("certUsers").add(j);
        JsonObject plan = plan(store, projectId);
        // For projects sold with their courses, each listed course that exists and has no learning
        // record yet is enrolled under the same orderId; existing records are left as they are.
        if (Out.num(plan, "saleMethod") == 1) {
            for (JsonElement id : arr(plan, "onlineCourseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c != null && CourseHandler.record(store, Out.num(u, "id"), id.getAsInt()) == null) {
                    CourseHandler.enroll(store, u, c, orderId, 0);
                }
            }
        }
    }

    static JsonObject joinRow(Store store, int userId, int projectId) {
        // The first matching row wins; join keeps it to one row per user and project.
        for (JsonObject j : Out.rows(store.table("certUsers"))) {
            if (Out.num(j, "userId") == userId && Out.num(j, "projectId") == projectId) {
                return j;
            }
        }
        return null;
    }

    private static int joins(Store store, int projectId) {
        int n = 0;
        for (JsonObject j : Out.rows(store.table("certUsers"))) {
            if (Out.num(j, "projectId") == projectId) {
                n++;
            }
        }
        return n;
    }

    /**
     * The empty fallback is a fresh object that is not added to the store, so it only serves
     * reads.
     */
    private static JsonObject plan(Store store, int projectId) {
        JsonObject p = Store.find(store.table("certProjectPlans"), "projectId", projectId);
        return p == null ? new JsonObject() : p;
    }

    /**
     * Returns the stored array itself when the field holds one, otherwise a new empty array; a
     * field holding any other JSON type reads as empty too.
     */
    private static JsonArray arr(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }
}
