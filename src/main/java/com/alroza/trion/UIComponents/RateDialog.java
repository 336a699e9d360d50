/*
 * Collects or displays a course rating through a star bar, a comment box capped at 200 characters,
 * and submit and cancel controls. Constructors store the course, organisation and order ids, and
 * can also take an existing rating. With an existing rating, onCreate shows it read-only and hides
 * submit and the length counter. Otherwise submit checks the comment and sends it, with the star
 * value that the bar's listener keeps in rateCount, through NetManage.sendComment. CommentCallBack
 * posts RateEvent with the submitted text and closes the dialog.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Event.RateEvent;
import com.alroza.trion.Modules.Course.Model.CommentBean;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;
import com.alroza.trion.R;

/**
 * 描述：评价提示框
 */

public class RateDialog extends Dialog {
    private LinearLayout cancelText;
    TextView makeSureText;
    private FlexibleRatingBar rateBar;
    private TextView lengthText;
    private EditText mEditText;
    /**
     * The star count sent with the comment. It stays 5 unless the user changes the bar, and
     * fractional ratings are truncated, so 3.5 becomes 3.
     */
    private int rateCount = 5;
    private String courseId;
    private String orgId;
    private String orderId;//订单Id
    /**
     * When non-null, the dialog only displays this earlier rating and accepts no new one.
     */
    private OrderInfoBean.MyRateEntity myRate;


    /**
     * Keeps comment in step with the text box and enforces the 200 character cap on every edit.
     */
    private TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            comment = s.toString();

            // Text longer than 200 characters is cut back to its first 200. setText fires this
            // watcher again, so the "0" is replaced at once: pasting up to 205 characters leaves
            // the counter at 200/200.
            if (s.length() > 200) {
                Toast.makeText(mContext, "文字超出200字节", Toast.LENGTH_SHORT).show();

                lengthText.setText("0");

                mEditText.setText(comment.substring(0, 200));
            } else {

                lengthText.setText(comment.length() + "/" + 200);
            }
        }
    };

    /**
     * Latest text seen by the watcher; the submit handlers read the EditText directly instead.
     */
    private String comment = null;
    Context mContext;


    public RateDialog(Context context) {
        super(context);
        mContext = context;
    }

    public RateDialog(Context context, String courseId, String orgId) {
        super(context);
        this.courseId = courseId;
        this.orgId = orgId;
        this.mContext = context;
    }


    /**
     * orderId is passed to sendComment, and constructors that do not take it leave it null.
     */
    public RateDialog(Context context, String courseId, String orgId, String orderId) {
        super(context);
        this.courseId = courseId;
        this.orgId = orgId;
        this.mContext = context;
        this.orderId = orderId;
    }

    public RateDialog(Context context, String courseId, String orgId, String orderId, OrderInfoBean.MyRateEntity myRate) {
        super(context);
        this.courseId = courseId;
        this.orgId = orgId;
        this.mContext = context;
        this.orderId = orderId;
        this.myRate = myRate;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_rate);

        lengthText = (TextView) findViewById(R.id.lengthText);
        cancelText = (LinearLayout) findViewById(R.id.cancelText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);
        rateBar = (FlexibleRatingBar) findViewById(R.id.ratingbar);
        mEditText = (EditText) findViewById(R.id.editText);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar itself rather than the rating argument, and the int cast truncates
                // toward zero.
                rateCount = (int) rateBar.getRating();
            }
        });
        // Read-only mode: the earlier text and score are shown, and the bar becomes an indicator
        // so it ignores touches.
        if (myRate != null) {
            mEditText.setFocusable(false);
            mEditText.setEnabled(false);
            mEditText.setText(myRate.getContent());
            rateBar.setRating(myRate.getScore());
            rateBar.setIsIndicator(true);
            makeSureText.setVisibility(View.GONE);
            lengthText.setVisibility(View.GONE);
        } else {
            makeSureText.setVisibility(View.VISIBLE);
            // This handler is replaced by the one set further down, which makes the same checks.
            makeSureText.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    String mStrInfo = mEditText.getText().toString();
                                                    if ("".equals(mStrInfo)) {
                                                        Toast.makeText(mContext, "评价内容不能为空", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        if (mStrInfo.length() < 10) {
                                                            Toast.makeText(mContext, "请撰写不少于10个字", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            NetManage.getInstance(mContext).sendComment(new CommentCallBack(mStrInfo), courseId, mStrInfo, String.valueOf(rateCount), orderId);
                                                        }
                                                    }
                                                }
                                            }
            );
        }
        cancelText.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              dismiss();
                                          }
                                      }
        );
        // Set in both modes and replaces any handler set above. In read-only mode the button is
        // GONE, so it receives no taps.
        makeSureText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                String mStrInfo = mEditText.getText().toString();
                                                // Empty text is rejected first, then anything
                                                // shorter than 10 characters, so 9 characters are
                                                // refused and 10 are sent.
                                                if ("".equals(mStrInfo)) {
                                                    Toast.makeText(mContext, "评价内容不能为空", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    if (mStrInfo.length() < 10) {
                                                        Toast.makeText(mContext, "请撰写不少于10个字", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // Submitting does not close the dialog;
                                                        // CommentCallBack closes it once the request
                                                        // completes.
                                                        NetManage.getInstance(mContext).sendComment(new CommentCallBack(mStrInfo), courseId, mStrInfo, String.valueOf(rateCount), orderId);
                                                    }
                                                }
                                            }
                                        }
        );
        // Attached last, so text set from myRate does not pass through the watcher; the counter is
        // hidden in that mode anyway.
        mEditText.addTextChangedListener(inputTextWatcher);


    }


    /**
     * Carries the submitted text so that RateEvent reports exactly what was sent.
     */
    private class CommentCallBack implements BaseCallback<CommentBean> {

        private String mComment;

        public CommentCallBack(String comment) {
            mComment = comment;
        }

        @Override
        public void onSuccess(CommentBean result) {
            // The result's content is not inspected: any response that reaches onSuccess posts the
            // event and closes the dialog.
            YKBus.getInstance().post(new RateEvent(mComment));
            dismiss();
        }

        @Override
        public void onError(Throwable ex) {

            // Only shows a toast; closing happens in onFinished when that is called.
            Toast.makeText(mContext, "提交异常，请重新提交", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onFinished() {
            dismiss();
        }
    }
}
