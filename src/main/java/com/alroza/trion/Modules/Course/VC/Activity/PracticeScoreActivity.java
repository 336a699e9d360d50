/*
 * Shows the result of a practice course for one learning record. initView reads the record id from
 * the launching intent, binds the layout, title and nickname, then getData asks the practice
 * Server for the learning state, with this activity as the callback. onSuccess puts the result
 * into the binding and uses the record's learnStatus to pick the status text and to show or hide
 * the completion image, the report title and a report button. The report button opens
 * PdfViewActivity on the record's practice-record URL. The binding must exist before the request
 * is made, because onSuccess writes straight into it.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Model.LearningStateBean;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.R;
import com.alroza.trion.ScoreActivityBinding;

public class PracticeScoreActivity extends BaseActivity implements BaseCallback<LearningStateBean> {
    /**
     * Set by initView before getData runs; onSuccess relies on it being non-null.
     */
    ScoreActivityBinding binding;
    private String orderId;
    @Override
    public void initView() {
        // The id comes from the "recordId" extra; if the extra is absent it is null and is passed
        // on unchanged to getLearnState.
        orderId = getIntent().getStringExtra("recordId");
        binding = DataBindingUtil.setContentView(this,R.layout.activity_score);
        binding.setTitle(new TitleBean("实训课程结果"));
        // The override only calls the base method, so closing works exactly as in BaseControl.
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        // Set here for the first render and set again in onSuccess after the bean is bound.
        binding.setNickName(Config.NICKNAME);
        getData();
    }

    public void getData(){
        // The answer comes back through this class's onSuccess, onError and onFinished.
        Server.getInstance(this).getLearnState(orderId,this);
    }


    @Override
    public void onSuccess(final LearningStateBean result) {
        // A response that is not successful changes nothing, so the screen keeps the state
        // initView gave it.
        if(result.isSuccess()){
            binding.setBean(result);
            // Statuses 0 and 1 differ only in the label and hide both report views; a status
            // outside 0 to 3 matches no branch and leaves the layout's defaults.
            if(result.getLearningRecord().getLearnStatus()==0) {
                binding.completeText.setText("未出勤");
                binding.yyTitleText.setVisibility(View.GONE);
                binding.yyButtonText.setVisibility(View.GONE);
                binding.completeText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            }else if(result.getLearningRecord().getLearnStatus()==1){
                binding.completeText.setText("已出勤");
                binding.yyTitleText.setVisibility(View.GONE);
                binding.yyButtonText.setVisibility(View.GONE);
                binding.completeText.setTextColor(getResources().getColor(R.color.FontColorDefault));
            } else if(result.getLearningRecord().getLearnStatus()==2){
                binding.completeText.setText("未结业");
                binding.completeImage.setVisibility(View.GONE);
                binding.completeText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                binding.yyTitleText.setVisibility(View.GONE);
                binding.yyButtonText.setVisibility(View.GONE);
                if(!"".equals(result.getLearningRecord().getPracticeRecord())) {
                    binding.yyButtonText.setVisibility(View.VISIBLE);
                    binding.yyButtonText.setText("实训报告");
                    // The listener captures the final result, so a click opens the report from
                    // this response, using the course name as the title.
                    binding.yyButtonText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PracticeScoreActivity.this, PdfViewActivity.class);
                            intent.putExtra("title", result.getCourse().getName());
                            intent.putExtra("url", result.getLearningRecord().getPracticeRecord());
                            intent.putExtra("isPost", false);
                            startActivity(intent);
                        }
                    });
                }
            } else if(result.getLearningRecord().getLearnStatus()==3){
                // Status 3 shows the image and the title; the button is never set to GONE here, so
                // with an empty record it keeps its layout visibility.
                binding.completeImage.setVisibility(View.VISIBLE);
                binding.completeText.setText("已结业");
                binding.completeText.setTextColor(getResources().getColor(R.color.FontColorDefault));
                binding.yyTitleText.setVisibility(View.VISIBLE);
                if(!"".equals(result.getLearningRecord().getPracticeRecord())) {
                    binding.yyButtonText.setVisibility(View.VISIBLE);
                    binding.yyButtonText.setText("实训报告");
                    binding.yyButtonText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PracticeScoreActivity.this, PdfViewActivity.class);
                            intent.putExtra("title", result.getCourse().getName());
                            intent.putExtra("url", result.getLearningRecord().getPracticeRecord());
                            intent.putExtra("isPost", false);
                            startActivity(intent);
                        }
                    });
                }
            }
            // Written again because setBean may refresh bound expressions that also read the
            // nickname.
            binding.setNickName(Config.NICKNAME);
        }
    }

    /**
     * Failures do nothing, so a failed request leaves the screen as initView set it.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
