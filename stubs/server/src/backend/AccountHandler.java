// Part of the backend stand-in (see BackendServer): accounts (captcha, SMS codes, register, login,
// third-party check, forgotten password, logout, log-in time and credit-action reports).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.TimeZone;
import javax.imageio.ImageIO;

/**
 * Users are the rows of table "users": id, uid, mobilephone, email, password, nickName, avatar,
 * active (false: an account created for the user that still needs its first password), oauth
 * {qq|wechat|weibo: openId}, plus the profile fields ProfileHandler returns. Log-ins answer as
 * LoginBean reads them: success, errormsg, access_token, nickName, avatar, noactive.
 *
 * <p>Codes are generated here and kept in the store: the SMS code under "sms:&lt;phone&gt;"
 * (BackendServer.lastSmsCode), the picture captcha under "captcha:&lt;uid&gt;"
 * (BackendServer.lastCaptcha).
 */
public class AccountHandler implements Module {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        // Whether a number is registered (and whether that account still needs activating).
        server.on("/register/checkMobilePhone", r -> {
            JsonObject u = byPhone(store, r.param("mobilephone"));
            JsonObject o = Out.ok();
            o.addProperty("exist", u != null);
            o.addProperty("noactive", u != null && !active(u));
            return o;
        });

        // Picture captcha for the registration SMS; uid is the device serial the app sends.
        server.on("/mobile/register/captcha.jpg", r -> {
            String code = store.digits(4);
            store.kv.put("captcha:" + r.param("uid", ""), code);
            return new BackendServer.Raw("image/jpeg", captcha(code, store.random.nextLong()));
        });

        // Registration SMS: needs the captcha of the same uid and an unregistered number.
        server.on("/mobile/register/sendVerifyCode", r -> {
            String phone = r.param("mobilephone", "");
            String expected = store.kv.get("captcha:" + r.param("uid", ""));
            if (expected == null || !expected.equalsIgnoreCase(r.param("captcha", ""))) {
                return Out.fail("图形验证码错误");
            }
            if (phone.isEmpty()) {
                return Out.fail("请输入手机号");
            }
            if (byPhone(store, phone) != null) {
                return Out.fail("该手机号已注册");
            }
            return sendSms(store, phone);
        });

        // Log-in SMS (also the code for binding an existing number).
        server.on("/login/sendVerifyCode", r -> {
            String phone = r.param("mobilephone", "");
            if (byPhone(store, phone) == null) {
                return Out.fail("该手机号未注册");
            }
            return sendSms(store, phone);
        });

        server.on("/mobile/register/checkVerifyCode", r -> {
            if (!smsMatches(store, r.param("mobilephone"), r.param("verifyCode"))) {
                return Out.fail("验证码错误");
            }
            return Out.ok();
        });

        server.on("/mobile/register", r -> {
            String phone = r.param("mobilephone", "");
            String password = r.param("password", "");
            if (!smsMatches(store, phone, r.param("verifyCode"))) {
                return Out.fail("验证码错误");
            }
            if (byPhone(store, phone) != null) {
                return Out.fail("该手机号已注册");
            }
            if (password.isEmpty()) {
                return Out.fail("请设置密码");
            }
            store.kv.remove("sms:" + phone);
            JsonArray users = store.table("users");
            JsonObject u = new JsonObject();
            int id = Store.nextId(users);
            u.addProperty("id", id);
            u.addProperty("uid", String.valueOf(10000 + id));
            u.addProperty("mobilephone", phone);
            u.addProperty("password", password);
            u.addProperty("nickName", r.param("nickName", r.param("nickname", phone)));
            u.addProperty("avatar", r.param("avatarUrl", store.baseUrl() + "files/avatar.png"));
            u.addProperty("inviter", r.param("inviter", ""));
            u.addProperty("active", true);
            u.addProperty("credit", 0);
            u.addProperty("diamond", 0);
            bindOauth(u, r.param("oauth2Type"), r.param("openId"), r.param("nickName"));
            users.add(u);
            return login(store, u);
        });

        server.on("/login/byVerifyCode", r -> {
            String phone = r.param("mobilephone", "");
            JsonObject u = byPhone(store, phone);
            if (u == null) {
                return Out.fail("该手机号未注册");
            }
            if (!smsMatches(store, phone, r.param("verifyCode"))) {
                return Out.fail("验证码错误");
            }
            store.kv.remove("sms:" + phone);
            bindOauth(u, r.param("oauth2Type"), r.param("openId"), r.param("nickName"));
            return login(store, u);
        });

        server.on("/mobile/loginByPassword", r -> {
            String account = r.param("emailOrMobilephone", "");
            JsonObject u = byPhone(store, account);
            if (u == null) {
                u = Store.find(store.table("users"), "email", account);
            }
            if (u == null) {
                return Out.fail("账号不存在");
            }
            if (!r.param("password", "").equals(Out.str(u, "password"))) {
                return Out.fail("账号或密码错误");
            }
            return login(store, u);
        });

        // Third-party sign-in: is this openId bound to an account?
        server.on("/oauth2/check", r -> {
            String type = r.param("type", "").toLowerCase();
            String openId = r.param("openId");
            for (JsonObject u : Out.rows(store.table("users"))) {
                if (u.has("oauth") && openId != null && openId.equals(Out.str(u.getAsJsonObject("oauth"), type))) {
                    JsonObject o = login(store, u);
                    o.addProperty("notRegistered", false);
                    return o;
                }
            }
            JsonObject o = Out.ok();
            o.addProperty("notRegistered", true);
            return o;
        });

