/*
 * Shows the current user's questions as a paged, pull-to-refresh list fetched from the Myqa
 * Server, and turns each question's HTML content into a one-line text preview. initView wires the
 * refresh and load-more gestures to getData, starts the first fetch and builds an adapter over the
 * shared dataList. Results come back to this fragment through its BaseCallback methods: onSuccess
 * replaces or extends dataList, moves pageNo and sets the load-more state, while onFinished ends
 * whichever indicator is running. The adapter uses Html2Text to choose between the stripped text,
 * an image placeholder or an empty preview.
 */
package com.alroza.trion.Modules.Myqa.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FragmentMasterHomePageBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterItemAdapterBinding;
import com.alroza.trion.Modules.Myqa.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.trion.Modules.Teacher.VC.MasterQuestionActivity;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionListFragment extends BaseFragment implements BaseCallback<MasterQuestionBean> {

    /**
     * Data-bound views for the fragment; set in initView and read by the callbacks to drive the
     * refresh layout and the empty view.
     */
    FragmentMasterHomePageBinding binding;

    RecyclerView.Adapter<MViewHolder> adapter;

    /**
     * Rows shown by the adapter; onSuccess clears it for page 0 and appends each later page, and
     * getItemCount returns its size.
     */
    List<MasterQuestionBean.QuestionListBean.ElementsBean> dataList = new ArrayList<>();

    /**
     * This is the page the next getData() asks for. A refresh resets it to 0, and onSuccess
     * advances it only while a later page remains within the reported total page count.
     */
    int pageNo = 0;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        getArguments();

        binding = (FragmentMasterHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_master_home_page, null, false);
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl() {
        });

        // The shared title bar's content is hidden because this list is shown inside another
        // screen.
        binding.titleLayout.contentLayout.setVisibility(View.GONE);

        // Pull-to-refresh restarts from page 0, so onSuccess clears the old rows before adding the
        // new first page.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                getData();
            }
        });

        // Load-more reuses pageNo as onSuccess left it, which is already the next page to ask for.
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        // First page request; its result reaches onSuccess, which fills dataList and notifies the
        // adapter created below.
        getData();

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_master_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterQuestionBean.QuestionListBean.ElementsBean bean = dataList.get(position);
                MasterItemAdapterBinding binding = ((MasterItemAdapterBinding) holder.binding);

                Pattern p_image;
                Matcher m_image;
                // Matches an img tag with a src attribute, case-insensitively; it is consulted
                // only when the stripped text is empty.
                String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
                p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
                m_image = p_image.matcher(bean.getContent());

                // Preview choice, for example: "<p>Hi</p>" shows "Hi"; "<img src='a.png'>" strips
                // to "" and matches the image pattern, so the placeholder label is shown; "<br>"
                // strips to "" with no image, so the text is cleared. The text is set to ""
                // explicitly because holders are recycled and would otherwise keep another row's
                // text.
                if (Html2Text(bean.getContent()).length() > 0) {
                    binding.contentText.setText(Html2Text(bean.getContent()));
                } else if (m_image.find()) {
                    binding.contentText.setText("[图]");
                } else {
                    binding.contentText.setText("");
                }
                DataBingUtils.imageUrlMogr2FormatCategory(binding.image, bean.getAvatar());
                // Only master authors get the badge: red when getRecommand() is "1", blue
                // otherwise; other rows hide it so a recycled holder does not keep an earlier
                // row's badge.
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
                // Tapping the row opens the question detail; the numeric id is passed as a String
                // extra named questionId.
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterQuestionActivity.class);
                        intent.putExtra("questionId", String.valueOf(bean.getId()));
                        startActivity(intent);

                    }
                });
                // Only master rows link the answer image to the master's home page, passing
                // masterId as id and createUserId as resourceId, both converted to strings.
                if ("master".equals(bean.getUserType())) {
                    binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                            intent.putExtra("id", "" + bean.getMasterId());

                            intent.putExtra("resourceId", "" + bean.getCreateUserId());
                            startActivity(intent);

                        }
                    });
                } else {
                    // Setting a click listener makes a view clickable, so non-master rows turn
                    // clickability off instead of setting a listener.
                    binding.imageAnswer.setClickable(false);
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
     * Requests page pageNo and passes this fragment as the callback, so the results land in
     * onSuccess, onError and onFinished.
     */
    private void getData() {
        Server.getInstance(getContext()).getMyQuestion(pageNo, this);
    }

    @Override
    public void onSuccess(MasterQuestionBean result) {
        // An unsuccessful response hides the list and shows the empty view, the same as an empty
        // first page.
        if (result.isSuccess()) {

            // Rows are cleared only for page 0, so a refresh replaces them while load-more keeps
            // them.
            if (pageNo == 0) {
                dataList.clear();
            }

            // This check runs only for page 0, and it hides the whole list when it applies.
            if (pageNo == 0 && result.getQuestionList().isEmpty()) {
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else {
                // Example: pageNo 0 with totalPage 3 sends the next load-more request for page 1.
                // On the last page (pageNo + 1 == totalPage) it stops advancing.
                if (pageNo + 1 < result.getQuestionList().getTotalPage()) {
                    pageNo += 1;
                    binding.refreshView.setLoadmoreFinished(false);
                } else {
                    binding.refreshView.setLoadmoreFinished(true);
                }
                // Rows are appended after the page decision; by this point pageNo may already name
                // the next page rather than the one these rows came from.
                dataList.addAll(result.getQuestionList().getElements());
                adapter.notifyDataSetChanged();

            }

        } else {
            // Refresh and load-more are both disabled here, and nothing in this class enables them
            // again or shows refreshView, so the empty view stays for the rest of this view's
            // life.
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps: remove script and style blocks together with their content, then remove every
     * remaining tag, then named entities such as &nbsp; (1–10 letters), then all whitespace.
     * Script and style must go first, or their inner code would survive as text once the tags were
     * stripped. Numeric entities such as &#39; are kept. Example: "<p>a&nbsp;b</p>\n" becomes
     * "ab". On an exception the result is "".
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
            // [\s]*? allows spaces inside the angle brackets and [\s\S]*? spans line breaks; the
            // lazy match removes two script blocks separately instead of everything between them.
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            // Only letter entities match, so after the tags are removed "&amp;lt;" loses "&amp;"
            // and leaves "lt;".
            String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义特殊 字符的正则表达式
            // The first branch \s* already covers tabs and line breaks, so spaces between words
            // are removed too: "a b" becomes "ab".
            String regEx_enter = "\\s*|\t|\r|\n";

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
            htmlStr = m_special.replaceAll(""); // 过滤特殊字符

            p_enter = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            htmlStr = m_enter.replaceAll(""); // 过滤空白和换行


            // textStr is assigned only after every step succeeds, so a failure partway through
            // returns "" instead of partly stripped text.
            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr;// 返回文本字符串
    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Stops both the refresh and load-more indicators, because this one callback serves whichever
     * gesture started the request.
     */
    @Override
    public void onFinished() {
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}
