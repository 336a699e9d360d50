/*
 * Builds the answer rows of the question screen from a list it shares with the activity, so the
 * activity's appends and count changes show after notifyDataSetChanged. getView reuses row views
 * through a ViewHolder kept in the view's tag, and picks which name view and counters to show by
 * answer type. It shows a plain-text preview from Html2Text or an image marker, and wires the
 * avatar and like buttons. A like tap sends a request whose callback updates the model. The row's
 * icon and count change only if the recycled row still shows the same position.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述  高手问答回答适配器
 */
public class MasterQuestionAdapter extends BaseAdapter {


    /**
     * Used for inflating rows, loading resources and starting activities from row clicks.
     */
    private Context context;
    /**
     * Rows read this list by index, and like callbacks write flags and counts back into it.
     */
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerList;
    /**
     * Like-request type of the last tapped row: "0" sends a like, "1" removes it. One field serves
     * all rows; each request keeps its own copy for its callback.
     */
    String type = "";


    /**
     * Keeps the caller's list reference without copying, so the caller's later changes appear
     * after notifyDataSetChanged.
     */
    public MasterQuestionAdapter(Context context, List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerList) {
        this.context = context;
        this.answerList = answerList;
    }


    @Override
    public int getCount() {
        // A null list gives an empty list view instead of failing.
        return answerList == null ? 0:answerList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are inflated once and then recycled; the holder in the tag avoids repeated view
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_master_question, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Type "1" answers show the alternate name view and hide the reply and like counters.
        // Other types show the normal name with both counters. Both branches set every visibility,
        // because a recycled view may still carry the other branch's state.
        if("1".equals(answerList.get(i).getType())){
            viewHolder.feedback.setVisibility(View.GONE);
            viewHolder.navZan.setVisibility(View.GONE);
            viewHolder.answerNameOrg.setVisibility(View.VISIBLE);
            viewHolder.answerName.setVisibility(View.GONE);
            viewHolder.answerNameOrg.setText(answerList.get(i).getAnswerUserName());
            viewHolder.answerTime.setText(answerList.get(i).getCreateTime());
        }else{
            viewHolder.feedback.setVisibility(View.VISIBLE);
            viewHolder.navZan.setVisibility(View.VISIBLE);
            viewHolder.answerName.setVisibility(View.VISIBLE);
            viewHolder.answerNameOrg.setVisibility(View.GONE);
            viewHolder.answerName.setText(answerList.get(i).getAnswerUserName());
            viewHolder.feedback.setText(answerList.get(i).getReplyCount());
            viewHolder.navZan.setText(answerList.get(i).getLikeCount());
            viewHolder.answerTime.setText(answerList.get(i).getCreateTime());
        }


        /**
         * 使用正则表达式判断回答列表是否包含图片
         */
        String regExpImage ="<img.*src\\s*=\\s*(.*?)[^>]*?>";
        // Matches an img tag with a src attribute, case-insensitively. It is consulted only when
        // the stripped text is empty.
        Pattern p_image = Pattern.compile(regExpImage, Pattern.CASE_INSENSITIVE);
        Matcher m_image = p_image.matcher(answerList.get(i).getAnswer());
        //判断是文本还是图片
        if(Html2Text(answerList.get(i).getAnswer()).length() >0){
            viewHolder.answerContentText.setText(Html2Text(answerList.get(i).getAnswer()));
        }else if(m_image.find()){
            viewHolder.answerContentText.setText("[图]");
        }else{
            viewHolder.answerContentText.setText("");
        }
        //是否点赞图标显示
        if(answerList.get(i).getIsLike() == 0){
            Drawable image = this.context.getResources().getDrawable(R.mipmap.huida_zan_normal);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // here or the icon would have no size.
            image.setBounds(0,0,image.getMinimumWidth(),image.getMinimumHeight());
            viewHolder.navZan.setCompoundDrawables(image,null,null,null);
        }else{
            Drawable image = this.context.getResources().getDrawable(R.mipmap.huida_zan_press);
            image.setBounds(0,0,image.getMinimumWidth(),image.getMinimumHeight());
            viewHolder.navZan.setCompoundDrawables(image,null,null,null);
        }
        Glide.with(context).load(answerList.get(i).getAnswerAvatar())
                .placeholder(context.getResources().getDrawable(R.mipmap.personal_photo))
                .dontAnimate().into(viewHolder.imageQuestion);
        if("master".equals(answerList.get(i).getAnswerUserType())){
            viewHolder.logoQuestion.setVisibility(View.VISIBLE);
            if("1".equals(answerList.get(i).getRecommand())){
                viewHolder.logoQuestion.setImageResource(R.mipmap.gongjiang_grade_red);
            }else{
                viewHolder.logoQuestion.setImageResource(R.mipmap.gongjiang_grade_blue);
            }
        }else{
            viewHolder.logoQuestion.setVisibility(View.GONE);
        }
        //跳转问答者主页
        if("master".equals(answerList.get(i).getAnswerUserType())) {
            // Opens the home page of the master at position i, captured when the row was bound.
            viewHolder.imageQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("position","" + i);
                    Intent intent = new Intent(context, MasterHomePageActivity.class);
                    intent.putExtra("id", "" + answerList.get(i).getMasterId());
                    intent.putExtra("resourceId", "" + answerList.get(i).getCreateUserId());
                    context.startActivity(intent);
                }
            });
        }else{
            viewHolder.imageQuestion.setClickable(false);
        }

        // Captured for the async callback. It points at the row view, which may show another
        // position by the time the response arrives.
        final ViewHolder finalViewHolder = viewHolder;
        // Records which position this row view shows now. The like callback compares it with its
        // own position to see whether the view was recycled in the meantime.
        viewHolder.navZan.setTag(i);
        //点赞
        viewHolder.navZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in, the user goes to login with source "master" and no like
                // request is sent.
                if(Config.TOKEN == null){
                    SPUtils.put("from","master");//传跳转来源值
                    boolean isFrom = true;//是否要返回上级界面标志
                    Intent intent = new Intent(context, DefaultActivity.class);
                    intent.putExtra("isFrom", isFrom);
                    context.startActivity(intent);
                }else {
                    // The request type follows the current model flag, not the icon.
                    if (answerList.get(i).getIsLike() == 0) {
                        type = "0";
                    } else {
                        type = "1";
                    }
                    // Copied because type is one field for all rows, and a later tap can change it
                    // before this response arrives. The callback must use the type it sent.
                    final String sentType = type;
                    Server.getInstance(context).navAnswerLike(String.valueOf(answerList.get(i).getId()), sentType, new BaseCallback<MasterQuestionBean>() {
                        @Override
                        public void onSuccess(MasterQuestionBean result) {
                            if (result.isSuccess()) {
                                // Suppose this request was for position 2 but the view has since
                                // been rebound to position 7. Its tag is then 7, shown is false,
                                // and only the model changes. The row for position 2 picks up the
                                // new state the next time it is bound.
                                final boolean shown = Integer.valueOf(i).equals(finalViewHolder.navZan.getTag());
                                if (sentType.equals("0")) {
                                    answerList.get(i).setIsLike(1);
                                    // The new count is the stored count plus one, so it must
                                    // be numeric text. For example, 12 becomes 13. Both the
                                    // model and the icon are updated.
                                    answerList.get(i).setLikeCount(String.valueOf(Integer.parseInt(answerList.get(i).getLikeCount()) + 1));
                                    if (shown) {
                                        Drawable image = context.getResources().getDrawable(R.mipmap.huida_zan_press);
                                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                                        finalViewHolder.navZan.setCompoundDrawables(image, null, null, null);
                                        finalViewHolder.navZan.setText(answerList.get(i).getLikeCount());
                                    }
                                } else {
                                    if (shown) {
                                        Drawable image = context.getResources().getDrawable(R.mipmap.huida_zan_normal);
                                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                                        finalViewHolder.navZan.setCompoundDrawables(image, null, null, null);
                                    }
                                    // Same as above in reverse: the stored count minus one. For
                                    // example, 13 becomes 12.
                                    answerList.get(i).setLikeCount(String.valueOf(Integer.parseInt(answerList.get(i).getLikeCount()) - 1));
                                    answerList.get(i).setIsLike(0);

                                    if (shown) {
                                        finalViewHolder.navZan.setText(answerList.get(i).getLikeCount());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });



        return view;
    }

    /**
     * 正则去除内容和样式
     * @param inputString 需要去除内容和样式的字符串
     * @return 去除后的纯文本
     */
    public String Html2Text(String inputString) {
        // The steps run in a fixed order. Script and style blocks are removed with their contents
        // first, because the generic tag pattern would strip only their tags and leave their code
        // and rules as visible text.
        String htmlStr = inputString;
        //含html标签的字符串
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        java.util.regex.Pattern p_special;
        java.util.regex.Matcher m_special;
        java.util.regex.Pattern p_enter;
        java.util.regex.Matcher m_enter;
        // Any exception leaves textStr empty, so the caller gets an empty preview after the
        // message is printed to standard error.
        try {
            //定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>";
            /*定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>}*/
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
            /*定义HTML标签的正则表达式*/
            String regEx_html = "<[^>]+>";
            /*定义一些特殊字符的正则表达式 如：&nbsp;|<|>|&amp;|&copy;|&reg;|&#(/d+);*/
            String regEx_special = "\\&[a-zA-Z]{1,10};";
            /*定义匹配换行的正则表达式*/
            String regEx_enter = "\\s*|\t|\r|\n";
            /*去除脚本*/
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll("");
            /*去除样式*/
            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll("");
            /*去除HTML标签*/
            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll("");
            /*替换一些特殊字符*/
            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            // Named entities such as &nbsp; or &amp; are deleted, not decoded. Numeric ones such
            // as &#39; do not match and stay.
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll("");
            /*替换空格*/
            p_enter = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            // Every whitespace character is removed, including spaces between words. For example,
            // "<p>Tom &amp; Jerry</p>" becomes "Tom &amp; Jerry", then "Tom  Jerry", then
            // "TomJerry".
            htmlStr = m_enter.replaceAll("");

            textStr = htmlStr;
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;
    }


    /**
     * Holds references to the row's views. ButterKnife fills them from the row view in the
     * constructor, through the matching binding class.
     */
    static class ViewHolder{
        @BindView(R.id.image_question)
        ImageView imageQuestion;
        @BindView(R.id.logo_question)
        ImageView logoQuestion;
        @BindView(R.id.answer_name_org)
        TextView answerNameOrg;
        @BindView(R.id.answer_name)
        TextView answerName;
        @BindView(R.id.answer_time)
        TextView answerTime;
        @BindView(R.id.answer_content_text)
        TextView answerContentText;
        @BindView(R.id.feedback)
        TextView feedback;
        @BindView(R.id.nav_zan)
        TextView navZan;
        @BindView(R.id.itemLayoutAnswer)
        LinearLayout itemLayoutAnswer;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }



}
