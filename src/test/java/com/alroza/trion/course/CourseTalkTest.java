/*
 * Robolectric tests of a course's discussion board and its ratings, checked both on screen and in
 * the server's tables. withText() and editText() search a dialog's view tree depth-first where the
 * wanted views are not looked up by id. row() reads the first matching row of a table under the
 * store's lock, so a test can show whether a post or rating was stored. rate() sends a rating
 * straight through NetManage to read the server's message for cases the screens block, including a
 * logged-out call that fails over HTTP.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.CommentBean;
import com.alroza.trion.Modules.Course.VC.Activity.CommentCourseActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.RateListActivity;
import com.alroza.trion.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The discussion board and the ratings of a course. */
@RunWith(RobolectricTestRunner.class)
public class CourseTalkTest {
    /**
     * JUnit rule applied around each test; row() reads its server's store through
     * Backend.server().
     */
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals text, or null if there is
     * none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first EditText in child order, or null if there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * First row of table whose field equals value for that user, read under the store's lock; null
     * when none matches, as after a refused post.
     */
    private static JsonObject row(String table, String field, int value, int userId) {
        Store store = Backend.server().store();
        synchronized (store) {
            for (JsonObject o : Out.rows(store.table(table))) {
                if (o.get(field).getAsInt() == value && o.get("userId").getAsInt() == userId) {
                    return o;
                }
            }
        }
        return null;
    }

    @Test
    public void discussionBoardShowsAndTakesPosts() {
        Session.logIn(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentCourseActivity.class);
        i.putExtra("courseId", "1");
        CommentCourseActivity board = screens.open(CommentCourseActivity.class, i);
        ListView list = board.findViewById(R.id.ykListView);
        // Course 1 starts with two posts.
        Wait.until(() -> list.getAdapter().getCount() == 2, 10000);

        board.findViewById(R.id.iconComment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's post button is found by its label. An empty post shows a toast and stores
        // nothing for user 1.
        View post = withText(dialog.getWindow().getDecorView(), "发表");
        post.performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(row("courseComments", "courseId", 1, 1));

        editText(dialog.getWindow().getDecorView()).setText("断电后测电阻更安全");
        // With text, the post adds a third row to the list and a courseComments row holding that
        // text.
        post.performClick();
        Wait.until(() -> list.getAdapter().getCount() == 3, 10000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("断电后测电阻更安全", row("courseComments", "courseId", 1, 1).get("content").getAsString());
    }

    @Test
    public void joinedUserWritesARatingFromTheCourseDetail() {
        Session.logIn(1);
        Intent d = new Intent(RuntimeEnvironment.getApplication(), MoocCourseDetailActivity.class);
        d.putExtra("courseId", "1");
        d.putExtra("orgId", "0");
        MoocCourseDetailActivity detail = screens.open(MoocCourseDetailActivity.class, d);
        TextView price = detail.findViewById(R.id.strPrice);
        Wait.until(() -> price.getText().length() > 0, 10000);
        detail.findViewById(R.id.rateLayout).performClick();
        Intent rates = Wait.started(RateListActivity.class, 10000);
        // A joined user reaches the rating list with hasPermission true, and course 1's list shows
        // three rows.
        assertTrue(rates.getBooleanExtra("hasPermission", false));

        RateListActivity screen = screens.open(RateListActivity.class, rates);
        ListView list = screen.findViewById(R.id.ykListView);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3, 10000);
        // the first row, for a user who has not rated yet, opens the rating dialog
        list.getAdapter().getView(0, null, list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.editText);
        text.setText("讲得不错");
        dialog.findViewById(R.id.makeSureText).performClick();
        // The short text is refused with a toast and the longer one is stored. The test sets no
        // score, yet the stored score is 5.
        assertEquals("请撰写不少于10个字", ShadowToast.getTextOfLatestToast());
        text.setText("讲解清楚，例子贴近现场工作。");
        dialog.findViewById(R.id.makeSureText).performClick();
        Wait.until(() -> row("courseRates", "courseId", 1, 1) != null, 10000);
        assertEquals(5, row("courseRates", "courseId", 1, 1).get("score").getAsInt());
        // the list reloads with the user's own rating on top and no write row
        Wait.until(() -> list.getHeaderViewsCount() == 1 && list.getAdapter().getCount() == 3, 10000);
        // With the user's own rating in the single header view, rate_content is found inside it.
        TextView mine = list.findViewById(R.id.rate_content);
        assertEquals("讲解清楚，例子贴近现场工作。", mine.getText().toString());
    }

    private static String rate(Activity a, String courseId, String score) {
        // The callback stores errormsg read from the bean's Gson tree, or "error" on a failed
        // request. The wait polls the one-slot array for up to 10 s.
        String[] answer = new String[1];
        NetManage.getInstance(a).sendComment(new BaseCallback<CommentBean>() {
            public void onSuccess(CommentBean result) {
                // CommentBean has no getters (the app reads nothing from it)
                answer[0] = new com.google.gson.Gson().toJsonTree(result).getAsJsonObject().get("errormsg").getAsString();
            }

            public void onError(Throwable ex) {
                answer[0] = "error";
            }

            public void onFinished() {
            }
        }, courseId, "内容实用，讲解清楚明白。", score, "");
        Wait.until(() -> answer[0] != null, 10000);
        return answer[0];
    }

    @Test
    public void ratingNeedsTheCourseJoinedAndAScore() {
        Session.logIn(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RateListActivity.class);
        i.putExtra("courseId", "6");
        i.putExtra("hasPermission", false);
        i.putExtra("oderId", "");
        RateListActivity screen = screens.open(RateListActivity.class, i);
        // Without permission and with no rates for course 6, the empty view shows while its head
        // part stays hidden.
        View empty = screen.findViewById(R.id.emptyView);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, screen.findViewById(R.id.empty_head).getVisibility());

        // Course 6 is not joined, so the server refuses it; course 1 with score "0" is refused for
        // lacking a score; neither call writes a row.
        assertEquals("请先加入学习", rate(screen, "6", "4"));
        assertEquals("请选择评分", rate(screen, "1", "0"));
        assertNull(row("courseRates", "courseId", 6, 1));
        assertNull(row("courseRates", "courseId", 1, 1));
        Session.logOut();
        // Logged out, the request fails over HTTP, so rate() gives "error".
        assertEquals("error", rate(screen, "1", "4"));
        assertNotNull(screen);
    }
}
