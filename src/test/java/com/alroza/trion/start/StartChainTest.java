/*
 * Robolectric tests that walk the app's start paths: the privacy dialog, the guide, saved login,
 * the splash ad and incoming VIEW links. Each test launches activities through launch, which
 * records their controllers so destroy can tear them down after the test. Robolectric does not
 * start the activities the app asks for, so each test reads the next started intent through
 * Wait.started and builds that screen itself when it needs one. Results are checked in SPUtils,
 * ACache and Config, and in the backend rule's store and request log.
 */
package com.alroza.trion.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Course.VC.Activity.GoodCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.GuideView.VC.Activity.GuideActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.NewsDetailActivity;
import com.alroza.trion.Shell.Splash.VC.Activity.AdActivity;
import com.alroza.trion.Shell.Splash.VC.Activity.SplashActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start chain: splash, privacy dialog, guide, ad, saved login, app links. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * Before each test the rule resets the server's store, points the trion.backend and trion.live
     * properties back at this sandbox's server, and clears the in-memory login.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Filled by launch in launch order; the MainActivity built directly in appLocationLinks is not
     * added and is closed in that test's own finally block.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroy() {
        for (ActivityController<?> c : controllers) {
            // Pause, stop, destroy is the lifecycle order Robolectric expects from a resumed
            // activity; the controllers are closed oldest first.
            c.pause().stop().destroy();
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its first layout and any
     * dialog it shows exist before the test looks.
     */
    private <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The activity a VIEW link resolves to through the manifest, started with that link. */
    private Activity open(String link) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // With flags 0 this matches the intent against the manifest's intent filters; null means
        // no filter accepts the link, and the assertion names it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + link, info);
        // asSubclass fails with ClassCastException if the resolved component is not an Activity.
        return launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /**
     * Depth-first walk that prunes a whole subtree at the first view that is not VISIBLE; a GONE
     * layout holding a "x" label adds nothing. Unlike StartApp's walk it does not check the
     * on-screen rectangle, so texts of off-screen ViewPager pages are still collected.
     */
    private static List<String> shownTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Accepting: first launch → dialog → guide → last page's button → main screen. */
    @Test
    public void firstLaunchAcceptGuideThenMain() {
        launch(SplashActivity.class, null);
        // The most recently shown dialog, here the one the splash opened during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownTexts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains("同意"));
        dialog.findViewById(R.id.btn_agree).performClick();
        // The default true would be returned if nothing were stored, so false proves that agreeing
        // wrote the flag.
        assertFalse((boolean) SPUtils.get("isFirstLog", true));

        // Wait.started drains the started-activity queue up to the first GuideActivity intent,
        // skipping others, for up to 10 s.
        Intent guide = Wait.started(GuideActivity.class, 10000);
        assertTrue(guide.getBooleanExtra("isSplash", false));
        // Built from the app's own intent so the isSplash extra reaches the guide.
        GuideActivity guideActivity = launch(GuideActivity.class, guide);
        BGABanner banner = guideActivity.findViewById(R.id.bGABanner);
        assertEquals(3, banner.getItemCount());
        // Index 2 is the last of the three pages; false jumps without a scroll animation, and idle
        // lets the resulting layout run.
        banner.getViewPager().setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View open = null;
        for (View v : guideActivity.getWindow().getDecorView().getTouchables()) {
            // Several pages may carry a view with this id, so only one that is shown and has a
            // visible rectangle on screen counts; the loop keeps the last such match.
            if (v.getId() == R.id.openButton && v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                open = v;
            }
        }
        assertNotNull("no open button on the last page", open);
        open.performClick();
        assertEquals("no", ACache.get(guideActivity).getAsString("isFirst"));

        Intent main = Wait.started(MainActivity.class, 10000);
        assertTrue(main.getBooleanExtra("isSplash", false));
        MainActivity mainActivity = launch(MainActivity.class, main);
        List<String> tabs = shownTexts(mainActivity.findViewById(R.id.mainTabBar), new ArrayList<>());
        // Tab labels in layout order; any hidden tab would be left out by shownTexts and fail this
        // comparison.
        assertEquals(Arrays.asList("首页", "找资源", "机构", "学习", "我的"), tabs);
        assertEquals(MainActivity.HOME, mainActivity.getCurrentTab());
    }

    /** Declining: the process exits with 0 and the dialog comes back next time. */
    @Test
    public void declineExits() {
        launch(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saved so the finally block can put it back and later tests run without the exit hook.
        SecurityManager before = System.getSecurityManager();
        Integer[] status = new Integer[1];
        // checkExit records the status and throws, so a System.exit inside the click handler
        // unwinds into the catch below instead of ending the JVM; the empty checkPermission
        // overrides let every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            dialog.findViewById(R.id.btn_disagree).performClick();
            // Reached only if the click returned without asking to exit.
            fail("did not exit");
        } catch (SecurityException expected) {
            assertEquals(Integer.valueOf(0), status[0]);
        } finally {
            System.setSecurityManager(before);
        }
        // The default here is false, so true shows the first-launch flag was left set.
        assertTrue((boolean) SPUtils.get("isFirstLog", false));
        assertNull(Config.TOKEN);
        launch(SplashActivity.class, null);
        // The next launch must show a new dialog instance, not the one from before the decline.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A saved login is restored and opens the main screen; logged out, a later launch too. */
    @Test
    public void savedLoginRestored() {
        // Skips the privacy dialog path.
        SPUtils.put("isFirstLog", false);
        String token = Session.logIn(1);
        // logIn writes token and phone to both ACache and Config; logOut clears only Config, so
        // the values checked below must be restored from ACache by the splash.
        Session.logOut();
        launch(SplashActivity.class, null);
        Intent main = Wait.started(MainActivity.class, 10000);
        assertFalse(main.hasExtra("isSplash"));
        assertEquals(token, Config.TOKEN);
        assertEquals(ACache.get(RuntimeEnvironment.getApplication()).getAsString("phone"), Config.PHONE);
        // The stored tab position, compared as a string.
        assertEquals("0", SPUtils.get("MainPosition", ""));

        // Logged out on a later launch (the guide was seen): straight to the main screen.
        ACache.get(RuntimeEnvironment.getApplication()).put("token", "");
        Session.logOut();
        launch(SplashActivity.class, null);
        // With an empty cached token the main screen is still opened, this time with isSplash set,
        // and no token is restored.
        assertTrue(Wait.started(MainActivity.class, 10000).getBooleanExtra("isSplash", false));
        assertNull(Config.TOKEN);
    }

    /** With an ad cached, the splash fetches and downloads the ad; skip opens the main screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cachedAdShownThenSkipped() {
        // A cached "{}" is enough for the splash to fetch /splash/ad, replace the cache with the
        // answer and pass the same JSON to AdActivity.
        SPUtils.put("isFirstLog", false);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("ad", "{}");
        launch(SplashActivity.class, null);
        Intent ad = Wait.started(AdActivity.class, 10000);
        String data = ad.getStringExtra("data");
        assertTrue(data, data.contains("春季开学季"));
        assertEquals(data, cache.getAsString("ad"));
        assertTrue(Backend.server().requests().toString().contains("/splash/ad"));

        AdActivity adActivity = launch(AdActivity.class, ad);
        // In the passed data imageUrl is a local file path, so a non-empty file proves the image
        // was downloaded.
        String local = new Gson().fromJson(data, JsonObject.class).get("imageUrl").getAsString();
        assertTrue(local, new File(local).length() > 0);
        assertNotNull(((ImageView) adActivity.findViewById(R.id.adImage)).getDrawable());
        adActivity.findViewById(R.id.tv_red_skip).performClick();
        assertNotNull(Wait.started(MainActivity.class, 10000));
        // Skipping both starts the main screen and finishes the ad screen.
        assertTrue(adActivity.isFinishing());

        // An ad that is no longer valid is cached but not shown: the splash goes on to the main screen.
        Store store = Backend.server().store();
        // Server threads read the store, so edits hold its lock, as Session.logIn does.
        synchronized (store) {
            Store.find(store.table("ads"), "id", 1).addProperty("validity", false);
        }
        launch(SplashActivity.class, null);
        assertNotNull(Wait.started(MainActivity.class, 10000));
        // The invalid answer still replaces the cache.
        assertTrue(cache.getAsString("ad").contains("\"validity\":false"));
    }

    /** An ad without an image: the splash goes on to the main screen, once. */
    @Test
    public void adWithoutImageOpensTheMainScreenOnce() {
        SPUtils.put("isFirstLog", false);
        // Marks the guide as seen and an ad as cached, so only the ad decision remains.
        ACache.get(RuntimeEnvironment.getApplication()).put("isFirst", "no");
        ACache.get(RuntimeEnvironment.getApplication()).put("ad", "{}");
        Store store = Backend.server().store();
        synchronized (store) {
            Store.find(store.table("ads"), "id", 1).addProperty("imageUrl", "");
        }
        launch(SplashActivity.class, null);
        assertNotNull(Wait.started(MainActivity.class, 10000));
        // Two seconds of real time with the looper running; a second MainActivity start in that
        // time would show up in the queue checked next.
        Wait.forMillis(2000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Links with a further parameter open their screens; a spec link without id opens nothing. */
    @Test
    public void linksWithFurtherParametersOrWithoutIdDoNotCrash() throws Exception {
        open("edu://course?cid=12&from=share");
        // The course id arrives as a String extra; the spec and news ids below arrive as int
        // extras.
        assertEquals("12", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
        open("edu://spec?sid=5&from=share");
        assertEquals(5, Wait.started(GoodCourseDetailActivity.class, 10000).getIntExtra("specId", 0));
        open("edu://news?id=42&from=share");
        assertEquals(42, Wait.started(NewsDetailActivity.class, 10000).getIntExtra("id", 0));
        open("edu://question?qid=7&from=share");
        assertEquals("7", Wait.started(MasterQuestionActivity.class, 10000).getStringExtra("questionId"));
        Activity spec = open("edu://appLocation?page=spec");
        // Lets the finish posted by the link screen run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spec.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The four shared-content links open their screens with the id from the link. */
    @Test
    public void sharedLinksOpenTheirScreens() throws Exception {
        open("edu://course?cid=12");
        assertEquals("12", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
        open("edu://spec?sid=5");
        assertEquals(5, Wait.started(GoodCourseDetailActivity.class, 10000).getIntExtra("specId", 0));
        open("edu://news?id=42");
        Intent news = Wait.started(NewsDetailActivity.class, 10000);
        assertEquals(42, news.getIntExtra("id", 0));
        // The news screen gets a fixed title as well as the id.
        assertEquals("资讯详情", news.getStringExtra("title"));
        open("edu://question?qid=7");
        assertEquals("7", Wait.started(MasterQuestionActivity.class, 10000).getStringExtra("questionId"));
    }

    /** App-location links: course, spec, coupon list, and a coupon category shown in 找资源. */
    @Test
    public void appLocationLinks() throws Exception {
        open("edu://appLocation?page=course&id=3");
        assertEquals("3", Wait.started(MoocCourseDetailActivity.class, 10000).getStringExtra("courseId"));
        open("edu://appLocation?page=spec&id=3");
        assertEquals(3, Wait.started(GoodCourseDetailActivity.class, 10000).getIntExtra("specId", 0));
        open("edu://appLocation?page=couponList");
        assertNotNull(Wait.started(PersonalTicketActivity.class, 10000));

        // A coupon category is shown by the main screen, which comes back to the front for it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        try {
            main.pause();
            open("edu://appLocation?page=category&id=5");
            Intent front = Wait.started(MainActivity.class, 10000);
            // The front intent carries FLAG_ACTIVITY_CLEAR_TOP, while the tab is read from the
            // paused instance built above, not from a screen built from that intent.
            assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertEquals(MainActivity.FIND, main.get().getCurrentTab());
        } finally {
            // The activity is paused at this point, so stop and destroy finish its lifecycle.
            main.stop().destroy();
        }
    }
}
