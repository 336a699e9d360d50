/*
 * Robolectric tests drive the lesson quiz, the my-exams list and an exam's detail screen against
 * the fake server from the Backend rule. They check both what the screens show and the rows and
 * requests that reach the server's store. Static helpers click a list row by its text, fake a
 * pull-up drag to load another page, read a store table under the store's lock, launch the quiz
 * with fixed extras, and walk a quiz through its three questions. Each test logs in or
 * deliberately does not, builds an activity, waits for asynchronous loads with Wait.until, and
 * destroys every activity it built in a finally block.
 */
package com.alroza.trion.masters;

import static com.alroza.trion.testing.Screens.text;
import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Exam.CourseExamDetailActivity;
import com.alroza.trion.Modules.Exam.PersonExamActivity;
import com.alroza.trion.Modules.Exam.VC.Activity.QuizActivity;
import com.alroza.trion.Modules.Exam.VC.Activity.QuizControl;
import com.alroza.trion.QuizBinding;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Lesson quiz, my exams, an exam's details. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Fake server for each test; the helpers read its store tables and its request log, whose
     * entries are written as method and path, for example POST followed by the path.
     */
    @Rule
    public Backend backend = new Backend();

    /** Clicks the row of the list that shows this text (scrolling the list to it). */
    static void clickRow(RecyclerView rv, String label) {
        // Waits for a first laid-out row because the adapter is filled asynchronously; without
        // this the count below could still be zero and the method would fail at once with no row
        // found.
        Wait.until(() -> rv.getChildCount() > 0, 10000);
        // Only rows near the viewport are bound, so each position is scrolled to and its view
        // holder awaited before its text can be read; findViewHolderForAdapterPosition returns
        // null for positions that are not laid out.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            // Effectively final copy of the loop index so the lambda can use it.
            int pos = p;
            rv.scrollToPosition(pos);
            Wait.until(() -> rv.findViewHolderForAdapterPosition(pos) != null, 10000);
            View row = rv.findViewHolderForAdapterPosition(pos).itemView;
            // Compares whole strings: text joins a view's strings each followed by '|', as
            // assertions in these tests rely on, so wrapping the label in '|' on both sides
            // matches only a complete string. Label 通过 matches a row reading |通过| but not one
            // reading |未通过|.
            if (("|" + text(row)).contains("|" + label + "|")) {
                row.performClick();
                return;
            }
        }
        // No row matched; the message carries the whole list text so the failure shows which
        // labels were there.
        throw new AssertionError("no row " + label + " in " + text(rv));
    }

    /** Drags the refresh layout up at the end of its list, as a user does to load more. */
    static void pullUp(View refreshView, RecyclerView rv) {
        // Puts the last item on screen and waits until the list cannot scroll further down,
        // because a refresh layout turns an upward drag into load-more only once its content is at
        // the end; otherwise the drag would just scroll the list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Wait.until(() -> !rv.canScrollVertically(1), 10000);
        long t = SystemClock.uptimeMillis();
        // Down at y 400, a short move to 350, then a move to -2000 and a release there: a 2400 px
        // upward drag, far beyond a usual load-more trigger distance. Every event is at x 100 and
        // shares time stamp t.
        float[] ys = {400, 350, -2000, -2000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < ys.length; k++) {
            // Events go to the refresh view's dispatchTouchEvent rather than to the list, so the
            // refresh layout's own interception handles the drag.
            refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[k], 100, ys[k], 0));
        }
    }

    /**
     * Reads a table under the store's monitor, the same lock the other store access in these tests
     * takes; Out.rows turns the table into JsonObject rows while the lock is held.
     */
    static List<JsonObject> rows(String table) {
        Store store = Backend.server().store();
        synchronized (store) {
            return Out.rows(store.table(table));
        }
    }

    /**
     * Launches the quiz for lesson 105 of course 1, record 1, with the given organisation id;
     * setup runs create, start and resume. orgId 1 makes the quiz report to the private paths, as
     * anOrganisationsQuizReportsToItsPrivateEndpoints checks.
     */
    static ActivityController<QuizActivity> quiz(String orgId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class);
        i.putExtra("title", "第一章 测验");
        i.putExtra("lessonId", 105);
        i.putExtra("courseId", 1);
        i.putExtra("orgId", orgId);
        i.putExtra("recordId", "1");
        return Robolectric.buildActivity(QuizActivity.class, i).setup();
    }

    /**
     * Message of the dialog now showing, or an empty string when none was shown or the latest was
     * dismissed, so callers can compare it with assertEquals directly.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(R.id.msgText)).getText().toString();
    }

    /** Answers the lesson's three questions right, up to the result page, and leaves it. */
    static void answerAllRight(ActivityController<QuizActivity> c) {
        // binding is read from the activity by field name through Screens.field.
        QuizBinding b = field(c.get(), "binding");
        QuizControl control = b.getControl();
        // Waits for the control's bean, which these tests treat as the sign that the quiz has
        // loaded, before any click.
        Wait.until(() -> field(control, "bean") != null, 10000);
        // The next/submit button is the first child of the question frame's parent, so this lookup
        // depends on that layout order.
        View next = ((ViewGroup) b.frameLayout.getParent()).getChildAt(0);
        // The first click leaves the opening page; the first question appears asynchronously,
        // hence the wait for its text.
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("工频"), 10000);
        ((ViewGroup) b.frameLayout.findViewById(R.id.addItemLayout)).getChildAt(0).performClick();
        // Each question takes two clicks: this one submits and shows the verdict, the following
        // one moves on.
        next.performClick();
        assertTrue(text(b.frameLayout).contains("正确"));
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("万用表"), 10000);
        ViewGroup options = b.frameLayout.findViewById(R.id.addItemLayout);
        // Question two needs options 0 and 1 together; after submitting, rightCount is 2, one for
        // each choice question answered right.
        options.getChildAt(0).performClick();
        options.getChildAt(1).performClick();
        next.performClick();
        assertEquals(2, control.rightCount);
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("漏电保护器"), 10000);
        ((EditText) b.frameLayout.findViewById(R.id.short_answer_edit)).setText("先断开负载逐路合闸，再测绝缘");
        next.performClick();
        // After the last answer the button label switches to the result label, and the next click
        // opens the result page.
        Wait.until(() -> "查看结果".contentEquals(b.nextText.getText()), 10000);
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("选择题2道，您答对了2道"), 10000);
        assertTrue(text(b.frameLayout).contains("简答题1道"));
        // Progress is reported asynchronously, so the walk waits for the lessonProgress row before
        // leaving; callers read that table right after this returns.
        Wait.until(() -> !rows("lessonProgress").isEmpty(), 10000);
        // The last click closes the result page, and the activity starts finishing.
        next.performClick();
        Wait.until(() -> c.get().isFinishing(), 10000);
    }

    @Test
    public void lessonQuizScoresChoicesAndShortAnswer() {
        Session.logIn(1);
        ActivityController<QuizActivity> c = quiz("0");
        try {
            answerAllRight(c);
            JsonObject progress = rows("lessonProgress").get(0);
            assertEquals(105, progress.get("lessonId").getAsInt());
            assertEquals(100, progress.get("progress").getAsInt());
            JsonObject answer = rows("quizAnswers").get(0);
            assertEquals(3, answer.get("questionId").getAsInt());
            assertEquals(100, answer.get("score").getAsInt());
            assertEquals("105", rows("quizResults").get(0).get("lessonId").getAsString());
        } finally {
            // Runs even when an assertion failed, so the activity does not outlive the test.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void anOrganisationsQuizReportsToItsPrivateEndpoints() {
        Session.logIn(1);
        ActivityController<QuizActivity> c = quiz("1");
        try {
            answerAllRight(c);
            List<String> requests = Backend.server().requests();
            assertTrue(requests.toString(), requests.contains("POST /private/learning/progress")
                    && requests.contains("POST /private/quiz/saveResult") && !requests.contains("POST /learning/progress"));
            assertEquals("1", rows("lessonProgress").get(0).get("orgId").getAsString());
            assertEquals("1", rows("quizResults").get(0).get("orgId").getAsString());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void quizWaitsForAnAnswerBeforeGoingOn() {
        Session.logIn(1);
        ActivityController<QuizActivity> c = quiz("0");
        try {
            QuizBinding b = field(c.get(), "binding");
            QuizControl control = b.getControl();
            Wait.until(() -> field(control, "bean") != null, 10000);
            View next = ((ViewGroup) b.frameLayout.getParent()).getChildAt(0);
            next.performClick();
            Wait.until(() -> text(b.frameLayout).contains("工频"), 10000);
            next.performClick();
            assertEquals("请选择答案后提交", dialogText());
            assertEquals("提交", b.nextText.getText().toString());
            // Dismissed so that the later dialogText check can only see a dialog raised after this
            // point.
            ShadowDialog.getLatestDialog().dismiss();
            ((ViewGroup) b.frameLayout.findViewById(R.id.addItemLayout)).getChildAt(1).performClick();
            next.performClick();
            assertEquals(0, control.rightCount);
            assertTrue(text(b.frameLayout).contains("错误"));
            next.performClick();
            Wait.until(() -> text(b.frameLayout).contains("万用表"), 10000);
            ((ViewGroup) b.frameLayout.findViewById(R.id.addItemLayout)).getChildAt(2).performClick();
            next.performClick();
            next.performClick();
            Wait.until(() -> text(b.frameLayout).contains("漏电保护器"), 10000);
            next.performClick();
            assertEquals("请填写答案后提交", dialogText());
            // Nothing reached quizAnswers, so the empty short answer was never sent.
            assertTrue(rows("quizAnswers").isEmpty());
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** Answers the first question right and goes on to the second; returns the next/submit button. */
    static View toTheSecondQuestion(QuizBinding b) {
        View next = ((ViewGroup) b.frameLayout.getParent()).getChildAt(0);
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("工频"), 10000);
        ((ViewGroup) b.frameLayout.findViewById(R.id.addItemLayout)).getChildAt(0).performClick();
        next.performClick();
        next.performClick();
        Wait.until(() -> text(b.frameLayout).contains("万用表"), 10000);
        return next;
    }

    @Test
    public void aMultipleChoiceWithAWrongOptionTooIsWrong() {
        Session.logIn(1);
        ActivityController<QuizActivity> c = quiz("0");
        try {
            QuizBinding b = field(c.get(), "binding");
            QuizControl control = b.getControl();
            Wait.until(() -> field(control, "bean") != null, 10000);
            View next = toTheSecondQuestion(b);
            ViewGroup options = b.frameLayout.findViewById(R.id.addItemLayout);
            for (int k = 0; k < 3; k++) {
                options.getChildAt(k).performClick();
            }
            next.performClick();
            assertTrue(text(b.frameLayout).contains("错误"));
            assertEquals(1, control.rightCount);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aShortAnswerTheServerRefusesIsNotTakenAsSent() {
        Session.logIn(1);
        ActivityController<QuizActivity> c = quiz("0");
        try {
            QuizBinding b = field(c.get(), "binding");
            QuizControl control = b.getControl();
            Wait.until(() -> field(control, "bean") != null, 10000);
            View next = toTheSecondQuestion(b);
            ((ViewGroup) b.frameLayout.findViewById(R.id.addItemLayout)).getChildAt(0).performClick();
            next.performClick();
            next.performClick();
            Wait.until(() -> text(b.frameLayout).contains("漏电保护器"), 10000);
            EditText edit = b.frameLayout.findViewById(R.id.short_answer_edit);
            edit.setText("  ");
            next.performClick();
            Wait.until(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("提交", b.nextText.getText().toString());
            assertTrue(edit.isFocusable());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myExamsFilteredByOrganisationAndStatusOpenTheirDetails() {
        Session.logIn(1);
        ActivityController<PersonExamActivity> c = Robolectric.buildActivity(PersonExamActivity.class, new Intent()).setup();
        try {
            PersonExamActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            Wait.until(() -> list.getAdapter().getItemCount() == 4, 10000);
            a.findViewById(R.id.daysLayout3).performClick();
            // The popups are fields of the activity, read by name after their trigger was clicked.
            PopupWindow orgs = field(a, "examOrgPopWindow");
            clickRow(orgs.getContentView().findViewById(R.id.allRecyclerView), "示例职业培训学校");
            Wait.until(() -> list.getAdapter().getItemCount() == 2, 10000);
            a.findViewById(R.id.daysLayout2).performClick();
            PopupWindow states = field(a, "examStatusPopWindow");
            clickRow(states.getContentView().findViewById(R.id.allRecyclerView), "通过");
            Wait.until(() -> list.getAdapter().getItemCount() == 1, 10000);
            assertEquals("通过", ((TextView) a.findViewById(R.id.daysText2)).getText().toString());

            clickRow(list, "低压电工理论考试");
            // Wait.started hands back the intent of the screen just started; the test builds that
            // activity itself from it.
            Intent detail = Wait.started(CourseExamDetailActivity.class, 10000);
            ActivityController<CourseExamDetailActivity> d = Robolectric.buildActivity(CourseExamDetailActivity.class, detail).setup();
            try {
                View screen = d.get().findViewById(android.R.id.content);
                Wait.until(() -> text(screen).contains("低压电工理论考试|"), 10000);
                String shown = text(screen);
                // The detail must show the status, the score 92 and a pass line of 60.
                assertTrue(shown, shown.contains("通过|") && shown.contains("92|") && shown.contains("60分及格"));
                ViewGroup courses = screen.findViewById(R.id.redatedLayout);
                assertEquals(2, courses.getChildCount());
                assertTrue(text(courses), text(courses).contains("电工基础入门|") && text(courses).contains("低压电工作业实操|"));
                courses.getChildAt(1).performClick();
                Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
                assertEquals("2", course.getStringExtra("courseId"));
                assertEquals("0", course.getStringExtra("orgId"));
            } finally {
                d.pause().stop().destroy();
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myExamsLoadTheirNextPageBelowTheFirst() {
        Session.logIn(1);
        Store store = Backend.server().store();
        synchronized (store) {
            for (int k = 0; k < 17; k++) {
                // deepCopy adds a separate object each time rather than the same JsonObject 17
                // times.
                store.table("examRecords").add(Store.find(store.table("examRecords"), "examId", 2).deepCopy());
            }
        }
        ActivityController<PersonExamActivity> c = Robolectric.buildActivity(PersonExamActivity.class, new Intent()).setup();
        try {
            RecyclerView list = c.get().findViewById(R.id.recyclerView);
            Wait.until(() -> list.getAdapter().getItemCount() == 20, 10000);
            pullUp(c.get().findViewById(R.id.refreshView), list);
            Wait.until(() -> list.getAdapter().getItemCount() == 21, 10000);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myExamsNeedALogin() {
        ActivityController<PersonExamActivity> c = Robolectric.buildActivity(PersonExamActivity.class, new Intent()).setup();
        try {
            View list = c.get().findViewById(R.id.refreshView);
            Wait.until(() -> list.getVisibility() == View.GONE, 10000);
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.emptyView).getVisibility());
        } finally {
            c.pause().stop().destroy();
        }
    }
}
