/*
 * Shows an update prompt with a close image and an update button, and hands a download URL to the
 * AllenVersionChecker library when the update button is pressed. The constructor fixes two flags.
 * While isMust is set, the close button does nothing. isSplash makes closing start MainActivity
 * first. Together the two flags decide whether the dialog can be cancelled. onCreate must run
 * before any click, because it inflates the layout, looks up the views by id and registers this
 * dialog as their click listener.
 */
package com.alroza.trion.Common.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;

public class DialogUpdate extends Dialog implements View.OnClickListener {
    @BindView(R.id.versionchecklib_version_dialog_cancel)
    ImageView finish;
    @BindView(R.id.versionchecklib_version_dialog_commit)
    TextView updateTv;
    private TextView wait;
    private Boolean isMust;
    private Context context;
    private String url;
    private boolean isSplash;

    public DialogUpdate(@NonNull Context context, boolean isMust, String url , boolean isSplash) {
        // Theme 0 makes the dialog take the default dialog theme of the given context.
        super(context, 0);
        this.isMust = isMust;
        this.context = context;
        this.url = url;
        this.isSplash = isSplash;
        // Back and outside taps would skip the cancel button's rules, so only that button closes.
        setCancelable(!isMust && !isSplash);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        finish = (ImageView) findViewById(R.id.versionchecklib_version_dialog_cancel);
        updateTv = (TextView) findViewById(R.id.versionchecklib_version_dialog_commit);
        wait = (TextView) findViewById(R.id.wait_tv);
        // Color 0 is fully transparent, so the window's default background does not show around
        // the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initListener();
    }
    public void initListener() {
        finish.setOnClickListener(this);
        updateTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.versionchecklib_version_dialog_cancel:
              if (!isMust){
                  if(isSplash){
                      // From the splash flow, closing first moves on to MainActivity and then
                      // dismisses the dialog.
                      Intent intent = new Intent(getContext(),MainActivity.class);
                      context.startActivity(intent);
                  }
                  dismiss();
              }
                break;
            case R.id.versionchecklib_version_dialog_commit:
                // The builder starts from crateUIData, so the download target is the URL passed to
                // the constructor. The listener set next supplies the dialog that the library
                // displays.
                DownloadBuilder builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(crateUIData());
                builder.setCustomVersionDialogListener(createCustomDialogTwo());
                builder.excuteMission(context);
                break;
            default:
                break;
        }
    }
    private CustomVersionDialogListener createCustomDialogTwo() {
        // The library calls this with its own context and version bundle. The bundle is ignored,
        // and the result is a BaseDialog on the same dialog_update layout that closes on an
        // outside tap.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }
}
