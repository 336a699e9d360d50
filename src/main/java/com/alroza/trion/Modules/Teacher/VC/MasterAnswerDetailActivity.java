/*
 * Shows one answer with its paged list of replies, and lets a signed-in user post a new reply from
 * a bottom dialog. initView reads the "answerId" and "type" extras, wires pull-to-refresh and
 * load-more, and starts the first fetch. Each response comes back to this activity's onSuccess.
 * That method replaces or extends dataList, moves pageNo on and refreshes the adapter. The adapter
 * always draws the answer as row 0 and one reply per later row. When type is "1", the reply button
 * and the reply rows are hidden, so only the answer is shown.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MasterAnswerDetailBinding;
import com.alroza.trion.MasterAnswerDetailItemAdapterBinding;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Model.MasterAnswerDetailBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.R;
import com.alroza.trion.Utils.ButtonUtils;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterAnswerDetailActivity extends BaseActivity implements BaseCallback<MasterAnswerDetailBean> {

    /**
     * Layout binding for the screen; onSuccess and onFinished use it to drive the refresh view and
     * the list.
     */
    MasterAnswerDetailBinding binding;
    /**
     * Starts as an empty bean and is replaced by the answer from each successful response; row 0
     * of the adapter binds whatever this holds at bind time.
     */
    MasterAnswerDetailBean.MasterAnswerBean answerBean = new MasterAnswerDetailBean.MasterAnswerBean();
    RecyclerView.Adapter<MViewHolder> adapter;
    MasterAnswerDetailBean.ReplyListBean.ElementsBean bean;
    /**
     * Replies shown in rows 1 onward, offset by one because row 0 is the answer.
     */
    List<MasterAnswerDetailBean.ReplyListBean.ElementsBean> dataList = new ArrayList<>();

    /**
     * Index of the next page to request. 0 means the next response replaces dataList instead of
     * appending to it.
     */
    int pageNo = 0;
    String answerId = "";
    String type = "";

    /**
     * Requests the page held in pageNo; the response reaches onSuccess, onError and onFinished on
     * this activity.
     */
    private void getData(String answerId) {
        Server.getInstance(this).getMasterAnswerDetail(answerId, pageNo, this);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_answer_detail);
        binding.setBean(new TitleBean("回复详情"));
        binding.setControl(new BaseControl() {
        });

        // Both extras come from the launching intent; a missing "type" reads as null and is
        // treated like any value other than "1".
        answerId = getIntent().getStringExtra("answerId");
        type = getIntent().getStringExtra("type");
        // Type "1" hides the reply button here, and the adapter checks the same value to hide
        // reply rows.
        if ("1".equals(type)) {
            binding.answerButton.setVisibility(View.GONE);
        } else {
            binding.answerButton.setVisibility(View.VISIBLE);
        }
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes onSuccess clear dataList before adding the fresh first
                // page.
                pageNo = 0;
                getData(answerId);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the pageNo that the previous onSuccess already advanced, so this fetches
                // the following page.
                getData(answerId);
            }
        });

        binding.answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null token is treated as not signed in: the login screen is opened and
                // "from"="reply" is stored in SPUtils along with an isFrom extra.
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "reply");
                    boolean isFrom = true;
                    Intent intent = new Intent(MasterAnswerDetailActivity.this, DefaultActivity.class);
                    intent.putExtra("isFrom", isFrom);
                    startActivity(intent);
                } else {
                    final Dialog bottomDialog = new Dialog(MasterAnswerDetailActivity.this, R.style.BottomDialog);
                    final View contentView = LayoutInflater.from(MasterAnswerDetailActivity.this).inflate(R.layout.activity_dialog_input, null);
                    bottomDialog.setContentView(contentView);
                    // Stretches the inflated input view to the full screen width and pins the
                    // dialog to the bottom of the window.
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    contentView.setLayoutParams(layoutParams);
                    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();

                    contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.dismiss();
                        }
                    });
                    contentView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The send is ignored when ButtonUtils reports a repeated tap, and an
                            // empty input only shows a toast.
                            if (!ButtonUtils.isFastDoubleClick()) {
                                String reply = ((TextView) contentView.findViewById(R.id.input)).getText().toString();
                                if (TextUtils.isEmpty(reply)) {
                                    Toast.makeText(MasterAnswerDetailActivity.this, "请填写回复信息", Toast.LENGTH_SHORT).show();
                                } else {
                                    Server.getInstance(MasterAnswerDetailActivity.this).sendAnswerReply(answerId, reply, new BaseCallback<MasterQuestionBean>() {
                                        @Override
                                        public void onSuccess(MasterQuestionBean result) {
                                            // On success the dialog closes and the list reloads
                                            // from page 0 to include the new reply. A "replyCount"
                                            // flag is also stored in SPUtils.
                                            if (result.isSuccess()) {
                                                Toast.makeText(MasterAnswerDetailActivity.this, "回复成功！", Toast.LENGTH_SHORT).show();
                                                bottomDialog.dismiss();
                                                pageNo = 0;
                                                getData(answerId);
                                                SPUtils.put("replyCount", true);
                                            } else {
                                                // A failed post with a non-empty hit list gets the
                                                // sensitive-words message; any other failure gets
                                                // the generic one.
                                                if (result.getHit().size() > 0) {
                                                    Toast.makeText(MasterAnswerDetailActivity.this, "您输入的内容含有敏感词语，请更正", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(MasterAnswerDetailActivity.this, "回复失败！", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex) {
                                            Toast.makeText(MasterAnswerDetailActivity.this, "回复失败！", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
        getData(answerId);
        // The row count is dataList.size() + 1. With 3 replies there are 4 rows: row 0 is the
        // answer, and rows 1–3 are dataList items 0–2.
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
                MasterAnswerDetailItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(MasterAnswerDetailActivity.this), R.layout.adapter_master_answer_detail_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, final int position) {
                final MasterAnswerDetailItemAdapterBinding binding = (MasterAnswerDetailItemAdapterBinding) holder.binding;
                // Row 0 shows the answer block and hides the reply block. The reply-count label
                // only appears when type is not "1".
                if (position == 0) {
                    binding.itemLayout.setVisibility(View.VISIBLE);
                    if ("1".equals(type)) {
                        binding.answerCount.setVisibility(View.GONE);
                        binding.answerLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.answerCount.setVisibility(View.VISIBLE);
                        binding.answerCount.setText(answerBean.getReplyCount() + "个回复");
                        binding.answerLine.setVisibility(View.GONE);
                    }
                    binding.itemLayoutAnswer.setVisibility(View.GONE);
                    DataBingUtils.imageUrlMogr2FormatCategory(binding.image, answerBean.getAnswerAvatar());
                    // Answers from a "master" user get a badge: red when recommand is "1",
                    // otherwise blue. Other users get no badge.
                    if ("master".equals(answerBean.getAnswerUserType())) {
                        binding.logo.setVisibility(View.VISIBLE);
                        if ("1".equals(answerBean.getRecommand())) {
                            binding.logo.setImageResource(R.mipmap.gongjiang_grade_red);
                        } else {
                            binding.logo.setImageResource(R.mipmap.gongjiang_grade_blue);
                        }
                    } else {
                        binding.logo.setVisibility(View.GONE);
                    }
                    binding.setBean(answerBean);
                    setWebView(binding, answerBean);
                    // Only a master's avatar opens MasterHomePageActivity, with masterId and
                    // createUserId passed as strings; other avatars are made non-clickable.
                    if ("master".equals(answerBean.getAnswerUserType())) {
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MasterAnswerDetailActivity.this, MasterHomePageActivity.class);
                                intent.putExtra("id", answerBean.getMasterId() + "");
                                intent.putExtra("resourceId", answerBean.getCreateUserId() + "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.image.setClickable(false);
                    }
                } else {
                    // With type "1" every reply row collapses to just its divider line, so no
                    // reply content is shown.
                    if ("1".equals(type)) {
                        binding.itemLayout.setVisibility(View.GONE);
                        binding.answerCount.setVisibility(View.GONE);
                        binding.itemLayoutAnswer.setVisibility(View.GONE);
                        binding.answerLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemLayout.setVisibility(View.GONE);
                        binding.answerCount.setVisibility(View.GONE);
                        binding.itemLayoutAnswer.setVisibility(View.VISIBLE);
                        binding.answerLine.setVisibility(View.VISIBLE);
                        // Subtracts one because row 0 is taken by the answer.
                        final MasterAnswerDetailBean.ReplyListBean.ElementsBean bean = dataList.get(position - 1);
                        DataBingUtils.imageUrlMogr2FormatCategory(binding.imageAnswer, bean.getReplyAvatar());
                        // Same badge rules as the answer row, applied to the reply's user type and
                        // recommand flag.
                        if ("master".equals(bean.getReplyUserType())) {
                            binding.logoAnswer.setVisibility(View.VISIBLE);
                            if ("1".equals(bean.getRecommand())) {
                                binding.logoAnswer.setImageResource(R.mipmap.gongjiang_grade_red);
                            } else {
                                binding.logoAnswer.setImageResource(R.mipmap.gongjiang_grade_blue);
                            }
                        } else {
                            binding.logoAnswer.setVisibility(View.GONE);
                        }
                        binding.setAnswerBean(bean);
                        // Same avatar rules as row 0: only a master reply opens that master's home
                        // page with the reply's own ids.
                        if ("master".equals(bean.getReplyUserType())) {
                            binding.imageAnswer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MasterAnswerDetailActivity.this, MasterHomePageActivity.class);
                                    intent.putExtra("id", bean.getMasterId() + "");
                                    intent.putExtra("resourceId", bean.getCreateUserId() + "");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            binding.imageAnswer.setClickable(false);
                        }
                    }
                }
            }

            @Override
            public int getItemCount() {
                return dataList.size() + 1;
            }
        };
        // Only the layout manager is set here; the adapter is attached on the first successful
        // response.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Renders the answer's HTML in the row's WebView with JavaScript and wide viewport on and
     * single-column layout. Zoom is allowed but no zoom controls are shown.
     */
    private void setWebView(MasterAnswerDetailItemAdapterBinding binding, MasterAnswerDetailBean.MasterAnswerBean answerBean) {
        binding.content.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.content.setVerticalScrollBarEnabled(true); //垂直显示
        WebSettings webSettings = binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持缩放，是下面那个的前提。
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The style is placed inside the div after the answer text. It caps every img at 100%
        // width, so large pictures scale to the view instead of overflowing.
        String imgStyle = "<style> img {max-width:100%} </style>";
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/><meta name='viewport'  content=' height = device-height,   width = device-width' /><title></title></head><body><div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>" + answerBean.getAnswer() + imgStyle + "</div></body></html>";
        // A null base URL and explicit "text/html"/"utf-8" make the string load as a page.
        binding.content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }

    /**
     * Failed responses change nothing here. pageNo is compared before it is advanced. With
     * totalPage 2, the first response sees 0<2, sets pageNo to 1 and keeps load-more on. The next
     * sees 1<2 and sets 2. A third sees 2<2 false and marks load-more finished.
     */
    @Override
    public void onSuccess(MasterAnswerDetailBean result) {
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            if (pageNo < result.getReplyList().getTotalPage()) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            // The answer is refreshed on every successful page, not just the first.
            answerBean = result.getMasterAnswer();
            dataList.addAll(result.getReplyList().getElements());
            adapter.notifyDataSetChanged();
            // Attaches the adapter once, on the first successful response; later calls only notify
            // it.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Runs after every request, success or not, to stop both the refresh and the load-more
     * indicators.
     */
    @Override
    public void onFinished() {
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}
