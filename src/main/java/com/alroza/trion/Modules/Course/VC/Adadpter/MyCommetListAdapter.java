/*
 * Backs a ListView of the user's comments with a list the adapter owns. clear and addItems change
 * that list and notify the view each time, so rows can be reloaded or appended page by page. Each
 * row passes its rating entity to the binding's bean variable and lets the layout bind the fields.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.trion.AdapterMyCommentListItemBinding;
import com.alroza.trion.Modules.Course.Model.MyCommentListBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论列表 Adapter
 */
public class MyCommetListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created with the field, so the adapter starts empty and getCount returns 0 before any items
     * are added.
     */
    private List<MyCommentListBean.RateListEntity> commentList = new ArrayList<>();
    private LayoutInflater inflater;

    public MyCommetListAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void clear(){
        commentList.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends to the existing rows; use clear first to replace them, since a null list would make
     * addAll throw.
     */
    public void addItems(List<MyCommentListBean.RateListEntity> list) {
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AdapterMyCommentListItemBinding binding;
        // First use inflates the row and keeps the binding in the view's tag; reuse casts the tag
        // back to that binding type.
        if (convertView == null) {
            binding =
                    DataBindingUtil.
                            inflate(inflater,
                                    R.layout.adapter_my_comment_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterMyCommentListItemBinding) convertView.getTag();
        }
        // Rebinding the bean on every call refreshes all bound fields, including those on a
        // recycled view.
        binding.setBean(commentList.get(i));
        return convertView;
    }
}
