/*
 * Robolectric tests that drive the course detail screen against a backend held as a JUnit rule.
 * They check both the screens it starts and the rows the server stores. Each test opens the detail
 * through detail(), which waits for the price text so the course has loaded before any click.
 * Later screens are caught with Wait.started and opened through the shared Screens, which
 * closeAll() shuts after every test. Dialog steps go through confirmDialog() and dialogText(),
 * which both read the newest dialog. Server state is read under the store's lock by unpaidOrder()
 * and favourites(), while fav() sends the favourite request directly to see the raw answer.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.VC.Activity.ActivityH5Activity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseSummaryActivity;
import com.alroza.trion.Modules.Course.VC.Activity.CourseTeacherListActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PayCourseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PayTicketActivity;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.CourseQaActivity;
import com.alroza.trion.Modules.Teacher.VC.SendQuestionActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course detail: outline, join, checkout, favourite, share, teachers, Q&A, promotion. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {
    /**
     * JUnit rule applied around each test; unpaidOrder() and favourites() reach its server's store
     * through the static Backend.server().
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Tracks the screens opened through open() so that closeAll() can close them after each test.
     */
    private final Screens screens = new Screens();

    @org.junit.After
    public void closeAll() {
        screens.closeAll();
    }

    /** The course detail as a course row opens it, once its price shows. */
    private MoocCourseDetailActivity detail(String courseId) {
        // Ids go in as strings with orgId "0". The wait for a non-empty price is the load signal:
        // callers read the outline, teachers and buttons only after it passes, and the test fails
        // if it has not passed after 10 s.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoocCourseDetailActivity.class);
        i.putExtra("courseId", courseId);
        i.putExtra("orgId", "0");
        MoocCourseDetailActivity a = screens.open(MoocCourseDetailActivity.class, i);
        TextView price = a.findViewById(R.id.strPrice);
        Wait.until(() -> price.getText().length() > 0, 10000);
        return a;
    }

    private static void confirmDialog() {
        // Uses the newest dialog, so it must be called right after the click that shows it;
        // asserting isShowing first makes a missing dialog fail here rather than at the click on
        // its confirm text.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.makeSureText).performClick();
    }

    private static String dialogText() {
        // Message text of the newest dialog, to be read before confirmDialog() clicks it away.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgText)).getText().toString();
    }

    /**
     * Returns the first unpaid order (status 0) of the user whose JSON text contains "field":id;
     * for field courseId and id 5 it looks for the text "courseId":5 anywhere in the serialized
     * row, nested items included. The table is read under the store's lock, and null is returned
     * when no row matches.
     */
    private static JsonObject unpaidOrder(int userId, String field, int id) {
        Store store = Backend.server().store();
        synchronized (store) {
            for (JsonObject o : Out.rows(store.table("orders"))) {
                String items = o.toString();
                if (o.get("userId").getAsInt() == userId && o.get("status").getAsInt() == 0
                        && items.contains("\"" + field + "\":" + id)) {
                    return o;
                }
            }
        }
        return null;
    }

    @Test
    public void showsOutlineAndRelatedCourses() {
        MoocCourseDetailActivity a = detail("1");
        assertEquals("免费", ((TextView) a.findViewById(R.id.strPrice)).getText().toString());
        ViewGroup content = a.findViewById(R.id.addContentLayout);
        // Each chapter view under addContentLayout holds its lessons in its own lessonLayout, so
        // summing those child counts over all chapters gives the course's 5 lessons.
        int lessons = 0;
        for (int k = 0; k < content.getChildCount(); k++) {
            lessons += ((ViewGroup) content.getChildAt(k).findViewById(R.id.lessonLayout)).getChildCount();
        }
        assertEquals(5, lessons);
        ViewGroup related = a.findViewById(R.id.radatedLayout);
        // Related courses arrive after the detail itself, so they get a wait of their own.
        Wait.until(() -> related.getChildCount() > 0, 10000);
        View rows = related.getChildAt(0).findViewById(R.id.redatedLayout);
        // each related course shows its name and organisation
        Wait.until(() -> Screens.text(rows).equals("低压电工作业实操|示例职业培训学校|电气识图与接线|城市技工学院|"), 10000);
        // the sections under the cover scroll: the scroll view can bring the related courses to its top
        ScrollView scroll = a.findViewById(R.id.detailScrollView);
        // ScrollView.scrollTo clamps to the scrollable range, so getScrollY matching the block's
        // top shows the content is tall enough to bring it up.
        scroll.scrollTo(0, related.getTop());
        assertEquals(related.getTop(), scroll.getScrollY());
        // the teacher block lists the course's teachers
        a.findViewById(R.id.teacherTitleLayout).performClick();
        // The teacher list is opened from the intent the detail started, so it keeps the course
        // extras; course 1 has one teacher.
        Intent teachers = Wait.started(CourseTeacherListActivity.class, 10000);
        ListView list = screens.open(CourseTeacherListActivity.class, teachers).findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void introductionShowsTheCourseTextAndImages() {
        MoocCourseDetailActivity a = detail("2");
        // The summary must be started for course 2, and its image layout fills after its own
        // request, so the wait is for exactly two images.
        a.findViewById(R.id.summaryLayout).performClick();
        Intent summary = Wait.started(CourseSummaryActivity.class, 10000);
        assertEquals("2", summary.getStringExtra("courseId"));
        ViewGroup images = screens.open(CourseSummaryActivity.class, summary).findViewById(R.id.imageLayout);
        Wait.until(() -> images.getChildCount() == 2, 10000);
    }

    @Test
    public void joiningAFreeCourseGivesPermissionAndLoggedOutAsksToLogIn() {
        // Logged out, join shows a confirm dialog whose confirm starts the login screen with
        // isFrom set.
        MoocCourseDetailActivity out = detail("6");
        out.findViewById(R.id.joinCourse).performClick();
        confirmDialog();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        Session.logIn(1);
        MoocCourseDetailActivity a = detail("6");
        // Before joining only the unjoined layout shows; the dialog names course 6, and after
        // confirm buyLayout turns visible once the server answers while noBuyLayout is gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noBuyLayout).getVisibility());
        a.findViewById(R.id.joinCourse).performClick();
        assertTrue(dialogText().contains("安全生产法规解读"));
        confirmDialog();
        View bought = a.findViewById(R.id.buyLayout);
        Wait.until(() -> bought.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, a.findViewById(R.id.noBuyLayout).getVisibility());
    }

    @Test
    public void checkoutOfAPaidCourseLeavesAnUnpaidOrder() {
        Session.logIn(1);
        MoocCourseDetailActivity a = detail("5");
        // For a paid course, join goes straight to checkout without a dialog.
        a.findViewById(R.id.joinCourse).performClick();
        Intent pay = Wait.started(PayCourseActivity.class, 10000);
        PayCourseActivity checkout = screens.open(PayCourseActivity.class, pay);
        assertEquals("¥129", ((TextView) checkout.findViewById(R.id.strPrice)).getText().toString());
        // two unused coupons of the user apply to the course: take the 20 off one
        assertEquals("2张可用 >", ((TextView) checkout.findViewById(R.id.yhTextView)).getText().toString());
        // the coupon label and count sit in the row that takes the tap, so the row can be hit
        View couponRow = checkout.findViewById(R.id.yhLayout);
        // A zero height would mean the row was never laid out; the tap then starts the coupon
        // list.
        assertTrue(couponRow.getHeight() > 0);
        couponRow.performClick();
        PayTicketActivity coupons = screens.open(PayTicketActivity.class, Wait.started(PayTicketActivity.class, 10000));
        android.support.v7.widget.RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        // The two rows match the two usable coupons; selecting the first hands the choice back to
        // the still-open checkout, whose label turns from the count to the saving.
        Wait.until(() -> rows.getChildCount() == 2, 10000);
        rows.getChildAt(0).findViewById(R.id.ticketLayout).performClick();
        assertEquals("省20.0元", ((TextView) checkout.findViewById(R.id.yhTextView)).getText().toString());
        // Placing the order starts the buy screen with the new order's id, and the stored
        // actualPaid is the price less the coupon: 129 - 20 = 109.
        checkout.findViewById(R.id.payOrder).performClick();
        Intent buy = Wait.started(CourseBuyActivity.class, 10000);
        JsonObject order = unpaidOrder(1, "courseId", 5);
        assertEquals(String.valueOf(order.get("id").getAsInt()), buy.getStringExtra("orderId"));
        assertEquals(109, order.get("actualPaid").getAsDouble(), 0.001);

        // back on the detail, the course is not joined and the open order is offered
        MoocCourseDetailActivity again = detail("5");
        assertEquals(View.VISIBLE, again.findViewById(R.id.noBuyLayout).getVisibility());
        // A second join on the same course finds the open order: the dialog says so, and its
        // confirm opens that order's detail with the same orderId the buy screen got.
        again.findViewById(R.id.joinCourse).performClick();
        assertEquals("您已预约此课程，请去订单中查看", dialogText());
        confirmDialog();
        assertEquals(buy.getStringExtra("orderId"), Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("orderId"));
    }

    /** What the server answers to a favourite of the course: its errormsg, "ok", or "error" (HTTP failure). */
    private static String fav(Activity a, String courseId) {
        // A one-slot array lets the anonymous callback hand back the answer. The wait polls it for
        // up to 10 s, and onFinished stays empty because either branch has already set it.
        String[] answer = new String[1];
        NetManage.getInstance(a).fav(new BaseCallback<BaseBean>() {
            public void onSuccess(BaseBean result) {
                answer[0] = result.getSuccess() ? "ok" : result.getErrormsg();
            }

            public void onError(Throwable ex) {
                answer[0] = "error";
            }

            public void onFinished() {
            }
        }, courseId);
        Wait.until(() -> answer[0] != null, 10000);
        return answer[0];
    }

    @Test
    public void favouriteIsStoredOnceAndNeedsALogin() {
        MoocCourseDetailActivity out = detail("2");
        // Logged out, the heart only shows a toast, and a direct request fails over HTTP, so fav()
        // reports "error".
        out.findViewById(R.id.iconFollow).performClick();
        assertEquals("请登录后，关注", ShadowToast.getTextOfLatestToast());
        assertEquals("error", fav(out, "2")); // HTTP 401 without a token

        Session.logIn(1);
        MoocCourseDetailActivity a = detail("2");
        android.widget.ImageView heart = a.findViewById(R.id.iconFollow);
        // the title bar over the cover (the test host is not in touch mode, so the page opened scrolled to a focused row)
        ((ScrollView) a.findViewById(R.id.detailScrollView)).scrollTo(0, 0);
        heart.performClick();
        // the heart turns orange once the server has stored the favourite
        Wait.until(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.nav_like_org_bg, 10000);
        assertEquals(1, favourites(1, 2));
        assertEquals("已收藏该课程", fav(a, "2"));
        // A second tap on the heart removes the favourite, so the count falls back to zero.
        a.findViewById(R.id.iconFollow).performClick();
        Wait.until(() -> favourites(1, 2) == 0, 10000);
    }

    /**
     * Counts favorites rows for the user and course pair under the store's lock; a count of 1
     * after the first tap is what shows the favourite was stored only once.
     */
    private static int favourites(int userId, int courseId) {
        Store store = Backend.server().store();
        synchronized (store) {
            int n = 0;
            for (JsonObject f : Out.rows(store.table("favorites"))) {
                n += f.get("userId").getAsInt() == userId && f.get("courseId").getAsInt() == courseId ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void shareOpensTheSharePanel() {
        MoocCourseDetailActivity a = detail("1");
        a.findViewById(R.id.iconShare).performClick();
        // the share SDK stand-in has no platform: the panel reports a cancel
        Wait.until(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void questionsOfTheCourseAndAskingNeedsALogin() {
        MoocCourseDetailActivity a = detail("1");
        // Q&A opens with type "1" and the course id as resourceId. Logged out, the ask button
        // leads to login; after logIn the same screen starts SendQuestionActivity for the same
        // resource.
        a.findViewById(R.id.qaLayout).performClick();
        Intent qa = Wait.started(CourseQaActivity.class, 10000);
        assertEquals("1", qa.getStringExtra("type"));
        assertEquals("1", qa.getStringExtra("resourceId"));
        CourseQaActivity screen = screens.open(CourseQaActivity.class, qa);
        screen.findViewById(R.id.sendQuestion).performClick();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        Session.logIn(1);
        screen.findViewById(R.id.sendQuestion).performClick();
        Intent ask = Wait.started(SendQuestionActivity.class, 10000);
        assertEquals("1", ask.getStringExtra("resourceId"));
        // a question sent from there joins this course's list (no master's list takes its place)
        SendQuestionActivity send = screens.open(SendQuestionActivity.class, ask);
        ((TextView) send.findViewById(R.id.editorArticleTitle)).setText("接线图看不懂");
        ((TextView) ((ViewGroup) ((ViewGroup) send.findViewById(R.id.editorEditArea)).getChildAt(0)).getChildAt(0)).setText("第三课");
        send.findViewById(R.id.editorEditComplete).performClick();
        // Sending returns to the still-open Q&A screen, whose list must then include the new
        // title.
        Wait.until(() -> Screens.text(screen.findViewById(R.id.qaContainer)).contains("接线图看不懂|"), 10000);
    }

    @Test
    public void promotionBannerOpensThePromotionPage() {
        MoocCourseDetailActivity a = detail("2");
        // Course 2 shows a promotion banner that opens page pro/4 in a WebView.
        View discount = a.findViewById(R.id.discount);
        assertEquals(View.VISIBLE, discount.getVisibility());
        discount.performClick();
        ActivityH5Activity h5 = screens.open(ActivityH5Activity.class, Wait.started(ActivityH5Activity.class, 10000));
        WebView page = h5.findViewById(R.id.content);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("pro/4"));
        String pay = "alipays://platformapi/startapp?x=1";
        // The page's client takes over a URL with a non-web scheme and starts ACTION_VIEW with
        // that exact URL instead of loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pay));
        Intent started = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(pay, started.getDataString());
        // A volume key does not finish the page, and course 1 shows no banner at all.
        h5.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(h5.isFinishing());
        assertFalse(detail("1").findViewById(R.id.discount).getVisibility() == View.VISIBLE);
    }
}
