/*
 * Shows a paged, pull-to-refresh list of news items, with the activity itself as the callback for
 * each list request. pageNo is the page number the next request asks for: refresh resets it to 0,
 * load-more sends it unchanged, and onSuccess advances it. Each response has its HTML content
 * flattened to plain text for the preview, is appended to dataList, and the adapter is notified. A
 * tap on an item opens the detail screen with the item serialized to JSON. The title bar stays
 * transparent and untitled until the first row has scrolled up far enough.
 */
package com.alroza.trion.Modules.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.InformationItemAdapterBinding;
import com.alroza.trion.InformationListActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.InformationListsBean;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 行业资讯列表
 */

public class InformationListActivity extends BaseActivity implements BaseCallback<InformationListsBean> {


    InformationListActivityBinding binding;

    RecyclerView.Adapter<MViewHolder> adapter;

    /**
     * Starts at 0 and is the only state shared between getData() and onSuccess().
     */
    int pageNo = 0;

    List<InformationListsBean.NewsListBean.ElementsBean> dataList = new ArrayList<>();

    private void getData() {
        Server.getInstance(this).getInformationList(this, pageNo, Config.SERIALNUMBER, "Android");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_list);
        binding.setTitle(new TitleBean(""));
        binding.titleLayout.titleItemLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                if (position == 0) {
                    // Threshold equals 200 dp minus the height of item 0, e.g. 600 px at density 3
                    // with a 900 px item gives -300, so the bar turns white with a title once the
                    // first row's top goes above -300, about 300 px of scroll.
                    int move = DimensionConvert.dip2px(InformationListActivity.this, 200) - manager.findViewByPosition(0).getHeight();
                    if (move < recyclerView.getChildAt(0).getTop()) {
                        binding.setTitle(new TitleBean(""));
                        binding.titleLayout.titleItemLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        binding.view.setVisibility(View.GONE);
                    } else {
                        binding.setTitle(new TitleBean("行业资讯"));
                        binding.titleLayout.titleItemLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.view.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        binding.setControl(new BaseControl() {

        });
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the current pageNo, which onSuccess has already advanced past
                // the last page received.
                getData();
            }
        });
        getData();

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                InformationItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(InformationListActivity.this), R.layout.adapter_information_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                InformationListsBean.NewsListBean.ElementsBean bb = dataList.get(position);
                InformationItemAdapterBinding binding = (InformationItemAdapterBinding) holder.binding;
                // Only row 0 shows the header parts; the others are hidden explicitly because
                // recycled holders may carry row 0's visible state.
                if (position == 0) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                }
                DataBingUtils.imageUrl(binding.infoImage, bb.getImageUrl());
                binding.name.setText(bb.getTitle());
                binding.gsText.setText(bb.getSpanned());
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(InformationListActivity.this, InformationDetailActivity.class);
                        // The element travels as JSON in the "data" extra, which the detail screen
                        // parses back by field name.
                        intent.putExtra("data", new Gson().toJson(bb));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(InformationListsBean result) {
        if (result.isSuccess()) {
            // A response to page 0 (first load or refresh) replaces the list instead of adding to
            // it.
            if (pageNo == 0) {
                dataList.clear();
            }
            // Advances only while pageNo is below totalPage, e.g. with totalPage 3, responses for
            // pages 0, 1 and 2 advance it to 3; the response at 3 keeps it there and marks
            // load-more finished, while its elements are still appended.
            if (pageNo < result.getNewsList().getTotalPage()) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            for (int i = 0; i < result.getNewsList().getElements().size(); i++) {
                // Tags are stripped first, and Html.fromHtml then decodes entities left in the
                // plain text into a Spanned preview.
                result.getNewsList().getElements().get(i).setSpanned(Html.fromHtml(Html2Text(result.getNewsList().getElements().get(i).getContent())));
            }
            dataList.addAll(result.getNewsList().getElements());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "加载失败，请下拉刷新重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    /**
     * Removes script blocks with their contents, then style blocks, then every remaining tag; the
     * order matters because stripping plain tags first would leave script and style text behind.
     * For example, "<p>Hi<script>x</script></p>" becomes "<p>Hi</p>" and then "Hi". Any exception
     * makes it return the empty string.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; //含html标签的字符串
        String textStr = "";
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        Pattern p_html;
        Matcher m_html;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;
    }
}
