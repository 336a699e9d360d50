/*
 * Robolectric test of the news list and a news item against the Backend rule's fake server. The
 * list loads seven items, and tapping the first starts the detail screen with the item as a JSON
 * string extra. The detail puts the article into a WebView and causes two stat events, which the
 * events helper reads from the statLogs table under the store's lock.
 */
package com.alroza.trion.masters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Modules.information.InformationDetailActivity;
import com.alroza.trion.Modules.information.InformationListActivity;
import com.alroza.trion.R;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Industry news, a news item. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void newsListOpensAnItemThatShowsItsArticle() {
        ActivityController<InformationListActivity> c = Robolectric.buildActivity(InformationListActivity.class, new Intent()).setup();
        try {
            RecyclerView list = c.get().findViewById(R.id.recyclerView);
            // Both conditions matter: the adapter count says the data has arrived, and the child
            // count says a row is laid out for getChildAt(0).
            Wait.until(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0, 10000);
            TextView name = list.getChildAt(0).findViewById(R.id.name);
            assertEquals("职业技能等级认定工作开始报名", name.getText().toString());
            list.getChildAt(0).findViewById(R.id.itemLayout).performClick();
            Intent item = Wait.started(InformationDetailActivity.class, 10000);
            // The item travels as a JSON string in the data extra and is parsed back here to check
            // its id.
            JsonObject data = new JsonParser().parse(item.getStringExtra("data")).getAsJsonObject();
            assertEquals(1, data.get("id").getAsInt());

            ActivityController<InformationDetailActivity> d = Robolectric.buildActivity(InformationDetailActivity.class, item).setup();
            try {
                WebView page = d.get().findViewById(R.id.content);
                // The shadow records the last loadDataWithBaseURL call, whose data is the article
                // HTML.
                String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
                assertTrue(html, html.contains("职业技能等级认定工作开始报名</h3>"));
                // Stat events are written asynchronously: a page view and a unique view, both for
                // item 1.
                Wait.until(() -> events().size() == 2, 10000);
                assertEquals("[appNewsPV 1, appNewsUV 1]", events().toString());
            } finally {
                d.pause().stop().destroy();
            }
        } finally {
            c.pause().stop().destroy();
        }
    }

    /**
     * Turns each statLogs row into event and targetId joined by a space, and sorts the list in
     * natural order so the comparison does not depend on the order the server stored them in.
     */
    static List<String> events() {
        List<String> out = new ArrayList<>();
        Store store = Backend.server().store();
        synchronized (store) {
            for (JsonObject e : Out.rows(store.table("statLogs"))) {
                out.add(e.get("event").getAsString() + " " + e.get("targetId").getAsString());
            }
        }
        out.sort(null);
        return out;
    }
}
