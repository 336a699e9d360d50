/*
 * Shows one organization's content courses as a paged single-column list, with a category header
 * and a sort header that each open a menu of a drop-down layout. Every request goes through
 * getData, which sends orgId, type, categoryId, pageNum, page size and sort to Server, and the
 * answer comes back to this fragment's onSuccess, onError or onFinished. pageNum and dataList are
 * shared by all paths: setting pageNum to 0 before a request makes onSuccess replace dataList
 * instead of appending to it. initCategoryId and setSort, the bus handler, pull-to-refresh,
 * load-more and the retry tap all call getData.
 */
package com.alroza.trion.Modules.Organization.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Explore.VC.Fragment.CategoryResFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.ZHFragment;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.MoreResFragmentBinding;
import com.alroza.trion.R;
import com.alroza.trion.ResItemAdapterBinding;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

public class MoreResFragment extends BaseFragment implements BaseCallback<MoreCourseBean> {
    MoreResFragmentBinding binding;
    /**
     * Index of the next page to request, where 0 means the next response replaces dataList;
     * onSuccess raises it by one after each successful page that still has pages left.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private String orgId;
    /**
     * Content filter sent with every request; initView fixes it to "content".
     */
    private String type;
    /**
     * Category filter sent with every request; initView sets it to "-1" when the argument type is
     * not 1, and initCategoryId or a search event replaces it.
     */
    private String categoryId;
    private RecyclerView.Adapter adapter;
    /**
     * Kept from initView so the adapter can inflate item layouts later.
     */
    private LayoutInflater inflater;
    /**
     * The only source for getItemCount and onBindViewHolder, so every change to it must be
     * followed by a notify call on the adapter.
     */
    private List<MoreCourseBean.CourseListEntity.ElementsEntity> dataList = new ArrayList<>();
    /**
     * Sort key sent with every request; it starts at "hot" and only setSort replaces it.
     */
    String sort = "hot";

    /**
     * The null check lets this run before initView has built the binding.
     */
    public void closeMenu() {
        if (binding != null) {
            if (binding.contentMainRes.menuLayoutRes != null && binding.contentMainRes.menuLayoutRes.isShow()) {
                binding.contentMainRes.dropdownRes.closeMenu();
            }
        }
    }

