/*
 * Confirms a training-course booking before payment. The course, class and base-class beans are
 * rebuilt with Gson from JSON intent extras and bound to the layout, and the price fields and
 * discount label are filled from the course's discount data. Two payment rows toggle payType
 * between "4" and "0". payOrderListen sends buyCourse with the course id, class id and payType,
 * with this activity as the callback; on success it opens CourseBuyActivity with the order id,
 * posts SuccessRefreshEvent and closes.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.ConfirmOrderActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.VC.Activity.CourseBuyActivity;
import com.alroza.trion.Modules.Organization.Model.ClassesBean;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.Modules.Organization.Model.SuccessRefreshEvent;
import com.alroza.trion.R;

public class ConfirmOrderActivity extends BaseActivity implements BaseCallback<BaseBean> {
    ConfirmOrderActivityBinding binding;
    ClassesBean.BaseListEntity.ClassListEntityX bean;
    PracticeDetailBean courseBean;
    String classId;
    String orgId;
    /**
     * Defaults to "4" to match the first payment row, which initView shows as selected.
     */
    String payType = "4";
    String duration;
    String data;
    String courseName;

    @Override
    public void initView() {
        String course = getIntent().getStringExtra("courseData");
        courseBean = new Gson().fromJson(course, PracticeDetailBean.class);
        orgId = getIntent().getStringExtra("orgId");
        duration = getIntent().getStringExtra("duration");
        data = getIntent().getStringExtra("data");
        courseName=getIntent().getStringExtra("courseName");
        // The class bean comes from the "data" extra, and its id is what pay sends as the class
        // id.
        bean = new Gson().fromJson(data, ClassesBean.BaseListEntity.ClassListEntityX.class);
        String baseData = getIntent().getStringExtra("baseData");
        ClassesBean.BaseListEntity baseListEntity = new Gson().fromJson(baseData, ClassesBean.BaseListEntity.class);
        classId = bean.getId()+"";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        binding.setBean(bean);
        binding.setCourseBean(courseBean.getCourse());
        binding.setBaseBean(baseListEntity);
        binding.setDuration(duration);
        binding.setCourseName(courseName);
        binding.setTitle(new TitleBean("预约实训"));
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        // Must run after the binding exists, because initYh writes both price texts directly as
        // well as returning the label.
        binding.yhTextView.setText(initYh(courseBean.getCourse(), courseBean.getApplyState()));
        binding.pay1Image.setImageResource(R.mipmap.caifu_finish);
        binding.pay2Image.setImageResource(R.mipmap.caifu_unfinish);
        // The two payment rows act as a pair: each click swaps the two icons and sets payType to
        // its own value.
        binding.pay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pay1Image.setImageResource(R.mipmap.caifu_finish);
                binding.pay2Image.setImageResource(R.mipmap.caifu_unfinish);
                payType = "4";
            }
        });
        binding.pay2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pay2Image.setImageResource(R.mipmap.caifu_finish);
                binding.pay1Image.setImageResource(R.mipmap.caifu_unfinish);
                payType = "0";
            }
        });
    }

    /**
     * Only applyState 1 can apply a discount; any other state shows the plain price with "--".
     * With state 1, a null or empty discountValue also falls back to the plain price. Types 0, 1
     * and 2 show discountPrice and a label ending in discountValue, with a currency sign for types
     * 0 and 2 only, and any other type falls back to the plain price. For example, state 1, type 2
     * and value "20" gives a label ending in "¥20".
     */
    private String initYh(PracticeDetailBean.CourseEntity course, int applyState) {
        String context = "--";
        if (applyState == 1) {
            if (course.getDiscountValue() == null || "".equals(course.getDiscountValue())) {
                binding.allPriceText.setText(course.getPrice() + "");
                binding.payPriceText.setText(course.getPrice() + "");
            } else {
                if (course.getDiscountType() == 0) {
                    binding.allPriceText.setText(course.getDiscountPrice() );
                    binding.payPriceText.setText(course.getDiscountPrice() );
                    context = "机构内部学员价 ¥" + course.getDiscountValue();
                } else if (course.getDiscountType() == 1) {
                    binding.allPriceText.setText(course.getDiscountPrice());
                    binding.payPriceText.setText(course.getDiscountPrice());
                    context = "机构内部学员折扣 " + course.getDiscountValue();
                } else if (course.getDiscountType() == 2) {
                    binding.allPriceText.setText(course.getDiscountPrice());
                    binding.payPriceText.setText(course.getDiscountPrice());
                    context = "机构内部学员省 ¥" + course.getDiscountValue();
                } else {
                    binding.allPriceText.setText(course.getPrice() + "");
                    binding.payPriceText.setText(course.getPrice() + "");
                    context = "--";
                }

            }
        } else {
            binding.allPriceText.setText(course.getPrice() + "");
            binding.payPriceText.setText(course.getPrice() + "");
        }
        return context;
    }

    /**
     * Takes a View so it can be wired as a click handler; it only forwards to pay.
     */
    public void payOrderListen(View v) {
        pay();
    }

    private void pay() {
        // Numeric ids are turned into strings by concatenating them with an empty string.
        NetManage.getInstance(ConfirmOrderActivity.this).buyCourse(ConfirmOrderActivity.this, courseBean.getCourse().getId()+"", bean.getId()+"", payType);
    }

    @Override
    public void onSuccess(BaseBean result) {
        // The next screen starts before the refresh event is posted and this screen finishes.
        if (result.getSuccess()) {
            Intent intent = new Intent(ConfirmOrderActivity.this, CourseBuyActivity.class);
            intent.putExtra("orderId", result.getOrderId() + "");
            startActivity(intent);
            YKBus.getInstance().post(new SuccessRefreshEvent());
            finish();
        } else {
            Toast.makeText(ConfirmOrderActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable ex) {
        // Any network failure gets the same generic retry toast, with no detail from the
        // exception.
        Toast.makeText(ConfirmOrderActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }
}
