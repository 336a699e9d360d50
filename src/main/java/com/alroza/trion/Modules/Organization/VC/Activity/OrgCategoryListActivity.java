/*
 * Builds the category-picker screen for one organization, whose id comes from the "orgId" intent
 * extra. initView sets up the layout and title, asks Server for the category list with this
 * activity as the callback, and wires four fixed text views. Each fixed view opens
 * MoreOrgCourseActivity. When the reply reports success, onSuccess adds an "all" chip plus one
 * chip per course category to the course flex-box. Each chip opens MoreOrgCourseActivity with its
 * own title and categoryId. A failed reply shows its error message in a toast, and a thrown error
 * shows a fixed network-error toast.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.CategoryBean;
import com.alroza.trion.Modules.Organization.Model.CategoryListBean;
import com.alroza.trion.OrgCategoryListActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.WidgetTopSearchBinding;

import java.util.List;

public class OrgCategoryListActivity extends BaseActivity implements BaseCallback<CategoryListBean> {

    OrgCategoryListActivityBinding binding;
    /**
     * Created once in initView and reused to inflate every chip, so it must be set before any
     * reply arrives.
     */
    private LayoutInflater inflater;
    /**
     * Read once from the launching intent; it goes to the category request and into every intent
     * this screen starts, so a missing extra is passed along as null.
     */
    private String orgId;


    @Override
    public void initView() {
        // Set before getData so that a callback building chips already has an inflater.
        inflater = LayoutInflater.from(this);
        orgId=getIntent().getStringExtra("orgId");
        // The content view and binding are created before the request is sent, so the flex-box
        // layouts exist when onSuccess adds chips to them.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_org_category);
        getData();
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }

        });
        binding.setTitle(new TitleBean("分类查找"));

        // The four fixed entries differ only in title and categoryId ("-1", "0", "1", "2"); all
        // send type 1 and tabCurrentItem 1, unlike the chips, which send no tabCurrentItem.
        binding.allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","分类");
                intent.putExtra("orgId",orgId);
                intent.putExtra("categoryId","-1");
                intent.putExtra("type",1);
                intent.putExtra("tabCurrentItem",1);
                startActivity(intent);
            }
        });
        binding.mp4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","视频");
                intent.putExtra("orgId",orgId);
                intent.putExtra("categoryId","0");
                intent.putExtra("type",1);
                intent.putExtra("tabCurrentItem",1);
                startActivity(intent);
            }
        });
        binding.videoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","音频");
                intent.putExtra("orgId",orgId);
                intent.putExtra("categoryId","1");
                intent.putExtra("type",1);
                intent.putExtra("tabCurrentItem",1);
                startActivity(intent);
            }
        });
        binding.pdfText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","文档");
                intent.putExtra("orgId",orgId);
                intent.putExtra("categoryId","2");
                intent.putExtra("type",1);
                intent.putExtra("tabCurrentItem",1);
                startActivity(intent);
            }
        });

    }

    /**
     * Sends the category request for the current orgId; the result comes back through onSuccess or
     * onError on this activity.
     */
    private void getData() {
        Server.getInstance(this).getCategoryList(orgId,this);
    }


    /**
     * Appends chips to the course flex-box and never clears it, so each call adds another full
     * set: first an "all" chip, then one per course category in list order.
     */
    private void initCourse(CategoryListBean bean) {
        // Inflated with no parent and not attached; the root view is added to the flex-box by hand
        // after its text and listener are set.
        WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
        tbinding.text.setText("全部");
        tbinding.text.setBackgroundResource(R.drawable.drawable_stroke_gray);
        tbinding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","分类");
                intent.putExtra("orgId",orgId);
                // The "all" course chip sends categoryId "0" with type 0, whereas the fixed "all"
                // entry above sends "-1" with type 1.
                intent.putExtra("categoryId","0");
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        binding.flexBoxCourseLayout.addView(tbinding.getRoot());
        // The list must be non-null for the loop below; an empty list leaves only the "all" chip.
        List<CategoryBean> categoryBeanList = bean.getMoocCategoryList();
        // The loop variable is final so each anonymous listener captures its own category, and a
        // tap opens that chip's category rather than the last one.
        for(final CategoryBean category:categoryBeanList){
            WidgetTopSearchBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
            itemBinding.text.setText(category.getName());
            itemBinding.text.setBackgroundResource(R.drawable.drawable_stroke_gray);
            itemBinding.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                    intent.putExtra("title",category.getName());
                    intent.putExtra("orgId",orgId);
                    // Appending an empty string turns whatever getId returns into its string form,
                    // e.g. 12 becomes "12", matching the string categoryId extras sent everywhere
                    // else.
                    intent.putExtra("categoryId",category.getId()+"");
                    intent.putExtra("type",0);
                    startActivity(intent);
                }
            });
            binding.flexBoxCourseLayout.addView(itemBinding.getRoot());
        }
    }

    /**
     * Mirrors initCourse for practice categories: it reads the practice list, fills the practice
     * flex-box, and sends type 1 instead of 0 with every chip.
     */
    private void initPractice(CategoryListBean bean) {
        WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
        tbinding.text.setText("全部");
        tbinding.text.setBackgroundResource(R.drawable.drawable_stroke_gray);
        tbinding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                intent.putExtra("title","分类");
                intent.putExtra("orgId",orgId);
                intent.putExtra("categoryId","0");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        binding.flexBoxPracticeLayout.addView(tbinding.getRoot());
        List<CategoryBean> categoryBeanList = bean.getPracticeCategoryList();
        for(final CategoryBean category:categoryBeanList){
            WidgetTopSearchBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
            itemBinding.text.setText(category.getName());
            itemBinding.text.setBackgroundResource(R.drawable.drawable_stroke_gray);
            itemBinding.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(OrgCategoryListActivity.this,MoreOrgCourseActivity.class);
                    intent.putExtra("title",category.getName());
                    intent.putExtra("orgId",orgId);
                    intent.putExtra("categoryId",category.getId()+"");
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
            binding.flexBoxPracticeLayout.addView(itemBinding.getRoot());
        }
    }

    @Override
    public void onSuccess(CategoryListBean result) {
        // isSuccess is checked on the parsed reply, so a server-reported failure arrives here
        // rather than in onError; on success only the course chips are built.
        if(result.isSuccess()){
            initCourse(result);
        }else{
            Toast.makeText(this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Thrown failures get a fixed message because, unlike a parsed reply, there is no server
        // error text to show.
        Toast.makeText(this,"网络错误，请稍后重试",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinished() {

    }
}
