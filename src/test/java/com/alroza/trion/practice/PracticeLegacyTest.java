/*
 * Exercises the older practice screens under Robolectric. These cover my practice classes and QR
 * sign-in, buying a class with credits, class and order details, cancelling, reservation details
 * on a map, score reports and the more-learning lists. Tests seed or read the backend's Store
 * while holding its lock. They create unpaid orders through NetManage.buyCourse in practiceOrder
 * and open screens as their hosts would. They then assert on text gathered by Screens.text,
 * toasts, dialogs and started intents. Map networking is switched off before each test; after each
 * one every screen is closed and the static-map base URL that two tests redirect is put back.
 */
package com.alroza.trion.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Payments;
import backend.Store;

import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.VC.Activity.PracticeScoreActivity;
import com.alroza.trion.Modules.MapView.VC.Fragment.MarkMapViewFragment;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.ClassActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.CoursePracticeActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.CourserPracticeOrderListActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.MyCourseDetailActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.MyPracticeActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.OrderActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.ReserveOderDetailActivity;
import com.alroza.trion.Modules.Practice.VC.Fragment.OrderDetailActivity;
import com.alroza.trion.Modules.Reserve.VC.Activity.LearnPeacticeDetailActivity;
import com.alroza.trion.Modules.Reserve.VC.Activity.LearningMoreActivity;
import com.alroza.trion.MyPracticeDetailBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Fragment.LearningPracticeFragment;
import com.alroza.trion.UIComponents.PayDialog;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.jwsd.libzxing.activity.CaptureActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older practice screens nothing reaches any more, opened as their hosts opened them.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeLegacyTest {
    /**
     * A new Backend per test instance; helpers below also reach it through the static
     * Backend.server().
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The value DataBingUtils.GDStatic has when this class loads, so closeAll can put it back.
     */
    private static final String STATIC_MAP = DataBingUtils.GDStatic;

    private final Screens screens = new Screens();

    /** No outside network for the maps (AMap's tile threads outlive the screens, so it stays off). */
    @Before
    public void noMapNetwork() {
        // Runs before every test, so no map opened by a test goes to the network.
        MapsInitializer.setNetworkEnable(false);
    }

    @After
    public void closeAll() {
        screens.closeAll();
        // GDStatic is a static field, so the redirect to the backend that two tests make must not
        // carry into later tests.
        DataBingUtils.GDStatic = STATIC_MAP;
    }

    /**
     * A ListView with header or footer views wraps its adapter in HeaderViewListAdapter, whose
     * count includes those views; unwrapping gives only the data rows, so counts and positions
     * match the data.
     */
    private static Adapter adapterOf(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Fixed 1000 by 2000 layout so lists create child views that getChildAt can return.
        v.layout(0, 0, 1000, 2000);
    }

    private static JsonObject order(int id) {
        Store store = Backend.server().store();
        synchronized (store) {
            // Returns a deep copy taken under the store lock, so the caller reads a snapshot
            // without holding the lock while the server keeps changing the stored row.
            return Store.find(store.table("orders"), "id", id).deepCopy();
        }
    }

    /** An unpaid order of practice class 1 of course 8, made the way ConfirmOrderActivity makes it. */
    private static String practiceOrder(Activity a) {
        // The one-element array lets the anonymous callback hand back the order id; if onSuccess
        // never runs, id stays null and the wait ends after 10000 ms.
        String[] id = new String[1];
        NetManage.getInstance(a).buyCourse(new BaseCallback<BaseBean>() {
            public void onSuccess(BaseBean r) {
                id[0] = r.getOrderId();
            }

            public void onError(Throwable ex) {
            }

            public void onFinished() {
            }
        }, "8", "1", "4");
        Wait.until(() -> id[0] != null, 10000);
        return id[0];
    }

    @Test
    public void myPracticeClassDetailAndQrSignIn() {
        Session.logIn(1);
        MyPracticeActivity list = screens.open(MyPracticeActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // User 1 has exactly one class; the list is laid out so its first child can be tapped.
        Wait.until(() -> rows.getAdapter().getItemCount() == 1, 10000);
        layOut(rows);
        rows.getChildAt(0).performClick();
        Intent toDetail = Wait.started(MyCourseDetailActivity.class, 10000);
        assertEquals("1", toDetail.getStringExtra("classId"));
        // The detail gets the class id and the member id 101 whose signIns are checked below.
        assertEquals("101", toDetail.getStringExtra("simulationEmpId"));

        // the org-class layout (getSimulationOrgId) carries the scan button
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The getSimulationOrgId extra of 2 picks the org-class layout, and camera permission is
        // granted just before so the scan tap goes on to the capture screen.
        MyCourseDetailActivity detail = screens.open(MyCourseDetailActivity.class, toDetail.putExtra("getSimulationOrgId", 2));
        Wait.until(() -> backend.server().requests().contains("POST /mobile/klass/detail"), 10000);
        // The data-bound root is the first child of the content view, and the binding is recovered
        // from it.
        MyPracticeDetailBinding b = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        b.qrCode.performClick();
        // The scanner is started for a result, which the test then plays back through
        // receiveResult.
        Intent scan = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A result of "12" is refused with the error toast, while "1-3" leads to the success toast
        // and member 101's signIns then contains 3.
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "12"));
        assertEquals("二维码错误，请重试", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "1-3"));
        Wait.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Store store = backend.server().store();
        synchronized (store) {
            assertTrue(Store.find(store.table("klassMembers"), "id", 101).getAsJsonArray("signIns").toString().contains("3"));
        }
    }

    @Test
    public void myPracticeListLoadsItsSecondPage() {
        Store store = backend.server().store();
        synchronized (store) {
            // Twenty copies of member 101 with ids 200 to 219 give user 1 twenty-one classes, one
            // more than the first page of 20.
            for (int k = 0; k < 20; k++) {
                JsonObject m = Store.find(store.table("klassMembers"), "id", 101).deepCopy();
                m.addProperty("id", 200 + k);
                store.table("klassMembers").add(m);
            }
        }
        Session.logIn(1);
        MyPracticeActivity list = screens.open(MyPracticeActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshView);
        Wait.until(() -> rows.getAdapter().getItemCount() == 20, 10000);
        // With exactly 20 rows loaded, load-more must still be open.
        assertFalse(refresh.isLoadmoreFinished());
        // The listener is read from the layout's private mLoadmoreListener field and called
        // directly instead of dragging.
        Screens.<OnLoadmoreListener>field(refresh, "mLoadmoreListener").onLoadmore(refresh);
        Wait.until(() -> rows.getAdapter().getItemCount() == 21, 10000);
        // The second page adds only one row, which must close load-more.
        assertTrue(refresh.isLoadmoreFinished());
    }

    @Test
    public void classDetailThatDidNotLoadIgnoresBuy() {
        Session.logIn(2);
        // Class 99 has no detail to load; after its request, tapping the buy text must show no
        // PayDialog.
        CoursePracticeActivity detail = screens.open(CoursePracticeActivity.class, new Intent().putExtra("classId", "99"));
        Wait.until(() -> backend.server().requests().contains("POST /mobile/course/practice/class"), 10000);
        clickText(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0), "购买");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PayDialog));
    }

    @Test
    public void buyAClassWithCreditsThenSeeAndCancelTheOrder() {
        Session.logIn(2);
        ClassActivity classes = screens.open(ClassActivity.class, new Intent().putExtra("courseId", "8").putExtra("orgId", "0").putExtra("title", "焊工实训"));
        ListView list = classes.findViewById(R.id.ykListView);
        // Course 8 has three classes; adapterOf strips header rows before counting.
        Wait.until(() -> adapterOf(list).getCount() == 3, 10000);
        layOut(list);
        // The last laid-out child is the third class, whose name, dates, price and buy label are
        // checked once it is bound.
        View third = list.getChildAt(list.getChildCount() - 1);
        Wait.until(() -> Screens.text(third).length() > 3, 5000);
        assertEquals("焊工实训西区班|2024-05-20 至 2024-05-28|600|购买|", Screens.text(third));
        // class 1 costs more credits than user 2 has; class 3 costs 600 of its 800
        String[] expected = {"余额不足", "支付成功"};
        // Rows 0 and 2 pair with the toasts expected for them: class 1 costs more than user 2 has,
        // class 3 gets paid.
        int[] rows = {0, 2};
        for (int k = 0; k < 2; k++) {
            // Each row is built fresh from the unwrapped adapter, its buy text tapped, and the pay
            // dialog that appears confirmed.
            adapterOf(list).getView(rows[k], null, list).findViewById(R.id.buyPracticeText).performClick();
            Dialog pay = ShadowDialog.getLatestDialog();
            pay.findViewById(R.id.submitButton).performClick();
            String msg = expected[k];
            Wait.until(() -> msg.equals(ShadowToast.getTextOfLatestToast()), 10000);
        }
        Store store = backend.server().store();
        synchronized (store) {
            // Only the second purchase charged credits: 800 - 600 leaves 200.
            assertEquals(200, Store.find(store.table("users"), "id", 2).get("credit").getAsInt());
        }

        // the class detail (its static map image asked of the stand-in, not the map service),
        // and the paid order in the older order lists
        DataBingUtils.GDStatic = backend.server().baseUrl() + "staticmap?location=";
        // With GDStatic pointed at the backend, the class detail's schedule must show exactly one
        // entry.
        CoursePracticeActivity detail = screens.open(CoursePracticeActivity.class, new Intent().putExtra("classId", "3"));
        ViewGroup schedule = detail.findViewById(R.id.addCourseLayout);
        Wait.until(() -> schedule.getChildCount() == 1, 10000);
        OrderActivity orders = screens.open(OrderActivity.class, new Intent());
        // practiceBarLayout switches to the practice orders; the wait looks through every fragment
        // for a ListView holding the one paid order.
        orders.findViewById(R.id.practiceBarLayout).performClick();
        Wait.until(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                if (v != null && v.findViewById(R.id.listView) != null
                        && ((ListView) v.findViewById(R.id.listView)).getAdapter().getCount() == 1) {
                    return true;
                }
            }
            return false;
        }, 5000);
        CourserPracticeOrderListActivity older = screens.open(CourserPracticeOrderListActivity.class, new Intent());
        ListView olderList = older.findViewById(R.id.ykListView);
        // The older order list shows the same order, and its cancel button must raise the cancel
        // toast.
        Wait.until(() -> adapterOf(olderList).getCount() == 1, 10000);
        adapterOf(olderList).getView(0, null, olderList).findViewById(R.id.cancelOrder).performClick();
        Wait.until(() -> "取消订单".equals(ShadowToast.getTextOfLatestToast()), 10000);
        int orderId;
        synchronized (store) {
            // The cancelled order is taken as user 2's highest order id; status 3 is what
            // cancelling stores, as the order detail test also checks.
            orderId = Out.rows(store.table("orders")).stream().filter(o -> Out.num(o, "userId") == 2)
                    .mapToInt(o -> Out.num(o, "id")).max().getAsInt();
        }
        assertEquals(3, order(orderId).get("status").getAsInt());
        // The order detail is opened by id and checked only through the order-info request it
        // sends.
        screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", "" + orderId));
        Wait.until(() -> backend.server().requests().contains("POST /practice/order/info"), 10000);
    }

    @Test
    public void classDetailShowsClassBaseAndScheduleAndItsButtonsBuyMapAndCall() {
        Session.logIn(2);
        // Static map images are requested from the backend for this test's class detail.
        DataBingUtils.GDStatic = backend.server().baseUrl() + "staticmap?location=";
        CoursePracticeActivity detail = screens.open(CoursePracticeActivity.class, new Intent().putExtra("classId", "3"));
        View root = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        // The whole text is read only after the schedule's name appears.
        Wait.until(() -> Screens.text(root).contains("综合实操"), 10000);
        String shown = Screens.text(root);
        // The base line lists class name, price, base, address and phone in that order.
        assertTrue(shown, shown.contains("|焊工实训西区班|600|城市技工学院西区实训基地|示例市西区学府路16号|000-0000 0003|"));
        assertTrue(shown, shown.contains("|综合实操|第1-8天|"));

        clickText(root, "示例市西区学府路16号");
        Intent map = Wait.started(MapActivity.class, 10000);
        // Tapping the address opens the map screen with the base's coordinates string in the data
        // extra.
        assertEquals("121.402313,31.218794", map.getStringExtra("data"));
        clickText(root, "000-0000 0003");
        // Tapping the phone asks for confirmation; confirming starts an activity whose data is a
        // tel: URI with the same number.
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.makeSureText).performClick();
        assertEquals("tel:000-0000 0003", shadowOf(detail).getNextStartedActivity().getData().toString());

        // buying the class with credits: 600 of user 2's 800
        clickText(root, "购买");
        // The pay dialog is picked out by type among all shown dialogs, since the call
        // confirmation dialog was shown earlier and is not the one to use.
        Dialog pay = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PayDialog).findFirst().get();
        pay.findViewById(R.id.submitButton).performClick();
        Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Store store = backend.server().store();
        synchronized (store) {
            // The credit balance must drop from 800 by the class's 600 to 200.
            assertEquals(200, Store.find(store.table("users"), "id", 2).get("credit").getAsInt());
        }
    }

    /** Clicks the view under root that shows exactly that text. */
    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches contained text without regard to case, so each hit is compared
        // exactly; the first exact match is clicked and the search stops, and no match fails the
        // test.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsItWithTheChosenReason() {
        Session.logIn(1);
        // A bare FragmentActivity only hosts the NetManage call that creates the order.
        String orderId = practiceOrder(screens.open(FragmentActivity.class, new Intent()));
        OrderDetailActivity detail = screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        View root = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        // The order code is set by the server, so it is read from the store and then waited for on
        // screen.
        String code = order(Integer.parseInt(orderId)).get("code").getAsString();
        Wait.until(() -> Screens.text(root).contains(code), 10000);
        assertTrue(Screens.text(root), Screens.text(root).contains("|焊工实训班（周末班）|" + code + "|1980.00|"));

        clickText(root, "取消预约");
        // Cancelling before a reason is picked is refused with a toast.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        clickText(root, "时间有冲突");
        clickText(root, "取消预约");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the dialog's negative button, the screen finishes, and the stored order then has
        // status 3 and the chosen reason.
        Wait.until(detail::isFinishing, 10000);
        JsonObject cancelled = order(Integer.parseInt(orderId));
        assertEquals(3, cancelled.get("status").getAsInt());
        assertEquals("时间有冲突", cancelled.get("reason").getAsString());
    }

    @Test
    public void reservationDetailShowsTheBaseOnTheMap() {
        Session.logIn(1);
        FragmentActivity host = screens.open(FragmentActivity.class, new Intent());
        String orderId = practiceOrder(host);
        LearnPeacticeDetailActivity detail = screens.open(LearnPeacticeDetailActivity.class, new Intent().putExtra("orderId", orderId));
        // Screens.shown waits up to 5000 ms for the map fragment; its first marker must carry the
        // base's name.
        MapView mapView = Screens.shown(detail, MarkMapViewFragment.class, 5000).getView().findViewById(R.id.mapView);
        assertEquals("城市技工学院东区实训基地", mapView.getMap().getMapScreenMarkers().get(0).getTitle());

        // the order and its class above the map; the title's course-info icon opens the course
        View root = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        String code = order(Integer.parseInt(orderId)).get("code").getAsString();
        Wait.until(() -> Screens.text(root).contains(code), 5000);
        // The order, its unpaid status, price, class, dates, base and address appear in this order
        // above the map.
        assertTrue(Screens.text(root), Screens.text(root).contains("|焊工实训班（周末班）|待支付|" + code + "|1980.00|焊工实训周末班第1期|2024-05-11 至 2024-06-02|城市技工学院东区实训基地|示例市东区工业路88号|"));
        View info = detail.findViewById(R.id.iconCourseInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        // The course-info icon is shown once the order loads and opens course 8, the course of
        // practice class 1.
        info.performClick();
        Intent course = Wait.started(PracticeDetailActivity.class, 10000);
        assertEquals("8", course.getStringExtra("courseId"));
    }

    @Test
    public void courseInfoOfAReservationTheServerNoLongerHasDoesNothing() {
        Session.logIn(1);
        LearnPeacticeDetailActivity detail = screens.open(LearnPeacticeDetailActivity.class, new Intent().putExtra("orderId", "9999"));
        // The screen's private bean field being set shows the load for order 9999 has finished,
        // after which a tap on course info must start nothing.
        Wait.until(() -> Screens.field(detail, "bean") != null, 10000);
        detail.findViewById(R.id.iconCourseInfo).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void paidPracticeOrderGivesScoreReportAndReservationDetail() {
        Session.logIn(1);
        int orderId = Integer.parseInt(practiceOrder(screens.open(FragmentActivity.class, new Intent())));
        Store store = backend.server().store();
        String report = backend.server().baseUrl() + "files/report.pdf";
        synchronized (store) {
            // markPaid must succeed for user 1's order; afterwards a learnings row for that order
            // exists with courseType practice, and the test fills in its result and report.
            assertTrue(Payments.markPaid(store, orderId, 1));
            JsonObject rec = Out.rows(store.table("learnings")).stream()
                    .filter(l -> Out.num(l, "orderId") == orderId).findFirst().get();
            assertEquals("practice", Out.str(rec, "courseType"));
            // the base enters the result and the report
            rec.addProperty("learnStatus", 3);
            rec.addProperty("practiceRecord", report);
        }
        // class 1 has ended: the record is on the practice tab of the completed list
        LearningMoreActivity more = screens.open(LearningMoreActivity.class, new Intent().putExtra("tag", 1).putExtra("isComplete", true));
        // The array lets the lambda store the practice fragment's list for use after the wait.
        RecyclerView[] rows = new RecyclerView[1];
        Wait.until(() -> {
            for (Fragment f : more.getSupportFragmentManager().getFragments()) {
                if (f instanceof LearningPracticeFragment && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.recyclerView1);
                }
            }
            // Fragments may not have their views yet, so the search repeats until the practice
            // list holds the one record.
            return rows[0] != null && rows[0].getAdapter().getItemCount() == 1;
        }, 5000);
        layOut(rows[0]);
        rows[0].getChildAt(0).performClick();
        Intent toScore = Wait.started(PracticeScoreActivity.class, 10000);
        PracticeScoreActivity score = screens.open(PracticeScoreActivity.class, toScore);
        TextView result = score.findViewById(R.id.completeText);
        // learnStatus 3 shows as the completed label; the report button then opens the PDF viewer
        // with the practiceRecord URL.
        Wait.until(() -> "已结业".equals(result.getText().toString()), 10000);
        score.findViewById(R.id.yyButtonText).performClick();
        assertEquals(report, Wait.started(PdfViewActivity.class, 10000).getStringExtra("url"));

        // the reservation detail of the same record, as the in-progress list opens it
        ReserveOderDetailActivity detail = screens.open(ReserveOderDetailActivity.class, new Intent()
                .putExtra("recordId", toScore.getStringExtra("recordId")).putExtra("courseId", "8").putExtra("orgId", "2"));
        // The reservation detail reuses the recordId passed to the score screen, and its map must
        // get the base's marker.
        MapView map = detail.findViewById(R.id.mapView);
        Wait.until(() -> !map.getMap().getMapScreenMarkers().isEmpty(), 10000);
        assertEquals("城市技工学院东区实训基地", map.getMap().getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void moreLearningListsOpenOnTheirTab() {
        Session.logIn(1);
        LearningMoreActivity more = screens.open(LearningMoreActivity.class, new Intent().putExtra("tag", 0).putExtra("isComplete", false));
        // Waits for at least two learning-list requests and then for any fragment's ListView to
        // have rows.
        Wait.until(() -> backend.server().requests().stream().filter(r -> r.equals("POST /learning/list")).count() >= 2, 10000);
        Wait.until(() -> {
            for (Fragment f : more.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                if (v != null && v.findViewById(R.id.listView) != null
                        && ((ListView) v.findViewById(R.id.listView)).getAdapter().getCount() > 0) {
                    return true;
                }
            }
            return false;
        }, 5000);
        // a tap on the 实训 label reaches the tab layout that holds it and turns the page
        ((View) more.findViewById(R.id.tab2).getParent()).performClick();
        // The click goes to tab2's parent, not tab2 itself, and must move the pager to page 1.
        assertEquals(1, ((ViewPager) more.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
