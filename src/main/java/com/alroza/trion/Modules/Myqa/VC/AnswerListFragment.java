/*
 * Lists the user's own answers with pull-to-refresh and load-more paging, fetched through
 * Server.getMyAnswer with this fragment as the callback. pageNo is shared state: refresh resets it
 * to 0, every load requests the current value, and onSuccess advances it while pages remain.
 * onSuccess also clears dataList on page 0 and appends each page's elements. The adapter reads
 * dataList directly and is told of changes with notifyDataSetChanged. Each row shows the asker's
 * avatar, a badge for master askers and the answer as plain text via Html2Text, and opens the
 * question when tapped. onFinished stops both spinners after every request.
 */
package com.alroza.trion.Modules.Myqa.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.AnswerListItemAdapterBinding;
import com.alroza.trion.FragmentMasterHomePageBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Myqa.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterAnswerBean;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswerListFragment extends BaseFragment implements BaseCallback<MasterAnswerBean> {

    RecyclerView.Adapter<MViewHolder> adapter;
    FragmentMasterHomePageBinding binding;
    List<MasterAnswerBean.AnswerListBean.ElementsBean> dataList = new ArrayList<>();
    /**
     * Page number sent with the next request; it starts at 0, and onSuccess advances it.
     */
    int pageNo = 0;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        getArguments();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_home_page,null,false);

        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl(){});
        binding.titleLayout.contentLayout.setVisibility(View.GONE);

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes onSuccess clear the old rows before adding the new first
                // page.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the pageNo that the last successful response already advanced.
                getData();
            };
        });
        getData();

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AnswerListItemAdapterBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_answer_list_item, null, false);
                return new MViewHolder(itemBinding.getRoot(), itemBinding);
            }


            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                MasterAnswerBean.AnswerListBean.ElementsBean bean = dataList.get(position);
                AnswerListItemAdapterBinding binding = (AnswerListItemAdapterBinding) holder.binding;

                DataBingUtils.imageUrlMogr2FormatCategory(binding.image,bean.getQuestionAvatar());
                // Only askers of type "master" get a badge: red when getRecommand is "1", blue
                // otherwise.
                if("master".equals(bean.getQuestionUserType())){
                    binding.logo.setVisibility(View.VISIBLE);
                    if("1".equals(bean.getRecommand())){
                        binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
                    }else{
                        binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
                    }
                }else{
                    binding.logo.setVisibility(View.GONE);
                }
                Pattern p_image;
                Matcher m_image;
                // Matches an img tag. The matcher is used only to tell whether the answer contains
                // an image when its plain text is empty.
                String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
                p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
                m_image = p_image.matcher(bean.getAnswer());
                // 纯文本为空但含图片时显示占位文字
                if(Html2Text(bean.getAnswer()).length()>0){
                    binding.answerContentText.setText(Html2Text(bean.getAnswer()));
                }else if(m_image.find()){
                    binding.answerContentText.setText("[图]");
                }else{
                    binding.answerContentText.setText("");
                }
                binding.setBean(bean);

                // The row and its answer area both open the same question, passing the id as a
                // string extra.
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                        intent.putExtra("questionId",String.valueOf(bean.getQuestionId()));
                        startActivity(intent);
                    }
                });
                binding.itemLayoutAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                        intent.putExtra("questionId",String.valueOf(bean.getQuestionId()));
                        startActivity(intent);
                    }
                });

            }
            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }



    private void getData(){
        Server.getInstance(getContext()).getMyAnswer(pageNo,this);
    }
    @Override
    public void onSuccess(MasterAnswerBean result) {
        if(result.isSuccess()){
            // A first-page response replaces the list rather than appending to it.
            if(pageNo == 0){
                dataList.clear();
            }
            // An empty answer list on the first page hides the list and shows the empty view; on a
            // later page it only ends load-more.
            if(result.getAnswerList().isEmpty() && pageNo == 0){
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            }else if(result.getAnswerList().isEmpty()){
                binding.refreshView.setLoadmoreFinished(true);
            }else{
                // Example with totalPage 3: responses to pages 0, 1 and 2 raise pageNo to 1, 2 and
                // 3. The response to page 3 marks load-more finished, so four pages are requested
                // in all.
                if(pageNo < result.getAnswerList().getTotalPage()){
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                }else{
                    binding.refreshView.setLoadmoreFinished(true);
                }
                dataList.addAll(result.getAnswerList().getElements());
                adapter.notifyDataSetChanged();
            }

        }else{
            // A response that is not a success is shown the same way as an empty first page, with
            // refresh and load-more turned off.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are called because the same callback serves refresh and load-more, and it does not
        // record which one started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
    /**
     * Strips script and style blocks with their content first, then all tags, then named entities,
     * then all whitespace. For example, "<p>Hi &amp; bye</p>" becomes "Hibye". Returns "" if any
     * step throws.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
        // Stays empty when a step throws; a null input makes matcher throw, which the catch turns
        // into "".
        String textStr ="";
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
        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            // Script and style blocks are removed before this generic tag pattern, so their inner
            // code is dropped rather than left as text.
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            // Only named entities of 1 to 10 letters are removed. Numeric ones such as &#39;
            // remain.
            String regEx_special = "\\&[a-zA-Z]{1,10};"; //定义HTML特殊字符的正则表达式
            // \s* also matches spaces, so every whitespace character is removed, including spaces
            // between words.
            String regEx_enter = "\\s*|\t|\r|\n";//定义空格回车换行符
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签
            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签
            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签
            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); // 过滤特殊标签
            p_enter = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            htmlStr = m_enter.replaceAll(""); //过滤空格回车标签
            textStr = htmlStr;
        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;// 返回文本字符串
    }


}
