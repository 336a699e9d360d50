/*
 * Hosts an OrgFragment in the frame container below a title set to a fixed heading, and its one
 * click handler closes the screen.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Fragment.OrgFragment;

public class MoreOrgActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_org);
        ButterKnife.bind(this);
        getSupportFragmentManager().beginTransaction().add(R.id.frame,new OrgFragment()).commit();
        title.setText("精品机构");
    }

    /**
     * Bound by a literal view id instead of an R constant. Tapping that view finishes the activity
     * and returns to the previous screen.
     */
    @OnClick(2131296397)
    public void onViewClicked() {
        finish();
    }
}
