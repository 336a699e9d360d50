/*
 * Robolectric tests cover orders and payment against the test backend's store. Orders are created
 * with NetManage.buyCourseC and then read or changed directly in the store's orders, payments and
 * courseRates tables, always while holding the store's lock. Each test opens a screen, waits for
 * it to load, acts through clicks and dialogs, and checks both the started intents and the store.
 * Polling for the payment result is observed by counting POST /order/payStatus requests.
 * paymentArrives is the only step here that marks a non-free order paid. closeAll also resets
 * AliPayUtils' static callback and Config.orderId.
 */
package com.alroza.trion.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.Out;
import backend.Payments;
import backend.Store;

import com.alroza.trion.Common.Payment.VC.Activity.AliPayActivity;
import com.alroza.trion.Framework.Base.AliPayUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Order.VC.Activity.CompleteOrderInfoActivity;
import com.alroza.trion.Modules.Order.VC.Activity.OrderActivity;
import com.alroza.trion.Modules.Order.VC.Activity.OrderAlertActivity;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Order.VC.Fragment.AllFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.CancelFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.CompleteFragment;
import com.alroza.trion.Modules.Order.VC.Fragment.PayFragment;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.alroza.trion.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Orders and paying them: the order tabs, an order's detail (pay, cancel, delete), checkout with
 * Alipay / WeChat Pay / bank transfer, the result screens, the return from WeChat and the older
 * recharge. The payment SDKs never pay here: only the server's
 * payment notification (the test hook Payments.markPaid) completes an order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
        // The pay callback and Config.orderId are static, so leaving them set would let one test's
        // payment reach the next test's screens.
        AliPayUtils.setPayCall(null);
        Config.orderId = null;
    }

    /** An order of the course made with the request the app's checkout sends; payType 4 online, 0 transfer. */
    private static int newOrder(String courseId, String payType) {
        // A one-element array lets the anonymous callback hand the id out, since captured locals
        // must be effectively final.
        String[] id = new String[1];
        NetManage.getInstance(RuntimeEnvironment.getApplication()).buyCourseC(new BaseCallback<BaseBean>() {
            public void onSuccess(BaseBean r) {
                id[0] = r.getOrderId();
            }

            // An error leaves id[0] null, so the wait below never succeeds.
            public void onError(Throwable ex) {
            }

            public void onFinished() {
            }
        }, courseId, payType, "");
        Wait.until(() -> id[0] != null, 10000);
        // The id comes back as a string; a non-numeric value throws NumberFormatException here.
        return Integer.parseInt(id[0]);
    }

    private static JsonObject order(int id) {
        Store store = Backend.server().store();
        // All store reads and writes in these tests synchronize on the store, the lock the test
        // hook is also called under.
        synchronized (store) {
            // deepCopy returns a snapshot, so later server changes don't alter what the caller
            // asserts on.
            return Store.find(store.table("orders"), "id", id).deepCopy();
        }
    }

    private static int payments(int orderId, String channel) {
        Store store = Backend.server().store();
        synchronized (store) {
            // Counts payment rows that match both the order id and the channel name, e.g. "alipay"
            // or "wxpay".
            return (int) Out.rows(store.table("payments")).stream()
                    .filter(p -> Out.num(p, "orderId") == orderId && channel.equals(Out.str(p, "channel"))).count();
        }
    }

    private long polls() {
        // Counts payStatus POSTs so far. The tests take a count before a click and wait for it to
        // grow, which shows polling has begun.
        return backend.server().requests().stream().filter(r -> r.equals("POST /order/payStatus")).count();
    }

    /** The server learns the order was paid (the payment notification); test only. */
    private static void paymentArrives(int orderId) {
        Store store = Backend.server().store();
        synchronized (store) {
            // markPaid must return true, otherwise the test fails at this point.
            assertTrue(Payments.markPaid(store, orderId, 1));
        }
    }

    private static int count(OrderActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab == f.getClass() && f.getView() != null) {
                // Same exact-class match as the coupon tabs, reading the fragment's ListView
                // adapter count.
                return ((ListView) f.getView().findViewById(R.id.listView)).getAdapter().getCount();
            }
        }
        // -1 means no fragment of that class has a view yet.
        return -1;
    }

    private PracticeOrderDetailActivity detail(int orderId) {
        PracticeOrderDetailActivity a = screens.open(PracticeOrderDetailActivity.class,
                new Intent().putExtra("orderId", "" + orderId).putExtra("isCourse", "mooc"));
        TextView status = a.findViewById(R.id.statuesText);
        // The order counts as loaded once statuesText is non-empty.
        Wait.until(() -> status.getText().length() > 0, 10000);
        return a;
    }

    /** The checkout (CourseBuyActivity) of the order, once the order has loaded. */
    private CourseBuyActivity checkout(int orderId) {
        CourseBuyActivity a = screens.open(CourseBuyActivity.class, new Intent().putExtra("orderId", "" + orderId));
        TextView name = a.findViewById(R.id.course_name);
        // Checkout counts as loaded once course_name is filled in from the order.
        Wait.until(() -> name.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void orderTabsListAllUnpaidCompletedAndCancelled() {
        Session.logIn(1);
        int unpaid = newOrder("2", "4");
        // a free course's order completes at once
        assertEquals(1, order(newOrder("6", "4")).get("status").getAsInt());
        int cancelled = newOrder("5", "4");
        Store store = backend.server().store();
        synchronized (store) {
            // Status 3 is the cancelled state, written straight into the store.
            Store.find(store.table("orders"), "id", cancelled).addProperty("status", 3);
        }

        OrderActivity orders = screens.open(OrderActivity.class, new Intent());
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("已取消", tabs.getTabAt(3).getText().toString());
        // All holds the three orders; the unpaid, completed and cancelled tabs hold one each.
        Wait.until(() -> count(orders, AllFragment.class) == 3 && count(orders, PayFragment.class) == 1
                && count(orders, CompleteFragment.class) == 1 && count(orders, CancelFragment.class) == 1, 10000);

        ListView unpaidList = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayFragment) {
                // If several PayFragment instances exist, the last one found supplies the list.
                unpaidList = f.getView().findViewById(R.id.listView);
            }
        }
        // getView(0, null, ...) builds the first row from the adapter without laying out the list.
        View row = unpaidList.getAdapter().getView(0, null, unpaidList);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.statuesText)).getText().toString());
        row.performClick();
        Intent toDetail = Wait.started(PracticeOrderDetailActivity.class, 10000);
        assertEquals("" + unpaid, toDetail.getStringExtra("orderId"));
        assertEquals("mooc", toDetail.getStringExtra("isCourse"));
    }

    @Test
    public void payingFromTheOrderDetailStaysUnpaidThenCancelAndDelete() {
        Session.logIn(1);
        int id = newOrder("2", "4");
        PracticeOrderDetailActivity a = detail(id);
        TextView status = a.findViewById(R.id.statuesText);
        assertEquals("待支付", status.getText().toString());

        // the payment terms must be agreed to first
        a.findViewById(R.id.agreeLayout).performClick();
        a.findViewById(R.id.payButton).performClick();
        assertEquals("请同意支付条款", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.agreeLayout).performClick();
        a.findViewById(R.id.payButton).performClick();
        // The SDK never pays here, so the result is failure, marked as reached from the detail
        // screen by isDetail.
        Intent result = Wait.started(OrderAlertActivity.class, 40000);
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertTrue(result.getBooleanExtra("isDetail", false));
        assertEquals(0, order(id).get("status").getAsInt());
        // The failed attempt still leaves exactly one alipay payment row while the order stays at
        // status 0.
        assertEquals(1, payments(id, "alipay"));

        // the result screen says so and leads back to the order
        OrderAlertActivity alert = screens.open(OrderAlertActivity.class, result);
        assertEquals("订单支付失败，请稍后重试！", ((TextView) alert.findViewById(R.id.alertText)).getText().toString());
        alert.findViewById(R.id.seeOrderLayout).performClick();
        assertEquals("" + id, Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("orderId"));

        // cancel, then delete
        PracticeOrderDetailActivity again = detail(id);
        TextView status2 = again.findViewById(R.id.statuesText);
        again.findViewById(R.id.statuesButton).performClick();
        // Cancel and delete both ask for confirmation in a dialog, confirmed through makeSureText.
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        Wait.until(() -> "已取消".equals(status2.getText().toString()), 10000);
        assertEquals(3, order(id).get("status").getAsInt());
        // On a cancelled order the same button deletes. The screen closes and the store keeps the
        // row, flagged deleted.
        again.findViewById(R.id.statuesButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        Wait.until(again::isFinishing, 10000);
        assertTrue(order(id).get("deleted").getAsBoolean());
    }

    @Test
    public void leavingTheOrderDetailWhilePaymentIsCheckedShowsNoResult() {
        Session.logIn(1);
        PracticeOrderDetailActivity a = detail(newOrder("2", "4"));
        // Polling must have begun before the screen closes.
        long polls = polls();
        a.findViewById(R.id.payButton).performClick();
        Wait.until(() -> polls() > polls, 10000);
        screens.close(a);
        // Then 25 s of main-looper time pass, and every intent started since is drained; none may
        // be the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(OrderAlertActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void checkoutWithAlipayIsPaidOnlyWhenTheServerHearsOfThePayment() {
        Session.logIn(1);
        int id = newOrder("5", "4");
        CourseBuyActivity unpaid = checkout(id);
        unpaid.findViewById(R.id.readLayout).performClick();
        unpaid.findViewById(R.id.payOrder).performClick();
        assertEquals("请同意支付条款", ShadowToast.getTextOfLatestToast());
        unpaid.findViewById(R.id.readLayout).performClick();
        unpaid.findViewById(R.id.payOrder).performClick();
        // Without a payment notification, checkout ends on the failure result and the order stays
        // unpaid.
        assertFalse(Wait.started(OrderAlertActivity.class, 40000).getBooleanExtra("isSuccess", true));
        assertEquals(0, order(id).get("status").getAsInt());

        // this time the payment notification reaches the server while the app polls
        CourseBuyActivity paid = checkout(id);
        long polls = polls();
        paid.findViewById(R.id.payOrder).performClick();
        Wait.until(() -> polls() > polls, 10000);
        // The notification lands only after polling has started, so a later poll is what finds the
        // order paid.
        paymentArrives(id);
        Intent result = Wait.started(OrderAlertActivity.class, 40000);
        assertTrue(result.getBooleanExtra("isSuccess", false));
        OrderAlertActivity alert = screens.open(OrderAlertActivity.class, result);
        assertEquals("订单支付成功，开启知行云学习之旅！", ((TextView) alert.findViewById(R.id.alertText)).getText().toString());
        assertEquals(1, order(id).get("status").getAsInt());
        // the order detail opened from the result knows the item's type
        alert.findViewById(R.id.seeOrderLayout).performClick();
        // The result screen passes isCourse "mooc" on to the order detail.
        assertEquals("mooc", Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("isCourse"));
    }

    @Test
    public void checkoutOfADeletedOrderSaysSoAndPaysNothing() {
        Session.logIn(1);
        int id = newOrder("5", "4");
        Store store = backend.server().store();
        synchronized (store) {
            // The order is flagged deleted before checkout opens. The screen answers "订单不存在"
            // (order does not exist), and a pay tap leaves no alipay payment.
            Store.find(store.table("orders"), "id", id).addProperty("deleted", true);
        }
        CourseBuyActivity buy = screens.open(CourseBuyActivity.class, new Intent().putExtra("orderId", "" + id));
        Wait.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        buy.findViewById(R.id.payOrder).performClick();
        assertEquals(0, payments(id, "alipay"));
    }

    @Test
    public void checkoutWithWechatOrByTransfer() {
        Session.logIn(1);
        int id = newOrder("5", "4");
        CourseBuyActivity buy = checkout(id);
        // the pay options sit in the page's scroll view, which brings the WeChat row into view
        View wechat = buy.findViewById(R.id.paywLayout);
        // requestRectangleOnScreen with immediate true scrolls the enclosing scroll view now. The
        // row must then be wholly visible, its visible height equal to its full height.
        wechat.requestRectangleOnScreen(new Rect(0, 0, wechat.getWidth(), wechat.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(wechat.getHeight() > 0 && wechat.getGlobalVisibleRect(seen) && seen.height() == wechat.getHeight());
        wechat.performClick();
        buy.findViewById(R.id.payOrder).performClick();
        // WeChat is not on this device: the request is made, the pay screen cannot open
        assertFalse(Wait.started(OrderAlertActivity.class, 10000).getBooleanExtra("isSuccess", true));
        // One wxpay payment row is still written, and the order stays at status 0.
        assertEquals(1, payments(id, "wxpay"));
        assertEquals(0, order(id).get("status").getAsInt());

        // A payType 0 order skips online payment: checkout opens CompleteOrderInfoActivity with
        // the order's code for the transfer.
        int transfer = newOrder("3", "0");
        CourseBuyActivity bank = checkout(transfer);
        bank.findViewById(R.id.payOrder).performClick();
        Intent info = Wait.started(CompleteOrderInfoActivity.class, 10000);
        String code = order(transfer).get("code").getAsString();
        assertEquals(code, info.getStringExtra("code"));
        CompleteOrderInfoActivity done = screens.open(CompleteOrderInfoActivity.class, info);
        assertEquals("订单已提交成功，请完成转账支付！", ((TextView) done.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.codeLayout).getVisibility());
        done.findViewById(R.id.seeOrderLayout).performClick();
        assertEquals("" + transfer, Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("orderId"));
    }

    @Test
    public void returnFromWechatAsksTheServer() {
        Session.logIn(1);
        int id = newOrder("2", "4");
        // Config.orderId tells WXPayEntryActivity which order to ask the server about, and is null
        // afterwards.
        Config.orderId = "" + id;
        WXPayEntryActivity back = screens.open(WXPayEntryActivity.class, new Intent());
        PayResp ok = new PayResp();
        ok.errCode = 0;
        // errCode 0 reports success from WeChat. The result is still failure, because the server
        // has no payment for the order.
        back.onResp(ok);
        Intent result = Wait.started(OrderAlertActivity.class, 10000);
        assertEquals("" + id, result.getStringExtra("orderId"));
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertEquals(null, Config.orderId);

        WXPayEntryActivity cancelled = screens.open(WXPayEntryActivity.class, new Intent());
        PayResp cancel = new PayResp();
        // errCode -2 is a cancelled payment: a toast, the screen finishes, and no result screen is
        // expected.
        cancel.errCode = -2;
        cancelled.onResp(cancel);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void olderRechargeMakesAnUnpaidRechargeOrder() {
        Session.logIn(1);
        // The credit extra "120" is shown as-is in moneyText.
        AliPayActivity pay = screens.open(AliPayActivity.class, new Intent().putExtra("credit", "120"));
        assertEquals("120", ((TextView) pay.findViewById(R.id.moneyText)).getText().toString());
        ((EditText) pay.findViewById(R.id.inputEditText)).setText("50");
        pay.findViewById(R.id.aliPayText).performClick();
        Wait.until(() -> backend.server().requests().contains("POST /order/alipay"), 10000);
        Store store = backend.server().store();
        Wait.until(() -> {
            synchronized (store) {
                // The recharge order is recognised by its first item's type "recharge", unpaid
                // status 0 and actualPaid of 50, the amount typed in.
                return Out.rows(store.table("orders")).stream().anyMatch(o -> "recharge".equals(Out.str(o.getAsJsonArray("itemList").get(0).getAsJsonObject(), "type"))
                        && Out.num(o, "status") == 0 && o.get("actualPaid").getAsDouble() == 50);
            }
        }, 5000);
        Wait.until(() -> true, 200);
        // The recharge screen stays open after the request.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void completedCourseOrderOffersItsRating() {
        Session.logIn(1);
        int id = newOrder("5", "4");
        // Marking the order paid completes it, which makes the detail show "已完成" and the rating
        // button.
        paymentArrives(id);
        PracticeOrderDetailActivity a = detail(id);
        assertEquals("已完成", ((TextView) a.findViewById(R.id.statuesText)).getText().toString());
        TextView rate = a.findViewById(R.id.commentButton);
        assertEquals(View.VISIBLE, rate.getVisibility());
        assertEquals("评价", rate.getText().toString());

        rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.editText)).setText("讲解清楚，案例丰富，很有收获");
        // Four stars and the typed text are sent when the dialog is confirmed.
        dialog.findViewById(R.id.makeSureText).performClick();
        Store store = backend.server().store();
        Wait.until(() -> {
            synchronized (store) {
                // The rating row is keyed by the order id as a string. It must carry score 4, the
                // order's course 5 and the exact text.
                JsonObject r = Store.find(store.table("courseRates"), "orderId", "" + id);
                return r != null && Out.num(r, "score") == 4 && Out.num(r, "courseId") == 5
                        && "讲解清楚，案例丰富，很有收获".equals(Out.str(r, "content"));
            }
        }, 10000);
    }
}
