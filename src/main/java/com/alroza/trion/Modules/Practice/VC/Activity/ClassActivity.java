/*
 * Shows the classes of one course, fetched with NetManage.getCoursePractice and handed to a
 * ClassAdapter that also receives the org id. The title, course id and org id come from the
 * launching intent. The list is requested again on every onResume and whenever a
 * BuySuccessfulEvent arrives on YKBus; the activity stays registered from initView until
 * onDestroy. A header from a separate layout is attached to the list once, on the first successful
 * reply whose course summary is not the empty string.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.ClassBinding;
import com.alroza.trion.ClassHeaderBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeBean;
import com.alroza.trion.Modules.Practice.VC.Adadpter.ClassAdapter;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

public class ClassActivity extends BaseActivity
{
    /**
     * Set on each successful reply: 0 when the course summary is the empty string, 1 otherwise,
     * including when it is null.
     */
    private int pos = 0;
    public ClassAdapter adapter;
    ClassBinding binding;
    BaseControl control = new BaseControl()
    {
        @Override
        public void fininsh(View view)
        {
            super.fininsh(view);
        }
    };
    String courseId;
    ClassHeaderBinding headerBinding;
    private String orgId;
    /**
     * Flips to true once the header is attached, so repeated loads never add it to the list view a
     * second time.
     */
    boolean isF = false;

    @Override
    public void initView()
    {
        // Registration lets refreshData receive purchase events; onDestroy removes it again.
        YKBus.getInstance().register(this);
        String title = getIntent().getStringExtra("title");
        courseId = getIntent().getStringExtra("courseId");
        orgId = getIntent().getStringExtra("orgId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class);
        TitleBean bean = new TitleBean(title);
        binding.setTitleBean(bean);
        binding.setControl(control);
        adapter = new ClassAdapter(ClassActivity.this, orgId);
        binding.setAdapter(adapter);
        // Inflated with no parent so it can be passed to addHeaderView later; it stays detached
        // until the first qualifying reply.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment02_class_header, null, false);
    }


    @Subscribe
    public void refreshData(BuySuccessfulEvent event)
    {
        NetManage.getInstance(ClassActivity.this).getCoursePractice(new CourseCallBack(), courseId);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs each time the activity resumes, so the class list is fetched again on every return
        // to this screen.
        NetManage.getInstance(ClassActivity.this).getCoursePractice(new CourseCallBack(), courseId);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    private class CourseCallBack implements BaseCallback<CoursePracticeBean>
    {
        @Override
        public void onSuccess(CoursePracticeBean result)
        {
            if (result.isSuccess())
            {
                adapter.addItems(result.getClassList());
                // Only the exact empty string takes this branch. A null summary goes to the else
                // branch, so the header is added but then hidden below.
                if ("".equals(result.getCourse().getSummary()))
                {
                    pos = 0;
                }
                else
                {
                    pos = 1;
                    // 防止多次添加header。
                    if (!isF)
                    {
                        isF = true;
                        binding.ykListView.addHeaderView(headerBinding.getRoot());
                        // The header data is bound only on this first pass; later replies leave
                        // the header showing the first result.
                        headerBinding.setBean(result);
                        if ("".equals(result.getCourse().getSummary()) || result.getCourse().getSummary() == null)
                        {
                            headerBinding.getRoot().setVisibility(View.GONE);
                        }
                        else
                        {
                            headerBinding.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable ex)
        {
            Toast.makeText(ClassActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished()
        {

        }
    }
}
