/*
 * Checks lesson playback against the fake backend. Course 1's outline rows are clicked on the
 * detail screen, the started player or PDF intent is captured, and the screen is built from it.
 * Progress and play time are read back from the backend store's lessonProgress and playDurations
 * tables for user 1, while the main looper's clock is advanced to drive the player's timers. The
 * download state and the static double-tap timestamp are reset before and after each test, so that
 * one test's downloads and taps do not change the next.
 */
package com.alroza.trion.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Utils.ButtonUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.dl7.player.PlayerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.xutils.ex.DbException;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** Lesson video and PDF lesson: progress and play time reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    /** The download tables and the download manager's queues live on across tests in one JVM. */
    @Before
    @After
    public void emptyDownloads() throws Exception {
        DBConfig.db.dropTable(DownLoadCourseItemBean.class);
        DBConfig.db.dropTable(DownLoadCourseBean.class);
        DownloadManager.getInstance().clear();
        DownloadManager.callbackMap.clear();
        DownloadManager.downLoop.clear();
        DownloadManager.isDownLoad = false;
        // the double-tap guard keeps the last tap's clock reading, and each test restarts the clock
        Field lastClick = ButtonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /** Clicks a lesson row of course 1's outline (chapter, lesson) over Wi-Fi. */
    private void clickLesson(int chapter, int lesson) {
        // The network is forced to Wi-Fi so that playing and downloading never stop at the
        // carrier-network prompt.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoocCourseDetailActivity.class);
        i.putExtra("courseId", "1");
        i.putExtra("orgId", "0");
        MoocCourseDetailActivity a = screens.open(MoocCourseDetailActivity.class, i);
        TextView price = a.findViewById(R.id.strPrice);
        Wait.until(() -> price.getText().length() > 0, 10000);
        ViewGroup content = a.findViewById(R.id.addContentLayout);
        ((ViewGroup) content.getChildAt(chapter).findViewById(R.id.lessonLayout)).getChildAt(lesson).performClick();
    }

    private static int progress(int lessonId) {
        Store store = Backend.server().store();
        // Reads under the store's own lock, so the scan does not overlap writes that lock the same
        // object.
        synchronized (store) {
            for (JsonObject p : Out.rows(store.table("lessonProgress"))) {
                if (Out.num(p, "userId") == 1 && Out.num(p, "lessonId") == lessonId) {
                    return Out.num(p, "progress");
                }
            }
            // A missing row counts as progress 0, so a wait for a positive value simply keeps
            // polling.
            return 0;
        }
    }

    private static int playedSeconds(String recordId) {
        Store store = Backend.server().store();
        synchronized (store) {
            for (JsonObject d : Out.rows(store.table("playDurations"))) {
                if (Out.num(d, "userId") == 1 && recordId.equals(Out.str(d, "recordId"))) {
                    return Out.num(d, "duration");
                }
            }
            // Returns -1 rather than 0 when no row exists, so "not saved yet" is distinct from a
            // saved duration of zero.
            return -1;
        }
    }

    private static void clock(int seconds) {
        // Advances the paused main looper by the given number of seconds and runs every task due
        // within that span, which drives the player's timers without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void videoReportsProgressPlaysOnAndSavesPlayTime() {
        Session.logIn(1);
        clickLesson(0, 0);
        Intent play = Wait.started(BBVideoActivity.class, 10000);
        assertEquals(101, play.getIntExtra("lessonId", 0));
        assertEquals("ali", play.getStringExtra("pType"));
        assertEquals("vod-101", play.getStringExtra("vid"));
        assertEquals("1", play.getStringExtra("recordId"));
        ActivityController<BBVideoActivity> c = screens.build(BBVideoActivity.class, play);
        TextView title = c.get().findViewById(R.id.tv_title);
        assertEquals("1-1 电路的基本概念", title.getText().toString());

        // 13 of 60 seconds is about 21.7 percent, which the wait expects to be reported as 20.
        clock(13); // past two tenths of the 60 s video
        Wait.until(() -> progress(101) == 20, 10000);
        // 13 + 48 = 61 seconds passes the 60-second end, and the player moves on to lesson 102 in
        // place.
        clock(48); // the end: the next lesson plays in the same player
        Wait.until(() -> "1-2欧姆定律".equals(title.getText().toString()), 10000);
        clock(7);
        // 7 of 60 seconds is about 11.7 percent, reported as 10 for lesson 102.
        Wait.until(() -> progress(102) == 10, 10000);

        c.pause().stop();
        // Pausing and stopping saves the time played for record 1. About 61 + 7 = 68 seconds have
        // run, so more than 60 is expected.
        Wait.until(() -> playedSeconds("1") > 60, 10000);
    }

    @Test
    public void lessonDownloadsFromThePlayerOnce() {
        Session.logIn(1);
        clickLesson(0, 1);
        BBVideoActivity a = screens.open(BBVideoActivity.class, Wait.started(BBVideoActivity.class, 10000));
        PlayerView player = a.findViewById(R.id.mIjkPlayer);
        Wait.until(() -> player.getDuration() > 0, 10000);
        player.downImage.performClick();
        assertEquals("添加该视频到缓存列表中", ShadowToast.getTextOfLatestToast());
        // Waits until lesson 102 is stored with the finished label before checking its file on
        // disk.
        Wait.until(() -> finished(102) != null, 10000);
        assertTrue(new File(finished(102).getFileSavePath()).length() > 0);
        player.downImage.performClick();
        // A second tap on the same download button reports that the video is already cached
        // instead of queuing it again.
        assertEquals("该视频已缓存完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineALessonNotDownloadedAsksForTheNetwork() {
        Session.logIn(1);
        clickLesson(0, 0);
        BBVideoActivity a = screens.open(BBVideoActivity.class, Wait.started(BBVideoActivity.class, 10000));
        PlayerView player = a.findViewById(R.id.mIjkPlayer);
        // More than two children in the category list means the lesson rows are laid out and can
        // be clicked.
        Wait.until(() -> player.getDuration() > 0 && player.mLvMediaCategory.getChildCount() > 2, 10000);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection before the row is clicked.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int i = 0; i < player.mLvMediaCategory.getChildCount(); i++) {
            TextView row = player.mLvMediaCategory.getChildAt(i).findViewById(R.id.titleDirText);
            // Every row whose title ends with the lesson name is clicked, and the latest toast is
            // then expected to ask the user to check the network.
            if (row != null && row.getText().toString().endsWith("欧姆定律")) {
                row.performClick();
            }
        }
        assertEquals("请检查网络连接情况", ShadowToast.getTextOfLatestToast());
    }

    private static DownLoadCourseItemBean finished(int lessonId) {
        try {
            return DBConfig.db.selector(DownLoadCourseItemBean.class).where("videoId", "=", lessonId).and("label", "=", "3").findFirst();
        } catch (DbException e) {
            // The DbException is wrapped in an AssertionError so finished can be called inside
            // Wait.until lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void pdfLessonIsReadAndMarkedStudied() {
        Session.logIn(1);
        clickLesson(0, 2);
        Intent read = Wait.started(PdfViewActivity.class, 10000);
        assertEquals(103, read.getIntExtra("lessonId", 0));
        // The PDF lesson opens by a url ending in files/lesson.pdf rather than through the video
        // player.
        assertTrue(read.getStringExtra("url").endsWith("files/lesson.pdf"));
        PdfViewActivity pdf = screens.open(PdfViewActivity.class, read);
        ViewGroup pages = pdf.findViewById(R.id.addContentLayout);
        // Opening the PDF alone is expected to mark lesson 103 at progress 100.
        Wait.until(() -> progress(103) == 100, 10000);
        // The first child of addContentLayout is a ViewPager whose adapter appears once the pages
        // are ready, and it must then hold at least one page.
        Wait.until(() -> ((ViewPager) pages.getChildAt(0)).getAdapter() != null, 10000);
        assertTrue(((ViewPager) pages.getChildAt(0)).getAdapter().getCount() > 0);
    }
}
