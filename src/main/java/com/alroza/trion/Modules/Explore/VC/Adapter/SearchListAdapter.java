/*
 * Builds the search result page from a fixed set of three section rows: position 0 for courses, 1
 * for shared content and 2 for organizations. Each row inflates search_list_item, and its inner
 * RecyclerView gets a child adapter built from the same SearchResultBean: SearchCourseAdapter,
 * SearchResAdapter or SearchOrgAdapter. A section's "more" footer posts a SearchMoreEvent on
 * YKBus. The event carries the keyword k and a section tag: "mooc", "content" or "org". Because
 * holders are recycled, each bind explicitly sets the visibility of the headers, the footer and
 * the inner list.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.Event.SearchMoreEvent;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.R;
import com.alroza.trion.databinding.AdapterSearchListItemBinding;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.HostView> {

    private Context mContext;
    private LayoutInflater inflate;
    /**
     * Codes returned by getItemViewType to tell section rows apart.
     */
    private static final int COURSE = 1;
    private static final int PRACTICE = 2;
    private static final int ORG = 3;
    private SearchResultBean bean;
    /**
     * The search keyword, passed unchanged in every SearchMoreEvent posted from a footer.
     */
    private String k;
    private boolean isComplete = false;

    public SearchListAdapter(Context ctx, SearchResultBean bean, String k) {
        this.mContext = ctx;
        this.inflate = LayoutInflater.from(ctx);
        this.bean = bean;
        this.k = k;
    }


    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSearchListItemBinding binding = DataBindingUtil
                .inflate(
                        inflate,
                        R.layout.search_list_item,
                        null,
                        false
                );
        // Starts with a vertical linear layout. Sections with entries replace it with a
        // GridLayoutManager: two columns for courses, one for the others.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View mView = binding.getRoot();
        // The binding is stored as the root view's tag and read back in onBindViewHolder, because
        // HostView keeps only the view.
        mView.setTag(binding);
        return new HostView(mView);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        AdapterSearchListItemBinding binding = (AdapterSearchListItemBinding) holder.mView.getTag();
        // Sections are chosen by position alone; getItemCount is 3, so only positions 0 to 2 reach
        // this method.
        if (position == 0) {

            //课程处理
            int coSize = bean.getMoocCourseList().size();
            Log.e("SearchListAdapter", "" + coSize);
            // Whether the course footer shows depends only on the server's isMoreMoocCourseList
            // flag, not on the list size; tapping it posts the "mooc" tag.
            if (bean.isMoreMoocCourseList()) {
                binding.moreCourseListen.setVisibility(View.GONE);
                binding.moreLayout.setVisibility(View.VISIBLE);
                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YKBus.getInstance().post(new SearchMoreEvent(k, "mooc"));
                    }
                });

                binding.moreText.setText("更多网络课程");
            } else {
                binding.moreCourseListen.setVisibility(View.GONE);
            }

            binding.typeText.setText("网络课程");
            binding.findText.setVisibility(View.GONE);

            // With no courses, the inner list, bottomView, typeText and titile are hidden, and the
            // empty image and message are filled in.
            if (coSize == 0) {
                //暂无结果
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.search_non);
                binding.emptyTextView.setText("暂无结果");
                binding.bottomView.setVisibility(View.GONE);
                binding.typeText.setVisibility(View.GONE);
                binding.titile.setVisibility(View.GONE);
            } else {
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // A new child adapter and a two-column grid are created on every bind, so
                // rebinding position 0 replaces the previous adapter.
                SearchCourseAdapter adapter = new SearchCourseAdapter(mContext, bean);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
            }
        } else if (position == 1) {
            //内容分享处理
            binding.findText.setVisibility(View.GONE);
            int coSize = bean.getContentList().size();
            binding.typeText.setText("资源");

            // The child adapter is attached before the size checks, so an empty content list still
            // gets an adapter; only visibility differs below.
            SearchResAdapter adapter = new SearchResAdapter(mContext, bean.getContentList());
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.moreText.setText("更多资源");
            binding.moreCourseListen.setVisibility(View.GONE);
            binding.typeText.setText("内容分享");
            // The header parts are set visible here because the holder may be recycled from a
            // section that hid them.
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.typeText.setVisibility(View.VISIBLE);
            binding.titile.setVisibility(View.VISIBLE);

            if (coSize == 0) {
                //暂无结果
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.search_non);
                binding.emptyTextView.setText("暂无结果");
                binding.moreLayout.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                binding.typeText.setVisibility(View.GONE);
                binding.titile.setVisibility(View.GONE);
            } else if (coSize < 4) {
                binding.moreLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyViewLayout.setVisibility(View.GONE);
            } else {
                binding.moreLayout.setVisibility(View.VISIBLE);
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YKBus.getInstance().post(new SearchMoreEvent(k, "content"));
                    }
                });
            }
        } else if (position == 2) {
            //机构处理
            int coSize = bean.getOrgList().size();
            binding.typeText.setText("机构");
            binding.findText.setVisibility(View.GONE);
            // Organizations show the footer from 2 entries up, a lower threshold than content;
            // e.g. a single organization gets no footer.
            if (coSize >= 2) {
                binding.moreCourseListen.setVisibility(View.GONE);
                binding.moreLayout.setVisibility(View.VISIBLE);
                binding.moreText.setText("更多机构");

                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YKBus.getInstance().post(new SearchMoreEvent(k, "org"));
                    }
                });
            } else {
                binding.moreCourseListen.setVisibility(View.GONE);
                binding.moreLayout.setVisibility(View.GONE);
            }
            if (coSize == 0) {
                //暂无结果
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.search_non);
                binding.emptyTextView.setText("暂无结果");
                binding.bottomView.setVisibility(View.GONE);
                binding.typeText.setVisibility(View.GONE);
                binding.titile.setVisibility(View.GONE);
            } else {
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.typeText.setVisibility(View.VISIBLE);
                binding.titile.setVisibility(View.VISIBLE);
                // SearchOrgAdapter reads bean.getOrgList() itself; a single-column grid lists one
                // organization per row.
                SearchOrgAdapter adapter = new SearchOrgAdapter(mContext, bean);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There are always three section rows, whatever the list sizes; an empty section is
        // collapsed during bind rather than removed.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets COURSE, and positions 1 and 2 both get PRACTICE, so the content and
        // organization rows can reuse each other's holders.
        if (position == 0) {
            return COURSE;
        } else {
            return PRACTICE;
        }
    }

    /**
     * Holds only the root view; the binding is reached through the view's tag.
     */
    protected class HostView extends RecyclerView.ViewHolder {

        private View mView;

        public HostView(View itemView) {
            super(itemView);
            this.mView = itemView;
        }

    }
}
