/*
 * Lists favourite entries in a ListView-style widget, reusing each data-bound row through its view
 * tag. Every row holds two alternative layouts. getView shows the mooc layout when the entry's
 * type is exactly "mooc". For any other type, including null, it shows the practice layout, then
 * gives the entity to the binding. The content changes only through addItems, which appends, and
 * clear, and both redraw the list.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterFavListBinding;
import com.alroza.trion.Modules.Course.Model.FavListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class FavListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Changed in place, so the adapter keeps a single list instance for its whole life.
     */
    List<FavListBean.FavListEntity> favList;

    public FavListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        favList = new ArrayList<>();
    }

    public void clear() {
        favList.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<FavListBean.FavListEntity> list) {
        favList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return favList.size();
    }

    @Override
    public Object getItem(int i) {
        return favList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AdapterFavListBinding adapterFavListBinding;
        if (convertView == null) {
            adapterFavListBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_fav_list_item, viewGroup, false);
            convertView = adapterFavListBinding.getRoot();
            convertView.setTag(adapterFavListBinding);
        } else {
            adapterFavListBinding = (AdapterFavListBinding) convertView.getTag();
        }
        FavListBean.FavListEntity data = favList.get(i);
        // Putting the constant first means a null type does not throw and leads to the practice
        // layout. Both visibilities are set on every bind, so a recycled row never keeps the
        // layout of the entry it showed before.
        if ("mooc".equals(data.getType())) {
            adapterFavListBinding.moocLayout.setVisibility(View.VISIBLE);
            adapterFavListBinding.practiceLayout.setVisibility(View.GONE);
        } else {
            adapterFavListBinding.practiceLayout.setVisibility(View.VISIBLE);
            adapterFavListBinding.moocLayout.setVisibility(View.GONE);
        }
        // Binding comes after the visibility switch. The layout reads the entity from this bean.
        adapterFavListBinding.setBean(data);
        return convertView;
    }
}
