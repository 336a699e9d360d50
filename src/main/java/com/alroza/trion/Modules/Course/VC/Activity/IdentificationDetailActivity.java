/*
 * Loads a certification project by the id passed in and fills the header, price, counts and
 * position row from the reply. It also builds the tabbed fragments once, each given the raw reply
 * JSON. onResume triggers getData on every visit, and its callback stores the parsed reply in
 * projectDetailBean. show, receiveCertificate and onViewClicked all read that field, and both
 * click handlers do nothing until the first good reply arrives. The join click sends a user
 * without a token to login, and otherwise opens the purchase screen with the project as JSON.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Course.VC.Fragment.IdentifacationProduceFragment;
import com.alroza.trion.Modules.Course.VC.Fragment.IdentificationExamFragment;
import com.alroza.trion.Modules.Course.VC.Fragment.IdentificationPlanFragment;
import com.alroza.trion.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FillRealInformActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.HotStationActivity;
import com.alroza.trion.R;
import com.alroza.trion.Utils.ChildViewPager;
import com.alroza.trion.Utils.ScrollBottomView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * Micro-certification detail: cover, name, organization, price, number of learners, what the
 * plan contains, the related positions, and three tabs (introduction, plan, exams) that get the
 * whole detail as JSON in "data". The join button buys the certification (BuyIdentificationActivity;
 * login first), and once the requirements are met the certificate can be received. Started with
 * the project id as the String extra "id".
 */
public class IdentificationDetailActivity extends AppCompatActivity {
    private static final String TAG = "IdentificationDetail";

