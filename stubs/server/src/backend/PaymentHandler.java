// Part of the backend stand-in (see BackendServer): paying an order with Alipay or WeChat Pay.
package backend;

import com.google.gson.JsonObject;

/**
 * Endpoints (login needed, HTTP 401 otherwise):
 * <ul>
 * <li>/order/alipay [orderId] → BaseBean {orderInfo}: the order string the Alipay SDK would be
 * given, for an unpaid order of the user (payType becomes 1). The older recharge screen sends an
 * amount ("100.00") instead of an order id: that makes an unpaid recharge order first.</li>
 * <li>/order/wxpay [orderId] → WeixinBean {orderInfo{appid, partnerid, prepayid, package, noncestr,
 * timestamp, sign}} for an unpaid order of the user (payType becomes 2).</li>
 * <li>/order/payStatus [orderId] → BaseBean {paid}: whether the order is paid.</li>
 * </ul>
 * Nothing here pays: neither SDK can pay on this host, so an order stays unpaid (paid false) until
 * a test marks it paid (by a hook that lies among the tests). Each payment request is kept in table
 * payments {id, orderId, userId, channel alipay|wxpay, time}.
 */
public class PaymentHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/order/alipay", r -> {
            JsonObject user = r.requireUser();
            String orderId = r.param("orderId", "");
            JsonObject order = OrderHandler.userOrder(store, user, orderId);
            if (order == null && orderId.matches("\\d+\\.\\d+")) {
                order = recharge(store, user, Double.parseDouble(orderId));
            }
            if (order == null) {
                return Out.fail("订单不存在");
            }
            if (Out.num(order, "status") != 0) {
                return Out.fail("该订单不需要支付");
            }
            order.addProperty("payType", 1);
            record(store, user, order, "alipay");
            JsonObject o = Out.ok();
            o.addProperty("orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + Out.str(order, "code") + "\",\"total_amount\":\""
                    + OrganizationHandler.money(order.get("actualPaid").getAsDouble()) + "\",\"subject\":\""
                    + Out.str(OrderHandler.first(order), "name") + "\"}");
            return o;
        });

        server.on("/order/wxpay", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = OrderHandler.userOrder(store, user, r.param("orderId"));
            if (order == null) {
                return Out.fail("订单不存在");
            }
            if (Out.num(order, "status") != 0) {
                return Out.fail("该订单不需要支付");
            }
            order.addProperty("payType", 2);
            int id = record(store, user, order, "wxpay");
            JsonObject info = new JsonObject();
            info.addProperty("appid", "YOUR_WECHAT_APP_ID");
            info.addProperty("partnerid", "stand-in");
            info.addProperty("prepayid", "wx" + Out.str(order, "code") + id);
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("noncestr", store.digits(16));
            info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("sign", store.digits(32));
            JsonObject o = Out.ok();
            o.add("orderInfo", info);
            return o;
        });

        server.on("/order/payStatus", r -> {
            JsonObject user = r.requireUser();
            JsonObject order = OrderHandler.userOrder(store, user, r.param("orderId"));
            if (order == null) {
                return Out.fail("订单不存在");
            }
            JsonObject o = Out.ok();
            o.addProperty("paid", Out.num(order, "status") == 1);
            return o;
        });
    }

    private static int record(Store store, JsonObject user, JsonObject order, String channel) {
        JsonObject p = new JsonObject();
        int id = Store.nextId(store.table("payments"));
        p.addProperty("id", id);
        p.addProperty("orderId", Out.num(order, "id"));
        p.addProperty("userId", Out.num(user, "id"));
        p.addProperty("channel", channel);
        p.addProperty("time", System.currentTimeMillis());
        store.table("payments").add(p);
        return id;
    }

    /** An unpaid order that buys credits for the amount. */
    private static JsonObject recharge(Store store, JsonObject user, double amount) {
        if (amount <= 0) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", "recharge");
        item.addProperty("name", "充值" + OrganizationHandler.money(amount) + "元");
        item.addProperty("price", amount);
        return OrderHandler.newOrder(store, user, item, amount, amount, 1, 0);
    }
}
