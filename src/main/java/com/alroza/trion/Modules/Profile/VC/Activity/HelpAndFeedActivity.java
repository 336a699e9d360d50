/*
 * Shows the help and feedback menu and routes each tapped row by view id. The three question rows
 * open CommonProblemActivity with a "type" extra of "login", "org" or "class". The service row
 * opens the dialer with a fixed number, the feedback row opens FeedBackActivity, and the back
 * image closes the screen.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alroza.trion.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HelpAndFeedActivity extends Activity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.login_question)
    AutoRelativeLayout loginQuestion;
    @BindView(R.id.org_question)
    AutoRelativeLayout orgQuestion;
    @BindView(R.id.class_question)
    AutoRelativeLayout classQuestion;
    @BindView(R.id.online_service)
    AutoRelativeLayout onlineService;
    @BindView(R.id.online_service_feed)
    AutoRelativeLayout onlineServiceFeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feed);
        // Binds the @BindView fields and the click handler. It must follow setContentView so that
        // the views exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backImage, R.id.login_question, R.id.org_question,
            R.id.online_service, R.id.online_service_feed,R.id.class_question})
    public void onViewClicked(View view) {
        // One Intent built up front serves the explicit-class cases; the dial case replaces it
        // with its own.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.login_question:
                intent.putExtra("type","login");
                intent.setClass(HelpAndFeedActivity.this, CommonProblemActivity.class);
                startActivity(intent);
                break;
            case R.id.org_question:
                intent.putExtra("type","org");
                intent.setClass(HelpAndFeedActivity.this, CommonProblemActivity.class);
                startActivity(intent);
                break;
            case R.id.class_question:
                intent.putExtra("type","class");
                intent.setClass(HelpAndFeedActivity.this, CommonProblemActivity.class);
                startActivity(intent);
                break;
            case R.id.online_service:
                // ACTION_DIAL only fills the dialer with the number, so no call permission is
                // needed and the user still places the call.
                intent=new Intent(Intent.ACTION_DIAL);
                Uri dialUri = Uri.parse("tel:" + "400-000-0000");
                intent.setData(dialUri);
                startActivity(intent);
                break;
            case R.id.online_service_feed:
                intent.setClass(HelpAndFeedActivity.this,FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }
}
