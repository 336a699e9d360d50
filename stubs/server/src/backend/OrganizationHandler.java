// Part of the backend stand-in (see BackendServer): organisations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * /org/list (Organization Server.orgList; HomeV2Fragment reads it after the home feed) → OrgListBean
 * {success, recommandOrgList[{orgId, orgName, orgDomain, orgImage, displayOrder, courseList}],
 * orgList[{id, name, logoImageUrl}]}. Table: orgs.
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
    }
}
