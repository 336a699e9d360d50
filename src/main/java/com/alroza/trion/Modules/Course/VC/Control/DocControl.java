/*
 * Fetches one lesson by course and lesson id and renders its content as HTML in the binding's web
 * view. The constructor configures the web view before starting the request, so the page is laid
 * out with those settings. The reply arrives in LessonCallback. On success it wraps the lesson
 * text in a fixed page that limits images to the screen width; otherwise it shows a toast, as it
 * also does when the request fails.
 */
package com.alroza.trion.Modules.Course.VC.Control;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.alroza.trion.DocBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;

/**
 * Drives the text lesson screen (DocActivity): loads the lesson with the user's token and shows
 * its text in the web view. The title bar's back arrow goes through BaseControl.fininsh. The
 * attachment flag (accessory) is passed by the caller; this screen shows no attachment.
 */
public class DocControl extends BaseControl {
    private DocBinding binding;
    private int lessonId;
    private int courseId;

    public DocControl(Context context, DocBinding binding, int lessonId, int courseId, boolean accessory) {
        mContext = context;
        this.binding = binding;
        this.lessonId = lessonId;
        this.courseId = courseId;
        // JavaScript stays off, the wide viewport follows the page's viewport meta tag, and
        // single-column layout fits the content to the screen width.
        WebSettings settings = binding.content.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The request starts from the constructor, so creating the control is enough to load the
        // lesson.
        getData();
    }

    private void getData() {
        // The last two arguments are the device serial number from Config and a fixed platform
        // label.
        NetManage.getInstance(mContext).getLessonDetail(new LessonCallback(), Config.TOKEN, courseId, lessonId, Config.SERIALNUMBER, "Android");
    }

    private class LessonCallback implements BaseCallback<LessonDetailBean> {
        @Override
        public void onSuccess(LessonDetailBean result) {
            // A reply without a lesson counts as a failure even when success is true.
            if (result.isSuccess() && result.getLesson() != null) {
                String text = result.getLesson().getContent();
                String html = "<html><head>"
                        + "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                        + "<meta name='viewport' content='width=device-width'/>"
                        + "<style>img {max-width:100%; height:auto}</style>"
                        + "</head><body style='text-align: justify;'>"
                        + "<div style='font:normal 15px sans-serif;color:#333333;line-height:1.6;'>"
                        + (TextUtils.isEmpty(text) ? "" : text)
                        + "</div></body></html>";
                // With no base URL, only absolute image and link addresses in the lesson text can
                // load.
                binding.content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } else {
                Toast.makeText(mContext, "课节加载失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}
