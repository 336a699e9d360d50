/*
 * Scanner screen built on CaptureActivity. Each decoded string arrives in handleResult and is sent
 * to the QR-code Server, with this activity as the callback for the reply. A successful reply
 * shows a confirmation dialog: its positive button opens either the video player or the course
 * detail screen, then closes the scanner. A failed reply toasts the raw scanned text. resultQrc
 * holds that text between the request and the reply, and onFinished clears it.
 */
package com.alroza.trion.Common.QRCode;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.alroza.trion.Common.QRCode.Api.Server;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;

import io.github.xudaojie.qrcodelib.CaptureActivity;

public class QRCodeActivity extends CaptureActivity implements BaseCallback<BaseBean> {
    /**
     * The anonymous click listeners below use this as the context for their intents and toasts.
     */
    protected Activity mActivity = this;
    private String resultQrc;
    private AlertDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleResult(String resultString) {
        // Kept so that a failed reply can echo the scanned text in onSuccess.
        this.resultQrc = resultString;
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(mActivity, "亲太难啦，换个试试吧", Toast.LENGTH_SHORT).show();
            // An empty decode makes no request; the preview restarts so the user can try again.
            restartPreview();
        } else {
            // The preview restarts before the request is sent, without waiting for the reply.
            restartPreview();
            Server.getInstance(mActivity).qrcode(resultString, this);
        }

    }

    @Override
    public void onSuccess(final BaseBean result) {
        if (result.getSuccess()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The type "video" selects the playback dialog; every other type, including "course"
            // and unknown values, gets the course dialog.
            if (result.getType().equals("video")) {
                builder.setTitle("即将播放视频");
                // Joins the name, the size in MB and the duration formatted by TimeUtils, for
                // example "Intro \n 12MB·时长" followed by the formatted time.
                builder.setMessage(result.getName() + " \n " + result.getSize() + "MB·时长" + TimeUtils.getTimeFormat(result.getDuration()));
                builder.setPositiveButton("开始播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (result.getType().equals("video")) {
                            Intent intent = new Intent();
                            intent.putExtra("url", result.getUrl());
                            intent.putExtra("title", "");
                            intent.setClass(mActivity, BBVideoActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
            } else {
                builder.setTitle("即将查看课程");
                builder.setMessage(result.getName());
                builder.setPositiveButton("开始查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This button navigates only when the type is exactly "course"; for any
                        // other type the tap just dismisses the dialog.
                        if (result.getType().equals("course")) {


                            Intent intent = new Intent();
                            intent.putExtra("courseId", result.getId());
                            intent.putExtra("name", result.getName());
                            intent.putExtra("orgId", "0");
                            intent.setClass(mActivity, MoocCourseDetailActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
            // With no listener, Cancel only dismisses the dialog and leaves the scanner running.
            builder.setNegativeButton("取消", null);
            builder.create().show();


        } else {
            // A failed reply shows the scanned string itself, not a message from the server.
            Toast.makeText(mActivity, resultQrc, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network errors show nothing; the preview was already restarted in handleResult.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Clears the stored scan once the callback reports that the request has finished.
        resultQrc = null;
    }

    @Override
    protected void onResume() {
        // Any requested orientation other than landscape is forced to portrait before
        // super.onResume runs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }
}
