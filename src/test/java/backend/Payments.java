package backend;

import com.google.gson.JsonObject;

/** Test only: the payment notification that the pay SDK stand-ins never send. */
public final class Payments {

    private Payments() {
    }

    /**
     * Marks an unpaid order paid (as a payment notification from Alipay or WeChat would) and
     * registers what it bought. Call with the store locked:
     * {@code synchronized (server.store()) { Payments.markPaid(server.store(), id, 1); }}.
     * Returns false when there is no such unpaid order.
     */
    public static boolean markPaid(Store store, int orderId, int payType) {
        JsonObject order = Store.find(store.table("orders"), "id", orderId);
        if (order == null || Out.num(order, "status") != 0) {
            return false;
        }
        order.addProperty("payType", payType);
        OrderHandler.complete(store, Store.find(store.table("users"), "id", Out.num(order, "userId")), order);
        return true;
    }
}
