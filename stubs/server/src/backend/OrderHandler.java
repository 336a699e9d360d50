// Part of the backend stand-in (see BackendServer): orders (create, list, detail, cancel, delete).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Endpoints (all need a login, HTTP 401 otherwise):
 * <ul>
 * <li>/order/create [courseId (a course, or a live course of table liveCourses) | specId | certId,
 * classId (a practice class of the course), payType (0 bank transfer, 4 online; 6 balance is the
 * practice handler's), userCouponRecordId, orgId] → BaseBean {orderId}. The price is the item's,
 * less an applicable unused coupon of the user (which is then used). An order that costs nothing
 * is paid at once (status 1); any other stays unpaid (status 0) until it is paid — the payment
 * SDKs here never pay, so only a test (its hook lies among the tests) completes it. An unpaid order of the
 * same item is answered again instead of a second one.</li>
 * <li>/order [orderId] → OrderInfoBean {order{code, orgId, status, payType, createTime,
 * discountAmount, totalPriceNum, actualPaidNum, itemList}, myRate (the course rating given with
 * this order, table courseRates)}.</li>
 * <li>/order/list [status -1 all | 0 unpaid | 1 completed | 3 cancelled (with 2 and 4), pageNo
 * from 0, pageSize] → OrderBean {orderList{total, elements[{id, code, status, strStatus, complete,
 * itemList}]}}; with courseType (mooc|practice: the older order tabs) only orders of that kind,
 * answered as CourseOrderBean (status as its text).</li>
 * <li>/order/cancel [orderId, reason]: an unpaid order becomes cancelled (3), its coupon unused
 * again. /order/delete [orderId]: a cancelled or expired order is removed from the lists.</li>
 * </ul>
 * Table orders: {id, code, userId, orgId, status (0 unpaid, 1 paid, 2 cancel requested, 3
 * cancelled, 4 expired), payType, createTime, payTime, totalPrice, actualPaid, couponId, reason,
 * deleted, courseId, itemList[{type mooc|content|practice|spec|cert|live|recharge, courseId |
 * specId | certId, classId, name, coverImage, price}]}. Course and live handlers register the
 * learning of every paid order when they read (their syncOrders); {@link #complete} asks them at
 * once.
 */
public class OrderHandler implements Module {

    static final String[] STATUS_TEXT = {"待支付", "已完成", "已申请取消", "已取消", "已失效"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/order/create", r -> {
            JsonObject user = r.requireUser();
            JsonObject item = item(store, r);
            if (item == null) {
                return Out.fail("商品不存在");
            }
            int userId = Out.num(user, "id");
            JsonObject same = openOrder(store, userId, item);
            if (same != null) {
                JsonObject o = Out.ok();
                o.addProperty("orderId", String.valueOf(Out.num(same, "id")));
                return o;
            }
            if (owned(store, userId, item)) {
                return Out.fail("您已购买过该课程");
            }
            double total = item.get("price").getAsDouble();
            JsonObject coupon = null;
            String couponId = r.param("userCouponRecordId", "");
            if (!couponId.isEmpty()) {
                coupon = TicketHandler.coupon(store, userId, couponId);
                if (coupon == null || !TicketHandler.usableFor(coupon, Out.num(item, "courseId"), total)) {
                    return Out.fail("优惠券不可用");
                }
            }
            double paid = total;
            if (coupon != null) {
                paid = Math.max(0, total - Double.parseDouble(Out.str(coupon, "discountValue")));
            }
            int payType = r.intParam("payType", 4);
            JsonObject order = newOrder(store, user, item, total, paid, payType, r.intParam("orgId", 0));
            if (coupon != null) {
                order.addProperty("couponId", Out.num(coupon, "id"));
                coupon.addProperty("status", 1);
            }
            if (paid == 0) {
                complete(store, user, order);
            }
            JsonObject o = Out.ok();
            o.addProperty("orderId", String.valueOf(Out.num(order, "id")));
            return o;
        });

        server.on("/order", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = userOrder(store, user, r.param("orderId"));
            if (order == null) {
                JsonObject o = new JsonObject();
                o.addProperty("success", false);
                o.addProperty("errorInfo", "订单不存在");
                return o;
            }
            JsonObject o = Out.ok();
            o.add("order", detail(store, order));
            for (JsonObject rate : Out.rows(store.table("courseRates"))) {
                if (Out.num(rate, "userId") == Out.num(user, "id")
                        && String.valueOf(Out.num(order, "id")).equals(Out.str(rate, "orderId"))) {
                    o.add("myRate", Out.pick(rate, "content", "score"));
                }
            }
            return o;
        });

        server.on("/order/list", r -> {
            JsonObject user = r.requireUser();
            String courseType = r.param("courseType");
            int status = r.intParam("status", -1);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : Out.rows(store.table("orders"))) {
                if (Out.num(order, "userId") != Out.num(user, "id") || Out.bool(order, "deleted")) {
                    continue;
                }
                int s = Out.num(order, "status");
                if (status == 0 && s != 0 || status == 1 && s != 1 || status == 3 && s < 2) {
                    continue;
                }
                if (courseType != null && !courseType.equals(type(order))) {
                    continue;
                }
                mine.add(order);
            }
            mine.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : mine) {
                rows.add(listItem(store, order, courseType != null));
            }
            JsonObject page = Out.page(rows, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0);
            page.addProperty("total", rows.size());
            JsonObject o = Out.ok();
            o.add("orderList", page);
            return o;
        });

        server.on("/order/cancel", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = userOrder(store, user, r.param("orderId"));
            if (order == null) {
                return Out.fail("订单不存在");
            }
            if (Out.num(order, "status") != 0) {
                return Out.fail("该订单不能取消");
            }
            cancel(store, order, r.param("reason", ""));
            return Out.ok();
        });

        server.on("/order/delete", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = userOrder(store, user, r.param("orderId"));
            if (order == null) {
                return Out.fail("订单不存在");
            }
            int s = Out.num(order, "status");
            if (s != 3 && s != 4) {
                return Out.fail("该订单不能删除");
            }
            order.addProperty("deleted", true);
            return Out.ok();
        });
    }

    // ---- test hook and helpers for the payment and practice handlers ----

    /** Paid: status 1, and the course and live handlers register the learning now. */
    static void complete(Store store, JsonObject user, JsonObject order) {
        order.addProperty("status", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        if (user != null) {
            CourseHandler.syncOrders(store, user);
            LiveHandler.syncOrders(store, user);
        }
    }

    static void cancel(Store store, JsonObject order, String reason) {
        order.addProperty("status", 3);
        order.addProperty("reason", reason);
        if (Out.num(order, "couponId") > 0) {
            JsonObject coupon = Store.find(store.table("coupons"), "id", Out.num(order, "couponId"));
            if (coupon != null) {
                coupon.addProperty("status", 0);
            }
        }
    }

    /** The user's order of that id (not deleted), or null. */
    static JsonObject userOrder(Store store, JsonObject user, String orderId) {
        JsonObject order = Store.find(store.table("orders"), "id", orderId);
        if (order == null || Out.num(order, "userId") != Out.num(user, "id") || Out.bool(order, "deleted")) {
            return null;
        }
        return order;
    }

    /** Adds an order of one item; status 0 (unpaid). */
    static JsonObject newOrder(Store store, JsonObject user, JsonObject item, double total, double paid, int payType, int orgId) {
        JsonArray table = store.table("orders");
        JsonObject order = new JsonObject();
        int id = Store.nextId(table);
        long now = System.currentTimeMillis();
        order.addProperty("id", id);
        order.addProperty("code", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", id));
        order.addProperty("userId", Out.num(user, "id"));
        order.addProperty("orgId", orgId > 0 ? orgId : Out.num(item, "orgId"));
        order.addProperty("status", 0);
        order.addProperty("payType", payType);
        order.addProperty("createTime", now);
        order.addProperty("totalPrice", total);
        order.addProperty("actualPaid", paid);
        if (Out.num(item, "courseId") > 0) {
            order.addProperty("courseId", Out.num(item, "courseId"));
        }
        JsonArray items = new JsonArray();
        items.add(item);
        order.add("itemList", items);
        table.add(order);
        return order;
    }

    /** The kind of the order's (first) item. */
    static String type(JsonObject order) {
        return Out.str(first(order), "type");
    }

    static JsonObject first(JsonObject order) {
        return order.getAsJsonArray("itemList").get(0).getAsJsonObject();
    }

    /** What the request buys, as an order item with its price; null if there is no such thing. */
    private static JsonObject item(Store store, Req r) {
        JsonObject item = new JsonObject();
        String specId = r.param("specId", "");
        String certId = r.param("certId", "");
        String courseId = r.param("courseId", "");
        JsonObject row;
        if (!specId.isEmpty()) {
            row = Store.find(store.table("courses"), "id", specId);
            if (row == null || !"spec".equals(Out.str(row, "courseType"))) {
                return null;
            }
            item.addProperty("type", "spec");
            item.addProperty("specId", Out.num(row, "id"));
        } else if (!certId.isEmpty()) {
            row = Store.find(store.table("certProjects"), "id", certId);
            if (row == null) {
                return null;
            }
            item.addProperty("type", "cert");
            item.addProperty("certId", Out.num(row, "id"));
        } else {
            row = Store.find(store.table("courses"), "id", courseId);
            String type = row == null ? null : Out.str(row, "courseType");
            if (row == null) {
                row = Store.find(store.table("liveCourses"), "id", courseId);
                type = "live";
            }
            if (row == null || "spec".equals(type)) {
                return null;
            }
            item.addProperty("type", type);
            item.addProperty("courseId", Out.num(row, "id"));
            String classId = r.param("classId", "");
            if ("practice".equals(type) && !classId.isEmpty()) {
                JsonObject cls = Store.find(store.table("practiceClasses"), "id", classId);
                if (cls == null || Out.num(cls, "courseId") != Out.num(row, "id")) {
                    return null;
                }
                item.addProperty("classId", Out.num(cls, "id"));
                item.addProperty("price", Double.parseDouble(Out.str(cls, "price")));
            }
        }
        item.addProperty("name", Out.str(row, "name"));
        item.addProperty("coverImage", Out.str(row, "coverImageUrl"));
        item.addProperty("orgId", Out.num(row, "orgId"));
        if (!item.has("price")) {
            item.addProperty("price", ExploreHandler.price(row));
        }
        return item;
    }

    /** The user's unpaid order of the same item, or null. */
    private static JsonObject openOrder(Store store, int userId, JsonObject item) {
        for (JsonObject order : Out.rows(store.table("orders"))) {
            if (Out.num(order, "userId") == userId && Out.num(order, "status") == 0 && sameItem(first(order), item)) {
                return order;
            }
        }
        return null;
    }

    /** Whether the user already has a paid order of the item. */
    private static boolean owned(Store store, int userId, JsonObject item) {
        for (JsonObject order : Out.rows(store.table("orders"))) {
            if (Out.num(order, "userId") == userId && Out.num(order, "status") == 1 && sameItem(first(order), item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameItem(JsonObject a, JsonObject b) {
        for (String f : new String[]{"type", "courseId", "specId", "certId", "classId"}) {
            JsonElement x = a.get(f);
            JsonElement y = b.get(f);
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }

    /** OrderInfoBean.OrderEntity */
    private static JsonObject detail(Store store, JsonObject order) {
        JsonObject o = new JsonObject();
        double total = order.get("totalPrice").getAsDouble();
        double paid = order.get("actualPaid").getAsDouble();
        o.addProperty("id", Out.num(order, "id"));
        o.addProperty("code", Out.str(order, "code"));
        o.addProperty("orgId", Out.num(order, "orgId"));
        o.addProperty("status", Out.num(order, "status"));
        o.addProperty("payType", Out.num(order, "payType"));
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.get("createTime").getAsLong())));
        o.addProperty("discountAmount", OrganizationHandler.money(total - paid));
        o.addProperty("totalPriceNum", new BigDecimal(OrganizationHandler.money(total)));
        o.addProperty("actualPaidNum", new BigDecimal(OrganizationHandler.money(paid)));
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("itemList")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            String type = Out.str(it, "type");
            d.addProperty("type", type);
            d.addProperty("courseId", Out.num(it, "courseId"));
            d.addProperty("specId", Out.num(it, "specId"));
            d.addProperty("courseName", Out.str(it, "name"));
            d.addProperty("specName", Out.str(it, "name"));
            d.addProperty("coverImage", Out.str(it, "coverImage"));
            d.addProperty("orgName", OrganizationHandler.orgName(store, Out.num(it, "orgId")));
            double price = it.get("price").getAsDouble();
            d.addProperty("totalPrice", price == 0 ? "免费" : OrganizationHandler.money(price));
            d.addProperty("actualPaid", paid == 0 ? "免费" : OrganizationHandler.money(paid));
            d.addProperty("bigTotalPrice", new BigDecimal(OrganizationHandler.money(price)));
            JsonObject course = Store.find(store.table("courses"), "id", Out.num(it, "courseId"));
            if (course != null) {
                d.addProperty("serialStatus", "serial".equals(Out.str(course, "serialStatus")) ? "连载中" : "已完结");
                d.addProperty("internalCourse", Out.bool(course, "internalCourse"));
                d.addProperty("duration", Out.num(course, "duration") + "分钟");
            }
            d.addProperty("validDays", "永久有效");
            if (Out.num(it, "classId") > 0) {
                JsonObject cls = Store.find(store.table("practiceClasses"), "id", Out.num(it, "classId"));
                JsonObject base = cls == null ? null : Store.find(store.table("practiceBases"), "id", Out.num(cls, "baseId"));
                if (cls != null) {
                    d.addProperty("time", Out.str(cls, "time"));
                }
                if (base != null) {
                    d.addProperty("practiceBaseName", Out.str(base, "name"));
                    d.addProperty("practiceBaseLocation", Out.str(base, "location"));
                }
                JsonObject pc = Store.find(store.table("practiceCourses"), "courseId", Out.num(it, "courseId"));
                if (pc != null) {
                    d.addProperty("duration", Out.str(pc, "duration"));
                }
            }
            items.add(d);
        }
        o.add("itemList", items);
        return o;
    }

    /** OrderBean.OrderListBean.ElementsBean, or CourseOrderBean's (status as text) for the old tabs. */
    private static JsonObject listItem(Store store, JsonObject order, boolean statusText) {
        JsonObject e = new JsonObject();
        int s = Out.num(order, "status");
        e.addProperty("id", Out.num(order, "id"));
        e.addProperty("code", Out.str(order, "code"));
        if (statusText) {
            e.addProperty("status", STATUS_TEXT[s]);
        } else {
            e.addProperty("status", s);
        }
        e.addProperty("strStatus", STATUS_TEXT[s]);
        e.addProperty("complete", s == 1);
        JsonObject d = detail(store, order);
        JsonArray items = new JsonArray();
        for (JsonElement x : d.getAsJsonArray("itemList")) {
            JsonObject it = x.getAsJsonObject();
            JsonObject li = Out.pick(it, "type", "courseId", "courseName", "specName", "coverImage", "serialStatus",
                    "internalCourse", "duration", "validDays");
            li.addProperty("isCourse", Out.str(it, "type"));
            li.addProperty("actualPaid", OrganizationHandler.money(order.get("actualPaid").getAsDouble()));
            li.addProperty("text", Out.str(it, "orgName"));
            items.add(li);
        }
        e.add("itemList", items);
        return e;
    }
}
