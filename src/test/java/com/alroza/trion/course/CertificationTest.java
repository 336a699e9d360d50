/*
 * Opens micro-certification detail screens for ids the backend serves and checks their texts, the
 * plan tab's timetable links and the buying flow, which ends in an unpaid order in the backend
 * store. detail waits until the name is filled in, because the screen loads it asynchronously.
 * shown walks the view tree to collect visible views with one id. Screens closes every activity
 * the test opened through it when the test ends.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Modules.Course.VC.Activity.BuyIdentificationActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.ScheduleActivity;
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

import java.util.ArrayList;
import java.util.List;

/** Micro-certification detail, plan with its timetable, and buying one. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * A JUnit rule, so the certification data, logins and orders are set up and torn down around
     * each test.
     */
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /** The certification detail as its list rows open it, once its name shows. */
    private IdentificationDetailActivity detail(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), IdentificationDetailActivity.class);
        i.putExtra("id", id);
        IdentificationDetailActivity a = screens.open(IdentificationDetailActivity.class, i);
        TextView name = a.findViewById(R.id.identification_detail_name);
        // A non-empty name is the sign that the detail request came back and filled the screen.
        Wait.until(() -> name.getText().length() > 0, 10000);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void shown(View v, int id, List<View> out) {
        // Only views that both carry the id and are shown count, so rows off-screen or in hidden
        // pages are skipped.
        if (v.getId() == id && v.isShown()) {
            out.add(v);
        }
        // Depth-first in child order, so matches come out in the order the views appear in the
        // tree.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void joinedCertificationShowsItsPlanAndTimetable() {
        Session.logIn(1);
        IdentificationDetailActivity a = detail("1");
        assertEquals("低压电工作业微认证", text(a, R.id.identification_detail_name));
        assertEquals("免费", text(a, R.id.identification_detail_price));
        assertEquals("已加入", text(a, R.id.identification_detail_join));
        assertEquals("包含4门课程，2场考试", text(a, R.id.identification_detail_contain));
        assertEquals(View.VISIBLE, a.findViewById(R.id.receive_cert).getVisibility());

        // the plan tab: the practice class of a joined certification shows its timetable
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // Searching from the decor view covers every ViewPager page and list row in the window.
        View root = a.getWindow().getDecorView();
        List<View> links = new ArrayList<>();
        Wait.until(() -> {
            // scroll the plan down to its offline and practice courses
            RecyclerView plan = root.findViewById(R.id.item_identification_plan_recycler);
            if (plan != null) {
                // Scrolls on each poll so the offline and practice rows are laid out and become
                // visible children.
                plan.scrollToPosition(1);
            }
            links.clear();
            shown(root, R.id.see_schedule, links);
            // The wait ends when exactly two timetable links are shown, one for the offline course
            // and one for the practice class.
            return links.size() == 2;
        }, 5000);
        // the offline course row comes first, the practice class (with its timetable) last
        links.get(1).performClick();
        // The second link must start the timetable screen with course 8.
        Intent schedule = Wait.started(ScheduleActivity.class, 10000);
        assertEquals("8", schedule.getStringExtra("courseId"));
        RecyclerView rows = screens.open(ScheduleActivity.class, schedule).findViewById(R.id.schedule_recycler);
        // The timetable of course 8 is expected to load two rows.
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000);
    }

    @Test
    public void buyingACertificationLeavesAnUnpaidOrderAndNeedsALogin() {
        // Certification 2 is opened before any login, so joining must first ask for one.
        IdentificationDetailActivity out = detail("2");
        assertEquals("立即加入", text(out, R.id.identification_detail_join));
        out.findViewById(R.id.identification_detail_join).performClick();
        assertNotNull(Wait.started(DefaultActivity.class, 10000));

        Session.logIn(1);
        IdentificationDetailActivity a = detail("2");
        assertEquals("¥199", text(a, R.id.identification_detail_price));
        a.findViewById(R.id.identification_detail_join).performClick();
        // The started intent is opened for real, so the screen runs with the extras the detail
        // screen put in it.
        BuyIdentificationActivity buy = screens.open(BuyIdentificationActivity.class, Wait.started(BuyIdentificationActivity.class, 10000));
        assertEquals("焊接工艺微认证", text(buy, R.id.buy_identification_name));
        buy.findViewById(R.id.payOrder).performClick();
        Intent pay = Wait.started(CourseBuyActivity.class, 10000);
        // The cert flag marks the checkout as a certification purchase.
        assertTrue(pay.getBooleanExtra("cert", false));
        Store store = Backend.server().store();
        synchronized (store) {
            JsonObject order = Store.find(store.table("orders"), "id", pay.getStringExtra("orderId"));
            // Status 0 is the unpaid state the order is left in until it is paid.
            assertEquals(0, order.get("status").getAsInt());
            // The order's JSON must name certification 2.
            assertTrue(order.toString().contains("\"certId\":2"));
        }
        // unpaid: still not joined
        assertEquals("立即加入", text(detail("2"), R.id.identification_detail_join));
    }
}
