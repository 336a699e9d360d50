// Part of the backend stand-in (see BackendServer): the signed-in user's profile.
package backend;

import com.google.gson.JsonObject;

/**
 * /mobile/userinfo (NetConfig.userInfo): GET answers UserInfoBean {success, user{...},
 * master{id, recommand} (only for a master), msgUnreadCount ("0", a string)}; POST stores the
 * profile fields sent (NetManage fixUserInfo/fixName/fixPhone/fixEmail/... send one each).
 * Both need a valid token (HTTP 401 otherwise).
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
                return Out.ok();
            }
            JsonObject o = Out.ok();
            o.add("user", Out.pick(u, USER_FIELDS));
            if (u.has("master")) {
                o.add("master", u.get("master").deepCopy());
            }
            int unread = 0;
            for (JsonObject m : Out.rows(store.table("messages"))) {
                if (Out.num(m, "userId") == Out.num(u, "id") && !Out.bool(m, "read")) {
                    unread++;
                }
            }
            o.addProperty("msgUnreadCount", String.valueOf(unread));
            return o;
        });
    }
}
