/*
 * Shows the user's followed courses as a two-column grid, fetched page by page from the server. A
 * pull-down refresh or each resume with a token resets pageNo to 0 and asks for page 0, and a
 * pull-up load-more asks for the current pageNo. Each reply comes back through the BaseCallback
 * methods: onSuccess clears the list on the first page, advances pageNo and appends the items,
 * then switches between the list and the empty view. onFinished then stops both refresh spinners.
 * The adapter reads the shared dataList directly, so every change to that list must be followed by
 * a notify call.
 */
package com.alroza.trion.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.FavCourseItemBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MeNavLikeBinding;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Model.CourseFavBean;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeNavLikeActivity extends BaseActivity implements BaseCallback<CourseFavBean> {
    /**
     * Created in initView, which must run before any reply arrives, because onSuccess calls
     * notifyDataSetChanged on it.
     */
    MeNavLikeActivity.MeNavLikeAdapter adapter;
    /**
     * The single backing list for the grid: onSuccess clears it on page 0 and appends to it, and
     * the adapter reads it by position.
     */
    private List<CourseFavBean.FavListBean.ElementsBean> dataList = new ArrayList<>();
    private static final String TAG = "MeNavLikeActivity";
    MeNavLikeBinding binding;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.me_nav_like);
        binding.setBean(new TitleBean("课程关注"));
        binding.setControl(new BaseControl() {
        });
        params = binding.recyclerView.getLayoutParams();
        binding.recyclerView.setLayoutParams(params);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new MeNavLikeActivity.MeNavLikeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A pull-down reload starts again from page 0, so the next onSuccess clears the list
        // before appending.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                getData();
            }
        });
        // Load-more keeps the current pageNo, which onSuccess already moved past the last page it
        // received.
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
               getData();
            }
        });
    }

    /**
     * Asks for page pageNo with this activity as the callback, so the reply lands in onSuccess or
     * onError and then onFinished.
     */
    private void getData() {
        Server.getInstance(this).
                getFavList(this, pageNo);
    }

    ViewGroup.LayoutParams params = null;
    /**
     * The page to request next; it starts at 0 and onSuccess raises it by one only after a
     * successful page.
     */
    int pageNo = 0;
    @Override
    public void onSuccess(CourseFavBean result) {
        Log.e(TAG, result.getFavList().getElements().size()+"NavSize" );
        // A reply to page 0 replaces the whole list rather than adding to it.
        if (pageNo == 0) {
            dataList.clear();
        }
        // With totalPage 3: the reply to page 0 moves pageNo to 1 and keeps load-more open, and so
        // does page 2 (moving it to 3). A later reply, when pageNo is already 3, fails 3 < 3 and
        // closes load-more.
        if(pageNo < (result.getFavList().getTotalPage() )){
            if (result.isSuccess()) {
                pageNo = pageNo + 1;
            }
            binding.refreshView.setLoadmoreFinished(false);
        }else{
            binding.refreshView.setLoadmoreFinished(true);
        }
        // Items are appended only when the result reports success. The load-more change above
        // happens either way.
        if (result.isSuccess()) {
            dataList.addAll(result.getFavList().getElements());
            adapter.notifyDataSetChanged();
        }
        // The list and the empty view are shown one at a time, chosen by whether any items are
        // held after this reply.
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable ex) {
        Log.e(TAG, ex.toString());
        if (dataList.size() == 0) {
            binding.refreshView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinished() {
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, but only when a token is set. pageNo is reset here, so the
        // request starts again from the first page.
        if (Config.TOKEN != null) {
            pageNo = 0;
            getData();
        }
    }
    /**
     * Binds each followed course to a fav_course_item cell and opens its detail screen on tap.
     */
    class MeNavLikeAdapter extends RecyclerView.Adapter<MViewHolder> {

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated with a null parent, so the grid's layout manager supplies the
            // cell's layout params.
            FavCourseItemBinding favCourseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(MeNavLikeActivity.this),
                    R.layout.fav_course_item, null, false);
            return new MViewHolder(favCourseItemBinding.getRoot(), favCourseItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
            final CourseFavBean.FavListBean.ElementsBean bean = dataList.get(position);
            FavCourseItemBinding favCourseItemBinding = (FavCourseItemBinding) holder.binding;
            favCourseItemBinding.setBean(bean);
            // Loads the cover image into the icon view separately from the data binding set on the
            // line before.
            DataBingUtils.imageUrl123(favCourseItemBinding.iconImageView, bean.getCoverImageUrl());
            favCourseItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection it only shows a toast and does not open the
                    // detail screen.
                    if (!Utils.checkNetWork(MeNavLikeActivity.this)) {
                        Toast.makeText(MeNavLikeActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(MeNavLikeActivity.this,MoocCourseDetailActivity
                            .class);
                    intent.putExtra("name",bean.getName());
                    intent.putExtra("orgId",bean.getChannelId());
                    // The numeric id is sent as a string extra, and the channel id goes under the
                    // key orgId.
                    intent.putExtra("courseId",bean.getId()+"");
                    startActivity(intent);
                }
            });
            // Applies the new bean at once, so a recycled cell does not show the previous course's
            // values for a frame.
            favCourseItemBinding.executePendingBindings();

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
