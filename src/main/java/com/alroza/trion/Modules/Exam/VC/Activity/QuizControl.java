/*
 * Runs a quiz screen from one "next" button, using position and isNext as a small state machine.
 * The constructor loads the quiz, stores the question list and shows an index page. Each nextPage
 * press then either opens the question at position or submits the question shown. Single and
 * multiple choice answers are graded by their fragments, while short answers are posted to the
 * server. After the last question, one press shows the end page and may report progress, and a
 * further press saves the result and closes the activity.
 */
package com.alroza.trion.Modules.Exam.VC.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.RegisterCourseBean;
import com.alroza.trion.Modules.Exam.Model.QuizBean;
import com.alroza.trion.Modules.Exam.VC.Fragment.MultipleItemFragment;
import com.alroza.trion.Modules.Exam.VC.Fragment.QuizEndFragment;
import com.alroza.trion.Modules.Exam.VC.Fragment.QuizIndexFragment;
import com.alroza.trion.Modules.Exam.VC.Fragment.RadioItemFragment;
import com.alroza.trion.Modules.Exam.VC.Fragment.ShortAnswerFragment;
import com.alroza.trion.QuizBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.BToast;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @fileName QuizControl.java
 * @Description QuizControl
 */

public class QuizControl extends BaseControl {
    private static final String TAG = "QuizControl";
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The page currently shown. nextPage casts it to the fragment type that matches the current
     * question, which holds because a press with isNext true always shows that type before isNext
     * becomes false.
     */
    private Fragment fragment;
    FragmentTransaction transaction;
    /**
     * Index of the question to show or being answered, from 0 up to pageSize; it equals pageSize
     * once every question has been submitted.
     */
    private int position = 0;
    private int pageSize = 0;
    /**
     * Counts correctly answered choice questions; short answers never add to it.
     */
    public int rightCount = 0;
    /**
     * True means the next press opens a new question page; false means it submits the question on
     * screen.
     */
    private boolean isNext = false;
    QuizBean bean;
    /**
     * Becomes true when the end page is shown, so the next press saves the result instead of
     * showing the end page again.
     */
    boolean isFinish = false;
    QuizBinding binding;
    private String lessonId;
    private String orgId;
    private String courseId;
    /**
     * choose counts submitted choice questions and shortAnswer counts accepted short answers. Each
     * press that increments one of them also increments position, so together they equal position.
     */
    private int choose = 0;
    private int shortAnswer = 0;
    private boolean accessory;
    private String recordId;

    public QuizControl(QuizBinding binding, Context context, final String lessonId,String orgId,String courseId,boolean accessory, String recordId) {
        mContext = context;
        this.binding = binding;
        this.lessonId = lessonId;
        this.orgId = orgId;
        this.courseId = courseId;
        this.accessory = accessory;
        this.recordId = recordId;
        // With orgId "0", only lessonId and the token are sent; otherwise courseId and orgId are
        // added as well.
        if ("0".equals(orgId)) {
            OkHttpUtils.post().url(NetConfig.quiz)
                    .addParams("lessonId", lessonId)
                    .addParams("access_token", Config.TOKEN)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "lessonId:" + lessonId);
                    // The response must parse to a QuizBean with a question list. With 5
                    // questions, pageSize is 5 and the index page gets count "5". Setting isNext
                    // true at position 0 makes the first press open question 1.
                    QuizBean result = new Gson().fromJson(response, QuizBean.class);
                    bean = result;
                    pageSize = result.getQuestionList().size();
                    Bundle bundle = new Bundle();
                    bundle.putString("count", "" + pageSize);
                    QuizIndexFragment indexFragment = new QuizIndexFragment();
                    indexFragment.setArguments(bundle);
                    fragmentList.add(indexFragment);
                    position = 0;
                    isNext = true;
                    changeFragment(indexFragment);
                }
            });
        } else {
            OkHttpUtils.post().url(NetConfig.quiz)
                    .addParams("lessonId", lessonId)
                    .addParams("courseId", courseId)
                    .addParams("orgId", orgId)
                    .addParams("access_token", Config.TOKEN)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Same handling as the branch above: store the quiz, size the paging and show
                    // the index page.
                    QuizBean result = new Gson().fromJson(response, QuizBean.class);
                    bean = result;
                    pageSize = result.getQuestionList().size();
                    Bundle bundle = new Bundle();
                    bundle.putString("count", "" + pageSize);
                    QuizIndexFragment indexFragment = new QuizIndexFragment();
                    indexFragment.setArguments(bundle);
                    fragmentList.add(indexFragment);
                    position = 0;
                    isNext = true;
                    changeFragment(indexFragment);
                }
            });
        }

