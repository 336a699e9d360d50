// Part of the backend stand-in (see BackendServer): splash ad and version record.
package backend;

import com.google.gson.JsonObject;

/**
 * /splash/ad (HomePage Server.getAd → AdBean {success, splashAd{name, image, imageUrl, imageLink,
 * validity}}) and /mobile/version (NetConfig.version, systemType → VersionBean {success,
 * version{version, url, forceUpdate}}). Tables: ads, versions.
 */
public class SplashHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/splash/ad", r -> {
            // The newest ad that is switched on.
            JsonObject ad = null;
            for (JsonObject a : Out.rows(store.table("ads"))) {
                if (!a.has("online") || Out.bool(a, "online")) {
                    if (ad == null || Out.num(a, "id") > Out.num(ad, "id")) {
                        ad = a;
                    }
                }
            }
            JsonObject o = Out.ok();
            o.add("splashAd", ad == null ? null : Out.pick(ad, "id", "name", "image", "imageUrl", "imageLink", "validity"));
            return o;
        });

        server.on("/mobile/version", r -> {
            String system = r.param("systemType", "android");
            JsonObject latest = null;
            for (JsonObject v : Out.rows(store.table("versions"))) {
                if (system.equalsIgnoreCase(Out.str(v, "systemType"))
                        && (latest == null || Out.num(v, "versionCode") > Out.num(latest, "versionCode"))) {
                    latest = v;
                }
            }
            JsonObject o = Out.ok();
            o.add("version", latest == null ? null : Out.pick(latest, "id", "version", "versionCode", "url", "forceUpdate", "summary"));
            return o;
        });
    }
}
