/*
 * Exercises screens and dialogs by building each one directly with Robolectric's
 * ActivityController or a bare host Activity, all against the backend rule. Each controller is
 * torn down with pause, stop and destroy, inside a finally block where a wait or assertion could
 * throw first. The tests cover wallet credits and daily tasks, a three-screen phone change, the
 * message screens, paying for a class from the credit balance, and an update dialog that downloads
 * an apk from the fake server's store. ProfileEditTest's sibling and user helpers are reused to
 * find neighbouring views and read user fields back from the server.
 */
package com.alroza.trion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Common.update.BaseDialog;
import com.alroza.trion.Common.update.DialogUpdate;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.VC.Activity.BindPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CheckPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MessageActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MyMessageDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SafeActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.WealthActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PayDialog;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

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

/** Screens nothing in the app opens any more, started as their hosts did. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTest {
    /**
     * Supplies the server whose requests, SMS codes, user rows and file store the tests read.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void walletShowsCreditsAndTodaysTasks() {
        Session.logIn(1);
        // LoginControl reports the daily login (action 11) after a login.
        NetManage.getInstance(RuntimeEnvironment.getApplication()).reportAction(null, "11");
        Wait.until(() -> Backend.server().requests().contains("POST /user/action/report"), 10000);
        // setup() takes the activity through create, start and resume; the finally block destroys
        // it even if a wait times out.
        ActivityController<WealthActivity> c = Robolectric.buildActivity(WealthActivity.class).setup();
        try {
            // the title bar shows the screen's title beside its two tabs
            View title = c.get().findViewById(R.id.titleLayout);
            // Screens.text joins texts with '|', so the title's text comes first.
            Wait.until(() -> Screens.text(title).startsWith("钱包|"), 10000);
            TextView credit = c.get().findViewById(R.id.creditText);
            Wait.until(() -> "120".equals(credit.getText().toString()), 10000);
            ListView list = c.get().findViewById(R.id.ykListView);
            // The adapter has six items; the exact measure specs make the ListView lay out rows,
            // and 5000 pixels is tall enough for all of them.
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6, 10000);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            // The row under the list header: 每日任务 with the credits earned today.
            TextView count = list.getChildAt(1).findViewById(R.id.countText);
            // The count shows 5 of 15 credits earned today, read after the daily-login report.
            Wait.until(() -> "(5/15能量点)".equals(count.getText().toString()), 10000);
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void oldSecurityScreensChangeThePhone() {
        Session.logIn(1);
        ActivityController<SafeActivity> safe = Robolectric.buildActivity(SafeActivity.class).setup();
        safe.get().findViewById(R.id.phoneLayout).performClick();
        // The phone row on the security screen starts the check screen; the security screen is
        // destroyed before the next step.
        Intent check = Wait.started(CheckPhoneActivity.class, 10000);
        safe.pause().stop().destroy();

        ActivityController<CheckPhoneActivity> c = Robolectric.buildActivity(CheckPhoneActivity.class, check).setup();
        ((EditText) c.get().findViewById(R.id.editText)).setText("13900000008");
        // The view at offset 1 from the phone field, per ProfileEditTest.sibling; its click brings
        // up a confirm dialog.
        ProfileEditTest.sibling(c.get().findViewById(R.id.editText), 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        // Confirming starts the bind screen with the new number in the phone extra.
        Intent bind = Wait.started(BindPhoneActivity.class, 10000);
        c.pause().stop().destroy();
        assertEquals("13900000008", bind.getStringExtra("phone"));

        ActivityController<BindPhoneActivity> b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup();
        ((EditText) b.get().findViewById(R.id.verifyCodeEditText)).setText(Backend.server().lastSmsCode("13900000008"));
        ProfileEditTest.sibling(b.get().findViewById(R.id.phoneText), 1).performClick();
        Wait.until(b.get()::isFinishing, 10000);
        b.pause().stop().destroy();
        // Binding updates both the server's user row and the in-memory Config.PHONE.
        assertEquals("13900000008", ProfileEditTest.user(1, "mobilephone"));
        assertEquals("13900000008", Config.PHONE);

        ActivityController<BindingPhoneActivity> p = Robolectric.buildActivity(BindingPhoneActivity.class).setup();
        p.get().findViewById(R.id.finish).performClick();
        // Empty input only toasts; a valid number finishes the screen with result code 86.
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        ((EditText) p.get().findViewById(R.id.inputEditText)).setText("13900000007");
        p.get().findViewById(R.id.finish).performClick();
        Wait.until(p.get()::isFinishing, 10000);
        assertEquals(86, shadowOf(p.get()).getResultCode());
        p.pause().stop().destroy();
        assertEquals("13900000007", ProfileEditTest.user(1, "mobilephone"));
    }

    @Test
    public void oldMessageScreensOpen() {
        // No login is set up for the message screens.
        ActivityController<MessageActivity> m = Robolectric.buildActivity(MessageActivity.class).setup();
        assertEquals("消息", ((TextView) m.get().findViewById(R.id.title)).getText().toString());
        m.pause().stop().destroy();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyMessageDetailActivity.class);
        // The detail takes its message as a JSON string in data, and its HTML content is loaded
        // into the WebView with loadDataWithBaseURL.
        i.putExtra("data", "{\"id\":1,\"title\":\"通知\",\"content\":\"<p>明天停课</p>\",\"updateTime\":1700000000000}");
        ActivityController<MyMessageDetailActivity> d = Robolectric.buildActivity(MyMessageDetailActivity.class, i).setup();
        assertTrue(shadowOf((android.webkit.WebView) d.get().findViewById(R.id.content)).getLastLoadDataWithBaseURL().data.contains("明天停课"));
        d.pause().stop().destroy();
    }

    @Test
    public void payDialogBuysAClassWithTheCreditBalance() {
        // User 2's balance is what the dialog pays from.
        Session.logIn(2);
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        try {
            // As CoursePracticeDetailControl opens it for a public class (orgId "0").
            PayDialog d = new PayDialog(host.get(), "3", "0", true);
            d.setTitle("焊工实训西区班");
            d.setPrice("600");
            d.show();
            TextView money = d.findViewById(R.id.payMoney);
            // payMoney shows the balance of 800 fetched from the server; paying the price of 600
            // leaves 200, the value checked below.
            Wait.until(() -> "800".equals(money.getText().toString()), 10000);
            d.findViewById(R.id.submitButton).performClick();
            Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertFalse(d.isShowing());
            assertEquals("200", ProfileEditTest.user(2, "credit"));

            // A second purchase of the same class is refused with its own toast, and the credit
            // stays 200.
            PayDialog again = new PayDialog(host.get(), "3", "0", true);
            again.show();
            again.findViewById(R.id.submitButton).performClick();
            Wait.until(() -> "您已报名该班级".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("200", ProfileEditTest.user(2, "credit"));
        } finally {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void oldUpdateDialogDownloadsTheApk() {
        Store store = Backend.server().store();
        String url;
        synchronized (store) {
            // putFile returns a URL the dialog downloads from; the body is five bytes, so a file
            // length of 5 marks the download as complete.
            url = store.putFile("app-old.apk", new byte[]{'P', 'K', 5, 6, 7});
        }
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        try {
            DialogUpdate d = new DialogUpdate(host.get(), false, url, false);
            d.show();
            d.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
            // The first commit opens a second dialog, a BaseDialog, and its commit starts the
            // download.
            Dialog mission = ShadowDialog.getLatestDialog();
            assertTrue(mission instanceof BaseDialog);
            mission.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
            // The download lands in the external cache under versionchecklib/update.apk.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "versionchecklib/update.apk");
            Wait.until(() -> apk.length() == 5, 10000);
            // The non-mandatory dialog closes on cancel.
            d.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
            assertFalse(d.isShowing());
            // a mandatory update is not closed by Back either
            DialogUpdate must = new DialogUpdate(host.get(), true, url, false);
            must.show();
            // The dialog built with true as its first argument stays showing after Back.
            must.onBackPressed();
            assertTrue(must.isShowing());
        } finally {
            host.pause().stop().destroy();
        }
    }
}
