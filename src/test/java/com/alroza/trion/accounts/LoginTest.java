/*
 * Drives the real login screens under Robolectric against the Backend rule's server. A test opens
 * an activity through Screens, reaches its views through the activity's data binding, and clicks
 * them. It then waits with Wait for started intents, toasts or SMS codes, and checks Config and
 * the server's Store. Clicks that have no id are found by the binding's listener class. Every read
 * of the Store holds the store's lock, and user records are copied out before assertions read
 * them.
 */
package com.alroza.trion.accounts;

import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneActivity;
import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneThreeActivity;
import com.alroza.trion.DefaultActivityBinding;
import com.alroza.trion.ForgetPhoneBinding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.LoginBinding;
import com.alroza.trion.Modules.Profile.VC.Activity.ForgetPhoneActivity;
import com.alroza.trion.Modules.Teacher.VC.CourseQaActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Wait;
import com.alroza.trion.wxapi.WXEntryActivity;
import com.alroza.trion.wxapi.WxPayEvent;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import backend.Store;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login landing page, third-party, password and SMS login, reset and activation. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Supplies the server for each test and resets the session afterwards.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Remembers each opened activity so closeScreens can close them all.
     */
    private final Screens screens = new Screens();

    @Before
    public void grantSms() {
        // the login screens read incoming SMS codes once allowed to
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
    }

    @After
    public void closeScreens() {
        screens.closeAll();
        // what the login flows leave in Config besides the session Backend resets
        Config.userInfoBean = null;
        // Static Config fields outlive a test, so they are cleared by hand.
        Config.AVATAR = null;
        Config.USERNAME = null;
        Config.isRegister = null;
    }

    @Test
    public void landingPageLeadsToRegisterAndLogin() {
        DefaultActivityBinding b = binding(screens.open(DefaultActivity.class, new Intent().putExtra("isFrom", true)));
        b.createLayout.performClick();
        // Wait.started gives back the intent of a started activity of that class, or null if none
        // comes within 10 s.
        assertNotNull(Wait.started(RegisterPhoneActivity.class, 10000));
        b.loginLayout.performClick();
        // The login flag travels on from the landing page to LoginActivity.
        assertTrue(Wait.started(LoginActivity.class, 10000).getBooleanExtra("isFrom", false));

        // opened without a caller (logout, HTTP 401): closing it goes home
        DefaultActivity home = screens.open(DefaultActivity.class, new Intent());
        // The explicit type argument lets the field be read straight from the call.
        LoginTest.<DefaultActivityBinding>binding(home).cancelLayout.performClick();
        assertNotNull(Wait.started(MainActivity.class, 10000));
        assertTrue(home.isFinishing());
    }

    @Test
    public void thirdPartySignIn() {
        DefaultActivity page = screens.open(DefaultActivity.class, new Intent());
        // no Weibo app (sign-in stand-in): the authorisation comes back cancelled
        LoginTest.<DefaultActivityBinding>binding(page).weibo.performClick();
        waitToast("取消授权");
        WXEntryActivity wx = screens.open(WXEntryActivity.class, new Intent());
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Calls the SDK callback directly with a cancelled sign-in; a toast and finish are
        // expected.
        wx.onResp(cancelled);
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());

        // a WeChat account nobody has bound yet: bind a phone first
        YKBus.getInstance().post(weChatUser("wx-new"));
        Intent bind = Wait.started(RegisterPhoneThreeActivity.class, 10000);
        assertEquals("wechat", bind.getStringExtra("type"));
        assertEquals("wx-new", bind.getStringExtra("userId"));
        assertTrue(bind.getBooleanExtra("thrid", false));
        // Closes the first landing page, so only the one opened next is open for the bound
        // account.
        screens.close(page);

        // a WeChat account bound to user 1 logs straight in
        Store store = Backend.server().store();
        // The server reads the store on its own threads, so the change is made under its lock.
        synchronized (store) {
            JsonObject oauth = new JsonObject();
            oauth.addProperty("wechat", "wx-bound");
            oauth.addProperty("qq", "qq-bound");
            // User 1 gets both ids, which the WeChat step and the QQ step below use.
            Store.find(store.table("users"), "id", 1).add("oauth", oauth);
        }
        screens.open(DefaultActivity.class, new Intent());
        YKBus.getInstance().post(weChatUser("wx-bound"));
        assertNotNull(Wait.started(MainActivity.class, 10000));
        // userOf turns the saved token into its user id on the server.
        assertEquals(1, userOf(Config.TOKEN));
        // The phone number comes in after the login, so the test waits for it.
        Wait.until(() -> "13800000001".equals(Config.PHONE), 10000);

        // a QQ account bound to user 1, as ShareSDK reports it to the login screen: the login closes
        LoginActivity login = screens.open(LoginActivity.class, new Intent());
        QQ qq = new QQ();
        qq.getDb().put("token", "qq-token");
        qq.getDb().put("userID", "qq-bound");
        // Calls the ShareSDK callback directly with a QQ platform whose db holds the bound id.
        login.onComplete(qq, Platform.ACTION_USER_INFOR, new HashMap<>());
        assertNotNull(Wait.started(MainActivity.class, 10000));
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(a);
        b.accountEditText.setText("13800000001");
        click(a, LoginBinding.OnClickListenerImpl2.class); // 登录
        // An empty password is refused before any request, so the toast is there at once.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        b.passwordEdit.setText("wrong123");
        click(a, LoginBinding.OnClickListenerImpl2.class);
        // A wrong password needs the server's answer, so the test waits for the toast.
        waitToast("账号或密码错误，请重试");
        assertNull(Config.TOKEN);

        b.passwordEdit.setText("Passw0rd");
        click(a, LoginBinding.OnClickListenerImpl2.class);
        assertNotNull(Wait.started(MainActivity.class, 10000));
        assertEquals(1, userOf(Config.TOKEN));
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginReturnsToTheScreenThatAskedForIt() {
        // a screen that started the login directly and named itself in SP "from"
        SPUtils.put("from", "qa");
        LoginActivity a = screens.open(LoginActivity.class, new Intent());
        logIn(a, "13800000002", "Teach3r!");
        assertNotNull(Wait.started(CourseQaActivity.class, 10000));
        // The login clears the key once it has gone back.
        assertEquals("", SPUtils.get("from", ""));

        // from a login gate (isFrom): the login closes and the gate's screen is back on top
        Config.TOKEN = null;
        LoginActivity gated = screens.open(LoginActivity.class, new Intent().putExtra("isFrom", true));
        logIn(gated, "13800000001", "Passw0rd");
        Wait.until(() -> Config.TOKEN != null, 10000);
        // The server stamps lastLoginTime, which shows this login reached it.
        Wait.until(() -> user(1).has("lastLoginTime"), 10000);
        assertTrue(gated.isFinishing());
        // Nothing new was started, so the screen under the gate is on top again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity a = screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(a);
        // Impl1 switches the form to SMS mode, which shows messageLayout.
        click(a, LoginBinding.OnClickListenerImpl1.class); // 短信登录
        assertEquals(View.VISIBLE, b.messageLayout.getVisibility());
        b.accountEditText.setText("13800000002");
        b.getVerifyCode.performClick();
        // The code is read from the server's record of the SMS it sent to this number.
        String code = waitSms("13800000002");

        // wrong changes only the first digit, so the code keeps its length but never matches.
        b.verifyCodeText.setText(wrong(code));
        click(a, LoginBinding.OnClickListenerImpl2.class);
        waitToast("账号或验证码错误，请重试");
        assertNull(Config.TOKEN);

        b.verifyCodeText.setText(code);
        click(a, LoginBinding.OnClickListenerImpl2.class);
        assertNotNull(Wait.started(MainActivity.class, 10000));
        assertEquals(2, userOf(Config.TOKEN));
    }

    @Test
    public void inactiveAccountIsActivated() {
        LoginActivity a = screens.open(LoginActivity.class, new Intent());
        LoginBinding b = binding(a);
        click(a, LoginBinding.OnClickListenerImpl1.class);
        b.accountEditText.setText("13800000003");
        b.getVerifyCode.performClick();
        // User 3 is inactive, so asking for a code opens the activation screen with tag true
        // instead of sending one.
        Intent activate = Wait.started(ForgetPhoneActivity.class, 10000);
        assertTrue(activate.getBooleanExtra("tag", false));
        // No code was sent to the inactive number.
        assertNull(Backend.server().lastSmsCode("13800000003"));

        // Robolectric does not launch the started intent itself, so the screen is opened from it
        // here.
        ForgetPhoneActivity f = screens.open(ForgetPhoneActivity.class, activate);
        ForgetPhoneBinding fb = binding(f);
        // The activation screen takes the phone number from the login form.
        assertEquals("13800000003", fb.editText.getText().toString());
        fb.getVerifyCode.performClick();
        fb.verifyCodeText.setText(waitSms("13800000003"));
        click(f, ForgetPhoneBinding.OnClickListenerImpl1.class); // 下一步
        setNewPassword(f, "Fresh123");

        Intent main = Wait.started(MainActivity.class, 10000);
        assertTrue(main.getBooleanExtra("toMe", false));
        JsonObject u = user(3);
        assertTrue(u.get("active").getAsBoolean());
        // The server keeps the password it got from the reset form.
        assertEquals("Fresh123", u.get("password").getAsString());
        assertEquals(3, userOf(Config.TOKEN));
    }

    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity a = screens.open(LoginActivity.class, new Intent());
        click(a, LoginBinding.OnClickListenerImpl3.class); // 忘记密码
        // Opens the forget screen from the intent the login screen started.
        ForgetPhoneActivity f = screens.open(ForgetPhoneActivity.class, Wait.started(ForgetPhoneActivity.class, 10000));
        ForgetPhoneBinding fb = binding(f);
        fb.editText.setText("13800000001");
        fb.getVerifyCode.performClick();
        String code = waitSms("13800000001");
        fb.verifyCodeText.setText(wrong(code));
        click(f, ForgetPhoneBinding.OnClickListenerImpl1.class);
        waitToast("验证码错误");
        fb.verifyCodeText.setText(code);
        click(f, ForgetPhoneBinding.OnClickListenerImpl1.class);
        // The new-password form appears only after the server accepts the code.
        Wait.until(() -> f.findViewById(R.id.nextButton) != null, 10000);
        typePasswords(f, "NewPass1", "NewPass2");
        f.findViewById(R.id.nextButton).performClick();
        // Passwords that differ are refused on the spot, with no request.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        setNewPassword(f, "NewPass1");

        assertNotNull(Wait.started(MainActivity.class, 10000));
        assertEquals(1, userOf(Config.TOKEN));
        assertEquals("NewPass1", user(1).get("password").getAsString());
    }

    @Test
    public void unknownNumberIsOfferedRegistration() {
        ForgetPhoneActivity f = screens.open(ForgetPhoneActivity.class, new Intent());
        ForgetPhoneBinding fb = binding(f);
        fb.editText.setText("13900000009");
        fb.getVerifyCode.performClick();
        // An unknown number brings up a two-button dialog; makeSureText takes the user to
        // registration.
        dialog(PublicTwoDialog.class).findViewById(R.id.makeSureText).performClick(); // 立即注册
        assertNotNull(Wait.started(RegisterPhoneActivity.class, 10000));
        // No SMS goes to a number that has no account.
        assertNull(Backend.server().lastSmsCode("13900000009"));
    }

    // --- helpers ---

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The first child of the content view is the layout root, and getBinding gives back the
        // binding set on it. A wrong type argument fails with a ClassCastException where the
        // result is assigned.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the view whose click listener is the binding's listener of this class. */
    private static void click(Activity a, Class<?> listener) {
        // Searches the whole window depth first and clicks the first view whose listener is of
        // that class.
        View v = find(a.getWindow().getDecorView(), listener);
        assertNotNull("no view bound to " + listener.getSimpleName(), v);
        v.performClick();
    }

    private static View find(View v, Class<?> listener) {
        // Robolectric's shadow exposes the listener, which a plain View does not.
        if (listener.isInstance(shadowOf(v).getOnClickListener())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void logIn(LoginActivity a, String phone, String password) {
        LoginBinding b = binding(a);
        b.accountEditText.setText(phone);
        b.passwordEdit.setText(password);
        click(a, LoginBinding.OnClickListenerImpl2.class);
    }

    /** The two password fields of SetNewPasswordFragment (new, repeated). */
    private static void typePasswords(Activity a, String first, String second) {
        // Relies on the form's order: the two EditTexts are the first two children of the button's
        // parent.
        ViewGroup form = (ViewGroup) a.findViewById(R.id.nextButton).getParent();
        ((EditText) form.getChildAt(0)).setText(first);
        ((EditText) form.getChildAt(1)).setText(second);
    }

    private static void setNewPassword(Activity a, String password) {
        // Waits for the form, which appears only after the server answers.
        Wait.until(() -> a.findViewById(R.id.nextButton) != null, 10000);
        typePasswords(a, password, password);
        a.findViewById(R.id.nextButton).performClick();
        // Confirming the notice after the reset leads on to MainActivity.
        dialog(PublicOneDialog.class).findViewById(R.id.makeSureText).performClick(); // 知道了
    }

    /** The showing dialog of this class (the network calls show a loading dialog as well). */
    private static Dialog dialog(Class<? extends Dialog> type) {
        // A one-slot array, because the lambda can only capture locals that never change.
        Dialog[] found = new Dialog[1];
        Wait.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dialogs of other classes, such as loading dialogs, are skipped; the last showing
                // one of this class is kept.
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    private static WxPayEvent weChatUser(String unionId) {
        // what WXEntryActivity posts after WeChat answered the sign-in
        WxPayEvent e = new WxPayEvent();
        // The same JSON shape that WXEntryActivity puts in the event.
        e.setData("{\"access_token\":\"wx-token\",\"openid\":\"wx-open\"}");
        e.setUser("{\"unionid\":\"" + unionId + "\",\"nickname\":\"微信用户\",\"headimgurl\":\"http://img.example/a.png\"}");
        return e;
    }

    private static String waitSms(String phone) {
        Wait.until(() -> Backend.server().lastSmsCode(phone) != null, 10000);
        return Backend.server().lastSmsCode(phone);
    }

    private static String wrong(String code) {
        // Example: 123456 becomes 223456 and 654321 becomes 154321, so the result always differs
        // in the first digit.
        return code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1);
    }

    private static void waitToast(String text) {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private static JsonObject user(int id) {
        Store store = Backend.server().store();
        synchronized (store) {
            // A deep copy, so assertions read a snapshot after the lock is released.
            return Store.find(store.table("users"), "id", id).deepCopy();
        }
    }

    private static int userOf(String token) {
        Store store = Backend.server().store();
        synchronized (store) {
            JsonObject u = store.userByToken(token);
            // An unknown token gives -1, so assertions on it fail instead of throwing.
            return u == null ? -1 : u.get("id").getAsInt();
        }
    }
}
