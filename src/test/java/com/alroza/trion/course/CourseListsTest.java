/*
 * Robolectric tests for list screens: the full list a home section opens, plus older search,
 * category, personal and spec lists reached through hand-built intents. intent() builds those
 * intents from name/value pairs. rows() and shows() find the screen's first ListView with the
 * depth-first list() and read its count or its rendered text, so they work whatever the list's id.
 * Personal lists are checked logged out, where each starts the login screen, and again after
 * Session.logIn. closeAll() closes every opened screen after each test.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Course.VC.Activity.CategoryCourseListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.FavListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.LearnCourseListFragment;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoreCourseListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MyCommentListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.RecommendListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Practice.VC.Activity.OrderListActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full list of a home section and the old list screens nothing starts any more. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /**
     * Extras come in name, value pairs, so "id", "2" puts id=2; an odd count throws at extras[k +
     * 1] on the last name.
     */
    private static Intent intent(Class<?> type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return i;
    }

    @Test
    public void homeSectionShowsAllItsCourses() {
        // as the home feed's "more" of the section 电工专区 opens it
        MoreCourseListActivity a = screens.open(MoreCourseListActivity.class,
                intent(MoreCourseListActivity.class, "id", "2", "name", "电工专区", "content_type", "mooc"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // the mooc courses of the section's category 电工技能 and its sub-categories: 1, 2, 3 and 10
        Wait.until(() -> list.getAdapter().getItemCount() == 4, 10000);
        // Children exist only once rows are laid out, so the click waits for them; any row opens
        // the detail with a course id.
        Wait.until(() -> list.getChildCount() > 0, 10000);
        list.getChildAt(0).performClick();
        assertNotNull(Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    /**
     * Searches depth-first and returns the first ListView met in child order, or null when the
     * tree holds none.
     */
    private static ListView list(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView found = list(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int rows(Activity a) {
        // Expects a ListView in the window. A list with no adapter yet counts as zero rows, so a
        // wait on the count can start before loading ends.
        ListView list = list(a.getWindow().getDecorView());
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Waits until the screen's list shows these texts. */
    private static void shows(Activity a, String texts) {
        ListView list = list(a.getWindow().getDecorView());
        // If the wait times out with an AssertionError, assertEquals fails instead, and its
        // message shows the expected and the actual text side by side.
        try {
            Wait.until(() -> Screens.text(list).equals(texts), 10000);
        } catch (AssertionError e) {
            assertEquals(texts, Screens.text(list));
        }
    }

    @Test
    public void oldSearchAndCategoryListsLoad() {
        SearchActivity search = screens.open(SearchActivity.class, intent(SearchActivity.class));
        EditText box = search.findViewById(R.id.searchEditText);
        // Focus is set both on the box and in the shadow activity before the search action. An
        // empty box shows a toast and starts nothing; a keyword starts the category list with that
        // key, which finds two courses.
        box.requestFocus();
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        box.setText("电工");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent found = Wait.started(CategoryCourseListActivity.class, 10000);
        assertEquals("电工", found.getStringExtra("key"));
        CategoryCourseListActivity hits = screens.open(CategoryCourseListActivity.class, found);
        Wait.until(() -> rows(hits) == 2, 10000);

        // Opened with a specId instead of a key, the same screen lists the spec's three courses.
        CategoryCourseListActivity spec = screens.open(CategoryCourseListActivity.class,
                intent(CategoryCourseListActivity.class, "specId", "9", "title", "电工上岗证套餐"));
        Wait.until(() -> rows(spec) == 3, 10000);
    }

    @Test
    public void oldPersonalListsNeedALoginAndLoad() {
        // Logged out, each personal list starts the login screen.
        screens.open(FavListActivity.class, intent(FavListActivity.class));
        assertNotNull(Wait.started(LoginActivity.class, 10000));
        screens.open(MyCommentListActivity.class, intent(MyCommentListActivity.class));
        assertNotNull(Wait.started(LoginActivity.class, 10000));
        screens.open(OrderListActivity.class, intent(OrderListActivity.class));
        assertNotNull(Wait.started(LoginActivity.class, 10000));

        Session.logIn(2);
        MyCommentListActivity mine = screens.open(MyCommentListActivity.class, intent(MyCommentListActivity.class));
        // user 2 rated courses 1 and 4
        Wait.until(() -> rows(mine) == 2, 10000);
        // each rating shows its course and its text, the newest first
        shows(mine, "二氧化碳保护焊|焊接参数讲解得非常细致。|电工基础入门|讲得很清楚，适合入门学习。|");
        // user 1's favourites, the newest first
        Session.logIn(1);
        shows(screens.open(FavListActivity.class, intent(FavListActivity.class)), "电气识图与接线|电气识图与接线课程简介|电工基础入门|电工基础入门课程简介|");
        // the learned-courses fragment, in a plain host: user 1 learns courses
        android.support.v4.app.FragmentActivity host = screens.open(android.support.v4.app.FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LearnCourseListFragment()).commitNow();
        android.view.View none = host.findViewById(R.id.noDataLayout);
        Wait.until(() -> none.getVisibility() == android.view.View.GONE, 10000);
        shows(host, "电工基础入门|低压电工作业实操|二氧化碳保护焊|企业内训：配电房巡检|");
    }

    @Test
    public void ownRatingsStayListedOnceWhenTheTokenIsPostedAgain() {
        Session.logIn(2);
        MyCommentListActivity mine = screens.open(MyCommentListActivity.class, intent(MyCommentListActivity.class));
        Wait.until(() -> rows(mine) == 2, 10000);
        ListView list = list(mine.getWindow().getDecorView());
        // Keeps the last row's object so the wait can tell a reload, which brings new objects,
        // from the old list.
        Object last = list.getAdapter().getItem(1);
        // a log-in or a nickname change posts the token, and the open list loads again
        YKBus.getInstance().post(Config.TOKEN);
        Wait.until(() -> rows(mine) > 0 && list.getAdapter().getItem(rows(mine) - 1) != last, 10000);
        // Two rows after the reload show the list was replaced rather than appended to, since
        // appending would give four.
        assertEquals(2, rows(mine));
    }

    @Test
    public void oldSpecListOpensASpecAndRecommendationGridOpens() {
        // The recommendation screen only has to open. In the good-course list, position 0 is the
        // banner row, so child 1 is the spec, which opens with specId 9 as an int.
        screens.open(RecommendListActivity.class, intent(RecommendListActivity.class));
        GoodCourseListActivity a = screens.open(GoodCourseListActivity.class, intent(GoodCourseListActivity.class));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // the banner row and the spec 9
        Wait.until(() -> list.getAdapter().getItemCount() == 2, 10000);
        Wait.until(() -> list.getChildCount() == 2, 10000);
        list.getChildAt(1).performClick();
        assertEquals(9, Wait.started(GoodCourseDetailActivity.class, 10000).getIntExtra("specId", 0));
    }
}
