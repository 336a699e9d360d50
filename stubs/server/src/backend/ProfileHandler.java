// Part of the backend stand-in (see BackendServer): the signed-in user's profile, settings,
// messages, credits, feedback, certificates and QR codes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * <ul>
 * <li>/mobile/userinfo (NetConfig.userInfo): GET answers UserInfoBean {success, user{...},
 * master{id, recommand} (only for a master; user.userType is then "master"), msgUnreadCount ("0",
 * a string)}; POST stores the profile fields sent (NetManage fixUserInfo/fixName/fixPhone/fixEmail/...
 * send one each). Both need a valid token (HTTP 401 otherwise).</li>
 * <li>password: /pwd/check [oldPwd] → {result: whether it matches}, /pwd/modify [oldPwd, newPwd]; phone: /bindPhone/sendVerifyCode
 * [mobilephone] (the code is kept under "sms:&lt;phone&gt;", BackendServer.lastSmsCode),
 * /bindPhone/bind [mobilephone, verifyCode]; third-party accounts: /oauth2/bind [type qq|wechat|weibo (or sinaweibo),
 * openId, nickName] → {bindSuccess}, /oauth2/unbind [type] → {unbindSuccess}. All need a login.</li>
 * <li>messages (table messages {id, userId, templateId, elementId, param, content, read,
 * operationTime}): /msg/getUnreadCount, /msg/list [pageNo from 0, pageSize] → NotificationListBean
 * {msgNoticeList}, newest first; /msg/updateStatus and /msg/delete [msgNoticeId] (own messages
 * only).</li>
 * <li>/mobile/city → CityListBean (table cities); /user/action/dailyList → ActionListBean: the
 * credit tasks (table actions) with today's time from userActions (written by
 * /user/action/report) or 0.</li>
 * <li>/upload (multipart, field "file", repeated) → UploadFilesBean {key, keys, url}: the files are
 * kept and served under files/&lt;key&gt;; a form from /mobile/getUploadParams sends its issued key
 * (used once) and gets that key back; /mobile/feedback [content, contact, clientType, images*]
 * stores the feedback (table feedback); neither needs a login.</li>
 * <li>certificates (tables certProjects, certPositions, certUsers {projectId, userId, joinTime,
 * status 0 in progress / 1 finished, certStatus 1 issuable, certCode, pubDate, certImageUrl},
 * certUserInfo {userId, realName, idCard}): cert/project/user/index [status] → MyCertBean;
 * cert/project/user/cert [projectId] → CertificateDetailBean; cert/project/user/info/save
 * [projectId, realName, idCard] stores the real-name data and issues the certificate;
 * /cert/position/detail [id] → HotStationBean (no login).</li>
 * <li>/qrcode [code] → BaseBean {type course|video, id, name, url, size, duration} (table
 * qrcodes {code, type, courseId}).</li>
 * </ul>
 */
public class ProfileHandler implements Module {

    /** The fields of UserInfoBean.UserEntity. */
    static final String[] USER_FIELDS = {
            "id", "uid", "nickName", "name", "avatar", "mobilephone", "email", "gender", "birthday", "city",
            "education", "idCard", "sign", "qq", "qqName", "wechat", "wechatName", "weibo", "weiboName",
            "credit", "diamond", "userType"
    };

