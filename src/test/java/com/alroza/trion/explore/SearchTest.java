/*
 * Drives SearchActivity under Robolectric against the server of the Backend rule, checking search
 * from end to end. It covers the hot words in the default fragment's header, an empty keyword that
 * sends nothing, a keyword saved to history and counted in the server's searchWords table, and the
 * more-results fragment for organisations and courses. Each test builds the activity into the
 * shared controller field. tearDown winds that activity down and clears the static
 * Config.historyList, so history does not carry into the next test.
 */
package com.alroza.trion.explore;

import static com.alroza.trion.testing.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.HistoryHeaderBinding;
import com.alroza.trion.Modules.Explore.Event.SearchMoreEvent;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchCourseAdapter;
import com.alroza.trion.Modules.Explore.VC.Fragment.MoreSearchFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.SearchDefaultFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.SearchListFragment;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Stays null if a test fails before it builds the activity, which is why tearDown checks it.
     */
    private ActivityController<SearchActivity> c;

    @After
    public void tearDown() {
        if (c != null) {
            c.pause().stop().destroy();
        }
        // Config.historyList is static, so a keyword entered in one test would otherwise still be
        // listed in the next.
        Config.historyList.clear();
    }

    /**
     * Submits the way a user does, by sending ENTER to the edit text; only a key-down event is
     * dispatched.
     */
    private static void enter(SearchActivity a, String k) {
        a.binding.editText.setText(k);
        a.binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Counts only requests ending in /mobile/search, so calls the screen makes to other paths
     * while it sets up leave the count unchanged.
     */
    private int searches() {
        int n = 0;
        for (String r : Backend.server().requests()) {
            n += r.endsWith("/mobile/search") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void hotWordsResultsAndMoreOrganisations() {
        c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        SearchDefaultFragment def = field(a, "defaultFragment");
        HistoryHeaderBinding header = field(def, "headerBinding");
        // Hot words arrive asynchronously; the header is expected to end up with exactly 5 word
        // views.
        Wait.until(() -> header.flexBoxLayout.getChildCount() == 5, 10000);
        assertEquals("电工", ((TextView) header.flexBoxLayout.getChildAt(0).findViewById(R.id.text)).getText().toString());

        // An empty keyword sends nothing.
        enter(a, "");
        Wait.until(() -> true, 200);
        assertEquals(0, searches());

        enter(a, "电");
        SearchListFragment list = field(a, "mSearchListFragment");
        // The history cache and the server-side counter are checked only after the list fragment
        // has an adapter for the results.
        Wait.until(() -> field(list, "adapter") != null, 10000);
        assertTrue(ACache.get(RuntimeEnvironment.getApplication()).getAsString("history").contains("电"));
        Store store = Backend.server().store();
        // Store reads and edits in these tests are all made while holding the store's own lock.
        synchronized (store) {
            assertEquals(1, Store.find(store.table("searchWords"), "word", "电").get("count").getAsInt());
        }

        // 更多机构 opens the organisations page of the keyword.
        RecyclerView sections = field(field(list, "binding"), "recyclerView");
        Wait.until(() -> sections.getChildCount() > 0, 10000);
        // Position 2 of the results is expected to be the organisations section; scrolling there
        // first gets its view holder laid out before it is looked up.
        sections.scrollToPosition(2);
        Wait.until(() -> sections.findViewHolderForAdapterPosition(2) != null, 10000);
        View orgs = sections.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("更多机构", ((TextView) orgs.findViewById(R.id.moreText)).getText().toString());
        orgs.findViewById(R.id.moreLayout).performClick();
        MoreSearchFragment more = field(a, "mMoreSearchFragment");
        Wait.until(() -> field(more, "adapter") != null, 10000);
        RecyclerView.Adapter<?> adapter = field(more, "adapter");
        // With the seeded data, the organisations page for this keyword holds 2 entries.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void moreOfAnotherTypeStartsAtItsFirstPage() {
        // Adds 20 copies of organisation 1 with ids 101 through 120 (120 - 101 + 1 = 20); deepCopy
        // keeps each copy apart from the original row, so setting its id leaves organisation 1
        // unchanged.
        Store store = Backend.server().store();
        synchronized (store) {
            JsonArray orgs = store.table("orgs");
            for (int id = 101; id <= 120; id++) {
                JsonObject o = Store.find(orgs, "id", 1).deepCopy();
                o.addProperty("id", id);
                orgs.add(o);
            }
        }
        c = Robolectric.buildActivity(SearchActivity.class).setup();
        // Events go straight onto YKBus instead of clicks through the results list.
        MoreSearchFragment more = field(c.get(), "mMoreSearchFragment");
        // The first page of 20 organisations has more after it.
        YKBus.getInstance().post(new SearchMoreEvent("电", "org"));
        Wait.until(() -> field(more, "adapter") != null, 10000);
        // The test passes only when the fragment's adapter has been replaced by a
        // SearchCourseAdapter, that is, when the mooc request rebuilds the list and does not add
        // to the organisation pages.
        YKBus.getInstance().post(new SearchMoreEvent("电", "mooc"));
        Wait.until(() -> field(more, "adapter") instanceof SearchCourseAdapter, 10000);
    }
}
