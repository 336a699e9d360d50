/*
 * Shows one single-choice question decoded from the JSON "data" argument, with one inflated row
 * per option added under addItemLayout. Tapping a row stores its option in selectItem and marks
 * only that row as pressed. Callers use checkSelected to refuse grading while nothing is chosen,
 * then call isOk. isOk grades selectItem, shows the result banner, and locks the question by
 * blocking scroll touches and dropping every row's click listener.
 */
package com.alroza.trion.Modules.Exam.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Modules.Exam.Model.QuizBean;
import com.alroza.trion.R;
import com.alroza.trion.RadioItemBinding;
import com.alroza.trion.RadioItemFragmentBinding;
import com.alroza.trion.UIComponents.PublicOneDialog;

import java.util.ArrayList;
import java.util.List;

public class RadioItemFragment extends BaseFragment {
    RadioItemFragmentBinding binding;
    /**
     * Bindings for all option rows, walked on each tap to reset every mark except the tapped one.
     */
    List<RadioItemBinding> list = new ArrayList<>();
    /**
     * The last tapped option. It is null until the first tap, and later taps replace it rather
     * than toggle it.
     */
    QuizBean.QuestionListEntity.OptionListEntity selectItem;
    /**
     * Root views of the same rows, used by isOk to remove their click listeners.
     */
    private List<View> viewList = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        String data = getArguments().getString("data");
        String count = getArguments().getString("count");
        String position = getArguments().getString("position");
        QuizBean.QuestionListEntity bean = new Gson().fromJson(data, QuizBean.QuestionListEntity.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_radio, container, false, null);
        binding.setCount(count);
        binding.setTitle(bean.getTitle());
        binding.setPosition(position);
        if (bean.getTitleImage() == null){
            binding.setIsShow(false);
        }else {
            binding.setIsShow(true);
            binding.setUrl(bean.getTitleImage());
        }

        for (QuizBean.QuestionListEntity.OptionListEntity entity : bean.getOptionList()) {
            RadioItemBinding rbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_raido_item, container, false, null);
            // The title is set for every option but is shown only when contentType is "text". Any
            // other type shows the image URL instead.
            rbinding.setTitle(entity.getText());
            if (entity.getContentType().equals("text")) {
                rbinding.setIsShowImage(false);
                rbinding.setIsShowText(true);

            } else {
                rbinding.setUrl(entity.getImage());
                rbinding.setIsShowImage(true);
                rbinding.setIsShowText(false);

            }
            list.add(rbinding);
                rbinding.getRoot().setOnClickListener(new OnItemClickListen(rbinding,entity));
            viewList.add(rbinding.getRoot());
            binding.addItemLayout.addView(rbinding.getRoot());
        }

        return binding.getRoot();
    }
    private class OnItemClickListen implements View.OnClickListener {
        RadioItemBinding binding;
        QuizBean.QuestionListEntity.OptionListEntity bean;

        public OnItemClickListen(RadioItemBinding lbinding, QuizBean.QuestionListEntity.OptionListEntity bean) {
            this.binding = lbinding;
            this.bean = bean;
        }
        @Override
        public void onClick(View v) {
            // Bindings are compared by reference, so exactly one row shows the pressed mark.
            // Tapping the row that is already chosen leaves it chosen.
            selectItem = bean;

            for (RadioItemBinding binding : list) {
                if (binding == this.binding){

                    binding.image.setImageResource(R.mipmap.danxuan_press);
                }else {

                    binding.image.setImageResource(R.mipmap.danxuan_normal);
                }
            }
        }

    }

    public boolean checkSelected(){
        // With no tap yet, shows a dialog asking for an answer and returns false so the caller can
        // hold off grading.
        if (selectItem == null){
            PublicOneDialog dialog = new PublicOneDialog(getContext(),"请选择答案后提交");
            dialog.show();
            return false;
        }else {
            return true;
        }
    }
    public boolean isOk(){
        // Consuming all touches stops the scroll view from scrolling after grading.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });
        // Grading reads only the chosen option's isRight flag. selectItem must be non-null here,
        // which a true result from checkSelected confirms.
        boolean result = selectItem.isRight();
        if (result){
            binding.alertText.setText("正确");
        }else {
            binding.alertText.setText("错误");
        }
        binding.alertLayout.setVisibility(View.VISIBLE);
        // Removing the listeners freezes selectItem and the marks once the result is shown.
        for (View view : viewList) {
            view.setOnClickListener(null);
        }
        return result;
    }
}
