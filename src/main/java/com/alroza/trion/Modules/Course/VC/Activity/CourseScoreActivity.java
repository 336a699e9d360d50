/*
 * Shows a learner's result for one course. initView reads the record id, org id and "spec" flag
 * from the launching intent, binds the layout and asks the course Server for the score, with this
 * activity as the callback. onSuccess binds the result and has outLine build the chapter and
 * lesson rows. It then picks the spec layout or the course layout and, for the course layout,
 * wires the action button from the course status and overall progress. The allLength and
 * finishLength counters are filled by outLine's loop and read back at its end for the progress
 * text. A failed request only shows a toast.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.LessonItemWidgetBinding;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Model.CourseScoreBean;
import com.alroza.trion.OrderTitleWidgetBinding;
import com.alroza.trion.PracticeScoreActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.ExpEvent;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class CourseScoreActivity extends BaseActivity implements BaseCallback<CourseScoreBean>{
    /**
     * Set in initView before the request starts; every callback writes through it, so callbacks
     * must not arrive before initView has run.
     */
    PracticeScoreActivityBinding binding;
    private LayoutInflater inflater;
    /**
     * Chooses between the spec layout and the course layout in onSuccess; defaults to false when
     * the extra is absent.
     */
    boolean specBoolean = false;
    /**
     * Number of lessons counted across all chapters in the last outLine call.
     */
    int allLength = 0;
    /**
     * Number of those lessons whose own progress is exactly 100.
     */
    int finishLength = 0;



    @Override
    public void initView() {
        // Created before the request so outLine can inflate rows when the result arrives.
        inflater = LayoutInflater.from(this);
        String recordId = getIntent().getStringExtra("recordId");
        String orgId = getIntent().getStringExtra("orgId");
        specBoolean = getIntent().getBooleanExtra("spec", false);

        // Must run before getCourseScore at the end of this method, because onSuccess writes
        // straight into the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_score);
        binding.setNickName(Config.NICKNAME);
        binding.setTitle(new TitleBean("网络课程结果"));
        // The override only calls super, so the bound control behaves like a plain BaseControl.
        BaseControl control = new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        };
        binding.setControl(control);
        Log.d("aaaa+", "initView: " + recordId + "**" + orgId);
        // The result comes back through onSuccess or onError on this activity.
        Server.getInstance(this).getCourseScore(recordId, orgId, this);
    }


    @Override
    public void onSuccess(final CourseScoreBean result) {
        // A response that is not marked successful changes nothing on screen and shows no toast;
        // only onError shows one.
        if(result.isSuccess()){
            binding.setBean(result);
            // The outline rows and counters are filled before the layout is chosen, and this runs
            // for both layouts.
            outLine(result);

            // The spec layout gets the name and summary but no button wiring.
            if (specBoolean){

                binding.nameText.setText(result.getCourse().getName());
                binding.summaryTextView.setText(result.getCourse().getSummary());

                binding.specLayout.setVisibility(View.VISIBLE);
                binding.courseLayout.setVisibility(View.GONE);

                // An empty or null summary hides its text view, so no blank line is left.
                if (TextUtils.isEmpty(result.getCourse().getSummary())){
                    binding.summaryTextView.setVisibility(View.GONE);
                }

            }else {

                binding.nameText.setText(result.getCourse().getName());
                binding.summaryTextView.setText(result.getCourse().getSummary());

                if (TextUtils.isEmpty(result.getCourse().getSummary())){
                    binding.summaryTextView.setVisibility(View.GONE);
                }

                binding.specLayout.setVisibility(View.GONE);
                binding.courseLayout.setVisibility(View.VISIBLE);


                // Only status 3 leads to the learn-again or learn-more choices. Any other status
                // shows a fixed title and a button that posts ExpEvent and closes.
                if (result.getCourse().getStatus() == 3){
                    // Only progress of exactly 100 counts as finished; 99 takes the else branch.
                    if (result.getLearningRecord().getProgress() == 100){
                        binding.yyTitleText.setVisibility(View.GONE);
                        binding.yyButtonText.setText("我想学点别的");

                        binding.yyButtonText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Posts ExpEvent on the bus, then sends a broadcast with this
                                // action string so registered receivers are told, before closing
                                // this screen.
                                YKBus.getInstance().post(new ExpEvent());
                                Intent intent = new Intent("com.alroza.trion.Modules.Course.VC.Activity");
                                sendBroadcast(intent);
                                finish();
                            }
                        });
                    }else {
                        binding.yyTitleText.setText("此课程仍可学习");
                        binding.yyButtonText.setText("立即学习");

                        binding.yyButtonText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the course detail screen. The ids are turned into strings
                                // by concatenation, so id 42 becomes "42", and orgId is taken from
                                // the course's channel id. This screen is not finished and stays
                                // on the back stack.
                                Intent intent = new Intent(CourseScoreActivity.this, MoocCourseDetailActivity.class);
                                intent.putExtra("name", result.getCourse().getName());
                                intent.putExtra("courseId", result.getCourse().getId()+"");
                                intent.putExtra("orgId", result.getCourse().getChannelId()+"");
                                startActivity(intent);
                            }
                        });
                    }
                }else {

                    binding.yyTitleText.setText("此课程已经下架");
                    binding.yyButtonText.setText("我想学点别的");

                    binding.yyButtonText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same as the finished-course button but without the broadcast.
                            YKBus.getInstance().post(new ExpEvent());
                            finish();
                        }
                    });
                }

            }

            // Applies to both layouts. The badge image is shown only at 100 progress; both states
            // use the text1 colour.
            if (result.getLearningRecord().getProgress() == 100){
                binding.scoreImage.setImageResource(R.mipmap.course_score_finish);
                binding.scoreImage.setVisibility(View.VISIBLE);
                binding.completeText.setText("已完成");
                binding.completeText.setTextColor(getResources().getColor(R.color.text1));
            }else {
                binding.completeText.setText("未完成");
                binding.scoreImage.setVisibility(View.GONE);
                binding.completeText.setTextColor(getResources().getColor(R.color.text1));
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // The only feedback on a failed request; the screen keeps its initial layout.
        Toast.makeText(this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }

    /**
     * Does nothing when the outline is null, so the counters and the progress text keep their
     * earlier values. Rows are appended to dirItemLayout without clearing it first.
     */
    private void outLine(CourseScoreBean courseScoreBean){
        if (courseScoreBean.getOutline() != null){
            // The counters are reset so a repeated call does not add to earlier totals.
            allLength = 0;
            finishLength = 0;

            for (int i=0; i< courseScoreBean.getOutline().size(); i++){
                CourseScoreBean.OutlineEntity bean = courseScoreBean.getOutline().get(i);

                // Inflated with no parent and not attached; the root is added explicitly on the
                // next lines.
                OrderTitleWidgetBinding titleWidgetBinding = DataBindingUtil.inflate(inflater, R.layout.widget_order_title, null, false);
                // Chapters are numbered from 1, so index 0 gives chapter 1 followed by a space and
                // the title.
                titleWidgetBinding.setTitle("第" + (i + 1) + "章" + " " + bean.getTitle());
                binding.dirItemLayout.addView(titleWidgetBinding.getRoot());

                for (int j=0; j< bean.getLessonList().size(); j++){
                    Log.e("LessonListSize", "" + bean.getLessonList().size());
                    CourseScoreBean.OutlineEntity.LessonListEntity lesson = bean.getLessonList().get(j);
                    // Every lesson is counted, whatever its progress.
                    allLength = allLength + 1;


                    LessonItemWidgetBinding lessonItemWidgetBinding = DataBindingUtil.inflate(inflater, R.layout.widget_lesson_item, null, false);
                    // i + 1 is added as numbers before the string joins, so i = 0 and j = 2 give
                    // "1-3 " plus the title.
                    lessonItemWidgetBinding.setName(i + 1 + "-" + (j + 1) + " " + lesson.getTitle());
                    binding.dirItemLayout.addView(lessonItemWidgetBinding.getRoot());

                    if (lesson.getProgress() == 100){
                        finishLength = finishLength + 1;
                    }

                    // A positive finish time is used as epoch milliseconds. The pattern begins
                    // with a space, so the label carries an extra space before the date.
                    if (lesson.getFinishTime()>0){
                        SimpleDateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss");
                        String finishDate = sdf.format(new Date(lesson.getFinishTime()));
                        lessonItemWidgetBinding.nameText.setTextColor(getResources().getColor(R.color.text3));
                        lessonItemWidgetBinding.statuesText.setTextColor(getResources().getColor(R.color.text3));
                        lessonItemWidgetBinding.statuesText.setText("完成于 " + finishDate);
                    }else if(lesson.getFinishTime()==0){
                        lessonItemWidgetBinding.nameText.setTextColor(getResources().getColor(R.color.text3));
                        lessonItemWidgetBinding.statuesText.setTextColor(getResources().getColor(R.color.text3));
                        lessonItemWidgetBinding.statuesText.setText("未完成");
                    }else {
                        lessonItemWidgetBinding.statuesText.setText("未完成");
                    }


                    // The icon depends only on the content type: video, quiz, text and doc each
                    // set an image, and text and doc share one. Any other type keeps the layout's
                    // icon, and a null type throws here.
                    if (lesson.getContentType().equals("video")){
                        if (lesson.getProgress() == 100){
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_video);
                        }else {
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_video);
                        }
                    }else if (lesson.getContentType().equals("quiz")){
                        if (lesson.getProgress() == 100){
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_test);
                        }else {
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_test);
                        }
                    }else if(lesson.getContentType().equals("text")){
                        if (lesson.getProgress() == 100){
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_txt_normal);
                        }else{
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_txt_normal);
                        }
                    }else if(lesson.getContentType().equals("doc")){
                        if (lesson.getProgress() == 100){
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_txt_normal);
                        }else {
                            lessonItemWidgetBinding.iconImage.setImageResource(R.mipmap.leasonlist_txt_normal);
                        }
                    }
                }
            }



            // The percentage comes from the overall learning record and the counts from the lesson
            // loop. Progress 40 with 2 of 5 lessons finished gives "40%(2/5)", while 100 gives
            // just "100%".
            if (courseScoreBean.getLearningRecord().getProgress() == 100){
                binding.completeProgressText.setText("100%");
            }else {
                binding.completeProgressText.setText(courseScoreBean.getLearningRecord().getProgress() + "%" +
                        "(" + finishLength + "/" + allLength + ")");
            }

        }
    }
}
