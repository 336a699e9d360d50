/*
 * Lists the ratings of one course with pull-to-refresh and load-more paging, and shows the current
 * user's own rating as a separate list header. onCreate binds the views, registers with the YKBus
 * event bus, reads the course id, order id and write-permission flag from the intent, and calls
 * getData. getData uses rateTime as a paging cursor: "-1" loads the first page and rebuilds the
 * list and adapter, and any other value appends the next page. After each page the cursor moves to
 * the last item's rate time, and load-more stays open while fewer items than the reported total
 * have arrived. RateEvent reloads from the first page; CleanEvent only hides the comment prompts.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Event.CleanEvent;
import com.alroza.trion.Modules.Course.Event.RateEvent;
import com.alroza.trion.Modules.Course.Model.RateBean;
import com.alroza.trion.Modules.Course.VC.Adadpter.ClassCommentAdapter;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.FlexibleRatingBar;
import com.alroza.trion.UIComponents.RateDialog;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class RateListActivity extends Activity {
    private static final String TAG = "RateListActivity";

    @BindView(R.id.ykListView)
    ListView ykListView;
    /**
     * On the first page this is replaced by the parsed list, which the adapter then holds, so
     * later appends show up after notifyDataSetChanged.
     */
    List<RateBean.RateListBean> dataList = new ArrayList<>();
    ClassCommentAdapter adapter;
    @BindView(R.id.abPullToRefreshView)
    AbPullToRefreshView abPullToRefreshView;
    @BindView(R.id.empty_head)
    RelativeLayout emptyHead;
    /**
     * Paging cursor sent as the rateTime parameter; "-1" marks a first-page load and decides which
     * branch onResponse takes.
     */
    String rateTime = "-1";
    @BindView(R.id.emptyImage)
    ImageView emptyImage;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * commentHeader is inflated again on every response, while myRate is inflated once and kept.
     */
    View commentHeader;
    View myRate;
    CircleImageView icon;
    TextView name, rateContent, replyContent, myRateTime;
    FlexibleRatingBar ratingBar;
    LinearLayout replyLayout;
    View commentView,line;
    String courseId;
    RateDialog rateDialog;
    String orderId;
    /**
     * Taken before the user's own rating is removed from the list, so it counts that entry when
     * the page contained it; it is compared with the server's total to decide whether load-more
     * stays open.
     */
    int size;
    /**
     * addHead keeps myRate from being added as a list header more than once across reloads.
     */
    private boolean addHead = false,addHead2 = false;
    /**
     * Set from hasPermission on each first-page load and passed to the adapter.
     */
    private boolean isHasPermission = false;
    boolean hasPermission;  //是否有写评论权限
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratelist);
        // Registration lets getNewData and cleanData receive bus events; onDestroy undoes it.
        YKBus.getInstance().register(this);
        ButterKnife.bind(this);

        abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current cursor, so it asks for items after the last one
                // shown.
                getData();
            }
        });
        abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull to refresh resets the cursor, so the response rebuilds the list instead
                // of appending.
                rateTime = "-1";
                getData();
            }
        });
        courseId = getIntent().getStringExtra("courseId");
        // The order id is read from the "oderId" key as spelled here, so callers must put it under
        // the same key.
        orderId = getIntent().getStringExtra("oderId");
        hasPermission = getIntent().getBooleanExtra("hasPermission",false);
        // Created once and reused by every header click that opens the rating dialog.
        rateDialog = new RateDialog(this,courseId,"",orderId,null);
        getData();
    }

    private void getData() {
        // Each page is requested with the course id, the current cursor and the stored token.
        OkHttpUtils.get().url(Server.rateList)
                .addParams("courseId", courseId)
                .addParams("rateTime", rateTime)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both indicators are stopped on error and on success, because the same
                        // request serves both the refresh and the load-more gesture.
                        abPullToRefreshView.finishRefresh();
                        abPullToRefreshView.finishLoadmore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        abPullToRefreshView.finishRefresh();
                        abPullToRefreshView.finishLoadmore();
                        Log.e(TAG, response);
                        // The comment header is inflated again on each response, while the own-rating
                        // header is inflated once and added as a list header only once (see addHead).
                        commentHeader = LayoutInflater.from(RateListActivity.this).inflate(R.layout.comment_header, null);
                        // Inflating myRate only once lets the same view stay attached as a list
                        // header while its contents are refreshed.
                        if (myRate == null) {
                            myRate = LayoutInflater.from(RateListActivity.this).inflate(R.layout.head_my_rate, null);
                        }
                        icon = (CircleImageView) myRate.findViewById(R.id.avatar);
                        name = (TextView) myRate.findViewById(R.id.userName);
                        ratingBar = (FlexibleRatingBar) myRate.findViewById(R.id.ratingbar);
                        rateContent = (TextView) myRate.findViewById(R.id.rate_content);
                        replyContent = (TextView) myRate.findViewById(R.id.reply_tv);
                        myRateTime = (TextView) myRate.findViewById(R.id.rate_time);
                        replyLayout = (LinearLayout) myRate.findViewById(R.id.reply_layout);
                        commentView = commentHeader.findViewById(R.id.view_1);
                        line = commentHeader.findViewById(R.id.view_2);
                        // The response is expected to be RateBean JSON; nothing is done unless its
                        // success flag is true.
                        RateBean rateBean = new Gson().fromJson(response, RateBean.class);
                        if (rateBean.getSuccess()) {
                            // First-page branch: replace the list, show the user's own rating if
                            // there is one, then build a new adapter.
                            if ("-1".equals(rateTime)) {
                                dataList.clear();
                                dataList = rateBean.getRateList();
                                size = dataList.size();
                                // With write permission, the own-rating header is filled when the
                                // server returns a rating; when it does not, nothing is set up
                                // here.
                                if (hasPermission) {        //有权限写评论
                                    isHasPermission = true;
                                    if (rateBean.getMyRate() == null) {
                                        Log.e(TAG,"1");
                                    } else {
                                        Log.e(TAG,"2");
                                        if (!addHead) {
                                            ykListView.addHeaderView(myRate);
                                            addHead = true;
                                        }
                                        if (rateBean.getMyRate().getAvatarX() != null) {
                                            Glide.with(RateListActivity.this).load(rateBean.getMyRate().getAvatarX()).asBitmap().placeholder(getResources().getDrawable(R.mipmap.personal_photo)).into(icon);
                                        }
                                        name.setText(rateBean.getMyRate().getNickNameX());
                                        ratingBar.setRating(rateBean.getMyRate().getScore());
                                        rateContent.setText(rateBean.getMyRate().getContent());
                                        myRateTime.setText(TimeUtils.getFormatTime(rateBean.getMyRate().getRateTime()));
                                        if (rateBean.getMyRate().getReplyContent() == null) {
                                            replyLayout.setVisibility(View.GONE);
                                        } else {
                                            replyContent.setText(Html2Text(rateBean.getMyRate().getReplyContent()));
                                        }
                                        // This removes every entry by the same user as the own
                                        // rating, because that rating is already shown in the
                                        // header; i-- rechecks the slot after a removal. Example:
                                        // users [5, 7, 7] with own id 7: i=1 removes the first 7,
                                        // i goes back to 1, and the second 7 is removed.
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (rateBean.getMyRate().getUserId() == dataList.get(i).getUserId()) {
                                                dataList.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                } else {        //没有写评论的权限
                                    isHasPermission = false;
                                    // Without permission and without an own rating, a click on the
                                    // comment header opens the rating dialog.
                                    if (rateBean.getMyRate() == null) {
                                        if(Config.TOKEN!=null) {
                                            Log.e(TAG,"11");
                                        }
                                        commentHeader.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Log.e(TAG,"viewClick");
                                                rateDialog.show();
                                            }
                                        });
                                    } else {
                                        Log.e(TAG,"21");
                                        // Without permission but with an own rating, the comment
                                        // prompt is hidden and the own rating is shown as the
                                        // header instead.
                                        commentView.setVisibility(View.GONE);
                                        ykListView.removeHeaderView(commentHeader);
                                        if (!addHead) {
                                            ykListView.addHeaderView(myRate);
                                            addHead = true;
                                        }
                                        if (rateBean.getMyRate().getAvatarX() != null) {
                                            Glide.with(RateListActivity.this).load(rateBean.getMyRate().getAvatarX()).asBitmap().placeholder(getResources().getDrawable(R.mipmap.personal_photo)).into(icon);
                                        }
                                        name.setText(rateBean.getMyRate().getNickNameX());
                                        ratingBar.setRating(rateBean.getMyRate().getScore());
                                        rateContent.setText(rateBean.getMyRate().getContent());
                                        myRateTime.setText(TimeUtils.getFormatTime(rateBean.getMyRate().getRateTime()));
                                        if (rateBean.getMyRate().getReplyContent() == null) {
                                            replyLayout.setVisibility(View.GONE);
                                        } else {
                                            replyContent.setText(Html2Text(rateBean.getMyRate().getReplyContent()));
                                        }
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (rateBean.getMyRate().getUserId() == dataList.get(i).getUserId()) {
                                                dataList.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                }
                                // A new adapter is built on each first page, with the own rating
                                // and the permission flag passed in.
                                adapter = new ClassCommentAdapter(dataList,RateListActivity.this,rateBean.getMyRate(),courseId,orderId,isHasPermission);
                                ykListView.setAdapter(adapter);
                            } else {
                                // Later pages are appended and checked again for the own rating,
                                // because a later page may also contain it.
                                dataList.addAll(rateBean.getRateList());
                                size = dataList.size();
                                if (rateBean.getMyRate() != null) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (rateBean.getMyRate().getUserId() == dataList.get(i).getUserId()) {
                                            dataList.remove(i);
                                            i--;
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // The cursor becomes the last item's rate time as a string, for
                            // example 42 becomes "42"; an empty list leaves the cursor unchanged.
                            if (dataList.size() != 0) {
                                rateTime = "" + dataList.get(dataList.size() - 1).getMRateTime();
                            }

                            // Example: size 10 with a rate count of 25 keeps load-more open; at 25
                            // or more it is closed.
                            if(size<rateBean.getRateCount()){
                                abPullToRefreshView.setLoadmoreFinished(false);
                            }else{
                                abPullToRefreshView.setLoadmoreFinished(true);
                            }

                            // When nothing came back, the list is hidden and the empty view is
                            // shown; the tappable empty header stays visible only for users with
                            // write permission.
                            if (size == 0) {
                                Log.e(TAG,"3");
                                emptyView.setVisibility(View.VISIBLE);
                                emptyImage.setImageResource(R.mipmap.search_zuji_404);
                                if (!hasPermission){
                                    emptyHead.setVisibility(View.GONE);
                                }
                                emptyHead.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e(TAG,"head");
                                        rateDialog.show();
                                    }
                                });
                                abPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                Log.e(TAG,"4");
                                emptyView.setVisibility(View.GONE);
                                abPullToRefreshView.setVisibility(View.VISIBLE);
                                emptyHead.setVisibility(View.GONE);
                                // When the user already has a rating, all prompts to write one are
                                // hidden.
                                if(rateBean.getMyRate()!=null) {
                                    emptyHead.setVisibility(View.GONE);
                                    commentView.setVisibility(View.GONE);
                                    line.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    @Subscribe
    public void getNewData(RateEvent event){
        // Sent after a rating is submitted: the cursor is reset and the prompts are hidden before
        // the first page is loaded again.
        rateTime = "-1";
        emptyHead.setVisibility(View.GONE);
        commentView.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        getData();
    }

    @Subscribe
    public void cleanData(CleanEvent event){
        // Hides the same prompts as getNewData but does not reload.
        emptyHead.setVisibility(View.GONE);
        commentView.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Turns HTML reply text into plain text in fixed steps: script and style blocks with their
     * content, then all tags, then named entities, then all whitespace, then strong elements.
     * Example: "<p>Hi <b>you</b></p>" becomes "Hi you" after tag removal and "Hiyou" after the
     * whitespace step. If any step throws, for example on null input, the result is the empty
     * string.
     */
    public String Html2Text(String inputString) {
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
            // Whole script and style blocks are removed before the generic tag step; otherwise
            // only their tags would go and their code would stay in the text.
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            // Only named entities of 1 to 10 letters match; numeric forms such as &#39; are left
            // as they are.
            String regEx_special = "\\&[a-zA-Z]{1,10};"; //定义HTML特殊字符的正则表达式

            // Because the first alternative can match zero characters, each whitespace run,
            // including a single space, is removed.
            String regEx_enter = "\\s*|\t|\r|\n";//定义空格回车换行符

            //<strong>
            String regex_strong = "<strong.*?>(((?!<\\/strong>).)*)<\\/strong>";

            //Pattern.CASE_INSENSITIVE : 忽略大小写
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
            // Entities such as &nbsp; are dropped rather than decoded.
            htmlStr = m_special.replaceAll(""); //过滤特殊标签


            p_enter = Pattern.compile(regEx_enter, Pattern.CASE_INSENSITIVE);
            m_enter = p_enter.matcher(htmlStr);
            htmlStr = m_enter.replaceAll(""); //过滤空格回车标签

            p_strong = Pattern.compile(regex_strong, Pattern.CASE_INSENSITIVE);
            m_strong = p_strong.matcher(htmlStr);
            htmlStr = m_strong.replaceAll(""); //过滤strong标签
            textStr = htmlStr;
        } catch (Exception e) {
            // textStr is still the empty string here, so callers get "" on failure.
            System.err.println("Html2Text: " + e.getMessage());
        }
        return textStr;//返回文本字符串
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        finish();
    }
}
