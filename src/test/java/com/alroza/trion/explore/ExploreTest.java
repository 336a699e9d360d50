/*
 * Exercises the Find tab of MainActivity and the older explore and filter screens under
 * Robolectric against the test backend. Most tests build MainActivity, click tab 1 and wait for
 * FindResFragment's dataList. They then click filters, popup rows or list rows and poll ids()
 * until the reloaded list matches the expected fixture ids. RecyclerView rows exist only after
 * layout, so choose() and the inline measure and layout calls size the lists by hand before
 * clicking their children. Filter choices live in static fields of FindResFragment and Config, and
 * tearDown resets them so one test's choices do not carry into the next.
 */
package com.alroza.trion.explore;

import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.Model.ExploreBean;
import com.alroza.trion.Modules.Explore.VC.Activity.FilterActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.FilterExploreActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Explore.VC.Activity.SkillTagActivity;
import com.alroza.trion.Modules.Explore.VC.Fragment.ExploreFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResFragment;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.databinding.ActivityMainBinding;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * Each test gets its own backend from this rule. findTabPullsUpTheNextPage adds rows to its
     * store before the screen loads.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Only openFindTab sets this, so it stays null in tests that never open MainActivity.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        if (main != null) {
            // Steps the controller through pause, stop and destroy in lifecycle order.
            main.pause().stop().destroy();
        }
        // These statics hold the Find tab's type, sort and price across fragment instances.
        // Resetting them to mooc, all and empty puts the next test's first list back on the
        // defaults.
        FindResFragment.type = "mooc";
        FindResFragment.sort = "all";
        FindResFragment.price = "";
        // Config's history list and filter maps are static too. filterKeepsAChosenAllPracticeRow
        // expects filterCourseMap to start empty.
        Config.historyList.clear();
        Config.filterCourseMap.clear();
        Config.filterPriceMap.clear();
    }

    /** MainActivity with its Find tab (1) selected, once its first list has come. */
    private FindResFragment openFindTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding mb = field(main.get(), "binding");
        // Tab bar children count from 0, so child 1 is the Find tab and matches slot 1 of the
        // fragments array below.
        mb.mainTabBar.getChildAt(1).performClick();
        // The fragments array is read by reflection. The cast fails if slot 1 does not hold a
        // FindResFragment.
        FindResFragment f = (FindResFragment) Screens.<Object[]>field(main.get(), "fragments")[1];
        // getView() is null until the fragment has created its view, and an empty dataList means
        // the first response has not arrived yet.
        Wait.until(() -> f.getView() != null && ids(f).size() > 0, 10000);
        return f;
    }

    static List<Integer> ids(FindResFragment f) {
        List<Integer> ids = new ArrayList<>();
        // Reads the fragment's private dataList and keeps only the ids, in list order, so tests
        // can compare them as text such as [7, 14, 13].
        for (ExploreBean b : Screens.<List<ExploreBean>>field(f, "dataList")) {
            ids.add(b.getId());
        }
        return ids;
    }

    /** Clicks the popup row whose first text is name (rows are laid out by the popup's list). */
    static void choose(RecyclerView list, String name) {
        // Until it is measured and laid out the RecyclerView has no child rows. A width of 1000
        // and a height of up to 2000 gives the popup's rows room to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is taken to be a ViewGroup whose first child is its label TextView. Any
            // other row shape throws ClassCastException.
            if (name.equals(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // If no laid-out row has the label, the test fails and names the missing row.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void findTabListsCoursesAndFilters() {
        FindResFragment f = openFindTab();
        FindResFragmentBinding b = field(f, "binding");
        // The default list holds seven items from the fixture data.
        assertEquals(7, ids(f).size());

        // 内容分享 lists the shared content; a row opens its player.
        b.categoryItemLayout.getChildAt(1).performClick();
        // Category 1 narrows the list to three items, checked in order as 7, 14, 13.
        Wait.until(() -> ids(f).size() == 3, 10000);
        assertEquals("[7, 14, 13]", ids(f).toString());
        // The main list needs the same manual layout as a popup before its first row can be
        // clicked.
        b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        b.recyclerView.layout(0, 0, 1000, 2000);
        b.recyclerView.getChildAt(0).performClick();
        // Row 0 is item 7, so the player must receive 7 as its int id extra.
        assertEquals(7, Wait.started(Mp4CourseActivity.class, 10000).getIntExtra("id", 0));
        // Going back to category 0 lets the price and level filters start from the full seven.
        b.categoryItemLayout.getChildAt(0).performClick();
        Wait.until(() -> ids(f).size() == 7, 10000);

        // daysLayout4 opens the price popup, whose RecyclerView is reached through two private
        // fields.
        b.daysLayout4.performClick();
        RecyclerView prices = field(field(f, "findResPricePopWindow"), "recyclerView");
        choose(prices, "收费");
        Wait.until(() -> ids(f).size() == 3, 10000);
        assertEquals("[2, 3, 5]", ids(f).toString());
        // The chosen label replaces the text shown on the price filter.
        assertEquals("收费", b.daysText4.getText().toString());

        b.daysLayout3.performClick();
        RecyclerView levels = field(field(f, "findResLevelPopWindow"), "recyclerView");
        // The level filter applies on top of the price filter, narrowing [2, 3, 5] to [5].
        choose(levels, "高级");
        Wait.until(() -> ids(f).size() == 1, 10000);
        assertEquals("[5]", ids(f).toString());

        // The search box opens SearchActivity for a keyword, which comes back as FindResSearchEvent.
        b.searchBar.searchClickListen.performClick();
        Intent i = Wait.started(SearchActivity.class, 10000);
        // The res extra is true for a search started from this tab.
        assertTrue(i.getBooleanExtra("res", false));
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, i).setup();
        // Typing 焊 and sending Enter must finish SearchActivity. Only an ACTION_DOWN is
        // dispatched.
        search.get().binding.editText.setText("焊");
        search.get().binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(search.get().isFinishing());
        search.pause().stop().destroy();
        // The keyword reaches the fragment asynchronously, so the list is polled. Together with
        // the filters already set, only item 5 remains.
        Wait.until(() -> ids(f).size() == 1 && ids(f).get(0) == 5, 10000);
        assertEquals("焊", b.searchBar.searchText.getText().toString());
    }

    @Test
    public void findTabPullsUpTheNextPage() {
        // Seven fixture items plus four copies make 11. The first page holds 10, which leaves
        // exactly one row for the next page.
        Store store = Backend.server().store();
        synchronized (store) {
            JsonArray courses = store.table("courses");
            for (int id = 101; id <= 104; id++) {
                // deepCopy keeps the fixture row for course 1 unchanged when the copy's id is
                // overwritten.
                JsonObject c = Store.find(courses, "id", 1).deepCopy();
                c.addProperty("id", id);
                courses.add(c);
            }
        }
        FindResFragment f = openFindTab();
        FindResFragmentBinding b = field(f, "binding");
        assertEquals(10, ids(f).size());
        pullUp(b.refreshView);
        // A count of 11 shows the next page was appended to the first, not substituted for it.
        Wait.until(() -> ids(f).size() == 11, 10000);
    }

    /** A finger dragging the list up past its end and letting go. */
    static void pullUp(View v) {
        // The finger goes down at y 1500, moves to y 500 after 50 ms and lifts at 100 ms, a
        // 1000-pixel drag upward.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
    }

    @Test
    public void legacyExploreTabsAndFilters() {
        // A bare AppCompatActivity hosts ExploreFragment on its own, outside MainActivity.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            ExploreFragment explore = new ExploreFragment();
            // commitNow attaches the fragment before the wait begins.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
            // Both inner lists must load: 7 entries in courseFragment and 3 in resFragment.
            Wait.until(() -> count(explore.courseFragment, "dataList") == 7 && count(explore.resFragment, "courseList") == 3, 10000);

            Intent i = new Intent(host.get(), FilterExploreActivity.class);
            // The type extra mooc asks the filter screen for online-course categories.
            i.putExtra("type", "mooc");
            ActivityController<FilterExploreActivity> filter = Robolectric.buildActivity(FilterExploreActivity.class, i).setup();
            ViewGroup rows = filter.get().findViewById(R.id.addCategoryLayout);
            Wait.until(() -> rows.getChildCount() > 0, 10000);
            // Picking 焊接技术 and 筛选 reloads the online courses of that category.
            for (int k = 0; k < rows.getChildCount(); k++) {
                // Every row that holds the label somewhere in its view tree is clicked, not only
                // the first.
                if (hasText(rows.getChildAt(k), "焊接技术")) {
                    rows.getChildAt(k).performClick();
                }
            }
            filter.get().findViewById(R.id.filterText).performClick();
            // Tapping filterText finishes the screen. The chosen category then reloads
            // courseFragment down to two items.
            assertTrue(filter.get().isFinishing());
            filter.pause().stop().destroy();
            Wait.until(() -> count(explore.courseFragment, "dataList") == 2, 10000);

            // FilterActivity is only built here and checked to fill its category rows.
            ActivityController<FilterActivity> filter2 = Robolectric.buildActivity(FilterActivity.class).setup();
            ViewGroup rows2 = filter2.get().findViewById(R.id.addCategoryLayout);
            Wait.until(() -> rows2.getChildCount() > 0, 10000);
            filter2.pause().stop().destroy();
        } finally {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void filterKeepsAChosenAllPracticeRow() {
        for (int visit = 0; visit < 2; visit++) {
            ActivityController<FilterActivity> filter = Robolectric.buildActivity(FilterActivity.class).setup();
            ViewGroup rows = filter.get().findViewById(R.id.addCategoryLayout);
            Wait.until(() -> rows.getChildCount() > 0, 10000);
            // The visit == 0 test in the loop condition skips the clicking on the second visit,
            // which only builds a fresh screen.
            for (int k = 0; visit == 0 && k < rows.getChildCount(); k++) {
                if (hasText(rows.getChildAt(k), "全部实训课程")) {
                    rows.getChildAt(k).performClick();
                }
            }
            filter.pause().stop().destroy();
        }
        // The choice must still be in Config.filterCourseMap after the second screen is built. A
        // missing key gives null, and unboxing it throws NullPointerException.
        assertTrue(Config.filterCourseMap.get("全部实训课程"));
    }

    static boolean hasText(View v, String text) {
        // A TextView matches on its exact text. Any other ViewGroup is searched depth-first
        // through its children.
        if (v instanceof TextView) {
            return text.equals(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int count(Object fragment, String list) {
        // Reads a private list by name, so fragments with differently named lists can be counted
        // alike.
        List<?> l = field(fragment, list);
        return l.size();
    }

    @Test
    public void skillTagsListTheirCourses() {
        FindResFragment f = openFindTab();
        FindResFragmentBinding b = field(f, "binding");
        b.categoryView.skillTag.performClick();
        // The intent that skillTag started is used to build the real SkillTagActivity.
        ActivityController<SkillTagActivity> tags = Robolectric.buildActivity(SkillTagActivity.class,
                Wait.started(SkillTagActivity.class, 10000)).setup();
        try {
            RecyclerView list = tags.get().findViewById(R.id.recyclerView);
            ViewGroup chips = tags.get().findViewById(R.id.category1Layout);
            // The adapter may still be unset when the wait starts, so it is checked for null
            // before its count of 4.
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 10000);
            // Chip 1 narrows the list to 2 items. Item 1 of categoryItemLayout then leaves one
            // chip and one item.
            chips.getChildAt(1).performClick();
            Wait.until(() -> list.getAdapter().getItemCount() == 2, 10000);
            ((ViewGroup) tags.get().findViewById(R.id.categoryItemLayout)).getChildAt(1).performClick();
            Wait.until(() -> chips.getChildCount() == 1 && list.getAdapter().getItemCount() == 1, 10000);
        } finally {
            tags.pause().stop().destroy();
        }
    }

    @Test
    public void practiceTypeGetsOnlyCategoriesWithPracticeCourses() {
        FindResFragment f = openFindTab();
        FindResFragmentBinding b = field(f, "binding");
        // a home section's "more" of practice courses: 职业素养 holds online and shared ones only
        YKBus.getInstance().post(new SearchEvent(0, "practice"));
        // Screens.text is expected to join the labels with a trailing bar. 职业素养 must be absent
        // because it holds no practice courses.
        Wait.until(() -> "全部实训|电工技能|焊接技术|安全生产|".equals(Screens.text(b.category1Layout)), 10000);
    }
}
