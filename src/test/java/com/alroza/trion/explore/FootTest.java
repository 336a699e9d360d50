/*
 * Exercises the Learn tab (tab 3 of MainActivity), its paged lists and the favourites screen under
 * Robolectric against the test backend. Tests log a fixture user in with Session, open the tab,
 * take a page from FootFragment's fragmentList and poll its private dataList through size() until
 * rows arrive. row() lays a RecyclerView out so that its rows can be clicked. Some tests change
 * the backend store under its lock and check that the screen follows, or check the store after a
 * delete. FootFragment and FootCourseFragment keep tab and organisation choices in static fields,
 * which tearDown resets.
 */
package com.alroza.trion.explore;

import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.FootCourseFragmentBinding;
import com.alroza.trion.FootsFragmentBinding;
import com.alroza.trion.Modules.Course.VC.Activity.SpecListFootActicivity;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Foot.FootCourseFragment;
import com.alroza.trion.Modules.Foot.FootFragment;
import com.alroza.trion.Modules.Foot.FootGoodCourseFragment;
import com.alroza.trion.Modules.Foot.FootPracticeFragment;
import com.alroza.trion.Modules.Foot.FootSimulationFragment;
import com.alroza.trion.Modules.Foot.FootShareCourseFragment;
import com.alroza.trion.Modules.Foot.MeNavLikeActivity;
import com.alroza.trion.R;
import com.alroza.trion.databinding.ActivityMainBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FootTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Only openLearnTab sets this, and tearDown destroys it if it was built.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        // These are static, so they outlive the fragments. Resetting them to 0, null and empty
        // strings stops one test's tab and org choice reaching the next test's first load.
        FootFragment.tag = 0;
        FootFragment.orgId = null;
        FootFragment.orgName = null;
        FootCourseFragment.orgId = "";
        FootCourseFragment.orgName = "";
    }

    static int size(Object fragment) {
        // The pages and the favourites screen polled here all keep their rows in a private list
        // named dataList.
        return Screens.<List<?>>field(fragment, "dataList").size();
    }

    /** Lays a list out (a popup's or a page's) and returns its row at position. */
    static View row(RecyclerView list, int position) {
        // Lays the list out up to 3000 tall so rows further down, such as in the org popup, get
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, and
        // this line then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Learn tab (3) of MainActivity. */
    private FootFragment openLearnTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding mb = field(main.get(), "binding");
        // Child 3 of the tab bar is the Learn tab, matching slot 3 of the fragments array.
        mb.mainTabBar.getChildAt(3).performClick();
        FootFragment f = (FootFragment) Screens.<Object[]>field(main.get(), "fragments")[3];
        Wait.until(() -> f.getView() != null, 10000);
        return f;
    }

    private List<?> pages(FootFragment f) {
        // The tests cast fragmentList slots by tab order: 0 online courses, 1 shared content, 2
        // spec packages.
        return field(f, "fragmentList");
    }

    @Test
    public void loggedOutLearnTabAsksToLogIn() {
        FootFragment f = openLearnTab();
        FootsFragmentBinding b = field(f, "binding");
        // Logged out, the no-login layout shows and the logged-in layout is hidden.
        assertEquals(View.VISIBLE, b.noLoginLayout.getVisibility());
        assertEquals(View.GONE, b.loginLayout.getVisibility());
        // the list's 401 may already have opened the login screen (without isFrom)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        b.loginText.performClick();
        // Clicking loginText must start login with isFrom true, which tells it apart from the
        // launch caused by the 401.
        assertTrue(Wait.started(DefaultActivity.class, 10000)
                .getBooleanExtra("isFrom", false));
        // When logged out, the favourites icon also leads to the login screen.
        b.navLikeImage.performClick();
        Wait.started(DefaultActivity.class, 10000);
        // Without a token the backend refuses the list (401): the page shows its retry view.
        FootCourseFragmentBinding cb = field(pages(f).get(0), "binding");
        Wait.until(() -> cb.emptyView.getVisibility() == View.VISIBLE, 10000);
        // requests() records calls as method and path, which proves the page asked for its list.
        assertTrue(Backend.server().requests().contains("GET /learning/list"));
    }

    @Test
    public void myOnlineCoursesWithFilters() {
        Session.logIn(1);
        FootFragment f = openLearnTab();
        FootsFragmentBinding b = field(f, "binding");
        assertEquals(View.VISIBLE, b.loginLayout.getVisibility());
        FootCourseFragment courses = (FootCourseFragment) pages(f).get(0);
        // User 1 has four online courses in the fixture data.
        Wait.until(() -> size(courses) == 4, 10000);

        // 有效期 › 已过期 leaves the expired course 1, which opens its score page.
        FootCourseFragmentBinding cb = field(courses, "binding");
        cb.daysLayout.performClick();
        // Slot 1 of courseFragmentList is the validity filter page. Its binding is set only after
        // that page creates its view, hence the wait.
        Object validity = Screens.<List<?>>field(courses, "courseFragmentList").get(1);
        Wait.until(() -> field(validity, "binding") != null, 10000);
        // item33Layout picks 已过期. item11Layout, clicked further down, brings back all four
        // courses.
        View expired = ((View) field(field(validity, "binding"), "item33Layout"));
        expired.performClick();
        Wait.until(() -> size(courses) == 1, 10000);
        row(cb.contentMain.recyclerViewCourse, 0).performClick();
        Intent score = Wait.started(CourseScoreActivity.class, 10000);
        // The expired course's row passes courseId and recordId to the score page, both as the
        // string 1.
        assertEquals("1", score.getStringExtra("courseId"));
        assertEquals("1", score.getStringExtra("recordId"));
        cb.daysLayout.performClick();
        ((View) field(field(validity, "binding"), "item11Layout")).performClick();
        Wait.until(() -> size(courses) == 4, 10000);

        // 所属机构 › org 2 leaves course 4.
        cb.orgLayout.performClick();
        RecyclerView orgs = field(field(courses, "orgPop"), "recyclerView");
        // Each row of the org popup is laid out in turn, and the one whose textOrgId reads 2 is
        // clicked, so the popup's row order does not matter.
        for (int i = 0; i < orgs.getAdapter().getItemCount(); i++) {
            View r = row(orgs, i);
            if ("2".equals(((TextView) r.findViewById(R.id.textOrgId)).getText().toString())) {
                r.performClick();
            }
        }
        Wait.until(() -> size(courses) == 1, 10000);
        // The one remaining row is cast to the bean type the page stores and must be course 4.
        assertEquals(4, ((InprogressBean.MoocCourseListEntity)
                Screens.<List<?>>field(courses, "dataList").get(0)).getCourseId());
    }

    @Test
    public void sharedContentHistoryDeleteAndSpecPackages() {
        Session.logIn(1);
        FootFragment f = openLearnTab();
        FootShareCourseFragment share = (FootShareCourseFragment) pages(f).get(1);
        // User 1 has one shared-content record.
        Wait.until(() -> size(share) == 1, 10000);
        View item = row(field(field(share, "binding"), "recyclerView"), 0).findViewById(R.id.itemLayout);
        // A long press on the row's itemLayout brings up a confirm dialog, and confirming it
        // deletes the record.
        item.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.makeSureText).performClick();
        Wait.until(() -> size(share) == 0, 10000);
        Store store = Backend.server().store();
        synchronized (store) {
            // Course 7's entry is gone from contentLogs, so the delete reached the backend and not
            // just the list.
            assertNull(Store.find(store.table("contentLogs"), "courseId", 7));
        }

        FootGoodCourseFragment specs = (FootGoodCourseFragment) pages(f).get(2);
        Wait.until(() -> size(specs) == 1, 10000);
        row(field(field(field(specs, "binding"), "contentMain"), "recyclerViewRes"), 0).performClick();
        Intent spec = Wait.started(SpecListFootActicivity.class, 10000);
        // Row 0 of the spec page opens SpecListFootActicivity with specId 9 as a string.
        assertEquals("9", spec.getStringExtra("specId"));
    }

    @Test
    public void legacyPracticeOrdersAndClasses() {
        Session.logIn(1);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            FootPracticeFragment orders = new FootPracticeFragment();
            FootSimulationFragment classes = new FootSimulationFragment();
            host.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, orders).add(android.R.id.content, classes).commitNow();
            Wait.until(() -> size(classes) == 1, 10000);
            // Orders are checked as empty only after the list request was made, so 0 is a loaded
            // result and not a request still pending.
            Wait.until(() -> Backend.server().requests().contains("GET /learning/list"), 10000);
            assertEquals(0, size(orders));
        } finally {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void favouritesFromTheLearnTab() {
        Session.logIn(1);
        FootFragment f = openLearnTab();
        FootsFragmentBinding b = field(f, "binding");
        b.navLikeImage.performClick();
        // Logged in, the favourites icon opens MeNavLikeActivity, and the started intent is
        // rebuilt as a real screen.
        ActivityController<MeNavLikeActivity> likes = Robolectric.buildActivity(MeNavLikeActivity.class,
                Wait.started(MeNavLikeActivity.class, 10000)).setup();
        try {
            Wait.until(() -> size(likes.get()) == 2, 10000);
            assertFalse(likes.get().isFinishing());
        } finally {
            likes.pause().stop().destroy();
        }
    }

    @Test
    public void favouritesReloadOnReturn() {
        Session.logIn(1);
        ActivityController<MeNavLikeActivity> likes = Robolectric.buildActivity(MeNavLikeActivity.class).setup();
        try {
            Wait.until(() -> size(likes.get()) == 2, 10000);
            Store store = Backend.server().store();
            synchronized (store) {
                // Drops the first favourite under the store lock while the screen is showing.
                store.table("favorites").remove(0);
            }
            // A pause followed by resume must reload the list, so the count falls from 2 to 1.
            likes.pause().resume();
            Wait.until(() -> size(likes.get()) == 1, 10000);
        } finally {
            likes.pause().stop().destroy();
        }
    }
}
