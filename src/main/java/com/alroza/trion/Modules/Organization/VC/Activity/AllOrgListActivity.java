/*
 * Shows organizations as a three-column grid under a full-width carousel of recommended
 * organizations, loaded by Server.getInstance(this).getOrgList and returned through the
 * BaseCallback methods. initView builds the adapter, grid layout, refresh and scroll listeners,
 * then starts the first load. onSuccess stores the response in bean and zhbean and copies its org
 * list into dataList, which the adapter reads offset by one for the banner row. Scrolling past the
 * banner, or an OrgEvent from YKBus, shows a filter bar whose two options refill dataList from
 * zhbean in response order or from the sorted copy in newList.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alroza.trion.AllOrgListActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MZBannerBinding;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Event.OrgEvent;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgListBean.RecommandOrgBean;
import com.alroza.trion.Modules.Organization.Model.OrgListItemBean;
import com.alroza.trion.OrgBannerAdapterBinding;
import com.alroza.trion.OrgItemAdapterBinding;
import com.alroza.trion.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllOrgListActivity extends BaseActivity implements BaseCallback<OrgListBean> {
    AllOrgListActivityBinding binding;
    TitleBean titleBean;
    /**
     * Latest successful response; while it is null getItemCount returns zero, so neither the
     * banner nor any grid cell is bound before data exists.
     */
    OrgListBean bean;
    /**
     * Set to the same response as bean; the first filter option reloads dataList from it to
     * restore response order.
     */
    OrgListBean zhbean;
    RecyclerView.Adapter<MViewHolder> adapter;
    GridLayoutManager gridLayoutManager;
    LayoutInflater inflate;
    /**
     * Binding of the banner row, assigned only when the adapter inflates view type 0, so it stays
     * null until the first successful load renders position zero.
     */
    MZBannerBinding mzbinding;
    /**
     * Grid rows shown after the banner: adapter position p shows dataList index p - 1, and the
     * list is cleared and refilled in place so the adapter keeps the same reference.
     */
    List<OrgListItemBean> dataList = new ArrayList<>();
    int widthPixels = 0;
    /**
     * Raw-typed list holding a sorted copy of bean's org list; Collections.sort uses the elements'
     * natural ordering, so they must be Comparable at runtime.
     */
    private List newList = new ArrayList<>();

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner's auto-scroll while the screen is hidden; the check covers the case
        // where the banner row has never been bound.
        if (mzbinding != null) {
            mzbinding.banner.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the banner's auto-scroll that onPause stopped, again only once the banner has
        // been inflated.
        if (mzbinding != null) {
            mzbinding.banner.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering OrgEvent to this
        // activity once it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void org(OrgEvent event) {
        // Position 1 is the first grid cell because the banner occupies position 0, so this brings
        // the grid to the top of the screen.
        MoveToPosition(gridLayoutManager, binding.recyclerView, 1);

        binding.titleLayout.title.setText("入驻机构");
        binding.filterLayout.setVisibility(View.VISIBLE);
        binding.allFilterLayout.setVisibility(View.GONE);
        mzbinding.jgText.setVisibility(View.GONE);
        // Tag 0 means the option panel is closed; the filterLayout click handler flips it between
        // 0 and 1, and its int cast relies on this tag always being set first.
        binding.filterText.setTag(0);
        binding.zhText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the response order from zhbean, then scrolls to the top so the banner
                // and its jgText button are shown again instead of the filter bar.
                binding.filterText.setText("综合排序");
                binding.filterText.setTag(0);
                binding. allFilterLayout.setVisibility(View.GONE);
                mzbinding.jgText.setVisibility(View.VISIBLE);
                dataList.clear();
                dataList.addAll(zhbean.getOrgList());
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);
                binding.filterLayout.setVisibility(View.GONE);
                mzbinding.jgText.setVisibility(View.VISIBLE);
            }
        });

        binding.zxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterText.setText("最新发布");
                binding.filterText.setTag(0);
                binding.allFilterLayout.setVisibility(View.GONE);
                mzbinding.jgText.setVisibility(View.VISIBLE);
                // getNewList runs before the copy so newList holds a freshly sorted copy of the
                // current bean's org list.
                getNewList();
                dataList.clear();
                dataList.addAll(newList);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);
                binding.filterLayout.setVisibility(View.GONE);
                mzbinding.jgText.setVisibility(View.VISIBLE);
            }
        });

        binding.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the option panel: tag 0 opens allFilterLayout and stores 1, any other
                // tag closes it and stores 0.
                int tag = (int) binding.filterText.getTag();
                if (tag == 0) {
                    binding. allFilterLayout.setVisibility(View.VISIBLE);
                    binding.filterText.setTag(1);
                } else {
                    binding.filterText.setTag(0);
                    binding. allFilterLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Brings adapter item n to the top. If n is at or above the first visible item, or past the
     * last visible one, scrollToPosition only makes it visible; if n is already on screen, the
     * list scrolls by that child's top offset so it lands exactly at the top.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt indexes visible children, so n - firstItem turns the adapter position
            // into a child index; e.g. first visible 0 and n 1 gives child 1.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    @Override
    public void initView() {
        // Registration lets the @Subscribe method org receive OrgEvent; onDestroy unregisters.
        YKBus.getInstance().register(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        inflate = LayoutInflater.from(this);
        adapter = new RecyclerView.Adapter<MViewHolder>() {

            // Converts pixels to dp, rounding by adding 0.5 before truncation.
            public int px2dip(Context context, float pxValue) {
                final float scale = context.getResources().getDisplayMetrics().density;
                return (int) (pxValue / scale + 0.5f);
            }

            public int dip2px(Context context, float dpValue) {
                // E.g. 40dp at density 3.0 gives 120.5, truncated to 120px.
                final float scale = context.getResources().getDisplayMetrics().density;
                return (int) (dpValue * scale + 0.5f);
            }


            @Override
            public int getItemViewType(int position) {
                // Each position is its own view type, so only position 0 inflates the banner
                // layout and a holder is only reused at the position it was created for.
                return position;
            }

            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MViewHolder holder = null;
                if (viewType == 0) {
                    // Storing the banner binding here is what makes mzbinding available to the
                    // lifecycle methods, the scroll listener and org().
                    mzbinding = DataBindingUtil.inflate(inflate, R.layout.mz_banner, null, false);
                    mzbinding.banner.setIndicatorVisible(false);
                    holder = new MViewHolder(mzbinding.getRoot(), mzbinding);
                } else {
                    OrgItemAdapterBinding adapterBinding = DataBindingUtil.inflate(inflate, R.layout.adapter_org_item, null, false);
                    holder = new MViewHolder(adapterBinding.getRoot(), adapterBinding);
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                if (position == 0) {
                    final MZBannerBinding binding = (MZBannerBinding) holder.binding;
                    binding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                        @Override
                        public void onPageClick(View view, int i) {
                            // Page index i indexes the same recommended list passed to setPages,
                            // and the detail screen gets the org name plus the id as a string.
                            RecommandOrgBean orgBean = bean.getRecommandOrgList().get(i);
                            Intent intent = new Intent(AllOrgListActivity.this, OrgDetailActivity.class);
                            intent.putExtra("name", orgBean.getOrgName());
                            intent.putExtra("orgId", orgBean.getOrgId() + "");
                            startActivity(intent);

                        }
                    });
                    binding.jgText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           // Routed through YKBus so the tap reaches org() on this activity, which
                           // scrolls to the grid and shows the filter bar.
                           YKBus.getInstance().post(new OrgEvent());
                        }
                    });
                    // Pages are rebound from bean each time this row binds, so a refresh replaces
                    // the carousel content.
                    binding.banner.setPages(bean.getRecommandOrgList(), new MZHolderCreator<BannerViewHolder>() {
                        @Override
                        public BannerViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });
                    binding.banner.start();
                } else {
                    // Column within the three-span grid: position 1 gives pp 1 (left), 2 gives 2
                    // (middle), 3 gives 0 (right); left/right margins are 10/5, 6/5 and 3/10 dp.
                    int pp = position % 3;
                    int widthPixels = getResources().getDisplayMetrics().widthPixels;
                    int dex = dip2px(AllOrgListActivity.this, 40);
                    // Square image side is a third of the screen width after 40dp; e.g. 1080px at
                    // density 3 gives dex 120 and w 320px.
                    int w = (widthPixels - dex) / 3;
                    if (pp == 1) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.leftMargin = dip2px(AllOrgListActivity.this, 10);
                        params.rightMargin = dip2px(AllOrgListActivity.this, 5);
                        params.bottomMargin = dip2px(AllOrgListActivity.this, 10);
                        ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                    } else if (pp == 2) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = dip2px(AllOrgListActivity.this, 5);
                        params.leftMargin = dip2px(AllOrgListActivity.this, 6);
                        params.bottomMargin = dip2px(AllOrgListActivity.this, 10);
                        ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                    } else {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = dip2px(AllOrgListActivity.this, 10);
                        params.leftMargin = dip2px(AllOrgListActivity.this, 3);
                        params.bottomMargin = dip2px(AllOrgListActivity.this, 10);
                        ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                    }
                    // A fresh params object with width and height both w keeps the image square
                    // regardless of its layout defaults.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                    ((OrgItemAdapterBinding) holder.binding).image.setLayoutParams(params);
                    ((OrgItemAdapterBinding) holder.binding).setBean(dataList.get(position - 1));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // dataList is read again at tap time, so the detail screen opens
                            // whatever item occupies that index then, after any filter change.
                            OrgListItemBean bean = dataList.get(position - 1);
                            Intent intent = new Intent(AllOrgListActivity.this, OrgDetailActivity.class);
                            intent.putExtra("name", bean.getName());
                            intent.putExtra("orgId", bean.getId()+"");
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // One banner row plus one cell per org once any response has succeeded; a failed
                // response leaves bean and the count as before.
                return bean == null ? 0 : dataList.size()+1;
            }

            // Keeps each carousel page's binding; onBind ignores its data argument and reads the
            // same item from bean by position.
            class BannerViewHolder implements MZViewHolder<RecommandOrgBean> {
                private OrgBannerAdapterBinding bannerAdapterBinding;

                @Override
                public View createView(Context context) {
                    bannerAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(AllOrgListActivity.this), R.layout.adapter_org_banner, null, false);
                    return bannerAdapterBinding.getRoot();
                }

                @Override
                public void onBind(Context context, int position, RecommandOrgBean data) {
                    RecommandOrgBean orgBean = bean.getRecommandOrgList().get(position);
                    bannerAdapterBinding.setName(orgBean.getOrgName());
                    bannerAdapterBinding.setUrl(orgBean.getOrgImage());
                }
            }
        };
        // setContentView runs after the adapter is built but before any use of binding, since the
        // listeners below all attach to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allorglist);
        titleBean = new TitleBean("机构专区");
        titleBean.setShowFollow(true);
        binding.setTitleBean(titleBean);
        // The title's follow icon is replaced by a search icon, and onFav below opens
        // SearchActivity instead of following.
        binding.titleLayout.iconFollow.setImageResource(R.mipmap.institution_search);
        binding.setControl(new BaseControl() {
            @Override
            public void onFav(View view) {
                super.onFav(view);
                Intent intent=new Intent(AllOrgListActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        // Three spans; the lookup gives position 0 all three so the banner is full width while
        // every org cell takes one column.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setLoadmoreFinished(false);
        // Pull-to-refresh reloads the list; onFinished ends the refresh indicator after success or
        // error.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();//得到当前屏幕中第一个可见的子View
                // Runs on every scroll state change, first resetting the header, then choosing
                // between banner and filter state by the first visible row.
                binding.filterLayout.setVisibility(View.GONE);
                mzbinding.jgText.setVisibility(View.VISIBLE);
                if(position==0)
                {
                    binding.filterLayout.setVisibility(View.GONE);
                    mzbinding.jgText.setVisibility(View.VISIBLE);
                    binding.titleLayout.title.setText("机构专区");
                }else
                {

                    // Once the banner has scrolled off, the title changes and the filter bar
                    // appears with its option panel closed.
                    binding.titleLayout.title.setText("入驻机构");
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    binding.allFilterLayout.setVisibility(View.GONE);
                    mzbinding.jgText.setVisibility(View.GONE);
                    binding.filterText.setTag(0);

                    // Installs the same filter listeners as org(), so the filter bar behaves the
                    // same whichever path revealed it.
                    binding.zhText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.filterText.setText("综合排序");
                            binding.filterText.setTag(0);
                            binding. allFilterLayout.setVisibility(View.GONE);
                            mzbinding.jgText.setVisibility(View.VISIBLE);
                            dataList.clear();
                            dataList.addAll(zhbean.getOrgList());
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.scrollToPosition(0);
                            binding.filterLayout.setVisibility(View.GONE);
                            mzbinding.jgText.setVisibility(View.VISIBLE);
                        }
                    });

                    binding.zxText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.filterText.setText("最新发布");
                            binding.filterText.setTag(0);
                            binding.allFilterLayout.setVisibility(View.GONE);
                            mzbinding.jgText.setVisibility(View.VISIBLE);
                            getNewList();
                            dataList.clear();
                            dataList.addAll(newList);
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.scrollToPosition(0);
                            binding.filterLayout.setVisibility(View.GONE);
                            mzbinding.jgText.setVisibility(View.VISIBLE);
                        }
                    });

                    binding.filterLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int tag = (int) binding.filterText.getTag();
                            if (tag == 0) {
                                binding. allFilterLayout.setVisibility(View.VISIBLE);
                                binding.filterText.setTag(1);
                            } else {
                                binding.filterText.setTag(0);
                                binding. allFilterLayout.setVisibility(View.GONE);
                            }
                        }
                    });

                }

            }
        });


        getData();
    }

    private void getData() {
        // Asynchronous: the result arrives later through onSuccess or onError, followed by
        // onFinished.
        Server.getInstance(this).getOrgList(this);
    }

    private void getNewList() {
        // Cleared first so repeated selections of the second option do not accumulate duplicates;
        // reads bean, so it needs a prior successful load.
        newList.clear();
        newList.addAll(bean.getOrgList());
        Collections.sort(newList);
    }

    @Override
    public void onSuccess(OrgListBean result) {
        // On success bean, zhbean and dataList all take the new response; on failure the previous
        // data stays and the server's message is toasted.
        if (result.isSuccess()) {
            dataList.clear();
            bean = result;
            zhbean = result;
            dataList.addAll(result.getOrgList());
        } else
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        // Runs in both branches, so the grid redraws even when only the toast changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable ex) {
        // Network or parsing failure shows a fixed message and leaves the current list untouched.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Ends the pull-to-refresh animation for both the first load and later refreshes.
        binding.refreshView.finishRefresh();
    }

    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds a 20px gap below each item it decorates, with no other offset.
            outRect.set(0, 0, 0, 20);
        }
    }
}
