/*
 * Shows the courses linked to one coupon, chosen by the userCouponId intent extra, in a two-column
 * grid. initView registers on the event bus, binds the layout, builds an adapter over dataList and
 * sends the first request; Server reports back through onSuccess or onError on this activity.
 * onSuccess refills dataList, stores the coupon's usage text in remark, and switches between the
 * content and an error view. Tapping the error view repeats the request, tapping the usage area
 * shows remark in a dialog, a SearchEvent of type 0 clears the list and refetches, and onDestroy
 * undoes the bus registration.
 */
package com.alroza.trion.Modules.PersonalTicket.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.Modules.PersonalTicket.Api.Server;
import com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean;
import com.alroza.trion.MorePersonalTicketBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.TicketMoreCourseAdapterBinding;
import com.alroza.trion.UIComponents.PublicThreeDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

//我的优惠券更多课程界面
public class MorePersonalTicketActivity extends BaseActivity implements BaseCallback<MoreTicketBean> {
    private RecyclerView.Adapter adapter;
    /**
     * Page index sent with each request; in this class it is set only to 0, by its initializer and
     * by moreRefresh.
     */
    private int pageNum = 0;
    /**
     * Backing list for the adapter. Each successful response replaces its contents entirely, so it
     * holds one response's courses rather than an accumulated set.
     */
    private List<MoreTicketBean.UserCouponBean.CourseListBean> dataList = new ArrayList<>();
    MorePersonalTicketBinding binding;
    /**
     * Usage rules shown by the dialog. It is null until the first onSuccess; after that it holds
     * the coupon's remark or the fallback text.
     */
    private String remark;
    private String userCouponId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering SearchEvents to
        // moreRefresh once this activity is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void moreRefresh(SearchEvent searchEvent) {
        Log.d("SearchEvent----", "moreRefresh: MoreCourseFragment166");
        // Only type 0 triggers a reload; other event types are ignored here. The list is cleared
        // and pageNum reset first so that the reload starts from the first page.
        if (searchEvent.getType() == 0) {
            dataList.clear();
            pageNum = 0;
            getData();
        }


    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        // getStringExtra returns null when the extra is absent, and getData sends this value
        // unchanged.
        userCouponId = getIntent().getStringExtra("userCouponId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_personal_ticket);
        binding.setTitle(new TitleBean("我的优惠券"));
        binding.setControl(new BaseControl() {
        });

        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent means the item root's layout_* attributes are not
                // applied as layout params at inflate time.
                TicketMoreCourseAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(MorePersonalTicketActivity.this), R.layout.adapter_ticket_more_course, null, false);
                MViewHolder holder = new MViewHolder(adapterBinding.getRoot(), adapterBinding);
                return holder;
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                TicketMoreCourseAdapterBinding ab = (TicketMoreCourseAdapterBinding) holder.binding;

                final MoreTicketBean.UserCouponBean.CourseListBean entity = dataList.get(position);
                ab.setBean(entity);
                ab.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 进入课程详情
                        Intent intent = new Intent();
                        intent.setClass(MorePersonalTicketActivity.this, MoocCourseDetailActivity.class);
                        intent.putExtra("name", entity.getName());
                        // The course id is passed as a string; for example, id 42 becomes "42".
                        intent.putExtra("courseId", "" + entity.getId());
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

        binding.contentMainCourse.recyclerViewCourse.setLayoutManager(new GridLayoutManager(this, 2));
        binding.contentMainCourse.recyclerViewCourse.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so that onSuccess has an
        // adapter to notify.
        getData();

        binding.emptyView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Retry from the error view: it repeats the same request with the current pageNum.
                getData();
            }
        });
        binding.useLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PublicThreeDialog dialog = new PublicThreeDialog(MorePersonalTicketActivity.this, remark, "我知道了", new PublicThreeDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {

                    }
                });
                dialog.show();
            }
        });
    }

    private void getData() {
        Server.getInstance(this).getUserCouponDetail(pageNum, userCouponId, this);
    }


    @Override
    public void onFinished() {

    }

    @Override
    public void onSuccess(MoreTicketBean result) {
        // When success is false, the previous dataList is kept, but the coupon header and remark
        // are still taken from the response.
        if (result.isSuccess()) {
            dataList.clear();
            dataList.addAll(result.getUserCoupon().getCourseList());
        }
        binding.setBean(result.getUserCoupon());
        if (TextUtils.isEmpty(result.getUserCoupon().getRemark())) {
            remark = "暂无使用规则";
        } else {
            remark = result.getUserCoupon().getRemark();
        }
        adapter.notifyDataSetChanged();
        binding.contentMainCourse.refreshViewCourse.setEnableRefresh(false);
        binding.contentMainCourse.refreshViewCourse.setLoadmoreFinished(false);
        // This inner empty view marks a successful response that has no courses. The outer
        // binding.emptyView is the error view, which is hidden just below.
        if (dataList.size() == 0) {
            binding.contentMainCourse.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.contentMainCourse.emptyView.setVisibility(View.GONE);
        }
        binding.emptyView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }


    @Override
    public void onError(Throwable ex) {
        // A failed request hides the coupon header and divider and shows the outer empty view,
        // whose click handler retries the request.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

}
