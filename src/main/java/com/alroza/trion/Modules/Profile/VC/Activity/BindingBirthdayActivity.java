/*
 * Lets the user enter a birthday or pick one, sends it to the server and returns it to the calling
 * screen. initView sets up the shared data-bound edit layout and pre-fills the field from the
 * "birthday" intent extra. Tapping the field opens a wheel date picker, which writes its choice
 * back into the same field. The title bar's complete action copies the field text into the
 * birthday field and sends it through NetManage, with this activity as the callback. onSuccess
 * reads that field, so it returns whatever was last submitted. On a successful BaseBean it returns
 * result code 13 and finishes; otherwise it shows the server's error message.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import cn.addapp.pickers.picker.DatePicker;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.IdCardBindActivityBinding;
import com.alroza.trion.R;

public class BindingBirthdayActivity extends BaseActivity implements BaseCallback<BaseBean> {
    IdCardBindActivityBinding binding;
    /**
     * Set only when the complete action is pressed, and this is the value onSuccess sends back,
     * not the intent extra.
     */
    String birthday;
    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_binding_idcard);
        TitleBean title=new TitleBean("绑定生日");
        title.setComplete(true);
        title.setRightName("完成");
        binding.setTitle(title);
        // Title bar handlers: fininsh passes straight through to BaseControl, and onCompentListen
        // checks the text and submits it.
        BaseControl control=new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
            @Override
            public void onCompentListen(View v) {
                super.onCompentListen(v);
                birthday=binding.editText.getText().toString();
                // Only the exact empty string is refused, so text made only of spaces is still
                // sent; the request's outcome arrives later through this activity's BaseCallback
                // methods.
                if(!"".equals(birthday)){
                    NetManage.getInstance(BindingBirthdayActivity.this).fixBirthday(BindingBirthdayActivity.this,birthday);
                }else{
                    Toast.makeText(BindingBirthdayActivity.this,"请输入生日",Toast.LENGTH_SHORT).show();
                }
            }
        };

        binding.setControl(control);
        // This local shadows the field, so the pre-filled value is never stored there; the field
        // stays null until the user submits.
        String birthday=getIntent().getStringExtra("birthday");
        if (birthday!=null) {
            binding.editText.setText(birthday);
            // Puts the cursor after the existing text, for example at index 10 for a ten-character
            // date.
            binding.editText.setSelection(birthday.length());
        }
        // A new picker is built on every tap, so its range and starting selection reset each time
        // it opens.
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePicker picker = new DatePicker(BindingBirthdayActivity.this);
                picker.setCanLoop(false);
                picker.setWheelModeEnable(true);
                picker.setTopPadding(15);
                // Selectable dates run from 1967-8-29 to 2111-1-11, and each opening starts at
                // 2018-1-1 rather than at the date already in the field.
                picker.setRangeStart(1967, 8, 29);
                picker.setRangeEnd(2111, 1, 11);
                picker.setSelectedItem(2018, 1, 1);
                picker.setWeightEnable(true);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Joins the picker's strings with dashes: year "1990", month "5" and day
                        // "12" give "1990-5-12", so the format depends on the strings the picker
                        // passes.
                        String input = year + "-" + month + "-" + day;
                        binding.editText.setText(input);
                        binding.editText.setSelection(input.length());
                    }
                });
                // While a wheel turns, the picker title shows the date being formed, combining the
                // wheeled value with the other two current selections.
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {

                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
            }
        });
    }

    @Override
    public void onSuccess(BaseBean result) {
        // Success is judged by the BaseBean flag, not just by the request completing.
        if(result.getSuccess()){
            Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
            Intent data = new Intent();
            data.putExtra("birthday", birthday);
            // The caller gets result code 13 with the submitted text under "birthday"; on a
            // failure flag the screen stays open.
            setResult(13, data);
            this.finish();
        }else{
            Toast.makeText(this,result.getErrormsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures and completion give no feedback, and the screen and its text stay as they are.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
