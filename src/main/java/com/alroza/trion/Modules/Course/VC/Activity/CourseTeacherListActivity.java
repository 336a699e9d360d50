/*
 * Lists a course's teachers from JSON passed in the "teacherData" extra, with no network request
 * of its own. initView parses the JSON into dataList, sets up a list adapter over it and shows
 * either the list or the empty view. Pull-to-refresh is disabled. onFinished only stops the
 * refresh layout's refresh and load-more states.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;
import com.alroza.trion.Modules.Organization.VC.Adadpter.OrgEmptyViewAdapter;
import com.alroza.trion.R;
import com.alroza.trion.TeacherListActivityBinding;
import com.alroza.trion.TeacherListItemAdapterBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseTeacherListActivity extends BaseActivity implements BaseCallback<CourseSummaryBean.CourseEntity.TeacherListEntity> {
    TeacherListActivityBinding binding;
    LayoutInflater inflate;
    /**
     * Replaced in initView by the list that Arrays.asList returns, which is fixed-size, so items
     * cannot be added or removed later.
     */
    List<CourseSummaryBean.CourseEntity.TeacherListEntity> dataList = new ArrayList<>();
    KBaseAdapter adapter;
    OrgEmptyViewAdapter orgEmptyViewAdapter;
    @Override
    public void initView() {
        orgEmptyViewAdapter = new OrgEmptyViewAdapter();
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_teacher_list);
        TitleBean bean = new TitleBean("课程讲师");
        binding.setTitle(bean);
        BaseControl control = new BaseControl(){};
        binding.setControl(control);
        String data = getIntent().getStringExtra("teacherData");
        // The extra must hold a JSON array of teacher objects; an empty array "[]" produces an
        // empty list and the empty view.
        CourseSummaryBean.CourseEntity.TeacherListEntity[] array = new Gson().fromJson(data, CourseSummaryBean.CourseEntity.TeacherListEntity[].class);
        dataList = Arrays.asList(array);
        inflate = LayoutInflater.from(this);
        // The count and the rows read dataList directly, so the adapter always reflects the list
        // parsed above.
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                TeacherListItemAdapterBinding mbinding = null;
                // A new row is inflated only when there is no recycled view; its binding is stored
                // in the tag so recycled rows just rebind to the new item.
                if (convertView == null) {
                    mbinding = DataBindingUtil.inflate(inflate, R.layout.adapter_teacher_list_item, null, false);
                    convertView = mbinding.getRoot();
                    convertView.setTag(mbinding);
                } else {
                    mbinding = (TeacherListItemAdapterBinding) (convertView.getTag());
                }
                CourseSummaryBean.CourseEntity.TeacherListEntity itemBean = dataList.get(position);
                mbinding.setBean(itemBean);
                return convertView;
            }
        };
        binding.listView.setAdapter(adapter);
        //初始化swipeRefresh
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });

        binding.refresh.setLoadmoreFinished(false);

        // Exactly one of the empty view and the refresh layout is visible, decided once from the
        // parsed data.
        if (!dataList.isEmpty()){
            binding.empty.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }else {
            binding.empty.setVisibility(View.VISIBLE);
            binding.refresh.setVisibility(View.GONE);
        }
    }

    /**
     * Not used to fill the list; the data comes only from the intent.
     */
    @Override
    public void onSuccess(CourseSummaryBean.CourseEntity.TeacherListEntity result) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
