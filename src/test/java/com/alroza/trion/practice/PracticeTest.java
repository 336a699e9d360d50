/*
 * Drives the practice-course screens under Robolectric against the backend rule. Activities are
 * opened through Screens, and closeAll shuts them after every test. The helpers walk from course
 * 8's detail to its class list and check that the list has two base groups. They then pick a
 * class's reserve label by row and look up a booking row in the server's store. The tests book a
 * class through the apply form, check the refusals for a missing login and a duplicate booking,
 * and follow a base's phone number and address into a call intent and the map screen.
 */
package com.alroza.trion.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Modules.Order.VC.Activity.MyOrderActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeClassActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.ApplyPracticeActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Practice courses: detail, classes, booking, my reservations, the base on a map. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * The rule's server is the same one booking() and the tests reach through Backend.server().
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Tracks the activities opened with open(), so closeAll can shut them after each test.
     */
    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        // Runs after every test, so screens left open by one test do not carry over into the next.
        screens.closeAll();
    }

    /** The first TextView under root showing exactly this text. */
    static TextView withText(View root, String text) {
        // Depth-first search in which a node is checked before its children. It returns null when
        // nothing matches, so a caller that clicks the result fails there if the text is absent.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in index order, so the first match in layout order wins when
            // several views show the same text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The practice course detail as the app opens it, then its class list (选择日期). */
    private PracticeClassActivity classesOfCourse8() {
        // courseId goes in as the String "8", and the class-list intent is later expected to carry
        // that same string.
        PracticeDetailActivity d = screens.open(PracticeDetailActivity.class, new Intent().putExtra("courseId", "8"));
        TextView itemName = d.findViewById(R.id.itemName);
        // The title stays empty until the detail has loaded from the backend, so the assertion
        // waits for it.
        Wait.until(() -> itemName.getText().length() > 0, 10000);
        assertEquals("焊接技术·120人参加", itemName.getText().toString());
        // Clicking buttomLayout should start the class list; the intent Wait.started captures is
        // what classes() then opens.
        d.findViewById(R.id.buttomLayout).performClick();
        Intent toClasses = Wait.started(PracticeClassActivity.class, 10000);
        assertEquals("8", toClasses.getStringExtra("courseId"));
        return classes(toClasses);
    }

    private PracticeClassActivity classes(Intent intent) {
        PracticeClassActivity pc = screens.open(PracticeClassActivity.class, intent);
        // addContentLayout holds one child per base, and each child's addItemLayout holds one row
        // per class.
        ViewGroup rows = pc.findViewById(R.id.addContentLayout);
        // one header per base: the east base holds both weekend classes, the west base its one
        Wait.until(() -> rows.getChildCount() == 2, 10000);
        // The row counts are asserted before returning, so reserve() later indexes into rows that
        // are already filled.
        assertEquals(2, ((ViewGroup) rows.getChildAt(0).findViewById(R.id.addItemLayout)).getChildCount());
        assertEquals(1, ((ViewGroup) rows.getChildAt(1).findViewById(R.id.addItemLayout)).getChildCount());
        return pc;
    }

    private static TextView reserve(PracticeClassActivity pc, int row) {
        // Always reads base group 0, so row chooses only among that group's two classes; the first
        // test shows that row 0 leads to classId 1.
        View base = ((ViewGroup) pc.findViewById(R.id.addContentLayout)).getChildAt(0);
        return ((ViewGroup) base.findViewById(R.id.addItemLayout)).getChildAt(row).findViewById(R.id.reserveText);
    }

    private static JsonObject booking(int userId, int classId) {
        Store store = Backend.server().store();
        // The scan holds the store's monitor, the same lock LegacyTest takes around putFile.
        synchronized (store) {
            for (JsonObject b : Out.rows(store.table("practiceBookings"))) {
                // Returns the first row matching both ids, or null when the user has no booking
                // for that class.
                if (Out.num(b, "userId") == userId && Out.num(b, "classId") == classId) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void bookAClassThenSeeItBookedAndInMyReservations() {
        // Logged in as user 1, so reserving goes straight to the apply form instead of the login
        // dialog seen in bookingNeedsALoginAndOnePlacePerClass.
        Session.logIn(1);
        PracticeClassActivity pc = classesOfCourse8();
        reserve(pc, 0).performClick();
        Intent toApply = Wait.started(ApplyPracticeActivity.class, 10000);
        // The apply intent carries ints, unlike the String courseId the class list receives.
        assertEquals(8, toApply.getIntExtra("courseId", 0));
        assertEquals(1, toApply.getIntExtra("classId", 0));

        ApplyPracticeActivity form = screens.open(ApplyPracticeActivity.class, toApply);
        View submit = form.findViewById(R.id.submitText);
        // Validation runs in order: an empty name fails first, then the phone format. A failing
        // click only toasts and leaves the form open; the seven-digit number is rejected and the
        // eleven-digit one is accepted.
        submit.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.nameEditText)).setText("王小明");
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("1380000");
        submit.performClick();
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("13800000001");
        submit.performClick();
        // The form finishing shows the server accepted the booking; the toast and the store row
        // are checked afterwards.
        Wait.until(form::isFinishing, 10000);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        JsonObject b = booking(1, 1);
        assertNotNull(b);
        assertEquals("13800000001", b.get("phone").getAsString());

        // the class list shows it booked; my reservations list it and lead back to the classes
        PracticeClassActivity again = classesOfCourse8();
        assertEquals("已预约", reserve(again, 0).getText().toString());
        // Only the booked class is marked; row 1 is the other class in the same base group.
        assertTrue(!reserve(again, 1).getText().toString().equals("已预约"));
        MyOrderActivity mine = screens.open(MyOrderActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter().getItemCount() == 1, 10000);
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would otherwise be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the row shows the booked course and class
        Wait.until(() -> Screens.text(list.getChildAt(0)).length() > 3, 5000);
        assertEquals("焊工实训班（周末班）|焊工实训周末班第1期|2024-05-11 至 2024-06-02|", Screens.text(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        // Tapping the reservation leads back to course 8's class list.
        assertEquals("8", Wait.started(PracticeClassActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void aCourseThatIsGoneSaysSoAndItsOrgRowDoesNothing() {
        // Course 999 does not exist on the server, so the detail screen only shows the not-found
        // toast.
        PracticeDetailActivity d = screens.open(PracticeDetailActivity.class, new Intent().putExtra("courseId", "999"));
        Wait.until(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // With no course loaded, the org row starts nothing, so the next started activity is null.
        d.findViewById(R.id.orgLayout).performClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bookingNeedsALoginAndOnePlacePerClass() {
        // No login here, so reserving shows a dialog instead of the form; confirming with
        // makeSureText goes to DefaultActivity with isFrom set to true.
        PracticeClassActivity pc = classesOfCourse8();
        reserve(pc, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        // the same class booked twice: the server refuses and the form stays open
        Session.logIn(1);
        // The apply intent for class 2 is built directly, skipping the class list, and is reused
        // for both rounds.
        Intent toApply = new Intent().putExtra("courseId", 8).putExtra("classId", 2);
        for (int k = 0; k < 2; k++) {
            ApplyPracticeActivity form = screens.open(ApplyPracticeActivity.class, toApply);
            ((EditText) form.findViewById(R.id.nameEditText)).setText("王小明");
            ((EditText) form.findViewById(R.id.phoneEditText)).setText("13800000001");
            form.findViewById(R.id.submitText).performClick();
            // The first submit succeeds; the second is refused for the same user and class.
            String expected = k == 0 ? "预约成功" : "您已预约该班级";
            Wait.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        }
    }

    @Test
    public void baseAddressOpensTheMapWithItsMarkerAndThePhoneCalls() {
        Session.logIn(1);
        PracticeClassActivity pc = classesOfCourse8();
        // Group 0 is the base whose phone number and address are looked up below.
        View group = ((ViewGroup) pc.findViewById(R.id.addContentLayout)).getChildAt(0);
        TextView phone = withText(group, "000-0000 0002");
        // Without the CALL_PHONE permission the tap only toasts; once it is granted, the same tap
        // starts ACTION_CALL with a tel: URI.
        phone.performClick();
        assertEquals("请设置打电话权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-0000 0002", call.getDataString());

        withText(group, "示例市东区工业路88号").performClick();
        // The map intent carries the base's coordinates as one comma-joined string in data, and
        // the base's name in name.
        Intent toMap = Wait.started(MapActivity.class, 10000);
        assertEquals("121.473701,31.230416", toMap.getStringExtra("data"));
        assertEquals("城市技工学院东区实训基地", toMap.getStringExtra("name"));

        // the map gets no network here (AMap would fetch tiles from its servers; left off, as its
        // tile threads outlive the screen): no tiles, but the marker is placed from the app's data
        MapsInitializer.setNetworkEnable(false);
        // The test adds telNum and addressInfo to the captured intent; the dial intent checked
        // below shows the call button uses telNum.
        toMap.putExtra("telNum", "000-0000 0002").putExtra("addressInfo", "示例市东区工业路88号");
        MapActivity map = screens.open(MapActivity.class, toMap);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // One marker is placed, titled with the base name, even though no tiles load.
        assertEquals(1, aMap.getMapScreenMarkers().size());
        assertEquals("城市技工学院东区实训基地", aMap.getMapScreenMarkers().get(0).getTitle());
        // The map's call button uses ACTION_DIAL, which needs no permission, unlike the list's
        // ACTION_CALL.
        map.findViewById(R.id.telCall).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-0000 0002", dial.getDataString());
    }
}
