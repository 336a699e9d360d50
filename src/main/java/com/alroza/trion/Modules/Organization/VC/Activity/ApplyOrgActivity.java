/*
 * Builds and submits an application form for joining an organization, using a fixed list of
 * templates (name, mobile phone, email) passed through the same onSuccess method the BaseCallback
 * interface defines. Each displayed template becomes either a text-entry row or an image-picker
 * row, and a submit row is added at the end. Submitting validates the text rows in order, writes
 * their values into the shared submitParams keyed by column name, adds orgId, and commits through
 * Server after a confirmation dialog, with SubmitAuthCallback handling the reply. Picking an image
 * fetches upload parameters, uploads the file, and stores the returned key in the same
 * submitParams under the image template's column, so an image is sent only if its upload succeeded
 * before submitting.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.ApplyOrgActivityBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Event.OrgHomeEvent;
import com.alroza.trion.Modules.Organization.Model.BaseModel;
import com.alroza.trion.Modules.Organization.Model.Template;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.WidgetImageBinding;
import com.alroza.trion.WidgetOrgEditBinding;
import com.alroza.trion.WidgetOrgSubmitBinding;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ApplyOrgActivity extends BaseActivity implements BaseCallback<BaseModel> {
    ApplyOrgActivityBinding binding;
    LayoutInflater inflate;
    List<WidgetOrgEditBinding> bindList = new ArrayList<>();
    List<Template> templateList = new ArrayList<>();
    /**
     * One request object shared by the submit button and the image upload callback, so values
     * written by either are all carried into the final commit.
     */
    RequestParams submitParams = new RequestParams(Server.commit);
    private ArrayList<String> mResults = new ArrayList<>();
    private Uri imageUri = null;
    /**
     * imageTemp and imageBinding are set only when an image template is rendered; the built-in
     * templates from initTemplate include none.
     */
    Template imageTemp;

    private String orgId;
    private String title;
    WidgetImageBinding imageBinding;
    /**
     * Read from the "isFromDetail" extra; it decides whether a successful submit also posts an
     * OrgHomeEvent.
     */
    private boolean isFrom;

    /**
     * List order fixes both the row order on screen and the order of validation; name and phone
     * are required, email is optional, and all three are displayed text fields.
     */
    private void initTemplate() {
        Template name = new Template();
        name.setColumnName("name");
        name.setDisplayName("姓名");
        name.setRequired(true);
        name.setImage(false);
        name.setDisplay(true);
        Template phone = new Template();
        phone.setColumnName("mobilephone");
        phone.setDisplayName("手机号");
        phone.setRequired(true);
        phone.setImage(false);
        phone.setDisplay(true);
        Template email = new Template();
        email.setColumnName("email");
        email.setDisplayName("邮箱");
        email.setRequired(false);
        email.setImage(false);
        email.setDisplay(true);

        templateList.add(name);
        templateList.add(phone);
        templateList.add(email);
    }

    @Override
    public void initView() {
        inflate = LayoutInflater.from(this);
        title = getIntent().getStringExtra("title");
        orgId = getIntent().getStringExtra("orgId");
        isFrom = getIntent().getBooleanExtra("isFromDetail", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_org);
        binding.setTitle(new TitleBean("填写申请信息"));
        binding.setName(title);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        // The local templates are wrapped in a BaseModel marked successful so that onSuccess
        // renders them exactly as it would any template result.
        initTemplate();
        BaseModel bm = new BaseModel();
        bm.setTemplate(templateList);
        bm.setSuccess(true);
        onSuccess(bm);
    }

    @Override
    public void onSuccess(BaseModel result) {
        // A result that is not successful leaves the form untouched.
        if (result.isSuccess()) {
            // Clears existing rows so that a repeated call rebuilds the form instead of appending
            // a second copy of it.
            binding.addItemLayout.removeAllViews();
            List<Template> templates = result.getTemplate();
            for (Template temp : templates) {
                if (temp.isDisplay()) {

                    if (temp.isImage()) {
                        imageTemp = temp;
                        imageBinding = DataBindingUtil.inflate(inflate, R.layout.widget_image, null, false);
                        binding.addItemLayout.addView(imageBinding.getRoot());
                        imageBinding.setBean(temp);
                        // Opens the image selector; the chosen path comes back through
                        // onActivityResult.
                        imageBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageSelectorActivity.start(ApplyOrgActivity.this, 1, 1, true, false, false);
                            }
                        });
                    } else {

                        WidgetOrgEditBinding orgEdit = DataBindingUtil.inflate(inflate, R.layout.widget_org_edit_, null, false);
                        orgEdit.setBean(temp);
                        binding.addItemLayout.addView(orgEdit.getRoot());
                        bindList.add(orgEdit);
                        // The phone row is matched by its display name rather than its column
                        // name, and is prefilled with Config.PHONE.
                        if ("手机号".equals(temp.getDisplayName())) {
                            orgEdit.editText.setText(Config.PHONE);
                        }
                    }
                }
            }
            WidgetOrgSubmitBinding submitBinding = DataBindingUtil.inflate(inflate, R.layout.widget_org_submit, null, false);
            binding.addItemLayout.addView(submitBinding.getRoot());
            submitBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks stop at the first failing row with a toast; rows before it have
                    // already been written into submitParams, and orgId is not added. For example,
                    // a filled name and an empty phone writes name, then shows the phone prompt
                    // and returns.
                    for (WidgetOrgEditBinding item : bindList) {
                        Template temp = item.getBean();
                        String ms = item.editText.getText().toString().trim();
                        if (temp.isRequired() && "".equals(ms)) {
                            Toast.makeText(ApplyOrgActivity.this, "请输入" + temp.getDisplayName(), Toast.LENGTH_SHORT).show();
                            return;
                        } else if ("mobilephone".equals(temp.getColumnName()) && !Config.rexPhone(ms)) {
                            Toast.makeText(ApplyOrgActivity.this, "请输入正确" + temp.getDisplayName(), Toast.LENGTH_SHORT).show();
                            return;
                        } else if ("email".equals(temp.getColumnName()) && !ms.isEmpty() && !Config.rexEmail(ms)) {
                            Toast.makeText(ApplyOrgActivity.this, "请输入正确" + temp.getDisplayName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Removing before adding keeps one value per column when the user presses
                        // submit more than once.
                        submitParams.removeParameter(temp.getColumnName());
                        submitParams.addBodyParameter(temp.getColumnName(), ms);
                    }
                    submitParams.removeParameter("orgId");
                    submitParams.addBodyParameter("orgId", orgId);

                    PublicTwoDialog ptd = new PublicTwoDialog(ApplyOrgActivity.this, "是否确定提交申请信息", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            // The commit is sent only after the user confirms in the dialog.
                            Server.getInstance(ApplyOrgActivity.this).commit(submitParams, ApplyOrgActivity.this, new SubmitAuthCallback());
                        }
                    },"取消","确定");
                    ptd.show();
                }
            });
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the image selector is handled; if several paths come back,
        // each one calls beginCrop, and imageUri is left holding the last.
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE) {
            mResults = data.getStringArrayListExtra("outputList");//获取图片url集合
            assert mResults != null;
            for (String str : mResults) {
                beginCrop(Uri.parse("file://" + str));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No cropping happens here: the picked image replaces the empty placeholder in the image row,
     * and an upload-parameter request starts straight away.
     */
    private void beginCrop(Uri source) {
        imageUri = source;
        imageBinding.noSelectedLayout.setVisibility(View.GONE);
        imageBinding.image.setVisibility(View.VISIBLE);
        imageBinding.image.setImageURI(source);
        NetManage.getInstance(this).getUploadParams(new GetUploadParamCall());


    }

    /**
     * Turns the upload-parameter JSON into a request: uploadParams.url becomes the target, every
     * formData key and value is copied as a body parameter, and the picked file is attached as
     * multipart "file".
     */
    private class GetUploadParamCall implements BaseCallback<String> {

        @Override
        public void onSuccess(String result) {
            try {
                JSONObject jo = new JSONObject(result.toString());
                JSONObject josn = jo.getJSONObject("uploadParams");
                RequestParams params = new RequestParams(josn.getString("url"));
                if (!josn.isNull("formData")) {
                    JSONObject js = josn.getJSONObject("formData");
                    Iterator it = js.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = js.getString(key);
                        params.addBodyParameter(key, value);
                    }
                }
                if (imageUri != null) {
                    File mFile = new File(new URI(imageUri.toString()));
                    params.addBodyParameter("file", mFile);
                    params.setMultipart(true);
                }
                NetManage.getInstance(ApplyOrgActivity.this).upLoadImage(new UpLoadCallBack(), params);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(ApplyOrgActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * A successful upload replaces any earlier image key under the image template's column, so the
     * last uploaded image is the one submitted.
     */
    private class UpLoadCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {
            String key = result.getKey();
            submitParams.removeParameter(imageTemp.getColumnName());
            submitParams.addBodyParameter(imageTemp.getColumnName(), key);
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(ApplyOrgActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinished() {

        }
    }


    /**
     * On success, both branches open ApplyOrgResultActivity and close this screen; only the
     * detail-launched path posts OrgHomeEvent first. On failure, the server's error message is
     * shown.
     */
    private class SubmitAuthCallback implements BaseCallback<BaseModel> {
        @Override
        public void onSuccess(BaseModel result) {
            if (result.isSuccess()) {
                if (isFrom) {
                    YKBus.getInstance().post(new OrgHomeEvent());
                    Intent intent = new Intent(ApplyOrgActivity.this, ApplyOrgResultActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ApplyOrgActivity.this, ApplyOrgResultActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Toast.makeText(ApplyOrgActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}
