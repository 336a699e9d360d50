/*
 * Collects feedback text, a contact value and optional file paths, caps the text at 200 characters
 * while it is typed, and submits it. The text watcher registered in the constructor keeps the
 * counter label in step with the input. doSubmit needs setEditBean to have been called first. It
 * checks the two bean fields, uploads any files in pathList and then sends the feedback with the
 * returned keys, or sends it directly when there are no files. FeedbackCallback closes the
 * activity on success.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.FeedBackBinding;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UploadFilesBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackControl extends BaseControl {

    private Context mContext;
    private FeedBackBinding binding;
    private LoginEditBean editBean;
    /**
     * The caller fills this with local file paths; its size decides whether doSubmit uploads
     * anything and whether getKey or getKeys is read from the response.
     */
    public List<String> pathList = new ArrayList<>();

    public FeedBackControl(Context mContext, FeedBackBinding binding) {
        this.mContext = mContext;
        this.binding = binding;
        binding.commentInputEditText.addTextChangedListener(textWatcher);
    }

    public void setEditBean(LoginEditBean editBean) {
        this.editBean = editBean;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int number = s.length();
            // Text longer than 200 characters is cut back to its first 200, with the cursor placed
            // at the end; if a paste makes the text 250 characters long, 50 are dropped.
            if (number > 200) {
                binding.countText.setText("200");
                Toast.makeText(mContext, "您的输入已达上限", Toast.LENGTH_SHORT).show();
                // setText fires afterTextChanged again, now with length 200, so the else branch
                // then replaces the bare "200" label with "200/200".
                binding.commentInputEditText.setText(s.subSequence(0, 200));
                binding.commentInputEditText.setSelection(200);
            } else {
                binding.countText.setText(number + "/200");
            }
        }
    };

    /**
     * Reused across submissions to carry the uploaded file keys, and cleared before each fill so
     * keys from an earlier attempt are not sent again.
     */
    private List<String> list = new ArrayList<>();

    public void doSubmit(View view) {
        // Only null counts as missing in these checks; an empty string passes them.
        if (editBean.getEmailOrMobilephone() == null) {
            Toast.makeText(mContext, "请填写意见", Toast.LENGTH_SHORT).show();
        } else if (editBean.getPassword() == null) {
            Toast.makeText(mContext, "请填写联系方式", Toast.LENGTH_SHORT).show();
        } else {
            if (pathList.size() > 0) {
                NetManage.getInstance(mContext).uploadFiles(pathList, new BaseCallback<UploadFilesBean>() {
                    @Override
                    public void onSuccess(UploadFilesBean result) {
                        if (result.isSuccess()) {
                            // One file is answered through getKey and several through getKeys;
                            // both paths end in the same sendFeedback call with list.
                            if (pathList.size() == 1) {
                                Log.e("-----key---->", result.getKey().toString());
                                if (!list.isEmpty()) {
                                    list.clear();
                                }
                                list.add(result.getKey());
                                NetManage.getInstance(mContext).sendFeedback(new FeedbackCallback(), editBean.getEmailOrMobilephone(), editBean.getPassword(), list, "学员版Android");
                            } else {
                                Log.e("-----keys---->", result.getKeys().toString());
                                if (!list.isEmpty()) {
                                    list.clear();
                                }
                                list.addAll(result.getKeys());
                                NetManage.getInstance(mContext).sendFeedback(new FeedbackCallback(), editBean.getEmailOrMobilephone(), editBean.getPassword(), list, "学员版Android");
                            }
                        } else {
                            Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // An upload error shows a failure message, and no feedback is sent.
                    @Override
                    public void onError(Throwable ex) {
                        Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            } else {
                // With no attachments, the sendFeedback overload without a key list is used.
                NetManage.getInstance(mContext).sendFeedback(new FeedbackCallback(), editBean.getEmailOrMobilephone(), editBean.getPassword(), "学员版Android");
            }
        }
    }


    private class FeedbackCallback implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                ((Activity) mContext).finish();

            } else {
                Toast.makeText(mContext, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }
}
