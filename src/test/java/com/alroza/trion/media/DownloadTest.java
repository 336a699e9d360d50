/*
 * Drives offline downloads end to end for a logged-in user. The user opens course 1's detail and
 * taps its download button, and the test builds the download list screen from the captured intent.
 * Rows are clicked to download lesson files, after which the tests check stored database rows,
 * files on disk, offline play intents, single-row deletion, the mobile-data prompts, cache
 * clearing, and that clearing or deleting everything keeps another account's rows. emptyDownloads
 * runs both before and after each test, because the tables and the manager's static queues and
 * flag outlive a test. closeAll also switches the mobile-data setting back off.
 */
package com.alroza.trion.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.VC.Activity.CacheActivity;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadFileActivity;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadItemActivity;
import com.alroza.trion.Common.DownLoad.VC.Fragment.MeDownLoadActivity;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.GeneralActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.xutils.ex.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Offline downloads: a course's lessons downloaded, listed, played offline, deleted, cleared. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    /** The download tables and the download manager's queues live on across tests in one JVM. */
    @Before
    @After
    public void emptyDownloads() throws DbException {
        // Dropping the tables removes every course and lesson row, whichever account saved it, so
        // tests that need another account's rows insert them after this reset.
        DBConfig.db.dropTable(DownLoadCourseItemBean.class);
        DBConfig.db.dropTable(DownLoadCourseBean.class);
        DownloadManager.getInstance().clear();
        DownloadManager.callbackMap.clear();
        DownloadManager.downLoop.clear();
        // The static flag is put back to false together with the queues, so a download left
        // running by an earlier test does not carry into the next one.
        DownloadManager.isDownLoad = false;
    }

    @After
    public void closeAll() {
        screens.closeAll();
        // mobileDataDownloadsOnlyWhenAllowed turns this setting on, and it is static
        // configuration, so it is reset after every test.
        Config.settingBean.setOpenWifi(false);
    }

    /**
     * Makes the Robolectric shadow report a connected Wi-Fi network as active, so downloads start
     * without the carrier-network dialog. mobileDataDownloadsOnlyWhenAllowed skips this call on
     * purpose to get that dialog.
     */
    static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The download screen of a course, as the course detail's download button opens it. */
    private ListView downloads(String courseId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoocCourseDetailActivity.class);
        i.putExtra("courseId", courseId);
        i.putExtra("orgId", "0");
        MoocCourseDetailActivity a = screens.open(MoocCourseDetailActivity.class, i);
        TextView price = a.findViewById(R.id.strPrice);
        // A non-empty price is the sign that the course detail has loaded, and the download button
        // is clicked only after that.
        Wait.until(() -> price.getText().length() > 0, 10000);
        a.findViewById(R.id.downLoadLayout).performClick();
        // Robolectric records started activities rather than launching them, so the intent is
        // captured and the download screen is built from it by hand. The courseId arrives as the
        // int 1 although the detail screen was given the string "1".
        Intent items = Wait.started(DownLoadItemActivity.class, 10000);
        assertEquals(1, items.getIntExtra("courseId", 0));
        return screens.open(DownLoadItemActivity.class, items).findViewById(R.id.ykListView);
    }

    /** Clicks a row and waits until its file is complete. */
    private static DownLoadCourseItemBean download(ListView list, int row) {
        // The row's bean is taken before the click, and the wait polls that same object until it
        // reports progress 100 with label "3", the pair that marks a finished download.
        DownLoadCourseItemBean item = (DownLoadCourseItemBean) list.getAdapter().getItem(row);
        shadowOf(list).performItemClick(row);
        Wait.until(() -> item.getProgress() == 100 && "3".equals(item.getLabel()), 10000);
        // A non-empty file shows that bytes were actually written, not just that the row was
        // flagged as done.
        assertTrue(new File(item.getFileSavePath()).length() > 0);
        return item;
    }

    private static void confirm() {
        // Only the most recent dialog is used, and it must still be showing, so an earlier
        // dismissed dialog cannot satisfy the check. makeSureText is the button that is clicked.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.makeSureText).performClick();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog or it has no message view, so Wait.until
        // can poll it before any dialog appears.
        TextView msg = d == null ? null : d.findViewById(R.id.msgText);
        return msg == null ? "" : msg.getText().toString();
    }

    private static List<DownLoadCourseItemBean> stored() throws DbException {
        List<DownLoadCourseItemBean> rows = DBConfig.db.selector(DownLoadCourseItemBean.class).findAll();
        // A null result from findAll is treated as no rows, so the tests can assert a size of 0.
        return rows == null ? new ArrayList<>() : rows;
    }

    @Test
    public void lessonsDownloadListAndPlayOffline() throws Exception {
        Session.logIn(1);
        wifi();
        ListView list = downloads("1");
        // The four rows are lesson files. Row 0 turns out to be video 101 and row 2 the handout
        // 103.
        assertEquals(4, list.getAdapter().getCount()); // 3 videos and the handout; the quiz is left out
        DownLoadCourseItemBean video = download(list, 0);
        assertEquals(101, video.getVideoId());
        DownLoadCourseItemBean pdf = download(list, 2);
        assertEquals(103, pdf.getVideoId());
        // One stored item per downloaded row. The course row itself is kept in a separate table.
        assertEquals(2, stored().size());

        // a finished row plays from its file
        shadowOf(list).performItemClick(0);
        // Clicking a finished row now starts the player with isDownLoad set and the saved file
        // path as url, instead of downloading again.
        Intent play = Wait.started(BBVideoActivity.class, 10000);
        assertTrue(play.getBooleanExtra("isDownLoad", false));
        assertEquals(video.getFileSavePath(), play.getStringExtra("url"));
        PlayerView player = screens.open(BBVideoActivity.class, play).findViewById(R.id.mIjkPlayer);
        // A positive duration shows that the player could open the local file.
        Wait.until(() -> player.getDuration() > 0, 10000);
        shadowOf(list).performItemClick(2);
        Intent read = Wait.started(PdfViewActivity.class, 10000);
        assertEquals(pdf.getFileSavePath(), read.getStringExtra("url"));

        // My downloads list the course and lead back to its lessons
        MeDownLoadActivity mine = screens.open(MeDownLoadActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeDownLoadActivity.class));
        ListView courses = mine.findViewById(R.id.ykListView);
        // The single downloaded course appears once in My downloads, and its click leads back to
        // the download list for course 1.
        assertEquals(1, courses.getAdapter().getCount());
        shadowOf(courses).performItemClick(0);
        Intent again = Wait.started(DownLoadItemActivity.class, 10000);
        assertEquals(1, again.getIntExtra("courseId", 0));
        ListView reopened = screens.open(DownLoadItemActivity.class, again).findViewById(R.id.ykListView);
        // The reopened list reads its progress back from the database, so a finished row still
        // shows 100.
        assertEquals(100, ((DownLoadCourseItemBean) reopened.getAdapter().getItem(0)).getProgress());
    }

    @Test
    public void deletingARowForgetsTheDownload() throws Exception {
        Session.logIn(1);
        wifi();
        ListView list = downloads("1");
        DownLoadCourseItemBean video = download(list, 0);
        // The long-click listener is called directly with row 0's view, because the shadow only
        // performs ordinary item clicks.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        assertEquals("是否确定删除缓存内容？", dialogText());
        confirm();
        assertEquals(0, stored().size());
        // Deleting both removes the stored row and resets the bean the list holds to progress 0.
        assertEquals(0, video.getProgress());
    }

    @Test
    public void mobileDataDownloadsOnlyWhenAllowed() throws Exception {
        Session.logIn(1);
        // Without wifi(), Robolectric's default active network is a mobile one, so the first click
        // is paused behind a dialog.
        ListView list = downloads("1");
        shadowOf(list).performItemClick(0);
        Wait.until(() -> "运营商网络下已为您暂停，如仍需下载可到【设置】开启".equals(dialogText()), 10000);
        confirm();
        // Confirming that dialog opens the settings screen instead of starting a download.
        assertTrue(Wait.started(GeneralActivity.class, 10000) != null);
        assertNull(DBConfig.db.selector(DownLoadCourseBean.class).findFirst()); // nothing queued
        assertEquals(0, ((DownLoadCourseItemBean) list.getAdapter().getItem(0)).getProgress());

        // allowed in the settings: asked once, then downloaded
        Config.settingBean.setOpenWifi(true);
        // A fresh download screen is opened, so the row bean read below belongs to the new list.
        ListView again = downloads("1");
        DownLoadCourseItemBean item = (DownLoadCourseItemBean) again.getAdapter().getItem(1);
        shadowOf(again).performItemClick(1);
        // With the setting on, the user is asked to confirm once, and the download of row 1 (video
        // 102) then runs to 100.
        Wait.until(() -> "当前为运营商网络，确认下载？".equals(dialogText()), 10000);
        confirm();
        Wait.until(() -> item.getProgress() == 100, 10000);
        assertEquals(102, item.getVideoId());
    }

    @Test
    public void clearingDownloadsEmptiesTheList() throws Exception {
        Session.logIn(1);
        wifi();
        download(downloads("1"), 2);
        CacheActivity cache = screens.open(CacheActivity.class, new Intent(RuntimeEnvironment.getApplication(), CacheActivity.class));
        TextView size = cache.findViewById(R.id.courseText);
        // Some cache size must be shown before clearing, or the later "0.00M" check would prove
        // nothing.
        assertFalse("无缓存".equals(size.getText().toString()));
        cache.findViewById(R.id.item2Layout).performClick();
        assertEquals("清除课程缓存?", dialogText());
        confirm();
        // The open screen updates its size text to 0.00M right away, while a newly opened cache
        // screen shows the no-cache text instead.
        assertEquals("0.00M", size.getText().toString());
        assertEquals(0, stored().size());
        ListView mine = screens.open(MeDownLoadActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeDownLoadActivity.class))
                .findViewById(R.id.ykListView);
        assertEquals(0, mine.getAdapter().getCount());
        assertEquals("无缓存", ((TextView) screens.open(CacheActivity.class, new Intent(RuntimeEnvironment.getApplication(), CacheActivity.class))
                .findViewById(R.id.courseText)).getText().toString());
    }

    /** A course downloaded by another account on this device. */
    private static void otherAccountsDownload() throws DbException {
        // Saves course 2 and one of its items under a phone value that the tests treat as another
        // account's. setParentId ties the item to that course.
        DownLoadCourseBean course = new DownLoadCourseBean();
        course.setCourseId(2);
        course.setPhone("13900000000");
        DBConfig.db.save(course);
        DownLoadCourseItemBean item = new DownLoadCourseItemBean();
        item.setParentId(2);
        item.setPhone("13900000000");
        item.setName("other");
        DBConfig.db.save(item);
    }

    @Test
    public void clearingKeepsOtherAccountsDownloads() throws Exception {
        Session.logIn(1);
        wifi();
        otherAccountsDownload();
        download(downloads("1"), 2);
        CacheActivity cache = screens.open(CacheActivity.class, new Intent(RuntimeEnvironment.getApplication(), CacheActivity.class));
        cache.findViewById(R.id.item2Layout).performClick();
        confirm();
        // After clearing, only the other account's item (parent 2) and its one course row remain.
        assertEquals(1, stored().size());
        assertEquals(2, stored().get(0).getParentId());
        assertEquals(1, DBConfig.db.selector(DownLoadCourseBean.class).findAll().size());
    }

    @Test
    public void deletingAllKeepsOtherAccountsDownloads() throws Exception {
        Session.logIn(1);
        wifi();
        otherAccountsDownload();
        download(downloads("1"), 2);
        DownLoadFileActivity a = screens.open(DownLoadFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), DownLoadFileActivity.class));
        // The finish view inside contentLayout is the delete-all control on the older download
        // screen.
        a.findViewById(R.id.contentLayout).findViewById(R.id.finish).performClick();
        confirm();
        assertEquals(1, stored().size());
        assertEquals(2, stored().get(0).getParentId());
        assertEquals(1, DBConfig.db.selector(DownLoadCourseBean.class).findAll().size());
    }

    @Test
    public void aDownloadShowsOnItsOwnRow() throws Exception {
        Session.logIn(1);
        wifi();
        ListView list = downloads("1");
        download(list, 1);
        // Downloading row 1 changes only that row's status: row 0 keeps its not-started label
        // while row 1 shows the size label.
        assertEquals("未开始:", ((TextView) list.getChildAt(0).findViewById(R.id.statuesText)).getText().toString());
        assertEquals("大小:", ((TextView) list.getChildAt(1).findViewById(R.id.statuesText)).getText().toString());
    }

    @Test
    public void legacyDownloadScreenListsDownloads() throws Exception {
        Session.logIn(1);
        wifi();
        download(downloads("1"), 2);
        DownLoadFileActivity a = screens.open(DownLoadFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), DownLoadFileActivity.class));
        // The older download screen lists the one downloaded handout.
        assertEquals(1, ((ListView) a.findViewById(R.id.ykListView)).getAdapter().getCount());
    }
}
