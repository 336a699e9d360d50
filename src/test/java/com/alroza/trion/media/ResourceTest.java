/*
 * Robolectric tests drive the shared resource screens against the test backend. They cover a video
 * that downloads and links related items, and an audio that needs a session to download and then
 * plays from My downloads. They also check the player across pause and resume, the offline
 * player's button, and a document's pages, full screen and download. A download counts as done
 * when the download table holds a row for the resource id with label "3" and its saved file is not
 * empty. emptyDownloads runs before and after every test, and closeAll closes every screen the
 * test opened.
 */
package com.alroza.trion.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadItemActivity;
import com.alroza.trion.Common.DownLoad.VC.Fragment.MeDownLoadActivity;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Modules.Resources.PdfDetailActivity;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.OutVideoPlayer;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.Modules.Video.VideoPlayer;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.dl7.player.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.xutils.ex.DbException;

import java.io.File;
import java.time.Duration;

/** Shared content: video, audio and document resources, their downloads and offline play. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Every screen opened or built through this helper is closed after each test by closeAll.
     */
    private final Screens screens = new Screens();

    /** The download tables and the download manager's queues live on across tests in one JVM. */
    @Before
    @After
    public void emptyDownloads() throws DbException {
        // Dropping both download tables makes finished() see only rows written by the current
        // test, so an earlier download of the same id can't satisfy a wait.
        DBConfig.db.dropTable(DownLoadCourseItemBean.class);
        DBConfig.db.dropTable(DownLoadCourseBean.class);
        // DownloadManager's instance, callback map, loop and isDownLoad flag are static. Without
        // clearing them, a queued or running download and its callbacks would carry into the next
        // test.
        DownloadManager.getInstance().clear();
        DownloadManager.callbackMap.clear();
        DownloadManager.downLoop.clear();
        DownloadManager.isDownLoad = false;
    }

    @After
    public void closeAll() {
        screens.closeAll();
    }

    /**
     * Puts the resource id in the "id" extra, the same extra the related-content rows are checked
     * to send.
     */
    private <T extends Activity> T resource(Class<T> type, int id) {
        return screens.open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id));
    }

    /** The finished download of a resource, or null. */
    private static DownLoadCourseItemBean finished(int id) {
        try {
            // The and("label", "=", "3") clause drops any row for the same videoId that lacks that
            // label. A wait on finished(id) != null therefore passes only once such a row exists,
            // and findFirst yields null until then.
            return DBConfig.db.selector(DownLoadCourseItemBean.class).where("videoId", "=", id).and("label", "=", "3").findFirst();
        } catch (DbException e) {
            // The checked DbException becomes an AssertionError, so callers, including the lambdas
            // given to Wait.until, need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * Compares the whole titleText string of each direct child in order and returns the first
     * match. Every child is assumed to contain a titleText TextView.
     */
    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Failing here names the missing title, instead of a later NullPointerException on
        // performClick.
        throw new AssertionError("no row " + title);
    }

    /** Media the Android MediaPlayer can "play" under Robolectric: 60 s long. */
    private static void playable(String uri) {
        // MediaInfo(60_000, 0) gives the media a 60000 ms duration and no preparation delay. That
        // length is why the audio screens are awaited to show an end time of 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void videoResourcePlaysDownloadsAndLinksRelatedContent() {
        // Logged in as user 1, the download icon queues the resource; the audio test shows the
        // logged-out answer.
        Session.logIn(1);
        Mp4CourseActivity a = resource(Mp4CourseActivity.class, 7);
        PlayerView player = a.findViewById(R.id.mIjkPlayer);
        // The icon is pressed only after the player knows the stream's length.
        Wait.until(() -> player.getDuration() > 0, 10000);
        player.downImage.performClick();
        // The toast confirms the resource was added to the download list.
        assertEquals("添加该资源到缓存列表中", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> finished(7) != null, 10000);
        // The finished row is filed under parent id 9991, the id the download list groups it by.
        assertEquals(9991, finished(7).getParentId());
        assertTrue(new File(finished(7).getFileSavePath()).length() > 0);
        // A second press on a finished download only reports that it is already downloaded.
        player.downImage.performClick();
        assertEquals("该资源已缓存完毕", ShadowToast.getTextOfLatestToast());

        // related content: the audio and the document of the same category
        ViewGroup related = a.findViewById(R.id.otherResLayout);
        // Exactly two related rows are expected: the audio (13) and the document (14) clicked
        // below.
        Wait.until(() -> related.getChildCount() == 2, 10000);
        row(related, "班组安全早会（音频）").performClick();
        // Each related row opens the screen for its kind of resource: audio goes to
        // VideoCourseActivity, the document to PdfCourseActivity, each with its id in "id".
        assertEquals(13, Wait.started(VideoCourseActivity.class, 10000).getIntExtra("id", 0));
        row(related, "安全生产责任制手册").performClick();
        assertEquals(14, Wait.started(PdfCourseActivity.class, 10000).getIntExtra("id", 0));

        // landscape hides the course's texts and rows: only the player's own remain
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // onConfigurationChanged is called directly with a landscape copy of the current
        // configuration, so the same activity instance reacts; no recreation takes place.
        a.onConfigurationChanged(land);
        assertEquals(Screens.text(player), Screens.text(a.findViewById(R.id.scrollView)));
    }

    @Test
    public void audioNeedsALoginToDownloadThenPlaysOffline() {
        // The URL is registered with ShadowMediaPlayer before the screen opens, so MediaPlayer can
        // prepare it and report 60 s.
        String url = Backend.server().store().baseUrl() + "files/lesson.mp3";
        playable(url);
        // This first screen is opened without logging in.
        VideoCourseActivity out = resource(VideoCourseActivity.class, 13);
        View download = out.findViewById(R.id.iconFollow);
        TextView end = out.findViewById(R.id.endTime);
        Wait.until(() -> "01:00".equals(end.getText().toString()), 10000); // the audio's length
        // The icon is not visible while logged out. performClick still reaches its listener, which
        // answers with the login prompt.
        assertNotEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        assertEquals("请登录后下载", ShadowToast.getTextOfLatestToast());
        // Pressing play must move startTime off 00:00, so playback works without a session.
        out.findViewById(R.id.player).performClick();
        TextView at = out.findViewById(R.id.startTime);
        Wait.until(() -> !"00:00".equals(at.getText().toString()), 10000); // playing

        // After logging in, a fresh screen for the same resource is opened and its icon now queues
        // the download.
        Session.logIn(1);
        VideoCourseActivity a = resource(VideoCourseActivity.class, 13);
        Wait.until(() -> "01:00".equals(((TextView) a.findViewById(R.id.endTime)).getText().toString()), 10000);
        a.findViewById(R.id.iconFollow).performClick();
        assertEquals("添加该资源到缓存列表中", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> finished(13) != null, 10000);
        String file = finished(13).getFileSavePath();
        assertTrue(new File(file).length() > 0);

        // My downloads › 音频内容 › the file plays full-screen
        ListView folders = screens.open(MeDownLoadActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeDownLoadActivity.class))
                .findViewById(R.id.ykListView);
        // One folder only, since emptyDownloads left nothing but this test's audio download.
        assertEquals(1, folders.getAdapter().getCount());
        shadowOf(folders).performItemClick(0);
        Intent folder = Wait.started(DownLoadItemActivity.class, 10000);
        // The folder is opened for course 9992, the audio's parent.
        assertEquals(9992, folder.getIntExtra("courseId", 0));
        ListView items = screens.open(DownLoadItemActivity.class, folder).findViewById(R.id.ykListView);
        assertEquals(1, items.getAdapter().getCount());
        shadowOf(items).performItemClick(0);
        Intent play = Wait.started(OutVideoPlayer.class, 10000);
        // The offline player receives the saved local path rather than the server URL, with
        // isDownLoad set to true.
        assertEquals(file, play.getStringExtra("url"));
        assertTrue(play.getBooleanExtra("isDownLoad", false));
        // The local path needs its own media info too, or the player could not prepare it.
        playable(file);
        OutVideoPlayer player = screens.open(OutVideoPlayer.class, play);
        TextView length = player.findViewById(R.id.endTime);
        Wait.until(() -> "01:00".equals(length.getText().toString()), 10000);
    }

    @Test
    public void videoLeftForAWhileComesBackPlayingOrPausedAsItWas() {
        Session.logIn(1);
        // Built through a controller rather than opened, so pause and resume can be driven on the
        // same activity.
        ActivityController<Mp4CourseActivity> c = screens.build(Mp4CourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Mp4CourseActivity.class).putExtra("id", 7));
        PlayerView player = c.get().findViewById(R.id.mIjkPlayer);
        Wait.until(() -> player.getDuration() > 0, 10000);
        // After a pause and resume, a playing video must keep advancing.
        c.pause().resume();
        long at = player.getCurPosition();
        Wait.until(() -> player.getCurPosition() > at, 5000); // it plays on
        // iv_play toggles the running video to paused before the second pause and resume.
        c.get().findViewById(R.id.iv_play).performClick();
        c.pause().resume();
        long paused = player.getCurPosition();
        // Three seconds of main-looper time would move the position if playback had resumed. An
        // unchanged position shows it stayed paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, player.getCurPosition()); // it stays paused
    }

    @Test
    public void offlineAudioPausesAndPlaysOnFromItsButton() {
        String url = Backend.server().store().baseUrl() + "files/lesson.mp3";
        playable(url);
        OutVideoPlayer out = screens.open(OutVideoPlayer.class,
                new Intent(RuntimeEnvironment.getApplication(), OutVideoPlayer.class).putExtra("url", url).putExtra("title", "班组安全早会"));
        VideoPlayer player = out.findViewById(R.id.player);
        // The VideoPlayer's mediaPlayer and playerImage fields are read by name, so the test
        // checks the real MediaPlayer state rather than the UI.
        MediaPlayer media = Screens.field(player, "mediaPlayer");
        // Waiting past 1000 ms ensures playback has really begun before the button is tested.
        Wait.until(() -> media.isPlaying() && media.getCurrentPosition() > 1000, 10000);
        View button = Screens.field(player, "playerImage");
        int at = media.getCurrentPosition();
        button.performClick();
        assertFalse(media.isPlaying());
        button.performClick();
        assertTrue(media.isPlaying());
        // The check uses >= because the position may not have moved between the second click and
        // this check.
        assertTrue(media.getCurrentPosition() >= at); // on from where it stopped
    }

    @Test
    public void documentShowsItsPagesAndDownloads() {
        Session.logIn(1);
        PdfCourseActivity a = resource(PdfCourseActivity.class, 14);
        ViewGroup view = a.findViewById(R.id.viewLayout);
        // The ViewPager is the first child of viewLayout, added and given its adapter once the
        // document has loaded.
        Wait.until(() -> view.getChildCount() > 0 && ((ViewPager) view.getChildAt(0)).getAdapter() != null, 10000);
        assertTrue(((ViewPager) view.getChildAt(0)).getAdapter().getCount() > 0);
        // full screen gives the pages the screen's height less 240 px
        a.findViewById(R.id.iv_fullscreen).performClick();
        // Full screen sizes the page area to heightPixels - 240; on a 1920 px high display that is
        // 1680 px.
        Wait.until(() -> view.getHeight() == a.getResources().getDisplayMetrics().heightPixels - 240, 5000);
        // Logged in, so the document's icon starts the download directly.
        a.findViewById(R.id.iconFollow).performClick();
        Wait.until(() -> finished(14) != null, 10000);
        assertTrue(new File(finished(14).getFileSavePath()).length() > 0);
    }

    @Test
    public void legacyPdfDetailOpens() {
        // Opened with no extras at all, the screen must not finish itself straight away.
        assertTrue(!screens.open(PdfDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PdfDetailActivity.class)).isFinishing());
    }
}
