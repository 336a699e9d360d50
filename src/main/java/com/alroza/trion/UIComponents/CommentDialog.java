/*
 * Builds its whole layout in code in onCreate. On "发表" it trims the text, rejects empty input with
 * a toast and sends it through Server.commentCourse. The inner callback works on the dialog's
 * fields. On a successful result it clears the input, marks commentButton if one was given, posts
 * CommentEvent if notifyList is set, and dismisses. On a failed result or an error it only shows a
 * toast, leaving the dialog open with the text kept for another try.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Course.Api.Server;
import com.alroza.trion.Modules.Course.Event.CommentEvent;

/**
 * 描述：课程讨论发表框. Posts the typed text to the course discussion board
 * (Course.Server.commentCourse). With notifyList set, a successful post sends CommentEvent so the
 * open board reloads; when built for an order's comment button, that button is marked as done.
 */
public class CommentDialog extends Dialog {

    private Context mContext;
    private String courseId;
    /** "0" is the public board. */
    private String orgId = "0";
    private boolean notifyList;
    private Button commentButton;
    private EditText mEditText;

    /**
     * The orgId given replaces the "0" default. commentButton stays null, so a successful post
     * leaves no button to update.
     */
    public CommentDialog(Context context, String courseId, String orgId, boolean notifyList) {
        super(context);
        this.mContext = context;
        this.courseId = courseId;
        this.orgId = orgId;
        this.notifyList = notifyList;
    }

    /**
     * orgId keeps the "0" default and notifyList stays false, so a successful post updates only
     * the given button and posts no CommentEvent.
     */
    public CommentDialog(Context context, String courseId, Button commentButton) {
        super(context);
        this.mContext = context;
        this.courseId = courseId;
        this.commentButton = commentButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Converts dp sizes to pixels: at density 2, the 15 dp padding becomes 30 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        TextView titleText = new TextView(mContext);
        titleText.setText("发表评论");
        titleText.setTextSize(16);
        titleText.setTextColor(0xFF333333);
        layout.addView(titleText);

        mEditText = new EditText(mContext);
        mEditText.setHint("请输入评论内容");
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        layout.addView(mEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setGravity(Gravity.END);
        TextView cancelText = new TextView(mContext);
        cancelText.setText("取消");
        cancelText.setPadding(padding, padding, padding, 0);
        TextView makeSureText = new TextView(mContext);
        makeSureText.setText("发表");
        makeSureText.setTextColor(0xFF3A8DFF);
        makeSureText.setPadding(padding, padding, 0, 0);
        buttons.addView(cancelText);
        buttons.addView(makeSureText);
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // Sets the dialog to 85% of the screen width, for example 918 px on a 1080 px screen,
            // with height wrapping the content. Called after setContentView, and skipped if the
            // dialog has no window.
            window.setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        makeSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it is rejected with the
                // toast and never sent.
                String content = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Server.getInstance(mContext).commentCourse(courseId, orgId, content, new CommentCallBack());
            }
        });
    }

    /**
     * A non-static inner class, so it reads and changes the dialog's fields (mEditText,
     * commentButton, notifyList) when the result arrives.
     */
    private class CommentCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            // A result that reports failure keeps the dialog open with the text and shows the
            // server's own message.
            if (result.getSuccess()) {
                Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show();
                mEditText.setText("");
                // Non-null only when the dialog was built with the three-argument constructor.
                if (commentButton != null) {
                    commentButton.setText("已评论");
                    commentButton.setEnabled(false);
                }
                // Posted only after a successful result, so a listening board reloads only when
                // the comment was accepted.
                if (notifyList) {
                    YKBus.getInstance().post(new CommentEvent());
                }
                dismiss();
            } else {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A failed request leaves the dialog open with the typed text, so the user can tap
            // "发表" again.
            Toast.makeText(mContext, "提交异常，请重新提交", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFinished() {
        }
    }
}