//添加附件
        if(accessory){
            binding.titleLayout.iconAccessory.setVisibility(View.VISIBLE);
        }else{
            binding.titleLayout.iconAccessory.setVisibility(View.GONE);
        }
        binding.titleLayout.iconAccessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BToast.showText(mContext,"请前往电脑端下载附件内容 ",Toast.LENGTH_SHORT);
            }
        });

    }

    @Override
    public void fininsh(View view) {
        // While position is below pageSize, including on the index page where it is 0, leaving
        // asks for confirmation. With 3 of 5 answered, 3 < 5 shows the dialog. Once all questions
        // are submitted, the base behaviour runs.
        if (position < pageSize) {
            PublicTwoDialog dialog = new PublicTwoDialog(mContext, "退出将不记录本次测试成绩，是否退出", new PublicTwoDialog.MakeSureInterface() {
                @Override
                public void makeSure() {
                    ((Activity) mContext).finish();
                }
            });
            dialog.show();
        } else {
            super.fininsh(view);
        }
    }

    //更换Fragment
    public void changeFragment(Fragment fragment) {
        this.fragment = fragment;
        // mContext must be a FragmentActivity. The fragment field is updated before the commit, so
        // later casts in nextPage see the new page. commit is scheduled rather than run at once,
        // so the page's views are not ready when this method returns.
        transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    /**
     * Reverses the lock placed on the answer box before a short-answer post, so the user can edit
     * and resubmit after a failure.
     */
    private void unlockShortAnswer() {
        ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setFocusableInTouchMode(true);
        ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setClickable(true);
        ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setFocusable(true);
    }


    public void nextPage(View view) {
        // Presses do nothing until the quiz has loaded into bean.
        if (bean != null) {
            if (position < pageSize)  //进入页面
            {
                // The question travels to its fragment as JSON under "data", and "position" is
                // 1-based, so index 0 is sent as "1".
                QuizBean.QuestionListEntity entity = bean.getQuestionList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("count", "" + pageSize);
                bundle.putString("position", "" + (position + 1));
                String data = new Gson().toJson(entity);
                bundle.putString("data", data);
                // A type of "single" uses radio buttons and "answer" uses a text answer; any other
                // type is treated as multiple choice.
                if (entity.getType().equals("single")) {
                    if (isNext) {
                        RadioItemFragment radioItemFragment = new RadioItemFragment();
                        radioItemFragment.setArguments(bundle);
                        changeFragment(radioItemFragment);
                        isNext = false;
                        binding.nextText.setText("提交");
                    } else {
                        // If nothing is selected, the press is ignored and the page stays on "提交".
                        if (((RadioItemFragment) fragment).checkSelected()) {
                            if (((RadioItemFragment) fragment).isOk()) {
                                rightCount += 1;
                            }
                            isNext = true;
                            // After grading, position moves on. The button shows "查看结果" when the
                            // question just submitted was the last; with pageSize 3, submitting
                            // the third makes position 3 == 3.
                            position++;
                            choose++;
                            if (position == pageSize) {
                                binding.nextText.setText("查看结果");
                            } else {
                                binding.nextText.setText("下一题");
                            }
                        }
                    }
                } else if (entity.getType().equals("answer")) {
                    Log.e(TAG, "isNext:" + isNext);
                    if (isNext) {
                        ShortAnswerFragment shortAnswerFragment = new ShortAnswerFragment();
                        shortAnswerFragment.setArguments(bundle);
                        changeFragment(shortAnswerFragment);
                        isNext = false;
                        binding.nextText.setText("提交");
                    } else {
                        final LoadingDailog loadingDailog = new LoadingDailog(mContext);
                        // An empty answer shows a dialog and returns with isNext still false, so
                        // the next press submits again.
                        if (((ShortAnswerFragment) fragment).binding.shortAnswerEdit.getText().toString().isEmpty()) {
                            PublicOneDialog dialog = new PublicOneDialog(mContext, "请填写答案后提交");
                            dialog.show();
                            return;
                        } else {
                            ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setFocusableInTouchMode(false);
                            ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setClickable(false);
                            ((ShortAnswerFragment) fragment).binding.shortAnswerEdit.setFocusable(false);
                            // The answer box was just locked, so the text cannot change while the
                            // post is pending; it is unlocked on error or on an unsuccessful
                            // reply.
                            loadingDailog.show();
                            OkHttpUtils.post().url(NetConfig.SHORTANSWER)
                                    .addParams("recordId",recordId)
                                    .addParams("access_token",Config.TOKEN)
                                    .addParams("questionId",""+bean.getQuestionList().get(position).getId())
                                    .addParams("answer",((ShortAnswerFragment) fragment).binding.shortAnswerEdit.getText().toString())
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    loadingDailog.dismiss();
                                    unlockShortAnswer();
                                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    loadingDailog.dismiss();
                                    BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                                    // An unsuccessful reply leaves position and isNext as they
                                    // were, so the next press resubmits the same question.
                                    if (!baseBean.getSuccess()) {
                                        unlockShortAnswer();
                                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Toast.makeText(mContext, "提交成功",Toast.LENGTH_SHORT).show();

                                    isNext = true;
                                    position++;
                                    // Short answers are not graded here, so rightCount stays
                                    // unchanged and only the accepted count grows.
                                    shortAnswer++;
                                    if (position == pageSize) {
                                        binding.nextText.setText("查看结果");
                                    } else {
                                        binding.nextText.setText("下一题");
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Multiple choice follows the same show-then-grade cycle as single choice,
                    // using MultipleItemFragment.
                    if (isNext) {
                        MultipleItemFragment multipleItemFragment = new MultipleItemFragment();
                        multipleItemFragment.setArguments(bundle);
                        changeFragment(multipleItemFragment);
                        isNext = false;
                        binding.nextText.setText("提交");
                    } else {
                        if (((MultipleItemFragment) fragment).checkSelected()) {
                            if (((MultipleItemFragment) fragment).isOk()) {
                                rightCount += 1;
                            }
                            isNext = true;
                            position++;
                            choose++;
                            if (position == pageSize) {
                                binding.nextText.setText("查看结果");
                            } else {
                                binding.nextText.setText("下一题");
                            }
                        }
                    }
                }
            } else {
                // The first press after the last question shows the end page with the counts; the
                // next press reaches the else branch below.
                if (!isFinish) {
                    isFinish = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("count", "" + pageSize);
                    bundle.putInt("choose", choose);
                    bundle.putInt("shortAnswer", shortAnswer);
                    bundle.putString("rightCount", "" + rightCount);
                    // With no short answers, the message is "恭喜你！" only when every choice question
                    // was right: 4 right of 4 gives "恭喜你！", 3 of 4 gives "继续努力！". Any short-answer
                    // question always gives "继续努力！".
                    if(shortAnswer == 0) {
                        bundle.putString("alertText", rightCount == choose ? "恭喜你！" : "继续努力！");
                    }
                    else{
                        bundle.putString("alertText", "继续努力！");
                    }
                    QuizEndFragment quizEndFragment = new QuizEndFragment();
                    quizEndFragment.setArguments(bundle);
                    changeFragment(quizEndFragment);
                    binding.nextText.setText("继续学习");
                    //向服务器提交练习状态
                    if(Config.TOKEN != null && choose == rightCount){
                        if("0".equals(orgId)){                              //整站
                            NetManage.getInstance(mContext).sendLearningProgress(new Callback(),Config.TOKEN,
                                    courseId,lessonId,"100",recordId);
                        } else{                                             //企业站
                            NetManage.getInstance(mContext).privateSendLearningProgress(new Callback(),Config.TOKEN,
                                    courseId, lessonId,"100",orgId);
                        }
                    }
                } else {
                    //向服务器提交结果
                    if ("0".equals(orgId)) {
                        // Sends "true" only when rightCount equals pageSize; since short answers
                        // never add to rightCount, any short-answer question makes it "false".
                        // SaveResultCallback then closes the activity.
                        NetManage.getInstance(mContext).saveResult(lessonId, rightCount == pageSize ? "true" : "false", new SaveResultCallback());
                    } else {
                        NetManage.getInstance(mContext).privateSaveResult(orgId, lessonId, rightCount == pageSize ? "true" : "false", new SaveResultCallback());
                    }
                }
            }
        }
    }

    private class GetQuizCallback implements BaseCallback<QuizBean>{

        @Override
        public void onSuccess(QuizBean result) {
            bean = result;
            if (result.isSuccess()) {
                pageSize = result.getQuestionList().size();
                Bundle bundle = new Bundle();
                bundle.putString("count", "" + pageSize);
                QuizIndexFragment indexFragment = new QuizIndexFragment();
                indexFragment.setArguments(bundle);
                fragmentList.add(indexFragment);
                position = 0;
                isNext = true;
                changeFragment(indexFragment);
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    private class CheckAnswerCallback implements BaseCallback<BaseBean>{

        @Override
        public void onSuccess(BaseBean result) {

        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Closes the activity whether saving succeeded or failed, showing a toast first on failure, so
     * the save press always leaves the screen.
     */
    private class SaveResultCallback implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if(!result.getSuccess()){
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
            ((Activity) mContext).finish();
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            ((Activity) mContext).finish();
        }

        @Override
        public void onFinished() {
        }
    }
    /**
     * Ignores the progress-report result, so the user is not told whether the report succeeded.
     */
    private class Callback implements BaseCallback<RegisterCourseBean> {

        @Override
        public void onSuccess(RegisterCourseBean result) {
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
