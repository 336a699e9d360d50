/*
 * Robolectric tests of the Me tab in MainActivity. Each test starts the activity through openMe,
 * finds a fragment of the tab with fragment(), and checks what the tab shows and which activity a
 * tap starts. Session.logIn chooses the account before the activity is built, so it has to come
 * before openMe; leaving it out gives the logged-out page. Every test destroys its controller in
 * finally so the next test starts from a fresh activity.
 */
package com.alroza.trion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.AboutActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.UserInfoActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeNoLoginFragment;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Sets the toMe extra so MainActivity opens on the Me tab, then runs setup (create, start,
     * resume). MessagesCertTest reuses this to reach the same tab.
     */
    static ActivityController<MainActivity> openMe() {
        Intent i = new Intent();
        i.putExtra("toMe", true);
        return Robolectric.buildActivity(MainActivity.class, i).setup();
    }

    /**
     * Returns the first fragment of the activity that is an instance of cls. If none matches, the
     * test fails with an AssertionError naming the class instead of returning null.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : Screens.fragments(main)) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void loggedInShowsProfileAndOpensUserInfo() {
        // User 1's profile supplies the nickname that the name check below waits for.
        Session.logIn(1);
        ActivityController<MainActivity> c = openMe();
        try {
            MainActivity main = c.get();
            assertEquals(MainActivity.ME, main.getCurrentTab());
            View me = fragment(main, MeFragment.class).getView();
            TextView name = me.findViewById(R.id.userName);
            // The name appears only after the profile has loaded, so the test polls for it rather
            // than reading it right after setup.
            Wait.until(() -> "学员小王".equals(name.getText().toString()), 10000);
            assertTrue(me.isShown());
            // The click goes to the first child of the name's parent, the header row, not to the
            // name view itself.
            ViewGroup head = (ViewGroup) name.getParent();
            head.getChildAt(0).performClick();
            Intent info = Wait.started(UserInfoActivity.class, 10000);
            // The data extra carries the profile text, so the nickname must appear somewhere in
            // it.
            assertTrue(info.getStringExtra("data").contains("学员小王"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aMasterSeesTheBadgeAndOpensTheMasterPage() {
        // User 2's profile makes both the userHome entry and the logo badge visible, which user
        // 1's does not.
        Session.logIn(2);
        ActivityController<MainActivity> c = openMe();
        try {
            View me = fragment(c.get(), MeFragment.class).getView();
            View home = me.findViewById(R.id.userHome);
            Wait.until(() -> home.getVisibility() == View.VISIBLE, 10000);
            assertEquals(View.VISIBLE, me.findViewById(R.id.logo).getVisibility());
            home.performClick();
            Intent master = Wait.started(MasterHomePageActivity.class, 10000);
            // Both id and resourceId carry the logged-in user's id, 2.
            assertEquals("2", master.getStringExtra("id"));
            assertEquals("2", master.getStringExtra("resourceId"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void loggedOutShowsLoginPage() {
        // Without Session.logIn the tab shows MeNoLoginFragment, and MeFragment stays attached but
        // hidden, so fragment() finds both.
        ActivityController<MainActivity> c = openMe();
        try {
            MainActivity main = c.get();
            View noLogin = fragment(main, MeNoLoginFragment.class).getView();
            assertNotNull(noLogin);
            assertTrue(noLogin.isShown());
            assertTrue(!fragment(main, MeFragment.class).getView().isShown());
            noLogin.findViewById(R.id.doLoginLayout).performClick();
            // getBooleanExtra defaults to false here, so the check fails if the login screen is
            // started without isFrom set to true.
            assertTrue(Wait.started(DefaultActivity.class, 10000).getBooleanExtra("isFrom", false));
            noLogin.findViewById(R.id.aboutLayout).performClick();
            assertNotNull(Wait.started(AboutActivity.class, 10000));
        } finally {
            c.pause().stop().destroy();
        }
    }
}
