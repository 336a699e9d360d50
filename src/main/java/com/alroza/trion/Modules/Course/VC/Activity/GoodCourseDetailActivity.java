/*
 * Shows the detail page of a course bundle ("spec") identified by the specId intent extra, fetched
 * through Server.getSpecDetail with the activity itself as the callback. initView builds the
 * header and scroll behaviour and sends the first request. onSuccess then fills the summary, tags,
 * course rows and buy button from the response, and keeps it in the bean field, which the click
 * handlers read later. The same request is repeated on every onResume, after a BuySuccessfulEvent
 * and after a String posted on YKBus, so the screen is rebuilt in place each time. Registration
 * with YKBus happens in initView and is undone in onDestroy.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.GoodCourseDetailActivityBinding;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Course.VC.Control.GoodCourseDetailControl;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.SpecCourseItemBinding;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.WidgetTopSearchBinding;
import com.squareup.otto.Subscribe;

public class GoodCourseDetailActivity extends BaseActivity implements BaseCallback<SpecNewBean> {
    GoodCourseDetailActivityBinding binding;
    GoodCourseDetailControl control;
    /**
     * Read from the "specId" extra; it is 0 when the extra is absent, and 0 is still sent to the
     * server as is.
     */
    int specId = 0;
    /**
     * Set to 1 in initView and never changed afterwards, so every onResume issues another detail
     * request.
     */
    private int first = 0;
    /**
     * Latest successful response. It stays null until the first success, so addItem and the buy
     * button handlers only run once it is set.
     */
    SpecNewBean bean = null;
    /**
     * Whether the summary is currently expanded; it survives refreshes because onSuccess does not
     * reset it.
     */
    private boolean isExpand = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Asynchronous: the result arrives in this activity's onSuccess or onError. Overlapping calls,
     * such as those from initView and onResume at launch, each rebuild the views when they return.
     */
    public void getData(){
        Server.getInstance(this).getSpecDetail(specId, this);
    }
    /**
     * Taken from the "isToMain" preference in initView; it is a boxed Boolean, so onKeyDown relies
     * on initView having run first.
     */
    private Boolean isTomain;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page was opened with isToMain set and ActivityUtils.activityStack is null, the
        // back key opens MainActivity on the first tab instead of just closing. It also clears the
        // flag so this happens only once. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isTomain&&ActivityUtils.activityStack==null){
                Intent intent=new Intent(this, MainActivity.class);
                HomeFragment.tabNum = 0;
                startActivity(intent);
                SPUtils.put("position","0");
                SPUtils.remove("isToMain");
                finish();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        specId = getIntent().getIntExtra("specId", 0);
        binding = DataBindingUtil.setContentView(GoodCourseDetailActivity.this, R.layout.activity_good_course_detail);
        first = 1;
        isTomain = (Boolean) SPUtils.get("isToMain",false);
        // Same condition as in onKeyDown, applied to the on-screen back arrow; otherwise no
        // listener is set on the arrow here.
        if(isTomain&&ActivityUtils.activityStack==null){
            binding.titleLayoutTra.backImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(GoodCourseDetailActivity.this, MainActivity.class);
                    HomeFragment.tabNum = 0;
                    startActivity(intent);
                    SPUtils.put("position","0");
                    SPUtils.remove("isToMain");
                    finish();
                }
            });
        }
        TitleBean titleBean = new TitleBean("");
        titleBean.setShare(true);
        titleBean.setShowFollow(false);
        binding.titleLayoutTra.iconFollow.setVisibility(View.GONE);
        binding.setTitle(titleBean);
        binding.titleLayoutTra.titleItemLayout.setBackgroundResource(android.R.color.transparent);
        // The first request goes out before the scroll listener is attached; the views are filled
        // later in onSuccess.
        getData();
        binding.nRMBText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Once the scroll offset passes the cover image height, the header turns solid
                // white with a dark back arrow and the title. For example, with a 600 px image, y
                // = 601 shows the title and y = 600 keeps the header transparent.
                int height = binding.moocDetailImageView.getHeight();
                if (y > height) {
                    binding.titleLayoutTra.title.setVisibility(View.VISIBLE);
                    binding.titleLayoutTra.titleLayout.setBackgroundResource(android.R.color.white);
                    binding.titleLayoutTra.backImage.setImageResource(R.mipmap.nav_back);
                    binding.titleLayoutTra.title.setText("专题详情");
                } else {
                    binding.titleLayoutTra.title.setVisibility(View.GONE);
                    binding.titleLayoutTra.titleLayout.setBackgroundResource(android.R.color.transparent);
                    binding.titleLayoutTra.backImage.setImageResource(R.mipmap.nav_back_white);
                    binding.titleLayoutTra.title.setText("");
                }
            }
        });
    }
    /**
     * Rebuilds the course list from bean, so it must only be called after bean is assigned.
     * Removing all views first keeps repeated refreshes from duplicating rows.
     */
    private void addItem(){
        binding.courseLayout.removeAllViews();
        for (final SpecNewBean.SpecBean.CourseListBean b:bean.getSpec().getCourseList()){
            SpecCourseItemBinding courseItemBinding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_spec_course_item,null,false);
            courseItemBinding.setUrl(b.getCourseCoverImage());
            courseItemBinding.setSummary(b.getCourseSummary());
            courseItemBinding.setTitle(b.getCourseName());
            // The divider line is forced to 5 px high at full width.
            courseItemBinding.line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5));
            courseItemBinding.serialStatus.setText(b.getSerialStatus());
            courseItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(GoodCourseDetailActivity.this,MoocCourseDetailActivity.class);
                    // courseId is sent as a String, and the whole bean goes along as JSON with its
                    // permission flag for the next screen.
                    intent.putExtra("courseId",b.getCourseId()+"");
                    intent.putExtra("isSpec",true);
                    intent.putExtra("data",new Gson().toJson(bean));
                    intent.putExtra("hasPermission",bean.isHasPermission());
                    startActivity(intent);
                }
            });
            binding.courseLayout.addView(courseItemBinding.getRoot());
        }
    }
    /**
     * Otto subscriber: a completed purchase reloads the detail so the button state reflects the
     * new permission.
     */
    @Subscribe
    public void refresh(BuySuccessfulEvent event){
        getData();
    }
    /**
     * Otto delivers by parameter type, so any String posted on YKBus, not only a login token,
     * reloads the page.
     */
    @Subscribe
    public void login(String token){
        getData();
    }
    @Override
    public void onSuccess(final SpecNewBean result) {
        // An unsuccessful result leaves the page unchanged and shows no message.
        if (result.isSuccess()) {
            if (bean==null) {}
            binding.courseText.setText(result.getSpec().getSummary());
            // getLineCount is only meaningful after layout, so the check is posted to run once the
            // new text has been measured. More than two lines shows the expand toggle.
            binding.courseText.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.courseText.getLineCount() > 2) {
                        binding.shouqi.setVisibility(View.VISIBLE);
                    } else {
                        binding.shouqi.setVisibility(View.GONE);
                    }
                }
            });
            // The listener is replaced on each response. Expanding sets maxLines to the current
            // line count, and collapsing restores the two-line limit.
            binding.shouqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isExpand){
                        isExpand=true;
                        binding.courseText.setMaxLines(binding.courseText.getLineCount());
                        binding.courseText.postInvalidate();
                        binding.shouqi.setImageDrawable(getResources().getDrawable(R.mipmap.zhankai));
                    }else{
                        isExpand=false;
                        binding.courseText.setMaxLines(2);
                        binding.courseText.postInvalidate();
                        binding.shouqi.setImageDrawable(getResources().getDrawable(R.mipmap.shouqi));
                    }
                }
            });
            // Stored before addItem and before the button handlers run, because they read the
            // field rather than result.
            bean = result;
            binding.setBean(bean);
            addItem();
            binding.timeText.setText(bean.getSpec().getTimes());
            // Shows, for example, "30天" when getIntValidDays returns 30.
            binding.validDaysText.setText(bean.getSpec().getIntValidDays()+"天");
            // Tag chips are cleared first so a reload does not repeat them.
            binding.labelLayout.removeAllViews();
            //添加标签
            for (String lable : result.getSpec().getTagList()) {
                WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_top_search, null, false);
                tbinding.text.setText(lable);
                binding.labelLayout.addView(tbinding.getRoot());
            }
            //            是否已经购买
            if (result.isHasPermission()) {
                if(Config.TOKEN!=null) {
                    binding.buyCourseButton.setText("已购买");
                    binding.buyCourseButton.setBackgroundResource(R.drawable.drawable_gray_bg);
                    binding.buyCourseButton.setTextColor(getResources().getColor(R.color.white));
                }else{
                    binding.buyCourseButton.setText("已结束");
                    binding.buyCourseButton.setTextColor(getResources().getColor(R.color.white));
                    binding.buyCourseButton.setBackgroundResource(R.drawable.drawable_gray_bg);
                }
            } else if(result.getSpec().getStatus()==3){
                binding.buyCourseButton.setText("立即购买");
                binding.buyCourseButton.setBackgroundResource(R.drawable.drawable_button_organge);
                binding.buyCourseButton.setTextColor(getResources().getColor(R.color.white));
                binding.buyCourseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click path is checked in order. A user who is not logged in is asked
                        // to log in via DefaultActivity. A price of exactly "免费" (free) offers
                        // free enrolment. Otherwise an unfinished order leads to its detail page,
                        // and if there is none, to payment.
                        if (Config.TOKEN == null) {
                            PublicOneDialog dialog = new PublicOneDialog(GoodCourseDetailActivity.this, "为了更好的体验聚匠云的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {
                                    Intent intent = new Intent();
                                    intent.setClass(GoodCourseDetailActivity.this, DefaultActivity.class);
                                    intent.putExtra("isFrom", true);
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else if (bean.getSpec().getPrice().equals("免费")) {
                            String day = "，专题"+bean.getSpec().getValidDays();
                            String title = "即将学习免费专题《" + bean.getSpec().getName() + "》";

                            PublicTwoDialog dialog = new PublicTwoDialog(GoodCourseDetailActivity.this, title + day, new PublicTwoDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {
                                    // Free enrolment calls buySpec with the spec id as a string
                                    // and "4". On success the page reloads so the permission
                                    // branch shows; on failure the server message is toasted.
                                    NetManage.getInstance(GoodCourseDetailActivity.this).buySpec(new BaseCallback<BaseBean>() {
                                        @Override
                                        public void onSuccess(BaseBean result) {
                                            if(result.getSuccess()){
                                                getData();
                                            }else{
                                                Toast.makeText(GoodCourseDetailActivity.this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex) {
                                            Toast.makeText(GoodCourseDetailActivity.this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onFinished() {

                                        }
                                    }, "" + bean.getSpec().getId(), "4");

                                }
                            });
                            dialog.show();
                            return;
                        } else {
                            // A positive hasUnfinishedOrder value is itself passed as the orderId
                            // of the existing order.
                            if (bean.getHasUnfinishedOrder()>0) {
                                PublicTwoDialog dialog = new PublicTwoDialog(GoodCourseDetailActivity.this, "您已预约此课程，请去订单中查看", new PublicTwoDialog.MakeSureInterface() {
                                    @Override
                                    public void makeSure() {
                                        Intent intent = new Intent(GoodCourseDetailActivity.this, PracticeOrderDetailActivity.class);
                                        intent.putExtra("orderId",bean.getHasUnfinishedOrder()+"");
                                        intent.putExtra("isCourse","mooc");
                                        startActivity(intent);
                                    }
                                },"取消","查看订单");
                                dialog.show();
                                return;
                            }else {
                                Intent intent = new Intent(GoodCourseDetailActivity.this, PaySpecCourseActivity.class);
                                // The payment screen receives the whole current bean as JSON.
                                String data = new Gson().toJson(bean);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }else{
                binding.buyCourseButton.setText("已结束");
                binding.buyCourseButton.setTextColor(getResources().getColor(R.color.white));
                binding.buyCourseButton.setBackgroundResource(R.drawable.drawable_gray_bg);
            }
            // A new control is built on each success with the latest bean and bound to the layout.
            control = new GoodCourseDetailControl(this, binding, bean);
            binding.setControl(control);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // A transport failure of the detail request only shows a toast; the previously shown data
        // stays.
        Toast.makeText(GoodCourseDetailActivity.this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onResume() {
        // Forces portrait on each resume if any other orientation was requested.
        Log.e("tag",String.valueOf(getRequestedOrientation()));
        if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // control exists only after the first success, hence the null check.
        if(control!=null) control.onResume();
        // Runs before super.onResume. Because first stays 1, this reloads on every return to the
        // page, including right after initView at launch.
        if(first==1) getData();
        super.onResume();
    }
}
