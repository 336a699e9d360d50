/*
 * Lists the certification exams of one project. onCreate binds the views, reads the "id" extra and
 * posts it, along with the access token, to NetConfig.CERTEXAM. Gson parses the response into
 * ExamBean, and both of its exam lists are handed to a new IdentificationExamAdapter for the
 * vertical RecyclerView.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.ExamBean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.IdentificationExamAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class IdentificationExamActivity extends Activity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.identification_exam_recycler)
    RecyclerView identificationExamRecycler;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_exam);
        ButterKnife.bind(this);
        // The layout manager is set up front so the adapter attached later in onResponse can lay
        // out its rows.
        identificationExamRecycler.setLayoutManager(new LinearLayoutManager(this));
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so the title below is set before any data arrives.
        getData();
        title.setText("认证考试");
    }

    @OnClick(R.id.back_button)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        // The project id and Config.TOKEN are sent as form parameters.
        OkHttpUtils.post().url(NetConfig.CERTEXAM).addParams("access_token", Config.TOKEN).addParams("projectId", id).build()
                .execute(new StringCallback() {
                    // On error the list stays empty and a short message is shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IdentificationExamActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Each response builds a fresh adapter from both parsed lists, replacing
                        // any earlier one.
                        ExamBean examBean = new Gson().fromJson(response,ExamBean.class);
                        identificationExamRecycler.setAdapter(new IdentificationExamAdapter(IdentificationExamActivity.this,examBean.getExamOnlineList(),examBean.getExamList()));
                    }
                });
    }
}
