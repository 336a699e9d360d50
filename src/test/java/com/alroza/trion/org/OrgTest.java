/*
 * Tests the organisation features under Robolectric. They cover the Org tab of MainActivity when
 * logged in, logged out and without organisations, an org's home and the screens it opens, the
 * join application and the boutique list. Each test seeds or reads the backend's Store while
 * holding the store's lock. It opens screens through Screens the way their callers do, then uses
 * Wait for network results, started intents or store changes. Helpers lay out lists by hand, bind
 * single adapter rows, and read a fragment's list count or course ids, so assertions can check
 * what the screens actually show.
 */
package com.alroza.trion.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.update.SharedPreferencesUtils;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Explore.VC.Fragment.PriceFragment;
import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgResultActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.HtmlWebViewActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MoreOrgCourseActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgCategoryListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgNewsDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgNewsListActivity;
import com.alroza.trion.Modules.Organization.VC.Fragment.MoreCourseFragment;
import com.alroza.trion.OrgSummaryWidgetBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Organisations: the Org tab, an org's home and its sections, applying to join, boutique orgs. */
@RunWith(RobolectricTestRunner.class)
public class OrgTest {
    /**
     * A new Backend for each test instance; tests reach its store and request log through
     * server().
     */
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /**
     * Measures and lays out the view at exactly 1080 by 4000 pixels. This makes a RecyclerView
     * create child rows, so the getChildCount and getChildAt calls the tests make have views to
     * return.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** Row position of the org home's list, built and bound by the screen's own adapter. */
    private static View orgHomeRow(OrgDetailActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // At least three items must exist before a row is bound; callers ask only for position 1.
        Wait.until(() -> list.getAdapter().getItemCount() > 2, 10000);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound on every call, so each call reflects the adapter's
        // current data without layout; the final wait of the apply test relies on this to see the
        // updated status.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private OrgDetailActivity orgHome(String orgId, String name) {
        return screens.open(OrgDetailActivity.class, new Intent().putExtra("orgId", orgId).putExtra("name", name));
    }

