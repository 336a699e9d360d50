/*
 * Drives the home tab of MainActivity against the seeded server. It covers the gift banner and its
 * return on resume, the gear-wheel and search entries, and the sub-tabs for spec packages, micro
 * certifications and masters' news. start() builds MainActivity into the controller field;
 * subTab() taps the tab strip as a user would and waits through Screens.shown for a fragment of
 * the expected class. Several tests also check the tab index left in SPUtils under MainPosition.
 * tearDown destroys any live activity and resets the static HomeFragment.tabNum, so each test
 * starts on the same sub-tab.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrl66Activity;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.GearWheelActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsListActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.CraftsmenFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.GoodCourseFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.IdentificationFragment;
import com.alroza.trion.Utils.SPUtils;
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

/** The home tab of MainActivity and its four sub-tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public Backend backend = new Backend();

    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        HomeFragment.tabNum = 0;
    }

    /** Clicks a sub-tab as the user does and returns that page's view once it is built. */
    private static View subTab(MainActivity main, int index, Class<? extends Fragment> page) {
        // The tab view's first child is the strip with one view per sub-tab; the tests use indexes
        // 1 to 3.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        strip.getChildAt(index).performClick();
        return Screens.shown(main, page, 5000).getView();
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for a row count cannot pass on a list that
        // has not loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsGiftBannerAndOpensGearWheel() {
        // User 1 gets the banner back after a resume; user 2 in the next test keeps it hidden.
        Session.logIn(1);
        MainActivity main = start();
        assertEquals(MainActivity.HOME, main.getCurrentTab());
        View gift = main.findViewById(R.id.activityGift);
        // Closed by hand, the banner comes back with the promotion check of the next resume.
        main.findViewById(R.id.activityClose).performClick();
        assertEquals(View.GONE, gift.getVisibility());
        // Pausing and then resuming runs onResume again, and the banner is expected to show again
        // after that.
        controller.pause().resume();
        Wait.until(() -> gift.getVisibility() == View.VISIBLE, 10000);
        gift.performClick();
        Wait.started(WebViewUrl66Activity.class, 10000);
        main.findViewById(R.id.backWheel).performClick();
        Wait.started(GearWheelActivity.class, 10000);
        // The search bar shows its word, so it has a height to tap, and opens the search screen.
        View search = main.findViewById(R.id.searchRel);
        // performClick fires whatever the view's size, so the height is checked on its own to
        // prove the bar is tappable.
        assertTrue(search.getHeight() > 0);
        search.performClick();
        Wait.started(SearchActivity.class, 10000);
    }

    @Test
    public void giftBannerHiddenForUserWhoReceivedIt() {
        Session.logIn(2);
        View gift = start().findViewById(R.id.activityGift);
        Wait.until(() -> gift.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void specPackagesTabListsSpecsAndOpensOne() {
        MainActivity main = start();
        View page = subTab(main, 1, GoodCourseFragment.class);
        assertEquals("1", SPUtils.get("MainPosition", ""));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Wait.until(() -> count(list) == 2, 10000); // the banner row and the one spec package
        list.scrollToPosition(1);
        Wait.until(() -> list.findViewHolderForAdapterPosition(1) != null, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The seeded spec package reaches the detail screen as the int extra specId, with value 9.
        assertEquals(9, Wait.started(GoodCourseDetailActivity.class, 10000).getIntExtra("specId", 0));
    }

    @Test
    public void specReplyAfterLeavingOpensNothing() {
        View page = subTab(start(), 1, GoodCourseFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Wait.until(() -> list.findViewHolderForAdapterPosition(1) != null, 10000);
        Backend.server().awaitQuiet(200, 5000);
        Wait.forMillis(200); // the home screen's own loads have landed: only the spec answer is late
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The activity is destroyed right after the click, before the reply is handled; controller
        // is nulled so tearDown does not destroy it a second time.
        controller.pause().stop().destroy();
        controller = null;
        Wait.until(() -> Backend.server().requests().contains("POST /spec"), 10000);
        Backend.server().awaitQuiet(200, 5000);
        // Idling the main looper runs any pending handling of the late /spec reply, so an activity
        // it started would now be recorded.
        shadowOf(Looper.getMainLooper()).idle(); // the answer arrives after the screen has gone
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void microCertificationTabListsProjectsAndOpensOne() {
        MainActivity main = start();
        View page = subTab(main, 2, IdentificationFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The certification page has 4 rows; row 2 holds the inner project list, which is expected
        // to contain 3 projects, the first with id 1.
        Wait.until(() -> count(list) == 4, 10000);
        list.scrollToPosition(2);
        Wait.until(() -> list.findViewHolderForAdapterPosition(2) != null, 10000);
        RecyclerView projects = list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.itemIdentificationIdentificationRecycler);
        assertEquals(3, count(projects));
        Wait.until(() -> projects.getChildCount() > 0, 10000);
        projects.getChildAt(0).performClick();
        assertEquals("1", Wait.started(IdentificationDetailActivity.class, 10000).getStringExtra("id"));
        assertEquals("2", SPUtils.get("MainPosition", ""));
    }

    @Test
    public void mastersTabShowsNewsAndOpensListsAndArticles() {
        MainActivity main = start();
        View page = subTab(main, 3, CraftsmenFragment.class);
        TextView featured = page.findViewById(R.id.text1);
        // Waiting for the featured headline's text shows the page data has arrived before the
        // three lists are read.
        Wait.until(() -> "职业技能等级认定工作开始报名".equals(featured.getText().toString()), 10000);
        // The page scrolls, and its three headline lists show their rows.
        ScrollView scroll = page.findViewById(R.id.recyclerView);
        StringBuilder firstRows = new StringBuilder();
        // The first row of each list is joined in order; Screens.text ends each text with |.
        for (int id : new int[]{R.id.recyclerView_3, R.id.recyclerView_4, R.id.recyclerView_5}) {
            RecyclerView headlines = page.findViewById(id);
            Wait.until(() -> headlines.getChildCount() > 0, 10000);
            firstRows.append(Screens.text(headlines.getChildAt(0)));
        }
        assertEquals("• 老电工的三十年：从学徒到技师|• 全国电工技能竞赛报名启动|• 职业技能培训补贴政策发布|", firstRows.toString());
        // ScrollView clamps scrollTo to its content, so a very large target lands at the bottom,
        // and a positive scrollY shows the content is taller than the view.
        scroll.scrollTo(0, 100000);
        assertTrue(scroll.getScrollY() > 0);
        page.findViewById(R.id.rl_1).performClick();
        Intent article = Wait.started(NewsDetailActivity.class, 10000);
        assertEquals(1, article.getIntExtra("id", 0));
        assertEquals("工匠资讯", article.getStringExtra("title"));

        // This layout opens the news list and passes its type, "GJ", inside a Bundle extra named
        // data.
        page.findViewById(R.id.gjzx_layout).performClick();
        Bundle data = Wait.started(NewsListActivity.class, 10000).getBundleExtra("data");
        assertEquals("GJ", data.getString("type"));
        assertEquals("3", SPUtils.get("MainPosition", ""));
        // The masters page data was requested with GET /master/home.
        assertTrue(Backend.server().requests().contains("GET /master/home"));
    }
}
