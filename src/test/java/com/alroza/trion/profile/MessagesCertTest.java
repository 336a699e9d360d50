/*
 * Robolectric tests that go from the Me tab into the message list, the certificate screens and a
 * hot-position page, checking both the views and the rows left in the Backend's store. Robolectric
 * only records the activities an app starts. So a test that begins on the Me tab captures the
 * Intent MainActivity fires, destroys MainActivity, then builds the target activity from that
 * Intent itself. Store reads and the seeding of extra rows take the store's lock. row() forces a
 * layout pass so RecyclerView rows exist before a test looks them up by position.
 */
package com.alroza.trion.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Course.Event.CertEvent;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FillRealInformActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.HotStationActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MyIdentificationActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.MyMessageListActivity;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.IdentificationExamActivity;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.testing.Backend;
import com.alroza.trion.testing.Screens;
import com.alroza.trion.testing.Session;
import com.alroza.trion.testing.Wait;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My messages, my micro-certificates, a certificate, and a hot job position. */
@RunWith(RobolectricTestRunner.class)
public class MessagesCertTest {
    @Rule
    public Backend backend = new Backend();

    /** The row of a laid-out RecyclerView at this adapter position. */
    static View row(RecyclerView rv, int position) {
        // Measures to a fixed 1080 by 5000 box with EXACTLY specs and lays out to match. Without a
        // layout pass no holders are bound and findViewHolderForAdapterPosition returns null. The
        // same happens for a position that falls outside the laid-out area, so .itemView then
        // throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Looks up the messages row with this id under the store's lock. The delete check compares the
     * result for a removed id with null.
     */
    static JsonObject message(int id) {
        Store store = Backend.server().store();
        synchronized (store) {
            return Store.find(store.table("messages"), "id", id);
        }
    }

    @Test
    public void messagesMarkReadFollowLinksAndDelete() {
        Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent open;
        try {
            View me = MeTabTest.fragment(main.get(), MeFragment.class).getView();
            TextView badge = me.findViewById(R.id.circle);
            // Waits until the message badge on the Me page shows 2 and is visible before opening
            // the list.
            Wait.until(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE, 10000);
            me.findViewById(R.id.myMessageLayout).performClick();
            // The Intent is kept here, and MainActivity is destroyed in finally before the list
            // activity is built from it.
            open = Wait.started(MyMessageListActivity.class, 10000);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<MyMessageListActivity> c = Robolectric.buildActivity(MyMessageListActivity.class, open).setup();
        try {
            RecyclerView rv = c.get().findViewById(R.id.recyclerView);
            // User 1 has four messages in the store, so the list must reach four rows.
            Wait.until(() -> rv.getAdapter().getItemCount() == 4, 10000);
            View first = row(rv, 0);
            // Clicking row 0 opens course 1, and afterwards message 1 is marked read in the store,
            // so row 0 holds message 1.
            assertEquals("您关注的课程电工基础入门更新了新的课时", ((TextView) first.findViewById(R.id.name)).getText().toString());
            first.findViewById(R.id.itemLayout).performClick();
            Intent course = Wait.started(MoocCourseDetailActivity.class, 10000);
            assertEquals("1", course.getStringExtra("courseId"));
            assertTrue(Out.bool(message(1), "read"));

            // Row 2 leads to PersonalTicketActivity and leaves the isFromMessage preference set to
            // true in SPUtils.
            row(rv, 2).findViewById(R.id.itemLayout).performClick();
            assertNotNull(Wait.started(PersonalTicketActivity.class, 10000));
            assertEquals(true, SPUtils.get("isFromMessage", false));

            // A long click asks for confirmation and SettingsTest.confirm accepts it. The list
            // then drops to 3 rows and message 4 is gone from the store, which shows that row 3
            // held message 4.
            row(rv, 3).findViewById(R.id.itemLayout).performLongClick();
            SettingsTest.confirm();
            Wait.until(() -> rv.getAdapter().getItemCount() == 3, 10000);
            assertEquals(null, message(4));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void messagesLoadTheirSecondPage() {
        // Seeds 20 copies of message 1 with ids 100 to 119, each operationTime one less than the
        // one before. With the 4 existing messages user 1 now has 24: the first page shows 20 and
        // the second page the remaining 4.
        Store store = Backend.server().store();
        synchronized (store) {
            for (int k = 0; k < 20; k++) {
                JsonObject m = Store.find(store.table("messages"), "id", 1).deepCopy();
                m.addProperty("id", 100 + k);
                m.addProperty("operationTime", 1600000000000L - k);
                store.table("messages").add(m);
            }
        }
        Session.logIn(1);
        // Built with an empty Intent rather than the one the Me tab would fire.
        ActivityController<MyMessageListActivity> c = Robolectric.buildActivity(MyMessageListActivity.class, new Intent()).setup();
        try {
            RecyclerView rv = c.get().findViewById(R.id.recyclerView);
            SmartRefreshLayout refresh = c.get().findViewById(R.id.refreshView);
            Wait.until(() -> rv.getAdapter().getItemCount() == 20, 10000);
            // After the first page, load-more is not marked finished, so another page can be
            // requested.
            assertFalse(refresh.isLoadmoreFinished());
            // Calls the refresh layout's private mLoadmoreListener, read through Screens.field,
            // directly instead of simulating a pull-up gesture.
            Screens.<OnLoadmoreListener>field(refresh, "mLoadmoreListener").onLoadmore(refresh);
            Wait.until(() -> rv.getAdapter().getItemCount() == 24, 10000);
            // The second page brings the count to 24, and the layout then marks load-more
            // finished.
            assertTrue(refresh.isLoadmoreFinished());
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void myCertificatesFilterAndOpenTheCertificate() {
        Session.logIn(1);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent open;
        try {
            MeTabTest.fragment(main.get(), MeFragment.class).getView().findViewById(R.id.personalCertificate).performClick();
            open = Wait.started(MyIdentificationActivity.class, 10000);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<MyIdentificationActivity> c = Robolectric.buildActivity(MyIdentificationActivity.class, open).setup();
        try {
            RecyclerView rv = c.get().findViewById(R.id.identification_recycler);
            // Waits until an adapter is set before any row is read.
            Wait.until(() -> rv.getAdapter() != null, 10000);
            // Row 1 of the outer list holds a nested list of projects, and row 0 a nested list of
            // certificates.
            RecyclerView projects = row(rv, 1).findViewById(R.id.itemIdentificationRecycler);
            assertEquals(2, projects.getAdapter().getItemCount());
            RecyclerView certs = row(rv, 0).findViewById(R.id.myCertificateRecycler);
            assertEquals(1, certs.getAdapter().getItemCount());

            // 已完成 in the status pop-up (CertPopAdapter posts this).
            CertEvent finished = new CertEvent();
            // Posting a CertEvent with key finish on YKBus keeps only the finished projects,
            // leaving 1 of the 2.
            finished.setKey("finish");
            YKBus.getInstance().post(finished);
            // row(rv, 1) is looked up again on every poll, so the check sees whatever holder is
            // bound after the filter rather than the earlier projects reference.
            Wait.until(() -> ((RecyclerView) row(rv, 1).findViewById(R.id.itemIdentificationRecycler)).getAdapter().getItemCount() == 1, 10000);

            View project = row(row(rv, 1).findViewById(R.id.itemIdentificationRecycler), 0);
            // its exams: project 1's two online exams, the latest first, each with its status badge
            project.findViewById(R.id.all_identification_exam).performClick();
            // The recorded Intent is built into a live IdentificationExamActivity here, because
            // Robolectric only records it.
            ActivityController<IdentificationExamActivity> exams = Robolectric.buildActivity(IdentificationExamActivity.class,
                    Wait.started(IdentificationExamActivity.class, 10000)).setup();
            RecyclerView examRv = exams.get().findViewById(R.id.identification_exam_recycler);
            Wait.until(() -> examRv.getAdapter() != null, 10000);
            // Row 0 of the exam list holds the nested online-exam list, whose first two rows are
            // checked by name.
            RecyclerView online = row(examRv, 0).findViewById(R.id.examOnlineRecycler);
            assertEquals("电工基础单元考核", ((TextView) row(online, 0).findViewById(R.id.online_exam_name)).getText().toString());
            assertEquals("低压电工理论考试", ((TextView) row(online, 1).findViewById(R.id.online_exam_name)).getText().toString());
            // The exam screen is destroyed before the test goes back to project, which belongs to
            // MyIdentificationActivity and is still live.
            exams.pause().stop().destroy();
            TextView button = project.findViewById(R.id.all_identification_certificate);
            // For user 1's finished project the button reads 查看证书 and opens the certificate detail
            // with id 1. In realNameIsAskedBeforeTheFirstCertificate the same button reads 申请证书
            // and opens the form instead.
            assertEquals("查看证书", button.getText().toString());
            button.performClick();
            Intent detail = Wait.started(CertificateDetailActivity.class, 10000);
            assertEquals("1", detail.getStringExtra("id"));
            ActivityController<CertificateDetailActivity> d = Robolectric.buildActivity(CertificateDetailActivity.class, detail).setup();
            TextView no = d.get().findViewById(R.id.certificate_no);
            // The certificate number appears after the detail has loaded, so the test waits for it
            // before reading the name and company fields.
            Wait.until(() -> "WRZ-2023-000128".equals(no.getText().toString()), 10000);
            assertEquals("王小明", ((TextView) d.get().findViewById(R.id.certificate_name)).getText().toString());
            assertEquals("国家电网、南方电网", ((TextView) d.get().findViewById(R.id.company_name)).getText().toString());
            d.pause().stop().destroy();
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void realNameIsAskedBeforeTheFirstCertificate() {
        Session.logIn(2);
        ActivityController<MainActivity> main = MeTabTest.openMe();
        Intent open;
        try {
            // Waits for the Me page to load Config.userInfoBean, because the real-name form later
            // fills its name from that profile.
            Wait.until(() -> Config.userInfoBean != null, 10000);
            MeTabTest.fragment(main.get(), MeFragment.class).getView().findViewById(R.id.personalCertificate).performClick();
            open = Wait.started(MyIdentificationActivity.class, 10000);
        } finally {
            main.pause().stop().destroy();
        }
        ActivityController<MyIdentificationActivity> c = Robolectric.buildActivity(MyIdentificationActivity.class, open).setup();
        Intent fill;
        try {
            RecyclerView rv = c.get().findViewById(R.id.identification_recycler);
            Wait.until(() -> rv.getAdapter() != null, 10000);
            View project = row(row(rv, 1).findViewById(R.id.itemIdentificationRecycler), 0);
            TextView button = project.findViewById(R.id.all_identification_certificate);
            // For user 2 the button reads 申请证书 and opens FillRealInformActivity with project id 2
            // instead of the certificate.
            assertEquals("申请证书", button.getText().toString());
            button.performClick();
            fill = Wait.started(FillRealInformActivity.class, 10000);
            assertEquals("2", fill.getStringExtra("id"));
        } finally {
            c.pause().stop().destroy();
        }
        ActivityController<FillRealInformActivity> f = Robolectric.buildActivity(FillRealInformActivity.class, fill).setup();
        try {
            // The name comes from the profile the Me page read; the ID-card number is still empty.
            assertEquals("李建国", ((EditText) f.get().findViewById(R.id.fillRealName)).getText().toString());
            EditText card = f.get().findViewById(R.id.fillRealIdCard);
            // With the ID-card field empty, submit only raises a toast.
            f.get().findViewById(R.id.fillRealSubmit).performClick();
            assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
            // Once a number is entered, submit stores realName and idCard in user 2's certUserInfo
            // row, opens the certificate detail for id 2 and finishes the form.
            card.setText("320101198001010011");
            f.get().findViewById(R.id.fillRealSubmit).performClick();
            Intent detail = Wait.started(CertificateDetailActivity.class, 10000);
            assertEquals("2", detail.getStringExtra("id"));
            assertTrue(f.get().isFinishing());
            Store store = Backend.server().store();
            synchronized (store) {
                JsonObject info = Store.find(store.table("certUserInfo"), "userId", 2);
                assertEquals("李建国", Out.str(info, "realName"));
                assertEquals("320101198001010011", Out.str(info, "idCard"));
            }
        } finally {
            f.pause().stop().destroy();
        }
    }

    @Test
    public void hotPositionShowsItsCompaniesAndCertifications() {
        // Built directly with id 1 in the extra instead of being reached through navigation.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HotStationActivity.class);
        i.putExtra("id", "1");
        ActivityController<HotStationActivity> c = Robolectric.buildActivity(HotStationActivity.class, i).setup();
        try {
            TextView name = c.get().findViewById(R.id.station_station);
            Wait.until(() -> "电工".equals(name.getText().toString()), 10000);
            // The companies are shown joined by a comma.
            assertEquals("国家电网,南方电网", ((TextView) c.get().findViewById(R.id.station_company)).getText().toString());
            assertEquals("6000-9000元/月", ((TextView) c.get().findViewById(R.id.station_salary)).getText().toString());
            RecyclerView projects = c.get().findViewById(R.id.hot_station_recycler);
            assertEquals(1, projects.getAdapter().getItemCount());
            // Only checks that the wei view is not GONE, so INVISIBLE would also pass.
            assertFalse(c.get().findViewById(R.id.wei).getVisibility() == View.GONE);
        } finally {
            c.pause().stop().destroy();
        }
    }
}
