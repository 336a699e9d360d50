/*
 * Shows a paged, pull-to-refresh list of questions loaded from Server for the type and resourceId
 * passed in the fragment arguments. initView reads the arguments, wires refresh and load-more to
 * getData, requests the first page and builds an inline RecyclerView adapter over dataList. The
 * fragment is its own network callback. onSuccess clears dataList when pageNo is 0, appends each
 * page, advances pageNo up to totalPage, and swaps in the empty view when nothing came back;
 * onFinished stops both indicators. A SendQuestionEvent on YKBus reloads from page 0, and the bus
 * registration made in initView is undone in onDestroy.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FragmentMasterHomePageBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterItemAdapterBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Event.SendQuestionEvent;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AskMasterFragment extends BaseFragment implements BaseCallback<MasterQuestionBean> {
    /**
     * Rows shown by the adapter; cleared only when a page-0 response succeeds, and appended to
     * otherwise.
     */
    List<MasterQuestionBean.QuestionListBean.ElementsBean> dataList = new ArrayList<>();
    RecyclerView.Adapter<MViewHolder> adapter;
    FragmentMasterHomePageBinding binding;
    /**
     * Index of the next page to request; set to 0 by refresh and by the bus event, and advanced
     * only inside onSuccess.
     */
    int pageNo = 0;
    /**
     * type and resourceId both come from the fragment arguments and are sent unchanged with every
     * request.
     */
    String type = "";
    String resourceId = "";
    MasterEmptyViewAdapter masterEmptyViewAdapter;

    @Subscribe
    public void getQuestionData(SendQuestionEvent event) {
        // Resetting to 0 makes onSuccess clear the old list. The fragment's own list is reloaded,
        // so load-more goes on with the same type and resourceId.
        pageNo = 0;
        getData(type,resourceId);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);

        // Precondition: the fragment must be created with an arguments Bundle; without one this
        // line throws a NullPointerException.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        resourceId = bundle.getString("resourceId");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_home_page, null, false);
        binding.setTitle(new TitleBean(""));
        // An empty BaseControl subclass fills the layout's control variable and adds no behavior
        // of its own.
        binding.setControl(new BaseControl() {
        });
        binding.titleLayout.contentLayout.setVisibility(View.GONE);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from the first page, so onSuccess replaces the rows instead
                // of adding to them.
                pageNo = 0;
                getData(type,resourceId);
            }
        });

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the pageNo left by the last successful response, without
                // resetting it.
                getData(type,resourceId);
            }
        });
        // Requests the first page as soon as the view is built.
        getData(type,resourceId);
        masterEmptyViewAdapter = new MasterEmptyViewAdapter();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterItemAdapterBinding masterItemAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_master_item, null, false);
                return new MViewHolder(masterItemAdapterBinding.getRoot(), masterItemAdapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                // bean is final so the click listeners created below can capture it.
                final MasterQuestionBean.QuestionListBean.ElementsBean bean = dataList.get(position);
                MasterItemAdapterBinding binding = (MasterItemAdapterBinding) holder.binding;
                 /*
           图片标签
             */
                String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
                Pattern p_image;
                Matcher m_image;
                // The pattern finds an img tag that has a src attribute; it decides the '[图]'
                // placeholder when no text is left after stripping.
                p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
                m_image = p_image.matcher(bean.getContent());
                // Text wins over images: '<p>Hi</p><img src=a.jpg>' shows 'Hi', '<p> </p><img
                // src=a.jpg>' strips to empty and shows '[图]', and '<p></p>' shows nothing.
                if (Html2Text(bean.getContent()).length() > 0) {
                    binding.contentText.setText(Html2Text(bean.getContent()));
                }else if (m_image != null) {
                    if (m_image.find()){
                        binding.contentText.setText("[图]");
                    }else {
                        binding.contentText.setText("");
                    }
                }
                DataBingUtils.imageUrlMogr2FormatCategory(binding.image, bean.getAvatar());

                // Rows are recycled, so the badge's visibility and image are set on every branch;
                // a master asker gets red when recommand is "1" and blue otherwise.
                if ("master".equals(bean.getUserType())) {
                    binding.logo.setVisibility(View.VISIBLE);
                    if ("1".equals(bean.getRecommand())) {
                        binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);

                    } else {
                        binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);

                    }
                } else {
                    binding.logo.setVisibility(View.GONE);
                }


                binding.setBean(bean);
                // With no answer the whole answer block is hidden; with one, the question's
                // avatar, badge and text rules are repeated for the answer.
                if (bean.getAnswerBean() != null) {
                    binding.itemLayoutAnswer.setVisibility(View.VISIBLE);
                    DataBingUtils.imageUrlMogr2FormatCategory(binding.imageAnswer, bean.getAnswerBean().getAnswerAvatar());
                    if ("master".equals(bean.getAnswerBean().getAnswerUserType())) {
                        binding.logoAnswer.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getAnswerBean().getRecommand())) {
                            binding.logoAnswer.setImageResource(R.mipmap.gongjiang_grade_red);
                        } else {
                            binding.logoAnswer.setImageResource(R.mipmap.gongjiang_grade_blue);
                        }

                    } else {
                        binding.logoAnswer.setVisibility(View.GONE);
                    }


                    p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
                    m_image = p_image.matcher(bean.getAnswerBean().getAnswer());
                    if (Html2Text(bean.getAnswerBean().getAnswer()).length() > 0) {
                        binding.answerContentText.setText(Html2Text(bean.getAnswerBean().getAnswer()));
                    } else {
                        if (m_image.find()) {
                            binding.answerContentText.setText("[图]");
                        }else {
                            binding.answerContentText.setText("");
                        }
                    }

                    binding.setAnswerBean(bean.getAnswerBean());

                    // Only a master answerer's avatar opens MasterHomePageActivity, passing
                    // masterId as id and createUserId as resourceId, both as strings.
                    if ("master".equals(bean.getAnswerBean().getAnswerUserType())) {
                        binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                                intent.putExtra("id", "" + bean.getAnswerBean().getMasterId());
                                intent.putExtra("resourceId", "" + bean.getAnswerBean().getCreateUserId());

                                startActivity(intent);
                            }
                        });
                    } else {
                        // A recycled holder may still carry a listener from a master row; turning
                        // clickability off keeps taps from reaching it.
                        binding.imageAnswer.setClickable(false);
                    }
                } else {
                    binding.itemLayoutAnswer.setVisibility(View.GONE);
                }

                // Tapping the question block or the answer block opens MasterQuestionActivity for
                // this question's id.
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                        intent.putExtra("questionId", String.valueOf(bean.getId()));
                        startActivity(intent);
                    }
                });
                binding.itemLayoutAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                        intent.putExtra("questionId", String.valueOf(bean.getId()));
                        startActivity(intent);
                    }
                });

                // Same recycling rule as for the answer avatar: only a master asker's avatar opens
                // their home page.
                if ("master".equals(bean.getUserType())) {

                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                            intent.putExtra("id", "" + bean.getMasterId());
                            intent.putExtra("resourceId", "" + bean.getCreateUserId());

                            startActivity(intent);
                        }
                    });
                } else {
                    binding.image.setClickable(false);
                }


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

    /**
     * Sends the current pageNo; this fragment receives the result through onSuccess, onError and
     * onFinished.
     */
    private void getData(String type, String resourceId) {
        Server.getInstance(getContext()).getMasterQuestionList(type, resourceId, pageNo, this);

    }

    @Override
    public void onSuccess(MasterQuestionBean result) {
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            // An empty first page hides the whole list and shows the empty view.
            if (pageNo == 0 && result.getQuestionList().isEmpty()) {
                // Refresh and load-more are both switched off here, so pull gestures can't reload
                // after an empty first page; the SendQuestionEvent handler still can, and a
                // non-empty result turns them back on.
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);

            } else {
                binding.refreshView.setEnableLoadmore(true);
                binding.refreshView.setEnableRefresh(true);
                binding.refreshView.setVisibility(View.VISIBLE);
                binding.emptyViewLayout.setVisibility(View.GONE);


                // Trace with totalPage 2: the responses for pages 0 and 1 move pageNo to 1 and
                // then 2; the response for page 2 fails 2 < 2, marks loading finished and leaves
                // pageNo at 2.
                if (pageNo < result.getQuestionList().getTotalPage()) {
                    // 不是最后一页
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    // 到底了
                    binding.refreshView.setLoadmoreFinished(true);

                }

                // Rows are appended and the whole list is redrawn; page 0 was cleared above, so a
                // refresh does not duplicate rows.
                dataList.addAll(result.getQuestionList().getElements());
                adapter.notifyDataSetChanged();

            }
        } else if (dataList.isEmpty()) {
            // A response marked unsuccessful leaves rows that are already shown in place; only an
            // empty list falls back to the empty view.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Failures change no list state here; the user is told. The indicators are still stopped in
     * onFinished.
     */
    @Override
    public void onError(Throwable ex) {
        if (getContext() != null) {
            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped, whichever gesture started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in initView.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Same stripping as in MasterQuestionDetailControl, plus a last pass that deletes all
     * whitespace, so '<p>Hello world</p>' yields 'Helloworld'. Any exception, including one from
     * null input, is printed to stderr and yields the empty string.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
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

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义特殊字符的正则表达式
            // \s* matches each whitespace run, so spaces, tabs and line breaks inside the text are
            // all removed; its empty matches change nothing.
            String regEx_enter = "\\s*|\t|\r|\n";

            // As in the control version, script and style blocks go before the generic tag pass so
            // that their contents are dropped too.
            p_script = java.util.regex.Pattern.compile(regEx_script, java.util.regex.Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签

            p_style = java.util.regex.Pattern.compile(regEx_style, java.util.regex.Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签

            p_html = java.util.regex.Pattern.compile(regEx_html, java.util.regex.Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签


            p_special = java.util.regex.Pattern.compile(regEx_special, java.util.regex.Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); // 过滤特殊标签


            p_enter = java.util.regex.Pattern.compile(regEx_enter, java.util.regex.Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            htmlStr = m_enter.replaceAll(""); // 过滤空白和换行


            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;// 返回文本字符串
    }


}
