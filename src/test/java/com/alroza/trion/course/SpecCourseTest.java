/*
 * Drives the spec detail screen under Robolectric against the test backend rule, clicking views
 * and following the intents each click starts. spec() opens the detail for spec 9 and waits for
 * its three course rows, and button() reads the buy button text, which the tests poll because it
 * changes once the purchase state arrives. The purchase test first runs logged out, then as user 2
 * through the pay screen to a new order, and checks that order directly in the backend store. It
 * then reopens the detail and the order screen and follows the same order id. Screens opened
 * through the shared Screens helper are closed after each test.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PaySpecCourseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.SpecCourseDetailActivity;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A spec package (聚好课): its detail, buying it and its courses from the order. */
@RunWith(RobolectricTestRunner.class)
public class SpecCourseTest {
    /**
     * Each test gets its own backend from this rule, and order() below reads that backend's store.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Activities opened through this helper's open() are closed in closeAll after each test.
     */
    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /** The spec detail as the home feed opens it, once its courses show. */
    private GoodCourseDetailActivity spec() {
        // The spec id is passed as an int extra. The purchase test later expects the same 9 in the
        // stored order and in the intent to SpecCourseDetailActivity.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodCourseDetailActivity.class);
        i.putExtra("specId", 9);
        GoodCourseDetailActivity a = screens.open(GoodCourseDetailActivity.class, i);
        ViewGroup courses = a.findViewById(R.id.courseLayout);
        // Three rows means the course list has loaded. Callers click row 0, so it must exist
        // before they do.
        Wait.until(() -> courses.getChildCount() == 3, 10000);
        return a;
    }

    private static String button(Activity a) {
        // The text of this button is how these tests tell a bought spec from an unbought one for
        // the current session.
        return ((TextView) a.findViewById(R.id.buyCourseButton)).getText().toString();
    }

    @Test
    public void boughtSpecListsItsCoursesAndOpensThemAsPartOfIt() {
        // The test expects user 1 to own spec 9, so the button must read 已购买 before a row is
        // clicked.
        Session.logIn(1);
        GoodCourseDetailActivity a = spec();
        Wait.until(() -> "已购买".equals(button(a)), 10000);
        ((ViewGroup) a.findViewById(R.id.courseLayout)).getChildAt(0).performClick();
        // For a bought spec the course intent must carry courseId as a string, and both isSpec and
        // hasPermission true. The false defaults make a missing extra fail.
        Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
        assertEquals("1", course.getStringExtra("courseId"));
        assertTrue(course.getBooleanExtra("isSpec", false));
        assertTrue(course.getBooleanExtra("hasPermission", false));
    }

    @Test
    public void buyingASpecLeavesAnUnpaidOrderAndLoggedOutAsksToLogIn() {
        // There is no logIn call yet, so this pass runs logged out and confirming the dialog must
        // reach the login screen.
        GoodCourseDetailActivity out = spec();
        assertEquals("立即购买", button(out));
        out.findViewById(R.id.buyCourseButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        assertNotNull(Wait.started(DefaultActivity.class, 10000));

        // User 2 has no purchase, so the button stays 立即购买 and the first click goes straight to
        // the pay screen.
        Session.logIn(2);
        GoodCourseDetailActivity a = spec();
        Wait.until(() -> "立即购买".equals(button(a)), 10000);
        a.findViewById(R.id.buyCourseButton).performClick();
        // The started intent is reopened as a real screen so that its payOrder button can be
        // clicked.
        PaySpecCourseActivity pay = screens.open(PaySpecCourseActivity.class, Wait.started(PaySpecCourseActivity.class, 10000));
        pay.findViewById(R.id.payOrder).performClick();
        Intent buy = Wait.started(CourseBuyActivity.class, 10000);
        assertTrue(buy.getBooleanExtra("spec", false));
        // The order is looked up by the id the buy screen received. It must belong to user 2, have
        // status 0, and mention spec 9.
        JsonObject order = order(buy.getStringExtra("orderId"));
        assertEquals(2, order.get("userId").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        // This matches specId 9 anywhere in the serialized order, whichever field it is nested in.
        assertTrue(order.toString().contains("\"specId\":9"));

        // not bought yet: the detail offers the open order
        GoodCourseDetailActivity again = spec();
        // The unpaid order does not turn the button to 已购买. This time the click shows a dialog,
        // and confirming it opens the same order's detail.
        Wait.until(() -> "立即购买".equals(button(again)), 10000);
        again.findViewById(R.id.buyCourseButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        assertEquals(buy.getStringExtra("orderId"), Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("orderId"));

        // the order's spec row lists the spec's courses
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PracticeOrderDetailActivity.class);
        detail.putExtra("orderId", buy.getStringExtra("orderId"));
        // isCourse takes the string spec here, not a boolean.
        detail.putExtra("isCourse", "spec");
        PracticeOrderDetailActivity orderScreen = screens.open(PracticeOrderDetailActivity.class, detail);
        // The spec row reads the loaded order, so it is clicked only after the private bean field
        // is set.
        Wait.until(() -> loaded(orderScreen), 10000);
        orderScreen.findViewById(R.id.specDetailLayout).performClick();
        Intent[] courses = {Wait.started(SpecCourseDetailActivity.class, 10000)};
        // The spec row passes specId as an int, unlike the string order and course ids above.
        assertEquals(9, courses[0].getIntExtra("specId", 0));
        ViewGroup rows = screens.open(SpecCourseDetailActivity.class, courses[0]).findViewById(R.id.addCourseLayout);
        // The spec course screen must list the same three courses the detail showed.
        Wait.until(() -> rows.getChildCount() == 3, 10000);
    }

    /** Whether the order screen has its order (its spec row reads it). */
    private static boolean loaded(PracticeOrderDetailActivity a) {
        try {
            // Reads the private field bean by reflection. A missing field throws here and fails
            // the test as an AssertionError rather than returning false.
            java.lang.reflect.Field f = PracticeOrderDetailActivity.class.getDeclaredField("bean");
            f.setAccessible(true);
            return f.get(a) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject order(String id) {
        Store store = Backend.server().store();
        // Holds the store's lock while searching, so the read cannot interleave with backend
        // changes made under the same lock.
        synchronized (store) {
            // Matches the id as the string the buy intent carried.
            return Store.find(store.table("orders"), "id", id);
        }
    }
}
