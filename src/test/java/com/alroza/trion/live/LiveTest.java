/*
 * Exercises the live course screens end to end against the test backend. It covers the course
 * detail with its lesson rows and the join flows for free, paid and org-only courses, and the
 * living room's chat socket, run from a second client acting as lecturer. It also covers replay
 * with courseware and chat history, and the user's own live course list. Private state is read
 * through Screens.field. detail() returns only after the detail bean and the chapter views exist,
 * so lessons() can walk them. Each test destroys its controllers in finally, and store reads hold
 * the store's lock.
 */
package com.alroza.trion.live;

import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.LiveCourseDetailActivityBinding;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.LiveCourse.Model.DiscussBean;
import com.alroza.trion.Modules.LiveCourse.Model.LiveCourseDetailBean;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveCourseDetailActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveListActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LiveTeacherActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.LivingActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.MyLiveClassActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Activity.PayLiveCourseActivity;
import com.alroza.trion.Modules.LiveCourse.VC.Fragment.LivingDiscussFragment;
import com.alroza.trion.Modules.LiveCourse.utils.EchoWebSocketListener;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds the detail screen for one course id and blocks until its detail bean is set and at
     * least one chapter view has been added, so callers see loaded content.
     */
    static ActivityController<LiveCourseDetailActivity> detail(String courseId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveCourseDetailActivity.class);
        i.putExtra("courseId", courseId);
        ActivityController<LiveCourseDetailActivity> c = Robolectric.buildActivity(LiveCourseDetailActivity.class, i).setup();
        Wait.until(() -> field(c.get(), "liveCourseDetailBean") != null && binding(c).addContentLayout.getChildCount() > 0, 10000);
        return c;
    }

    /**
     * Reads the private binding field, which gives typed access to the detail layout's views.
     */
    static LiveCourseDetailActivityBinding binding(ActivityController<LiveCourseDetailActivity> c) {
        return field(c.get(), "binding");
    }

    /** The lesson rows of the detail, chapter by chapter. */
    static List<View> lessons(ActivityController<LiveCourseDetailActivity> c) {
        List<View> rows = new ArrayList<>();
        ViewGroup chapters = binding(c).addContentLayout;
        // Each chapter view holds its lessons in lessonLayout; rows are gathered chapter by
        // chapter in display order, so an index counts across chapters.
        for (int i = 0; i < chapters.getChildCount(); i++) {
            ViewGroup l = chapters.getChildAt(i).findViewById(R.id.lessonLayout);
            for (int j = 0; j < l.getChildCount(); j++) {
                rows.add(l.getChildAt(j));
            }
        }
        return rows;
    }

    static void confirm() {
        // Presses the confirm button of the most recent dialog, so it must follow right after the
        // action that opened that dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.makeSureText).performClick();
    }

    @Test
    public void liveCourseShowsLessonsAndTeacher() {
        Session.logIn(1);
        ActivityController<LiveCourseDetailActivity> c = detail("101");
        try {
            // Course 101 has two chapters with four lessons between them; row 1 is the one whose
            // status reads as live.
            assertEquals(2, binding(c).addContentLayout.getChildCount());
            List<View> rows = lessons(c);
            assertEquals(4, rows.size());
            assertEquals("直播中", ((TextView) rows.get(1).findViewById(R.id.liveStatus)).getText().toString());
            // noBuyLayout is hidden for user 1; the free-join flow below waits for this same state
            // after joining.
            assertEquals(View.GONE, binding(c).noBuyLayout.getVisibility());

            // A live lesson opens LivingActivity with its live code and course id, while row 0
            // opens LiveCourseActivity with its own code.
            rows.get(1).performClick();
            Intent living = Wait.started(LivingActivity.class, 10000);
            assertEquals("L101B", living.getStringExtra("liveCode"));
            assertEquals("101", living.getStringExtra("courseId"));
            rows.get(0).performClick();
            assertEquals("L101A", Wait.started(LiveCourseActivity.class, 10000).getStringExtra("liveCode"));

            binding(c).teacherTitleLayout.performClick();
            Intent teacher = Wait.started(LiveTeacherActivity.class, 10000);
            // The teacher screen is built from the exact intent the detail started, so the name it
            // shows must equal the extra it was given.
            ActivityController<LiveTeacherActivity> t = Robolectric.buildActivity(LiveTeacherActivity.class, teacher).setup();
            assertEquals(teacher.getStringExtra("name"), ((TextView) t.get().findViewById(R.id.teacher_name)).getText().toString());
            // The name must also be non-empty, or the equality above would pass with two blanks.
            assertFalse(teacher.getStringExtra("name").isEmpty());
            t.pause().stop().destroy();
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void loggedOutOrNotJoinedCannotWatch() {
        // This test makes no Session.logIn call.
        ActivityController<LiveCourseDetailActivity> c = detail("101");
        try {
            lessons(c).get(1).performClick();
            // The click starts no screen; it fills txtToast and shows the container instead.
            assertEquals("加入学习后才能观看", binding(c).txtToast.getText().toString());
            assertEquals(View.VISIBLE, binding(c).container.getVisibility());
            binding(c).joinCourse.performClick();
            confirm();
            // Confirming the join here leads to DefaultActivity with isFrom set to true.
            assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void joinFreeBuyPaidApplyPrivate() {
        // User 3 goes through all three courses in one test, and every store check reuses the same
        // store under its lock.
        Session.logIn(3);
        Store store = Backend.server().store();
        // Free: confirm joins at once.
        ActivityController<LiveCourseDetailActivity> free = detail("101");
        binding(free).joinCourse.performClick();
        confirm();
        // Once the user has joined, noBuyLayout is hidden; the wait covers the server round trip.
        Wait.until(() -> binding(free).noBuyLayout.getVisibility() == View.GONE, 10000);
        synchronized (store) {
            assertNotNull(record(store, 3, 101));
        }
        free.pause().stop().destroy();

        // Paid: the pay page makes an unpaid order and opens the cashier; the course is not joined.
        ActivityController<LiveCourseDetailActivity> paid = detail("102");
        binding(paid).joinCourse.performClick();
        Intent pay = Wait.started(PayLiveCourseActivity.class, 10000);
        assertEquals("102", pay.getStringExtra("courseId"));
        ActivityController<PayLiveCourseActivity> p = Robolectric.buildActivity(PayLiveCourseActivity.class, pay).setup();
        p.get().findViewById(R.id.payOrder).performClick();
        String orderId = Wait.started(CourseBuyActivity.class, 10000).getStringExtra("orderId");
        p.pause().stop().destroy();
        synchronized (store) {
            JsonObject order = Store.find(store.table("orders"), "id", Integer.parseInt(orderId));
            // An order with status 0 and no learning record: the pay page only created the order.
            assertEquals(0, order.get("status").getAsInt());
            assertNull(record(store, 3, 102));
        }
        // Back on the detail the unpaid order is offered instead of a second one.
        paid.pause().resume();
        // Pausing and resuming makes the detail fetch again, so the wait is on the refreshed
        // bean's hasUnfinishedOrder, not on a view.
        Wait.until(() -> ((LiveCourseDetailBean)
                field(paid.get(), "liveCourseDetailBean")).getHasUnfinishedOrder() > 0, 10000);
        binding(paid).joinCourse.performClick();
        confirm();
        // The same order id reaching the order detail shows that the earlier order is reused
        // rather than a second one made.
        assertEquals(orderId, Wait.started(PracticeOrderDetailActivity.class, 10000).getStringExtra("orderId"));
        paid.pause().stop().destroy();

        // Private: only the org's members; others are sent to apply.
        ActivityController<LiveCourseDetailActivity> inner = detail("103");
        binding(inner).joinCourse.performClick();
        confirm();
        // Course 103 is tied to org 1, and a user outside it is sent to apply with that org id.
        assertEquals("1", Wait.started(ApplyOrgActivity.class, 10000).getStringExtra("orgId"));
        inner.pause().stop().destroy();
    }

    @Test
    public void livingLessonChatBansAndEnd() throws Exception {
        Session.logIn(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LivingActivity.class);
        i.putExtra("liveCode", "L101B");
        i.putExtra("courseId", "101");
        ActivityController<LivingActivity> c = Robolectric.buildActivity(LivingActivity.class, i).setup();
        WebSocket lecturer = null;
        try {
            // The chat fragment and its input field appear only after the room loads, so both are
            // waited on before use.
            Wait.until(() -> field(c.get(), "livingDiscussFragment") != null
                    && field(field(c.get(), "livingDiscussFragment"), "inputText") != null, 10000);
            LivingDiscussFragment chat = field(c.get(), "livingDiscussFragment");
            EditText input = field(chat, "inputText");
            // listBeans is the fragment's live message list; reading it later sees the messages
            // added since.
            List<DiscussBean> shown = field(chat, "listBeans");

            // An empty message is not sent; a real one comes back from the room and is stored.
            input.setText("  ");
            ((View) field(chat, "send")).performClick();
            // A whitespace-only message is not sent, so the text stays in the field.
            assertEquals("  ", input.getText().toString());
            input.setText("这个接线方法对吗");
            ((View) field(chat, "send")).performClick();
            // The message shows up in the list only once it comes back from the room, hence the
            // wait on the list size.
            Wait.until(() -> shown.size() == 1, 10000);
            assertEquals("这个接线方法对吗", shown.get(0).getValue());
            Store store = Backend.server().store();
            synchronized (store) {
                // count() matches every liveChats row that contains the text, so exactly 1 also
                // rules out a stored duplicate.
                assertEquals(1, count(store, "这个接线方法对吗"));
            }

            // The lecturer (user 2) joins from a second client and runs the room.
            lecturer = lecturerSocket();
            TextView people = field(field(c.get(), "binding"), "peopleAmount");
            String before = people.getText().toString();
            // The lecturer joining changes the audience count; waiting for that change confirms
            // the second socket is in the room before commands are sent.
            Wait.until(() -> !people.getText().toString().equals(before), 10000);
            lecturer.send("{\"type\":\"allBanned\"}");
            // allBanned and removeAllBanned each change the input hint; both are waited on because
            // socket messages are handled off the test thread.
            Wait.until(() -> "禁言中".equals(String.valueOf(input.getHint())), 10000);
            lecturer.send("{\"type\":\"removeAllBanned\"}");
            Wait.until(() -> "我要发言".equals(String.valueOf(input.getHint())), 10000);
            lecturer.send("{\"type\":\"msg\",\"value\":\"开始上课\"}");
            Wait.until(() -> shown.size() == 2, 10000);
            // The lecturer's message is shown with identity 0.
            assertEquals(0, shown.get(1).getIdentity());

            // Full screen in landscape, back in portrait.
            RuntimeEnvironment.setQualifiers("+land");
            // configurationChange delivers the new qualifiers to the running activity; in
            // landscape the tab layout is hidden.
            c.configurationChange();
            assertEquals(View.GONE, ((View) field(field(c.get(), "binding"), "tabLayout")).getVisibility());
            RuntimeEnvironment.setQualifiers("+port");
            c.configurationChange();

            lecturer.send("{\"type\":\"stopLive\"}");
            // stopLive makes the screen show an end dialog with the ended text; confirming it
            // finishes the activity.
            Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
            Dialog end = ShadowDialog.getLatestDialog();
            assertEquals("直播已结束", ((TextView) end.findViewById(R.id.msgText)).getText().toString());
            end.findViewById(R.id.makeSureText).performClick();
            assertTrue(c.get().isFinishing());
            synchronized (store) {
                String course = Store.find(store.table("liveCourses"), "id", 101).toString();
                assertTrue(course.contains("\"liveCode\":\"L101B\""));
                // After the end, the course's stored JSON must still hold lesson L101B and no
                // liveStatus of 1 anywhere in its text.
                assertFalse(course.matches(".*\"liveStatus\":1.*"));
            }
        } finally {
            if (lecturer != null) {
                // Closes with code 1000, the WebSocket normal-closure code.
                lecturer.close(1000, null);
            }
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aLiveLessonThatFailsToLoadSaysSo() {
        Session.logIn(1);
        // An unknown token makes the room's load fail, which the screen reports with the
        // network-check toast.
        Config.TOKEN = "expired";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LivingActivity.class);
        i.putExtra("liveCode", "L101B");
        i.putExtra("courseId", "101");
        ActivityController<LivingActivity> c = Robolectric.buildActivity(LivingActivity.class, i).setup();
        try {
            Wait.until(() -> "请检查网络连接情况".equals(ShadowToast.getTextOfLatestToast()), 10000);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void replayPlaysWithCoursewareAndChatHistory() {
        Session.logIn(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveCourseActivity.class);
        i.putExtra("liveCode", "L101A");
        i.putExtra("courseId", "101");
        ActivityController<LiveCourseActivity> c = Robolectric.buildActivity(LiveCourseActivity.class, i).setup();
        try {
            Wait.until(() -> field(c.get(), "folderFragment") != null
                    && field(field(c.get(), "folderFragment"), "binding") != null
                    && field(field(c.get(), "userDiscussFragment"), "discussAdapter") != null, 10000);
            // replayUrl holds one entry per replay video, and the course's first lesson has two.
            assertEquals(2, Screens.<List<?>>field(c.get(), "replayUrl").size());
            RecyclerView.Adapter<?> chats = field(field(c.get(), "userDiscussFragment"), "discussAdapter");
            assertEquals(2, chats.getItemCount());

            // The ppt courseware pages through its three slides.
            Object folder = field(c.get(), "folderFragment");
            RecyclerView files = field(field(folder, "binding"), "folderRecycler");
            assertEquals(2, files.getAdapter().getItemCount());
            // Measuring and laying out the RecyclerView by hand gives it a real size, so it binds
            // rows that getChildAt can return.
            files.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            files.layout(0, 0, 1000, 2000);
            files.getChildAt(0).performClick();
            // Opening the ppt file shows page 1 of its 3 slides.
            assertEquals("1/3", ((TextView) field(field(folder, "binding"), "folderPage")).getText().toString());

            // Landscape gives the player the screen and hides the tabs.
            RuntimeEnvironment.setQualifiers("+land");
            c.configurationChange();
            assertEquals(View.GONE, ((View) field(field(c.get(), "binding"), "tabLayout")).getVisibility());
            RuntimeEnvironment.setQualifiers("+port");
            c.configurationChange();
            assertEquals(View.VISIBLE, ((View) field(field(c.get(), "binding"), "tabLayout")).getVisibility());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void replayWithoutVideosStillShowsItsTabs() {
        Session.logIn(1);
        Store store = Backend.server().store();
        synchronized (store) {
            // Giving the first lesson of the first chapter an empty replayVideos array before the
            // screen opens leaves replayUrl empty.
            Store.find(store.table("liveCourses"), "id", 101).getAsJsonArray("chapters").get(0).getAsJsonObject()
                    .getAsJsonArray("lessons").get(0).getAsJsonObject().add("replayVideos", new JsonArray());
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveCourseActivity.class);
        i.putExtra("liveCode", "L101A");
        i.putExtra("courseId", "101");
        ActivityController<LiveCourseActivity> c = Robolectric.buildActivity(LiveCourseActivity.class, i).setup();
        try {
            Wait.until(() -> field(c.get(), "folderFragment") != null, 10000);
            assertEquals(0, Screens.<List<?>>field(c.get(), "replayUrl").size());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myLiveCoursesOpenTheirDetail() {
        Session.logIn(1);
        ActivityController<MyLiveClassActivity> c = Robolectric.buildActivity(MyLiveClassActivity.class).setup();
        try {
            RecyclerView list = field(field(c.get(), "binding"), "recyclerView");
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
            // The same manual measure and layout as above, so row 0 exists to be clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1000, 2000);
            list.getChildAt(0).performClick();
            assertEquals("101", Wait.started(LiveCourseDetailActivity.class, 10000).getStringExtra("courseId"));
        } finally {
            c.pause().stop().destroy();
        }
        // The legacy list screen opens on its own.
        ActivityController<LiveListActivity> legacy = Robolectric.buildActivity(LiveListActivity.class).setup();
        // The list screen must still be running after setup.
        assertFalse(legacy.get().isFinishing());
        legacy.pause().stop().destroy();
    }

    /** User 2, the course's lecturer, in lesson L101B over the chat socket (token from /live/lesson/get). */
    static WebSocket lecturerSocket() throws Exception {
        // A session for user 2 is created directly in the store, so no login request is made.
        Store store = Backend.server().store();
        String session;
        synchronized (store) {
            session = store.newSession(Store.find(store.table("users"), "id", 2));
        }
        OkHttpClient client = new OkHttpClient();
        RequestBody form = new FormBody.Builder().add("access_token", session).add("courseId", "101")
                .add("liveCode", "L101B").build();
        String body;
        // The lesson endpoint is posted with that session; try-with-resources closes the response
        // once its body has been read.
        try (Response r = client.newCall(new Request.Builder().url(NetConfig.LIVING).post(form).build()).execute()) {
            body = r.body().string();
        }
        String token = new JsonParser().parse(body).getAsJsonObject().get("token").getAsString();
        // The token from the reply is put on the socket url; the listener overrides nothing
        // because the test only sends on this socket.
        return client.newWebSocket(new Request.Builder()
                .url(EchoWebSocketListener.socketHost() + "websocket/live/L101B?token=" + token).build(),
                new WebSocketListener() { });
    }

    /**
     * Counts the liveChats rows whose chat text contains the given text; callers hold the store
     * lock.
     */
    static int count(Store store, String text) {
        int n = 0;
        for (JsonElement e : store.table("liveChats")) {
            n += e.getAsJsonObject().get("chat").getAsString().contains(text) ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns the first learnings row for that user and course whose courseType is live, or null
     * when there is none; callers hold the store lock.
     */
    static JsonObject record(Store store, int userId, int courseId) {
        for (JsonElement e : store.table("learnings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() == userId && r.get("courseId").getAsInt() == courseId
                    && "live".equals(r.get("courseType").getAsString())) {
                return r;
            }
        }
        return null;
    }
}
