/*
 * Collects a real name and an ID card number, checks that both are non-blank, and posts them with
 * the access token and the project id from the "id" extra. The boxes start from the cached profile
 * in Config.userInfoBean when one exists. On a successful reply the certificate screen for the
 * same id opens and this one closes. A failed reply shows the server's message and a network error
 * shows a generic toast; both leave the form open for another try.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 填写证书信息: before the first certificate is issued the user gives the real name and ID card
 * number it is issued to (NetConfig.FILLREAL). The "id" extra is the certification project; once
 * saved, that project's certificate opens.
 */
public class FillRealInformActivity extends Activity {

    private String id;
    private EditText realName;
    private EditText idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_real_inform);
        id = getIntent().getStringExtra("id");
        realName = (EditText) findViewById(R.id.fillRealName);
        idCard = (EditText) findViewById(R.id.fillRealIdCard);
        // Both checks are needed: the cache is null before any profile load, and a reply may lack
        // the user.
        if (Config.userInfoBean != null && Config.userInfoBean.getUser() != null) {
            realName.setText(Config.userInfoBean.getUser().getName());
            idCard.setText(Config.userInfoBean.getUser().getIdCard());
        }
        findViewById(R.id.fillRealBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fillRealSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Input is trimmed first, so input of only spaces counts as empty and is rejected below.
        String name = realName.getText().toString().trim();
        String card = idCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(card)) {
            Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The values are sent as form parameters; Config.TOKEN identifies the user and id ties the
        // data to the project.
        OkHttpUtils.post().url(NetConfig.FILLREAL)
                .addParams("access_token", Config.TOKEN)
                .addParams("projectId", id)
                .addParams("realName", name)
                .addParams("idCard", card)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(FillRealInformActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                // The reply is read as a BaseBean, and only its success flag and error message are
                // used.
                BaseBean result = new Gson().fromJson(response, BaseBean.class);
                if (result.getSuccess()) {
                    Intent intent = new Intent(FillRealInformActivity.this, CertificateDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    // Finishing removes the form from the back stack, so Back from the certificate
                    // screen skips it.
                    finish();
                } else {
                    Toast.makeText(FillRealInformActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
