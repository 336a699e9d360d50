/*
 * Checks the course and practice ranking screens against the test backend. Each screen is opened
 * with the type extra top. list() searches the activity's support fragments for the page of the
 * wanted class, takes its listView and waits until the adapter holds an exact row count and at
 * least one row is laid out, so that clicks land on a real row. The last test counts POST
 * /course/top requests to show that a pause and resume loads the list again, then checks that the
 * list still holds three rows.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopListActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopPracticeListActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.LastestCourseFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.TopCourseFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.TopPracticeFragment;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Course and practice rankings opened from the feed's ranking cards. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    @Rule
    public Backend backend = new Backend();

    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Bounded to AppCompatActivity because list() needs the support fragment manager.
     */
    private <A extends AppCompatActivity> A open(Class<A> screen) {
        ActivityController<A> c = Robolectric.buildActivity(screen, new Intent().putExtra("type", "top")).setup();
        controller = c;
        return c.get();
    }

    /** The ranking list of a page, once it shows rows rows. */
    private static ListView list(AppCompatActivity screen, Class<? extends Fragment> page, int rows) {
        // A one-element array lets the lambda store what it finds, since locals captured by a
        // lambda must be effectively final.
        ListView[] found = new ListView[1];
        Wait.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Pages whose view is not yet created are skipped; the search reruns on every
                // poll, so a page created later, as after the tab switch, is still found.
                if (page.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.listView);
                }
            }
            // A child count above zero means rows are laid out, so getChildAt(0) in the callers is
            // not null.
            return found[0] != null && found[0].getAdapter().getCount() == rows && found[0].getChildCount() > 0;
        }, 5000);
        return found[0];
    }

    @Test
    public void courseRankingListsHotAndLatestCourses() {
        TopListActivity screen = open(TopListActivity.class);
        ListView hot = list(screen, TopCourseFragment.class, 7);
        // startsWith allows more text after the learner count; the top row must begin with 6120
        // learners.
        assertTrue(((TextView) hot.getChildAt(0).findViewById(R.id.laveText)).getText().toString().startsWith("6120人学习"));
        hot.getChildAt(0).performClick();
        Intent detail = Wait.started(MoocCourseDetailActivity.class, 10000);
        assertEquals("6", detail.getStringExtra("courseId"));
        // Both ids arrive as String extras; this course's orgId is 0.
        assertEquals("0", detail.getStringExtra("orgId"));

        // Switching tab creates the latest-courses page, which list() then finds by its class.
        screen.findViewById(R.id.ttab2Layout).performClick();
        ListView latest = list(screen, LastestCourseFragment.class, 7);
        latest.getChildAt(0).performClick();
        assertEquals("5", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void practiceRankingListsPracticeCourses() {
        TopPracticeListActivity screen = open(TopPracticeListActivity.class);
        ListView hot = list(screen, TopPracticeFragment.class, 3);
        hot.getChildAt(0).performClick();
        assertEquals("12", Wait.started(PracticeDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void practiceRankingReloadedOnResumeKeepsItsRows() {
        TopPracticeListActivity screen = open(TopPracticeListActivity.class);
        ListView hot = list(screen, TopPracticeFragment.class, 3);
        // Counts the loads made so far, so the wait below can tell when the resume has added at
        // least one more.
        int loads = Collections.frequency(Backend.server().requests(), "POST /course/top");
        controller.pause().resume();
        Wait.until(() -> Collections.frequency(Backend.server().requests(), "POST /course/top") > loads, 5000);
        // After the new request, the test waits until the server has gone quiet and then another
        // half second, so the reply is applied to the adapter before the count is read.
        Backend.server().awaitQuiet(200, 5000);
        Wait.forMillis(500);
        // The reload's reply must leave the same 3 rows as before.
        assertEquals(3, hot.getAdapter().getCount());
    }
}
