/*
 * A fragment that shows an organization directory in a RecyclerView. The first row is a banner
 * carousel of recommended organizations, and the rows after it form a three-column grid of
 * organization cards. initView builds the adapter and the bindings, wires the header and filter
 * controls, and starts getData. onSuccess stores the response in bean and zhbean and fills
 * dataList, which the grid rows read through index position - 1. The two filter options swap
 * dataList between the response order and a sorted copy, and scrolling decides whether the sticky
 * filter bar is shown and which title is displayed.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alroza.trion.AllOrgListActivityBinding;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.MZBannerBinding;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Event.OrgEvent;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgListItemBean;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.OrgBannerAdapterBinding;
import com.alroza.trion.OrgItemAdapterBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.DimensionConvert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  class OrgFragment extends BaseFragment implements BaseCallback<OrgListBean> {

    /**
     * Adapter for the whole list: adapter position 0 is the banner, and adapter position p (for p
     * ≥ 1) shows dataList.get(p - 1).
     */
    RecyclerView.Adapter<MViewHolder> adapter  ;


    AllOrgListActivityBinding binding ;

    MZBannerBinding mzbinding ;

    LayoutInflater inflate ;


    /**
     * Latest successful response; the banner and getNewList read it, and getItemCount reports
     * nothing until it is set.
     */
    OrgListBean bean ;


    /**
     * Response kept for the first filter option; onSuccess sets it to the same object as bean.
     */
    OrgListBean zhbean ;


    /**
     * Scroll threshold recomputed in onScrolled: 40dp minus the banner row height.
     */
    int height = 0;

    List<OrgListItemBean> dataList = new ArrayList<>() ;
    GridLayoutManager gridLayoutManager;

    TitleBean titleBean ;

    int  widthPixels = 0 ;
    /**
     * Sorted copy of bean's organization list, rebuilt by getNewList each time the second filter
     * option is picked.
     */
    private List newList = new ArrayList();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // Registers for bus events so that org receives the OrgEvent posted from the banner
        // header; onDestroy unregisters.
        YKBus.getInstance().register(this);

        widthPixels = getResources().getDisplayMetrics().widthPixels ;

        this.inflate = inflater ;

         adapter =  new RecyclerView.Adapter<MViewHolder>() {

             public  int px2dip(Context context, float pxValue) {
                 final float scale = context.getResources().getDisplayMetrics().density;
                 return (int) (pxValue / scale + 0.5f);
             }
             // Rounds to the nearest pixel. For example, 10dp at density 3 gives (int) 30.5 =
             // 30px.
             public  int dip2px(Context context, float dpValue) {
                 final float scale = context.getResources().getDisplayMetrics().density;
                 return (int) (dpValue * scale + 0.5f);
             }
             @Override
             public int getItemViewType(int position) {
                 // Each position gets its own view type, so a holder is only reused at the same
                 // position, and type 0 always means the banner.
                 return position;
             }

             @Override
             public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                 if (viewType == 0) {
                     // Kept in a field as well as in the holder; the banner layout is inflated
                     // here only for viewType 0.
                     mzbinding = DataBindingUtil.inflate(inflate, R.layout.mz_banner, null, false);
                     mzbinding.banner.setIndicatorVisible(false);

                     mzbinding.banner.clearAnimation();
                     return new MViewHolder(mzbinding.getRoot(), mzbinding);
                 } else {
                     OrgItemAdapterBinding binding = DataBindingUtil.inflate(inflate, R.layout.adapter_org_item, null, false);

                     return new MViewHolder(binding.getRoot(), binding);
                 }
             }

             @Override
             public void onBindViewHolder(MViewHolder holder, int position) {
                 if (position == 0) {

                     MZBannerBinding binding = (MZBannerBinding) holder.binding;
                     // Page index i indexes bean's recommended list, which is the same list passed
                     // to setPages below.
                     binding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                         @Override
                         public void onPageClick(View view, int i) {
                             OrgListBean.RecommandOrgBean orgBean = bean.getRecommandOrgList().get(i);
                             Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                             intent.putExtra("name", orgBean.getOrgName());
                             intent.putExtra("orgId", "" + orgBean.getOrgId());
                             startActivity(intent);
                         }

                     });
                     binding.jgText.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Posted to the bus this fragment is registered on, so it comes back
                             // to org, which jumps the list to the first organization card.
                             YKBus.getInstance().post(new OrgEvent());

                         }
                     });

                     binding.banner.setPages(bean.getRecommandOrgList(), new MZHolderCreator<BannerViewHolder>() {
                         @Override
                         public BannerViewHolder createViewHolder() {
                             return new BannerViewHolder();
                         }
                     });
                     binding.banner.start();
                 } else {

                     // Because position 0 is the banner, positions 1, 2, 3 make the first grid
                     // row. 1 % 3 = 1 is the left cell, 2 % 3 = 2 is the middle cell, and 3 % 3 =
                     // 0 is the right cell.
                     int column = position % 3;

                     int widthPixels = getResources().getDisplayMetrics().widthPixels;

                     int rowMargin = dip2px(getContext(), 40);
                     // 40dp is the total horizontal margin across one row (10+5, 5+5, 5+10). For
                     // example, a 1080px screen at density 3 gives rowMargin=120 and w=320px per
                     // square image.
                     int w = (widthPixels - rowMargin) / 3;


                     // Left cell: 10dp outer margin on the left and 5dp toward its neighbour.
                     if (column == 1) {
                         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                         params.leftMargin = dip2px(getContext(), 10);
                         params.rightMargin = dip2px(getContext(), 5);
                         params.bottomMargin = dip2px(getContext(), 10);

                         ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);

                     } else if (column == 2) {

                         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                         params.rightMargin = dip2px(getContext(), 5);
                         params.leftMargin = dip2px(getContext(), 5);
                         params.bottomMargin = dip2px(getContext(), 10);

                         ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);
                     } else {
                         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                         params.rightMargin = dip2px(getContext(), 10);
                         params.leftMargin = dip2px(getContext(), 5);
                         params.bottomMargin = dip2px(getContext(), 10);

                         ((OrgItemAdapterBinding) holder.binding).itemLayout.setLayoutParams(params);

                     }
                     // Makes the image a w×w square, so the three images and the 40dp of margins
                     // fill the screen width.
                     LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,w);
                     ((OrgItemAdapterBinding) holder.binding).image.setLayoutParams(params);
                     ((OrgItemAdapterBinding) holder.binding).setBean(dataList.get(position - 1));

                     holder.itemView.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Looks the item up at click time, so the click opens whatever
                             // dataList holds at that index when it is tapped.
                             OrgListItemBean bean = dataList.get(position -1);
                             Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                             intent.putExtra("name", bean.getName());
                             intent.putExtra("orgId", "" + bean.getId());
                             startActivity(intent);
                         }
                     });
                 }

             }

             @Override
             public int getItemCount() {
                 // Returns 0 until the first successful response sets bean, so the banner, which
                 // reads bean, is never bound before data exists. After that it is the card count
                 // plus one for the banner.
                 return bean != null ? dataList.size() + 1 : 0;
             }

             // Carousel page holder for MZBannerView; each page shows a recommended organization's
             // name and image.
             class BannerViewHolder implements MZViewHolder<OrgListBean.RecommandOrgBean> {

                 private OrgBannerAdapterBinding bannerAdapterBinding;

                 @Override
                 public View createView(Context context) {

                     bannerAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_org_banner, null, false);
                     return bannerAdapterBinding.getRoot();
                 }

                 @Override
                 public void onBind(Context context, int position, OrgListBean.RecommandOrgBean data) {

                     // Reads the item from bean's recommended list at the page position rather
                     // than from the data argument.
                     OrgListBean.RecommandOrgBean orgBean = bean.getRecommandOrgList().get(position);

                     bannerAdapterBinding.setName(orgBean.getOrgName());
                     bannerAdapterBinding.setUrl(orgBean.getOrgImage());

                 }
             }


         };

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_allorglist, null, false);

        titleBean = new TitleBean("机构专区");
        titleBean.setShowFollow(true);
        binding.setTitleBean(titleBean);

        // The header's content area is hidden, and the follow icon is replaced with a search icon
        // that onFav below turns into a search button.
        binding.titleLayout.contentLayout.setVisibility(View.GONE);

        binding.titleLayout.iconFollow.setImageResource(R.mipmap.institution_search);


        binding.setControl(new BaseControl(){

            @Override
            public void onFav(View view) {
                super.onFav(view);

                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }

        });




        // Three columns; the span lookup gives the banner row all 3 spans and each card 1 span.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1;
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshView.setLoadmoreFinished(false);


        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets the filter label to the first option, and onSuccess then
                // refills dataList in response order.
                binding.filterText.setText("综合排序");
                getData();
            }
        });

        binding.zhText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterText.setText("综合排序");
                binding.filterText.setTag(0);
                binding.allFilterLayout.setVisibility(View.GONE);

                binding.shadeLayout.setVisibility(View.GONE);

                // Restores the response order from zhbean, then scrolls to the top and hides the
                // sticky filter bar.
                dataList.clear();
                dataList.addAll(zhbean.getOrgList());
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);

                binding.filterLayout.setVisibility(View.GONE);
            }
        });

        binding.zxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterText.setText("最新发布");
                binding.filterText.setTag(0);
                binding.allFilterLayout.setVisibility(View.GONE);

                binding.shadeLayout.setVisibility(View.GONE);
                // Must run before dataList is refilled, because it rebuilds newList from bean.
                getNewList();
                dataList.clear();
                dataList.addAll(newList);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);

                binding.filterLayout.setVisibility(View.GONE);
            }
        });

        binding.filterText.setTag(0);


        binding.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) binding.filterText.getTag();


                if (tag == 0) {
                    binding.image.setImageResource(R.mipmap.grade_up_blue);

                    // Highlights whichever option's text matches the current filter label, and
                    // greys the other.
                    if (binding.zhText.getText().toString().equals(binding.filterText.getText().toString())){
                        binding.zhText.setTextColor(getResources().getColor(R.color.flat_blue));

                        Log.d("", "onClick: if");

                        binding.zxText.setTextColor(getResources().getColor(R.color.text_default));
                    }else {
                        Log.d("", "onClick: else");


                        binding.zxText.setTextColor(getResources().getColor(R.color.flat_blue));

                        binding.zhText.setTextColor(getResources().getColor(R.color.text_default));
                    }

                    binding.allFilterLayout.setVisibility(View.VISIBLE);
                    binding.filterText.setTag(1);
                    binding.filterText.setTextColor(getResources().getColor(R.color.flat_blue));

                    binding.shadeLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterText.setTag(0);
                    binding.filterText.setTextColor(getResources().getColor(R.color.text_default));

                    binding.image.setImageResource(R.mipmap.grade_down_gray);

                    binding.allFilterLayout.setVisibility(View.GONE);

                    binding.shadeLayout.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the shade closes the dropdown exactly as a second tap on the filter bar does.
        binding.shadeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filterText.setTag(0);
                binding.filterText.setTextColor(getResources().getColor(R.color.text_default));

                binding.image.setImageResource(R.mipmap.grade_down_gray);

                binding.allFilterLayout.setVisibility(View.GONE);

                binding.shadeLayout.setVisibility(View.GONE);
            }
        });







        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager is the GridLayoutManager set above, which is a
                // LinearLayoutManager subclass.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int position = manager.findFirstVisibleItemPosition();

                // Any scroll closes the dropdown and resets the filter bar styling.
                binding.filterText.setTag(0);


                binding.allFilterLayout.setVisibility(View.GONE);

                binding.shadeLayout.setVisibility(View.GONE);
                binding.filterText.setTextColor(getResources().getColor(R.color.text_default));
                binding.image.setImageResource(R.mipmap.grade_down_gray);


                if (position == 0) {
                    // Since a child's top is negative once it has scrolled up, the test below
                    // holds while the banner's bottom (top + height) is still more than 40dp down.
                    // For example, a 600px banner at density 3 gives height = 120 - 600 = -480. A
                    // top of -400 puts the bottom at 200px, which is greater than 120, so the bar
                    // stays hidden.
                    height = DimensionConvert.dip2px(getActivity(), 40) - manager.findViewByPosition(0).getHeight();


                    // When position is 0, child 0 is the banner row.
                    if (height < recyclerView.getChildAt(0).getTop()) {
                        binding.filterLayout.setVisibility(View.GONE);

                        binding.titleLayout.title.setText("机构专区");
                    } else {
                        binding.titleLayout.title.setText("入驻机构");
                        binding.filterLayout.setVisibility(View.VISIBLE);


                    }

                } else {
                    // Once the banner has scrolled out entirely, the filter bar is always shown.
                    binding.titleLayout.title.setText("入驻机构");

                    binding.filterLayout.setVisibility(View.VISIBLE);


                }


            }
        });


        // The empty view is shown by onError; tapping it retries the request.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getData();


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Jumps to adapter position 1, the first card, and puts the header in its scrolled-past-banner
     * state with the dropdown closed.
     */
    @Subscribe
    public void org(OrgEvent event){

        MoveToPosition(getActivity() , gridLayoutManager, binding.recyclerView, 1);

        binding.titleLayout.title.setText("入驻机构");

        binding.filterLayout.setVisibility(View.VISIBLE);

        binding.allFilterLayout.setVisibility(View.GONE);

        binding.shadeLayout.setVisibility(View.GONE);
    }

    // Scrolls item n to the top, then shifts back by 40dp so it sits below the filter bar
    public static void MoveToPosition(Context context , LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // When n is visible, child index n - firstItem is its view among the attached children,
        // and scrolling by its top aligns it with the list's top edge. Otherwise scrollToPosition
        // brings it into view.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
        // Applied in every branch after the main scroll.
        mRecyclerView.scrollBy(0, DimensionConvert.dip2px(context, -40));
    }



    private   void getData() {


        // This fragment is the callback, so the result arrives in onSuccess or onError, followed
        // by onFinished.
        Server.getInstance(getContext()).getOrgList(this);


    }


    private  void getNewList(){
        newList.clear();
        // newList receives the same item references and is sorted by their natural ordering, so
        // bean's own list keeps its order.
        newList.addAll(bean.getOrgList()) ;

        Collections.sort(newList);
    }


    @Override
    public void onSuccess(OrgListBean result)  {
        // A failed response shows its error message and leaves dataList and bean as they were.
        if (result.isSuccess()){

            dataList.clear() ;

            this.bean = result ;

            this.zhbean = result ;

            dataList.addAll(result.getOrgList()) ;

        }else {
            Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }

        adapter.notifyDataSetChanged();



        // Runs for both success and failure responses; only onError switches to the empty view.
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(Throwable ex) {

        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {

        // Ends the pull-to-refresh animation started by the refresh listener.
        binding.refreshView.finishRefresh();

    }

    /**
     * Gives each item a fixed 20px bottom offset when attached to a RecyclerView.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.set(0, 0, 0, 20);

        }
    }

}
