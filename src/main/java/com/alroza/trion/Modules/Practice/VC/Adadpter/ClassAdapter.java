/*
 * Shows a course practice's classes as data-bound rows and lets the user buy one through a
 * PayDialog. Tapping a row's buy text builds the dialog from the class id and orgId, fills in
 * price and name, and shows it. At the same time it requests the user's profile, and on success
 * UserInfoCallBack writes the credit into that dialog. The dialog sits in a field that the click
 * handler and the callback share.
 */
package com.alroza.trion.Modules.Practice.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterClassBinding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeBean;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PayDialog;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends BaseAdapter {

    private List<CoursePracticeBean.ClassListEntity> classList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private String orgId;
    /**
     * Most recently opened pay dialog; the callback updates whichever dialog this holds when the
     * response arrives.
     */
    private PayDialog pDialog;

    /**
     * Leaves orgId null, and that null is passed as is to every PayDialog this adapter opens.
     */
    public ClassAdapter(Context context) {

        this.inflater = LayoutInflater.from(context);
        this.mContext = context;

    }
    public ClassAdapter(Context context,String orgId){
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.orgId = orgId;
    }



    /**
     * Replaces rather than appends: current rows are dropped before the new ones are copied in. A
     * null list fails in addAll.
     */
    public void addItems(List<CoursePracticeBean.ClassListEntity> list) {
        classList.clear();
        classList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int position) {
        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row keeps its binding in the view tag, so the layout is inflated only for new
        // rows.
        AdapterClassBinding adapterBinding = null;
        if (convertView == null) {
            adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_class_item, parent, false);
            convertView = adapterBinding.getRoot();
            convertView.setTag(adapterBinding);
        } else {

            adapterBinding = (AdapterClassBinding) convertView.getTag();

        }

        final CoursePracticeBean.ClassListEntity entity = classList.get(position);
        adapterBinding.setBean(entity);
        adapterBinding.buyPracticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is assigned before the profile request starts, so the callback finds
                // it set; the id is turned into a string by concatenation.
                pDialog = new PayDialog(mContext, entity.getId()+"",ClassAdapter.this.orgId,true);
                NetManage.getInstance(mContext).getMeData(new UserInfoCallBack(), Config.TOKEN);
                pDialog.setPrice(entity.getPrice());
                pDialog.setTitle(entity.getName());
                pDialog.show();




            }
        });


        return convertView;
    }

    private class UserInfoCallBack implements BaseCallback<UserInfoBean> {


        @Override
        public void onSuccess(UserInfoBean result) {

            // Only a successful result sets the balance; on failure or error the dialog stays open
            // without it.
            if (result.isSuccess()) {
                pDialog.setMoney(result.getUser().getCredit());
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
