/*
 * Shows one practice course's detail page. initView binds the layout, wires the title bar,
 * collapsible sections and organisation link, then sends two server requests. The course detail
 * comes back to this activity's own onSuccess, and related courses come back to RedatedCallback. A
 * successful detail response is kept in practiceBean, which the scroll listener, share,
 * organisation link, favourite icon and date button all read; before it arrives these do nothing
 * or are not yet attached. The favourite state is held in both isFav and the bean, and its title
 * icon also depends on isDown, which scrolling sets.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.alroza.trion.AboutCourseBinding;
import com.alroza.trion.AboutCourseItemBinding;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.ImageItemWidgetBinding;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.PracticeDetailActivityBinding;
import com.alroza.trion.PracticeItemWidgetBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.WidgetPracticeDetailItemBinding;
import com.alroza.trion.WidgetTopSearchBinding;

public class PracticeDetailActivity extends BaseActivity implements BaseCallback<PracticeDetailBean> {
    PracticeDetailActivityBinding binding;
    LayoutInflater inflater;
    /**
     * Null until a successful detail response arrives, and only replaced by a later successful
     * one.
     */
    PracticeDetailBean practiceBean;
    /**
     * Read from the "courseId" extra; sent with the detail, related, fav and unfav requests and
     * forwarded to the class and related screens.
     */
    private String courseId;
    /**
     * True while the page is scrolled past the header image, so the title bar is opaque;
     * isCourseFav uses it to pick the favourite icon variant.
     */
    private boolean isDown = false;

    @Override
    public void initView() {
        inflater = LayoutInflater.from(this);
        // Read before getData and getRedated, which both send it.
        courseId=getIntent().getStringExtra("courseId");
        binding = (PracticeDetailActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_practice_detail);
        TitleBean bean = new TitleBean("课程详情");
        bean.setShowFollow(true);
        bean.setShare(true);
        // The title bar starts transparent with its text hidden over the header image; the scroll
        // listener switches it.
        binding.titleLayout.getRoot().setBackgroundResource(android.R.color.transparent);
        binding.setTitle(bean);
        binding.titleLayout.title.setVisibility(View.GONE);
        binding.detailScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The header image height is the threshold. For example, with a 600px image, y =
                // 601 gives a white bar with visible title and plain icons, while y = 600 keeps
                // the transparent bar with the white or backgrounded icon variants.
                int height = binding.moocDetailImageView.getHeight();
                // Before the detail loads, scrolling changes nothing, because the favourite icon
                // needs the bean's favourite flag.
                if (practiceBean!=null) {
                    if (y > height) {
                        binding.titleLayout.title.setVisibility(View.VISIBLE);
                        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
                        isDown = true;
                        if (practiceBean.isFav()) {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org);
                        } else {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_gray);
                        }
                        binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share_white);
                        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back);
                    } else {
                        binding.titleLayout.title.setVisibility(View.GONE);
                        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
                        if (practiceBean.isFav()) {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org_bg);
                        } else {
                            binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_white_bg);
                        }
                        isDown = false;
                        binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share);
                        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
                    }
                }
            }
        });
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

            @Override
            public void onShareListen(View view) {
                super.onShareListen(view);
                // showShare does nothing until the detail has loaded.
                showShare(PracticeDetailActivity.this,null,false);
            }

            @Override
            public void onFav(View view) {
                super.onFav(view);
                // Without a token the user is sent to the login screen with "isFrom" set, and no
                // request is made.
                if (Config.TOKEN==null){
                    Intent intent=new Intent(PracticeDetailActivity.this,DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    startActivity(intent);
                    return;
                }
                // Picks unfav or fav from the local flag; FavCallBack flips that flag only when
                // the server reports success.
                if (isFav){
                    NetManage.getInstance(PracticeDetailActivity.this).unfav(new FavCallBack(),courseId);
                }else {
                    NetManage.getInstance(PracticeDetailActivity.this).fav(new FavCallBack(),courseId);
                }
            }
        });
        getData();
        // A tag of 0 means expanded. A click on 0 hides the summary text and image list, shows the
        // shouqi arrow and stores 1; the next click reverses this.
        binding.summaryLayout.setTag(0);
        binding.summaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = (int) v.getTag();
                if (type == 0) {
                    binding.summaryArrowImage.setImageResource(R.mipmap.shouqi);
                    binding.summaryTextView.setVisibility(View.GONE);
                    binding.addImageList.setVisibility(View.GONE);
                    binding.summaryLayout.setTag(1);
                } else {
                    binding.summaryArrowImage.setImageResource(R.mipmap.zhankai);
                    binding.summaryTextView.setVisibility(View.VISIBLE);
                    binding.addImageList.setVisibility(View.VISIBLE);
                    binding.summaryLayout.setTag(0);
                }
            }
        });

        // Same tag toggle as the summary, applied to the offered-items container.
        binding.offerLayout.setTag(0);
        binding.offerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = (int) v.getTag();
                if (type == 0) {
                    binding.offerArrowImage.setImageResource(R.mipmap.shouqi);
                    binding.addContentLayout.setVisibility(View.GONE);
                    binding.offerLayout.setTag(1);
                } else {
                    binding.offerArrowImage.setImageResource(R.mipmap.zhankai);
                    binding.addContentLayout.setVisibility(View.VISIBLE);
                    binding.offerLayout.setTag(0);
                }
            }
        });

        // Opens the organisation screen with its id as a string and its name; clicks before the
        // detail loads are ignored.
        binding.orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (practiceBean!=null) {
                    Intent intent = new Intent();
                    intent.setClass(PracticeDetailActivity.this, OrgDetailActivity.class);
                    intent.putExtra("orgId", "" + practiceBean.getOrg().getId());
                    intent.putExtra("name", practiceBean.getOrg().getName());
                    startActivity(intent);
                }
            }
        });
        // The related-courses request is sent independently of the detail request and has its own
        // callback.
        getRedated();
    }

    /**
     * Mirrors practiceBean's favourite flag through isCourseFav; onFav reads it to choose between
     * fav and unfav.
     */
    private boolean isFav=false;

    /**
     * Handles the fav and unfav responses. On success it flips the state locally rather than
     * reading it from the response; on failure it toasts the server message. Errors are ignored.
     */
    private class FavCallBack implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()){
                // For example, if isFav is false and the fav call succeeds, this calls
                // isCourseFav(true), which sets both flags and the orange icon.
                isCourseFav(!isFav);
            }else {
                Toast.makeText(PracticeDetailActivity.this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
    /**
     * Sets the bean flag, the local flag and the favourite icon together. The icon is chosen by
     * isDown: plain icons for the opaque bar, backgrounded ones for the transparent bar. With no
     * bean loaded, none of this changes.
     */
    private void isCourseFav(boolean isFav){
        if (practiceBean!=null){
            if (isFav){
                practiceBean.setFav(true);
                this.isFav=true;
                if (isDown){
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org);
                }else{
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_org_bg);
                }
            }else{
                practiceBean.setFav(false);
                this.isFav=false;
                if (isDown){
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_gray);
                }else{
                    binding.titleLayout.iconFollow.setImageResource(R.mipmap.nav_like_white_bg);
                }
            }
        }
    }
    private void getData(){
        Server.getInstance(this).getPricticeDetail(courseId,this);
    }

    /**
     * Fills the dynamic parts of the page from the detail. The tag chips and summary images are
     * cleared before refilling, while the requirement panel and offered items are appended to
     * their containers.
     */
    private void iniView(final PracticeDetailBean bean){
        binding.flexBoxLayout.removeAllViews();
        for (PracticeDetailBean.TagEntity b:bean.getCourse().getTagList()){
            WidgetTopSearchBinding tbinding= (WidgetTopSearchBinding) DataBindingUtil.inflate(inflater,R.layout.widget_top_search,null,false);
            tbinding.text.setText(b.getTagName());
            binding.flexBoxLayout.addView(tbinding.getRoot());
        }
        // The requirement panel is added only when the require info is non-null and non-empty; it
        // has its own tag toggle with 0 meaning expanded.
        if (bean.getCourse()!=null&& (bean.getCourse().getRequireInfo()!=null&&!"".equals(bean.getCourse().getRequireInfo()))){
            final PracticeItemWidgetBinding infoBinding= (PracticeItemWidgetBinding) DataBindingUtil.inflate(inflater,R.layout.widget_practice_item,null,false);
            infoBinding.setTitle("参加者要求");
            infoBinding.setContent(bean.getCourse().getRequireInfo());
            binding.itemTitleLayout.addView(infoBinding.getRoot());
            infoBinding.titleLayout.setTag(0);
            infoBinding.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type= (int) v.getTag();
                    if (type==0){
                        infoBinding.arrowImage.setImageResource(R.mipmap.shouqi);
                        infoBinding.contextText.setVisibility(View.GONE);
                        infoBinding.titleLayout.setTag(1);
                    }else{
                        infoBinding.arrowImage.setImageResource(R.mipmap.zhankai);
                        infoBinding.contextText.setVisibility(View.VISIBLE);
                        infoBinding.titleLayout.setTag(0);
                    }
                }
            });
        }
        // With no course items, the whole offer section is hidden and the loop below adds nothing.
        if (bean.getCourseItems().size()==0){
            binding.offerAllLayout.setVisibility(View.GONE);
        }
        for (PracticeDetailBean.CourseItemsEntity en:bean.getCourseItems()){
            WidgetPracticeDetailItemBinding itembinding= (WidgetPracticeDetailItemBinding) DataBindingUtil.inflate(inflater,R.layout.widget_practice_detail_item,null,false);
            itembinding.setTitle(en.getName());
            itembinding.setMsg(en.getText());
            // Each item supplies its own drawable resource id for the icon.
            itembinding.iconImageView.setImageResource(en.getRes());
            binding.addContentLayout.addView(itembinding.getRoot());
        }
        binding.addImageList.removeAllViews();
        // The divider of the last image is hidden. For example, with 3 URLs only index 2 loses its
        // line.
        for (int i=0;i<bean.getImageSummaryList().size();i++){
            String url=bean.getImageSummaryList().get(i);
            ImageItemWidgetBinding tBinding= (ImageItemWidgetBinding) DataBindingUtil.inflate(inflater,R.layout.widget_image_item,null,false);
            tBinding.setUrl(url);
            if (i==bean.getImageSummaryList().size()-1){
                tBinding.line.setVisibility(View.GONE);
            }
            binding.addImageList.addView(tBinding.getRoot());
        }
    }
    @Override
    public void onSuccess(PracticeDetailBean result) {
        // On failure the server message is shown as a toast, and any earlier practiceBean is kept.
        if (result.isSuccess()){
            // Stored only on success, so the null-guarded handlers act on a loaded detail.
            practiceBean=result;
            // Builds the label as the category name, or "实训课程" when there is none, followed by
            // "·", the learn count and "人参加". For example, no category and 12 learners gives
            // "实训课程·12人参加".
            if (result.getCategory()==null){
                binding.itemName.setText("实训课程"+"·"+result.getCourse().getLearnCount()+"人参加");
            }else{
                binding.itemName.setText(result.getCategory().getName()+"·"+result.getCourse().getLearnCount()+"人参加");
            }
            binding.setBean(result.getCourse());
            binding.setOrgBean(result.getOrg());
            iniView(result);
            // The bottom bar's 选择日期 button opens the classes once the detail is here.
            binding.buttomLayout.setOnClickListener(this::showDateClickListen);
            // Brings the favourite icon and flags in line with the server's state, using the
            // current isDown.
            isCourseFav(result.isFav());
        }else{
            Toast.makeText(this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Opens the class screen with the course id, an orgId of "0", the full detail serialised to
     * JSON with Gson, and the course name and duration. It relies on practiceBean, which is set
     * before this listener is attached.
     */
    public void showDateClickListen(View view){
        Intent intent=new Intent(this,PracticeClassActivity.class);
        intent.putExtra("courseId",courseId);
        intent.putExtra("orgId","0");
        intent.putExtra("data",new Gson().toJson(practiceBean));
        intent.putExtra("courseName",practiceBean.getCourse().getName());
        intent.putExtra("duration",practiceBean.getCourse().getIntDuration());
        startActivity(intent);

    }
    /**
     * Shares the course's name, summary and cover image. The title URL, URL and site URL are all
     * shareURL + "/course/" + course id. The context argument is what the share panel is shown on.
     */
    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        if (practiceBean!=null){
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setTitle(practiceBean.getCourse().getName());
            oks.setTitleUrl(NetConfig.shareURL+"/course/"+practiceBean.getCourse().getId());
            oks.setText(practiceBean.getCourse().getSummary());
            oks.setImageUrl(practiceBean.getCourse().getCoverImageUrl());
            oks.setUrl(NetConfig.shareURL+"/course/"+practiceBean.getCourse().getId());
            oks.setSite("聚匠云");
            oks.setSiteUrl(NetConfig.shareURL+"/course/"+practiceBean.getCourse().getId());
            oks.show(context);
        }
    }

    /**
     * Requests the related courses; the result goes to RedatedCallback rather than to this
     * activity.
     */
    private void getRedated(){
        Server.getInstance(this).getRetatedList(courseId,new RedatedCallback());
    }
    private class RedatedCallback implements BaseCallback<RelatedBean>{
        @Override
        public void onSuccess(RelatedBean result) {
            // Inflated with radatedLayout as parent for its layout params but not attached, then
            // added explicitly, so each successful response adds another block.
            final AboutCourseBinding aboutCourseBinding= (AboutCourseBinding) DataBindingUtil.inflate(LayoutInflater.from(PracticeDetailActivity.this),R.layout.about_course,binding.radatedLayout,false);
            binding.radatedLayout.addView(aboutCourseBinding.getRoot());
            // An empty list shows the empty view instead of the list.
            if (result.getRelatedCourseList().size()==0){
                aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
                aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
            }else{
                for (final RelatedBean.RelatedCourseListBean bean:result.getRelatedCourseList()){
                    final AboutCourseItemBinding itemBinding= (AboutCourseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(PracticeDetailActivity.this),R.layout.about_course_item,null,false);
                    itemBinding.setBean(bean);
                    aboutCourseBinding.redatedLayout.addView(itemBinding.getRoot());
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap opens a new instance of this screen for the related course,
                            // with its id as a string and an orgId of "0".
                            Intent intent=new Intent(PracticeDetailActivity.this,PracticeDetailActivity.class);
                            intent.putExtra("courseId",""+bean.getId());
                            intent.putExtra("orgId","0");
                            startActivity(intent);
                        }
                    });
                }
                // Inside this branch the list is non-empty, so this makes the list visible and
                // hides the empty view.
                if (result.getRelatedCourseList().size()==0){
                    aboutCourseBinding.redatedLayout.setVisibility(View.GONE);
                    aboutCourseBinding.emptyView.setVisibility(View.VISIBLE);
                }else{
                    aboutCourseBinding.redatedLayout.setVisibility(View.VISIBLE);
                    aboutCourseBinding.emptyView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
