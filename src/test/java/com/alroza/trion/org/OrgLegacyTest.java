/*
 * Drives the older organisation screens under Robolectric against the Backend rule. Each test logs
 * a user in and opens a screen with the extras its host would pass. It then checks the toasts,
 * dialogs and intents that follow. Every screen opened through the shared Screens instance is
 * closed after each test.
 */
package com.alroza.trion.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.AllOrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.PayResultActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.SearchOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.SearchResultOrgListActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older organisation screens nothing opens any more, as their hosts opened them. */
@RunWith(RobolectricTestRunner.class)
public class OrgLegacyTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own Backend; the second test
     * reads its request log through server().
     */
    @Rule
    public Backend backend = new Backend();

    private final Screens screens = new Screens();

    @After
    public void closeAll() {
        screens.closeAll();
    }

    @Test
    public void searchAnOrganisationByNameAndApply() {
        Session.logIn(1);
        SearchOrgActivity search = screens.open(SearchOrgActivity.class, new Intent());
        EditText key = search.findViewById(R.id.editText);
        // With the search field still empty, the click is refused with a toast asking for a name.
        search.findViewById(R.id.searchButton).performClick();
        assertEquals("请输入机构名称", ShadowToast.getTextOfLatestToast());
        key.setText("不存在的机构");
        search.findViewById(R.id.searchButton).performClick();
        // The no-match message comes in a dialog only after the search answers, so the wait checks
        // both that a dialog exists and that it holds msgText; the limit is 10000 ms.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.msgText) != null, 10000);
        assertEquals("未找到匹配机构，请核对您的输入是否正确。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgText)).getText().toString());

        key.setText("安全");
        search.findViewById(R.id.searchButton).performClick();
        // A matching key starts the result list with the key in the "key" extra, and that same
        // intent opens the list as its host would.
        Intent results = Wait.started(SearchResultOrgListActivity.class, 10000);
        assertEquals("安全", results.getStringExtra("key"));
        SearchResultOrgListActivity list = screens.open(SearchResultOrgListActivity.class, results);
        ListView rows = list.findViewById(R.id.listView);
        // Exactly one organisation matches the key, and tapping its row must start the apply form
        // for org "3".
        Wait.until(() -> rows.getAdapter().getCount() == 1, 10000);
        rows.getAdapter().getView(0, null, rows).performClick();
        assertEquals("3", Wait.started(ApplyOrgActivity.class, 10000).getStringExtra("orgId"));
    }

    @Test
    public void orgListsAndPayResultOpen() {
        Session.logIn(1);
        AllOrgListActivity all = screens.open(AllOrgListActivity.class, new Intent());
        RecyclerView orgs = all.findViewById(R.id.recyclerView);
        // Waits until the full list's adapter holds more than three organisations.
        Wait.until(() -> orgs.getAdapter().getItemCount() > 3, 10000);

        screens.open(OrgListActivity.class, new Intent().putExtra("orgId", "1").putExtra("name", "示例职业培训学校"));
        // OrgListActivity is checked only through the course-list request it sends, read from the
        // backend's request log.
        Wait.until(() -> backend.server().requests().contains("POST /private/course/list"), 10000);

        PayResultActivity result = screens.open(PayResultActivity.class, new Intent().putExtra("orderId", "7").putExtra("isCourse", true));
        // Tapping the order-detail text must pass on the orderId and isCourse extras the result
        // screen was opened with.
        result.findViewById(R.id.showOrderDetailText).performClick();
        Intent detail = Wait.started(PracticeOrderDetailActivity.class, 10000);
        assertEquals("7", detail.getStringExtra("orderId"));
        assertTrue(detail.hasExtra("isCourse"));
    }
}
