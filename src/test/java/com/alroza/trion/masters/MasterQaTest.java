/*
 * Robolectric tests of the masters' question-and-answer screens against the Backend rule's fake
 * server. They cover a master's home page, asking a question, a question's answers with likes,
 * sharing and pictures, replies under an answer, what a guest gets, and the user's own question
 * and answer lists with their paging. Helpers count a fragment's list rows, read store tables
 * under the store's lock, build an activity from key/value string extras, dig the text field out
 * of an editor and move the main looper's clock on. Some tests seed extra rows into the store
 * before opening a screen, then wait for asynchronous loads and check both the screen and the
 * tables.
 */
package com.alroza.trion.masters;

import static com.alroza.trion.testing.Screens.text;
import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Myqa.VC.MyqaHomePageActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterAnswerDetailActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.Modules.Teacher.VC.SendAnswerActivity;
import com.alroza.trion.Modules.Teacher.VC.SendQuestionActivity;
import com.alroza.trion.R;
import com.alroza.trion.SendAnswerActivityBinding;
import com.alroza.trion.SendQuestionActivityBinding;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Masters and their Q&amp;A, my questions and answers. */
@RunWith(RobolectricTestRunner.class)
public class MasterQaTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Row count of a fragment's list, or -1 while no adapter is set, so waits can tell
     * not-yet-loaded apart from empty. The fragment's view must already exist.
     */
    static int rows(Fragment f) {
        RecyclerView.Adapter<?> a = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /**
     * Reads a table under the store's monitor, turning it into JsonObject rows while the lock is
     * held.
     */
    static List<JsonObject> table(String name) {
        Store store = Backend.server().store();
        synchronized (store) {
            return Out.rows(store.table(name));
        }
    }

    /**
     * Extras come as alternating key and value strings, so open(X, "id", "2") puts id=2. An odd
     * count makes extras[k + 1] run past the end and throw ArrayIndexOutOfBoundsException. setup
     * runs create, start and resume.
     */
    static <A extends Activity> ActivityController<A> open(Class<A> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(screen, i).setup();
    }

    static ActivityController<MasterHomePageActivity> masterTwo() {
        // Master 2 opened with resourceId 2; a question asked from here is stored with both ids,
        // as askingAMasterStoresTheQuestionAndListsIt checks.
        return open(MasterHomePageActivity.class, "id", "2", "resourceId", "2");
    }

    /** The text field of a question/answer editor. */
    static EditText editor(View area) {
        // Relies on the editor's layout: the EditText is the first child of the area's first
        // child.
        return (EditText) ((ViewGroup) ((ViewGroup) area).getChildAt(0)).getChildAt(0);
    }

    /** Lets the clock pass the send button's double-tap guard. */
    static void afterASecond() {
        // Advances the main looper's clock by 1100 ms and runs what falls due, so the next send
        // click is not dropped by the guard against quick repeated taps.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    @Test
    public void masterHomePageShowsIntroQuestionsSharesCoursesAndNews() {
        ActivityController<MasterHomePageActivity> c = masterTwo();
        try {
            View root = c.get().findViewById(android.R.id.content);
            Wait.until(() -> text(root).contains("李建国|焊接高级技师|全国技术能手|"), 10000);
            // fragmentList is read from the activity by name; page 0 is not checked here.
            List<Fragment> pages = field(c.get(), "fragmentList");
            Wait.until(() -> rows(pages.get(1)) == 2 && rows(pages.get(2)) == 1 && rows(pages.get(3)) == 1
                    && rows(pages.get(4)) == 1, 10000);
            String shown = text(root);
            assertTrue(shown, shown.contains("焊缝外观检验有哪些要点？") && shown.contains("焊工实训班（周末班）")
                    && shown.contains("二氧化碳保护焊") && shown.contains("焊接技能大赛圆满结束"));
            assertEquals("2", table("statLogs").get(0).get("targetId").getAsString());
            RecyclerView questions = pages.get(1).getView().findViewById(R.id.recyclerView);
            questions.getChildAt(0).findViewById(R.id.itemLayout).performClick();
            assertEquals("3", Wait.started(MasterQuestionActivity.class, 10000).getStringExtra("questionId"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void askingAMasterStoresTheQuestionAndListsIt() {
        Session.logIn(1);
        ActivityController<MasterHomePageActivity> home = masterTwo();
        try {
            List<Fragment> pages = field(home.get(), "fragmentList");
            Wait.until(() -> rows(pages.get(1)) == 2, 10000);
            home.get().findViewById(R.id.sendQuestion).performClick();
            Intent ask = Wait.started(SendQuestionActivity.class, 10000);
            // Robolectric only records the start, so the test builds the send screen from that
            // intent.
            ActivityController<SendQuestionActivity> c = Robolectric.buildActivity(SendQuestionActivity.class, ask).setup();
            try {
                SendQuestionActivityBinding b = field(c.get(), "binding");
                b.editorArticleTitle.setText("焊接薄板怎么防止烧穿？");
                editor(b.editorEditArea).setText("1毫米的板子一焊就穿");
                b.editorEditComplete.performClick();
                Wait.until(() -> c.get().isFinishing(), 10000);
                assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
            } finally {
                c.pause().stop().destroy();
            }
            // The new question is the last row of the table.
            JsonObject q = table("questions").get(table("questions").size() - 1);
            assertEquals("焊接薄板怎么防止烧穿？", q.get("title").getAsString());
            assertEquals("2", q.get("resourceId").getAsString());
            assertEquals(2, q.get("masterId").getAsInt());
            assertEquals(1, q.get("userId").getAsInt());
            Wait.until(() -> rows(pages.get(1)) == 3, 10000);
        } finally {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aQuestionNeedsTitleContentAndCleanWords() {
        Session.logIn(1);
        ActivityController<SendQuestionActivity> c = open(SendQuestionActivity.class, "type", "0", "resourceId", "2", "id", "2");
        try {
            SendQuestionActivityBinding b = field(c.get(), "binding");
            b.editorEditComplete.performClick();
            assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
            b.editorArticleTitle.setText("线上赌博群招人");
            b.editorEditComplete.performClick();
            assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
            editor(b.editorEditArea).setText("有人吗");
            b.editorEditComplete.performClick();
            Wait.until(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertTrue(!c.get().isFinishing());
            assertEquals(4, table("questions").size());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void questionDetailShowsAnswersThatCanBeLikedAndShared() {
        Session.logIn(2);
        ActivityController<MasterQuestionActivity> c = open(MasterQuestionActivity.class, "questionId", "1");
        try {
            ListView list = c.get().findViewById(R.id.listView);
            // A child count above 1 means the header and at least one answer row are laid out,
            // which getChildAt(1) needs.
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3 && list.getChildCount() > 1, 10000);
            String head = text(list.getChildAt(0));
            assertTrue(head, head.contains("漏电保护器总是跳闸怎么办？") && head.contains("2个回答"));
            View row = list.getChildAt(1);
            assertTrue(text(row), text(row).contains("我家是热水器漏电"));
            TextView like = row.findViewById(R.id.nav_zan);
            assertEquals("0", like.getText().toString());
            like.performClick();
            Wait.until(() -> "1".contentEquals(like.getText()), 10000);
            assertEquals(2, table("answerLikes").size());
            like.performClick();
            Wait.until(() -> "0".contentEquals(like.getText()), 10000);
            assertEquals(1, table("answerLikes").size());

            c.get().findViewById(R.id.iconShare).performClick();
            Wait.until(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()), 10000);

            // Position 1 is the first answer after the header.
            list.performItemClick(row, 1, 0);
            Intent answer = Wait.started(MasterAnswerDetailActivity.class, 10000);
            assertEquals("2", answer.getStringExtra("answerId"));
            assertEquals("0", answer.getStringExtra("type"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void answeringWithTwoPicturesUploadsThemAndListsTheAnswer() throws Exception {
        Session.logIn(2);
        ActivityController<MasterQuestionActivity> q = open(MasterQuestionActivity.class, "questionId", "4");
        try {
            ListView list = q.get().findViewById(R.id.listView);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000);
            q.get().findViewById(R.id.answer).performClick();
            Intent write = Wait.started(SendAnswerActivity.class, 10000);
            assertEquals("安全员证怎么考？", write.getStringExtra("title"));
            ActivityController<SendAnswerActivity> c = Robolectric.buildActivity(SendAnswerActivity.class, write).setup();
            try {
                SendAnswerActivityBinding b = field(c.get(), "binding");
                editor(b.editorEditArea).setText("报名材料如下：");
                // One 4x4 bitmap serves for both pictures; each file's bytes are just a short
                // string, so the upload has content.
                Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                for (String name : new String[]{"id-card.png", "diploma.png"}) {
                    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
                    try (FileOutputStream out = new FileOutputStream(f)) {
                        out.write(("picture " + name).getBytes("UTF-8"));
                    }
                    // addImage takes the bitmap to show and the path of the file to upload.
                    b.editorEditArea.addImage(bitmap, f.getPath());
                }
                b.editorEditComplete.performClick();
                Wait.until(() -> c.get().isFinishing(), 10000);
                // pathList is static and the activity empties it after a successful send; the
                // finally clears it too, so a failed run leaves no paths for later tests.
                assertTrue(SendAnswerActivity.pathList.isEmpty());
            } finally {
                SendAnswerActivity.pathList.clear();
                c.pause().stop().destroy();
            }
            JsonObject a = table("answers").get(table("answers").size() - 1);
            String html = a.get("answer").getAsString();
            assertTrue(html, html.startsWith("报名材料如下：<img src=\"https://files.app.example/upload/")
                    && html.contains("-id-card.png\"/><img src=\"https://files.app.example/upload/")
                    && html.endsWith("-diploma.png\"/>"));
            assertEquals(4, a.get("questionId").getAsInt());
            Wait.until(() -> list.getAdapter().getCount() == 3, 10000);
        } finally {
            q.pause().stop().destroy();
        }
    }

    @Test
    public void answeringAfterLoadingMoreListsEachAnswerOnce() {
        Session.logIn(2);
        Store store = Backend.server().store();
        synchronized (store) {
            for (int k = 0; k < 20; k++) {
                JsonObject a = Store.find(store.table("answers"), "id", 3).deepCopy();
                // Ids from 100 upward keep the copies distinct from answer 3 and from each other.
                a.addProperty("id", 100 + k);
                a.addProperty("questionId", 4);
                store.table("answers").add(a);
            }
        }
        ActivityController<MasterQuestionActivity> q = open(MasterQuestionActivity.class, "questionId", "4");
        try {
            ListView list = q.get().findViewById(R.id.listView);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 21, 10000);
            // ExamTest.pullUp takes a RecyclerView, so the same drag is repeated inline for this
            // ListView: select the last position, wait for the end, then down at 400, move to 350,
            // drag to -2000 and release.
            list.setSelection(20);
            Wait.until(() -> !list.canScrollVertically(1), 10000);
            long t = android.os.SystemClock.uptimeMillis();
            float[] ys = {400, 350, -2000, -2000};
            int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                    android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
            for (int k = 0; k < ys.length; k++) {
                q.get().findViewById(R.id.refreshView).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, actions[k], 100, ys[k], 0));
            }
            Wait.until(() -> list.getAdapter().getCount() == 22, 10000);
            q.get().findViewById(R.id.answer).performClick();
            ActivityController<SendAnswerActivity> c = Robolectric.buildActivity(SendAnswerActivity.class,
                    Wait.started(SendAnswerActivity.class, 10000)).setup();
            try {
                SendAnswerActivityBinding b = field(c.get(), "binding");
                editor(b.editorEditArea).setText("考前先参加安全培训。");
                b.editorEditComplete.performClick();
                Wait.until(() -> c.get().isFinishing(), 10000);
            } finally {
                c.pause().stop().destroy();
            }
            // The reload is page 0 again: 20 of the 22 answers, not page 0 added to what was shown.
            Wait.until(() -> list.getAdapter().getCount() != 22, 10000);
            // 21 is the header plus the 20 answers of page 0.
            assertEquals(21, list.getAdapter().getCount());
        } finally {
            q.pause().stop().destroy();
        }
    }

    @Test
    public void replyingToAnAnswerListsTheReply() {
        Session.logIn(1);
        ActivityController<MasterAnswerDetailActivity> c = open(MasterAnswerDetailActivity.class, "answerId", "1", "type", "0");
        try {
            RecyclerView list = c.get().findViewById(R.id.recyclerView);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
            c.get().findViewById(R.id.answerButton).performClick();
            // The dialog is the latest shown; its input and send button are looked up inside it.
            Dialog d = ShadowDialog.getLatestDialog();
            TextView input = d.findViewById(R.id.input);
            d.findViewById(R.id.send).performClick();
            assertEquals("请填写回复信息", ShadowToast.getTextOfLatestToast());
            input.setText("刷单也能这样查吗");
            // Moves the clock on so this send is not taken as a repeat of the previous tap.
            afterASecond();
            d.findViewById(R.id.send).performClick();
            Wait.until(() -> "您输入的内容含有敏感词语，请更正".equals(ShadowToast.getTextOfLatestToast()), 10000);
            input.setText("摇表要选500V的吗？");
            afterASecond();
            d.findViewById(R.id.send).performClick();
            Wait.until(() -> list.getAdapter().getItemCount() == 3, 10000);
            assertEquals("回复成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(2, table("replies").size());
            assertEquals("摇表要选500V的吗？", table("replies").get(1).get("reply").getAsString());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aReplyWithAnExpiredSessionSaysItFailedAndAsksForLogin() {
        Session.logIn(1);
        ActivityController<MasterAnswerDetailActivity> c = open(MasterAnswerDetailActivity.class, "answerId", "1", "type", "0");
        try {
            RecyclerView list = c.get().findViewById(R.id.recyclerView);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
            // Changed only after the list has loaded, so only the reply request carries it.
            Config.TOKEN = "expired";
            c.get().findViewById(R.id.answerButton).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((TextView) d.findViewById(R.id.input)).setText("摇表要选500V的吗？");
            afterASecond();
            d.findViewById(R.id.send).performClick();
            assertNotNull(Wait.started(DefaultActivity.class, 10000));
            assertEquals("回复失败！", ShadowToast.getTextOfLatestToast());
            assertEquals(1, table("replies").size());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void askingAnsweringLikingAndReplyingSendAGuestToLogin() {
        ActivityController<MasterHomePageActivity> home = masterTwo();
        ActivityController<MasterQuestionActivity> question = open(MasterQuestionActivity.class, "questionId", "1");
        ActivityController<MasterAnswerDetailActivity> answer = open(MasterAnswerDetailActivity.class, "answerId", "1", "type", "0");
        try {
            home.get().findViewById(R.id.sendQuestion).performClick();
            assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
            question.get().findViewById(R.id.answer).performClick();
            assertNotNull(Wait.started(DefaultActivity.class, 10000));
            ListView list = question.get().findViewById(R.id.listView);
            Wait.until(() -> list.getChildCount() > 1, 10000);
            list.getChildAt(1).findViewById(R.id.nav_zan).performClick();
            assertNotNull(Wait.started(DefaultActivity.class, 10000));
            answer.get().findViewById(R.id.answerButton).performClick();
            assertNotNull(Wait.started(DefaultActivity.class, 10000));
            assertEquals(1, table("answerLikes").size());
        } finally {
            answer.pause().stop().destroy();
            question.pause().stop().destroy();
            home.pause().stop().destroy();
        }
    }

    @Test
    public void myQaListsMyQuestionsAndMyAnswers() {
        Session.logIn(1);
        ActivityController<MyqaHomePageActivity> c = open(MyqaHomePageActivity.class);
        try {
            List<Fragment> tabs = field(c.get(), "fragmentList");
            Wait.until(() -> rows(tabs.get(0)) == 3 && rows(tabs.get(1)) == 1, 10000);
            RecyclerView questions = tabs.get(0).getView().findViewById(R.id.recyclerView);
            Wait.until(() -> questions.getChildCount() > 0, 10000);
            assertTrue(text(questions), text(questions).contains("安全员证怎么考？"));
            questions.getChildAt(0).findViewById(R.id.itemLayout).performClick();
            assertEquals("4", Wait.started(MasterQuestionActivity.class, 10000).getStringExtra("questionId"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myQuestionsLoadTheirSecondPage() {
        Session.logIn(1);
        Store store = Backend.server().store();
        synchronized (store) {
            for (int k = 0; k < 18; k++) {
                JsonObject q = Store.find(store.table("questions"), "id", 1).deepCopy();
                q.addProperty("id", 100 + k);
                store.table("questions").add(q);
            }
        }
        ActivityController<MyqaHomePageActivity> c = open(MyqaHomePageActivity.class);
        try {
            List<Fragment> tabs = field(c.get(), "fragmentList");
            Wait.until(() -> rows(tabs.get(0)) == 20, 10000);
            View page = tabs.get(0).getView();
            ExamTest.pullUp(page.findViewById(R.id.refreshView), page.findViewById(R.id.recyclerView));
            Wait.until(() -> rows(tabs.get(0)) == 21, 10000);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myAnswersLoadTheirSecondPageAndKeepItWhenNoneFollow() {
        Session.logIn(1);
        Store store = Backend.server().store();
        synchronized (store) {
            for (int k = 0; k < 20; k++) {
                JsonObject a = Store.find(store.table("answers"), "id", 2).deepCopy();
                a.addProperty("id", 100 + k);
                store.table("answers").add(a);
            }
        }
        ActivityController<MyqaHomePageActivity> c = open(MyqaHomePageActivity.class);
        try {
            List<Fragment> tabs = field(c.get(), "fragmentList");
            Wait.until(() -> rows(tabs.get(1)) == 20, 10000);
            SmartRefreshLayout refresh = tabs.get(1).getView().findViewById(R.id.refreshView);
            RecyclerView list = tabs.get(1).getView().findViewById(R.id.recyclerView);
            ExamTest.pullUp(refresh, list);
            Wait.until(() -> rows(tabs.get(1)) == 21, 10000);
            ExamTest.pullUp(refresh, list);
            // Waits for either outcome, load-more finished or the list hidden, so the assertions
            // below show which one happened instead of timing out.
            Wait.until(() -> refresh.isLoadmoreFinished() || refresh.getVisibility() != View.VISIBLE, 10000);
            assertEquals(View.VISIBLE, refresh.getVisibility());
            assertEquals(21, rows(tabs.get(1)));
        } finally {
            c.pause().stop().destroy();
        }
    }
}
