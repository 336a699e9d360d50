/*
 * Shows an organization's bulletins as a paged list with pull-to-refresh and load-more. initView
 * reads the orgId extra, wires the refresh layout and RecyclerView, and asks Server for page
 * pageNo, passing the activity itself as the callback. onSuccess strips HTML from each element's
 * content, appends the page to dataList, which the adapter reads directly, and advances pageNo.
 * onFinished stops the refresh indicators. Tapping a row opens OrgNewsDetailActivity with that
 * element as JSON.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.OrgBulletinListBean;
import com.alroza.trion.OrgNewsItemAdapterBinding;
import com.alroza.trion.OrgNewsListActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class OrgNewsListActivity extends BaseActivity implements BaseCallback<OrgBulletinListBean>{

    OrgNewsListActivityBinding binding;

    /**
     * Anonymous adapter built in initView; it keeps no rows of its own and indexes dataList on
     * every bind and count.
     */
    RecyclerView.Adapter<MViewHolder> adapter;

    /**
     * Next page to request; 0 means the first page. onSuccess clears the existing list only when a
     * reply arrives while pageNo is 0, and moves pageNo on after a reply with rows.
     */
    int pageNo=0;
    String orgId="";//机构id

    /**
     * The only store of shown rows: getItemCount and onBindViewHolder read it directly, so any
     * change to it must be followed by an adapter notification.
     */
    List<OrgBulletinListBean.ElementsBean> dataList=new ArrayList<OrgBulletinListBean.ElementsBean>();



    /**
     * Requests page pageNo of orgId's bulletins; the reply arrives through this activity's
     * onSuccess, onError and onFinished.
     */
    private void getData()
    {
        Server.getInstance(this).getOrgInformationList(this,pageNo,orgId);
    }

    @Override
    public void initView() {
        // getStringExtra gives null when the extra is absent, which then replaces the "" default.
        orgId=getIntent().getStringExtra("orgId");
        binding= DataBindingUtil.setContentView(this,R.layout.activity_org_news_list);
        binding.setTitle(new TitleBean(""));
        binding.titleLayout.contentLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.setTitle(new TitleBean("机构公告"));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int position=manager.findFirstVisibleItemPosition();
                if(position==0)
                {
                    int alphaHeight= DimensionConvert.dip2px(OrgNewsListActivity.this,200)-manager.findViewByPosition(0).getHeight();
                }

            }
        });
        binding.setControl(new BaseControl(){

        });
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 before the request is what makes onSuccess clear the old rows
                // instead of appending to them.
                pageNo=0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Reuses pageNo as left by the last reply with rows, so this asks for the page
                // after it.
                getData();
            }
        });
        getData();
        adapter=new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                OrgNewsItemAdapterBinding adapterBinding=DataBindingUtil.inflate(LayoutInflater.from(OrgNewsListActivity.this), R.layout.adapter_org_news_item,null,false);
                return new MViewHolder(adapterBinding.getRoot(),adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final OrgBulletinListBean.ElementsBean bb=dataList.get(position);
                OrgNewsItemAdapterBinding binding= (OrgNewsItemAdapterBinding) holder.binding;
                binding.name.setText(bb.getTitle());
                // Date treats updateTime as epoch milliseconds; the pattern prints year/month/day
                // and hours:minutes in the device's default time zone.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                // A zero or negative updateTime writes no date for the row.
                if(bb.getUpdateTime()>0)
                {
                    binding.releaseDate.setText(sdf1.format(new Date(bb.getUpdateTime())));
                }
                // Set again on every bind; the captured final bb ties the click to the element
                // bound to this holder now.
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(OrgNewsListActivity.this,OrgNewsDetailActivity.class);
                        // The detail screen gets the whole element as a Gson JSON string under
                        // "data".
                        intent.putExtra("data",new Gson().toJson(bb));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(OrgBulletinListBean result) {

        // A reply with total 0 changes nothing: the rows and pageNo stay as they were.
        if(result.getTotal()>0)
        {
            // Example: pull-to-refresh sets pageNo to 0, the reply clears the list and adds page
            // 0, then pageNo becomes 1, so the next load-more asks for page 1 and appends.
            if(pageNo==0)
            {
                dataList.clear();
            }

            for(int i=0;i<result.getElements().size();i++)
            {
                // Tags are stripped first. Html.fromHtml then decodes the remaining entities, such
                // as &amp;, into the Spanned kept on each element.
                result.getElements().get(i).setSpanned(Html.fromHtml(Html2Text(result.getElements().get(i).getContent())));
            }

            dataList.addAll(result.getElements());
            adapter.notifyDataSetChanged();
            // Advanced only after rows were added, so an empty reply does not skip a page.
            pageNo++;
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because the same callback serves refresh and load-more
        // requests.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    /**
     * Removes script and style blocks with their bodies, then every remaining tag, all
     * case-insensitive; the first two passes must run first, or the tag pass would strip only the
     * tags and leave the script or style text. Example: "<p>a<script>x()</script></p>" becomes
     * "a". A null input makes matcher throw, the exception is caught and printed, and textStr is
     * returned still empty.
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

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签

            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr;//返回文本字符串
    }
}
