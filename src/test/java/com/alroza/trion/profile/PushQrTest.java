/*
 * Robolectric tests that drive the app's QR-scan and push-notification entry points and check
 * which screen each one starts and with which extras. The scan helper grants the camera, opens the
 * Me tab, clicks its scan row, waits for the capture screen and hands a result intent back to the
 * main activity. The push helper feeds a JSON body to the push activity, drains the main looper
 * and returns the first started intent that is not a splash screen. In-app notification clicks go
 * through the handler that the application's initUpush registers, fetched reflectively. Each
 * controller a test builds is paused, stopped and destroyed in a finally block, so teardown also
 * runs when an assertion fails.
 */
package com.alroza.trion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.Push.IntentActivity;
import com.alroza.trion.Common.Push.IntentMainActivity;
import com.alroza.trion.Common.Push.MipushActivity;
import com.alroza.trion.Common.Push.UrlActivity;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.QRCode.QRCodeActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.QRResultActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.jwsd.libzxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** QR scans (Me page scanner, legacy scanner) and push notification routes. */
@RunWith(RobolectricTestRunner.class)
public class PushQrTest {
    /**
     * JUnit applies this rule around every test in the class, so each test runs with a Backend in
     * place.
     */
    @Rule
    public Backend backend = new Backend();

    /** Scans text with the Me page's scanner and returns the main screen (to be destroyed). */
    static ActivityController<MainActivity> scan(String text) {
        // The test expects the scan row to lead straight to CaptureActivity, so the permission is
        // granted before the tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        MainActivity a = main.get();
        // The Me fragment's scan button is expected to start the capture screen for a result.
        MeTabTest.fragment(a, MeFragment.class).getView().findViewById(R.id.userScan).performClick();
        Intent capture = Wait.started(CaptureActivity.class, 10000);
        Intent result = new Intent();
        result.putExtra("result", text);
        // receiveResult pairs the captured intent with the pending startActivityForResult call and
        // delivers RESULT_OK, with the scanned text under the "result" extra.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, result);
        // The caller owns the returned controller and must pause, stop and destroy it.
        return main;
    }

