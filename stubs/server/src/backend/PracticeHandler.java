// Part of the backend stand-in (see BackendServer): practice (实训) courses, their classes at
// practice bases, bookings (预约), credit purchases, practice orders, and the joined classes with
// QR sign-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints:
 * <ul>
 * <li>/practice [courseId] → PracticeDetailBean {course, category, org, courseItems,
 * imageSummaryList, fav (table favorites), applyState (the user's identity with the course's
 * organization)}.</li>
 * <li>/practice/classes [courseId] → ClassesBean {baseList[{name, location, latlng, servicePhone,
 * classList[{id, name, time, buyCount, hasyyed, hasOrdered, unfinishedOrderId}]}]}: the course's
 * classes grouped by practice base.</li>
 * <li>practice/yy [courseId, classId, name, phone, email] (login) → BaseBean: books a place in a
 * class (name and a valid phone needed; once per class; not beyond the course's maxCount).
 * practice/yy/list [pageNo from 1, pageSize] (login) → YYBean {yyList{totalPage, elements}}.</li>
 * <li>Older screens: /mobile/course/practice [courseId] → CoursePracticeBean;
 * /mobile/course/practice/class [classId] → PracticeClassBean; /mobile/course/practice/buy
 * [courseClassId] and private/practice/order [courseClassId, orgId] (login) buy a class with the
 * user's credits (a paid order, payType 6; "余额不足" when short);
 * /mobile/course/practice/order/list (login) → CoursePracticeOrderListBean;
 * /mobile/course/practice/order/cancel [orderId, reason] (login) cancels a practice order (unpaid
 * or paid, paid ones are refunded off line); /practice/order/info [orderId] (login) →
 * PracticeOrderDetailBean and LearnPracticeDetailBean {order, course, class{name, time, base}}.</li>
 * <li>Joined classes: mobile/klass [pageNo from 1, pageSize] (login) → MyPracticeBean;
 * /mobile/klass/detail [classId, simulationEmpId] → MyCourseDetailBean (class, steps, files, the
 * member's scores); mobile/klass/sign/in [classId, lesson, simulationEmpId] (login) → QRCodeBean:
 * the class QR code reads "classId-lesson"; each lesson is signed once.</li>
 * </ul>
 * Tables: courses (courseType practice), practiceCourses {courseId, duration, minCount, maxCount,
 * requireInfo, tags, items, images}, practiceBases {id, orgId, name, location, latlng ("lng,lat"),
 * servicePhone, hasFood, hasPark, hasWifi}, practiceClasses {id, courseId, baseId, name, time,
 * beginTime, endTime, price, creditPrice (credits on the older screens, else price), scheduleList,
 * expenseList}, practiceBookings {id, userId, courseId,
 * classId, name, phone, email, createTime}, klasses {id, courseId, orgId, simulationOrgId, baseId,
 * name, time, teacherNames, lessons, simulation{...}, steps, adjuncts}, klassMembers {id (the
 * simulationEmpId), userId, klassId, signIns, scores}; orders (OrderHandler's). A paid practice
 * order makes a learning record (FootHandler's learnings, courseType practice, with classId,
 * orderId, learnStatus, practiceRecord: {@link #enrol}), which /learning/state answers
 * ({@link #learningState}).
 */
public class PracticeHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/practice", r -> {
            JsonObject course = practiceCourse(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject user = r.user();
            JsonObject pc = extra(store, Out.num(course, "id"));
            JsonObject o = Out.ok();
            JsonObject c = Out.pick(course, "id", "name", "summary", "coverImageUrl", "learnCount");
            double price = ExploreHandler.price(course);
            c.addProperty("price", OrganizationHandler.money(price));
            c.addProperty("strPrice", OrganizationHandler.priceText(course));
            c.addProperty("duration", Out.str(pc, "duration"));
            c.addProperty("intDuration", Out.str(pc, "duration"));
            c.addProperty("minCount", Out.str(pc, "minCount"));
            c.addProperty("maxCount", Out.str(pc, "maxCount"));
            c.addProperty("requireInfo", Out.str(pc, "requireInfo"));
            JsonArray tags = new JsonArray();
            if (pc.has("tags")) {
                for (JsonElement t : pc.getAsJsonArray("tags")) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tagName", t.getAsString());
                    tags.add(tag);
                }
            }
            c.add("tagList", tags);
            o.add("course", c);
            JsonObject cat = Store.find(store.table("categories"), "id", Out.num(course, "categoryId"));
            if (cat != null) {
                o.add("category", Out.pick(cat, "id", "name"));
            }
            JsonObject org = new JsonObject();
            org.addProperty("id", Out.num(course, "orgId"));
            org.addProperty("name", OrganizationHandler.orgName(store, Out.num(course, "orgId")));
            o.add("org", org);
            JsonArray items = new JsonArray();
            if (pc.has("items")) {
                for (JsonObject i : Out.rows(pc.getAsJsonArray("items"))) {
                    items.add(Out.pick(i, "name", "text"));
                }
            }
            o.add("courseItems", items);
            o.add("imageSummaryList", pc.has("images") ? pc.get("images").deepCopy() : new JsonArray());
            boolean fav = false;
            if (user != null) {
                for (JsonObject f : Out.rows(store.table("favorites"))) {
                    fav |= Out.num(f, "userId") == Out.num(user, "id") && Out.num(f, "courseId") == Out.num(course, "id");
                }
            }
            o.addProperty("fav", fav);
            o.addProperty("applyState", OrganizationHandler.applyStatus(store, user, Out.num(course, "orgId")));
            return o;
        });

        server.on("/practice/classes", r -> {
            JsonObject course = practiceCourse(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject user = r.user();
            Map<Integer, JsonObject> bases = new LinkedHashMap<>();
            for (JsonObject cls : classes(store, Out.num(course, "id"))) {
                int baseId = Out.num(cls, "baseId");
                JsonObject b = bases.get(baseId);
                if (b == null) {
                    JsonObject base = Store.find(store.table("practiceBases"), "id", baseId);
                    b = base == null ? new JsonObject() : Out.pick(base, "id", "name", "location", "latlng", "servicePhone");
                    b.add("classList", new JsonArray());
                    bases.put(baseId, b);
                }
                JsonObject e = Out.pick(cls, "id", "name", "time");
                e.addProperty("buyCount", taken(store, Out.num(cls, "id")));
                e.addProperty("hasyyed", user != null && booking(store, Out.num(user, "id"), Out.num(cls, "id")) != null);
                JsonObject paid = user == null ? null : classOrder(store, Out.num(user, "id"), Out.num(cls, "id"), 1);
                JsonObject unpaid = user == null ? null : classOrder(store, Out.num(user, "id"), Out.num(cls, "id"), 0);
                e.addProperty("hasOrdered", paid != null);
                e.addProperty("unfinishedOrderId", unpaid == null ? 0 : Out.num(unpaid, "id"));
                b.getAsJsonArray("classList").add(e);
            }
            JsonObject o = Out.ok();
            o.add("baseList", Out.array(new ArrayList<>(bases.values())));
            return o;
        });

        server.on("/practice/yy", r -> {
            JsonObject user = r.requireUser();
            JsonObject course = practiceCourse(store, r.param("courseId"));
            JsonObject cls = Store.find(store.table("practiceClasses"), "id", r.param("classId"));
            if (course == null || cls == null || Out.num(cls, "courseId") != Out.num(course, "id")) {
                return Out.fail("班级不存在");
            }
            String name = r.param("name", "").trim();
            String phone = r.param("phone", "").trim();
            if (name.isEmpty()) {
                return Out.fail("请输入姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                return Out.fail("电话格式不正确");
            }
            int userId = Out.num(user, "id");
            if (booking(store, userId, Out.num(cls, "id")) != null) {
                return Out.fail("您已预约该班级");
            }
            int max = Num.parse(Out.str(extra(store, Out.num(course, "id")), "maxCount"));
            if (max > 0 && taken(store, Out.num(cls, "id")) >= max) {
                return Out.fail("该班级名额已满");
            }
            JsonArray table = store.table("practiceBookings");
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.nextId(table));
            b.addProperty("userId", userId);
            b.addProperty("courseId", Out.num(course, "id"));
            b.addProperty("classId", Out.num(cls, "id"));
            b.addProperty("name", name);
            b.addProperty("phone", phone);
            b.addProperty("email", r.param("email", ""));
            b.addProperty("createTime", System.currentTimeMillis());
            table.add(b);
            return Out.ok();
        });

        server.on("/practice/yy/list", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : Out.rows(store.table("practiceBookings"))) {
                if (Out.num(b, "userId") == Out.num(user, "id")) {
                    mine.add(b);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject b) -> b.get("createTime").getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : mine) {
                JsonObject e = Out.pick(b, "id", "courseId", "classId", "name", "phone", "email", "createTime");
                JsonObject course = Store.find(store.table("courses"), "id", Out.num(b, "courseId"));
                JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(b, "classId"));
                e.addProperty("courseName", course == null ? "" : Out.str(course, "name"));
                e.addProperty("coverImageUrl", course == null ? "" : Out.str(course, "coverImageUrl"));
                e.addProperty("className", cls == null ? "" : Out.str(cls, "name"));
                e.addProperty("time", cls == null ? "" : Out.str(cls, "time"));
                rows.add(e);
            }
            JsonObject o = Out.ok();
            o.add("yyList", Out.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 20), 1));
            return o;
        });

        // ---- older practice screens ----

        server.on("/mobile/course/practice", r -> {
            JsonObject course = practiceCourse(store, r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            JsonObject o = Out.ok();
            o.add("course", Out.pick(course, "id", "name", "summary", "coverImageUrl"));
            JsonArray list = new JsonArray();
            for (JsonObject cls : classes(store, Out.num(course, "id"))) {
                JsonObject e = Out.pick(cls, "id", "name", "time");
                e.addProperty("price", creditPrice(cls));
                list.add(e);
            }
            o.add("classList", list);
            return o;
        });

        server.on("/mobile/course/practice/class", r -> {
            JsonObject cls = Store.find(store.table("practiceClasses"), "id", r.param("classId"));
            if (cls == null) {
                return Out.fail("班级不存在");
            }
            JsonObject c = Out.pick(cls, "id", "name", "scheduleList", "expenseList");
            c.addProperty("price", creditPrice(cls));
            JsonObject base = Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
            if (base != null) {
                c.add("base", Out.pick(base, "name", "location", "latlng", "servicePhone", "hasFood", "hasPark", "hasWifi"));
            }
            JsonObject o = Out.ok();
            o.add("courseClass", c);
            return o;
        });

        BackendServer.Handler buy = r -> {
            JsonObject user = r.requireUser();
            JsonObject cls = Store.find(store.table("practiceClasses"), "id", r.param("courseClassId"));
            JsonObject course = cls == null ? null : practiceCourse(store, String.valueOf(Out.num(cls, "courseId")));
            if (course == null) {
                return Out.fail("班级不存在");
            }
            int userId = Out.num(user, "id");
            if (classOrder(store, userId, Out.num(cls, "id"), 1) != null) {
                return Out.fail("您已报名该班级");
            }
            double price = Double.parseDouble(creditPrice(cls));
            double credit = user.has("credit") ? user.get("credit").getAsDouble() : 0;
            if (credit < price) {
                return Out.fail("余额不足");
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", "practice");
            item.addProperty("courseId", Out.num(course, "id"));
            item.addProperty("classId", Out.num(cls, "id"));
            item.addProperty("name", Out.str(course, "name"));
            item.addProperty("coverImage", Out.str(course, "coverImageUrl"));
            item.addProperty("orgId", Out.num(course, "orgId"));
            item.addProperty("price", price);
            user.addProperty("credit", Math.round(credit - price));
            JsonObject order = OrderHandler.newOrder(store, user, item, price, price, 6, r.intParam("orgId", 0));
            OrderHandler.complete(store, user, order);
            JsonObject o = Out.ok();
            o.addProperty("orderId", String.valueOf(Out.num(order, "id")));
            return o;
        };
        server.on("/mobile/course/practice/buy", buy);
        server.on("/private/practice/order", buy);

        server.on("/mobile/course/practice/order/list", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : Out.rows(store.table("orders"))) {
                if (Out.num(order, "userId") == Out.num(user, "id") && !Out.bool(order, "deleted")
                        && "practice".equals(OrderHandler.type(order))) {
                    mine.add(order);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject order : mine) {
                JsonObject item = OrderHandler.first(order);
                JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(item, "classId"));
                JsonObject base = cls == null ? null : Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
                JsonObject e = new JsonObject();
                e.addProperty("id", String.valueOf(Out.num(order, "id")));
                e.addProperty("orderCode", Out.str(order, "code"));
                e.addProperty("courseId", Out.num(item, "courseId"));
                e.addProperty("coursePracticeTitle", Out.str(item, "name"));
                e.addProperty("courseClassId", String.valueOf(Out.num(item, "classId")));
                e.addProperty("courseClassName", cls == null ? "" : Out.str(cls, "name"));
                e.addProperty("courseClassBeginTime", cls == null ? 0 : cls.get("beginTime").getAsLong());
                e.addProperty("courseClassEndTime", cls == null ? 0 : cls.get("endTime").getAsLong());
                e.addProperty("baseName", base == null ? "" : Out.str(base, "name"));
                e.addProperty("baseLocation", base == null ? "" : Out.str(base, "location"));
                e.addProperty("price", OrganizationHandler.money(order.get("actualPaid").getAsDouble()));
                e.addProperty("status", Out.num(order, "status"));
                e.addProperty("strStatus", OrderHandler.STATUS_TEXT[Out.num(order, "status")]);
                e.addProperty("createTime", order.get("createTime").getAsLong());
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("orderList", list);
            return o;
        });

        // The oldest order list (NetConfig.orderList, 我的报名): the same practice orders as
        // OrderListBean reads them.
        OrganizationHandler.onceOn(server, "/mobile/practice/order/list", r -> {
            JsonObject user = r.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject order : Out.rows(store.table("orders"))) {
                if (Out.num(order, "userId") != Out.num(user, "id") || Out.bool(order, "deleted")
                        || !"practice".equals(OrderHandler.type(order))) {
                    continue;
                }
                JsonObject item = OrderHandler.first(order);
                JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(item, "classId"));
                JsonObject base = cls == null ? null : Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
                JsonObject e = new JsonObject();
                e.addProperty("id", Out.num(order, "id"));
                e.addProperty("userId", Out.num(user, "id"));
                e.addProperty("orgId", Out.num(order, "orgId"));
                e.addProperty("serviceId", Out.num(item, "classId"));
                e.addProperty("serviceName", Out.str(item, "name"));
                e.addProperty("baseId", base == null ? 0 : Out.num(base, "id"));
                e.addProperty("baseName", base == null ? "" : Out.str(base, "name"));
                e.addProperty("baseLocation", base == null ? "" : Out.str(base, "location"));
                e.addProperty("serviceStartDate", cls == null ? 0 : cls.get("beginTime").getAsLong());
                e.addProperty("serviceEndDate", cls == null ? 0 : cls.get("endTime").getAsLong());
                e.addProperty("price", OrganizationHandler.money(order.get("actualPaid").getAsDouble()));
                e.addProperty("name", Out.str(user, "name"));
                e.addProperty("mobilephone", Out.str(user, "mobilephone"));
                e.addProperty("status", Out.num(order, "status"));
                e.addProperty("strStatus", OrderHandler.STATUS_TEXT[Out.num(order, "status")]);
                e.addProperty("createTime", order.get("createTime").getAsLong());
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("orderList", list);
            return o;
        });

        server.on("/mobile/course/practice/order/cancel", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = OrderHandler.userOrder(store, user, r.param("orderId"));
            if (order == null || !"practice".equals(OrderHandler.type(order))) {
                return Out.fail("订单不存在");
            }
            int s = Out.num(order, "status");
            if (s != 0 && s != 1) {
                return Out.fail("该订单不能取消");
            }
            OrderHandler.cancel(store, order, r.param("reason", ""));
            return Out.ok();
        });

        server.on("/practice/order/info", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = OrderHandler.userOrder(store, user, r.param("orderId"));
            if (order == null || !"practice".equals(OrderHandler.type(order))) {
                return Out.fail("订单不存在");
            }
            JsonObject item = OrderHandler.first(order);
            JsonObject e = new JsonObject();
            e.addProperty("id", Out.num(order, "id"));
            e.addProperty("code", Out.str(order, "code"));
            e.addProperty("price", OrganizationHandler.money(order.get("actualPaid").getAsDouble()));
            e.addProperty("status", Out.num(order, "status"));
            e.addProperty("strStatus", OrderHandler.STATUS_TEXT[Out.num(order, "status")]);
            e.addProperty("courseId", Out.num(item, "courseId"));
            e.addProperty("courseName", Out.str(item, "name"));
            e.addProperty("channelId", Out.num(order, "orgId"));
            JsonObject o = Out.ok();
            o.add("order", e);
            JsonObject course = new JsonObject();
            course.addProperty("id", Out.num(item, "courseId"));
            course.addProperty("name", Out.str(item, "name"));
            o.add("course", course);
            JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(item, "classId"));
            if (cls != null) {
                JsonObject c = Out.pick(cls, "id", "name", "time");
                JsonObject base = Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
                if (base != null) {
                    c.add("base", Out.pick(base, "name", "location", "latlng"));
                }
                o.add("class", c);
            }
            return o;
        });

        // ---- joined classes ----

        server.on("/mobile/klass", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            JsonArray orgs = new JsonArray();
            List<Integer> orgIds = new ArrayList<>();
            for (JsonObject m : Out.rows(store.table("klassMembers"))) {
                JsonObject k = Store.find(store.table("klasses"), "id", Out.num(m, "klassId"));
                if (Out.num(m, "userId") != Out.num(user, "id") || k == null) {
                    continue;
                }
                JsonObject e = Out.pick(k, "id", "orgId", "simulationOrgId", "name", "time", "teacherNames");
                JsonObject course = Store.find(store.table("courses"), "id", Out.num(k, "courseId"));
                JsonObject base = Store.find(store.table("practiceBases"), "id", Out.num(k, "baseId"));
                e.addProperty("simulationId", Out.num(k, "courseId"));
                e.addProperty("simulationName", k.getAsJsonObject("simulation").get("name").getAsString());
                e.addProperty("coverImageUrl", course == null ? "" : Out.str(course, "coverImageUrl"));
                e.addProperty("simulationEmpId", Out.num(m, "id"));
                e.addProperty("progress", 100 * m.getAsJsonArray("signIns").size() / Math.max(1, Out.num(k, "lessons")));
                if (base != null) {
                    e.addProperty("baseId", Out.num(base, "id"));
                    e.addProperty("baseName", Out.str(base, "name"));
                    e.addProperty("location", Out.str(base, "location"));
                    e.addProperty("servicePhone", Out.str(base, "servicePhone"));
                    e.addProperty("latlng", Out.str(base, "latlng"));
                }
                rows.add(e);
                if (!orgIds.contains(Out.num(k, "orgId"))) {
                    orgIds.add(Out.num(k, "orgId"));
                    JsonObject org = new JsonObject();
                    org.addProperty("id", Out.num(k, "orgId"));
                    org.addProperty("name", OrganizationHandler.orgName(store, Out.num(k, "orgId")));
                    orgs.add(org);
                }
            }
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 20);
            JsonObject o = Out.ok();
            o.add("klassList", Out.array(Out.slice(rows, pageNo, pageSize, 1)));
            o.addProperty("more", pageNo * pageSize < rows.size());
            o.add("orgList", orgs);
            return o;
        });

        server.on("/mobile/klass/detail", r -> {
            JsonObject m = Store.find(store.table("klassMembers"), "id", r.param("simulationEmpId"));
            JsonObject k = Store.find(store.table("klasses"), "id", r.param("classId"));
            if (m == null || k == null || Out.num(m, "klassId") != Out.num(k, "id")) {
                return Out.fail("班级不存在");
            }
            JsonObject klass = Out.pick(k, "name", "time", "teacherNames");
            JsonObject base = Store.find(store.table("practiceBases"), "id", Out.num(k, "baseId"));
            if (base != null) {
                klass.addProperty("baseName", Out.str(base, "name"));
                klass.addProperty("location", Out.str(base, "location"));
                klass.addProperty("servicePhone", Out.str(base, "servicePhone"));
                klass.addProperty("latlng", Out.str(base, "latlng"));
            }
            JsonObject sim = k.getAsJsonObject("simulation").deepCopy();
            JsonObject course = Store.find(store.table("courses"), "id", Out.num(k, "courseId"));
            sim.addProperty("coverImageUrl", course == null ? "" : Out.str(course, "coverImageUrl"));
            klass.add("simulation", sim);
            JsonObject o = Out.ok();
            o.add("klass", klass);
            o.add("stepList", k.get("steps").deepCopy());
            JsonArray adjuncts = new JsonArray();
            for (JsonObject a : Out.rows(k.getAsJsonArray("adjuncts"))) {
                JsonObject e = Out.pick(a, "name");
                e.addProperty("downUrl", store.baseUrl() + "files/" + Out.str(a, "file"));
                adjuncts.add(e);
            }
            o.add("adjunctList", adjuncts);
            JsonArray scores = m.getAsJsonArray("scores").deepCopy();
            double total = 0;
            for (JsonObject s : Out.rows(scores)) {
                total += s.get("score").getAsDouble();
            }
            o.add("scoreList", scores);
            o.addProperty("totalScore", scores.size() == 0 ? "" : OrganizationHandler.money(total));
            return o;
        });

        server.on("/mobile/klass/sign/in", r -> {
            JsonObject user = r.requireUser();
            JsonObject m = Store.find(store.table("klassMembers"), "id", r.param("simulationEmpId"));
            if (m == null || Out.num(m, "userId") != Out.num(user, "id")
                    || !String.valueOf(Out.num(m, "klassId")).equals(r.param("classId"))) {
                return Out.fail("您不是该班级学员");
            }
            JsonObject k = Store.find(store.table("klasses"), "id", Out.num(m, "klassId"));
            int lesson = Num.parse(r.param("lesson"));
            if (lesson < 1 || lesson > Out.num(k, "lessons")) {
                return Out.fail("二维码错误，请重试");
            }
            JsonArray signs = m.getAsJsonArray("signIns");
            for (JsonElement s : signs) {
                if (s.getAsInt() == lesson) {
                    return Out.fail("本节课已签到");
                }
            }
            signs.add(lesson);
            return Out.ok();
        });
    }

    /**
     * The learning record of a paid practice order (CourseHandler.syncOrders asks for each one):
     * once per order, a learnings row of courseType "practice" with the class and order on it, valid
     * until the class ends. learnStatus stays 0 (未出勤) until the base records the learner's
     * attendance or result (1 已出勤, 2 未结业, 3 已结业) and practiceRecord (the report's URL).
     */
    static void enrol(Store store, JsonObject user, JsonObject order, JsonObject item) {
        JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(item, "classId"));
        if (cls == null) {
            return;
        }
        for (JsonObject rec : Out.rows(store.table("learnings"))) {
            if (Out.num(rec, "orderId") == Out.num(order, "id") && "practice".equals(Out.str(rec, "courseType"))) {
                return;
            }
        }
        JsonObject rec = FootHandler.enrol(store, Out.num(user, "id"), Out.num(item, "courseId"), "practice",
                Out.num(order, "orgId"), 0);
        rec.addProperty("classId", Out.num(cls, "id"));
        rec.addProperty("orderId", Out.num(order, "id"));
        rec.addProperty("expiredTime", cls.get("endTime").getAsLong());
        rec.addProperty("learnStatus", 0);
        rec.addProperty("practiceRecord", "");
    }

    /**
     * /learning/state of a practice record → LearningStateBean {learningRecord, course, class{...,
     * beginDate, endDate, base}}.
     */
    static JsonObject learningState(Store store, JsonObject rec) {
        JsonObject course = practiceCourse(store, String.valueOf(Out.num(rec, "courseId")));
        JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(rec, "classId"));
        if (course == null || cls == null) {
            return Out.fail("班级不存在");
        }
        JsonObject base = Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
        JsonObject o = Out.ok();
        JsonObject lr = Out.pick(rec, "id", "userId", "courseId", "courseType", "channelId", "classId", "orderId",
                "registerTime", "expiredTime", "learnStatus", "practiceRecord");
        lr.addProperty("courseName", Out.str(course, "name"));
        o.add("learningRecord", lr);
        JsonObject c = Out.pick(course, "id", "name", "summary", "coverImageUrl", "orgId");
        c.addProperty("channelId", Out.num(rec, "channelId"));
        c.addProperty("type", "practice");
        // practiceCourses.duration is text such as "8天": its number.
        c.addProperty("duration", Math.max(0, Num.parse(String.valueOf(Out.str(extra(store, Out.num(course, "id")),
                "duration")).replaceAll("\\D", ""))));
        o.add("course", c);
        JsonObject k = Out.pick(cls, "id", "courseId", "baseId", "name", "time", "price");
        k.addProperty("beginDate", cls.get("beginTime").getAsLong());
        k.addProperty("endDate", cls.get("endTime").getAsLong());
        if (base != null) {
            k.addProperty("baseName", Out.str(base, "name"));
            k.addProperty("location", Out.str(base, "location"));
            k.add("base", Out.pick(base, "id", "orgId", "name", "location", "latlng", "servicePhone", "hasFood", "hasPark", "hasWifi"));
        }
        o.add("class", k);
        return o;
    }

    /** What a class costs in credits on the older screens: its creditPrice, else its price. */
    private static String creditPrice(JsonObject cls) {
        return cls.has("creditPrice") ? Out.str(cls, "creditPrice") : Out.str(cls, "price");
    }

    /** The courses row of a practice course, or null. */
    private static JsonObject practiceCourse(Store store, String courseId) {
        JsonObject c = Store.find(store.table("courses"), "id", courseId);
        return c != null && "practice".equals(Out.str(c, "courseType")) ? c : null;
    }

    /** The course's practiceCourses row (empty if none). */
    private static JsonObject extra(Store store, int courseId) {
        JsonObject pc = Store.find(store.table("practiceCourses"), "courseId", courseId);
        return pc == null ? new JsonObject() : pc;
    }

    private static List<JsonObject> classes(Store store, int courseId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject cls : Out.rows(store.table("practiceClasses"))) {
            if (Out.num(cls, "courseId") == courseId) {
                l.add(cls);
            }
        }
        return l;
    }

    private static JsonObject booking(Store store, int userId, int classId) {
        for (JsonObject b : Out.rows(store.table("practiceBookings"))) {
            if (Out.num(b, "userId") == userId && Out.num(b, "classId") == classId) {
                return b;
            }
        }
        return null;
    }

    /** The user's order of the class with that status, or null. */
    private static JsonObject classOrder(Store store, int userId, int classId, int status) {
        for (JsonObject order : Out.rows(store.table("orders"))) {
            if (Out.num(order, "userId") == userId && Out.num(order, "status") == status
                    && Out.num(OrderHandler.first(order), "classId") == classId) {
                return order;
            }
        }
        return null;
    }

    /** Places taken in a class: bookings plus paid orders. */
    private static int taken(Store store, int classId) {
        int n = 0;
        for (JsonObject b : Out.rows(store.table("practiceBookings"))) {
            n += Out.num(b, "classId") == classId ? 1 : 0;
        }
        for (JsonObject order : Out.rows(store.table("orders"))) {
            n += Out.num(order, "status") == 1 && Out.num(OrderHandler.first(order), "classId") == classId ? 1 : 0;
        }
        return n;
    }

    private static final class Num {
        private Num() {
        }

        static int parse(String s) {
            try {
                return s == null ? -1 : Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
