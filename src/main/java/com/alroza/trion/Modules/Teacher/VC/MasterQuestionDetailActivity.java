/*
 * Shows one question and its paged answers in a pull-to-refresh list, using the question id passed
 * in the launching Intent. initView wires the refresh, load-more and answer-button listeners and
 * starts the first request. Each server response arrives in onSuccess, which updates pageNo,
 * questionBean and dataList and then notifies the adapter. The adapter's header row renders the
 * question and its other rows render answers. A bus event after an answer is sent and a successful
 * like toggle both reset pageNo to 0 and reload, so the list is rebuilt from the first page.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterQuestionDetailBinding;
import com.alroza.trion.MasterQuestionDetailItemAdapterBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Control.MasterQuestionDetailControl;
import com.alroza.trion.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MasterQuestionDetailActivity extends BaseActivity implements BaseCallback<MasterQuestionDetailBean> {

    MasterQuestionDetailBinding binding;
    /**
     * Starts as an empty bean so the header row and the answer button have something to read
     * before the first response; onSuccess replaces it with the question from each successful
     * response.
     */
    MasterQuestionDetailBean.QuestionBean questionBean = new MasterQuestionDetailBean.QuestionBean();
    /**
     * Answers accumulated across pages; adapter row n (n ≥ 1) shows element n - 1, because row 0
     * is the question header.
     */
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> dataList = new ArrayList<>();
    /**
     * Page to request next. A response that arrives while pageNo is 0 is treated in onSuccess as a
     * reload that clears dataList, and each successful response with pageNo below the total page
     * count advances it by one.
     */
    int pageNo = 0;
    RecyclerView.Adapter<MViewHolder> adapter;
    MasterQuestionBean.QuestionListBean.ElementsBean bean;
    MasterQuestionDetailControl control;
    private static final String TAG = "MasterQuestionDetail";
    /**
     * Like-state flag sent with navAnswerLike; overwritten on every like click just before the
     * request.
     */
    String type="";

    /**
     * Asynchronous: the result comes back through this activity's onSuccess, onError and
     * onFinished, and pageNo is read at call time, so callers set pageNo before calling.
     */
    private void getData(String questionId) {
        Server.getInstance(this).getMasterQuestionDetail(questionId, pageNo, this);
    }
    /**
     * Delivered through the YKBus registration made in initView; resets to the first page so the
     * list is rebuilt with the new answer included.
     */
    @Subscribe
    public void getAnswerData(SendAnswerEvent event) {
        pageNo = 0;
        getData(event.getQuestionId());
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so the bus stops delivering events to this
        // destroyed activity.
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void initView() {
        // Registered before any request so a SendAnswerEvent posted while the activity is alive is
        // received.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_question_detail);
        TitleBean titleBean = new TitleBean("问答详情");
        titleBean.setShare(true);
        titleBean.setShowFollow(false);
        binding.titleLayout.iconFollow.setVisibility(View.GONE);
        binding.setTitleBean(titleBean);
        // Captured by the listeners below and reused for every reload, so all requests from this
        // screen use the id from the launching Intent.
        String questionId = getIntent().getStringExtra("questionId");
        Log.e("MasterQuestionDetail", questionId);

        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 0, which makes onSuccess clear the old
                // answers instead of appending.
                pageNo = 0;
                getData(questionId);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current pageNo, which onSuccess already advanced past the
                // last page fetched.
                getData(questionId);
            }
        });
        binding.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token the user is sent to the login screen; the stored "from" value
                // and the isFrom extra tell that screen the flow started from answering.
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "answer");
                    boolean isFrom = true;
                    Intent intent = new Intent(MasterQuestionDetailActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom", isFrom);
                    startActivity(intent);
                } else {
                    // Title and id come from questionBean, so they reflect the most recently
                    // loaded question.
                    Intent intent = new Intent(MasterQuestionDetailActivity.this, SendAnswerActivity.class);
                    intent.putExtra("title", questionBean.getTitle());
                    intent.putExtra("questionId", String.valueOf(questionBean.getId()));
                    startActivity(intent);
                }
            }
        });
        getData(questionId);
        // Row 0 is the question header and every other row is one answer; getItemCount adds one to
        // dataList for the header, so 3 answers give 4 rows.
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MasterQuestionDetailItemAdapterBinding
                        adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(MasterQuestionDetailActivity.this), R.layout.adapter_master_question_detail_item, null, false);
                return new MViewHolder(
                        adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, final int position) {
                final MasterQuestionDetailItemAdapterBinding binding = (MasterQuestionDetailItemAdapterBinding) holder.binding;
                // Rows are recycled, so each branch sets the visibility of both the header and the
                // answer layouts; otherwise a holder reused from another position would keep its
                // old layout.
                if (position == 0) {
                    binding.itemLayout.setVisibility(View.VISIBLE);
                    binding.answerCount.setVisibility(View.VISIBLE);
                    binding.answerCount.setText(questionBean.getAnswerCount() + "个回答");
                    binding.itemLayoutAnswer.setVisibility(View.GONE);
                    binding.answerLine.setVisibility(View.GONE);
                    DataBingUtils.imageUrlMogr2FormatCategory(binding.image, questionBean.getAvatar());
                    // Only master users get a grade badge: red when getRecommand returns "1", blue
                    // for any other value.
                    if ("master".equals(questionBean.getUserType())) {
                        binding.logo.setVisibility(View.VISIBLE);
                        if ("1".equals(questionBean.getRecommand())) {
                            binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
                        } else {
                            binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);

                        }
                    } else {
                        binding.logo.setVisibility(View.GONE);
                    }
                    binding.setBean(questionBean);
                    setWebView(binding, questionBean);
                    // The avatar opens the master's home page only for master users, passing the
                    // master id and the creator user id as strings.
                    if ("master".equals(questionBean.getUserType())) {
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MasterQuestionDetailActivity.this, MasterHomePageActivity.class);
                                intent.putExtra("id", "" + questionBean.getMasterId());
                                intent.putExtra("resourceId", "" + questionBean.getCreateUserId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.image.setClickable(false);
                    }

                } else {
                    binding.itemLayout.setVisibility(View.GONE);
                    binding.answerCount.setVisibility(View.GONE);
                    binding.itemLayoutAnswer.setVisibility(View.VISIBLE);
                    binding.answerLine.setVisibility(View.VISIBLE);
                    // Offset by one because position 0 is taken by the question header.
                    final MasterQuestionDetailBean.AnswerListBean.ElementsBean bean = dataList.get(position - 1);
                    DataBingUtils.imageUrlMogr2FormatCategory(binding.imageQuestion, bean.getAnswerAvatar());
                    if ("master".equals(bean.getAnswerUserType())) {
                        binding.logoQuestion.setVisibility(View.VISIBLE);
                        if ("1".equals(bean.getRecommand())) {
                            binding.logoQuestion.setImageResource(R.mipmap.gongjiang_grade_red);
                        } else {
                            binding.logoQuestion.setImageResource(R.mipmap.gongjiang_grade_blue);

                        }
                    } else {
                        binding.logoQuestion.setVisibility(View.GONE);
                    }
                    Pattern p_image;
                    Matcher m_image;
                    // 图片

                    String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
                    // Used only as a fallback when the answer has no text left after tag
                    // stripping. Example: "<img src='a.png'>" strips to "" and then matches, so
                    // "[图]" is shown; "<p></p>" strips to "" without a match and shows an empty
                    // preview.
                    p_image = Pattern.compile
                            (regEx_img, Pattern.CASE_INSENSITIVE);
                    m_image = p_image.matcher(bean.getAnswer());
                    if (Html2Text(bean.getAnswer()).length() > 0) {
                        binding.answerContentText.setText(Html2Text(bean.getAnswer()));
                    } else if (m_image.find()) {
                        binding.answerContentText.setText("[图]");
                    } else {
                        binding.answerContentText.setText("");
                    }

                    // getIsLike of 0 gets the normal thumb icon and any other value the pressed
                    // one. setBounds is needed because setCompoundDrawables draws the drawable
                    // with the bounds it already has.
                    if (bean.getIsLike() == 0) {
                        Drawable image = getResources().getDrawable(R.mipmap.huida_zan_normal);
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        binding.navZan.setCompoundDrawables(image, null, null, null);
                    } else {
                        Drawable image = getResources().getDrawable(R.mipmap.huida_zan_press);
                        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                        binding.navZan.setCompoundDrawables(image, null, null, null);
                    }

                    binding.setAnswerBean(bean);
                    binding.itemLayoutAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MasterQuestionDetailActivity.this, MasterAnswerDetailActivity.class);
                            intent.putExtra("answerId", String.valueOf(bean.getId()));
                            startActivity(intent);
                        }
                    });
                    binding.navZan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends "0" when the answer is currently not liked and "1" when it is,
                            // so the request reflects the state being toggled away from.
                            if (bean.getIsLike() == 0) {
                                type = "0";

                            } else {
                                type = "1";
                            }
                            Server.getInstance(MasterQuestionDetailActivity.this).navAnswerLike(String.valueOf(bean.getId()), type, new BaseCallback<MasterQuestionBean>() {
                                @Override
                                public void onSuccess(MasterQuestionBean result) {
                                    // After a toggle the list is reloaded from page 0 so the like
                                    // icon shows the server's state; answers beyond the first page
                                    // drop out until load-more fetches them again.
                                    pageNo = 0;
                                    getData(questionId);

                                }

                                @Override
                                public void onError(Throwable ex) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        }
                    });
                    if ("master".equals(bean.getAnswerUserType())) {
                        binding.imageQuestion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MasterQuestionDetailActivity.this, MasterHomePageActivity.class);
                                intent.putExtra("id", "" + bean.getMasterId());
                                intent.putExtra("resourceId", "" + bean.getCreateUserId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.imageQuestion.setClickable(false);
                    }
                }
            }


            @Override
            public int getItemCount() {
                // Plus one for the question header row.
                return dataList.size() + 1;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onSuccess(MasterQuestionDetailBean result) {
        // A response with isSuccess false leaves the list, pageNo and questionBean unchanged.
        if (result.isSuccess()) {
            // A first-page response replaces the list instead of appending to it.
            if (pageNo == 0) {
                dataList.clear();

            }
            // Trace with getTotalPage 3: requests with pageNo 0, 1 and 2 each advance pageNo and
            // keep load-more open; the request with pageNo 3 finds 3 < 3 false and marks load-more
            // finished.
            if (pageNo < result.getAnswerList().getTotalPage()) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);

            }
            questionBean = result.getQuestion();
            dataList.addAll(result.getAnswerList().getElements());
            // The adapter is attached once, when the first data arrives. Later loads only notify
            // it, so the list keeps its scroll position. Change animations are turned off below so
            // rebinding rows does not cross-fade them.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            // Rebuilt on every successful response so the control holds the latest questionBean.
            control = new MasterQuestionDetailControl(MasterQuestionDetailActivity.this, binding, questionBean);
            binding.setControl(control);
        }
    }

    /**
     * Failures are ignored here; onFinished still ends the refresh and load-more indicators.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are called because this callback cannot tell whether a refresh or a load-more
        // started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    /**
     * 显示图文（若使用webview显示图文）
     */

    private void setWebView(MasterQuestionDetailItemAdapterBinding binding, MasterQuestionDetailBean.QuestionBean questionBean) {
        // Renders the question body in the header row's WebView. JavaScript, zoom and the wide
        // viewport are off and the layout is single-column, so the HTML wraps to the view's width.
        binding.content.setHorizontalScrollBarEnabled(false);
        binding.content.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = binding.content.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Appended after the content inside the div; max-width 100% keeps images no wider than the
        // WebView.
        String imgStyle = "<style> img {max-width:100%} </style>";
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"
                + "<meta name='viewport'  content=' height = device-height ,  width = device-width' />" + "<title></title></head><body style='text-align: justify;'>" + "<div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>"
                + questionBean.getContent() + imgStyle + "</div></body></html>";

        // The question content is concatenated into the page as is, so its HTML tags render as
        // markup.
        binding.content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }
    /**
     * Strips HTML in four regex passes, in this order: script blocks, style blocks, all remaining
     * tags, then named entities. Script and style go first so their bodies are removed with them;
     * stripping tags alone would turn "<style>p{color:red}</style>Hi" into "p{color:red}Hi". If
     * any step throws, textStr keeps its initial empty string, which callers treat as no text.
     */
    public String Html2Text(String inputString) {
        String htmlStr = inputString; // 含html标签的字符串
        String textStr ="";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        java.util.regex.Pattern p_special;
        java.util.regex.Matcher m_special;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            // Named entities are deleted, not decoded. Numeric ones such as "&#39;" do not match
            // and stay in the text. Example: "<p>Hi&nbsp;<b>there</b></p>" becomes "Hithere".
            String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义HTML特殊字符的正则表达式

            // Case-insensitive, so "<SCRIPT>" blocks are removed as well.
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            // Runs after the block passes, so only tag markup is removed here and the text between
            // tags is kept.
            htmlStr = m_html.replaceAll(""); // 过滤html标签

            p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
            m_special = p_special.matcher(htmlStr);
            htmlStr = m_special.replaceAll(""); // 过滤特殊标签

            textStr = htmlStr;

        } catch (Exception e) {
            System.err.println("Html2Text: " + e.getMessage());
        }

        return textStr;// 返回文本字符串
    }
}
