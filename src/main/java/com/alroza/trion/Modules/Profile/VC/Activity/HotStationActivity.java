/*
 * Shows the detail of one hot position, fetched by the "id" extra. onCreate binds views, starts
 * the POST and sets the header to its transparent state. A scroll listener then switches the
 * header to a white titled bar once the scroll passes the picture's height, and back again. The
 * response is parsed with Gson into HotStationBean and fills the name, duty, ability, company and
 * salary fields. It also hides the salary block when salary is empty and the project divider when
 * there are no projects, and hands the project list to HotStationAdapter.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Profile.Model.HotStationBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.HotStationAdapter;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//热门岗位界面
public class HotStationActivity extends Activity {

    private static final String TAG = "HotStationActivity";
    @BindView(R.id.station_station)
    TextView stationStation;
    @BindView(R.id.station_duty)
    TextView stationDuty;
    @BindView(R.id.station_ability)
    TextView stationAbility;
    @BindView(R.id.station_company)
    TextView stationCompany;
    @BindView(R.id.station_salary)
    TextView stationSalary;
    @BindView(R.id.hot_station_recycler)
    RecyclerView hotStationRecycler;
    @BindView(R.id.salary_layout)
    LinearLayout salaryLayout;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pic_layout)
    RelativeLayout picLayout;
    @BindView(R.id.observable)
    ObservableScrollView observable;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.back_nav)
    ImageView backNav;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.wei)
    TextView wei;
    /**
     * Position id from the intent, sent as the only request parameter; it is null if the caller
     * gave none.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_station);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so the header setup below still runs before any response
        // arrives.
        getData();
        title.setVisibility(View.GONE);
        titleLayout.setBackgroundResource(android.R.color.transparent);
        lineView.setVisibility(View.GONE);
        backImage.setVisibility(View.GONE);
        backNav.setVisibility(View.VISIBLE);
        observable.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The height is read on each scroll, so the threshold follows the picture's
                // laid-out size. With a 600 px picture, y=601 shows the white titled bar and back
                // image, while y=600 or less restores the transparent header with the navigation
                // back button.
                int heightOfpic = picLayout.getHeight();

                if (y > heightOfpic) {
                    title.setVisibility(View.VISIBLE);
                    title.setText("岗位详情");
                    titleLayout.setBackgroundResource(android.R.color.white);
                    backImage.setVisibility(View.VISIBLE);
                    backNav.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.GONE);
                    titleLayout.setBackgroundResource(android.R.color.transparent);
                    lineView.setVisibility(View.GONE);
                    backImage.setVisibility(View.GONE);
                    backNav.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取当前热门岗位的信息
    private void getData() {
        Log.e(TAG, "id:" + id);
        OkHttpUtils
                .post()
                .url(NetConfig.HOTSTATIONDETAIL)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Runs with the raw body; Gson maps it straight into HotStationBean.
                        Log.e(TAG, response);
                        HotStationBean hotStationBean = new Gson().fromJson(response, HotStationBean.class);
                        // Null text fields are shown as empty strings.
                        stationStation.setText(hotStationBean.getCertPosition().getName() == null ? "" : hotStationBean.getCertPosition().getName());
                        stationDuty.setText(hotStationBean.getCertPosition().getResponsibilities() == null ? "" : hotStationBean.getCertPosition().getResponsibilities());
                        stationAbility.setText(hotStationBean.getCertPosition().getAbility() == null ? "" : hotStationBean.getCertPosition().getAbility());
                        // A single company is shown as is; otherwise the names are joined with
                        // commas. Companies A, B, C give "A,B,C", and an empty list leaves the
                        // text empty.
                        if (hotStationBean.getCertPosition().getCompanyList().size() == 1) {
                            stationCompany.setText(hotStationBean.getCertPosition().getCompanyList().get(0).getName());
                        } else {
                            String org = "";
                            for (int i = 0; i < hotStationBean.getCertPosition().getCompanyList().size(); i++) {
                                if (i == 0) {
                                    org = hotStationBean.getCertPosition().getCompanyList().get(0).getName();
                                } else {
                                    org = org + "," + hotStationBean.getCertPosition().getCompanyList().get(i).getName();
                                }
                            }
                            stationCompany.setText(org);
                        }
                        stationSalary.setText(hotStationBean.getCertPosition().getSalary() == null ? "" : hotStationBean.getCertPosition().getSalary());
                        // TextUtils.isEmpty covers both null and "", hiding the salary row and
                        // text in either case.
                        if (TextUtils.isEmpty(hotStationBean.getCertPosition().getSalary())) {
                            salaryLayout.setVisibility(View.GONE);
                            stationSalary.setVisibility(View.GONE);
                        }

                        // With no projects the divider and its label are hidden, but the adapter
                        // still receives the list, null included.
                        if (hotStationBean.getProjectList() == null || hotStationBean.getProjectList().size() == 0) {
                            line.setVisibility(View.GONE);
                            wei.setVisibility(View.GONE);
                        }
                        //岗位
                        hotStationRecycler.setLayoutManager(new LinearLayoutManager(HotStationActivity.this));
                        hotStationRecycler.setAdapter(new HotStationAdapter(HotStationActivity.this, hotStationBean.getProjectList()));
                    }
                });
    }

    /**
     * Both back controls close the screen. backLayout has no field, only this click binding.
     */
    @OnClick({R.id.backLayout, R.id.back_nav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.back_nav:
                finish();
                break;
        }
    }
}
