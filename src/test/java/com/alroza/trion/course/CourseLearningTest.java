/*
 * Robolectric tests for what a learner reaches after joining: a text lesson opened from a course
 * outline, the learning-result screen of a record, and the course list of a spec in progress. Each
 * test logs in user 1 first and opens a screen from a hand-built intent through the shared
 * Screens. It then waits on a view that the server answer fills and checks the intent the next
 * click starts. score() opens the result screen and waits for its completion text, so callers read
 * a loaded page. closeAll() closes every opened screen after each test.
 */
package com.alroza.trion.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.trion.Modules.Course.VC.Activity.DocActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.SpecListFootActicivity;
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

/** A text lesson, the learning result of a course and the courses of a spec being learnt. */
@RunWith(RobolectricTestRunner.class)
public class CourseLearningTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    @Test
    public void textLessonOpensFromTheOutlineAndShowsItsText() {
        Session.logIn(1);
        Intent d = new Intent(RuntimeEnvironment.getApplication(), MoocCourseDetailActivity.class);
        d.putExtra("courseId", "4");
        d.putExtra("orgId", "0");
        MoocCourseDetailActivity detail = screens.open(MoocCourseDetailActivity.class, d);
        ViewGroup content = detail.findViewById(R.id.addContentLayout);
        // Course 4's outline has a single chapter. The second lesson in it is lesson 402, and the
        // lesson screen receives both ids as ints rather than strings.
        Wait.until(() -> content.getChildCount() == 1, 10000);
        ViewGroup lessons = content.getChildAt(0).findViewById(R.id.lessonLayout);
        lessons.getChildAt(1).performClick();
        Intent doc = Wait.started(DocActivity.class, 10000);
        assertEquals(402, doc.getIntExtra("lessonId", 0));
        assertEquals(4, doc.getIntExtra("courseId", 0));

        WebView page = screens.open(DocActivity.class, doc).findViewById(R.id.content);
        // The lesson body goes in through loadDataWithBaseURL, so the wait is for that call to
        // have happened before its data is checked for the lesson text.
        Wait.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 10000);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("二氧化碳保护焊的主要参数"));
    }

    /**
     * Opens the result screen for a record with orgId "1" and the boolean extra spec. The
     * completion text is the load signal, so callers see a filled page or the test fails after 10
     * s.
     */
    private CourseScoreActivity score(String recordId, boolean spec) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseScoreActivity.class);
        i.putExtra("recordId", recordId);
        i.putExtra("orgId", "1");
        i.putExtra("spec", spec);
        CourseScoreActivity a = screens.open(CourseScoreActivity.class, i);
        TextView done = a.findViewById(R.id.completeText);
        Wait.until(() -> done.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void learningResultShowsTheLessonsAndLeadsBackToTheCourse() {
        Session.logIn(1);
        // Record 2 is unfinished and belongs to course 2, so the learn button leads back to that
        // course's detail.
        CourseScoreActivity a = score("2", false);
        assertEquals("未完成", ((TextView) a.findViewById(R.id.completeText)).getText().toString());
        assertEquals("低压电工作业实操", ((TextView) a.findViewById(R.id.nameText)).getText().toString());
        // two chapter titles and the three lessons
        assertEquals(5, ((ViewGroup) a.findViewById(R.id.dirItemLayout)).getChildCount());
        TextView go = a.findViewById(R.id.yyButtonText);
        assertEquals("立即学习", go.getText().toString());
        go.performClick();
        assertEquals("2", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void specProgressListsItsCoursesAndOpensThem() {
        Session.logIn(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SpecListFootActicivity.class);
        i.putExtra("recordId", "5");
        i.putExtra("specId", "9");
        RecyclerView list = screens.open(SpecListFootActicivity.class, i).findViewById(R.id.recyclerView);
        // The adapter's three items are waited for first and then three laid-out children, since
        // getChildAt only returns rows that are bound.
        Wait.until(() -> list.getAdapter().getItemCount() == 3, 10000);
        Wait.until(() -> list.getChildCount() == 3, 10000);
        // course 2 is still running: its detail opens as part of the spec
        list.getChildAt(1).performClick();
        Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
        assertEquals("2", course.getStringExtra("courseId"));
        assertTrue(course.getBooleanExtra("isSpec", false));
        // course 1's record has ended: its result opens instead
        list.getChildAt(0).performClick();
        Intent result = Wait.started(CourseScoreActivity.class, 10000);
        assertEquals("1", result.getStringExtra("recordId"));
        // Opened from the spec list, the result screen shows its spec block and, once filled, a
        // completed status.
        CourseScoreActivity a = screens.open(CourseScoreActivity.class, result);
        View spec = a.findViewById(R.id.specLayout);
        TextView complete = a.findViewById(R.id.completeText);
        Wait.until(() -> spec.getVisibility() == View.VISIBLE && complete.getText().length() > 0, 10000);
        assertEquals("已完成", complete.getText().toString());
    }
}
