/*
 * Robolectric tests for UserInfoActivity and the edit screens its rows start. Each test logs in,
 * opens the profile screen with the JSON a real GET of the user-info URL returns, and clicks a
 * row. It then builds the started edit screen, submits a value, and checks both the store and the
 * profile screen after it resumes. openInfo fetches and launches the profile, clickRow returns the
 * Intent Robolectric recorded, submit drives an edit screen until it finishes, and back pauses and
 * resumes the profile so it reads it again. Session.logIn has to run before openInfo, which sends
 * its token.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingBirthdayActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingEmailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingNameActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.ChangeBindingPhoneActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CheckOldPasswordActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CityListActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FixNickNameActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.GenderActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingIdCardActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindingEducationActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SetNewPwdActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.SignatureActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.UserInfoActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** 个人信息 (UserInfoActivity) and the edit screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public Backend backend = new Backend();

    /** UserInfoActivity{data} as MeControl.doLogin opens it: the profile JSON of GET /mobile/userinfo. */
    static ActivityController<UserInfoActivity> openInfo() {
        String data;
        // Makes a real HTTP GET to NetConfig.userInfo with Config.TOKEN, so the Backend server
        // must be up and the session set. Scanner with the \\A delimiter returns the whole body as
        // one token.
        try (InputStream in = new URL(NetConfig.userInfo + "?access_token=" + Config.TOKEN).openStream()) {
            data = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any I/O failure fails the test, including an empty body, which makes next() throw.
            throw new AssertionError(e);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        // The body is passed unchanged as the data extra, the same extra MeTabTest checks on the
        // intent the Me page fires.
        i.putExtra("data", data);
        return Robolectric.buildActivity(UserInfoActivity.class, i).setup();
    }

    /**
     * Reads one field of the users row for this id as a string, under the store's lock.
     */
    static String user(int id, String field) {
        Store store = Backend.server().store();
        synchronized (store) {
            return Out.str(Store.find(store.table("users"), "id", id), field);
        }
    }

    /** Clicks the row that holds the text view textId (in these flat layouts: the view just before it). */
    static Intent clickRow(Activity info, int textId) {
        // Offset -1 picks the view just before the text view. getNextStartedActivity returns and
        // removes the next recorded Intent, so a row that starts nothing yields null.
        sibling(info.findViewById(textId), -1).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    /** The view offset places after v under the same parent. */
    static View sibling(View v, int offset) {
        ViewGroup parent = (ViewGroup) v.getParent();
        // There is no bounds check. An index outside the parent gives null from getChildAt, and
        // the caller's performClick then throws.
        return parent.getChildAt(parent.indexOfChild(v) + offset);
    }

    /** Types text into the edit screen the intent opens, taps 完成 and waits until it closes with its result. */
    static <T extends Activity> T submit(Class<T> cls, Intent intent, int editId, String text) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        T a = c.get();
        // A null text leaves the field as the screen filled it, so whatever the intent preset is
        // submitted.
        if (text != null) {
            ((EditText) a.findViewById(editId)).setText(text);
        }
        a.findViewById(R.id.finish).performClick();
        // Polling isFinishing covers a save that completes later. The instance is returned after
        // destroy so callers can still read its result through shadowOf.
        Wait.until(a::isFinishing, 10000);
        c.pause().stop().destroy();
        return a;
    }

    /** Goes back to 个人信息 after an edit: it reads the profile again. */
    static void back(ActivityController<UserInfoActivity> info, int textId, String expected) {
        // Pausing and resuming makes the screen read the profile again. The test then polls until
        // the view shows the expected text.
        info.pause().resume();
        TextView t = info.get().findViewById(textId);
        Wait.until(() -> expected.equals(t.getText().toString()), 10000);
    }

    @Test
    public void nicknameEditShowsOnReturnAndAfterFreshStart() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        try {
            assertEquals("学员小王", ((TextView) info.get().findViewById(R.id.userName)).getText().toString());
            Intent edit = clickRow(info.get(), R.id.userName);
            // The current nickname is handed to the editor in the nickName extra.
            assertEquals("学员小王", edit.getStringExtra("nickName"));
            Activity a = submit(FixNickNameActivity.class, edit, R.id.nickNameEdit, "焊工老张");
            // FixNickNameActivity finishes with result code 3 after a save, and the store then
            // holds the new nickname.
            assertEquals(3, shadowOf(a).getResultCode());
            assertEquals("焊工老张", user(1, "nickName"));
            back(info, R.id.userName, "焊工老张");
        } finally {
            info.pause().stop().destroy();
        }
        // A second openInfo fetches the profile again, so the new nickname has to come from the
        // backend rather than from in-memory state.
        ActivityController<UserInfoActivity> again = openInfo();
        try {
            assertEquals("焊工老张", ((TextView) again.get().findViewById(R.id.userName)).getText().toString());
        } finally {
            again.pause().stop().destroy();
        }
    }

    @Test
    public void genderIsStoredAsText() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        try {
            Intent edit = clickRow(info.get(), R.id.gender);
            // Gender travels as text, 男 or 女, both in the extra and in the users row.
            assertEquals("男", edit.getStringExtra("gender"));
            ActivityController<GenderActivity> g =
                    Robolectric.buildActivity(GenderActivity.class, edit).setup();
            // What tapping 女 does inside the group (the generated layout puts the buttons beside it).
            ((RadioGroup) g.get().findViewById(R.id.radioGroup)).check(R.id.girl);
            g.get().findViewById(R.id.finish).performClick();
            Wait.until(g.get()::isFinishing, 10000);
            // The result Intent carries the chosen gender back to the profile screen.
            assertEquals("女", shadowOf(g.get()).getResultIntent().getStringExtra("gender"));
            g.pause().stop().destroy();
            assertEquals("女", user(1, "gender"));
            back(info, R.id.gender, "女");
        } finally {
            info.pause().stop().destroy();
        }
    }

    @Test
    public void cityPickedFromTheList() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        try {
            Intent edit = clickRow(info.get(), R.id.cityName);
            ActivityController<CityListActivity> c =
                    Robolectric.buildActivity(CityListActivity.class, edit).setup();
            ListView list = c.get().findViewById(R.id.ykListView);
            // Waits for more than one entry, because position 0 on its own is only the header.
            Wait.until(() -> list.getAdapter().getCount() > 1, 10000);
            // Position 0 is the location header; 1 is the first city (北京).
            shadowOf(list).performItemClick(1);
            Wait.until(c.get()::isFinishing, 10000);
            // The city screen finishes with result code 6 once a city is chosen.
            assertEquals(6, shadowOf(c.get()).getResultCode());
            c.pause().stop().destroy();
            assertEquals("北京", user(1, "city"));
            back(info, R.id.cityName, "北京");
        } finally {
            info.pause().stop().destroy();
        }
    }

    @Test
    public void signatureSaved() {
        Session.logIn(1);
        // No row of this UserInfo layout opens it; UserInfoControl.setSignAture passes the sign.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class);
        // The current sign is read from the store and passed in. After the save the screen
        // finishes with result code 5.
        i.putExtra("sign", user(1, "sign"));
        Activity a = submit(SignatureActivity.class, i, R.id.inputEditText, "安全第一");
        assertEquals(5, shadowOf(a).getResultCode());
        assertEquals("安全第一", user(1, "sign"));
    }

    @Test
    public void realNameIdCardEducationAndEmailSaved() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        try {
            // All four binding screens share the editText id. Each value is checked on the profile
            // screen after returning, and name and education are also checked in the store.
            submit(BindingNameActivity.class, clickRow(info.get(), R.id.realName), R.id.editText, "王大明");
            back(info, R.id.realName, "王大明");
            submit(BindingIdCardActivity.class,
                    clickRow(info.get(), R.id.idCardText), R.id.editText, "310101199505010011");
            back(info, R.id.idCardText, "310101199505010011");
            submit(BindingEducationActivity.class,
                    clickRow(info.get(), R.id.educationText), R.id.editText, "硕士");
            back(info, R.id.educationText, "硕士");
            submit(BindingEmailActivity.class, clickRow(info.get(), R.id.emailText), R.id.editText, "wang@example.com");
            back(info, R.id.emailText, "wang@example.com");
            assertEquals("王大明", user(1, "name"));
            assertEquals("硕士", user(1, "education"));
        } finally {
            info.pause().stop().destroy();
        }
    }

    @Test
    public void birthdayPickedWithTheDatePicker() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        try {
            Intent edit = clickRow(info.get(), R.id.birthdayText);
            ActivityController<BindingBirthdayActivity> b = Robolectric.buildActivity(BindingBirthdayActivity.class, edit).setup();
            // Tapping the field opens a date-picker dialog, and confirming it unchanged fills in
            // 2018-01-01.
            b.get().findViewById(R.id.editText).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // The confirm button is located by its label in the dialog's view tree.
            findText(picker.getWindow().getDecorView(), "确定").performClick();
            assertEquals("2018-01-01", ((TextView) b.get().findViewById(R.id.editText)).getText().toString());
            b.get().findViewById(R.id.finish).performClick();
            Wait.until(b.get()::isFinishing, 10000);
            b.pause().stop().destroy();
            back(info, R.id.birthdayText, "2018-01-01");
        } finally {
            info.pause().stop().destroy();
        }
    }

    @Test
    public void emptyOrMalformedEntriesAreNotSent() {
        Session.logIn(1);
        // Built with an empty Intent: pressing finish with the name empty only raises a toast, and
        // the screen stays open.
        ActivityController<BindingNameActivity> n = Robolectric.buildActivity(BindingNameActivity.class, new Intent()).setup();
        n.get().findViewById(R.id.finish).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(n.get().isFinishing());
        n.pause().stop().destroy();
        ActivityController<BindingEmailActivity> e = Robolectric.buildActivity(BindingEmailActivity.class, new Intent()).setup();
        ((EditText) e.get().findViewById(R.id.editText)).setText("not-an-email");
        // A malformed email gets the same prompt as an empty one. Afterwards the store still holds
        // user 1's seeded name and email.
        e.get().findViewById(R.id.finish).performClick();
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        e.pause().stop().destroy();
        assertEquals("王小明", user(1, "name"));
        assertEquals("learner@example.com", user(1, "email"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        Intent check;
        try {
            // The row after the phone number: 修改密码.
            sibling(info.get().findViewById(R.id.phoneText), 1).performClick();
            // The change-password row starts CheckOldPasswordActivity, and the profile screen is
            // destroyed before that activity is built.
            check = Wait.started(CheckOldPasswordActivity.class, 10000);
        } finally {
            info.pause().stop().destroy();
        }
        ActivityController<CheckOldPasswordActivity> c = Robolectric.buildActivity(CheckOldPasswordActivity.class, check).setup();
        try {
            EditText old = c.get().findViewById(R.id.oldPwdEditText);
            // A wrong old password is rejected through a later toast, so the test waits for it,
            // and the screen stays open.
            old.setText("Wrong123");
            c.get().findViewById(R.id.nextText).performClick();
            Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertFalse(c.get().isFinishing());
            // The correct old password leads to SetNewPwdActivity and is passed on in the oldPwd
            // extra.
            old.setText("Passw0rd");
            c.get().findViewById(R.id.nextText).performClick();
            Intent set = Wait.started(SetNewPwdActivity.class, 10000);
            assertEquals("Passw0rd", set.getStringExtra("oldPwd"));
            ActivityController<SetNewPwdActivity> s = Robolectric.buildActivity(SetNewPwdActivity.class, set).setup();
            ((EditText) s.get().findViewById(R.id.editText1)).setText("NewPass1");
            ((EditText) s.get().findViewById(R.id.editText2)).setText("NewPass2");
            // The submit button is the view right after the second password field.
            View submit = sibling(s.get().findViewById(R.id.editText2), 1);
            submit.performClick();
            // The mismatch toast is checked without waiting, so it is raised at once on the
            // screen. Once the fields match, the save finishes the screen and the store holds the
            // new password.
            assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
            ((EditText) s.get().findViewById(R.id.editText2)).setText("NewPass1");
            submit.performClick();
            Wait.until(s.get()::isFinishing, 10000);
            s.pause().stop().destroy();
            assertEquals("NewPass1", user(1, "password"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void boundPhoneChangesWithTheSmsCode() {
        Session.logIn(1);
        ActivityController<UserInfoActivity> info = openInfo();
        // The phone row starts ChangeBindingPhoneActivity. The profile screen is destroyed right
        // away because nothing else reads it.
        Intent change = clickRow(info.get(), R.id.phoneText);
        info.pause().stop().destroy();
        assertEquals(ChangeBindingPhoneActivity.class.getName(), change.getComponent().getClassName());
        ActivityController<ChangeBindingPhoneActivity> c = Robolectric.buildActivity(ChangeBindingPhoneActivity.class, change).setup();
        try {
            ChangeBindingPhoneActivity a = c.get();
            ((EditText) a.findViewById(R.id.editText)).setText("13900000009");
            a.findViewById(R.id.getVerifyCode).performClick();
            // Asking for a code makes the backend record one for this number, and the test waits
            // until it exists.
            Wait.until(() -> Backend.server().lastSmsCode("13900000009") != null, 10000);
            EditText code = a.findViewById(R.id.verifyCodeText);
            // Picks a code that cannot be the one sent: 111111 when the sent code is 000000,
            // otherwise 000000. The first submit must therefore fail.
            code.setText("000000".equals(Backend.server().lastSmsCode("13900000009")) ? "111111" : "000000");
            View submit = sibling(a.findViewById(R.id.getVerifyCode), 1);
            submit.performClick();
            Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
            // Submitting the recorded code succeeds, and both the store and Config.PHONE then hold
            // the new number.
            code.setText(Backend.server().lastSmsCode("13900000009"));
            submit.performClick();
            Wait.until(a::isFinishing, 10000);
            assertEquals("13900000009", user(1, "mobilephone"));
            assertEquals("13900000009", Config.PHONE);
        } finally {
            c.pause().stop().destroy();
        }
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text. Returns null if
     * nothing in the tree matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View f = findText(((ViewGroup) v).getChildAt(k), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
