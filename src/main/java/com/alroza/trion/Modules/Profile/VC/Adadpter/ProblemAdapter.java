/*
 * Serves a fixed FAQ to a list through BaseAdapter. The constructor picks one of three static
 * question/answer tables by type, and getView numbers each row and fills two data-bound text
 * views. Each table row is a two-element array, with the question at index 0 and the answer at
 * index 1. Row views are recycled by keeping their binding in the view's tag.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.ProblemBinding;
import com.alroza.trion.R;

/**
 * The questions and answers of one help topic (type "login", "org" or "class"; anything else is
 * read as "login"). A row shows the question and, under it, the answer.
 */
public class ProblemAdapter extends BaseAdapter {

    /**
     * Every row must hold exactly {question, answer}, because getView reads both index 0 and index
     * 1.
     */
    private static final String[][] LOGIN = {
            {"收不到短信验证码怎么办？", "请确认手机号填写正确、手机信号正常，并检查验证码短信是否被拦截；60秒后可重新获取。"},
            {"忘记密码怎么办？", "在登录页点击“忘记密码”，通过手机验证码验证后即可设置新密码。"},
            {"可以用第三方账号登录吗？", "可以，登录页支持QQ、微信、微博登录，首次登录需绑定手机号。"},
            {"如何修改绑定的手机号？", "进入“我的-设置-账号绑定”，点击手机号一栏，验证后即可更换。"}
    };
    private static final String[][] ORG = {
            {"如何加入机构？", "在机构页面找到要加入的机构，点击“申请加入”并填写信息，等待机构审核。"},
            {"机构审核需要多久？", "一般在1-3个工作日内完成，审核结果会通过“我的消息”通知您。"},
            {"如何查看机构内部课程？", "加入机构后，在“机构”标签页选择该机构，即可学习机构内部课程。"}
    };
    private static final String[][] CLASS = {
            {"购买的课程在哪里查看？", "在“学习”标签页可以看到已报名和已购买的课程。"},
            {"课程可以离线观看吗？", "可以，在课程详情页下载课时后，在“我的下载”中离线观看。"},
            {"如何获得课程证书？", "完成课程学习并通过考试后，可在“我的-证书”中申请和查看证书。"},
            {"课程支持退款吗？", "虚拟课程一经购买不支持退款，如有疑问请联系客服。"}
    };

    private final LayoutInflater inflater;
    private final String[][] problems;

    /**
     * The equals calls are made on the literals, so a null type is safe and falls through to
     * LOGIN.
     */
    public ProblemAdapter(Context context, String type) {
        inflater = LayoutInflater.from(context);
        if ("org".equals(type)) {
            problems = ORG;
        } else if ("class".equals(type)) {
            problems = CLASS;
        } else {
            problems = LOGIN;
        }
    }

    @Override
    public int getCount() {
        return problems.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole {question, answer} pair, not just the question.
        return problems[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which stays stable because the tables are constant.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProblemBinding binding;
        // A new row view is inflated through data binding and its binding is stored in the tag; a
        // recycled view gets the binding back from the tag, so the cast holds only while these
        // views come from this adapter.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.widget_adapter_problem, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ProblemBinding) convertView.getTag();
        }
        // Numbering starts at 1, so position 0 shows "1、" followed by the question.
        binding.problemQuestion.setText((position + 1) + "、" + problems[position][0]);
        binding.problemAnswer.setText(problems[position][1]);
        return convertView;
    }
}
