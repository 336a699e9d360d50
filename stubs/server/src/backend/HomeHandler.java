// Part of the backend stand-in (see BackendServer): the home tab's first requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 *
 * <p>The rest of the home tab:
 * <ul>
 * <li>the old home page /home → HomeBean {adList, recommandList, categoryList, identifiedOrgList},
 * and the old explore tab's /category/searchCourse [type, categoryIds, charged, max] → OpenCourseBean
 * {courseList, more, max};</li>
 * <li>the old footprints /learning/inprogress and /learning/complete (login) → InprogressBean
 * {moocCourseCount, practiceOrderCount, moocCourseList, practiceOrderList} from table learnings;</li>
 * <li>rankings /course/top and /course/lastest [type] → TopBean {topList};</li>
 * <li>preferences and the Find tab: /category/list [type] → CategoryTypeBean / ExploreCategoryBean
 * {categoryList[{id, name, subList}]}, the top categories holding courses of the type;
 * /profile/interest GET → [{id, name}] of the user's interests, POST [categoryIds "3,7"] stores
 * them (at most six, known categories only); both need a login;</li>
 * <li>spec packages /spec/list [pageNo from 1, pageSize] → GoodCourseBean {adList, specList};</li>
 * <li>micro-certifications /cert/project/index → HomeIdentificationBean, and the gear wheel's
 * /cert/project/icon/index → WheelCerBean, /cert/position/icon/index → HomeJobBean (tables
 * certProjects, certPositions, home.certBanners);</li>
 * <li>masters /master/home → MasterHomeOBean, /master/course/list [pageNo from 0, pageSize] →
 * GJOBean, /master/list [pageNo from 0, pageSize] → MasterListOBean / WheelTeacherBean /
 * MasterListsBean (tables masters, masterCourses, questions, answers, news, home.masterBanners);</li>
 * <li>BaiJiaYun live classes: /bjy [liveId] → LiveCourseDetailBean {liveCourse}, /bjy/code [liveId,
 * code, name, avatar; login] → LiveBean {url}: a room ticket kept in table liveEntries, whose page
 * is served under /bjy/room/&lt;ticket&gt; (table lives).</li>
 * </ul>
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
            for (JsonObject b : Out.rows(Out.arr(home, "banners"))) {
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

            o.add("learningPathList", Out.arr(home, "learningPaths").deepCopy());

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
            for (JsonObject s : Out.rows(Out.arr(home, "sections"))) {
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
            for (JsonElement id : u.getAsJsonArray("interests")) {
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

        // The old home page (HomeControl, NetManage.home02 → HomeBean): banners, learning paths as
        // recommended entries, the category tree and the recommended organisations.
        server.on("/home", r -> {
            JsonObject home = store.object("home");
            JsonObject o = Out.ok();
            JsonArray ads = new JsonArray();
            for (JsonObject b : Out.rows(Out.arr(home, "banners"))) {
                JsonObject e = Out.pick(b, "actionType", "action", "actionName");
                e.addProperty("imageUrl", Out.str(b, "image"));
                ads.add(e);
            }
            o.add("adList", ads);
            JsonArray recommended = new JsonArray();
            for (JsonObject l : Out.rows(Out.arr(home, "learningPaths"))) {
                recommended.add(Out.pick(l, "id", "name", "coverImageUrl"));
            }
            o.add("recommandList", recommended);
            List<JsonObject> cats = Out.rows(store.table("categories"));
            JsonArray categories = new JsonArray();
            for (JsonObject top : cats) {
                if (Out.num(top, "parentId") != 0) {
                    continue;
                }
                JsonObject e = Out.pick(top, "id", "name");
                e.addProperty("displayType", Out.num(top, "displayType"));
                JsonArray subs = new JsonArray();
                for (JsonObject sub : cats) {
                    if (Out.num(sub, "parentId") == Out.num(top, "id")) {
                        subs.add(Out.pick(sub, "id", "name"));
                    }
                }
                e.add("subList", subs);
                categories.add(e);
            }
            o.add("categoryList", categories);
            JsonArray orgs = new JsonArray();
            for (JsonObject org : Out.rows(store.table("orgs"))) {
                if (Out.bool(org, "recommend")) {
                    JsonObject e = new JsonObject();
                    e.addProperty("orgId", Out.num(org, "id"));
                    e.addProperty("orgName", Out.str(org, "name"));
                    orgs.add(e);
                }
            }
            o.add("identifiedOrgList", orgs);
            return o;
        });

        // The old footprints tab (InprogressFragment, CompleteFragment): the user's courses and
        // practice classes not finished / finished, up to four of each with the totals.
        server.on("/learning/inprogress", r -> footprints(store, r.requireUser(), false));
        server.on("/learning/complete", r -> footprints(store, r.requireUser(), true));

        // ---- rankings ----
        server.on("/course/top", r -> ranking(store, r.param("type", "mooc"), "hot"));
        server.on("/course/lastest", r -> ranking(store, r.param("type", "mooc"), "new"));

        // The old explore tab (Shell ExploreFragment, Course Server.searchCourse): courses of a type
        // in any of categoryIds ("" for all, a parent takes in its children), charged "0" free,
        // "1" paid, catalogue order, paged by the max cursor as /category/listCourse pages them.
        server.on("/category/searchCourse", r -> {
            String type = r.param("type", "mooc");
            String charged = r.param("charged", "");
            List<JsonObject> all = new ArrayList<>();
            for (String id : r.param("categoryIds", "").split(",")) {
                for (JsonObject c : ExploreHandler.filter(store, type, id.trim(), charged, "", "")) {
                    if (!all.contains(c)) {
                        all.add(c);
                    }
                }
            }
            ExploreHandler.sort(all, "all", "asc");
            return ExploreHandler.page(store, all, r.param("max", "-1"), ExploreHandler.PAGE);
        });

        // ---- preferred categories ----
        // type (mooc|practice) keeps the top categories holding courses of that type; the sub
        // categories of those stay as the tree has them (the preferences pick among them).
        server.on("/category/list", r -> {
            String type = r.param("type", "");
            JsonArray held = ExploreHandler.topCategories(store, type);
            List<JsonObject> cats = Out.rows(store.table("categories"));
            JsonArray list = new JsonArray();
            for (JsonObject top : cats) {
                if (Out.num(top, "parentId") != 0 || !type.isEmpty() && !held.contains(Out.pick(top, "id", "name"))) {
                    continue;
                }
                JsonObject e = Out.pick(top, "id", "name");
                JsonArray subs = new JsonArray();
                for (JsonObject sub : cats) {
                    if (Out.num(sub, "parentId") == Out.num(top, "id")) {
                        subs.add(Out.pick(sub, "id", "name"));
                    }
                }
                e.add("subList", subs);
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("categoryList", list);
            return o;
        });

        server.on("/profile/interest", r -> {
            JsonObject u = r.requireUser();
            if (r.isPost() && r.param("categoryIds") != null) {
                JsonArray ids = new JsonArray();
                for (String part : r.param("categoryIds").split(",")) {
                    if (part.trim().isEmpty()) {
                        continue;
                    }
                    JsonObject cat = Store.find(store.table("categories"), "id", part.trim());
                    if (cat == null) {
                        return Out.fail("分类不存在");
                    }
                    ids.add(Out.num(cat, "id"));
                }
                if (ids.size() > 6) {
                    return Out.fail("最多可以选择六个兴趣");
                }
                u.add("interests", ids);
                return Out.ok();
            }
            JsonArray out = new JsonArray();
            if (u.has("interests")) {
                for (JsonElement id : u.getAsJsonArray("interests")) {
                    JsonObject cat = Store.find(store.table("categories"), "id", id.getAsInt());
                    if (cat != null) {
                        out.add(Out.pick(cat, "id", "name"));
                    }
                }
            }
            return out;
        });

        // ---- spec packages (聚好课), pages counted from 1 ----
        server.on("/spec/list", r -> {
            JsonArray specs = new JsonArray();
            for (JsonObject c : courses(store, "spec", 0, null, "new")) {
                JsonObject e = Out.pick(c, "id", "name", "summary", "coverImageUrl");
                e.addProperty("price", OrganizationHandler.priceText(c));
                // The sum of the courses' own prices; the list puts "¥" before it.
                e.addProperty("coursePrice", OrganizationHandler.money(c.has("coursePrice") ? c.get("coursePrice").getAsDouble()
                        : c.has("price") ? c.get("price").getAsDouble() : 0));
                e.addProperty("status", Out.num(c, "specStatus"));
                specs.add(e);
            }
            JsonObject o = Out.ok();
            o.add("adList", Out.arr(store.object("home"), "specBanners").deepCopy());
            o.add("specList", Out.page(Out.rows(specs), r.intParam("pageNo", 1), r.intParam("pageSize", 20), 1));
            return o;
        });

        // ---- micro-certifications ----
        server.on("/cert/project/index", r -> {
            int certified = 0;
            JsonArray projects = new JsonArray();
            for (JsonObject p : certProjects(store)) {
                certified += Out.num(p, "certifiedCount");
                JsonObject e = Out.pick(p, "id", "name", "status", "coverImageUrl");
                e.addProperty("orgName", orgName(store, p));
                double amount = p.has("price") ? p.get("price").getAsDouble() : 0;
                e.addProperty("price", amount == 0 ? "免费" : "¥" + OrganizationHandler.money(amount));
                projects.add(e);
            }
            JsonArray positions = new JsonArray();
            for (JsonObject p : Out.rows(store.table("certPositions"))) {
                if (Out.bool(p, "hot")) {
                    positions.add(Out.pick(p, "id", "name", "ability", "salary"));
                }
            }
            JsonObject o = Out.ok();
            o.add("bannerList", Out.arr(store.object("home"), "certBanners").deepCopy());
            o.addProperty("receiveCertCount", certified);
            o.add("positionList", positions);
            o.add("certProjectList", projects);
            return o;
        });

        // The gear wheel: projects marked for it, with the positions they lead to.
        server.on("/cert/project/icon/index", r -> {
            JsonArray projects = new JsonArray();
            for (JsonObject p : certProjects(store)) {
                if (!Out.bool(p, "icon")) {
                    continue;
                }
                JsonObject e = Out.pick(p, "id", "name", "companies");
                JsonArray positions = new JsonArray();
                for (JsonElement id : Out.arr(p, "positionIds")) {
                    JsonObject pos = Store.find(store.table("certPositions"), "id", id.getAsInt());
                    if (pos != null) {
                        positions.add(Out.pick(pos, "id", "name"));
                    }
                }
                e.add("positionList", positions);
                projects.add(e);
            }
            JsonObject o = Out.ok();
            o.add("certProjectList", projects);
            return o;
        });

        server.on("/cert/position/icon/index", r -> {
            JsonArray positions = new JsonArray();
            for (JsonObject p : Out.rows(store.table("certPositions"))) {
                positions.add(Out.pick(p, "id", "name", "ability", "salary"));
            }
            JsonObject o = Out.ok();
            o.add("certPositionList", positions);
            return o;
        });

        // ---- master craftsmen (大工匠) ----
        server.on("/master/home", r -> {
            JsonObject o = Out.ok();
            o.add("adList", Out.arr(store.object("home"), "masterBanners").deepCopy());
            String[][] types = {{"GJ", "gjjd", "gjzxList"}, {"DS", "dsjd", "dsdtList"}, {"HY", "hyjd", "hyxwList"}};
            for (String[] t : types) {
                JsonArray featured = new JsonArray();
                JsonArray headlines = new JsonArray();
                for (JsonObject n : NewsHandler.newest(store, t[0])) {
                    if (Out.bool(n, "featured") && featured.size() == 0) {
                        featured.add(Out.pick(n, "id", "title", "imageUrl"));
                    } else if (headlines.size() < 5) {
                        headlines.add(Out.pick(n, "id", "title"));
                    }
                }
                o.add(t[1], featured);
                o.add(t[2], headlines);
            }
            JsonArray masters = new JsonArray();
            for (JsonObject m : Out.rows(store.table("masters"))) {
                masters.add(master(m));
            }
            o.add("masterList", masters);
            List<JsonObject> questions = Out.rows(store.table("questions"));
            questions.sort(Comparator.comparingLong((JsonObject q) -> q.get("createTime").getAsLong()).reversed());
            JsonArray qs = new JsonArray();
            for (JsonObject q : questions) {
                qs.add(question(store, q));
            }
            JsonObject questionList = new JsonObject();
            questionList.add("elements", qs);
            o.add("questionList", questionList);
            o.add("courseList", Out.array(Out.slice(masterCourses(store), 0, 4, 0)));
            return o;
        });

        server.on("/master/course/list", r -> {
            JsonObject o = Out.ok();
            o.add("courseList", Out.page(masterCourses(store), r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/master/list", r -> {
            List<JsonObject> masters = new ArrayList<>();
            for (JsonObject m : Out.rows(store.table("masters"))) {
                masters.add(master(m));
            }
            JsonObject o = Out.ok();
            o.add("masterList", Out.page(masters, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        // ---- BaiJiaYun live classes of the home feed ----
        server.on("/bjy", r -> {
            JsonObject live = Store.find(store.table("lives"), "id", r.intParam("liveId", 0));
            if (live == null) {
                return Out.fail("直播不存在");
            }
            JsonObject o = Out.ok();
            o.add("liveCourse", Out.pick(live, "id", "name", "orgName", "startTime", "endTime", "isHasCode"));
            return o;
        });

        // Entering a room: the class must be on now, and its access code must match if it has one.
        server.on("/bjy/code", r -> {
            JsonObject u = r.requireUser();
            JsonObject live = Store.find(store.table("lives"), "id", r.intParam("liveId", 0));
            if (live == null) {
                return Out.fail("直播不存在");
            }
            long now = System.currentTimeMillis();
            if (now < live.get("startTime").getAsLong()) {
                return Out.fail("直播尚未开始");
            }
            if (now > live.get("endTime").getAsLong()) {
                return Out.fail("直播已结束");
            }
            if (Out.num(live, "isHasCode") == 1 && !Out.str(live, "code").equals(r.param("code", ""))) {
                return Out.fail("邀请码错误");
            }
            JsonArray entries = store.table("liveEntries");
            String ticket = Long.toHexString(store.random.nextLong() & Long.MAX_VALUE);
            JsonObject e = new JsonObject();
            e.addProperty("id", Store.nextId(entries));
            e.addProperty("liveId", Out.num(live, "id"));
            e.addProperty("userId", Out.num(u, "id"));
            e.addProperty("name", r.param("name", Out.str(u, "nickName")));
            e.addProperty("avatar", r.param("avatar", ""));
            e.addProperty("time", now);
            e.addProperty("ticket", ticket);
            entries.add(e);
            JsonObject o = Out.ok();
            o.addProperty("url", store.baseUrl() + "bjy/room/" + ticket);
            return o;
        });

        server.onPrefix("/bjy/room/", r -> {
            JsonObject e = Store.find(store.table("liveEntries"), "ticket", r.rest);
            if (e == null) {
                throw new BackendServer.HttpError(404, "no such room ticket");
            }
            JsonObject live = Store.find(store.table("lives"), "id", Out.num(e, "liveId"));
            String html = "<html><head><meta charset='utf-8'><title>" + Out.str(live, "name") + "</title></head>"
                    + "<body><h3>" + Out.str(live, "name") + "</h3><p>" + Out.str(e, "name") + "</p></body></html>";
            return new BackendServer.Raw("text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** Courses of a type (null: any) in a category or its children (0: any), filtered and sorted. */
    static List<JsonObject> courses(Store store, String type, int categoryId, String price, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Out.rows(store.table("courses"))) {
            if (type != null && !type.equals(Out.str(c, "courseType"))) {
                continue;
            }
            if (categoryId > 0 && !ExploreHandler.inCategory(store, Out.num(c, "categoryId"), categoryId)) {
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

    /** Ten courses of a type as TopBean.TopListBean, most learnt ("hot") or newest ("new") first. */
    private static JsonObject ranking(Store store, String type, String sort) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Out.slice(courses(store, type, 0, null, sort), 0, 10, 0)) {
            JsonObject t = Out.pick(c, "id", "name", "summary", "coverImageUrl", "orgId", "categoryId",
                    "learnCount", "publishTime", "duration");
            t.addProperty("type", Out.str(c, "courseType"));
            t.addProperty("orgName", orgName(store, c));
            t.addProperty("price", OrganizationHandler.priceText(c));
            list.add(t);
        }
        JsonObject o = Out.ok();
        o.add("topList", list);
        return o;
    }

    /** The user's learning records as InprogressBean, finished (progress 100) or not. */
    private static JsonObject footprints(Store store, JsonObject user, boolean complete) {
        JsonObject o = Out.ok();
        for (String type : new String[]{"mooc", "practice"}) {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> records = Out.rows(store.table("learnings"));
            records.sort(Comparator.comparingLong((JsonObject l) -> l.get("lastAccessTime").getAsLong()).reversed());
            for (JsonObject rec : records) {
                int p = FootHandler.progress(store, rec);
                if (Out.num(rec, "userId") != Out.num(user, "id") || !type.equals(Out.str(rec, "courseType"))
                        || complete != (p >= 100)) {
                    continue;
                }
                JsonObject c = Store.find(store.table("courses"), "id", Out.num(rec, "courseId"));
                JsonObject e = Out.pick(rec, "id", "courseId", "courseType", "channelId", "registerTime",
                        "expiredTime", "lastAccessTime", "finishTime");
                e.addProperty("courseName", c == null ? "" : Out.str(c, "name"));
                e.addProperty("coverImageUrl", c == null ? "" : Out.str(c, "coverImageUrl"));
                e.addProperty("progress", p);
                e.addProperty("strProgress", p + "%");
                rows.add(e);
            }
            String name = "mooc".equals(type) ? "moocCourse" : "practiceOrder";
            o.addProperty(name + "Count", rows.size());
            o.add(name + "List", Out.array(Out.slice(rows, 0, 4, 0)));
        }
        o.add("specRecordList", new JsonArray());
        return o;
    }

    private static List<JsonObject> certProjects(Store store) {
        List<JsonObject> l = Out.rows(store.table("certProjects"));
        l.sort(Comparator.comparingInt(p -> Out.num(p, "displayOrder")));
        return l;
    }

    /** A master as the lists read it (MasterListOBean, WheelTeacherBean, MasterListsBean, MasterHomeOBean). */
    private static JsonObject master(JsonObject m) {
        JsonObject e = Out.pick(m, "id", "userId", "name", "avatar", "job", "orgName", "summary");
        e.addProperty("avatarUrl", Out.str(m, "avatar"));
        e.addProperty("recommand", Out.bool(m, "recommend") ? 1 : 0);
        return e;
    }

    /** A question as MasterHomeOBean.QuestionListBean.ElementsBean; the asker comes from users. */
    private static JsonObject question(Store store, JsonObject q) {
        JsonObject e = Out.pick(q, "id", "masterId", "title", "content", "recommand");
        int userId = Out.num(q, "userId");
        JsonObject asker = Store.find(store.table("users"), "id", userId);
        e.addProperty("createUserId", userId);
        e.addProperty("userName", asker == null ? "" : Out.str(asker, "nickName"));
        e.addProperty("avatar", asker == null ? "" : Out.str(asker, "avatar"));
        e.addProperty("userType", Store.find(store.table("masters"), "userId", userId) != null ? "master" : "user");
        e.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format(new java.util.Date(q.get("createTime").getAsLong())));
        int answers = 0;
        for (JsonObject a : Out.rows(store.table("answers"))) {
            if (Out.num(a, "questionId") == Out.num(q, "id")) {
                answers++;
            }
        }
        e.addProperty("answerCount", String.valueOf(answers));
        return e;
    }

    /** The masters' courses (table masterCourses joined with courses), newest record first. */
    private static List<JsonObject> masterCourses(Store store) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rows = Out.rows(store.table("masterCourses"));
        rows.sort(Comparator.comparingInt((JsonObject m) -> Out.num(m, "id")).reversed());
        for (JsonObject m : rows) {
            JsonObject c = Store.find(store.table("courses"), "id", Out.num(m, "courseId"));
            if (c == null) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", String.valueOf(Out.num(m, "id")));
            e.addProperty("masterId", Out.num(m, "masterId"));
            e.addProperty("courseId", Out.num(c, "id"));
            e.addProperty("courseName", Out.str(c, "name"));
            e.addProperty("courseType", Out.str(c, "courseType"));
            JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(c, "id"));
            e.addProperty("contentType", res == null ? 0 : Out.num(res, "contentType"));
            e.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
            e.addProperty("serialStatus", Out.str(c, "serialStatus"));
            e.addProperty("internalCourse", Out.bool(c, "internalCourse"));
            out.add(e);
        }
        return out;
    }
}
