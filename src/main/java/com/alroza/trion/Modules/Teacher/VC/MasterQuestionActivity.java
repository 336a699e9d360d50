/*
 * Shows one question with its paged answers. initView registers on the event bus, sets the
 * data-bound layout, adds the list header and requests page 0. This activity is the request
 * callback: onSuccess either replaces the answer adapter or appends to it, depending on loadMore,
 * and fills the header views and the WebView from the question. Pull-to-refresh, load-more and a
 * posted SendAnswerEvent all reuse getData. pageNo and loadMore are the shared state that pick the
 * page and the replace or append path. Tapping an answer remembers its index, so onResume can
 * raise that answer's reply count when a flag in SPUtils is set.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Control.MasterQuestionDetailControl;
import com.alroza.trion.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.databinding.MasterQuestionBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 问答详情界面
 */
public class MasterQuestionActivity extends BaseActivity implements BaseCallback<MasterQuestionDetailBean>, AdapterView.OnItemClickListener {
    private static final String TAG = "MasterQuestionActivity";

    /**
     * These view fields are filled from the question in onSuccess and assigned by ButterKnife.bind
     * in onCreate.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.question_name)
    TextView questionName;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.answer_count)
    TextView answerCount;
    @BindView(R.id.question_time)
    TextView questionTime;
    @BindView(R.id.content)
    WebView content;

    /**
     * Adapter for this screen's answer list. Each success that is not a load-more replaces it.
     */
    MasterQuestionAdapter adapter;
    /**
     * Rebuilt from the newest question on each successful response and bound to the layout. It
     * stays null until then, which is why onResume checks it.
     */
    MasterQuestionDetailControl control;



    MasterQuestionBinding binding;
    /**
     * The rows the adapter shows. The same list object is handed to the adapter, so addAll on
     * load-more changes the adapter's data in place and only needs notifyDataSetChanged. It is
     * null until the first successful response.
     */
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerList;

    private String questionId;
    /**
     * Next page to request, counted from 0. Refresh and SendAnswerEvent reset it, and onSuccess
     * advances it only while more pages remain.
     */
    private int pageNo = 0;
    /**
     * Holds the elements of the most recent load-more page before they are appended to answerList.
     */
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerData = new ArrayList<>();

