/*
 * Searches organisations by a typed name. A search button click reads the text field and, if it is
 * not empty, sends the request with this activity as callback. A successful response with no
 * organisations shows a one-button notice dialog. Otherwise it opens SearchResultOrgListActivity
 * with the whole result as JSON and the searched key.
 */
package com.alroza.trion.Modules.Organization.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Organization.Api.Server;
import com.alroza.trion.Modules.Organization.Model.SearchOrgBean;
import com.alroza.trion.R;
import com.alroza.trion.SearchOrgActivityBinding;
import com.alroza.trion.UIComponents.PublicOneDialog;

public class SearchOrgActivity extends BaseActivity implements BaseCallback<SearchOrgBean> {
    SearchOrgActivityBinding binding;
    /**
     * Kept in a field so onSuccess can forward the key that produced the result.
     */
    String key;
    @Override
    public void initView() {
        binding= (SearchOrgActivityBinding) DataBindingUtil.setContentView(this,R.layout.activity_search_org);
        binding.setTitle(new TitleBean("查找机构"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key=binding.editText.getText().toString();
                // Only truly empty text is rejected with a toast; spaces count as input and are
                // sent as the key.
                if (key.isEmpty()){
                    Toast.makeText(SearchOrgActivity.this,"请输入机构名称",Toast.LENGTH_SHORT).show();
                }else{
                    search(key);
                }
            }
        });
    }

    private void search(String key){
        Server.getInstance(this).searchOrgList(key,this);
    }

    @Override
    public void onSuccess(SearchOrgBean result) {
        // An unsuccessful response, like onError, produces no feedback on this screen.
        if (result.isSuccess()){
            // A null and an empty organisation list are both treated as "no match".
            if (result.getOrgList()==null||result.getOrgList().size()==0){
                // The dialog's confirm callback does nothing further here.
                PublicOneDialog dialog=new PublicOneDialog(SearchOrgActivity.this, "未找到匹配机构，请核对您的输入是否正确。", "我知道了", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {

                    }
                });
                dialog.show();
            }else {
                Intent intent = new Intent(this, SearchResultOrgListActivity.class);
                // The result list is passed whole as a JSON string, so the next screen needs no
                // second request.
                intent.putExtra("data", new Gson().toJson(result));
                intent.putExtra("key", key);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
