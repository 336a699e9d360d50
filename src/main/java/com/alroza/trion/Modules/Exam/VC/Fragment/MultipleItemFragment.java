/*
 * Shows one multiple-choice question decoded from the JSON "data" argument, with one inflated row
 * per option added under addItemLayout. Tapping a row toggles that option in and out of selectList
 * and swaps its mark image. The host calls checkSelected, which refuses an empty selection with a
 * dialog, and then isOk, which grades selectList against the options marked right and shows the
 * result banner. isOk also locks the question by blocking scroll touches and removing every row's
 * click listener.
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
import com.alroza.trion.MultipleItemBinding;
import com.alroza.trion.MultipleItemFragmentBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;

import java.util.ArrayList;
import java.util.List;

public class MultipleItemFragment extends BaseFragment {
    MultipleItemFragmentBinding binding;
    QuizBean.QuestionListEntity bean;
    /**
     * Options the user has currently ticked, in tap order. Only ItemClickListen adds or removes
     * entries, and checkSelected and isOk read them.
     */
    List<QuizBean.QuestionListEntity.OptionListEntity> selectList= new ArrayList<>();
    /**
     * One binding per option row, kept so that isOk can remove every row's click listener after
     * grading.
     */
    List<MultipleItemBinding> mMultipleItemBindingList = new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // position and count are read as strings and only passed to the layout for display. data
        // must hold QuestionListEntity JSON, because Gson decodes it into bean.
        String position = getArguments().getString("position");
        String count = getArguments().getString("count");
        String data = getArguments().getString("data");
        bean = new Gson().fromJson(data, QuizBean.QuestionListEntity.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiple,container,false);
        binding.setCount(count);
        binding.setPosition(position);
        binding.setTitle(bean.getTitle());
        // A null titleImage hides the title image through isShow. A non-null one sets the URL and
        // shows the image.
        if (bean.getTitleImage()!=null){
            binding.setUrl(bean.getTitleImage());
            binding.setIsShow(true);
        }else {
            binding.setIsShow(false);
        }

        for (QuizBean.QuestionListEntity.OptionListEntity entity : bean.getOptionList()) {

            // The row is inflated without attaching it (false), because its root is added to
            // addItemLayout by hand below.
            MultipleItemBinding multipleItemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_item, container, false);
            // Any contentType other than "text" is treated as an image option and shows
            // entity.getImage() instead of the text.
            if (entity.getContentType().equals("text")){
                multipleItemBinding.setIsShowText(true);
                multipleItemBinding.setIsShowImage(false);
                multipleItemBinding.setTitle(entity.getText());
            }else {
                multipleItemBinding.setIsShowText(false);
                multipleItemBinding.setIsShowImage(true);
                multipleItemBinding.setUrl(entity.getImage());
            }

            multipleItemBinding.getRoot().setOnClickListener(new ItemClickListen(multipleItemBinding,entity));
            mMultipleItemBindingList.add(multipleItemBinding);
            binding.addItemLayout.addView(multipleItemBinding.getRoot());
        }


        return binding.getRoot();
    }

    /**
     * Toggles one option per tap. The first tap adds it to selectList and shows the pressed mark,
     * and a second tap removes it and restores the normal mark.
     */
    private class ItemClickListen implements View.OnClickListener{
        MultipleItemBinding multipleItemBinding;
        QuizBean.QuestionListEntity.OptionListEntity entity;
        public ItemClickListen(MultipleItemBinding binding,QuizBean.QuestionListEntity.OptionListEntity entity) {
            this.multipleItemBinding = binding;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            if (selectList.contains(entity)){
                multipleItemBinding.image.setImageResource(R.mipmap.duoxuan_normal);
                selectList.remove(entity);
            }else {
                selectList.add(entity);
              multipleItemBinding.image.setImageResource(R.mipmap.duoxuan_press);
            }
        }
    }

    /**
     * Returns false and shows a dialog asking for an answer when nothing is ticked, so the caller
     * can hold off grading.
     */
    public boolean checkSelected(){
        int size = selectList.size();
        if (size == 0){
            PublicOneDialog dialog = new PublicOneDialog(getContext(), "请选择答案后提交");
            dialog.show();
            return false;
        }else {
            return true;
        }
    }

    public boolean isOk(){
        // Returning true from the touch listener consumes every touch on the scroll view, so the
        // question can no longer be scrolled once it is graded.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });
        // The answer counts as right when every option marked right is in selectList. Selected
        // options that are not right make the answer wrong.
        for (QuizBean.QuestionListEntity.OptionListEntity entity : bean.getOptionList()) {
            // Options that are neither right nor selected are skipped. Example with A and B right
            // and C wrong: ticking A and B passes, ticking only A fails at B, and ticking A, B and
            // C fails at C.
            if (entity.isRight() || selectList.contains(entity)){
                if (entity.isRight() != selectList.contains(entity)){
                    binding.alertText.setText("错误");
                    binding.alertLayout.setVisibility(View.VISIBLE);
                    // Clicks are removed on both the wrong path and the right path, so selectList
                    // stays fixed after grading.
                    for (MultipleItemBinding itemBinding : mMultipleItemBindingList) {
                        itemBinding.getRoot().setOnClickListener(null);
                    }
                    return false;
                }
            }
        }
        binding.alertText.setText("正确");
        binding.alertLayout.setVisibility(View.VISIBLE);
        for (MultipleItemBinding itemBinding : mMultipleItemBindingList) {
            itemBinding.getRoot().setOnClickListener(null);
        }
        return true;
    }
}
