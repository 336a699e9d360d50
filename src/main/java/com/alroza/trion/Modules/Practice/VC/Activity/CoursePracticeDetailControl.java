/*
 * Drives the practice class detail screen. The constructor sends two requests: one for the current
 * user's data and one for the class detail identified by classId. When the detail arrives, it is
 * stored in bean and used to bind the layout, add one row per schedule entry and per expense
 * entry, set the food, parking and wifi icons, and load a static map. The map, buy and phone
 * handlers do nothing until bean is set, except that buying without a token opens login. The
 * user-data reply only passes the credit value into the PayDialog created up front.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Practice.Model.PracticeClassBean;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.PracticeClassDetail02Binding;
import com.alroza.trion.PracticeClassDirBinding;
import com.alroza.trion.PracticeExpListBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PayDialog;
import com.alroza.trion.UIComponents.YKDialog;
import com.squareup.otto.Subscribe;

public class CoursePracticeDetailControl extends BaseControl
{
    private PracticeClassDetail02Binding binding;
    private LayoutInflater inflater;
    private String classId;
    private PayDialog pDialog;
    /**
     * Null until the class detail reply succeeds; every handler that reads it checks for null
     * first.
     */
    PracticeClassBean bean;
    YKDialog ykDialog;
    private Context mContext;

    public CoursePracticeDetailControl(Context context, PracticeClassDetail02Binding binding, String classId)
    {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.binding = binding;
        this.classId = classId;
        // Created before any data arrives so the user-data callback has a dialog to pass the
        // credit to; price and title are set only when the user taps buy.
        pDialog = new PayDialog(mContext, classId,true);
        NetManage.getInstance(mContext).getMeData(new UserInfoCallBack(), Config.TOKEN);
        NetManage.getInstance(context).practiceClassDetail(new PracticeClassDetailCallBack(), classId, false);
    }

    /**
     * Reloads the user data using Config.TOKEN; the token passed with the event is not used.
     */
    @Subscribe
    public void loginCallBack(String token)
    {
        NetManage.getInstance(mContext).getMeData(new UserInfoCallBack(), Config.TOKEN);
    }

    public void goToMapView(View view)
    {
        if (bean == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("name", bean.getCourseClass().getName());
        // Passes the raw latlng string. MapActivity splits it on a comma, reading the first part
        // as longitude and the second as latitude.
        intent.putExtra("data", bean.getCourseClass().getBase().getLatlng());
        gotoNextActivity(intent, mContext, MapActivity.class);
    }

    private void initCourse()
    {
        // The section stays at its layout visibility when the list is empty and is shown only when
        // there is at least one entry. Rows are appended without removing existing children of
        // addCourseLayout.
        int length = bean.getCourseClass().getScheduleList().size();
        if (length > 0)
            binding.courseListLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < length; i++)
        {
            PracticeClassBean.CourseClassEntity.ScheduleListEntity entity = bean.getCourseClass().getScheduleList().get(i);
            PracticeClassDirBinding pbinding = DataBindingUtil.inflate(inflater, R.layout.widget02_practice_class_dir, null, false);
            pbinding.setBean(entity);
            binding.addCourseLayout.addView(pbinding.getRoot());
        }
    }

    private void initInventory()
    {
        // Follows the same pattern as initCourse, for the expense list and its own container.
        int length = bean.getCourseClass().getExpenseList().size();
        if (length > 0)
            binding.FeesListLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < length; i++)
        {
            PracticeClassBean.CourseClassEntity.ExpenseListEntity entity = bean.getCourseClass().getExpenseList().get(i);
            PracticeExpListBinding ebinding = DataBindingUtil.inflate(inflater, R.layout.widget02_exp_list, null, false);
            ebinding.setBean(entity);
            binding.addFeesListLayout.addView(ebinding.getRoot());
        }
    }

    /**
     * The parameter hides the bean field. Each of the three flags picks between the normal icon
     * and the one ending in _un.
     */
    private void initImage(PracticeClassBean.CourseClassEntity.BaseEntity bean)
    {
        if (bean.isHasFood())
        {
            binding.dinnerImageView.setImageResource(R.mipmap.dinner);
        }
        else
        {
            binding.dinnerImageView.setImageResource(R.mipmap.dinner_un);
        }
        if (bean.isHasPark())
        {
            binding.pImageView.setImageResource(R.mipmap.p);
        }
        else
        {
            binding.pImageView.setImageResource(R.mipmap.p_un);
        }
        if (bean.isHasWifi())
        {
            binding.wifiImageView.setImageResource(R.mipmap.wifi);
        }
        else
        {
            binding.wifiImageView.setImageResource(R.mipmap.wifi_un);
        }
    }

    public void buyPractice(View view)
    {
        // A null token is treated as logged out: the user gets a prompt and is sent to
        // LoginActivity instead of seeing the pay dialog.
        if (Config.TOKEN == null)
        {
            Toast.makeText(mContext, "请登录后，支付", Toast.LENGTH_SHORT).show();
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        }
        else if (bean != null)
        {
            pDialog.setPrice(bean.getCourseClass().getPrice());
            pDialog.setTitle(bean.getCourseClass().getName());
            pDialog.show();
        }
    }

    public void callPhone(View v)
    {
        if (bean == null)
            return;
        final String phone = bean.getCourseClass().getBase().getServicePhone();
        // A null or empty number is refused here and never reaches the dialog.
        if (phone == null || "".equals(phone))
        {
            Toast.makeText(mContext, "号码格式不对", Toast.LENGTH_SHORT).show();
        }
        else
        {
            ykDialog = new YKDialog(mContext);
            ykDialog.setTitle("是否拨打:" + phone);
            ykDialog.setMakeClick(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The action string is Intent.ACTION_CALL, which places the call directly
                    // instead of only opening the dialer.
                    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });
            ykDialog.show();
        }
    }

    private class UserInfoCallBack implements BaseCallback<UserInfoBean>
    {
        @Override
        public void onSuccess(UserInfoBean result)
        {
            if (result.isSuccess())
            {
                // Only a successful reply updates the credit; failed replies and errors are
                // ignored here.
                pDialog.setMoney(result.getUser().getCredit());
            }
        }

        @Override
        public void onError(Throwable ex)
        {

        }

        @Override
        public void onFinished()
        {

        }
    }

    private class PracticeClassDetailCallBack implements BaseCallback<PracticeClassBean>
    {
        @Override
        public void onSuccess(PracticeClassBean result)
        {
            if (result.isSuccess())
            {
                // bean is assigned before the init helpers run because initCourse and
                // initInventory read the field, not the result parameter.
                bean = result;
                binding.setBean(bean);
                initCourse();
                initInventory();
                initImage(result.getCourseClass().getBase());
                DataBingUtils.getStaticMapView(binding.mapView, result.getCourseClass().getBase().getLatlng());
            }
        }

        @Override
        public void onError(Throwable ex)
        {

        }

        @Override
        public void onFinished()
        {

        }
    }
}
