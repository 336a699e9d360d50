/*
 * Drives the live-class screens of the home feed against the test backend. One test opens the
 * class status screen and takes the access-code dialog through an empty code, a wrong code and the
 * right code, then loads the resulting url in the web screen; the other counts the rows of the
 * full live list. Every activity built through open is kept in controllers, so tearDown can take
 * each one down after the test.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import backend.Store;

import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.LiveStatusActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.LiveWebActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MoreLiveActivity;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Joining a live class of the home feed; seeded class 2 is on now with access code 8866. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {
    /**
     * As a JUnit rule this backend is set up before each test and torn down after it; its request
     * log and store are what the assertions below read.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Keeps every controller this test built, in opening order, so no screen is left running once
     * the test ends.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : controllers) {
            // Takes each screen through pause, stop and destroy, the reverse of what setup brought
            // it to, so work tied to its lifecycle ends before the next test.
            c.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so the returned screen is
        // resumed and its views exist.
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(c);
        return c.get();
    }

    private LiveStatusActivity liveClass() {
        // As LiveAdapter starts it for a class that is on now.
        return open(LiveStatusActivity.class, new Intent()
                .putExtra("className", "焊接工艺专题直播（内部）")
                .putExtra("startTime", "1577836800000")
                .putExtra("endTime", "4102444800000")
                .putExtra("status", "start")
                .putExtra("hasCode", 1)
                .putExtra("liveId", 2));
    }

    /**
     * Types the code into the dialog's field and presses its confirm button; the test passes the
     * same dialog every time, so one dialog serves several attempts.
     */
    private static void enterCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.code_edit)).setText(code);
        dialog.findViewById(R.id.code_sure).performClick();
    }

    @Test
    public void accessCodeOpensTheLiveRoom() {
        Session.logIn(1);
        LiveStatusActivity screen = liveClass();
        // Waits up to 10 seconds for the screen's POST /bjy to show in the server log, so the
        // enter button is pressed only after that startup call.
        Wait.until(() -> Backend.server().requests().contains("POST /bjy"), 10000);
        screen.findViewById(R.id.enter_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        enterCode(dialog, "");
        // The empty code is checked without waiting, so its toast must appear as soon as the
        // button is pressed.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        enterCode(dialog, "1111");
        // A wrong code needs a server reply, hence the wait for the error toast; the dialog must
        // still be showing afterwards so the user can try again.
        Wait.until(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(dialog.isShowing());

        enterCode(dialog, "8866");
        String url = Wait.started(LiveWebActivity.class, 10000).getStringExtra("url");
        assertTrue(!dialog.isShowing());
        Store store = Backend.server().store();
        // The store is locked while it is read; exactly one liveEntries row means the right code
        // was recorded once and the two rejected attempts added nothing.
        synchronized (store) {
            assertEquals(1, store.table("liveEntries").size());
        }

        // Opens the web screen with that same url and checks that the first child of its content
        // view is a WebView whose last loaded url is exactly it.
        ViewGroup content = open(LiveWebActivity.class, new Intent().putExtra("url", url)).findViewById(android.R.id.content);
        assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void moreLiveListsEveryLiveClass() {
        RecyclerView list = open(MoreLiveActivity.class, new Intent()).findViewById(R.id.recycle);
        // The adapter appears only after the list data arrives, so the count is read once it is
        // set; the seeded data gives 4 rows.
        Wait.until(() -> list.getAdapter() != null, 10000);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
