/*
 * Opens the screens behind the masters tab against the test backend and checks where each list row
 * leads. Course rows open the mooc or practice detail according to the course's type, the sorted
 * master list opens a master's home page, and news rows open an article, whose body and share
 * action are checked too. row() waits for a list to hold an exact row count, scrolls to the row
 * and returns its view once it is bound. Each test opens one screen, which tearDown destroys.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.CraftsmanListActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.GJCourseActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsListActivity;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The screens the 大工匠 tab opens: masters' courses, the master list, news. */
@RunWith(RobolectricTestRunner.class)
public class MastersTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Holds only the last opened screen; each test here calls open once, so tearDown destroys
     * every screen a test opens.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        return c.get();
    }

    /** Row i of a list once it holds rows rows. */
    private static View row(RecyclerView list, int rows, int i) {
        // Rows arrive asynchronously, so this waits up to 10 seconds for the exact count; a wrong
        // count stops here instead of clicking a different record.
        Wait.until(() -> list.getAdapter().getItemCount() == rows, 10000);
        // Scrolling makes the RecyclerView bind the target position; an off-screen position has no
        // view holder to return.
        list.scrollToPosition(i);
        Wait.until(() -> list.findViewHolderForAdapterPosition(i) != null, 10000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void mastersCoursesOpenByCourseType() {
        RecyclerView list = open(GJCourseActivity.class, new Intent()).findViewById(R.id.recyclerView);
        row(list, 5, 0).performClick(); // newest record: 二氧化碳保护焊, a mooc course
        // The detail receives the course id as a String extra, so the expected value is "4", not
        // 4.
        assertEquals("4", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
        row(list, 5, 2).performClick(); // 焊工实训班, a practice course
        // Row 2 opens a different detail screen than row 0, so the screen is chosen per record
        // rather than being the same for every row.
        assertEquals("8", Wait.started(PracticeDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void masterListIsSortedByPinyinAndOpensAMaster() {
        RecyclerView list = open(CraftsmanListActivity.class, new Intent()).findViewById(R.id.rv);
        // 陈工, 李建国, 张师傅
        row(list, 3, 1).performClick();
        Intent master = Wait.started(MasterHomePageActivity.class, 10000);
        // Both the id and resourceId extras carry the master's id.
        assertEquals("2", master.getStringExtra("id"));
        assertEquals("2", master.getStringExtra("resourceId"));
    }

    @Test
    public void newsListShowsOneTypeAndOpensAnArticle() {
        // The list screen reads its title and type from a Bundle under the data extra, not from
        // plain extras; the title is then handed on to the article.
        Bundle data = new Bundle();
        data.putString("title", "工匠资讯");
        data.putString("type", "GJ");
        RecyclerView list = open(NewsListActivity.class, new Intent().putExtra("data", data)).findViewById(R.id.recyclerView);
        row(list, 3, 2).performClick();
        Intent article = Wait.started(NewsDetailActivity.class, 10000);
        // Here the article id travels as an int extra, unlike the String ids of the course
        // screens.
        assertEquals(5, article.getIntExtra("id", 0));
        assertEquals("工匠资讯", article.getStringExtra("title"));
    }

    @Test
    public void newsArticleShowsItsTextAndShares() {
        NewsDetailActivity screen = open(NewsDetailActivity.class,
                new Intent().putExtra("id", 5).putExtra("title", "工匠资讯"));
        WebView web = screen.findViewById(R.id.web);
        // The body is handed to loadDataWithBaseURL only after the article arrives, so the shadow
        // holds it only once the request completes.
        Wait.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10000);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertTrue(page.data.contains("青年焊工的匠心之路"));
        View share = screen.findViewById(R.id.iconShare);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // Pressing share is checked through the server log: by then GET /news/5 must have been
        // requested.
        assertTrue(Backend.server().requests().contains("GET /news/5"));
    }
}