        server.on("/mobile/login/forgot/sendVerifyCode", r -> {
            String phone = r.param("mobilephone", "");
            if (byPhone(store, phone) == null) {
                return Out.fail("该手机号未注册");
            }
            return sendSms(store, phone);
        });

        // A right code gives a one-time token for setting the new password.
        server.on("/mobile/login/forgot/checkVerifyCode", r -> {
            String phone = r.param("mobilephone", "");
            if (byPhone(store, phone) == null || !smsMatches(store, phone, r.param("verifyCode"))) {
                return Out.fail("验证码错误");
            }
            store.kv.remove("sms:" + phone);
            String token = store.digits(16);
            store.kv.put("reset:" + token, phone);
            JsonObject o = Out.ok();
            o.addProperty("token", token);
            return o;
        });

        // Sets the password (which also activates the account) and logs in.
        server.on("/mobile/login/forgot/saveNewPassowrdAndLogin", r -> {
            String phone = store.kv.get("reset:" + r.param("token", ""));
            JsonObject u = byPhone(store, phone);
            if (u == null) {
                return Out.fail("验证已过期，请重新获取验证码");
            }
            String password = r.param("password", "");
            if (password.isEmpty()) {
                return Out.fail("请设置密码");
            }
            store.kv.remove("reset:" + r.param("token"));
            u.addProperty("password", password);
            u.addProperty("active", true);
            return login(store, u);
        });

        // A credit action (11 open the app, 12 share, 13 comment, 14 first order), reported after
        // log-in: kept once per user, action and day in table "userActions" {userId, action,
        // createTime (ms)}, which /user/action/dailyList reads.
        server.on("/user/action/report", r -> {
            JsonObject u = r.requireUser();
            String action = r.param("actionCode", "");
            if (action.isEmpty()) {
                return Out.fail("actionCode为空");
            }
            long now = System.currentTimeMillis();
            long dayStart = now - Math.floorMod(now + TimeZone.getDefault().getOffset(now), DAY_MS);
            JsonArray actions = store.table("userActions");
            for (JsonObject a : Out.rows(actions)) {
                if (Out.num(a, "userId") == Out.num(u, "id") && action.equals(Out.str(a, "action"))
                        && a.get("createTime").getAsLong() >= dayStart) {
                    return Out.ok();
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", Out.num(u, "id"));
            a.addProperty("action", action);
            a.addProperty("createTime", now);
            actions.add(a);
            return Out.ok();
        });

        // Stamps the user's last log-in time; the app reads the answer as a plain string.
        server.on("/stat/updateLoginTime", r -> {
            JsonObject u = r.requireUser();
            long now = System.currentTimeMillis();
            u.addProperty("lastLoginTime", now);
            return new JsonPrimitive(String.valueOf(now));
        });

        server.on("/mobile/logout", r -> {
            r.requireUser();
            store.endSession(r.token());
            return Out.ok();
        });
    }

    static JsonObject byPhone(Store store, String phone) {
        return Store.find(store.table("users"), "mobilephone", phone);
    }

    static boolean active(JsonObject u) {
        return !u.has("active") || Out.bool(u, "active");
    }

    /** A new session for the user, answered as LoginBean. */
    static JsonObject login(Store store, JsonObject u) {
        JsonObject o = Out.ok();
        o.addProperty("access_token", store.newSession(u));
        o.addProperty("nickName", Out.str(u, "nickName"));
        o.addProperty("avatar", Out.str(u, "avatar"));
        o.addProperty("noactive", !active(u));
        return o;
    }

    private static JsonObject sendSms(Store store, String phone) {
        store.kv.put("sms:" + phone, store.digits(6));
        return Out.ok();
    }

    private static boolean smsMatches(Store store, String phone, String code) {
        String expected = store.kv.get("sms:" + phone);
        return expected != null && expected.equals(code);
    }

    /** Remembers a third-party account (type qq|wechat|weibo) on the user. */
    private static void bindOauth(JsonObject u, String type, String openId, String name) {
        if (type == null || type.isEmpty() || openId == null || openId.isEmpty()) {
            return;
        }
        type = type.toLowerCase();
        if (!u.has("oauth")) {
            u.add("oauth", new JsonObject());
        }
        u.getAsJsonObject("oauth").addProperty(type, openId);
        u.addProperty(type, name == null ? openId : name);
    }

    /** 3x5 digit glyphs, one row of three bits per digit of the int, top row first. */
    private static final int[] GLYPHS = {
            0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111, 0b101101111001001,
            0b111100111001111, 0b111100111101111, 0b111001001001001, 0b111101111101111, 0b111101111001111
    };

    /** A JPEG of the digits drawn with blocks (no fonts needed), with some noise. */
    static byte[] captcha(String code, long seed) throws java.io.IOException {
        Random rnd = new Random(seed);
        int scale = 5;
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 100; x++) {
                img.setRGB(x, y, rnd.nextInt(8) == 0 ? 0xC8C8C8 : 0xF4F4F4);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int g = GLYPHS[code.charAt(i) - '0'];
            int ox = 10 + i * 22;
            int oy = 6 + rnd.nextInt(6);
            int color = 0x204080 + rnd.nextInt(0x40) * 0x10000;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((g >> (14 - row * 3 - col) & 1) == 1) {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                img.setRGB(ox + col * scale + dx, oy + row * scale + dy, color);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