    @BindView(R.id.identification_detail_price)
    TextView identificationDetailPrice;
    @BindView(R.id.identification_detail_pic)
    ImageView identificationDetailPic;
    @BindView(R.id.identification_detail_name)
    TextView identificationDetailName;
    @BindView(R.id.identification_detail_org)
    TextView identificationDetailOrg;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ChildViewPager vp;
    @BindView(R.id.scroll)
    ScrollBottomView scroll;
    @BindView(R.id.identification_detail_contain)
    TextView identificationDetailContain;
    @BindView(R.id.identification_detail_station)
    RecyclerView identificationDetailStation;
    @BindView(R.id.identification_detail_join)
    TextView identificationDetailJoin;
    @BindView(R.id.identification_detail_person)
    TextView identificationDetailPerson;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.back_nav)
    ImageView backNav;
    @BindView(R.id.receive_cert)
    TextView receiveCert;
    @BindView(R.id.show_view)
    View showView;

    /**
     * Project id from the launching intent. If the extra is missing, getData sends the text
     * "null", because the value is concatenated onto an empty string.
     */
    private String id;
    /**
     * Last accepted reply. It is null until the first one, and that null state is what marks the
     * first load in getData.
     */
    private ProjectDetailBean projectDetailBean;
    /**
     * Tab titles indexed in the same order as the fragments added in show; getPageTitle reads them
     * by position, so both must keep the same length.
     */
    private final String[] titles = new String[]{"认证介绍", "学习计划", "考试安排"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_detail);
        ButterKnife.bind(this);
        title.setText("微认证详情");
        id = getIntent().getStringExtra("id");
        // Horizontal layout so the related positions scroll as a single row.
        identificationDetailStation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Hidden at start; show sets its visibility again on every accepted reply.
        receiveCert.setVisibility(View.GONE);
        receiveCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveCertificate();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a finished purchase shows as joined.
        getData();
    }

    private void getData() {
        // Both parameters are built by concatenation, so a null id or token goes to the server as
        // the text "null".
        OkHttpUtils.post()
                .url(NetConfig.PROJECTDETAIL)
                .addParams("projectId", "" + id)
                .addParams("access_token", "" + Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network failure only shows a toast; the screen keeps whatever an
                        // earlier reply showed.
                        Toast.makeText(IdentificationDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e(TAG, response);
                        // A null bean is ignored silently. A reply that parsed but failed, or that
                        // lacks certProject, shows the server's errormsg instead.
                        ProjectDetailBean bean = new Gson().fromJson(response, ProjectDetailBean.class);
                        if (bean != null && bean.isSuccess() && bean.getCertProject() != null) {
                            // Captured before the field is overwritten. It is true only for the
                            // first accepted reply, so the tabs are created exactly once.
                            boolean first = projectDetailBean == null;
                            projectDetailBean = bean;
                            // The raw response string, not the parsed bean, is what the fragments
                            // receive.
                            show(response, first);
                        } else if (bean != null) {
                            Toast.makeText(IdentificationDetailActivity.this, bean.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void show(String data, boolean first) {
        ProjectDetailBean.CertProjectBean project = projectDetailBean.getCertProject();
        Glide.with(this).load(project.getCoverImageUrl()).asBitmap().placeholder(R.mipmap.fenlei_base_placeholder).into(identificationDetailPic);
        identificationDetailName.setText(project.getName());
        identificationDetailOrg.setText("认证机构：" + project.getOrgName());
        // The same isFree check also picks the join label below, so price text and button text
        // stay consistent.
        if (isFree(project.getPrice())) {
            identificationDetailPrice.setText("免费");
        } else {
            identificationDetailPrice.setText("¥" + project.getPrice());
        }
        identificationDetailPerson.setText(project.getJoinCount() + "人已加入");
        // Courses are the sum of the three course lists and exams the sum of the two exam lists.
        // For example, lists of 2, 1 and 0 courses and 1 and 1 exams give "3 courses, 2 exams".
        int courses = projectDetailBean.getCourseOnlineList().size() + projectDetailBean.getCourseList().size()
                + projectDetailBean.getCoursePracticeList().size();
        int exams = projectDetailBean.getExamOnlineList().size() + projectDetailBean.getExamList().size();
        identificationDetailContain.setText("包含" + courses + "门课程，" + exams + "场考试");
        // Each reload builds a new adapter that replaces the old row rather than updating it.
        identificationDetailStation.setAdapter(new StationAdapter(projectDetailBean.getPositionList()));

        // Once bought, the button is disabled. onViewClicked also returns early for a bought
        // project, so both paths block a second purchase.
        if (projectDetailBean.isHasBought()) {
            identificationDetailJoin.setText("已加入");
            identificationDetailJoin.setEnabled(false);
        } else {
            identificationDetailJoin.setText(isFree(project.getPrice()) ? "免费加入" : "立即加入");
            identificationDetailJoin.setEnabled(true);
        }
        // Only certStatus 1 shows the receive button; any other value hides it, including on a
        // reload.
        receiveCert.setVisibility(projectDetailBean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);

        // The tabs are built once; a reload keeps the tab the user is on.
        if (first) {
            // Every fragment gets the same full reply JSON in its arguments before the pager
            // attaches it. Because this runs only on the first load, later reloads do not refresh
            // the fragments' data.
            final List<Fragment> fragments = new ArrayList<>();
            fragments.add(new IdentifacationProduceFragment());
            fragments.add(new IdentificationPlanFragment());
            fragments.add(new IdentificationExamFragment());
            for (Fragment fragment : fragments) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                fragment.setArguments(bundle);
            }
            vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            // Keeping every page alive means switching tabs never destroys a fragment or its
            // loaded content.
            vp.setOffscreenPageLimit(fragments.size());
            // Tab labels come from getPageTitle, so this must follow setAdapter.
            tab.setupWithViewPager(vp);
        }
    }

    /**
     * The price is an amount as text ("0" when free).
     */
    private static boolean isFree(String price) {
        try {
            // A null price counts as free. signum ignores scale, so "0" and "0.00" are both free,
            // while "0.01" is not.
            return price == null || new BigDecimal(price).signum() == 0;
        } catch (NumberFormatException e) {
            // Non-numeric text counts as free only when it is exactly the free label, which is the
            // same word show writes.
            return "免费".equals(price);
        }
    }

    private void receiveCertificate() {
        // There is nothing to open before the first accepted reply.
        if (projectDetailBean == null) {
            return;
        }
        Intent intent;
        // A user without stored personal info is sent to the info form first. Both target screens
        // receive the project id as a String extra.
        if (projectDetailBean.isHasUserInfo()) {
            intent = new Intent(this, CertificateDetailActivity.class);
        } else {
            intent = new Intent(this, FillRealInformActivity.class);
        }
        intent.putExtra("id", "" + projectDetailBean.getCertProject().getId());
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_nav:
            case R.id.backLayout:
                finish();
                break;
            case R.id.identification_detail_join:
                // Ignores the click before any data has arrived and after the project is bought.
                if (projectDetailBean == null || projectDetailBean.isHasBought()) {
                    return;
                }
                // A null token is treated as logged out; the login screen is opened with the
                // boolean extra isFrom set.
                if (Config.TOKEN == null) {
                    Intent intent = new Intent(this, DefaultActivity.class);
                    intent.putExtra("isFrom", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, BuyIdentificationActivity.class);
                    // The purchase screen gets only the certProject part, serialised with Gson.
                    intent.putExtra("data", new Gson().toJson(projectDetailBean.getCertProject()));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The related positions as a row of names; a tap opens the position with its certifications.
     */
    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
        /**
         * Holds the reply's list directly; the adapter never changes it.
         */
        private final List<ProjectDetailBean.PositionListBean> list;

        StationAdapter(List<ProjectDetailBean.PositionListBean> list) {
            this.list = list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // 8dp converted to pixels by screen density, for example 16 px at density 2.0; the
            // vertical padding is half of that.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad / 2, pad, pad / 2);
            textView.setTextSize(13);
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            ((TextView) holder.itemView).setText(list.get(position).getName());
            // A new listener is set on every bind because holders are recycled. The captured final
            // position matches the item because the adapter's list is not changed after it is
            // built.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(IdentificationDetailActivity.this, HotStationActivity.class);
                    intent.putExtra("id", "" + list.get(position).getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
