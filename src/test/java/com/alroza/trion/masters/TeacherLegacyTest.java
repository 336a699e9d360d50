/*
 * Starts three older screens with only the intent extras each one reads, and checks that each
 * renders its data. The question detail gets a question id, the expert list gets an empty intent,
 * and the teacher detail gets a JSON string under "data". The question's answer list is polled
 * until its adapter is filled and its visible texts match, with timestamps masked by shown. The
 * finally block pauses, stops and destroys all three controllers, so they are torn down even when
 * a wait fails.
 */
package com.alroza.trion.masters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.Modules.Teacher.ExpertListActivity;
import com.alroza.trion.Modules.Teacher.TeacherDetailActivity_bak;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The legacy screens nothing starts open with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class TeacherLegacyTest {
    @Rule
    public Backend backend = new Backend();

    /** The texts a view shows, with each time as T. */
    private static String shown(View v) {
        // A date and time written as a four-digit year, then month and day joined by dashes, a
        // space, and hour and minute joined by a colon, becomes the letter T. The expected strings
        // therefore do not depend on when the rows were stamped.
        return Screens.text(v).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d", "T");
    }

    @Test
    public void legacyQuestionDetailExpertListAndTeacherDetailOpen() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MasterQuestionDetailActivity.class);
        i.putExtra("questionId", "1");
        // setup takes the activity through create, start and resume, so its loading is already
        // under way when the waits below begin.
        ActivityController<MasterQuestionDetailActivity> question = Robolectric.buildActivity(MasterQuestionDetailActivity.class, i).setup();
        ActivityController<ExpertListActivity> experts = Robolectric.buildActivity(ExpertListActivity.class, new Intent()).setup();
        Intent t = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity_bak.class);
        t.putExtra("data", "{\"name\":\"张师傅\",\"job\":\"高级电工技师\",\"orgName\":\"示例职业培训学校\",\"summary\":\"从事电工教学二十年\"}");
        ActivityController<TeacherDetailActivity_bak> teacher = Robolectric.buildActivity(TeacherDetailActivity_bak.class, t).setup();
        try {
            RecyclerView answers = question.get().findViewById(R.id.recyclerView);
            // The adapter can be null until data arrives, so it is checked before the count. The
            // expected texts read the three items as the question row and its two answers.
            Wait.until(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 3, 10000);
            // the question shows its asker, time (T) and title, each answer its author, time, text and likes
            Wait.until(() -> shown(answers).equals("学员小王|T|漏电保护器总是跳闸怎么办？|2个回答|"
                    + "学员小王|T|我家是热水器漏电，换了加热管就好了。|0|"), 10000);
            // The third item is checked only after scrolling to it, and with endsWith, because
            // rows laid out earlier may still be part of the text.
            answers.scrollToPosition(2);
            Wait.until(() -> shown(answers).endsWith("李建国|T|先断开所有负载逐一合闸，找出漏电的回路；再用摇表测量该回路的绝缘电阻。|1|"), 10000);
            RecyclerView masters = experts.get().findViewById(R.id.recyclerView);
            // A child count above zero guarantees that getChildAt(0) below returns a row.
            Wait.until(() -> masters.getAdapter().getItemCount() == 3 && masters.getChildCount() > 0, 10000);
            assertTrue(((TextView) masters.getChildAt(0).findViewById(R.id.name)).getText().length() > 0);
            // The job and organisation texts must match the fields of the JSON passed under
            // "data".
            assertEquals("高级电工技师", ((TextView) teacher.get().findViewById(R.id.job)).getText().toString());
            assertEquals("示例职业培训学校", ((TextView) teacher.get().findViewById(R.id.org)).getText().toString());
        } finally {
            // The controllers are torn down in the reverse of the order they were built.
            teacher.pause().stop().destroy();
            experts.pause().stop().destroy();
            question.pause().stop().destroy();
        }
    }
}