    /** The first RecyclerView/ListView count of a fragment of that class in the activity, or -1. */
    static int listCount(android.support.v4.app.FragmentActivity a, Class<? extends Fragment> type, int listId) {
        // Only the first fragment of the given type whose view contains listId counts; fragments
        // whose view does not exist yet are skipped, and -1 means none matched, so a wait for a
        // count above zero keeps polling.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().findViewById(listId) != null) {
                View list = f.getView().findViewById(listId);
                // A RecyclerView with no adapter yet yields -1 instead of failing; any other view
                // is cast to ListView, so listId must name one of these two kinds.
                if (list instanceof RecyclerView) {
                    return ((RecyclerView) list).getAdapter() == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
                }
                return ((ListView) list).getAdapter().getCount();
            }
        }
        return -1;
    }

    @Test
    public void orgTabShowsMyOrganisationItsCoursesAndMyApplications() {
        Session.logIn(1);
        MainActivity main = screens.open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(MainActivity.ORG).performClick();
        // The tab's views are looked up repeatedly until they exist after the tap, and only then
        // read.
        Wait.until(() -> main.findViewById(R.id.daysText) != null, 10000);
        TextView days = main.findViewById(R.id.daysText);
        // The org name in daysText serves as the sign that user 1's home data arrived, so the
        // course count beside it can be asserted.
        Wait.until(() -> "示例职业培训学校".equals(days.getText().toString()), 10000);
        RecyclerView courses = main.findViewById(R.id.recyclerViewCourse);
        assertTrue(courses.getAdapter().getItemCount() > 0);

        main.findViewById(R.id.orgHome).performClick();
        // Tapping the org home entry must open org 1's home.
        assertEquals("1", Wait.started(OrgDetailActivity.class, 10000).getStringExtra("orgId"));

        // my applications: org 1 joined, org 2 invites me; accepting makes me a member
        main.findViewById(R.id.applyInfo).performClick();
        // The intent the tab started is reused to open the list, so the screen gets exactly the
        // extras the tab gave it.
        MyApplyOrgListActivity applies = screens.open(MyApplyOrgListActivity.class, Wait.started(MyApplyOrgListActivity.class, 10000));
        ListView list = applies.findViewById(R.id.listView);
        Wait.until(() -> list.getAdapter().getCount() == 2, 10000);
        View invited = null;
        // Row order is not assumed: both rows are built and the one whose status shows the
        // awaiting-confirmation text is kept; if neither matches, invited stays null and the click
        // below fails.
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if ("等待您的确认".equals(((TextView) row.findViewById(R.id.statuesText)).getText().toString())) {
                invited = row;
            }
        }
        invited.findViewById(R.id.agreeText).performClick();
        Store store = backend.server().store();
        // Acceptance is checked in the store: under its lock the loop finds user 1's identity for
        // org 2 and waits for its status to become 1; if the row is missing the wait keeps going
        // until its 5000 ms limit.
        Wait.until(() -> {
            synchronized (store) {
                for (JsonObject i : Out.rows(store.table("identities"))) {
                    if (Out.num(i, "userId") == 1 && Out.num(i, "orgId") == 2) {
                        return Out.num(i, "status") == 1;
                    }
                }
            }
            return false;
        }, 5000);
    }

    @Test
    public void orgTabCourseCardsShowTheirCourse() {
        Session.logIn(1);
        MainActivity main = orgTab();
        RecyclerView courses = main.findViewById(R.id.recyclerViewCourse);
        // The adapter may still be null just after the tab opens, hence the null check before
        // waiting for exactly three cards.
        Wait.until(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3, 10000);
        layOut(courses);
        // Screens.text joins a view's texts with '|' after each one, as the expected value shows;
        // more than three characters means the card has been bound with real text.
        Wait.until(() -> courses.getChildCount() == 3 && Screens.text(courses.getChildAt(1)).length() > 3, 5000);
        assertEquals("低压电工作业实操|示例职业培训学校|¥99.00|", Screens.text(courses.getChildAt(1)));
    }

    @Test
    public void orgTabKeepsTheChosenOrgsCoursesWhenItResumes() {
        Session.logIn(1);
        Store store = backend.server().store();
        synchronized (store) {
            // Marking identity row 2 as status 1 makes user 1 a member of org 2 as well, done
            // under the store lock like every other store access here.
            Store.find(store.table("identities"), "id", 2).addProperty("status", 1); // a member of org 2 too
        }
        // org 2 chosen in the org pop-up, after registering in this session
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveData("orgId", 0, "2");
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveData("orgName", 0, "城市技工学院");
        // Together with the saved orgId and orgName, this flag sets up the resume case the comment
        // above describes.
        Config.isRegister = "0";
        // build keeps the ActivityController, so the test drives pause and resume itself.
        ActivityController<MainActivity> c = screens.build(MainActivity.class, new Intent());
        ((ViewGroup) c.get().findViewById(R.id.mainTabBar)).getChildAt(MainActivity.ORG).performClick();
        Wait.until(() -> c.get().findViewById(R.id.recyclerViewCourse) != null, 10000);
        RecyclerView courses = c.get().findViewById(R.id.recyclerViewCourse);
        // The number of identity-home requests before the resume is the baseline; only a request
        // after it proves that resuming reloaded the tab.
        int loads = Collections.frequency(backend.server().requests(), "GET /private/identity/home");
        c.pause().resume();
        Wait.until(() -> Collections.frequency(backend.server().requests(), "GET /private/identity/home") > loads, 5000);
        // After the reload, the backend is awaited until quiet and then half a second more. This
        // lets any late response land before the assertion, so a response that replaced the chosen
        // org with another would show up.
        backend.server().awaitQuiet(200, 5000);
        Wait.forMillis(500);
        assertEquals("城市技工学院", ((TextView) c.get().findViewById(R.id.daysText)).getText().toString());
        layOut(courses);
        Wait.until(() -> courses.getChildCount() > 1 && Screens.text(courses.getChildAt(1)).length() > 3, 5000);
        // Each card's second text is the org name, so the chosen org 2's name must appear there
        // after the reload.
        assertTrue(Screens.text(courses.getChildAt(1)).contains("|城市技工学院|"));
    }

    private MainActivity orgTab() {
        MainActivity main = screens.open(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(MainActivity.ORG).performClick();
        // noLoginLayout is found in the tab's layout whether or not a user is logged in, since
        // logged-in callers also wait on it; the logged-out test then checks its visibility.
        Wait.until(() -> main.findViewById(R.id.noLoginLayout) != null, 10000);
        return main;
    }

    @Test
    public void orgTabLoggedOutAsksToLogInAndWithoutOrgsRecommendsSome() {
        MainActivity out = orgTab();
        assertEquals(View.VISIBLE, out.findViewById(R.id.noLoginLayout).getVisibility());
        out.findViewById(R.id.loginText).performClick();
        // The login screen must be started with isFrom true when reached from the tab.
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        // user 3 belongs to no organisation: the recommended ones, each opening its home
        Session.logIn(3);
        MainActivity main = orgTab();
        RecyclerView grid = main.findViewById(R.id.recyclerViewCourse);
        // For user 3 the course grid holds the two recommended organisations, and the boutique
        // title becomes visible.
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2, 10000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.boutique_org_title).getVisibility());
        // Row 0 is created and bound by hand, as in orgHomeRow, so no layout is needed; tapping it
        // must open org 1's home.
        RecyclerView.ViewHolder h = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(h, 0);
        h.itemView.performClick();
        assertEquals("1", Wait.started(OrgDetailActivity.class, 10000).getStringExtra("orgId"));
    }

    @Test
    public void orgHomeOpensIntroBulletinsCategoriesAndCourses() {
        OrgDetailActivity home = orgHome("1", "示例职业培训学校");
        // Position 1 of the home list is the summary widget, and the row's tag holds its data
        // binding.
        OrgSummaryWidgetBinding summary = (OrgSummaryWidgetBinding) orgHomeRow(home, 1).getTag();
        assertEquals("示例职业培训学校专注电工、低压电工等职业技能培训，提供线上课程与线下实训。", summary.summary.getText().toString());

        summary.summary.performClick();
        // The intro opens in the web view screen, titled as the org intro, with its HTML in the
        // data extra.
        Intent intro = Wait.started(HtmlWebViewActivity.class, 10000);
        assertEquals("机构介绍", intro.getStringExtra("title"));
        assertTrue(intro.getStringExtra("data").contains("成立于2008年"));
        // Opening the web view with that intent checks that it starts with what the home passes.
        screens.open(HtmlWebViewActivity.class, intro);

        // the newest bulletin, then all of them
        assertEquals("清明节放假通知", summary.orgNews.contentText.getText().toString());
        // The newest bulletin's text opens its detail with its content in data; moreText then
        // opens the full list, which must hold org 1's two bulletins.
        summary.orgNews.contentText.performClick();
        assertTrue(Wait.started(OrgNewsDetailActivity.class, 10000).getStringExtra("data").contains("清明节放假通知"));
        summary.orgNews.moreText.performClick();
        OrgNewsListActivity news = screens.open(OrgNewsListActivity.class, Wait.started(OrgNewsListActivity.class, 10000));
        RecyclerView newsList = news.findViewById(R.id.recyclerView);
        Wait.until(() -> newsList.getAdapter() != null && newsList.getAdapter().getItemCount() == 2, 10000);

        // the filter icon: categories, then one category's courses
        home.findViewById(R.id.iconFollow).performClick();
        // The category screen is opened with the intent the filter icon started.
        OrgCategoryListActivity cats = screens.open(OrgCategoryListActivity.class, Wait.started(OrgCategoryListActivity.class, 10000));
        ViewGroup courseCats = cats.findViewById(R.id.flexBoxCourseLayout);
        // More than one category chip must exist; tapping the first chip's text opens that
        // category's course list for the same org.
        Wait.until(() -> courseCats.getChildCount() > 1, 10000);
        courseCats.getChildAt(0).findViewById(R.id.text).performClick();
        Intent more = Wait.started(MoreOrgCourseActivity.class, 10000);
        assertEquals("1", more.getStringExtra("orgId"));
        MoreOrgCourseActivity courses = screens.open(MoreOrgCourseActivity.class, more);
        // listCount returns -1 until the fragment's view and adapter exist, so this one wait
        // covers loading and a non-empty result.
        Wait.until(() -> listCount(courses, com.alroza.trion.Modules.Organization.VC.Fragment.MoreCourseFragment.class, R.id.recyclerViewCourse) > 0, 10000);
    }

    @Test
    public void orgNewsLoadMoreAddsTheNextPage() {
        // org 1 has 2 bulletins; with 23 more the list holds 20, then all 25 after a load-more
        Store store = backend.server().store();
        synchronized (store) {
            // Adds 23 bulletins to org 1's two, with ids from Store.nextId and rising updateTime,
            // giving 25 in all.
            for (int i = 0; i < 23; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("id", Store.nextId(store.table("bulletins")));
                b.addProperty("orgId", 1);
                b.addProperty("title", "通知" + i);
                b.addProperty("content", "<p>通知</p>");
                b.addProperty("updateTime", 1600000000000L + i);
                store.table("bulletins").add(b);
            }
        }
        OrgNewsListActivity news = screens.open(OrgNewsListActivity.class, new Intent().putExtra("orgId", "1"));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first page holds 20 of the 25, so a load-more must add the remaining 5.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 10000);
        View refresh = news.findViewById(R.id.refreshView);
        // Three touch events from y 500 up to y 100, 10 ms apart and sharing the down time t, drag
        // the refresh view upward to set off its load-more.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100, 0));
        Wait.until(() -> list.getAdapter().getItemCount() == 25, 10000);
    }

    @Test
    public void applyToJoinNeedsALoginAndANameThenWaitsForReview() {
        // Logged out, the apply text must send the user to login instead of the form.
        OrgDetailActivity out = orgHome("3", "安全培训中心");
        OrgSummaryWidgetBinding s = (OrgSummaryWidgetBinding) orgHomeRow(out, 1).getTag();
        s.noApplyOrgText.performClick();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        Session.logIn(1);
        // The home is opened again after login so it loads for the logged-in user.
        OrgDetailActivity home = orgHome("3", "安全培训中心");
        OrgSummaryWidgetBinding summary = (OrgSummaryWidgetBinding) orgHomeRow(home, 1).getTag();
        assertEquals("申请认证", summary.noApplyOrgText.getText().toString());
        summary.noApplyOrgText.performClick();
        Intent toApply = Wait.started(ApplyOrgActivity.class, 10000);
        assertEquals("3", toApply.getStringExtra("orgId"));
        // Coming from the home, the form is told so through isFromDetail.
        assertTrue(toApply.getBooleanExtra("isFromDetail", false));

        ApplyOrgActivity form = screens.open(ApplyOrgActivity.class, toApply);
        ViewGroup fields = form.findViewById(R.id.addItemLayout);
        // The form's rows are built into addItemLayout with the submit view last, so the last
        // child is taken as submit.
        View submit = fields.getChildAt(fields.getChildCount() - 1);
        submit.performClick();
        // Submitting with no name is refused with a toast asking for one.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        EditText name = fields.getChildAt(0).findViewById(R.id.editText);
        name.setText("王小明");
        // The phone row comes filled in with user 1's number.
        assertEquals("13800000001", ((EditText) fields.getChildAt(1).findViewById(R.id.editText)).getText().toString());
        submit.performClick();
        // Submit shows a confirmation dialog, and the application is sent after its confirm button
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        Wait.started(ApplyOrgResultActivity.class, 10000);
        Store store = backend.server().store();
        synchronized (store) {
            JsonObject row = null;
            // The last identity of user 1 for org 3 is checked; status 0 marks it as awaiting
            // review, and the typed name is stored under form.name.
            for (JsonObject i : Out.rows(store.table("identities"))) {
                if (Out.num(i, "userId") == 1 && Out.num(i, "orgId") == 3) {
                    row = i;
                }
            }
            assertEquals(0, Out.num(row, "status"));
            assertEquals("王小明", row.getAsJsonObject("form").get("name").getAsString());
        }
        // the org home (reloaded by the app's OrgHomeEvent) now shows the application under review
        Wait.until(() -> "认证审核中".equals(((OrgSummaryWidgetBinding) orgHomeRow(home, 1).getTag()).noApplyOrgText.getText().toString()), 10000);
    }

    @Test
    public void applyFormRowsShowTheirLabels() {
        Session.logIn(1);
        ApplyOrgActivity form = screens.open(ApplyOrgActivity.class, new Intent().putExtra("orgId", "3").putExtra("title", "安全培训中心"));
        ViewGroup fields = form.findViewById(R.id.addItemLayout);
        // The labels arrive later, so the wait is for the first label before the whole row text is
        // compared; empty inputs show as empty parts between separators.
        Wait.until(() -> Screens.text(fields).startsWith("姓名|"), 5000);
        assertEquals("姓名||手机号|13800000001|邮箱||提交|", Screens.text(fields));
    }

    @Test
    public void boutiqueOrganisationsOpenAnOrgHome() {
        MoreOrgActivity more = screens.open(MoreOrgActivity.class, new Intent());
        // The boutique screen is titled with the boutique organisations label.
        assertEquals("精品机构", ((TextView) more.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = more.findViewById(R.id.recyclerView);
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10000);
        // Laid out so the grid has child views; the last one is tapped and the org it opens must
        // carry a non-empty name.
        layOut(grid);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent home = Wait.started(OrgDetailActivity.class, 10000);
        assertTrue(home.getStringExtra("name").length() > 0);
    }

    /** The ids the org's course list (MoreCourseFragment) shows. */
    private static String courseIds(MoreCourseFragment f) {
        List<Integer> ids = new ArrayList<>();
        // Reads the fragment's private dataList through Screens.field and collects the ids in list
        // order, so the result is that list's toString, such as "[1, 2, 10]".
        for (MoreCourseBean.CourseListEntity.ElementsEntity e : Screens.<List<MoreCourseBean.CourseListEntity.ElementsEntity>>field(f, "dataList")) {
            ids.add(e.getId());
        }
        return ids.toString();
    }

    @Test
    public void orgCourseListPriceMenuLeavesFreeOrPaidCourses() {
        // the org home's 网络课程 "more": org 1 has courses 1 and 10 free, 2 paid
        MoreOrgCourseActivity a = screens.open(MoreOrgCourseActivity.class, new Intent().putExtra("orgId", "1")
                .putExtra("categoryId", "0").putExtra("type", 0).putExtra("title", "分类"));
        MoreCourseFragment courses = Screens.shown(a, MoreCourseFragment.class, 10000);
        // The price menu is opened only once the course ids are loaded and the fragment's
        // exploreCategoryBean field is also set.
        Wait.until(() -> "[1, 2, 10]".equals(courseIds(courses)) && Screens.field(courses, "exploreCategoryBean") != null, 10000);
        courses.getView().findViewById(R.id.practiceLayout).performClick();
        ListView rows = Screens.shown(a, PriceFragment.class, 10000).getView().findViewById(R.id.listView);
        rows.getAdapter().getView(1, null, rows).performClick(); // 免费
        // The free choice leaves courses 1 and 10 and shows its label in priceText; the paid
        // choice, picked from the same list view, leaves course 2.
        Wait.until(() -> "[1, 10]".equals(courseIds(courses)), 10000);
        assertEquals("免费", ((TextView) courses.getView().findViewById(R.id.priceText)).getText().toString());
        rows.getAdapter().getView(2, null, rows).performClick(); // 付费
        Wait.until(() -> "[2]".equals(courseIds(courses)), 10000);
    }
}
