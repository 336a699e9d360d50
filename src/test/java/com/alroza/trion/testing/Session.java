package com.alroza.trion.testing;

import backend.Store;

import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** A logged-in user, left in Config and ACache as LoginControl leaves them after a login. */
public final class Session {
    private Session() {
    }

    /** Logs in the seeded user with this id and returns the backend's token. */
    public static String logIn(int userId) {
        Store store = Backend.server().store();
        String token;
        JsonObject user;
        synchronized (store) {
            user = Store.find(store.table("users"), "id", userId);
            token = store.newSession(user);
        }
        Config.TOKEN = token;
        Config.PHONE = user.has("mobilephone") ? user.get("mobilephone").getAsString() : null;
        Config.NICKNAME = user.has("nickName") ? user.get("nickName").getAsString() : null;
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("token", Config.TOKEN);
        cache.put("phone", Config.PHONE);
        cache.put("nickName", Config.NICKNAME);
        return token;
    }

    /** Forgets the login in memory (a fresh test starts logged out). */
    public static void logOut() {
        Config.TOKEN = null;
        Config.PHONE = null;
        Config.NICKNAME = null;
        Config.userInfoBean = null;
        Config.USERNAME = null;
        Config.AVATAR = null;
        Config.isRegister = null;
    }
}
