/*
 * Collects a name, phone number and email for a practice class and sends them to the server.
 * initView reads the course and class ids from the launching intent, sets up the layout and makes
 * the submit text call submit. submit checks the fields in order, then sends them through
 * Server.getYY. On a successful reply it posts a SuccessRefreshEvent on YKBus and closes the
 * screen.
 */
package com.alroza.trion.Modules.Practice.VC.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Model.SuccessRefreshEvent;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.R;
import com.alroza.trion.databinding.ApplyPracticeBinding;

public class ApplyPracticeActivity extends BaseActivity
{
    ApplyPracticeBinding binding;
    int courseId, classId;

    @Override
    public void initView()
    {
        // Missing extras fall back to 0, which is still sent to the server as "0".
        courseId = getIntent().getIntExtra("courseId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_apply);
        binding.setTitle(new TitleBean("报名信息"));
        binding.setControl(new BaseControl()
        {
        });
        binding.submitText.setText("提交");
        binding.submitText.setOnClickListener(this::submit);
    }

    /**
     * Takes a View so it can serve as the 提交 button's click handler.
     */
    public void submit(View view)
    {
        String name = binding.nameEditText.getText().toString();
        String phone = binding.phoneEditText.getText().toString();
        String email = binding.emailEditText.getText().toString();
        // Checks run in order and stop at the first failure: empty name, then empty phone, then a
        // phone that Config.rexPhone rejects. Email is never checked, so an empty email is
        // submitted as it is.
        if (name.isEmpty())
        {
            Toast.makeText(ApplyPracticeActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
        }
        else if (phone.isEmpty())
        {
            Toast.makeText(ApplyPracticeActivity.this, "请输入电话", Toast.LENGTH_SHORT).show();
        }
        else if (!Config.rexPhone(phone))
        {
            Toast.makeText(ApplyPracticeActivity.this, "电话格式不正确", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Ids are sent as decimal strings; for example, courseId 12 is sent as "12".
            Server.getInstance(ApplyPracticeActivity.this).getYY(courseId + "", classId + "", name, phone,
                    email, new BaseCallback<BaseBean>()
                    {
                        @Override
                        public void onSuccess(BaseBean result)
                        {
                            // A reply can arrive without error yet report failure. In that case
                            // the server's error message is shown and the screen stays open with
                            // the entered values.
                            if (result.getSuccess())
                            {
                                Toast.makeText(ApplyPracticeActivity.this, "预约成功", Toast.LENGTH_SHORT).show();
                                YKBus.getInstance().post(new SuccessRefreshEvent());
                                finish();
                            }
                            else
                            {
                                Toast.makeText(ApplyPracticeActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable ex)
                        {
                            // Every transport failure shows the same network hint, and the form
                            // keeps what was typed.
                            Toast.makeText(ApplyPracticeActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFinished()
                        {

                        }
                    });
        }
    }
}
