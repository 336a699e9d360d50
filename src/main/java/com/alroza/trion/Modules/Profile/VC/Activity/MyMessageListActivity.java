/*
 * Shows the user's notifications as a paged list with pull-to-refresh and load-more. getData asks
 * Server for page pageNo with this activity as callback. onSuccess clears dataList on page 0,
 * appends the page and advances pageNo while pages remain, and onFinished stops both refresh
 * animations. Tapping an item reports it through updateStatus and, on success, opens a screen
 * chosen by its template id. A long press confirms, deletes and reloads from page 0. Item text is
 * HTML flattened by Html2Text, and onResume reloads while the static isBack flag is true.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Course.VC.Activity.RateListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.PersonalTicket.VC.PersonalTicketActivity;
import com.alroza.trion.Modules.Profile.Api.Server;
import com.alroza.trion.Modules.Profile.Model.NotificationListBean;
import com.alroza.trion.MyMessageListActivityBinding;
import com.alroza.trion.MyMessgageItemAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyMessageListActivity extends BaseActivity  implements  BaseCallback<NotificationListBean> {

    //Adapter
    RecyclerView.Adapter<MViewHolder> adapter;

    MyMessageListActivityBinding binding;

   /**
    * Static, so one value is shared by every instance of this activity; initView resets it to
    * false.
    */
   public static boolean isBack = false;

    /**
     * Zero-based index of the next page to request; 0 also tells onSuccess to replace the list
     * instead of appending.
     */
    int pageNo = 0;

    String orgId = "";

    /**
     * The adapter reads rows straight from this list, so every change is followed by
     * notifyDataSetChanged.
     */
    List<NotificationListBean.MsgNoticeListBean.ElementsBean> dataList = new ArrayList<>();

    /**
     * 获取消息列表
     */
    private void getData() {
        // The reply comes back through this activity's onSuccess, onError and onFinished.
        Server.getInstance(this).getNotificationList(this,pageNo);
    }

    @Override
    public void initView() {
        isBack = false;

        orgId = getIntent().getStringExtra("orgId");
        orgId = "1";

        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_message_list);
        binding.setTitle(new TitleBean(""));
        // Clears the title bar's background to transparent.
        binding.titleLayout.contentLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.setTitle(new TitleBean("我的消息"));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager =  (LinearLayoutManager) recyclerView.getLayoutManager();
                //找到第一个可见的位置
                int position = manager.findFirstVisibleItemPosition();
                if (position == 0) {
                    int offset = DimensionConvert.dip2px(MyMessageListActivity.this,200.0F) - manager.findViewByPosition(0).getHeight();

                }
            }
        });
        binding.setControl(new BaseControl(){

        });

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset first so the reply lands as page 0 and the old rows are cleared.
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the current pageNo, which onSuccess has already moved to the next page.
                getData();
            }
        });

        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Inflated without a parent and not attached; the holder keeps the binding for
                // onBindViewHolder.
                MyMessgageItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(MyMessageListActivity.this),R.layout.adapter_my_message_item,null,false);
                return new MViewHolder(adapterBinding.getRoot(),adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                NotificationListBean.MsgNoticeListBean.ElementsBean notice = dataList.get(position);
                MyMessgageItemAdapterBinding binding = (MyMessgageItemAdapterBinding) holder.binding;
                Log.e("Message",notice.getContent());
                // Only isRead 0 uses the unread colour text1; every other value uses text3.
                if(notice.getIsRead() == 0){//未读
                    binding.name.setTextColor(getResources().getColor(R.color.text1));
                }else{
                    binding.name.setTextColor(getResources().getColor(R.color.text3));
                }
                // The content is shown as plain text with tags, entities and all whitespace
                // stripped.
                binding.name.setText(Html2Text(notice.getContent()));
                //通知日期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // operationTime is read as epoch milliseconds; zero or a negative value leaves the
                // date blank.
                if (notice.getOperationTime()>0) {
                    binding.releaseDate.setText(sdf.format(new Date(notice.getOperationTime())));
                } else {
                    binding.releaseDate.setText("");
                }
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation waits for the server to accept the notice id; if it replies
                        // with a failure flag or an error, nothing opens.
                        Server.getInstance(MyMessageListActivity.this).updateStatus(new BaseCallback<NotificationListBean>() {
                            @Override
                            public void onSuccess(NotificationListBean result) {
                                if(result.isSuccess()){
                                    Intent intent = new Intent();
                                    // Routing by template id: "0" or "14" opens the apply list,
                                    // "15" course detail, "20" or "21" the personal ticket, "22"
                                    // the rate list; any other id opens nothing.
                                    if("0".equals(notice.getTemplateId())|| "14".equals(notice.getTemplateId())){//跳转到我的申请列表
                                        intent.setClass(MyMessageListActivity.this,MyApplyOrgListActivity.class);
                                        MyMessageListActivity.this.startActivity(intent);

                                    }else if("15".equals(notice.getTemplateId())){//跳转到课程详情
                                        intent.setClass(MyMessageListActivity.this,MoocCourseDetailActivity.class);
                                        // The course id comes from the notice's elementId.
                                        intent.putExtra("courseId",notice.getElementId());
                                        MyMessageListActivity.this.startActivity(intent);
                                    }else if("20".equals(notice.getTemplateId()) || "21".equals(notice.getTemplateId())){//跳转到个人工单
                                        // Stores isFromMessage as true in SPUtils before the
                                        // ticket screen starts.
                                        SPUtils.put("isFromMessage",true);
                                        intent.setClass(MyMessageListActivity.this,PersonalTicketActivity.class);
                                        MyMessageListActivity.this.startActivity(intent);
                                    }else if("22".equals(notice.getTemplateId())){
                                        intent.setClass(MyMessageListActivity.this, RateListActivity.class);
                                        // The course id is the text after the first colon in
                                        // param, with closing braces removed; for example "{x:42}"
                                        // splits into "{x" and "42}" and yields "42". param needs
                                        // at least one colon, or index 1 does not exist.
                                        Log.e("MyMessageListActivity", notice.getParam().split(":")[1].replace("}",""));
                                        intent.putExtra("courseId", notice.getParam().split(":")[1].replace("}",""));
                                        intent.putExtra("oderId","");
                                        intent.putExtra("hasPermission",true);
                                        MyMessageListActivity.this.startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        },notice.getId());
                    }
                });
                binding.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Deletion only happens after the user confirms in the dialog.
                        PublicTwoDialog dialog = new PublicTwoDialog(MyMessageListActivity.this, "是否确认删除该条通知？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(MyMessageListActivity.this).deleteMsg(new BaseCallback<NotificationListBean>() {
                                    @Override
                                    public void onSuccess(NotificationListBean result) {
                                        if(result.isSuccess()){
                                            // A successful delete reloads from page 0, so the
                                            // removed row disappears.
                                            pageNo = 0;
                                            getData();
                                        }else{
                                            Toast.makeText(MyMessageListActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        Toast.makeText(MyMessageListActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                },notice.getId());
                            }
                        });
                        dialog.show();
                        // Returning true consumes the long press, so the item's click listener
                        // does not also fire.
                        return true;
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
    public void onSuccess(NotificationListBean result) {
        if (result.isSuccess()) {
            Log.e("MyMessageListActivity",new Gson().toJson(result));
            // Page 0 means a first load, refresh or reload, so earlier rows are dropped before the
            // new page is added.
            if (pageNo == 0) {
                dataList.clear();
            }

            // The empty view appears only if this page is empty and nothing is already listed;
            // refresh and load-more are both disabled, so this screen cannot be pulled to retry.
            if (result.getMsgNoticeList().isEmpty() && dataList.isEmpty()) {//没有数据，显示空页面
                binding.refreshView.setEnableLoadmore(false);
                binding.refreshView.setEnableRefresh(false);
                binding.refreshView.setVisibility(View.GONE);
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
            } else {//有数据，追加到列表
                // Example with totalPage 3: after page 0, 1 < 3 so pageNo becomes 1; after page 1
                // it becomes 2; after page 2, 3 < 3 is false, load-more is marked finished and
                // pageNo stays 2.
                if(pageNo + 1<result.getMsgNoticeList().getTotalPage()){
                    pageNo++;
                    binding.refreshView.setLoadmoreFinished(false);
                }else{
                    binding.refreshView.setLoadmoreFinished(true);
                }
                // Added after pageNo is updated, so pageNo already names the next page to fetch.
                dataList.addAll(result.getMsgNoticeList().getElements());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A reply whose success flag is false shows the same empty view as having no data.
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
        // Both animations are stopped whichever one started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    /**
     *
     *过滤html文本得到纯文本
     *  主要采用正则表达式方式进行。
     *
     * @param inputString  含html源码文本
     * @return text 过滤后的纯文本
     */
    public String Html2Text(String inputString) {
        // The order matters: script and style blocks are removed whole first, so their inner text
        // is gone before the general tag pattern strips the remaining tags.
        String htmlStr = inputString; //含html标签的字符串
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
        java.util.regex.Pattern p_strong;
        java.util.regex.Matcher m_strong;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            String regEx_special = "\\&[a-zA-Z]{1,10};"; //定义HTML特殊字符的正则表达式
            // The \s* branch matches every run of whitespace, so all spaces go, even between
            // words: "<p>Hello world</p>" becomes "Helloworld".
            String regEx_enter = "\\s*|\t|\r|\n";//定义空格回车换行符
            String regex_strong = "<strong.*?>(((?!<\\/strong>).)*)<\\/strong>";


            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            // Entities are deleted rather than decoded, so "a&nbsp;b" becomes "ab".
            htmlStr = m_special.replaceAll(""); //过滤特殊标签

            p_enter = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            htmlStr = m_enter.replaceAll("");

            p_strong = Pattern.compile(regex_strong, Pattern.CASE_INSENSITIVE);
            m_strong = p_strong.matcher(htmlStr);
            htmlStr = m_strong.replaceAll("");

            textStr = htmlStr;
        } catch(Exception e) {
            // Any exception, such as one from a null input, leaves textStr empty, so the row shows
            // no text.
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;//返回文本字符串
    }

    @Override
    public void onResume() {
        super.onResume();
        // isBack is not cleared here, so every resume reloads from page 0 for as long as it stays
        // true.
        if(isBack){
            pageNo = 0;
            getData();
        }
    }
}
