/*
 * Hosts legacy home pieces in plain AppCompatActivity instances and checks that they still load
 * from the server. The pieces are the old home page that HomeControl builds over a
 * FragmentHome02Binding, the category filter it feeds, the old explore, footprints, in-progress
 * and complete tabs, and both master lists. host() builds and registers an activity; show() adds a
 * fragment to a new host; rows() reads the size of a ListView or RecyclerView adapter, or -1 while
 * no adapter is set. Every activity built is registered in controllers so tearDown can destroy it.
 * tearDown also clears the static HomeControl.categoryItemList, which the home page fills.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.FragmentHome02Binding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgListActivity;
import com.alroza.trion.Modules.Teacher.TeacherDetailActivity_bak;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.FilterCategoryActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.HomeControl;
import com.alroza.trion.Shell.HomePage.VC.Fragment.CompleteFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.ExploreFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.FootprintsFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.InprogressFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.MasterFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.MasterFragment_bak;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The legacy home pieces nothing starts, hosted with what their code reads. */
@RunWith(RobolectricTestRunner.class)
public class HomeLegacyTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Includes the FilterCategoryActivity controllers the tests build directly, not only hosts
     * from host().
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        HomeControl.categoryItemList.clear();
    }

    private AppCompatActivity host() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controllers.add(c);
        return c.get();
    }

    private View show(Fragment page) {
        AppCompatActivity host = host();
        // commitNow runs the transaction at once, so getView returns the built view rather than
        // null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView();
    }

    private static int rows(View list) {
        // Returning -1 for a missing adapter keeps it apart from an empty adapter's 0, so a wait
        // for a row count cannot pass before the list has an adapter.
        Object adapter = list instanceof ListView ? ((ListView) list).getAdapter() : ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : list instanceof ListView ? ((ListView) list).getAdapter().getCount()
                : ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void oldHomePageBuildsFromHomeAndFeedsTheCategoryFilter() {
        AppCompatActivity host = host();
        FragmentHome02Binding binding = FragmentHome02Binding.inflate(host.getLayoutInflater());
        host.setContentView(binding.getRoot());
        // HomeControl starts loading as soon as it is constructed; the finally block calls its
        // onDestroy even when an assertion fails.
        HomeControl control = new HomeControl(binding, host);
        try {
            Wait.until(() -> host.findViewById(R.id.item_name) != null, 10000);
            host.findViewById(R.id.item_name).performClick();
            Intent org = Wait.started(OrgListActivity.class, 10000);
            assertEquals("1", org.getStringExtra("orgId"));
            assertEquals(10, HomeControl.categoryItemList.size()); // 4 top categories and 6 below them
            assertTrue(Screens.text(binding.addContentLayout).endsWith(
                    "电工技能|低压电工|高压电工|焊接技术|手工电弧焊|气体保护焊|安全生产|危化品安全|职业素养|沟通与协作|"));

            // The filter screen is built only after the home page has filled categoryItemList, and
            // its list is expected to show those same 10 entries.
            ActivityController<FilterCategoryActivity> filter = Robolectric.buildActivity(FilterCategoryActivity.class).setup();
            controllers.add(filter);
            ListView list = filter.get().findViewById(R.id.listView);
            assertEquals(10, rows(list));
            // Clicks position 1 with id 1 and no view, picking the second category; the screen is
            // then expected to finish.
            list.performItemClick(null, 1, 1);
            assertEquals(true, filter.get().isFinishing());
        } finally {
            control.onDestroy();
        }
    }

    @Test
    public void oldExploreTabListsCoursesOfTheCategory() {
        View page = show(new ExploreFragment());
        ListView list = page.findViewById(R.id.listView);
        Wait.until(() -> rows(list) == 7 && list.getChildCount() > 0, 10000); // every mooc course
        list.getChildAt(0).performClick();
        assertEquals("1", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));

        // the filter screen: 全部课程 sets the category, 确定 with none picked keeps it
        TextView title = page.findViewById(R.id.categoryTitle);
        // The same title view is read after each pass, so the second pass asserts that the filter
        // button left the title as the first pass set it.
        for (int button : new int[] {R.id.allText, R.id.filterText}) {
            ActivityController<FilterCategoryActivity> filter = Robolectric.buildActivity(FilterCategoryActivity.class).setup();
            controllers.add(filter);
            filter.get().findViewById(button).performClick();
            assertEquals("全部课程", title.getText().toString());
        }
    }

    @Test
    public void oldFootprintsTabsListTheUsersLearning() {
        Session.logIn(1);
        View list = show(new FootprintsFragment()).findViewById(R.id.listView);
        Wait.until(() -> rows(list) == 4, 10000); // the header and 3 valid mooc records
        YKBus.getInstance().post(Config.TOKEN); // a log-in posts the token: the list loads again, once
        Wait.until(() -> rows(list) > 1, 10000);
        // awaitQuiet and forMillis give any further reload time to land before the rows are
        // counted again, so a second reload would show up as a different count.
        Backend.server().awaitQuiet(200, 5000);
        Wait.forMillis(500);
        assertEquals(4, rows(list));
        // Each fragment gets its own new host; for user 1 the in-progress and complete lists each
        // hold 2 rows.
        RecyclerView inprogress = show(new InprogressFragment()).findViewById(R.id.recyclerView2);
        Wait.until(() -> rows(inprogress) == 2, 10000);
        RecyclerView complete = show(new CompleteFragment()).findViewById(R.id.recyclerView1);
        Wait.until(() -> rows(complete) == 2, 10000);
    }

    @Test
    public void oldMasterListsOpenAMaster() {
        RecyclerView list = show(new MasterFragment()).findViewById(R.id.recyclerView);
        Wait.until(() -> rows(list) == 3 && list.getChildCount() > 0, 10000);
        list.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        Wait.started(MasterHomePageActivity.class, 10000);
        // The _bak master fragment is checked the same way, but its item opens
        // TeacherDetailActivity_bak.
        RecyclerView bak = show(new MasterFragment_bak()).findViewById(R.id.recyclerView);
        Wait.until(() -> rows(bak) == 3 && bak.getChildCount() > 0, 10000);
        bak.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        Wait.started(TeacherDetailActivity_bak.class, 10000);
    }
}
