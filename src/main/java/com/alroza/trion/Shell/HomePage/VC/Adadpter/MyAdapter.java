/*
 * Lists organisations in a popup as RecyclerView rows, highlights the row whose position was last
 * saved, and records a tapped row as the new choice. Each bind reads the saved position from
 * SharedPreferencesUtils into the static checkItemPosition and colours the matching row blue. A
 * tap stores the row's id, name and position under "orgId", "orgName" and "checkItemPosition",
 * closes the MyOrgPopWindow, copies the name into the footer binding and posts a MyOrgListEvent on
 * YKBus. The two-argument constructor leaves the list null, so no rows show until setData is
 * called.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.trion.Common.update.SharedPreferencesUtils;
import com.alroza.trion.FootOrgFragmentBinding;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.PopOrgListItemBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.MyOrgListEvent;
import com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean;
import com.alroza.trion.UIComponents.MyOrgPopWindow;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MViewHolder> {
    private List<Object> mDataList ;
    private Context mContext;
    private MyOrgListHomeBean.MyOrgListBean bean;
    private CustomPopWindow mListPopWindow;
    /**
     * Static, so every MyAdapter instance shares one selected position, and each bind can
     * overwrite it from the stored value before comparing.
     */
    public static int checkItemPosition = 0;
    private MyOrgPopWindow mMyOrgPopWindow;
    private FootOrgFragmentBinding mBinding;
    public void setData(List<Object> dataList) {
        this.mDataList = dataList;
    }

    public MyAdapter(Context context, CustomPopWindow listPopWindow) {
        this.mContext = context;
        this.mListPopWindow = listPopWindow;
    }

    public MyAdapter(Context mContext,List<Object> datalist,MyOrgPopWindow myOrgPopWindow,FootOrgFragmentBinding binding) {
        this.mContext = mContext;
        this.mDataList = datalist;
        this.mMyOrgPopWindow = myOrgPopWindow;
        this.mBinding = binding;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // 动态设置条目，跟Android Adapter类似，
        final PopOrgListItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(mContext), R.layout.pop_org_list_item, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final MViewHolder holder, final int position) {
        // 动态设置条目/填充数据，跟Android Adapter类似
        final PopOrgListItemBinding binding = (PopOrgListItemBinding) holder.binding;
        // Every element of mDataList must be a MyOrgListBean, or this cast throws; the field bean
        // keeps only the row bound last.
        bean = (MyOrgListHomeBean.MyOrgListBean) mDataList.get(position);
        binding.textContent.setText(bean.getName());
        binding.textOrgId.setText(bean.getId() + "");
        String checkFlag = SharedPreferencesUtils.getInstance(mContext).getData("checkItemPosition",0);
        // Only a non-empty stored value replaces checkItemPosition, and it must parse as a decimal
        // integer; when nothing is stored, the previous static value stays.
        if(!TextUtils.isEmpty(checkFlag)){
            checkItemPosition = Integer.valueOf(checkFlag).intValue();
        }
        // Example: if "2" was stored, the row at position 2 turns blue and every other row uses
        // text1.
        if (checkItemPosition == position) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                checkItemPosition = position;
                // The two-argument constructor leaves both the popup and the footer binding null,
                // so each is used only when set.
                if(mMyOrgPopWindow != null ){
                    mMyOrgPopWindow.dismiss();
                }
                if (mBinding != null) {
                    mBinding.daysText.setText(binding.textContent.getText());
                }
                // The id and name are read back from the row's own text views and saved as
                // strings.
                SharedPreferencesUtils.getInstance(mContext).saveData("orgId",0,binding.textOrgId.getText() + "");
                SharedPreferencesUtils.getInstance(mContext).saveData("orgName",0,binding.textContent.getText() + "");
                SharedPreferencesUtils.getInstance(mContext).saveData("checkItemPosition",0,checkItemPosition + "");
                MyOrgListEvent myOrgListEvent = new MyOrgListEvent();
                myOrgListEvent.setOrgId("" + binding.textOrgId.getText());
                myOrgListEvent.setOrgName( "" + binding.textContent.getText());
                // Listeners on YKBus receive the same id and name that were just saved.
                YKBus.getInstance().post(myOrgListEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("orgDataList",(mDataList == null ? 0 : mDataList.size()) + "");
        return mDataList == null ? 0 : mDataList.size();
    }
}
