/*
 * Robolectric tests cover the coupon screen against the test backend. The three status tabs load
 * their lists, and a coupon's use area opens the courses it applies to. The use button either
 * starts the main screen or closes the list, depending on the stored isFromMooc flag. A stale
 * token sends the user to the login screen and clears Config.TOKEN. Tab lists are found through
 * the activity's fragment manager. Rows are made by calling the adapter's createViewHolder and
 * bindViewHolder directly, so a row exists with its listeners bound even before the RecyclerView
 * has laid it out.
 */
package com.alroza.trion.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.MorePersonalTicketActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.TicketStatus1Fragment;
import com.alroza.trion.Modules.PersonalTicket.VC.TicketStatus2Fragment;
import com.alroza.trion.Modules.PersonalTicket.VC.TicketStatus3Fragment;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons by state, using one, and the courses a coupon applies to. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    private static RecyclerView list(PersonalTicketActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The exact fragment class must match, and a fragment whose view isn't created yet is
            // skipped.
            if (tab == f.getClass() && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // null tells count() that the tab isn't ready.
        return null;
    }

    private static int count(PersonalTicketActivity a, Class<? extends Fragment> tab) {
        RecyclerView r = list(a, tab);
        // -1 marks a tab with no list or adapter yet, so a wait for a count, including 0, can't
        // match a tab that hasn't loaded.
        return r == null || r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /** Row position of a tab's list, as its adapter builds and binds it. */
    private static View row(RecyclerView list, int position) {
        // View type 0 is used for every position, and the returned itemView is detached from the
        // list but carries the bound click listeners.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    private PersonalTicketActivity coupons() {
        PersonalTicketActivity a = screens.open(PersonalTicketActivity.class, new Intent());
        // Waits until the three tabs hold 2, 1 and 1 coupons, the counts the tests below rely on
        // for row positions.
        Wait.until(() -> count(a, TicketStatus1Fragment.class) == 2 && count(a, TicketStatus2Fragment.class) == 1
                && count(a, TicketStatus3Fragment.class) == 1, 10000);
        return a;
    }

    @Test
    public void couponsByStateAndTheCoursesOneAppliesTo() {
        Session.logIn(1);
        PersonalTicketActivity a = coupons();
        RecyclerView unused = list(a, TicketStatus1Fragment.class);
        // the activity-zone coupon (新人立减 is row 0, 满100减30 row 1 by end date) lists its courses
        View zone = row(unused, 1);
        assertEquals(View.VISIBLE, zone.findViewById(R.id.useLayout).getVisibility());
        zone.findViewById(R.id.useLayout).performClick();
        Intent more = Wait.started(MorePersonalTicketActivity.class, 10000);
        // The coupon id goes out as the string "2", not an int extra.
        assertEquals("2", more.getStringExtra("userCouponId"));
        MorePersonalTicketActivity courses = screens.open(MorePersonalTicketActivity.class, more);
        RecyclerView grid = courses.findViewById(R.id.recyclerViewCourse);
        Wait.until(() -> grid.getAdapter().getItemCount() == 1, 10000);
        row(grid, 0).performClick();
        Intent detail = Wait.started(MoocCourseDetailActivity.class, 10000);
        // The course id also travels as a string, "5".
        assertEquals("5", detail.getStringExtra("courseId"));
    }

    @Test
    public void usingACouponGoesBackToWhereItCameFrom() {
        Session.logIn(1);
        // opened from a course page: back to the main screen's course list with the coupon
        SPUtils.put("isFromMooc", true);
        PersonalTicketActivity a = coupons();
        View network = row(list(a, TicketStatus1Fragment.class), 0);
        network.findViewById(R.id.useLayout1).performClick();
        assertTrue(Wait.started(MainActivity.class, 10000).getBooleanExtra("ticket", false));

        // opened from 我的: the list closes
        SPUtils.put("isFromMooc", false);
        PersonalTicketActivity b = coupons();
        row(list(b, TicketStatus1Fragment.class), 0).findViewById(R.id.useLayout1).performClick();
        // With the flag false, no screen is expected to start; the list just closes.
        assertTrue(b.isFinishing());
    }

    @Test
    public void anExpiredSessionIsSentToLogIn() {
        Session.logIn(1);
        // A token the backend won't accept; opening the coupons must start DefaultActivity and
        // leave Config.TOKEN null.
        Config.TOKEN = "stale";
        screens.open(PersonalTicketActivity.class, new Intent());
        Wait.started(DefaultActivity.class, 10000);
        assertNull(Config.TOKEN);
    }
}
