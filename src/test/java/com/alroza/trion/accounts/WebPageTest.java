package com.alroza.trion.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrl66Activity;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Common.WebView.VC.Activity.WebViewUrl66Control;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.PaySpecCourseActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WebView66Binding;
import com.alroza.trion.WebViewBinding;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A web page with in-app link routing and sharing; the new-user gift page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * A JUnit rule, so the backend the screens and Session talk to is set up and torn down around
     * each test.
     */
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void webPageRoutesAppLinksAndShares() {
        // A promotion URL under the activity host, used later only to report a finished page load
        // so the share button has a shareable page.
        String page = NetConfig.activityURL + "promotion/1";
        WebViewBinding b = binding(screens.open(WebViewUrlActivity.class,
                new Intent().putExtra("url", "https://www.app.example/about").putExtra("title", "关于")));
        // The WebView shadow records the last URL loaded, so the test can see what the screen
        // loaded from its url extra.
        assertEquals("https://www.app.example/about", shadowOf(b.mWebView).getLastLoadedUrl());
        // The client is called directly with URLs below, which stands in for the page navigating.
        WebViewClient client = shadowOf(b.mWebView).getWebViewClient();

        // true means the client handled the link itself and started an activity, with the id
        // parameter passed as the courseId extra.
        assertTrue(client.shouldOverrideUrlLoading(b.mWebView, "edu://appLocation?page=course&id=7"));
        Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
        assertEquals("7", course.getStringExtra("courseId"));
        assertTrue(client.shouldOverrideUrlLoading(b.mWebView, "edu://appLocation?page=couponList"));
        assertNotNull(Wait.started(PersonalTicketActivity.class, 10000));

        // buying from the page needs a login first
        String order = NetConfig.activityURL + "h5/order/confirm?paramId=9";
        // Logged out, the order link opens the login screen with isFrom set and stores "h5" under
        // the "from" preference.
        assertTrue(client.shouldOverrideUrlLoading(b.mWebView, order));
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
        assertEquals("h5", SPUtils.get("from", ""));
        // logged in, the spec is fetched and its checkout opens
        Session.logIn(1);
        // After Session.logIn the same link fetches the spec and opens checkout; its data extra
        // carries the course name.
        assertTrue(client.shouldOverrideUrlLoading(b.mWebView, order));
        Intent pay = Wait.started(PaySpecCourseActivity.class, 10000);
        assertTrue(pay.getStringExtra("data").contains("电工上岗证备考套餐"));

        // a promotion page can be shared (no share app: the share panel reports a cancel)
        client.onPageFinished(b.mWebView, page);
        // With no share app available, the share panel reports a cancel, which the toast wait
        // checks.
        b.titleLayout.iconShare.performClick();
        Wait.until(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void giftPageAsksForLoginThenLoadsWithToken() {
        WebView66Binding b = binding(screens.open(WebViewUrl66Activity.class, new Intent()));
        // Opened logged out and without extras, the page URL carries no access_token.
        assertFalse(shadowOf(b.mWebView).getLastLoadedUrl().contains("access_token"));
        // the page's "claim" button calls the app's openLoginPage
        WebViewUrl66Control.AndroidtoJs js = (WebViewUrl66Control.AndroidtoJs) shadowOf(b.mWebView).getJavascriptInterface("test");
        // Calling the bridge method directly plays the role of the page's claim button.
        js.openLoginPage();
        assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));

        String token = Session.logIn(1);
        js.openLoginPage();
        // Worked example: with token "t" the expected URL is activityURL followed by
        // "pro/3?type=android&access_token=t&frame=webview".
        String withToken = NetConfig.activityURL + "pro/3?type=android&access_token=" + token + "&frame=webview";
        Wait.until(() -> withToken.equals(shadowOf(b.mWebView).getLastLoadedUrl()), 10000);
        WebViewClient client = shadowOf(b.mWebView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(b.mWebView, "edu://appLocation?page=couponList"));
        assertNotNull(Wait.started(PersonalTicketActivity.class, 10000));

        // opened again while logged in, the gift page is loaded with the token right away
        WebView66Binding again = binding(screens.open(WebViewUrl66Activity.class, new Intent()));
        // Holds only if Session.logIn left the same token in Config.TOKEN.
        assertTrue(shadowOf(again.mWebView).getLastLoadedUrl().contains("access_token=" + Config.TOKEN));
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The content view's first child is the inflated layout's root; the caller's variable
        // picks the binding type through the unchecked cast.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }
}