    /**
     * Active between the register call in initView and the unregister call in onDestroy. Only
     * events of type 1 act: they switch the category, drop the current rows and load page 0 again.
     */
    @Subscribe
    public void moreRefresh(SearchEvent event) {
        Log.d("SearchEvent----", "moreRefresh: MoreResFragment68");
        if (event.getType() == 1) {
            categoryId = event.getCategoryId();
            pageNum = 0;
            dataList.clear();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView, so no further search events reach a destroyed
        // fragment.
        YKBus.getInstance().unregister(this);
    }

    public void setTitle(String s) {
        binding.categoryText.setText(s);
    }

    /**
     * Resets paging and reloads; dataList is not cleared here because onSuccess clears it when
     * pageNum is 0. The category header goes back to tag 0 and both arrows point down, matching
     * the menu that getData closes.
     */
    public void initCategoryId(String categoryIds) {
        pageNum = 0;
        categoryId = categoryIds;
        binding.categoryLayout.setTag(0);
        binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        getData();
    }

    /**
     * Same reset as initCategoryId but for the sort key, with name shown on the sort header.
     */
    public void setSort(String sort,String name) {
        this.sort = sort;
        pageNum = 0;
        binding.zhText.setText(name);
        binding.zhText.setTag(0);
        binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
        binding.image.setImageResource(R.mipmap.grade_down_gray);
        getData();
    }


    ExploreCategoryBean exploreCategoryBean;

    /**
     * Needs orgId, category, categoryId and type in the arguments. The local type shadows the
     * field, which keeps "content", and the first request is sent before the menus and listeners
     * are wired.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        orgId = getArguments().getString("orgId");
        type = "content";
        String name = getArguments().getString("category");
        categoryId = getArguments().getString("categoryId");
        int type = getArguments().getInt("type");
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_res, null, false);
        initView();
        // Argument type 1 means a category was preselected and its name is shown; any other value
        // clears the filter to "-1" and shows the default label.
        if (type == 1) {
            binding.categoryText.setText(name);
        } else {
            categoryId = "-1";
            binding.categoryText.setText("分类");
        }
        getData();
        binding.contentMainRes.menuLayoutRes.setFragmentManager(getFragmentManager());
        CategoryResFragment resFragment = new CategoryResFragment();
        resFragment.setMoreResFragment(this);
        List<Fragment> fragmentList = new ArrayList();
        // One Bundle instance goes to both menu fragments, holding categoryId after the "-1"
        // override above and the sort as it stands now.
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        bundle.putString("sort",sort);
        resFragment.setArguments(bundle);
        ZHFragment zhFragment = new ZHFragment();
        zhFragment.setArguments(bundle);
        zhFragment.setMoreResFragment(this);
        // List order sets the menu indexes: category is 0 and sort is 1, which are the values the
        // header click handlers pass to showMenuAt.
        fragmentList.add(resFragment);
        fragmentList.add(zhFragment);
        binding.contentMainRes.menuLayoutRes.bindFragments(fragmentList);
        // However a menu closes, both headers go back to the closed look and tag 0, so the next
        // tap on either header opens its menu.
        binding.contentMainRes.dropdownRes.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.zhText.setTag(0);
                binding.categoryLayout.setTag(0);
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
            }
        });
        binding.zhText.setTag(0);


        // The zhText tag is 0 while the sort menu is closed and 1 while it is open. A tap first
        // resets the category header, then opens menu 1 in blue if closed, or closes it if open.
        binding.zhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.categoryLayout.setTag(0);
                binding.image.setImageResource(R.mipmap.grade_down_gray);
                binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                int tag = (int) binding.zhText.getTag();
                if (tag == 0) {
                    binding.arrowZImage.setImageResource(R.mipmap.grade_up_blue);
                    binding.zhText.setTag(1);
                    binding.zhText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.contentMainRes.dropdownRes.showMenuAt(1);

                } else if (tag == 1) {
                    binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                    binding.zhText.setTag(0);
                    binding.contentMainRes.dropdownRes.closeMenu();
                }

            }
        });


        binding.categoryLayout.setTag(0);
        // Same toggle for the category menu at index 0, tracked by the categoryLayout tag; any tag
        // other than 0 counts as open.
        binding.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                binding.zhText.setTag(0);
                binding.zhText.setTextColor(getResources().getColor(R.color.text2));
                binding.arrowZImage.setImageResource(R.mipmap.grade_down_gray);
                int tag = (int) binding.categoryLayout.getTag();

                if (tag == 0) {
                    binding.image.setImageResource(R.mipmap.grade_up_blue);
                    binding.categoryLayout.setTag(1);
                    binding.categoryText.setTextColor(getResources().getColor(R.color.flat_blue));
                    binding.contentMainRes.dropdownRes.showMenuAt(0);
                } else {
                    binding.categoryText.setTextColor(getResources().getColor(R.color.text2));
                    binding.image.setImageResource(R.mipmap.grade_down_gray);
                    binding.categoryLayout.setTag(0);
                    binding.contentMainRes.dropdownRes.closeMenu();
                }
            }
        });


        // Empties the list and notifies the adapter before fetching page 0, so old rows disappear
        // at once.
        binding.contentMainRes.refreshViewRes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                dataList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        // Asks for pageNum as left by the last successful response.
        binding.contentMainRes.refreshViewRes.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The outer empty view, shown by onError, retries the same page on tap.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        return binding.getRoot();

    }

    /**
     * Closes any open menu first so the list is visible while it reloads; page number and size are
     * sent as strings.
     */
    private void getData() {
        if (binding.contentMainRes.menuLayoutRes.isShow()) {
            binding.contentMainRes.dropdownRes.closeMenu();
        }
        Server.getInstance(getContext()).getMoreCourseSort(orgId, type, categoryId, "" + pageNum, "" + pageSize, sort, this);
    }

    private void initView() {
        // Each row binds name, organization and view count from dataList, and picks its icon and
        // target screen from the content type.
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ResItemAdapterBinding adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_res_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final ResItemAdapterBinding adapterBinding = (ResItemAdapterBinding) holder.binding;

                final MoreCourseBean.CourseListEntity.ElementsEntity entity = dataList.get(position);
                adapterBinding.nameText.setText(entity.getName());
                adapterBinding.orgText.setText(entity.getOrgName());
                adapterBinding.learnCount.setText(String.valueOf(entity.getLearnCount()) + "人浏览");
                // Content type "0" gets the video icon and Mp4CourseActivity, "1" the voice icon
                // and VideoCourseActivity, and any other value, null included, the text icon and
                // PdfCourseActivity.
                if ("0".equals(entity.getContentType())) {
                    adapterBinding.image.setImageResource(R.mipmap.video);
                } else if ("1".equals(entity.getContentType())) {
                    adapterBinding.image.setImageResource(R.mipmap.voice);
                } else {
                    adapterBinding.image.setImageResource(R.mipmap.txt);
                }
                adapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        if ("0".equals(entity.getContentType())) {
                            intent.setClass(getContext(), Mp4CourseActivity.class);
                        } else if ("1".equals(entity.getContentType())) {
                            intent.setClass(getContext(), VideoCourseActivity.class);
                        } else {
                            intent.setClass(getContext(), PdfCourseActivity.class);
                        }
                        // The opened screen receives the course id under the "id" extra.
                        intent.putExtra("id", entity.getId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        adapter.setHasStableIds(false);
        // A grid with one span lays the rows out as a single column.
        binding.contentMainRes.recyclerViewRes.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.contentMainRes.recyclerViewRes.setAdapter(adapter);

    }


    /**
     * With pageNum 0 the old rows are dropped even when the response failed, so a failed first
     * page leaves an empty list.
     */
    @Override
    public void onSuccess(MoreCourseBean result) {
        if (pageNum == 0) {
            dataList.clear();
        }
        if (result.isSuccess()) {
            dataList.addAll(result.getCourseList().getElements());
        }
        adapter.notifyDataSetChanged();
        // Example: with totalPage 2, the responses for pageNum 0 and 1 raise it to 1 and 2 and
        // keep load-more on; the response for pageNum 2 fails the check and marks load-more
        // finished. A failed response changes neither.
        if (result.isSuccess() && pageNum < result.getCourseList().getTotalPage()) {
            pageNum += 1;
            binding.contentMainRes.refreshViewRes.setLoadmoreFinished(false);
        } else if (result.isSuccess()) {
            binding.contentMainRes.refreshViewRes.setLoadmoreFinished(true);
        }
        // This inner empty view covers a successful but empty result, apart from the outer error
        // view handled below.
        if (dataList.size() == 0) {
            binding.contentMainRes.refreshViewRes.setVisibility(View.GONE);
            binding.contentMainRes.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.contentMainRes.refreshViewRes.setVisibility(View.VISIBLE);
            binding.contentMainRes.emptyView.setVisibility(View.GONE);
        }
        binding.contentMainRes.refreshViewRes.finishLoadmore();
        binding.contentMainRes.refreshViewRes.finishRefresh();


        // Any response, failed or not, hides the error view and shows the header bar and its
        // divider again.
        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {
        binding.contentMainRes.refreshViewRes.finishLoadmore();
        binding.contentMainRes.refreshViewRes.finishRefresh();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        binding.contentMainRes.refreshViewRes.finishLoadmore();
        binding.contentMainRes.refreshViewRes.finishRefresh();
    }
}
