// Part of the backend stand-in (see BackendServer): the user's coupons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints (login needed, HTTP 401 otherwise):
 * <ul>
 * <li>/userCoupon/list [status 0 unused | 1 used | 2 expired, pageNo from 0, pageSize] →
 * TicketStatusBean {userCouponList{total, pageNo, pageSize, empty, totalPage, elements}}.</li>
 * <li>/userCoupon/detail [userCouponId, pageNo from 0, pageSize] → MoreTicketBean {userCoupon{...,
 * courseList (one page of the courses it applies to)}}.</li>
 * <li>/order/course/userCoupon [courseId] → CourseCouponBean {userCouponList}: the user's unused
 * coupons for that course (orderCanUse when the course price reaches the coupon's minimum).</li>
 * </ul>
 * Table coupons {id, userId, name, discountType 0 (amount off), discountValue, resourceScope (0
 * network courses, 1 activity zone), useRange, orderAmount (minimum order, 0 none), validBeginDate,
 * validEndDate, status 0 unused | 1 used, courseIds, remark}; an unused coupon past its end date
 * counts as expired (2). OrderHandler uses a coupon (status 1) and gives it back on cancel.
 */
public class TicketHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/userCoupon/list", r -> {
            JsonObject user = r.requireUser();
            int status = r.intParam("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Out.rows(store.table("coupons"))) {
                if (Out.num(c, "userId") == Out.num(user, "id") && status(c) == status) {
                    rows.add(c);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("validEndDate").getAsLong()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : rows) {
                items.add(couponItem(c, 0));
            }
            JsonObject page = Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0);
            page.addProperty("total", items.size());
            page.addProperty("empty", items.isEmpty());
            JsonObject o = Out.ok();
            o.add("userCouponList", page);
            return o;
        });

        server.on("/userCoupon/detail", r -> {
            JsonObject user = r.requireUser();
            JsonObject coupon = coupon(store, Out.num(user, "id"), r.param("userCouponId", ""));
            if (coupon == null) {
                return Out.fail("优惠券不存在");
            }
            List<JsonObject> courses = new ArrayList<>();
            for (JsonElement id : coupon.getAsJsonArray("courseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c != null) {
                    JsonObject e = Out.pick(c, "id", "name", "summary", "coverImageUrl", "orgId", "duration",
                            "categoryId", "internalCourse");
                    e.addProperty("coverImage", Out.str(c, "coverImageUrl"));
                    e.addProperty("price", OrganizationHandler.money(ExploreHandler.price(c)));
                    e.addProperty("orgName", OrganizationHandler.orgName(store, Out.num(c, "orgId")));
                    e.addProperty("couponId", Out.num(coupon, "id"));
                    courses.add(e);
                }
            }
            JsonObject e = couponItem(coupon, 0);
            e.add("courseList", Out.array(Out.slice(courses, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0)));
            JsonObject o = Out.ok();
            o.add("userCoupon", e);
            return o;
        });

        server.on("/order/course/userCoupon", r -> {
            JsonObject user = r.requireUser();
            JsonObject course = Store.find(store.table("courses"), "id", r.param("courseId"));
            if (course == null) {
                return Out.fail("课程不存在");
            }
            double price = ExploreHandler.price(course);
            JsonArray list = new JsonArray();
            for (JsonObject c : Out.rows(store.table("coupons"))) {
                if (Out.num(c, "userId") == Out.num(user, "id") && status(c) == 0 && appliesTo(c, Out.num(course, "id"))) {
                    JsonObject e = couponItem(c, price);
                    list.add(e);
                }
            }
            JsonObject o = Out.ok();
            o.add("userCouponList", list);
            return o;
        });
    }

    /** 0 unused, 1 used, 2 expired (unused and past its end). */
    static int status(JsonObject c) {
        if (Out.num(c, "status") == 1) {
            return 1;
        }
        return c.get("validEndDate").getAsLong() < System.currentTimeMillis() ? 2 : 0;
    }

    /** The user's coupon of that id, or null. */
    static JsonObject coupon(Store store, int userId, String id) {
        JsonObject c = Store.find(store.table("coupons"), "id", id);
        return c == null || Out.num(c, "userId") != userId ? null : c;
    }

    static boolean appliesTo(JsonObject c, int courseId) {
        for (JsonElement id : c.getAsJsonArray("courseIds")) {
            if (id.getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    /** Unused, not expired, for this course and an order of at least its minimum. */
    static boolean usableFor(JsonObject c, int courseId, double orderAmount) {
        return status(c) == 0 && appliesTo(c, courseId) && orderAmount >= Out.num(c, "orderAmount");
    }

    /** A coupon as TicketStatusBean / CourseCouponBean / MoreTicketBean read it. */
    private static JsonObject couponItem(JsonObject c, double price) {
        JsonObject e = Out.pick(c, "id", "name", "discountType", "discountValue", "resourceScope", "useRange",
                "orderAmount", "validBeginDate", "validEndDate", "remark");
        e.addProperty("status", status(c));
        e.addProperty("userCouponRecordId", Out.num(c, "id"));
        e.addProperty("validType", 0);
        e.addProperty("orderAmountType", Out.num(c, "orderAmount") > 0 ? 1 : 0);
        e.addProperty("orderAmountStr", Out.num(c, "orderAmount") > 0 ? "满" + Out.num(c, "orderAmount") + "元可用" : "无门槛");
        e.addProperty("orderCanUse", price >= Out.num(c, "orderAmount"));
        return e;
    }
}
