/*
 * Shows a class timetable. onCreate binds the views, reads the "courseId" extra into classId and
 * starts the request at once. The response is parsed with Gson into ScheduleBean, and its
 * timetable list is handed to a ScheduleAdapter shown as a vertical list. Tapping the back layout
 * closes the screen.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.ScheduleBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.ScheduleAdapter;
import com.alroza.trion.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ScheduleActivity extends Activity {
    private static final String TAG = "ScheduleActivity";
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.schedule_recycler)
    RecyclerView scheduleRecycler;
    @BindView(R.id.title)
    TextView title;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    private String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Must follow setContentView so the @BindView fields and the @OnClick handler resolve
        // against the inflated layout; the title is used on the very next line.
        ButterKnife.bind(this);
        title.setText("查看课表");

        // The value arrives under the extra key "courseId" but is posted to the server as
        // "classId".
        classId = getIntent().getStringExtra("courseId");
        Log.e(TAG, classId);
        // Runs after classId is assigned, because the request reads the field when it is built.
        getData();

    }

    /**
     * Posts the class id with the access token. A failed request is logged and reported to the
     * user with a short message.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url(NetConfig.SCHEDULE)
                .addParams("classId", classId)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "load schedule failed", e);
                        Toast.makeText(ScheduleActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // Gson throws a JsonSyntaxException on malformed JSON, so a non-JSON body
                        // fails here before the list is touched.
                        ScheduleBean scheduleBean = new Gson().fromJson(response, ScheduleBean.class);
                        // The layout manager and adapter are only set once a response arrives, so
                        // the list stays empty until then and a failed request leaves it empty.
                        scheduleRecycler.setLayoutManager(new LinearLayoutManager(ScheduleActivity.this));
                        scheduleRecycler.setAdapter(new ScheduleAdapter(scheduleBean.getSimulationTimetableList(), ScheduleActivity.this));

                    }
                });
    }

    /**
     * Wired by ButterKnife.bind, so it only works after the bind call in onCreate.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        finish();
    }
}