    @Test
    public void scanningAPublicCourseOpensIt() {
        Session.logIn(1);
        // A course path under NetConfig.activityURL, here course/1, is expected to open course
        // detail for id "1" with orgId "0".
        ActivityController<MainActivity> main = scan(NetConfig.activityURL + "course/1");
        try {
            Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
            assertEquals("1", course.getStringExtra("courseId"));
            assertEquals("0", course.getStringExtra("orgId"));
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void scanningAnInternalCourseWithoutRightAsksForCertification() {
        // User 2 is logged in for a course under h5/course/10, which the assertions tie to org 1
        // and which needs certification for this user.
        Session.logIn(2);
        ActivityController<MainActivity> main = scan(NetConfig.activityURL + "h5/course/10");
        // Declared outside the try block, so the captured intent is still usable after the main
        // screen is torn down.
        Intent result;
        try {
            result = Wait.started(QRResultActivity.class, 10000);
            assertEquals("identification", result.getStringExtra("action"));
            assertEquals("1", result.getStringExtra("orgId"));
        } finally {
            main.pause().stop().destroy();
        }
        // The result screen is rebuilt from the exact intent that the scan started.
        ActivityController<QRResultActivity> q = Robolectric.buildActivity(QRResultActivity.class, result).setup();
        try {
            assertEquals("前往认证", ((TextView) q.get().findViewById(R.id.goLogin)).getText().toString());
            assertEquals("企业内训：配电房巡检", ((TextView) q.get().findViewById(R.id.course_title)).getText().toString());
            // For the identification action, the button leads to ApplyOrgActivity with the same
            // orgId as the scanned course.
            q.get().findViewById(R.id.goLogin).performClick();
            assertEquals("1", Wait.started(ApplyOrgActivity.class, 10000).getStringExtra("orgId"));
        } finally {
            q.pause().stop().destroy();
        }
    }

    @Test
    public void aForeignCodeOrALoggedOutScanIsTurnedAway() {
        Session.logIn(1);
        // A URL outside NetConfig.activityURL is rejected with an error toast and opens no screen.
        ActivityController<MainActivity> main = scan("https://elsewhere.example/x");
        try {
            assertEquals("二维码错误,请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            main.pause().stop().destroy();
        }
        // The home page's scanner, logged out, on an internal course: QRResultActivity{action login}.
        Session.logOut();
        // The extras are set by hand rather than produced by a scan; courseId "10" and orgId "1"
        // match the internal course used in the test above.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QRResultActivity.class);
        i.putExtra("action", "login");
        i.putExtra("courseName", "企业内训：配电房巡检");
        i.putExtra("courseId", "10");
        i.putExtra("title", "示例职业培训学校");
        i.putExtra("orgId", "1");
        ActivityController<QRResultActivity> q = Robolectric.buildActivity(QRResultActivity.class, i).setup();
        try {
            assertEquals("去登录", ((TextView) q.get().findViewById(R.id.goLogin)).getText().toString());
            q.get().findViewById(R.id.goLogin).performClick();
            // For the login action, the button opens the login screen with isFrom true and saves
            // the course id in SPUtils under courseId.
            assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
            assertEquals("10", SPUtils.get("courseId", ""));
        } finally {
            q.pause().stop().destroy();
        }
    }

    @Test
    public void legacyScannerLooksUpTheCode() throws Exception {
        ActivityController<QRCodeActivity> c = Robolectric.buildActivity(QRCodeActivity.class).setup();
        try {
            // handleResult is private, so reflection with setAccessible calls it directly,
            // skipping the camera decoder.
            Method handle = QRCodeActivity.class.getDeclaredMethod("handleResult", String.class);
            handle.setAccessible(true);
            // What the decoder hands over.
            handle.invoke(c.get(), "YK-VIDEO-7");
            // The code lookup is asynchronous, so the test polls until the latest dialog is an
            // AlertDialog.
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("即将播放视频", ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
            // Confirming the dialog starts the video player, whose url extra must end with the
            // lesson file's path.
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent video = Wait.started(BBVideoActivity.class, 10000);
            assertTrue(video.getStringExtra("url").endsWith("files/lesson.mp4"));

            // For a code the lookup does not know, the toast is expected to show the code itself.
            handle.invoke(c.get(), "NO-SUCH-CODE");
            Wait.until(() -> "NO-SUCH-CODE".equals(ShadowToast.getTextOfLatestToast()), 10000);
        } finally {
            c.pause().stop().destroy();
        }
    }

    /**
     * Example: push("301", "3") sends the body {"extra":{"category":"301","params":"3"}}. Both
     * arguments are spliced into the JSON text as they are, so they must contain no quote or
     * backslash characters.
     */
    static Intent push(String category, String params) throws Exception {
        ActivityController<MipushActivity> c = Robolectric.buildActivity(MipushActivity.class).setup();
        try {
            Intent msg = new Intent();
            msg.putExtra("body", "{\"extra\":{\"category\":\"" + category + "\",\"params\":\"" + params + "\"}}");
            c.get().onMessage(msg);
            // Idling the main looper runs any work posted by onMessage before the started-activity
            // queue is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next;
            // Started intents are taken in order and any splash screen is skipped. An intent
            // without a component counts as class "" and is returned. Intents after the returned
            // one stay in the queue.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String cls = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (!cls.endsWith("SplashActivity")) {
                    return next;
                }
            }
            // Reached only when the queue empties without a non-splash intent.
            throw new AssertionError("nothing started for " + category);
        } finally {
            // Runs even after the return above, so the push activity never outlives the call.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void vendorPushRoutesToItsScreens() throws Exception {
        // Category 102 goes through IntentMainActivity, which starts MainActivity with
        // homePosition "1" and finishes itself.
        Intent home = push("102", "");
        assertEquals(IntentMainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<IntentMainActivity> im = Robolectric.buildActivity(IntentMainActivity.class, home).setup();
        assertEquals("1", Wait.started(MainActivity.class, 10000).getStringExtra("homePosition"));
        assertTrue(im.get().isFinishing());
        im.destroy();

        Intent url = push("201", "www.app.example/activity/1");
        assertEquals(UrlActivity.class.getName(), url.getComponent().getClassName());
        ActivityController<UrlActivity> u = Robolectric.buildActivity(UrlActivity.class, url).setup();
        assertEquals("http://www.app.example/activity/1", Wait.started(WebViewUrlActivity.class, 10000).getStringExtra("url"));
        u.destroy();

        Intent course = push("301", "3");
        assertEquals(MoocCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("courseId"));
        // Category 301 opens course detail directly and also sets isToMain to true in SPUtils.
        assertEquals(true, SPUtils.get("isToMain", false));

        Intent spec = push("303", "9");
        assertEquals(GoodCourseDetailActivity.class.getName(), spec.getComponent().getClassName());
        // Category 303 passes specId as an int extra, unlike the string courseId used by 301.
        assertEquals(9, spec.getIntExtra("specId", 0));

        // Category 302 first opens IntentActivity, which in turn starts the MP4 course player.
        Intent lesson = push("302", "7");
        assertEquals(IntentActivity.class.getName(), lesson.getComponent().getClassName());
        ActivityController<IntentActivity> ia = Robolectric.buildActivity(IntentActivity.class, lesson).setup();
        Intent play = Wait.started(Mp4CourseActivity.class, 10000);
        assertNotNull(play);
        ia.destroy();
    }

    @Test
    public void unknownPushCategoryOpensNothing() throws Exception {
        // Dispatching and consuming a 102 push first means that the null check below only sees
        // what the 104 message starts.
        push("102", "");
        ActivityController<MipushActivity> c = Robolectric.buildActivity(MipushActivity.class).setup();
        try {
            c.get().onMessage(new Intent().putExtra("body", "{\"extra\":{\"category\":\"104\",\"params\":\"\"}}"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // A null result means category 104 started no activity at all.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void inAppPushClickOpensTheCourse() throws Exception {
        com.umeng.message.UmengNotificationClickHandler h = inAppClickHandler();
        // The message uses after_open go_app, and its extra holds the same category and params as
        // the vendor route, 301 with course "2".
        com.umeng.message.entity.UMessage msg = new com.umeng.message.entity.UMessage(new org.json.JSONObject(
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新课\",\"text\":\"t\",\"after_open\":\"go_app\"},"
                        + "\"extra\":{\"category\":\"301\",\"params\":\"2\"}}"));
        h.launchApp(RuntimeEnvironment.getApplication(), msg);
        assertEquals("2", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
    }

    @Test
    public void inAppPushOfAnUnknownCategoryDoesNotReopenTheLastScreen() throws Exception {
        com.umeng.message.UmengNotificationClickHandler h = inAppClickHandler();
        // The format arguments are a msg_id suffix, the category and the params, so each message
        // gets its own msg_id.
        String body = "{\"msg_id\":\"m%s\",\"display_type\":\"notification\",\"body\":{\"title\":\"t\",\"text\":\"t\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"category\":\"%s\",\"params\":\"%s\"}}";
        h.launchApp(RuntimeEnvironment.getApplication(), new com.umeng.message.entity.UMessage(new org.json.JSONObject(String.format(body, 1, "301", "2"))));
        assertNotNull(Wait.started(MoocCourseDetailActivity.class, 10000));
        h.launchApp(RuntimeEnvironment.getApplication(), new com.umeng.message.entity.UMessage(new org.json.JSONObject(String.format(body, 2, "104", ""))));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Passes when nothing starts, or when whatever starts is not the course detail opened by
        // the earlier 301 message.
        assertTrue(next == null || !MoocCourseDetailActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** The app's in-app push click handler, as initUpush sets it at start once the privacy terms were accepted (SP isFirstLog false). */
    private static com.umeng.message.UmengNotificationClickHandler inAppClickHandler() throws Exception {
        // initUpush is private; invoking it by reflection sets up the push agent the same way as
        // at application start.
        Method init = com.alroza.trion.YKApplication.class.getDeclaredMethod("initUpush");
        init.setAccessible(true);
        init.invoke(RuntimeEnvironment.getApplication());
        // Returns the handler that initUpush registered on the PushAgent singleton for this
        // application.
        return (com.umeng.message.UmengNotificationClickHandler)
                com.umeng.message.PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler();
    }
}
