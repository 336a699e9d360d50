/*
 * Confirms the purchase of either a course or a class, showing a title, a price and the user's
 * current balance. Callers pick the mode through the constructor. Course constructors store
 * courseId, class constructors store classId and set isClass, and some constructors also store
 * orgId. When the dialog is created it requests the user's data with Config.TOKEN, and
 * UserInfoCallBack fills in the balance when that arrives. The submit button picks one of four
 * purchase requests from isClass and orgId, and PayCallBack reports the outcome with a toast,
 * posts BuySuccessfulEvent for a successful course purchase and closes the dialog.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;

public class PayDialog extends Dialog {
    private TextView mTitle, mPrice, mMoney;
    private Button btnSubmit;
    private ImageView btnClose;
    private Context mContext;


    private String title;
    private String price;
    private String money;
    private String courseId;
    private String classId;
    /**
     * Stays null unless an org-aware constructor sets it. The submit logic treats only the exact
     * string "0" specially, so null takes the org-specific branch.
     */
    private String orgId = null;
    private boolean isClass = false;


    public PayDialog(Context context, String id) {
        super(context, R.style.YKDialog);
        mContext = context;
        courseId = id;
    }

    public PayDialog(Context context, String id, int themeResId) {
        super(context, themeResId);
        mContext = context;
        courseId = id;
    }

    /**
     * Class-purchase constructor: it stores classId and orgId and switches submit to the class
     * requests.
     */
    public PayDialog(Context context, String classId, String orgId, boolean isClass) {
        super(context, R.style.YKDialog);
        mContext = context;
        this.classId = classId;
        this.orgId = orgId;
        this.isClass = true;
    }

    public PayDialog(Context context, String courseId, String orgId) {
        super(context, R.style.YKDialog);
        mContext = context;
        this.courseId = courseId;
        this.orgId = orgId;
    }

    public PayDialog(Context context, String classId, boolean isClass) {
        super(context, R.style.YKDialog);
        mContext = context;
        this.classId = classId;
        this.isClass = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_pay);

        mTitle = (TextView) findViewById(R.id.payTitle);
        mPrice = (TextView) findViewById(R.id.payPrice);
        mMoney = (TextView) findViewById(R.id.payMoney);
        btnSubmit = (Button) findViewById(R.id.submitButton);
        btnClose = (ImageView) findViewById(R.id.closeButton);
        // The balance request is sent each time the dialog is created. Its result arrives later
        // through UserInfoCallBack, which fills mMoney by way of setMoney because the views exist
        // by then.
        NetManage.getInstance(mContext).getMeData(new UserInfoCallBack(), Config.TOKEN);
        // Title and price set before the dialog was shown were only kept in fields because the
        // views did not exist yet; they are copied into the views here.
        mTitle.setText(getTitle());
        mPrice.setText(getPrice());

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four cases. An orgId of "0" uses the general class or course purchase, and any
                // other value, null included, uses the org-specific call with orgId. The general
                // course call also passes the fixed arguments "4" and an empty string.
                if (isClass) {//购买班级
                    if ("0".equals(orgId)) {

                        NetManage.getInstance(mContext).buyPricate(new PayCallBack(), classId);
                    } else {
                        NetManage.getInstance(mContext).privateBuyPricate(new PayCallBack(), classId, orgId);
                    }
                } else {
                    if ("0".equals(orgId)) {
                        NetManage.getInstance(mContext).buyCourseC(new PayCallBack(), courseId, "4", "");
                    } else {
                        NetManage.getInstance(mContext).privateBuyCourse(new PayCallBack(), courseId, orgId);
                    }
                }


            }
        });

    }


    public String getMoney() {
        return money;
    }

    /**
     * Can be called before onCreate: the text view is updated only once it exists, and the field
     * is stored either way.
     */
    public void setMoney(String money) {

        if (mMoney != null) {
            mMoney.setText(money);
        }
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Before onCreate only the field is set, and onCreate later copies it into mTitle.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Before onCreate only the field is set, and onCreate later copies it into mPrice.
     */
    public void setPrice(String price) {
        if (mPrice != null) {
            mPrice.setText(price);
        }
        this.price = price;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Shows the user's credit as the balance only when the response reports success. Errors and
     * unsuccessful responses leave the balance view unchanged.
     */
    private class UserInfoCallBack implements BaseCallback<UserInfoBean> {

        @Override
        public void onSuccess(UserInfoBean result) {
            if (result.isSuccess()) {
                setMoney(result.getUser().getCredit());
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * On a response, a toast shows either the fixed success text or the server's error message,
     * and then the dialog closes. BuySuccessfulEvent is posted only for a successful course
     * purchase, not for a class purchase.
     */
    private class PayCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            String msg;
            if (result.getSuccess()) {
                msg = "支付成功";
                if (!isClass) {
                    YKBus.getInstance().post(new BuySuccessfulEvent());
                }
            } else {
                msg = result.getErrormsg();
            }
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            dismiss();
        }

        /**
         * A failure only shows a retry hint here; closing the dialog is left to onFinished.
         */
        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "支付失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

            dismiss();
        }
    }
}
