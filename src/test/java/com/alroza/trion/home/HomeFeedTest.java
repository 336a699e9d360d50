/*
 * Tests the recommended feed in MainActivity's recyclerView against the seeded server. It covers
 * section rows with their course lists, ranking cards that open full lists, the interests row and
 * the live row, both for a guest and for a logged-in user. feed() builds the activity and requires
 * 11 rows; row() scrolls a position into view and returns its item view; firstItem() returns the
 * first laid-out child of a list inside a row. tearDown also resets the static
 * HomeFragment.tabNum, which would otherwise carry a sub-tab choice into the next test.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.LiveStatusActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MoreLiveActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopListActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopPracticeListActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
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
import org.robolectric.android.controller.ActivityController;

import backend.Store;

/**
 * The recommended feed (HomeV2Fragment): 3 fixed rows, one per home section (6 seeded:
 * three course sections, course ranking, practice ranking, live), the interests row and the
 * organisations row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule
    public Backend backend = new Backend();

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        HomeFragment.tabNum = 0;
    }

    private RecyclerView feed() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null, 8000);
        // Rows used below: 3 is the first course section, 6 and 7 are the course and practice
        // rankings, 8 is live, 9 is interests.
        assertEquals(11, list.getAdapter().getItemCount());
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates holders only for laid-out positions, so the holder lookup stays
        // null until the scroll has taken effect.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first laid-out item of a row's inner list. */
    private static View firstItem(View row, int innerId) {
        RecyclerView inner = row.findViewById(innerId);
        Wait.until(() -> inner.getChildCount() > 0, 10000);
        return inner.getChildAt(0);
    }

    @Test
    public void feedShowsSectionsAndRankingsOpenTheirLists() {
        RecyclerView list = feed();
        View hot = row(list, 3);
        assertEquals("热门好课", ((TextView) ((ViewGroup) hot).getChildAt(0)).getText().toString());
        assertEquals(4, ((RecyclerView) hot.findViewById(R.id.coursePageRecyclerView)).getAdapter().getItemCount());
        // Screens.text gives the item's texts in order, each followed by a |, as the expected
        // string shows.
        assertEquals("completed|安全生产法规解读|90分钟|安全培训中心|免费|", Screens.text(firstItem(hot, R.id.coursePageRecyclerView)));

        // The course ranking card and the practice ranking card each open their full list with
        // type "top".
        firstItem(row(list, 6), R.id.topRecyclerView).findViewById(R.id.allLayout).performClick();
        assertEquals("top", Wait.started(TopListActivity.class, 10000).getStringExtra("type"));
        // The practice ranking card reads three rows of each list.
        firstItem(row(list, 7), R.id.topRecyclerView).findViewById(R.id.allLayout).performClick();
        assertEquals("top", Wait.started(TopPracticeListActivity.class, 10000).getStringExtra("type"));
        // The server records each request as method and path, so this confirms the feed came from
        // a POST to /home/v2.
        assertTrue(Backend.server().requests().contains("POST /home/v2"));
    }

    @Test
    public void aPracticeRankingOfTwoShowsTwoRows() {
        Store store = Backend.server().store();
        synchronized (store) {
            // Removing course 11 leaves the practice ranking with two entries, so the card's third
            // row is INVISIBLE: hidden, but its space is kept, unlike GONE.
            store.table("courses").remove(Store.find(store.table("courses"), "id", 11));
        }
        View card = firstItem(row(feed(), 7), R.id.topRecyclerView);
        assertEquals(View.VISIBLE, card.findViewById(R.id.course2Layout).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.course3Layout).getVisibility());
    }

    @Test
    public void interestsAndLiveClassesAskAGuestToLogIn() {
        RecyclerView list = feed();
        // Without a log-in the interests row offers to set them up, and the tap opens
        // DefaultActivity with isFrom set to true; the assertion's default of false would fail if
        // the extra were missing.
        View interests = row(list, 9);
        assertEquals("立即设置", ((TextView) interests.findViewById(R.id.changeChoose)).getText().toString());
        interests.findViewById(R.id.changeChoose).performClick();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        // A live class tapped by a guest also leads to DefaultActivity, not to LiveStatusActivity.
        firstItem(row(list, 8), R.id.coursePageRecyclerView).performClick();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
    }

    @Test
    public void interestsRowListsTheCoursesOfTheUsersInterests() {
        Session.logIn(1);
        // With the preference flag set, firstItem is applied twice: first to the block for one
        // interest in courseCategory, then to the first course in that block's own list.
        SPUtils.put("preference", true);
        View interests = firstItem(row(feed(), 9), R.id.courseCategory);
        // User 1's first interest is 电工技能; its most learnt course comes first.
        assertEquals("电工基础入门|示例职业培训学校|5321|", Screens.text(firstItem(interests, R.id.coursePageRecyclerView)));
    }

    @Test
    public void liveSectionOpensALiveClassAndTheFullList() {
        Session.logIn(1);
        RecyclerView list = feed();
        View live = row(list, 8);
        RecyclerView lives = live.findViewById(R.id.coursePageRecyclerView);
        assertEquals(4, lives.getAdapter().getItemCount());
        // Child 1 is the second live class; its intent is expected to carry liveId 2, hasCode 1
        // and status "start" from the seed.
        Wait.until(() -> lives.getChildCount() > 1, 10000);
        lives.getChildAt(1).performClick();
        Intent status = Wait.started(LiveStatusActivity.class, 10000);
        assertEquals(2, status.getIntExtra("liveId", 0));
        assertEquals(1, status.getIntExtra("hasCode", 0));
        assertEquals("start", status.getStringExtra("status"));

        live.findViewById(R.id.moreLayout).performClick();
        Wait.started(MoreLiveActivity.class, 10000);
    }
}
