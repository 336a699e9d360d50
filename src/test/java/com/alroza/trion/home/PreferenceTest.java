/*
 * Tests the interest picker. Categories load into a list whose rows hold chips, picks are capped
 * at six, and confirming writes the choice to the user record in the backend store and sets the
 * preference flag in SPUtils. interests() reads the stored value under the store's lock. The third
 * test skips the chips by posting a ChooseCategoryEvent on the default EventBus, then checks that
 * the server leaves the interests unchanged for an unknown id or for too many ids.
 */
package com.alroza.trion.home;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.ChooseCategoryEvent;
import com.alroza.trion.Shell.HomePage.VC.Activity.ChoosePreferenceActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Choosing the interest categories the feed recommends from; user 1 holds [1, 3]. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Typed to the one screen under test, so tearDown can reach the activity to unregister it.
     */
    private ActivityController<ChoosePreferenceActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // The screen registers on the default EventBus and never leaves it.
            if (EventBus.getDefault().isRegistered(controller.get())) {
                // Unregistering before destroy keeps a destroyed activity from getting events that
                // a later test posts on the shared default bus.
                EventBus.getDefault().unregister(controller.get());
            }
            controller.pause().stop().destroy();
        }
    }

    private ChoosePreferenceActivity open() {
        controller = Robolectric.buildActivity(ChoosePreferenceActivity.class).setup();
        return controller.get();
    }

    private static String interests(int userId) {
        Store store = Backend.server().store();
        synchronized (store) {
            // String.valueOf gives the stored JSON array as compact text such as [1,3], the form
            // every assertion compares against.
            return String.valueOf(Store.find(store.table("users"), "id", userId).get("interests"));
        }
    }

    /** The chip of a sub-category in row i of the category list. */
    private static TextView chip(ListView list, int row, int index) {
        // Rows exist as child views only once they are laid out, so the wait is on the child
        // count; a row's chips are the children of its choose_tag group, in order.
        Wait.until(() -> list.getChildCount() > row, 10000);
        return (TextView) ((ViewGroup) list.getChildAt(row).findViewById(R.id.choose_tag)).getChildAt(index);
    }

    @Test
    public void chosenInterestsAreStoredAndCappedAtSix() {
        Session.logIn(1);
        ChoosePreferenceActivity screen = open();
        ListView list = screen.findViewById(R.id.preference_list);
        Wait.until(() -> list.getAdapter() != null, 10000);
        assertEquals(3, list.getAdapter().getCount()); // 职业素养 has no online course
        chip(list, 0, 0).performClick(); // 低压电工 2
        chip(list, 0, 1).performClick(); // 高压电工 6
        chip(list, 1, 0).performClick(); // 手工电弧焊 7
        chip(list, 1, 1).performClick(); // 气体保护焊 8
        chip(list, 2, 0).performClick(); // a seventh is refused
        assertEquals("最多可以选择六个兴趣", ShadowToast.getTextOfLatestToast());
        // The counter reads 6: the two seeded interests plus the four accepted clicks; the refused
        // seventh click leaves it unchanged.
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_choose_no)).getText().toString());

        screen.findViewById(R.id.choose_ok).performClick();
        Wait.until(screen::isFinishing, 10000);
        // The stored list is the seeded [1,3] followed by the picks in click order: 2, 6, 7, 8.
        assertEquals("[1,3,2,6,7,8]", interests(1));
        // SPUtils.get falls back to false when no flag is stored, so true means the confirm stored
        // it.
        assertEquals(true, SPUtils.get("preference", false));
    }

    @Test
    public void confirmingWithNoCategoriesToChooseClosesTheScreen() {
        Session.logIn(1);
        Store store = Backend.server().store();
        synchronized (store) {
            JsonArray categories = store.table("categories");
            // Emptying the categories table in place, under the lock, leaves the screen no rows to
            // show; removing index 0 until the array is empty avoids changing it while iterating.
            while (categories.size() > 0) {
                categories.remove(0);
            }
        }
        ChoosePreferenceActivity screen = open();
        ListView list = screen.findViewById(R.id.preference_list);
        Wait.until(() -> list.getAdapter() != null, 10000);
        screen.findViewById(R.id.choose_ok).performClick();
        Wait.until(screen::isFinishing, 10000);
        // Confirming with nothing to pick still closes the screen and leaves the seeded interests
        // as they were.
        assertEquals("[1,3]", interests(1));
    }

    @Test
    public void serverRefusesUnknownOrTooManyCategories() {
        Session.logIn(1);
        ChoosePreferenceActivity screen = open();
        ListView list = screen.findViewById(R.id.preference_list);
        Wait.until(() -> list.getAdapter() != null, 10000);
        // The first set names id 99, which the store does not hold; the second holds seven ids,
        // one over the cap of six.
        for (String ids : new String[]{"2,99", "2,6,7,8,9,10,1"}) {
            ChooseCategoryEvent event = new ChooseCategoryEvent();
            event.setChooseId(ids);
            // The event sets the ids that the confirm click below sends, without any chip being
            // clicked.
            EventBus.getDefault().post(event);
            // The flag is cleared before each confirm so that the wait below sees this round's
            // answer, not the one from the previous round.
            SPUtils.put("preference", false);
            screen.findViewById(R.id.choose_ok).performClick();
            // The screen takes any answer as done (closes, sets the preference flag).
            Wait.until(() -> (Boolean) SPUtils.get("preference", false), 10000);
            // After either request the stored interests must still be the seeded [1,3].
            assertEquals("[1,3]", interests(1));
        }
    }
}
