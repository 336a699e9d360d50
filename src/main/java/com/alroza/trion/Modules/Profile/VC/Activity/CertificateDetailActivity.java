/*
 * Shows the details of one certificate, fetched from the server. onCreate binds the views with
 * ButterKnife, reads the "id" extra, sets up a horizontal RecyclerView and then calls getData.
 * getData posts the token and the id, and on a response parses the JSON with Gson into
 * CertificateDetailBean. The bean's position list feeds IdentificationCertAdapter, its cert info
 * fills the text fields, and its companies string fills companyName. The back area closes the
 * screen.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Profile.Model.CertificateDetailBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.IdentificationCertAdapter;
import com.alroza.trion.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CertificateDetailActivity extends Activity {
    private static final String TAG = "CertificateDetail";
    @BindView(R.id.identification_detail_station)
    RecyclerView identificationDetailStation;
    /**
     * Project id from the intent, sent as the projectId parameter; it is null if the extra is
     * missing.
     */
    private String id;
    @BindView(R.id.certificate_name)
    TextView certificateName;
    @BindView(R.id.certificate_project)
    TextView certificateProject;
    @BindView(R.id.certificate_date)
    TextView certificateDate;
    @BindView(R.id.certificate_no)
    TextView certificateNo;
    @BindView(R.id.certificate_org)
    TextView certificateOrg;
    @BindView(R.id.company_name)
    TextView companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_detail);
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("id");
        // The list scrolls sideways, in normal item order.
        LinearLayoutManager hManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ((DefaultItemAnimator) (identificationDetailStation.getItemAnimator())).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, item updates redraw in place with
        // no cross-fade.
        identificationDetailStation.getItemAnimator().setChangeDuration(0);
        identificationDetailStation.setLayoutManager(hManager);
        getData();
    }
    private void getData() {
        // Posts to NetConfig.CERTDETAIL with Config.TOKEN as access_token, and all view updates
        // happen in the response callback.
        OkHttpUtils.post()
                .url(NetConfig.CERTDETAIL)
                .addParams("access_token", Config.TOKEN)
                .addParams("projectId",id)
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 Log.e(TAG, response);
                                 // Gson maps the response body onto the bean; a body that does not
                                 // parse throws here, and nothing below runs.
                                 CertificateDetailBean certificateDetailBean=new Gson().fromJson(response,CertificateDetailBean.class);
                                 // The same position list is handed straight to the adapter
                                 // together with this activity.
                                 identificationDetailStation.setAdapter(new IdentificationCertAdapter(certificateDetailBean.getCertProjectPositionList(),CertificateDetailActivity.this));
                                 String org="";
                                 if (certificateDetailBean.getCertProjectPositionList().size() == 1) {
                                     org = certificateDetailBean.getCertProjectPositionList().get(0).getCompany();
                                 } else {
                                     for (int i = 0; i < certificateDetailBean.getCertProjectPositionList().size(); i++) {
                                         if (i == 0) {
                                             org =org +certificateDetailBean.getCertProjectPositionList().get(i).getCompany()+ ",";
                                         } else if (i == certificateDetailBean.getCertProjectPositionList().size() - 1) {
                                             org =org +certificateDetailBean.getCertProjectPositionList().get(i).getCompany();
                                         } else {
                                             org =org +certificateDetailBean.getCertProjectPositionList().get(i).getCompany()+ ",";
                                         }
                                     }
                                 }

                                 // Each field falls back to an empty string when its value is
                                 // null; if certInfo itself is absent, these five views keep their
                                 // layout text.
                                 if (certificateDetailBean.getCertInfo()!=null) {
                                     certificateName.setText(certificateDetailBean.getCertInfo().getRealName()==null?"":certificateDetailBean.getCertInfo().getRealName());
                                     certificateProject.setText(certificateDetailBean.getCertInfo().getProjectName()==null?"":certificateDetailBean.getCertInfo().getProjectName());
                                     // getFormatTime is called twice on the same publish date,
                                     // once for the null test and once for the text shown.
                                     certificateDate.setText(TimeUtils.getFormatTime(certificateDetailBean.getCertInfo().getPubDate())==null?"":TimeUtils.getFormatTime(certificateDetailBean.getCertInfo().getPubDate()));
                                     certificateNo.setText(certificateDetailBean.getCertInfo().getCertCode()==null?"":certificateDetailBean.getCertInfo().getCertCode());
                                     certificateOrg.setText(certificateDetailBean.getCertInfo().getProjectOrgName()==null?"":certificateDetailBean.getCertInfo().getProjectOrgName());
                                 }
                                 // This is outside the certInfo check, so it is set whenever the
                                 // response parses, even when certInfo is null.
                                 companyName.setText(certificateDetailBean.getCompanies());
                             }

                         }
                );
    }

    /**
     * Only backLayout has an action, which closes the screen; every other id reaching here falls
     * to the default branch.
     */
    @OnClick({R.id.backLayout, R.id.companyLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                this.finish();
                break;
            default:
                break;
        }
    }
}
