/*
 * Exercises GearWheelActivity, whose carousel RecyclerView shows the cards of whichever slot is
 * selected. Tapping a card starts the matching detail activity with an id that the server's seeded
 * tables can resolve, and the more link goes back to MainActivity. Tests read or edit the seeded
 * tables through Backend.server().store(), always while holding the store's lock. The second test
 * empties one table before the activity is built, so the wheel's answer for that slot has no
 * entries.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.GearWheelActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The gear-wheel portal: each slot of the wheel loads its carousel. */
@RunWith(RobolectricTestRunner.class)
public class GearWheelTest {
    @Rule
    public Backend backend = new Backend();

    private ActivityController<GearWheelActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** The centre-most laid-out card once the carousel holds cards with this text view. */
    private static View card(RecyclerView wheel, int textId) {
        // Waiting for the given text view inside the first child tells the new slot's cards apart
        // from cards of the previous slot that may still be laid out.
        Wait.until(() -> wheel.getChildCount() > 0 && wheel.getChildAt(0).findViewById(textId) != null, 10000);
        return wheel.getChildAt(0);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void wheelSlotsLoadCertificationsCoursesAndMasters() {
        controller = Robolectric.buildActivity(GearWheelActivity.class).setup();
        GearWheelActivity screen = controller.get();
        RecyclerView wheel = screen.findViewById(R.id.home_recycler);

        card(wheel, R.id.cert_name).performClick();
        // The certification slot is showing without any tap; its cards pass the project id as the
        // id extra.
        String projectId = Wait.started(IdentificationDetailActivity.class, 10000).getStringExtra("id");
        assertTrue(projectId.equals("1") || projectId.equals("2")); // the projects marked for the wheel

        // Each slot tap reloads the carousel; card() then waits for a view that only course cards
        // carry.
        screen.findViewById(R.id.home_course).performClick();
        View course = card(wheel, R.id.course_name);
        assertTrue(text(course, R.id.course_type).startsWith("课程分类:"));
        course.performClick();
        String courseId = Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId");
        Store store = Backend.server().store();
        synchronized (store) {
            // The opened courseId is looked up in the courses table, which ties the name on the
            // card to that record and confirms this slot lists mooc courses.
            JsonObject c = Store.find(store.table("courses"), "id", courseId);
            assertEquals(c.get("name").getAsString(), text(course, R.id.course_name));
            assertEquals("mooc", c.get("courseType").getAsString());
        }

        Wait.until(() -> true, 200);
        screen.findViewById(R.id.home_teacher).performClick();
        View master = card(wheel, R.id.teacher_name);
        master.performClick();
        Intent opened = Wait.started(MasterHomePageActivity.class, 10000);
        synchronized (store) {
            JsonObject m = Store.find(store.table("masters"), "id", opened.getStringExtra("id"));
            assertEquals(m.get("name").getAsString(), text(master, R.id.teacher_name));
        }

        Wait.until(() -> true, 200);
        screen.findViewById(R.id.more_text).performClick();
        Wait.started(MainActivity.class, 10000);
        // The more link leaves "3" under MainPosition in SPUtils by the time MainActivity has
        // started.
        assertEquals("3", SPUtils.get("MainPosition", ""));
    }

    @Test
    public void aSlotWithNothingInItShowsNoCards() {
        Store store = Backend.server().store();
        synchronized (store) {
            // Removes the row at index 0 until certPositions is empty; this table holds what the
            // job slot would show.
            JsonArray positions = store.table("certPositions");
            while (positions.size() > 0) {
                positions.remove(0);
            }
        }
        controller = Robolectric.buildActivity(GearWheelActivity.class).setup();
        GearWheelActivity screen = controller.get();
        RecyclerView wheel = screen.findViewById(R.id.home_recycler);
        // Waiting for the first slot's cards proves the carousel did fill, so a child count of
        // zero after the job tap comes from that slot's empty answer and not from a list that
        // never loaded.
        card(wheel, R.id.cert_name);
        screen.findViewById(R.id.home_job).performClick();
        Wait.until(() -> wheel.getChildCount() == 0, 10000);
    }
}
