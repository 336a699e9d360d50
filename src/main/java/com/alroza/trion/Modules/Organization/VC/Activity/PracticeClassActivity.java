/*
 * Lets the user pick a practice class for one course: classes come grouped by base, each base a
 * collapsible header with one row per class. initView registers on YKBus and reads the course
 * extras; "data" parsed as PracticeDetailBean supplies the seat limits, price and course id used
 * by every row. onResume, and any SuccessRefreshEvent posted on the bus while registered, refetch
 * the classes by courseId; onSuccess rebuilds the whole list. A row's reserve button runs
 * ConfirmClickListen, which checks login, an unfinished order and the price before opening
 * ApplyPracticeActivity. onDestroy unregisters from the bus.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Order.VC.Activity.CompleteOrderInfoActivity;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.ClassesBean;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.Modules.Organization.Model.SuccessRefreshEvent;
import com.alroza.trion.Modules.Practice.VC.Activity.ApplyPracticeActivity;
import com.alroza.trion.PracticeClassActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.WidgetPracticeClassBinding;
import com.alroza.trion.WidgetPracticeClassItemBinding;
import com.squareup.otto.Subscribe;

public class PracticeClassActivity extends BaseActivity implements BaseCallback<ClassesBean> {

    PracticeClassActivityBinding binding;

    LayoutInflater inflater;

    /**
     * Course detail from the "data" extra; initItem and ConfirmClickListen dereference it, so the
     * extra must hold valid JSON.
     */
    PracticeDetailBean entity;

    private String courseId;

    private String orgId;

    private String duration;

    private String courseName;

    @Override
    public void initView() {
        // Registering here pairs with the unregister in onDestroy; Otto only delivers events to
        // registered objects.
        YKBus.getInstance().register(this);
        inflater=LayoutInflater.from(this);
        String data=getIntent().getStringExtra("data");

        entity=new Gson().fromJson(data,PracticeDetailBean.class);

        courseId=getIntent().getStringExtra("courseId");
        orgId=getIntent().getStringExtra("orgId");
        duration=getIntent().getStringExtra("duration");

        courseName=getIntent().getStringExtra("courseName");
        binding= DataBindingUtil.setContentView(this, R.layout.activity_practice_class);
        binding.setTitle(new TitleBean("选择实训班"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the subscriber directly with a fresh event so every return to this screen reloads
        // the classes.
        getData(new SuccessRefreshEvent());
    }

    /**
     * Otto calls this for each SuccessRefreshEvent posted on YKBus while the activity is
     * registered; the event itself carries nothing used here.
     */
    @Subscribe
    public void getData(SuccessRefreshEvent event)
    {
        Server.getInstance(this).getPracticeClasses(courseId,this);
    }

    /**
     * Rebuilds the content from scratch: toggles the empty view, removes all old views, then adds
     * one header per base with its class rows.
     */
    private void initItem(ClassesBean bean)
    {
        // size counts bases, not classes. A base with an empty classList still hides emptyView and
        // shows its header with no classes.
        int size=bean.getBaseList().size();
        if(size==0)
        {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }
        else
        {
            binding.emptyView.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }

        // Without clearing, each refresh from onResume or the bus would append a second copy of
        // every base.
        binding.addContentLayout.removeAllViews();

        for(int i=0;i<bean.getBaseList().size();i++) {
            ClassesBean.BaseListEntity base=bean.getBaseList().get(i);
            // One header widget per base; each of its classes adds one item under it.
                final WidgetPracticeClassBinding bBinding = (WidgetPracticeClassBinding) DataBindingUtil.inflate(inflater, R.layout.widget_practice_class, null, false);
                bBinding.setBean(base);

                // Tag 0 means expanded and 1 collapsed; each click swaps the arrow icon and
                // itemLayout's visibility and flips the tag.
                bBinding.titleLayout.setTag(0);
                bBinding.titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag=(int)view.getTag();
                        if(tag==0)
                        {
                            bBinding.assertImage.setImageResource(R.mipmap.shouqi);
                            bBinding.itemLayout.setVisibility(View.GONE);
                            bBinding.titleLayout.setTag(1);
                        }
                        else
                        {
                            bBinding.assertImage.setImageResource(R.mipmap.zhankai);
                            bBinding.itemLayout.setVisibility(View.VISIBLE);
                            bBinding.titleLayout.setTag(0);
                        }
                    }
                });

                binding.addContentLayout.addView(bBinding.getRoot());

            for(final ClassesBean.BaseListEntity.ClassListEntityX cls:base.getClassList()) {
                final WidgetPracticeClassItemBinding classItemBinding = (WidgetPracticeClassItemBinding) DataBindingUtil.inflate(inflater, R.layout.widget_pracitce_class_item, null, false);
                classItemBinding.setBean(cls);
                bBinding.addItemLayout.addView(classItemBinding.getRoot());

                // Every row shows the same course-wide min~max head count, not a per-class value.
                classItemBinding.limitText.setText(entity.getCourse().getMinCount() + "~" + entity.getCourse().getMaxCount() + "人");

                // Seats left are the course maximum minus this class's buyCount; for example max
                // 30 with 28 bought shows 2, and with 30 bought gives 0.
                int last = Integer.valueOf(entity.getCourse().getMaxCount()) - cls.getBuyCount();
                classItemBinding.leaveText.setText(last + "人");

                // Only exactly 0 seats left grays the button and removes its listener; any other
                // value keeps it active.
                if (last == 0) {
                    classItemBinding.reserveText.setBackgroundResource(R.drawable.drawable_gray_bg);
                    classItemBinding.reserveText.setOnClickListener(null);
                } else {
                    classItemBinding.reserveText.setBackgroundResource(R.drawable.drawable_button_organge);
                    classItemBinding.reserveText.setOnClickListener(new ConfirmClickListen(base,cls, duration));
                }

                // Runs after the seat check, so an already ordered or booked class always ends
                // gray, without a listener and relabelled, whatever the seat count.
                if (cls.isHasOrdered()||cls.isHasyyed()) {
                    classItemBinding.reserveText.setBackgroundResource(R.drawable.drawable_gray_bg);
                    classItemBinding.reserveText.setOnClickListener(null);
                    classItemBinding.reserveText.setText("已预约");
                }

            }
        }
    }

    @Override
    public void onSuccess(ClassesBean result) {
        // On failure the server's error message is toasted and the existing list is left as it
        // was.
        if(result.isSuccess())
        {
            initItem(result);

        }
        else
        {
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
     * Reserve handler for one class row; checks run in order and the first that applies ends the
     * click.
     */
    private class ConfirmClickListen implements View.OnClickListener
    {
        ClassesBean.BaseListEntity.ClassListEntityX bean;
        ClassesBean.BaseListEntity baseEntity;
        String duration;

        public ConfirmClickListen(ClassesBean.BaseListEntity baseEntity,ClassesBean.BaseListEntity.ClassListEntityX bean,String duration)
        {
            this.bean=bean;
            this.baseEntity=baseEntity;
            this.duration=duration;
        }

        @Override
        public void onClick(View v) {
            // With no Config.TOKEN the click only shows a one-button dialog that opens
            // DefaultActivity with isFrom set to true.
            if(Config.TOKEN==null)
            {
                PublicOneDialog dialog=new PublicOneDialog(PracticeClassActivity.this, "为了更好的体验示例学堂的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure()
                    {
                        Intent intent=new Intent();
                        intent.setClass(PracticeClassActivity.this,DefaultActivity.class);
                        intent.putExtra("isFrom",true);
                        startActivity(intent);
                    }
                });
                dialog.show();
                return;
            }
            else if(bean.getUnfinishedOrderId()>0)
            {
                PublicTwoDialog dialog=new PublicTwoDialog(PracticeClassActivity.this, "您已预约此实训，请去订单中查看", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        Intent intent=new Intent(PracticeClassActivity.this,PracticeOrderDetailActivity.class);
                        intent.putExtra("orderId",bean.getUnfinishedOrderId()+"");
                        intent.putExtra("isCourse",false);
                        startActivity(intent);
                    }
                },"取消","查看订单");
                dialog.show();
                return;
            }
            // Price is matched as text, so only "0.00" or "0" counts as free and asks for
            // confirmation first; any other string, such as "0.0", opens the apply screen at once.
            if("0.00".equals(PracticeClassActivity.this.entity.getCourse().getPrice())||"0".equals(PracticeClassActivity.this.entity.getCourse().getPrice()))
            {
                PublicTwoDialog dialog=new PublicTwoDialog(PracticeClassActivity.this, "即将预约实训课程" + PracticeClassActivity.this.entity.getCourse().getName(), new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        Intent intent = new Intent(PracticeClassActivity.this,ApplyPracticeActivity.class);
                        intent.putExtra("courseId",PracticeClassActivity.this.entity.getCourse().getId());
                        intent.putExtra("classId",bean.getId());
                        startActivity(intent);
                        // Both branches pass courseId and classId to ApplyPracticeActivity and
                        // close this screen.
                        finish();
                    }
                });
                dialog.show();
            }
            else
            {
                Intent intent = new Intent(PracticeClassActivity.this,ApplyPracticeActivity.class);
                intent.putExtra("courseId",PracticeClassActivity.this.entity.getCourse().getId());
                intent.putExtra("classId",bean.getId());
                startActivity(intent);
                finish();
            }
        }
    }

    private class BuyCallback implements BaseCallback<BaseBean> {

        ClassesBean.BaseListEntity.ClassListEntityX bean;

        public BuyCallback(ClassesBean.BaseListEntity.ClassListEntityX bean)
        {
            this.bean=bean;
        }
        @Override
        public void onSuccess(BaseBean result) {
            Intent intent=new Intent(PracticeClassActivity.this, CompleteOrderInfoActivity.class);
            intent.putExtra("data",new Gson().toJson(bean));
            intent.putExtra("isCourse",false);
            intent.putExtra("free",true);
            intent.putExtra("orderId",result.getOrderId());
            startActivity(intent);
            YKBus.getInstance().post(new SuccessRefreshEvent());
            finish();
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops Otto from calling getData on the destroyed activity.
        YKBus.getInstance().unregister(this);
    }
}
