// Part of the backend stand-in (see BackendServer): organisations (home page, categories, course
// lists, bulletins, applying to join, invitations, the Org tab of the user's organisations).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Endpoints:
 * <ul>
 * <li>/org/list → OrgListBean {recommandOrgList[{orgId, orgName, orgDomain, orgImage, displayOrder}],
 * orgList[{id, name, logoImageUrl}]}.</li>
 * <li>/org/home [orgId] → OrgDetailBean: org {id, name, summary, remark, apply, applyStatus (of the
 * signed-in user)}, imagesList, popList (the banners), bulletinList (newest 5), liveList (the live
 * courses of the org), recommendList (one group per course kind the org has: 0 mooc, 1 practice, 2
 * content), defaultCourseList / defaultContentList.</li>
 * <li>/org/category/list [orgId, type?] → CategoryListBean {moocCategoryList, practiceCategoryList}
 * and ExploreCategoryBean {categoryList[{id, name, subList}] of type course|mooc|practice,
 * chargeList}: the categories of the org's courses.</li>
 * <li>/org/category/searchCourse [orgId ("0" every org), type mooc|practice|content, categoryId
 * ("0"/"-1" all; for content the media type 0|1|2), chargeId (-1|all all, 0|free free, 1|pay
 * paid: the price menu sends the words, the filter screen's charge list the numbers), sort
 * (hot|new|publishTime|price|all), pageNum from 0, pageSize] → MoreCourseBean {courseList{total,
 * pageNo, pageSize, totalPage, elements}}.</li>
 * <li>/org/bulletin/list [orgId, pageNo from 0, pageSize] → OrgBulletinListBean {total, elements}.</li>
 * <li>/private/course/list [orgId, courseType, publishTime (cursor: older than)] → OpenCourseBean
 * {courseList} (10 a page).</li>
 * <li>Applying (login needed, HTTP 401 otherwise): /private/identity/commit [orgId, form fields,
 * files] stores the application (status 0, under review) with its uploaded files;
 * /private/identity/list → MyOrgListBean {orgList[OrgItemBean]}; /private/identity/searchOrg [name]
 * → SearchOrgBean; /identity/agree, /identity/disagree [orgId] answer an invitation (3 → 1 | 5);
 * /identity/exit [orgId] leaves (1 → 4).</li>
 * <li>/private/identity/home [orgId?] (the Org tab) → MyOrgListHomeBean {myOrgList (member orgs),
 * orgList (recommended orgs), courseList{pageSize, elements} (courses of orgId, else of the first
 * member org)}.</li>
 * <li>/mobile/getUploadParams → {uploadParams{url, formData{key}}}; a multipart POST of key + file
 * to that url (/upload) stores the file and answers BaseBean {key, url}. Registered only if no other
 * module serves them.</li>
 * </ul>
 * Tables: orgs {id, name, domain, logoImageUrl, recommend, displayOrder, summary, remark (HTML),
 * images, banners[{contentType, contentId, name, url, publishType}]}; bulletins {id, orgId, title,
 * content, updateTime}; identities {id, userId, orgId, status (applyStatus: 0 under review, 1
 * member, 2 refused, 3 invited, 4 left, 5 invitation declined), applyDate, form{...}, files{field:
 * url}}; courses, categories, resources, liveCourses (read).
 */
public class OrganizationHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/org/list", r -> {
            List<JsonObject> orgs = Out.rows(store.table("orgs"));
            orgs.sort(Comparator.comparingInt(o -> Out.num(o, "displayOrder")));
            JsonArray recommended = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonObject org : orgs) {
                if (Out.bool(org, "recommend")) {
                    JsonObject e = new JsonObject();
                    e.addProperty("orgId", Out.num(org, "id"));
                    e.addProperty("orgName", Out.str(org, "name"));
                    e.addProperty("orgDomain", Out.str(org, "domain"));
                    e.addProperty("orgImage", Out.str(org, "logoImageUrl"));
                    e.addProperty("displayOrder", Out.num(org, "displayOrder"));
                    recommended.add(e);
                }
                all.add(Out.pick(org, "id", "name", "logoImageUrl"));
            }
            JsonObject o = Out.ok();
            o.add("recommandOrgList", recommended);
            o.add("orgList", all);
            return o;
        });

        server.on("/org/home", r -> {
            JsonObject org = Store.find(store.table("orgs"), "id", r.param("orgId"));
            if (org == null) {
                return Out.fail("机构不存在");
            }
            int orgId = Out.num(org, "id");
            JsonObject user = r.user();
            int status = applyStatus(store, user, orgId);
            JsonObject o = Out.ok();
            JsonObject e = Out.pick(org, "id", "name", "summary", "remark", "logoImageUrl");
            e.addProperty("apply", status == 1);
            e.addProperty("applyStatus", status);
            o.add("org", e);
            o.add("imagesList", org.has("images") ? org.get("images").deepCopy() : new JsonArray());
            JsonArray pops = new JsonArray();
            if (org.has("banners")) {
                for (JsonObject b : Out.rows(org.getAsJsonArray("banners"))) {
                    pops.add(Out.pick(b, "contentId", "contentType", "name", "publishType", "url"));
                }
            }
            o.add("popList", pops);
            List<JsonObject> bulletins = bulletins(store, orgId);
            JsonArray bl = new JsonArray();
            for (JsonObject b : Out.slice(bulletins, 0, 5, 0)) {
                bl.add(Out.pick(b, "id", "title", "content", "updateTime"));
            }
            o.add("bulletinList", bl);

            JsonArray lives = new JsonArray();
            for (JsonObject l : Out.rows(store.table("liveCourses"))) {
                if (Out.num(l, "orgId") == orgId) {
                    JsonObject le = new JsonObject();
                    le.addProperty("courseId", Out.num(l, "id"));
                    le.addProperty("orgId", String.valueOf(orgId));
                    le.addProperty("name", Out.str(l, "name"));
                    le.addProperty("coverImageUrl", Out.str(l, "coverImageUrl"));
                    le.addProperty("price", priceText(l));
                    le.addProperty("duration", 0);
                    le.addProperty("serialStatus", "");
                    le.addProperty("isPrivate", Out.bool(l, "isPrivate"));
                    lives.add(le);
                }
            }
            o.add("liveList", elements(lives));

            JsonArray groups = new JsonArray();
            String[][] kinds = {{"mooc", "网络课程", "0"}, {"practice", "实训课程", "1"}, {"content", "内容分享", "2"}};
            JsonArray defaultCourses = new JsonArray();
            JsonArray defaultContents = new JsonArray();
            for (String[] kind : kinds) {
                List<JsonObject> list = courses(store, String.valueOf(orgId), kind[0], "", "-1", "hot");
                if (list.isEmpty()) {
                    continue;
                }
                JsonObject g = new JsonObject();
                g.addProperty("name", kind[1]);
                g.addProperty("orgId", orgId);
                g.addProperty("contentType", Integer.parseInt(kind[2]));
                JsonArray cl = new JsonArray();
                for (JsonObject c : Out.slice(list, 0, 4, 0)) {
                    cl.add(contentItem(store, c));
                    if ("mooc".equals(kind[0])) {
                        defaultCourses.add(homeItem(store, c));
                    } else if ("content".equals(kind[0])) {
                        defaultContents.add(homeItem(store, c));
                    }
                }
                g.add("contentList", cl);
                groups.add(g);
            }
            o.add("recommendList", groups);
            o.add("defaultCourseList", elements(defaultCourses));
            o.add("defaultContentList", elements(defaultContents));
            return o;
        });

        server.on("/org/category/list", r -> {
            String orgId = r.param("orgId", "0");
            JsonObject o = Out.ok();
            o.add("moocCategoryList", flatCategories(store, orgId, "mooc"));
            o.add("practiceCategoryList", flatCategories(store, orgId, "practice"));
            String type = r.param("type", "course");
            o.add("categoryList", treeCategories(store, orgId, "course".equals(type) ? "mooc" : type));
            JsonArray charges = new JsonArray();
            String[] names = {"免费", "付费"};
            for (int i = 0; i < names.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", i);
                c.addProperty("name", names[i]);
                charges.add(c);
            }
            o.add("chargeList", charges);
            return o;
        });

        server.on("/org/category/searchCourse", r -> {
            List<JsonObject> list = courses(store, r.param("orgId", "0"), r.param("type", "mooc"),
                    r.param("categoryId", "0"), r.param("chargeId", "-1"), r.param("sort", "all"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : list) {
                items.add(moreItem(store, c));
            }
            int pageNum = r.intParam("pageNum", 0);
            int pageSize = r.intParam("pageSize", 10);
            JsonObject page = Out.page(items, pageNum, pageSize, 0);
            page.addProperty("total", items.size());
            JsonObject o = Out.ok();
            o.add("courseList", page);
            return o;
        });

        server.on("/org/bulletin/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            String orgId = r.param("orgId");
            for (JsonObject b : orgId == null ? sortedBulletins(Out.rows(store.table("bulletins")))
                    : bulletins(store, Num.parse(orgId))) {
                all.add(Out.pick(b, "id", "orgId", "title", "content", "updateTime"));
            }
            JsonObject page = Out.page(all, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0);
            JsonObject o = Out.ok();
            o.addProperty("total", all.size());
            o.add("elements", page.get("elements"));
            return o;
        });

        server.on("/private/course/list", r -> {
            String orgId = r.param("orgId", "0");
            String type = r.param("courseType", "mooc");
            long before = Num.parseLong(r.param("publishTime", "0"));
            List<JsonObject> list = courses(store, orgId, type, "", "-1", "new");
            JsonArray out = new JsonArray();
            for (JsonObject c : list) {
                long t = c.has("publishTime") ? c.get("publishTime").getAsLong() : 0;
                if (before > 0 && t >= before) {
                    continue;
                }
                if (out.size() == 10) {
                    break;
                }
                JsonObject e = Out.pick(c, "id", "orgId", "name", "summary", "coverImageUrl", "learnCount", "publishTime");
                e.addProperty("orgName", orgName(store, Out.num(c, "orgId")));
                e.addProperty("coverImage", Out.str(c, "coverImageUrl"));
                e.addProperty("type", Out.str(c, "courseType"));
                out.add(e);
            }
            JsonObject o = Out.ok();
            o.add("courseList", out);
            o.addProperty("more", out.size() == 10);
            return o;
        });

        // ---- applying to join, invitations ----

        server.on("/private/identity/commit", r -> {
            JsonObject user = r.requireUser();
            JsonObject org = Store.find(store.table("orgs"), "id", r.param("orgId"));
            if (org == null) {
                return Out.fail("机构不存在");
            }
            if (r.param("name", "").trim().isEmpty()) {
                return Out.fail("请输入姓名");
            }
            if (r.param("mobilephone", "").trim().isEmpty()) {
                return Out.fail("请输入手机号");
            }
            int orgId = Out.num(org, "id");
            JsonObject identity = identity(store, Out.num(user, "id"), orgId);
            int status = identity == null ? -1 : Out.num(identity, "status");
            if (status == 0) {
                return Out.fail("您的信息已提交，请等待机构管理员审核");
            }
            if (status == 1) {
                return Out.fail("您已是该机构学员");
            }
            JsonArray table = store.table("identities");
            if (identity == null) {
                identity = new JsonObject();
                identity.addProperty("id", Store.nextId(table));
                identity.addProperty("userId", Out.num(user, "id"));
                identity.addProperty("orgId", orgId);
                table.add(identity);
            }
            JsonObject form = new JsonObject();
            for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
                if (!"access_token".equals(p.getKey()) && !"orgId".equals(p.getKey()) && !p.getValue().isEmpty()) {
                    form.addProperty(p.getKey(), p.getValue().get(0));
                }
            }
            JsonObject files = new JsonObject();
            for (Map.Entry<String, Req.Upload> f : r.files.entrySet()) {
                String name = "identity-" + Out.num(identity, "id") + "-" + f.getKey() + "-" + safe(f.getValue().fileName);
                files.addProperty(f.getKey(), store.putFile(name, f.getValue().bytes));
            }
            identity.addProperty("status", 0);
            identity.addProperty("applyDate", System.currentTimeMillis());
            identity.add("form", form);
            identity.add("files", files);
            return Out.ok();
        });

        server.on("/private/identity/list", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject i : Out.rows(store.table("identities"))) {
                if (Out.num(i, "userId") == Out.num(user, "id")) {
                    mine.add(i);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject i) -> i.get("applyDate").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject i : mine) {
                list.add(orgItem(store, Out.num(i, "orgId"), i));
            }
            JsonObject o = Out.ok();
            o.add("orgList", list);
            return o;
        });

        server.on("/private/identity/searchOrg", r -> {
            JsonObject user = r.requireUser();
            String name = r.param("name", "").trim();
            if (name.isEmpty()) {
                return Out.fail("请输入机构名称");
            }
            JsonArray list = new JsonArray();
            for (JsonObject org : Out.rows(store.table("orgs"))) {
                if (String.valueOf(Out.str(org, "name")).contains(name)) {
                    list.add(orgItem(store, Out.num(org, "id"), identity(store, Out.num(user, "id"), Out.num(org, "id"))));
                }
            }
            JsonObject o = Out.ok();
            o.add("orgList", list);
            return o;
        });

        server.on("/identity/agree", r -> answerInvitation(store, r, 1));
        server.on("/identity/disagree", r -> answerInvitation(store, r, 5));

        server.on("/identity/exit", r -> {
            JsonObject user = r.requireUser();
            JsonObject identity = identity(store, Out.num(user, "id"), Num.parse(r.param("orgId", "0")));
            if (identity == null || Out.num(identity, "status") != 1) {
                return Out.fail("您不是该机构学员");
            }
            identity.addProperty("status", 4);
            return Out.ok();
        });

        server.on("/private/identity/home", r -> {
            JsonObject user = r.requireUser();
            JsonArray myOrgs = new JsonArray();
            for (JsonObject i : Out.rows(store.table("identities"))) {
                if (Out.num(i, "userId") == Out.num(user, "id") && Out.num(i, "status") == 1) {
                    JsonObject org = Store.find(store.table("orgs"), "id", Out.num(i, "orgId"));
                    if (org != null) {
                        myOrgs.add(Out.pick(org, "id", "name", "logoImageUrl"));
                    }
                }
            }
            JsonArray recommended = new JsonArray();
            List<JsonObject> orgs = Out.rows(store.table("orgs"));
            orgs.sort(Comparator.comparingInt(o -> Out.num(o, "displayOrder")));
            for (JsonObject org : orgs) {
                if (Out.bool(org, "recommend")) {
                    recommended.add(Out.pick(org, "id", "name", "logoImageUrl"));
                }
            }
            JsonObject o = Out.ok();
            o.add("myOrgList", myOrgs);
            o.add("orgList", recommended);
            String orgId = r.param("orgId", "");
            if (orgId.isEmpty() && myOrgs.size() > 0) {
                orgId = myOrgs.get(0).getAsJsonObject().get("id").getAsString();
            }
            if (!orgId.isEmpty()) {
                JsonArray els = new JsonArray();
                for (JsonObject c : Out.slice(courses(store, orgId, "mooc", "", "-1", "hot"), 0, 6, 0)) {
                    JsonObject e = Out.pick(c, "id", "orgId", "name", "coverImageUrl", "learnCount");
                    e.addProperty("price", priceText(c));
                    e.addProperty("orgName", orgName(store, Out.num(c, "orgId")));
                    els.add(e);
                }
                JsonObject cl = new JsonObject();
                cl.addProperty("pageSize", els.size());
                cl.add("elements", els);
                o.add("courseList", cl);
            }
            return o;
        });

        // ---- uploads (the application form's picture) ----

        onceOn(server, "/mobile/getUploadParams", r -> {
            JsonObject user = r.requireUser();
            String key = "upload-" + Long.toHexString(store.random.nextLong() & Long.MAX_VALUE);
            store.kv.put("upload:" + key, String.valueOf(Out.num(user, "id")));
            JsonObject form = new JsonObject();
            form.addProperty("key", key);
            JsonObject params = new JsonObject();
            params.addProperty("url", store.baseUrl() + "upload");
            params.add("formData", form);
            JsonObject o = Out.ok();
            o.add("uploadParams", params);
            return o;
        });

        onceOn(server, "/upload", r -> {
            String key = r.param("key", "");
            if (store.kv.get("upload:" + key) == null) {
                return Out.fail("上传凭证无效");
            }
            Req.Upload file = r.files.get("file");
            if (file == null) {
                return Out.fail("请选择文件");
            }
            store.kv.remove("upload:" + key);
            JsonObject o = Out.ok();
            o.addProperty("key", key);
            o.addProperty("url", store.putFile(key + "-" + safe(file.fileName), file.bytes));
            return o;
        });
    }

    /** Registers a path unless another module already serves it. */
    static void onceOn(BackendServer server, String path, BackendServer.Handler h) {
        try {
            server.on(path, h);
        } catch (IllegalStateException servedElsewhere) {
            // another module answers this path
        }
    }

    private static Object answerInvitation(Store store, Req r, int newStatus) {
        JsonObject user = r.requireUser();
        JsonObject identity = identity(store, Out.num(user, "id"), Num.parse(r.param("orgId", "0")));
        if (identity == null || Out.num(identity, "status") != 3) {
            return Out.fail("没有待确认的邀请");
        }
        identity.addProperty("status", newStatus);
        identity.addProperty("applyDate", System.currentTimeMillis());
        return Out.ok();
    }

    // ---- helpers shared with the order and practice handlers ----

    /** The user's identity row for the org, or null. */
    static JsonObject identity(Store store, int userId, int orgId) {
        for (JsonObject i : Out.rows(store.table("identities"))) {
            if (Out.num(i, "userId") == userId && Out.num(i, "orgId") == orgId) {
                return i;
            }
        }
        return null;
    }

    /** The user's applyStatus with the org: -1 without a user or an identity. */
    static int applyStatus(Store store, JsonObject user, int orgId) {
        JsonObject i = user == null ? null : identity(store, Out.num(user, "id"), orgId);
        return i == null ? -1 : Out.num(i, "status");
    }

    static String orgName(Store store, int orgId) {
        JsonObject org = Store.find(store.table("orgs"), "id", orgId);
        return org == null ? "" : Out.str(org, "name");
    }

    /** "49.00" */
    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "免费" or "¥49.00" */
    static String priceText(JsonObject c) {
        double p = ExploreHandler.price(c);
        return p == 0 ? "免费" : "¥" + money(p);
    }

    /** A content course's media type: 0 video, 1 audio, 2 document. */
    static int mediaType(Store store, JsonObject c) {
        JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(c, "id"));
        if (res != null) {
            return Out.num(res, "contentType");
        }
        String t = String.valueOf(Out.str(c, "contentType"));
        return "audio".equals(t) ? 1 : "doc".equals(t) ? 2 : 0;
    }

    /**
     * Courses of an org ("0": every org) and kind, in a category (with its children) or for
     * content a media type, free/paid, sorted.
     */
    static List<JsonObject> courses(Store store, String orgId, String type, String categoryId, String chargeId, String sort) {
        List<JsonObject> out = new ArrayList<>();
        int cat = Num.parse(categoryId);
        for (JsonObject c : Out.rows(store.table("courses"))) {
            if (!"0".equals(orgId) && !orgId.isEmpty() && !orgId.equals(String.valueOf(Out.num(c, "orgId")))) {
                continue;
            }
            if (!type.equals(Out.str(c, "courseType"))) {
                continue;
            }
            if ("content".equals(type)) {
                if (cat >= 0 && !categoryId.isEmpty() && mediaType(store, c) != cat) {
                    continue;
                }
            } else if (cat > 0 && !ExploreHandler.inCategory(store, Out.num(c, "categoryId"), cat)) {
                continue;
            }
            boolean free = "0".equals(chargeId) || "free".equals(chargeId);
            boolean paid = "1".equals(chargeId) || "pay".equals(chargeId);
            if (free && ExploreHandler.price(c) > 0 || paid && ExploreHandler.price(c) == 0) {
                continue;
            }
            out.add(c);
        }
        if ("hot".equals(sort)) {
            out.sort(Comparator.comparingInt((JsonObject c) -> Out.num(c, "learnCount")).reversed());
        } else if ("new".equals(sort) || "publishTime".equals(sort) || "time".equals(sort)) {
            out.sort(Comparator.comparingLong((JsonObject c) -> c.has("publishTime") ? c.get("publishTime").getAsLong() : 0).reversed());
        } else if ("price".equals(sort)) {
            out.sort(Comparator.comparingDouble(ExploreHandler::price));
        }
        return out;
    }

    private static List<JsonObject> bulletins(Store store, int orgId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : Out.rows(store.table("bulletins"))) {
            if (Out.num(b, "orgId") == orgId) {
                l.add(b);
            }
        }
        return sortedBulletins(l);
    }

    private static List<JsonObject> sortedBulletins(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject b) -> b.get("updateTime").getAsLong()).reversed());
        return l;
    }

    private static JsonObject elements(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("elements", list);
        return o;
    }

    /** OrgDetailBean.RecommendListEntity.ContentListEntity */
    private static JsonObject contentItem(Store store, JsonObject c) {
        JsonObject e = new JsonObject();
        e.addProperty("courseId", Out.num(c, "id"));
        e.addProperty("courseName", Out.str(c, "name"));
        e.addProperty("courseCoverImage", Out.str(c, "coverImageUrl"));
        e.addProperty("courseType", Out.str(c, "courseType"));
        e.addProperty("courseContentType", String.valueOf(mediaType(store, c)));
        e.addProperty("coursePrice", priceText(c));
        e.addProperty("courseDuration", Out.num(c, "duration") + "分钟");
        e.addProperty("publishType", "org");
        e.addProperty("serialStatus", serial(c));
        e.addProperty("isPrivate", Out.bool(c, "internalCourse"));
        return e;
    }

    /** OrgDetailBean.Bean.ElementsBean */
    private static JsonObject homeItem(Store store, JsonObject c) {
        JsonObject e = new JsonObject();
        e.addProperty("courseId", Out.num(c, "id"));
        e.addProperty("orgId", String.valueOf(Out.num(c, "orgId")));
        e.addProperty("name", Out.str(c, "name"));
        e.addProperty("coverImageUrl", Out.str(c, "coverImageUrl"));
        e.addProperty("price", priceText(c));
        e.addProperty("duration", Out.num(c, "duration"));
        e.addProperty("contentType", mediaType(store, c));
        e.addProperty("serialStatus", serial(c));
        e.addProperty("isPrivate", Out.bool(c, "internalCourse"));
        e.addProperty("internalCourse", Out.bool(c, "internalCourse"));
        return e;
    }

    /** MoreCourseBean.CourseListEntity.ElementsEntity */
    private static JsonObject moreItem(Store store, JsonObject c) {
        JsonObject e = Out.pick(c, "id", "orgId", "name", "summary", "coverImageUrl", "learnCount", "duration",
                "publishTime", "categoryId", "internalCourse");
        e.addProperty("channelId", Out.num(c, "orgId"));
        e.addProperty("orgName", orgName(store, Out.num(c, "orgId")));
        e.addProperty("coverImage", Out.str(c, "coverImageUrl"));
        e.addProperty("type", Out.str(c, "courseType"));
        e.addProperty("price", money(ExploreHandler.price(c)));
        e.addProperty("serialStatus", "serial".equals(Out.str(c, "serialStatus")) ? "0" : "1");
        e.addProperty("publishType", "org");
        e.addProperty("isPrivate", Out.bool(c, "internalCourse") ? 1 : 0);
        e.addProperty("contentType", String.valueOf(mediaType(store, c)));
        return e;
    }

    private static String serial(JsonObject c) {
        return "serial".equals(Out.str(c, "serialStatus")) ? "连载中" : "已完结";
    }

    /** OrgItemBean for an org and the user's identity (null: never applied). */
    private static JsonObject orgItem(Store store, int orgId, JsonObject identity) {
        JsonObject e = new JsonObject();
        e.addProperty("id", orgId);
        e.addProperty("name", orgName(store, orgId));
        e.addProperty("orgName", orgName(store, orgId));
        e.addProperty("applyStatus", identity == null ? -1 : Out.num(identity, "status"));
        e.addProperty("applyDate", identity == null || !identity.has("applyDate") ? 0 : identity.get("applyDate").getAsLong());
        return e;
    }

    /** CategoryBean rows: the categories the org's courses of a kind are filed under. */
    private static JsonArray flatCategories(Store store, String orgId, String type) {
        JsonArray out = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject c : courses(store, orgId, type, "", "-1", "all")) {
            int id = Out.num(c, "categoryId");
            JsonObject cat = Store.find(store.table("categories"), "id", id);
            if (cat == null || seen.contains(id)) {
                continue;
            }
            seen.add(id);
            JsonObject e = Out.pick(cat, "id", "name");
            e.addProperty("type", type);
            e.addProperty("orgId", Num.parse(orgId));
            out.add(e);
        }
        return out;
    }

    /** ExploreCategoryBean.CategoryListEntity rows: top categories holding the org's courses. */
    private static JsonArray treeCategories(Store store, String orgId, String type) {
        JsonArray out = new JsonArray();
        List<JsonObject> courses = courses(store, orgId, type, "", "-1", "all");
        for (JsonObject top : Out.rows(store.table("categories"))) {
            if (Out.num(top, "parentId") != 0) {
                continue;
            }
            boolean any = false;
            JsonArray subs = new JsonArray();
            for (JsonObject sub : Out.rows(store.table("categories"))) {
                if (Out.num(sub, "parentId") != Out.num(top, "id")) {
                    continue;
                }
                for (JsonObject c : courses) {
                    if (ExploreHandler.inCategory(store, Out.num(c, "categoryId"), Out.num(sub, "id"))) {
                        subs.add(Out.pick(sub, "id", "name"));
                        break;
                    }
                }
            }
            for (JsonObject c : courses) {
                any |= ExploreHandler.inCategory(store, Out.num(c, "categoryId"), Out.num(top, "id"));
            }
            if (any) {
                JsonObject e = Out.pick(top, "id", "name");
                e.add("subList", subs);
                out.add(e);
            }
        }
        return out;
    }

    /** Lenient number parsing for request parameters. */
    static final class Num {
        private Num() {
        }

        static int parse(String s) {
            try {
                return s == null ? -1 : Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        static long parseLong(String s) {
            try {
                return s == null ? 0 : Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static String safe(String fileName) {
        return fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
