/*
 * Robolectric tests for the Me page's settings and account screens: the settings toggles and
 * log-out, the update check, feedback, help, about, invite, general settings and account binding.
 * Most tests log a user in through Session, open a screen directly or through a Me-page row via
 * meRow, click its views, then check the shared state in Config, SPUtils or the Backend server's
 * Store. Confirmation dialogs are accepted by confirm. Every read or write of the Store is done
 * inside synchronized(store). Config fields are static and shared across tests; the one test that
 * changes the installed version name restores it in finally.
 */
package com.alroza.trion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.update.BaseDialog;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.VC.Activity.AboutActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindAccountActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CommonProblemActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FeedBackActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.GeneralActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.HelpAndFeedActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.InviteActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SettingActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeNoLoginFragment;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.alroza.trion.wxapi.WxPayEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yancy.gallerypick.config.GalleryPick;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Settings, log-out, update check, feedback, help, about, invite and account binding. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit applies this rule around every test, and Backend.server().store() is the data the
     * screens read and change.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Precondition: a dialog must already be showing, since only the latest dialog is searched for
     * the confirm view.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
    }

    /**
     * Clicks the given row on the logged-in Me fragment and returns the intent it started for
     * target, waiting up to ten seconds.
     */
    static Intent meRow(MainActivity main, int rowId, Class<?> target) {
        View me = MeTabTest.fragment(main, MeFragment.class).getView();
        me.findViewById(rowId).performClick();
        return Wait.started(target, 10000);
    }

    @Test
    public void settingsTogglesAndLogOut() {
        // The token is kept so the test can later check that the server dropped this session.
        String token = Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        ActivityController<SettingActivity> s = null;
        try {
            // The user info loads asynchronously, and the settings screen is opened only after
            // Config.userInfoBean is set.
            Wait.until(() -> Config.userInfoBean != null, 10000);
            s = Robolectric.buildActivity(SettingActivity.class, meRow(main.get(), R.id.otherLayout, SettingActivity.class)).setup();
            SettingActivity a = s.get();
            // The toggle click only shows a dialog, so the value stays false until confirm. After
            // that it is true and saved in settingCache under "setting".
            a.findViewById(R.id.toggleButton).performClick();
            assertFalse(Config.settingBean.isOpenWifi());
            confirm();
            assertTrue(Config.settingBean.isOpenWifi());
            assertTrue(Config.settingCache.getAsString("setting").contains("true"));
            // The preference toggle also needs confirmation, after which SPUtils holds preference
            // true.
            a.findViewById(R.id.preferenceButton).performClick();
            confirm();
            assertEquals(true, SPUtils.get("preference", false));

            assertEquals("退出登录", ((TextView) a.findViewById(R.id.logoutText)).getText().toString());
            // The log-out row asks for confirmation. Once confirmed, the screen finishes,
            // Config.TOKEN is cleared and the server no longer resolves the token.
            a.findViewById(R.id.logoutLayout).performClick();
            confirm();
            Wait.until(a::isFinishing, 10000);
            assertNull(Config.TOKEN);
            Store store = Backend.server().store();
            synchronized (store) {
                assertNull(store.userByToken(token));
            }
            // The Me page follows: the login page shows and the login screen opens.
            assertNotNull(Wait.started(DefaultActivity.class, 10000));
            // After log-out, the Me tab swaps its logged-in fragment for MeNoLoginFragment.
            assertTrue(MeTabTest.fragment(main.get(), MeNoLoginFragment.class).getView().isShown());
        } finally {
            // s stays null if the wait or the row click fails before the settings screen is built.
            if (s != null) {
                s.pause().stop().destroy();
            }
            main.pause().stop().destroy();
        }
    }

    @Test
    public void updateCheckOffersANewerVersion() {
        Session.logIn(1);
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
        try {
            // With no newer row in the versions table, the check only shows the up-to-date toast.
            s.get().findViewById(R.id.updateLayout).performClick();
            Wait.until(() -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);

            Store store = Backend.server().store();
            synchronized (store) {
                // The four stored bytes let the download be checked by file size, and the file
                // name matches the URL that addVersion builds for version 1.1.
                store.putFile("app-1.1.apk", new byte[]{'P', 'K', 3, 4});
                addVersion(store, "1.1");
            }
            s.get().findViewById(R.id.updateLayout).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog, 10000);
            Dialog d = ShadowDialog.getLatestDialog();
            // Committing the dialog starts the download into versionchecklib/update.apk under the
            // external cache dir, which is done once it reaches those 4 bytes.
            d.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "versionchecklib/update.apk");
            Wait.until(() -> apk.length() == 4, 10000);
        } finally {
            s.pause().stop().destroy();
        }
    }

    @Test
    public void updateCheckComparesVersionPartsAsNumbers() {
        Session.logIn(1);
        // The static version name is saved here and restored in finally, so later tests see the
        // real value.
        String installed = Config.VERSIONNAME;
        Config.VERSIONNAME = "1.9";
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
        try {
            Store store = Backend.server().store();
            synchronized (store) {
                // Compared as strings, "1.10" sorts below "1.9" because '1' < '9' at index 2.
                // Compared part by part as numbers, 10 > 9, so the update dialog must still
                // appear.
                addVersion(store, "1.10");
            }
            s.get().findViewById(R.id.updateLayout).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog, 10000);
            // Cancel dismisses the dialog, so no download of the never-stored 1.10 apk starts.
            ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        } finally {
            Config.VERSIONNAME = installed;
            s.pause().stop().destroy();
        }
    }

    @Test
    public void titleBarBackArrowClosesTheScreen() {
        Session.logIn(1);
        ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
        try {
            // the back arrow sits in the back button, so the button has the arrow's height
            View back = s.get().findViewById(R.id.backLayout);
            // Idling the looper lets layout run, so the back button has its measured height.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(back.getHeight() > 0);
            back.performClick();
            assertTrue(s.get().isFinishing());
        } finally {
            s.pause().stop().destroy();
        }
    }

    @Test
    public void feedbackWithAScreenshotIsStored() throws Exception {
        // Both permissions are granted before any screen opens, so the picture flow meets no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent open;
        try {
            // Feedback is reached from the logged-out Me page, so this test logs no one in.
            MeTabTest.fragment(main.get(), MeNoLoginFragment.class).getView().findViewById(R.id.feedBackLayout).performClick();
            open = Wait.started(FeedBackActivity.class, 10000);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<FeedBackActivity> c = Robolectric.buildActivity(FeedBackActivity.class, open).setup();
        try {
            FeedBackActivity a = c.get();
            // The submit view is the second sibling after numText, and the contact field is the
            // first. ProfileEditTest.sibling resolves both by position.
            View submit = ProfileEditTest.sibling(a.findViewById(R.id.numText), 2);
            // An empty submit is refused with a toast and sends nothing.
            submit.performClick();
            assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());

            ((EditText) a.findViewById(R.id.commentInputEditText)).setText("视频加载有点慢");
            ((EditText) ProfileEditTest.sibling(a.findViewById(R.id.numText), 1)).setText("13800000001");
            GridView grid = a.findViewById(R.id.gridView);
            // Clicking the first grid cell starts picking, which sets up the GalleryPick config
            // whose callback is called below.
            grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
            File shot = new File(a.getCacheDir(), "shot.png");
            // A small 40x30 PNG is written to the cache dir as the picked picture.
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // What the gallery hands back when one picture is picked.
            GalleryPick.getInstance().getGalleryConfig().getIHandlerCallBack().onSuccess(Collections.singletonList(shot.getPath()));
            // The grid grows from one cell to two once the picked picture is added.
            Wait.until(() -> grid.getAdapter().getCount() == 2, 10000);
            assertEquals("4", ((TextView) a.findViewById(R.id.numText)).getText().toString());
            // The second submit succeeds and the screen finishes. The stored row is then checked
            // in the Store.
            submit.performClick();
            Wait.until(a::isFinishing, 10000);
            Store store = Backend.server().store();
            synchronized (store) {
                JsonArray table = store.table("feedback");
                // The newest row of the feedback table is the one this submit added.
                JsonObject f = table.get(table.size() - 1).getAsJsonObject();
                assertEquals("视频加载有点慢", Out.str(f, "content"));
                assertEquals("13800000001", Out.str(f, "contact"));
                String key = f.getAsJsonArray("images").get(0).getAsString();
                // The image entry is a key into the Store's files, which shows that the picture
                // was uploaded and not only referenced.
                assertNotNull(store.file(key));
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void helpOpensTheFaqAndHotlineAndAboutOpensTheWebsite() {
        Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent help;
        try {
            help = meRow(main.get(), R.id.opinionLayout, HelpAndFeedActivity.class);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<HelpAndFeedActivity> h = Robolectric.buildActivity(HelpAndFeedActivity.class, help).setup();
        // The organization-question row opens the FAQ screen with type "org".
        h.get().findViewById(R.id.org_question).performClick();
        Intent faq = Wait.started(CommonProblemActivity.class, 10000);
        assertEquals("org", faq.getStringExtra("type"));
        h.get().findViewById(R.id.online_service).performClick();
        // The hotline uses ACTION_DIAL, which opens the dialer with the number filled in and needs
        // no call permission.
        Intent dial = shadowOf(h.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        h.pause().stop().destroy();

        ActivityController<CommonProblemActivity> p = Robolectric.buildActivity(CommonProblemActivity.class, faq).setup();
        assertEquals("机构问题", ((TextView) p.get().findViewById(R.id.problemTitle)).getText().toString());
        // The FAQ list is the first child of problemList; three entries are expected for type
        // "org".
        ListView list = (ListView) ((android.view.ViewGroup) p.get().findViewById(R.id.problemList)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        p.pause().stop().destroy();

        // AboutActivity is built without an intent; it shows the version text and opens the
        // website URL in the web view.
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        assertEquals("当前版本 V1.0", ((TextView) about.get().findViewById(R.id.verifyCodeText)).getText().toString());
        about.get().findViewById(R.id.websiteLayout).performClick();
        assertEquals("http://www.website.example", Wait.started(WebViewUrlActivity.class, 10000).getStringExtra("url"));
        about.pause().stop().destroy();
    }

    @Test
    public void inviteOpensFromTheMePage() {
        Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent invite;
        try {
            invite = meRow(main.get(), R.id.inviteFriendsLayout, InviteActivity.class);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<InviteActivity> c = Robolectric.buildActivity(InviteActivity.class, invite).setup();
        // The invite button opens the share panel (a stand-in).
        assertTrue(c.get().findViewById(R.id.inviteButton).performClick());
        c.pause().stop().destroy();
    }

    @Test
    public void generalTogglesMobileDataAndClearsTheCache() {
        // No login is needed for the general settings screen.
        ActivityController<GeneralActivity> c = Robolectric.buildActivity(GeneralActivity.class).setup();
        try {
            // A known cache entry is stored so that clearing the cache can be checked by its
            // removal.
            Config.appCache.put("k", "v");
            c.get().findViewById(R.id.toggleButton).performClick();
            // Cancelling the dialog leaves the mobile-data setting off; the next click is then
            // confirmed.
            ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
            assertFalse(Config.settingBean.isOpenWifi());
            c.get().findViewById(R.id.toggleButton).performClick();
            confirm();
            assertTrue(Config.settingBean.isOpenWifi());
            c.get().findViewById(R.id.clearCacheLayout).performClick();
            // Clearing resets the shown size to 0.00M and drops the stored entry.
            assertEquals("0.00M", ((TextView) c.get().findViewById(R.id.cacheText)).getText().toString());
            assertNull(Config.appCache.getAsString("k"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void accountBindingUnbindsWeiboAndBindsWechat() {
        // User 1 is seeded with a weibo binding before log-in, so the user info the app loads
        // already includes it.
        Store store = Backend.server().store();
        synchronized (store) {
            JsonObject u = Store.find(store.table("users"), "id", 1);
            u.addProperty("weibo", "wb-77");
            u.addProperty("weiboName", "小王微博");
            JsonObject oauth = new JsonObject();
            oauth.addProperty("weibo", "wb-77");
            u.add("oauth", oauth);
        }
        Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        ActivityController<BindAccountActivity> c = null;
        try {
            Wait.until(() -> Config.userInfoBean != null, 10000);
            ActivityController<SettingActivity> s = Robolectric.buildActivity(SettingActivity.class).setup();
            s.get().findViewById(R.id.accoutBindLayout).performClick();
            Intent bind = Wait.started(BindAccountActivity.class, 10000);
            s.pause().stop().destroy();
            c = Robolectric.buildActivity(BindAccountActivity.class, bind).setup();
            BindAccountActivity a = c.get();
            TextView weibo = a.findViewById(R.id.weboId);
            // The bound account's name appears after the "ID：" prefix.
            assertEquals("ID：小王微博", weibo.getText().toString());
            a.findViewById(R.id.weboButton).performClick();
            confirm();
            // Confirming the unbind clears the label and sets the user's weibo field on the server
            // to "".
            Wait.until(() -> weibo.getText().length() == 0, 10000);
            assertEquals("", user(1, "weibo"));

            // The QQ sign-in stand-in cancels.
            a.findViewById(R.id.qqButton).performClick();
            // The QQ sign-in is cancelled, and the screen reports that with a toast.
            Wait.until(() -> "取消授权".equals(ShadowToast.getTextOfLatestToast()), 10000);

            // WeChat's sign-in result comes over the bus (WXEntryActivity posts it).
            WxPayEvent wx = new WxPayEvent();
            // data is an empty JSON object and user holds the unionid and nickname. The screen is
            // expected to show the nickname and save the unionid as the user's wechat field.
            wx.setData("{}");
            wx.setUser("{\"unionid\":\"wx-union-1\",\"nickname\":\"阿王\"}");
            YKBus.getInstance().post(wx);
            TextView wechat = a.findViewById(R.id.weChatId);
            Wait.until(() -> "阿王".equals(wechat.getText().toString()), 10000);
            assertEquals("wx-union-1", user(1, "wechat"));
        } finally {
            // c stays null if anything fails before the binding screen is built.
            if (c != null) {
                c.pause().stop().destroy();
            }
            main.pause().stop().destroy();
        }
    }

    /**
     * Reads one field of the server's user row through ProfileEditTest.user.
     */
    static String user(int id, String field) {
        return ProfileEditTest.user(id, field);
    }

    /** A newer Android release row in the stand-in's versions table, its apk under files/. */
    private static void addVersion(Store store, String version) {
        // The id 2 and versionCode 2 are fixed, so each test adds at most one version row.
        JsonObject v = new JsonObject();
        v.addProperty("id", 2);
        v.addProperty("systemType", "android");
        v.addProperty("version", version);
        v.addProperty("versionCode", 2);
        // The URL points at files/app-<version>.apk under the store's base URL, the name that
        // putFile uses for 1.1. No file is stored for 1.10.
        v.addProperty("url", store.baseUrl() + "files/app-" + version + ".apk");
        v.addProperty("forceUpdate", false);
        store.table("versions").add(v);
    }
}