    /**
     * Starts as an empty bean so the answer button has an object to read before the first
     * response. Each successful response replaces it.
     */
    MasterQuestionDetailBean.QuestionBean questionBean = new MasterQuestionDetailBean.QuestionBean();
    /**
     * Chooses append (true) or replace (false) in onSuccess. It must be set before getData,
     * because the response handler reads it later.
     */
    private boolean loadMore = false;
    /**
     * An index into answerList, not into the list view; the header offset has already been
     * subtracted.
     */
    private int position;
    /**
     * Read once here from SPUtils, with false as the default.
     */
    private Boolean isTomain;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so a SendAnswerEvent reload reaches this
        // screen only between those two calls.
        YKBus.getInstance().register(this);
        // Kept for later requests: refresh and load-more both pass this id to getData.
        questionId = getIntent().getStringExtra("questionId");
        binding = DataBindingUtil.setContentView(this,R.layout.activity_master_question);
        isTomain = (Boolean) SPUtils.get("isToMain",false);
        Log.e(TAG,"isTomain:"+isTomain);
        Log.e(TAG,questionId+"questionId");
        Log.e(TAG,"has:"+(ActivityUtils.activityStack == null?"true":"false"));
        // The home-screen behaviour applies only when the isToMain flag is stored and no activity
        // stack is recorded. In that case the back arrow resets the home tab to 0, stores position
        // "0", clears the flag and closes this screen. Otherwise no listener is set here.
        if(isTomain){
            if(ActivityUtils.activityStack == null){
                binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MasterQuestionActivity.this,MainActivity.class);
                        HomeFragment.tabNum = 0;
                        startActivity(intent);
                        SPUtils.put("position","0");
                        SPUtils.remove("isToMain");
                        finish();
                    }
                });
            }
        }

        // Share is shown and follow is hidden; the follow icon is also hidden directly on the
        // view.
        TitleBean  titleBean = new TitleBean("问答详情");
        titleBean.setShare(true);
        titleBean.setShowFollow(false);
        binding.titleLayout.iconFollow.setVisibility(View.GONE);
        binding.setTitleBean(titleBean);
        getData(questionId);

        // The header occupies list position 0, so every answer's list position is its answerList
        // index plus one. onItemClick relies on this offset.
        View view = LayoutInflater.from(this).inflate(R.layout.master_question_head,null);
        binding.listView.addHeaderView(view);
        initListener();

    }

    public void initListener() {
        binding.listView.setOnItemClickListener(this);  //item点击回调
        /**
         * 下拉刷新回调
         */
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 0 and switches onSuccess to replace mode, which drops
                // the appended pages.
                pageNo = 0;
                loadMore = false;
                getData(questionId);
            }
        });

        /**
         * 上拉加载更多回调
         */
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is not changed here, because onSuccess already advanced it to the next
                // page.
                loadMore = true;
                getData(questionId);
            }
        });

        /**
         * 回答
         */
        binding.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the user goes to the login screen, with a source tag and an
                // isFrom flag.
                if (Config.TOKEN == null) {//未登录，跳到登录界面
                    SPUtils.put("from", "answer");//传跳转来源值
                    boolean isFrom = true;//是否要返回上级界面标志
                    Intent intent = new Intent(MasterQuestionActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom", isFrom);
                    startActivity(intent);
                } else {
                    // Title and id come from the most recently loaded question, not from the
                    // intent extra.
                    Intent intent = new Intent(MasterQuestionActivity.this, SendAnswerActivity.class);
                    intent.putExtra("title", questionBean.getTitle());
                    intent.putExtra("questionId",String.valueOf(questionBean.getId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void getData(String questionId) {
        // Each call requests the single page that pageNo names at call time, with this activity as
        // the callback.
        Server.getInstance(MasterQuestionActivity.this).getMasterQuestionDetail(questionId,pageNo,MasterQuestionActivity.this);
    }


    /**
     * Reloads page 0 using the question id carried by the event, in replace mode.
     */
    @Subscribe
    public void getAnswerData(SendAnswerEvent answer) {
        pageNo = 0;
        loadMore = false;
        getData(answer.getQuestionId());
    }

    @Override
    public void onSuccess(MasterQuestionDetailBean result) {
        // A response that reports failure leaves the list, the header and pageNo untouched.
        if (result.isSuccess()) {
            questionBean = result.getQuestion();

            if(loadMore){
                // The cleared list is the previous page's holder. answerList keeps those rows,
                // because addAll copied the references into it.
                answerData.clear();
                answerData = result.getAnswerList().getElements();
                answerList.addAll(answerData);
                adapter.notifyDataSetChanged();
            }else{
                // Replace mode builds a new adapter over the response's own list, so later appends
                // to answerList reach this adapter.
                answerList = result.getAnswerList().getElements();
                adapter = new MasterQuestionAdapter(this, answerList);
                binding.listView.setAdapter(adapter);
            }


            Glide.with(MasterQuestionActivity.this).load(questionBean.getAvatar())
                    .placeholder(getResources().getDrawable(R.mipmap.personal_photo))
                    .dontAnimate().into(image);
            // Masters get a badge, red when recommand is "1" and blue otherwise; other users get
            // none.
            if("master".equals(questionBean.getUserType())){
                logo.setVisibility(View.VISIBLE);
                if("1".equals(questionBean.getRecommand())){
                    logo.setImageResource(R.mipmap.gongjiang_grade_red);
                }else{
                    logo.setImageResource(R.mipmap.gongjiang_grade_blue);
                }
            }else{
                logo.setVisibility(View.GONE);
            }
            questionName.setText(questionBean.getUserName());
            questionTitle.setText(questionBean.getTitle());
            questionTime.setText(questionBean.getCreateTime());
            answerCount.setText(questionBean.getAnswerCount()+"个回答");
            setWebView(questionBean);

            //跳转问答者主页
            if("master".equals(questionBean.getUserType())){
                // Only a master's avatar opens that master's home page, with masterId and
                // createUserId passed as strings.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MasterQuestionActivity.this, MasterHomePageActivity.class);
                        intent.putExtra("id", "" + questionBean.getMasterId());
                        intent.putExtra("resourceId", "" + questionBean.getCreateUserId());
                        startActivity(intent);
                }
            });
            }else{
                image.setClickable(false);
            }
            // Pages count from 0. With totalPage 3, a response for page 0 gives 0 < 2, so pageNo
            // becomes 1 and load-more stays on. The response for page 2 gives 2 < 2, which is
            // false, so load-more is marked finished. pageNo rises by one per successful response;
            // it is not copied from the server's page number.
            if(result.getAnswerList().getPageNo() < result.getAnswerList().getTotalPage()-1){
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            }else{
                binding.refreshView.setLoadmoreFinished(true);
            }

            control = new MasterQuestionDetailControl(this,binding,questionBean);
            binding.setControl(control);

        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because the callback does not record which gesture started
        // the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        // initView registered this screen on the bus.
        YKBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves the @BindView fields from the activity's views at this call, so
        // those ids must already be in the view tree when it runs.
        ButterKnife.bind(this);
    }


    /**
     * WebView加载数据
     *
     * @param questionBean
     */
    private void setWebView(MasterQuestionDetailBean.QuestionBean questionBean) {
        //滚动条是否显示
        content.setHorizontalScrollBarEnabled(false);//水平不显示
        content.setVerticalScrollBarEnabled(false); //垂直不显示
        //设置属性
        WebSettings webSettings = content.getSettings();
        // With script off, any script in the question body does not run.
        webSettings.setJavaScriptEnabled(false);//禁用js
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Caps every image at the container width, so wide images in the question body scale down
        // instead of overflowing. The style block is placed inside the div, after the content.
        String imgStyle = "<style> img {max-width:100%} </style>";
        String htmStr = "<html><head>" +
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>" +
                "<meta name='viewport'  content=' height = device-height ,  width = device-width' />" +
                "<title></title>" +
                "</head>" +
                "<body>" +
                "<div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>" +
                questionBean.getContent() +
                imgStyle +
                "</div>" +
                "</body>" +
                "</html>";
        // With a null base URL, the page comes only from this string.
        content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }


    /**
     * 跳转到回答详情界面
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //位置0是列表头部，不对应回答
        if (i < 1) {
            return;
        }
        // i - 1 maps the list position past the header to the answerList index.
        Intent intent = new Intent(this,MasterAnswerDetailActivity.class);
        intent.putExtra("answerId", String.valueOf(answerList.get(i - 1).getId()));
        intent.putExtra("type",String.valueOf(answerList.get(i-1).getType()));
        // Saved for onResume, which raises this answer's reply count if the reply flag is set on
        // return.
        position = i-1;
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored replyCount of true means one reply was added. The saved answer's count, kept as
        // numeric text, goes up by one (for example "4" becomes "5"), and the flag is reset so the
        // reply is counted once.
        if(SPUtils.get("replyCount",false).equals(true)){
            answerList.get(position).setReplyCount(String.valueOf(Integer.parseInt(answerList.get(position).getReplyCount())+1));
            adapter.notifyDataSetChanged();
            SPUtils.put("replyCount",false);
        }
        if(control != null){
            // Forwarded only after a successful load has created the control.
            control.onResume();
        }

    }


}