    /** What POST /mobile/userinfo may change. */
    static final String[] EDITABLE = {
            "nickName", "avatar", "sign", "gender", "city", "name", "mobilephone", "email", "education",
            "birthday", "idCard"
    };

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/mobile/userinfo", r -> {
            JsonObject u = r.requireUser();
            if (r.isPost()) {
                for (String f : EDITABLE) {
                    String v = r.param(f);
                    if (v != null) {
                        u.addProperty(f, v);
                    }
                }
                // GenderActivity sends the code 0 / 1 / 2; the profile carries the text it compares with.
                String gender = r.param("gender");
                if (gender != null && gender.matches("[012]")) {
                    u.addProperty("gender", new String[]{"保密", "男", "女"}[Integer.parseInt(gender)]);
                }
                return Out.ok();
            }
            JsonObject o = Out.ok();
            JsonObject user = Out.pick(u, USER_FIELDS);
            user.addProperty("userType", u.has("master") ? "master" : "user");
            o.add("user", user);
            if (u.has("master")) {
                o.add("master", u.get("master").deepCopy());
            }
            o.addProperty("msgUnreadCount", String.valueOf(unread(store, u)));
            return o;
        });

        // ---- password, phone, third-party accounts ----

        // CheckOldPwdControl goes on only when success and result are both true.
        server.on("/pwd/check", r -> {
            JsonObject u = r.requireUser();
            JsonObject o = Out.ok();
            o.addProperty("result", r.param("oldPwd", "").equals(Out.str(u, "password")));
            return o;
        });

        server.on("/pwd/modify", r -> {
            JsonObject u = r.requireUser();
            if (!r.param("oldPwd", "").equals(Out.str(u, "password"))) {
                return Out.fail("原密码错误");
            }
            String newPwd = r.param("newPwd", "");
            if (newPwd.isEmpty()) {
                return Out.fail("请输入新密码");
            }
            u.addProperty("password", newPwd);
            return Out.ok();
        });

        server.on("/bindPhone/sendVerifyCode", r -> {
            JsonObject u = r.requireUser();
            String phone = r.param("mobilephone", "");
            if (phone.isEmpty()) {
                return Out.fail("请输入手机号");
            }
            JsonObject owner = Store.find(store.table("users"), "mobilephone", phone);
            if (owner != null && owner != u) {
                return Out.fail("该手机号已被绑定");
            }
            store.kv.put("sms:" + phone, store.digits(6));
            return Out.ok();
        });

        server.on("/bindPhone/bind", r -> {
            JsonObject u = r.requireUser();
            String phone = r.param("mobilephone", "");
            String expected = store.kv.get("sms:" + phone);
            if (expected == null || !expected.equals(r.param("verifyCode"))) {
                return Out.fail("验证码错误");
            }
            JsonObject owner = Store.find(store.table("users"), "mobilephone", phone);
            if (owner != null && owner != u) {
                return Out.fail("该手机号已被绑定");
            }
            store.kv.remove("sms:" + phone);
            u.addProperty("mobilephone", phone);
            return Out.ok();
        });

        server.on("/oauth2/bind", r -> {
            JsonObject u = r.requireUser();
            // BindAccountActivity sends the ShareSDK platform name: "sinaweibo" for Weibo.
            String type = r.param("type", "").toLowerCase().replace("sinaweibo", "weibo");
            String openId = r.param("openId", "");
            if (!isOauthType(type) || openId.isEmpty()) {
                return Out.fail("参数错误");
            }
            JsonObject o = Out.ok();
            for (JsonObject other : Out.rows(store.table("users"))) {
                if (other != u && other.has("oauth") && openId.equals(Out.str(other.getAsJsonObject("oauth"), type))) {
                    o.addProperty("bindSuccess", false);
                    return o;
                }
            }
            if (!u.has("oauth")) {
                u.add("oauth", new JsonObject());
            }
            u.getAsJsonObject("oauth").addProperty(type, openId);
            u.addProperty(type, openId);
            u.addProperty(type + "Name", r.param("nickName", openId));
            o.addProperty("bindSuccess", true);
            return o;
        });

        server.on("/oauth2/unbind", r -> {
            JsonObject u = r.requireUser();
            String type = r.param("type", "").toLowerCase();
            if (!isOauthType(type)) {
                return Out.fail("参数错误");
            }
            JsonObject o = Out.ok();
            boolean bound = u.has("oauth") && u.getAsJsonObject("oauth").has(type);
            if (bound) {
                u.getAsJsonObject("oauth").remove(type);
            }
            u.addProperty(type, "");
            u.addProperty(type + "Name", "");
            o.addProperty("unbindSuccess", bound);
            return o;
        });

        // ---- messages ----

        server.on("/msg/getUnreadCount", r -> {
            JsonObject u = r.requireUser();
            JsonObject o = Out.ok();
            o.addProperty("msgUnreadCount", String.valueOf(unread(store, u)));
            return o;
        });

        server.on("/msg/list", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : Out.rows(store.table("messages"))) {
                if (Out.num(m, "userId") == Out.num(u, "id")) {
                    mine.add(m);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("operationTime").getAsLong()).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : mine) {
                JsonObject e = Out.pick(m, "id", "templateId", "elementId", "param", "content", "operationTime");
                e.addProperty("isRead", Out.bool(m, "read") ? 1 : 0);
                items.add(e);
            }
            JsonObject o = Out.ok();
            o.add("msgNoticeList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/msg/updateStatus", r -> {
            JsonObject m = ownMessage(store, r);
            if (m == null) {
                return Out.fail("消息不存在");
            }
            m.addProperty("read", true);
            return Out.ok();
        });

        server.on("/msg/delete", r -> {
            JsonObject m = ownMessage(store, r);
            if (m == null) {
                return Out.fail("消息不存在");
            }
            store.table("messages").remove(m);
            return Out.ok();
        });

        // ---- cities, daily credit tasks ----

        server.on("/mobile/city", r -> {
            JsonObject o = Out.ok();
            o.add("cityList", store.table("cities").deepCopy());
            return o;
        });

        server.on("/user/action/dailyList", r -> {
            JsonObject u = r.requireUser();
            long now = System.currentTimeMillis();
            long dayStart = now - Math.floorMod(now + TimeZone.getDefault().getOffset(now), DAY_MS);
            JsonArray list = new JsonArray();
            for (JsonObject a : Out.rows(store.table("actions"))) {
                JsonObject e = Out.pick(a, "action", "actionName", "credit");
                long done = 0;
                for (JsonObject ua : Out.rows(store.table("userActions"))) {
                    if (Out.num(ua, "userId") == Out.num(u, "id") && Out.str(a, "action").equals(Out.str(ua, "action"))
                            && ua.get("createTime").getAsLong() >= dayStart) {
                        done = ua.get("createTime").getAsLong();
                    }
                }
                e.addProperty("createTime", done);
                list.add(e);
            }
            JsonObject o = Out.ok();
            o.add("actionList", list);
            return o;
        });

        // ---- uploads and feedback ----

        server.on("/upload", r -> {
            // A form from /mobile/getUploadParams (ApplyOrgActivity) carries the key issued for it.
            String issued = r.param("key");
            if (issued != null && store.kv.remove("upload:" + issued) == null) {
                return Out.fail("上传凭证无效");
            }
            if (r.files.isEmpty()) {
                return Out.fail("请选择文件");
            }
            JsonArray keys = new JsonArray();
            String url = null;
            // One key per file received, in the order the parts came.
            for (Req.Upload f : r.uploads) {
                String name = (issued != null ? issued : "upload/" + store.digits(8)) + "-"
                        + f.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                String u = store.putFile(name, f.bytes);
                url = url == null ? u : url;
                keys.add(issued != null ? issued : name);
            }
            JsonObject o = Out.ok();
            o.addProperty("key", keys.get(0).getAsString());
            o.add("keys", keys);
            o.addProperty("url", url);
            return o;
        });

        server.on("/mobile/feedback", r -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty()) {
                return Out.fail("请填写反馈内容");
            }
            JsonArray table = store.table("feedback");
            JsonObject f = new JsonObject();
            f.addProperty("id", Store.nextId(table));
            JsonObject u = r.user();
            f.addProperty("userId", u == null ? 0 : Out.num(u, "id"));
            f.addProperty("content", content);
            f.addProperty("contact", r.param("contact", ""));
            f.addProperty("clientType", r.param("clientType", ""));
            JsonArray images = new JsonArray();
            List<String> sent = r.params.get("images");
            if (sent != null) {
                for (String i : sent) {
                    images.add(i);
                }
            }
            f.add("images", images);
            f.addProperty("createTime", System.currentTimeMillis());
            table.add(f);
            return Out.ok();
        });

        // ---- certificates ----

        server.on("/cert/project/user/index", r -> {
            JsonObject u = r.requireUser();
            String status = r.param("status", "");
            JsonArray certs = new JsonArray();
            JsonArray projects = new JsonArray();
            for (JsonObject cu : certRows(store, u)) {
                JsonObject p = Store.find(store.table("certProjects"), "id", Out.num(cu, "projectId"));
                if (p == null) {
                    continue;
                }
                if (cu.has("certCode")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("projectId", Out.num(p, "id"));
                    c.addProperty("projectName", Out.str(p, "name"));
                    c.addProperty("certCode", Out.str(cu, "certCode"));
                    c.addProperty("certImageUrl", cu.has("certImageUrl") ? Out.str(cu, "certImageUrl") : Out.str(p, "coverImageUrl"));
                    c.addProperty("pubDate", cu.get("pubDate").getAsLong());
                    certs.add(c);
                }
                if (!status.isEmpty() && !status.equals(String.valueOf(Out.num(cu, "status")))) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("projectId", Out.num(p, "id"));
                e.addProperty("projectName", Out.str(p, "name"));
                e.addProperty("projectCoverImageUrl", Out.str(p, "coverImageUrl"));
                e.addProperty("joinTime", cu.get("joinTime").getAsLong());
                e.addProperty("status", Out.num(cu, "status"));
                e.addProperty("certStatus", Out.num(cu, "certStatus"));
                projects.add(e);
            }
            JsonObject o = Out.ok();
            o.addProperty("hasUserInfo", Store.find(store.table("certUserInfo"), "userId", Out.num(u, "id")) != null);
            o.add("certList", certs);
            o.add("projectList", projects);
            return o;
        });

        server.on("/cert/project/user/info/save", r -> {
            JsonObject u = r.requireUser();
            String realName = r.param("realName", "").trim();
            String idCard = r.param("idCard", "").trim();
            if (realName.isEmpty() || idCard.isEmpty()) {
                return Out.fail("请填写姓名和身份证号");
            }
            JsonObject cu = certRow(store, u, r.param("projectId"));
            if (cu == null || Out.num(cu, "certStatus") != 1) {
                return Out.fail("暂不能申请该证书");
            }
            JsonArray infos = store.table("certUserInfo");
            JsonObject info = Store.find(infos, "userId", Out.num(u, "id"));
            if (info == null) {
                info = new JsonObject();
                info.addProperty("userId", Out.num(u, "id"));
                infos.add(info);
            }
            info.addProperty("realName", realName);
            info.addProperty("idCard", idCard);
            issue(store, cu);
            return Out.ok();
        });

        server.on("/cert/project/user/cert", r -> {
            JsonObject u = r.requireUser();
            JsonObject cu = certRow(store, u, r.param("projectId"));
            JsonObject info = Store.find(store.table("certUserInfo"), "userId", Out.num(u, "id"));
            if (cu == null || Out.num(cu, "certStatus") != 1 || info == null) {
                return Out.fail("证书未发放");
            }
            issue(store, cu);
            JsonObject p = Store.find(store.table("certProjects"), "id", Out.num(cu, "projectId"));
            JsonObject certInfo = new JsonObject();
            certInfo.addProperty("realName", Out.str(info, "realName"));
            certInfo.addProperty("projectName", Out.str(p, "name"));
            certInfo.addProperty("pubDate", cu.get("pubDate").getAsLong());
            certInfo.addProperty("certCode", Out.str(cu, "certCode"));
            certInfo.addProperty("projectOrgName", HomeHandler.orgName(store, p));
            JsonArray positions = new JsonArray();
            for (JsonObject pos : positions(store, p)) {
                JsonObject e = Out.pick(pos, "id", "name", "salary");
                e.addProperty("company", Out.str(p, "companies"));
                positions.add(e);
            }
            JsonObject o = Out.ok();
            o.add("certInfo", certInfo);
            o.addProperty("companies", Out.str(p, "companies"));
            o.add("certProjectPositionList", positions);
            return o;
        });

        server.on("/cert/position/detail", r -> {
            JsonObject pos = Store.find(store.table("certPositions"), "id", r.param("id"));
            if (pos == null) {
                return Out.fail("岗位不存在");
            }
            Set<String> companies = new LinkedHashSet<>();
            JsonArray projects = new JsonArray();
            for (JsonObject p : Out.rows(store.table("certProjects"))) {
                if (!hasPosition(p, Out.num(pos, "id"))) {
                    continue;
                }
                String names = Out.str(p, "companies");
                if (names != null) {
                    for (String c : names.split("[、,，]")) {
                        if (!c.trim().isEmpty()) {
                            companies.add(c.trim());
                        }
                    }
                }
                JsonObject e = Out.pick(p, "id", "name", "coverImageUrl", "status");
                e.addProperty("orgName", HomeHandler.orgName(store, p));
                double price = p.has("price") ? p.get("price").getAsDouble() : 0;
                e.addProperty("price", price == 0 ? "免费" : "¥" + new java.math.BigDecimal(price).setScale(2, java.math.RoundingMode.HALF_UP));
                projects.add(e);
            }
            JsonObject position = Out.pick(pos, "id", "name", "responsibilities", "ability", "salary");
            JsonArray companyList = new JsonArray();
            int id = 1;
            for (String c : companies) {
                JsonObject e = new JsonObject();
                e.addProperty("id", id++);
                e.addProperty("name", c);
                companyList.add(e);
            }
            position.add("companyList", companyList);
            JsonObject o = Out.ok();
            o.add("certPosition", position);
            o.add("projectList", projects);
            return o;
        });

        // ---- QR codes ----

        server.on("/qrcode", r -> {
            JsonObject q = Store.find(store.table("qrcodes"), "code", r.param("code"));
            JsonObject c = q == null ? null : Store.find(store.table("courses"), "id", Out.num(q, "courseId"));
            if (c == null) {
                return Out.fail("无效的二维码");
            }
            JsonObject o = Out.ok();
            o.addProperty("type", Out.str(q, "type"));
            o.addProperty("id", String.valueOf(Out.num(c, "id")));
            o.addProperty("name", Out.str(c, "name"));
            if ("video".equals(Out.str(q, "type"))) {
                JsonObject res = Store.find(store.table("resources"), "courseId", Out.num(c, "id"));
                String file = res == null ? "lesson.mp4" : Out.str(res, "file");
                byte[] bytes = store.file(file);
                o.addProperty("url", store.baseUrl() + "files/" + file);
                o.addProperty("size", String.format("%.2f", (bytes == null ? 0 : bytes.length) / 1048576.0));
                o.addProperty("duration", Out.num(c, "duration") * 60L);
            }
            return o;
        });
    }

    private static boolean isOauthType(String type) {
        return "qq".equals(type) || "wechat".equals(type) || "weibo".equals(type);
    }

    private static int unread(Store store, JsonObject u) {
        int unread = 0;
        for (JsonObject m : Out.rows(store.table("messages"))) {
            if (Out.num(m, "userId") == Out.num(u, "id") && !Out.bool(m, "read")) {
                unread++;
            }
        }
        return unread;
    }

    /** The signed-in user's message named by msgNoticeId, or null. */
    private static JsonObject ownMessage(Store store, Req r) {
        JsonObject u = r.requireUser();
        JsonObject m = Store.find(store.table("messages"), "id", r.param("msgNoticeId"));
        return m != null && Out.num(m, "userId") == Out.num(u, "id") ? m : null;
    }

    /** The user's certification projects (table certUsers), most recently joined first. */
    private static List<JsonObject> certRows(Store store, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cu : Out.rows(store.table("certUsers"))) {
            if (Out.num(cu, "userId") == Out.num(u, "id")) {
                out.add(cu);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject cu) -> cu.get("joinTime").getAsLong()).reversed());
        return out;
    }

    private static JsonObject certRow(Store store, JsonObject u, String projectId) {
        for (JsonObject cu : certRows(store, u)) {
            if (String.valueOf(Out.num(cu, "projectId")).equals(projectId)) {
                return cu;
            }
        }
        return null;
    }

    /** Gives an issuable certificate its number and date the first time it is asked for. */
    private static void issue(Store store, JsonObject cu) {
        if (!cu.has("certCode")) {
            cu.addProperty("certCode", "WRZ-" + Out.num(cu, "projectId") + "-" + store.digits(6));
            cu.addProperty("pubDate", System.currentTimeMillis());
        }
    }

    private static boolean hasPosition(JsonObject project, int positionId) {
        if (!project.has("positionIds")) {
            return false;
        }
        for (JsonElement e : project.getAsJsonArray("positionIds")) {
            if (e.getAsInt() == positionId) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> positions(Store store, JsonObject project) {
        List<JsonObject> out = new ArrayList<>();
        if (project.has("positionIds")) {
            for (JsonElement e : project.getAsJsonArray("positionIds")) {
                JsonObject pos = Store.find(store.table("certPositions"), "id", e.getAsInt());
                if (pos != null) {
                    out.add(pos);
                }
            }
        }
        return out;
    }
}
