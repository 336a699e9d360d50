/*
 * Drives the registration screens under Robolectric against the Backend test rule. The tests fill
 * their data-bound fields and click their buttons, then check the users the backend stored and
 * which user the session token in Config belongs to. The helpers poll with Wait for results that
 * arrive asynchronously: the picture captcha and SMS code the backend recorded, toasts and shown
 * dialogs. userByPhone and userOf read the backend store while holding its lock. Captchas are
 * keyed by Config.SERIALNUMBER, so a test that needs the captcha of a later screen calls
 * forgetCaptcha before opening it.
 */
package com.alroza.trion.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.CheckVerifyCodeBinding;
import com.alroza.trion.Common.ForgetPwd.VC.Activity.CheckPhoneActivity;
import com.alroza.trion.Common.ForgetPwd.VC.Activity.ForgetPasswordActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterCheckPhoneActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneThreeActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterVerifyCodeActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Profile.VC.Activity.SetNewPwdThreeActivity;
import com.alroza.trion.R;
import com.alroza.trion.RegisterPhoneBinding;
import com.alroza.trion.RegisterVerifyCodeActivityBinding;
import com.alroza.trion.RegisterPhoneThreeBinding;
import com.alroza.trion.SetPwdThreeBinding;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;

import backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Registering (phone, picture captcha, SMS code), binding a third-party account, legacy screens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * A JUnit rule, so the backend is set up and torn down around each test; the static helpers
     * reach it through Backend.server().
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Every screen a test opens goes through this helper, so closeScreens can shut them all after
     * the test.
     */
    private final Screens screens = new Screens();

    @Before
    public void grantSms() {
        // Granted to the Robolectric application before each test, so screens that check for
        // READ_SMS find it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
    }

    @After
    public void closeScreens() {
        screens.closeAll();
        // what the login flows leave in Config besides the session Backend resets
        Config.userInfoBean = null;
        Config.AVATAR = null;
        Config.USERNAME = null;
        Config.isRegister = null;
    }

    @Test
    public void registerWithPhoneCaptchaAndCode() {
        // binding returns the data binding of the content view's root; the binding type is
        // inferred from this assignment.
        RegisterPhoneBinding b = binding(screens.open(RegisterPhoneActivity.class, new Intent()));
        String captcha = waitCaptcha(); // the captcha image the screen loaded
        // This number already has an account in the backend, so the first send-code click ends
        // with the already-registered toast.
        b.editText.setText("13800000001");
        b.picCode.setText(captcha);
        b.getVerifyCode.performClick();
        waitToast("该手机号码已注册");

        b.editText.setText("13900000001");
        // A captcha that is surely wrong: if the real one is "0000" it types "1111", otherwise
        // "0000".
        b.picCode.setText(captcha.equals("0000") ? "1111" : "0000");
        b.getVerifyCode.performClick();
        waitToast("图形验证码错误");
        b.picCode.setText(captcha);
        b.getVerifyCode.performClick();
        // The correct captcha lets the code go out; waitSms polls until the backend has recorded a
        // code for this number and returns it.
        b.verifyCodeText.setText(waitSms("13900000001"));
        b.registerUserText.performClick();
        // Read at once instead of through waitToast, so the empty-password toast must already be
        // shown when the click returns.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        b.passwordOneEdit.setText("abc12345");
        b.registerUserText.performClick();
        // dialog waits up to 5 s for a showing PublicOneDialog; confirming it is what leads on to
        // MainActivity.
        dialog(PublicOneDialog.class).findViewById(R.id.makeSureText).performClick(); // 我知道了

        assertNotNull(Wait.started(MainActivity.class, 10000));
        JsonObject u = userByPhone("13900000001");
        assertEquals("abc12345", u.get("password").getAsString());
        // The token left in Config must map to the new user; userOf gives -1 when no user owns the
        // token, which fails this check.
        assertEquals(u.get("id").getAsInt(), userOf(Config.TOKEN));
    }

    @Test
    public void bindPhoneToThirdPartyAccount() {
        // an existing number: the SMS code logs in and binds the WeChat account to it
        Intent weChat = new Intent().putExtra("type", "wechat").putExtra("thrid", true).putExtra("userId", "wx-9")
                .putExtra("nickName", "微信用户").putExtra("avatar", "http://img.example/a.png");
        RegisterPhoneThreeBinding b = binding(screens.open(RegisterPhoneThreeActivity.class, weChat));
        b.editText.setText("13800000001");
        b.getVerifyCode.performClick();
        b.verifyCodeText.setText(waitSms("13800000001"));
        b.loginUserText.performClick();
        assertNotNull(Wait.started(MainActivity.class, 10000));
        // The existing number belongs to user 1, so signing in with its code must leave user 1's
        // token in Config.
        assertEquals(1, userOf(Config.TOKEN));
        assertEquals("wx-9", userByPhone("13800000001").getAsJsonObject("oauth").get("wechat").getAsString());

        // a new number: code, then a password, then the account is created with the WeChat id
        Config.TOKEN = null;
        // The same intent is reused with a new third-party id; the token was cleared just before,
        // so this run starts logged out.
        weChat.putExtra("userId", "wx-10");
        // Without this, waitCaptcha could return a captcha still stored under the same serial
        // number instead of the one this new screen loads.
        forgetCaptcha();
        RegisterPhoneThreeBinding nb = binding(screens.open(RegisterPhoneThreeActivity.class, weChat));
        nb.editText.setText("13900000010");
        nb.picCode.setText(waitCaptcha());
        nb.getVerifyCode.performClick();
        nb.verifyCodeText.setText(waitSms("13900000010"));
        nb.loginUserText.performClick();
        // Wait.started returns the intent that was started, so the extras can be checked and the
        // intent reused to open the screen below.
        Intent setPwd = Wait.started(SetNewPwdThreeActivity.class, 10000);
        assertEquals("13900000010", setPwd.getStringExtra("phone"));

        SetPwdThreeBinding pb = binding(screens.open(SetNewPwdThreeActivity.class, setPwd));
        pb.passwordOneEdit.setText("abc12345");
        // The two passwords differ only in the last digit, which is enough to get the mismatch
        // toast and keep the account uncreated.
        pb.passwordTwoEdit.setText("abc12346");
        pb.doSubmit.performClick();
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        pb.passwordTwoEdit.setText("abc12345");
        pb.doSubmit.performClick();
        dialog(PublicOneDialog.class).findViewById(R.id.makeSureText).performClick();

        JsonObject u = userByPhone("13900000010");
        assertEquals("wx-10", u.getAsJsonObject("oauth").get("wechat").getAsString());
        assertEquals(u.get("id").getAsInt(), userOf(Config.TOKEN));
    }

    @Test
    public void threeStepCodeScreenShowsAWrongCaptchaAndKeepsItsSendButton() {
        // Clears any stored captcha under this device serial, so waitCaptcha waits for the one
        // this screen loads.
        forgetCaptcha();
        RegisterVerifyCodeActivityBinding b = binding(screens.open(RegisterVerifyCodeActivity.class, new Intent().putExtra("phone", "13900000006")));
        String captcha = waitCaptcha();
        // The same trick as in the phone flow: whichever of "0000" and "1111" differs from the
        // real captcha.
        b.picCode.setText(captcha.equals("0000") ? "1111" : "0000");
        b.getVerifyCode.performClick();
        waitToast("图形验证码错误");
        b.picCode.setText(captcha);
        b.getVerifyCode.performClick();
        // Only after the correct captcha does the backend record an SMS code for the number.
        assertNotNull(waitSms("13900000006"));
    }

    @Test
    public void legacyScreensOpen() {
        // Three-step register; check phone, then code and new password
        assertFalse(screens.open(RegisterCheckPhoneActivity.class, new Intent()).isFinishing());
        // Opened with a phone number, this screen must not send an SMS on its own; the null check
        // after the reset flow confirms that.
        assertFalse(screens.open(RegisterVerifyCodeActivity.class, new Intent().putExtra("phone", "13900000005")).isFinishing());
        assertFalse(screens.open(RegisterActivity.class, new Intent()).isFinishing());
        assertFalse(screens.open(CheckPhoneActivity.class, new Intent()).isFinishing());
        // Given a phone extra, this screen sends the reset SMS while opening, which waitSms below
        // picks up.
        ForgetPasswordActivity f = screens.open(ForgetPasswordActivity.class, new Intent().putExtra("phone", "13800000001"));
        assertFalse(f.isFinishing());
        // its code step sends the reset SMS as it opens; the code and 下一步 lead to the new password
        String sms = waitSms("13800000001");
        assertNull(Backend.server().lastSmsCode("13900000005"));
        // findBinding finds the binding that owns the code field, so the code step's views can be
        // reached from it.
        CheckVerifyCodeBinding code = DataBindingUtil.findBinding(f.findViewById(R.id.verifyCodeEdit));
        code.verifyCodeEdit.setText(sms);
        ArrayList<View> next = new ArrayList<>();
        // The button is located by its visible text, because the test looks it up through the
        // binding root rather than by an id.
        code.getRoot().findViewsWithText(next, "下一步", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        // The new-password step is known to be shown once a view with the nextButton id exists.
        Wait.until(() -> f.findViewById(R.id.nextButton) != null, 10000);
        assertEquals("更改新密码", ((TextView) f.findViewById(R.id.nextButton)).getText().toString());
        // A static field on the activity, filled once the code check succeeds.
        assertNotNull(ForgetPasswordActivity.newToken);
    }

    // --- helpers ---

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The content view's first child is the inflated layout's root; the unchecked cast lets
        // the caller's variable pick the binding type, and a mismatch fails with
        // ClassCastException at the assignment.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Dialog dialog(Class<? extends Dialog> type) {
        // A one-slot array lets the lambda hand its result out.
        Dialog[] found = new Dialog[1];
        Wait.until(() -> {
            // The list is scanned on every poll; once a match is stored it stays, and a later
            // match in the same scan replaces it.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** The picture captcha the backend drew for this device (Config.SERIALNUMBER), once the screen loaded it. */
    private static String waitCaptcha() {
        // Polls for up to 10 s, then reads the value again to return it.
        Wait.until(() -> Backend.server().lastCaptcha(Config.SERIALNUMBER) != null, 10000);
        return Backend.server().lastCaptcha(Config.SERIALNUMBER);
    }

    /** Drops the captcha an earlier screen loaded, so that waitCaptcha sees the next screen's. */
    private static void forgetCaptcha() {
        Store store = Backend.server().store();
        synchronized (store) {
            // Captchas sit in the store's key-value map under "captcha:" plus the device serial
            // number.
            store.kv.remove("captcha:" + Config.SERIALNUMBER);
        }
    }

    private static String waitSms(String phone) {
        // Polls for up to 10 s, then reads the code again to return it; it is the most recent code
        // for that number.
        Wait.until(() -> Backend.server().lastSmsCode(phone) != null, 10000);
        return Backend.server().lastSmsCode(phone);
    }

    private static void waitToast(String text) {
        // Waits until the latest toast equals the text exactly.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private static JsonObject userByPhone(String phone) {
        Store store = Backend.server().store();
        synchronized (store) {
            // Looks a user up by the mobilephone column; the assertion names the phone when no row
            // matches.
            JsonObject u = Store.find(store.table("users"), "mobilephone", phone);
            assertNotNull("no user " + phone, u);
            // deepCopy lets callers read the row after the lock is released without touching the
            // store's live object.
            return u.deepCopy();
        }
    }

    private static int userOf(String token) {
        Store store = Backend.server().store();
        synchronized (store) {
            JsonObject u = store.userByToken(token);
            // -1 stands for no user with this token, so comparisons with a real id fail.
            return u == null ? -1 : u.get("id").getAsInt();
        }
    }
}
