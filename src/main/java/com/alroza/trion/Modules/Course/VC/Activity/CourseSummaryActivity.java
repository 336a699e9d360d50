/*
 * Shows a course's introduction. initView reads courseId and orgId from the intent, binds the
 * layout and requests the course detail by courseId. onSuccess binds the bean, rebuilds the image
 * list and hides each text section whose content is empty. Tapping an image opens
 * ZoomImageActivity at that image's position with the whole list of URLs.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alroza.trion.Common.WebView.VC.Activity.ZoomImageActivity;
import com.alroza.trion.CourseSummaryActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.ImageItemWidgetBinding;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;
import com.alroza.trion.R;

import java.util.ArrayList;

public class CourseSummaryActivity extends BaseActivity implements BaseCallback<CourseSummaryBean> {
    CourseSummaryActivityBinding binding;
    LayoutInflater inflater;
    String courseId;
    String orgId;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        courseId = getIntent().getStringExtra("courseId");
        orgId = getIntent().getStringExtra("orgId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_summary);
        binding.setTitle(new TitleBean("课程介绍"));
        BaseControl control = new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        };
        binding.setControl(control);
        Server.getInstance(this).getCourseDetail(courseId, this);
    }

    /**
     * Clears the container first, so a repeated response does not duplicate images. The divider is
     * hidden only on the last item, so with 3 URLs only index 2 loses it.
     */
    private void initImage(CourseSummaryBean bean){
        binding.imageLayout.removeAllViews();
        for (int i=0; i< bean.getImageSummaryList().size(); i++){
            String url = bean.getImageSummaryList().get(i);
            ImageItemWidgetBinding tBinding = DataBindingUtil.inflate(inflater, R.layout.widget_image_item, null, false);
            tBinding.setUrl(url);
            if (i == bean.getImageSummaryList().size() -1){
                tBinding.line.setVisibility(View.GONE);
            }
            // The cast requires getImageSummaryList to return an ArrayList; any other List type
            // throws ClassCastException here.
            tBinding.getRoot().setOnClickListener(new OnImageListen(i, (ArrayList<String>) bean.getImageSummaryList()));
            binding.imageLayout.addView(tBinding.getRoot());
        }
    }

    @Override
    public void onSuccess(CourseSummaryBean result) {
        // Non-success responses are ignored and leave the layout unfilled.
        if(result.isSuccess()){
            binding.setBean(result);
            initImage(result);

            // Each of the three sections is hidden independently when its text is null or empty.
            if (TextUtils.isEmpty(result.getCourse().getApplyCrowd())){
                binding.applyCrowdLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(result.getCourse().getTarget())){
                binding.aimsLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(result.getCourse().getSummary())){
                binding.summaryLayout.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Failures give no feedback on this screen.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Keeps the tapped index and the full URL list, sent as the "p" and "path" extras.
     */
    private class OnImageListen implements View.OnClickListener {
        int position = 0;
        ArrayList<String> path = new ArrayList<>();

        public OnImageListen(int i, ArrayList<String> list) {
            position = i;
            path = list;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CourseSummaryActivity.this, ZoomImageActivity.class);
            intent.putExtra("p", position);
            intent.putStringArrayListExtra("path", path);
            startActivity(intent);
        }
    }
}
