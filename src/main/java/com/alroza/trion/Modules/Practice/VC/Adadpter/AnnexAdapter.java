/*
 * Lists a course's attachments by name, one row per entry of the list given to the constructor,
 * and opens a tapped entry in PdfViewActivity. The list is held by reference, and a null list
 * gives zero rows.
 */
package com.alroza.trion.Modules.Practice.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.R;

import java.util.List;

public class AnnexAdapter extends BaseAdapter {
    private List<MyCourseDetailBean.AdjunctListBean> list;
    private Context context;
    private static final String TAG = "AnnexAdapter";

    public AnnexAdapter(List<MyCourseDetailBean.AdjunctListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from item_annex_list with no parent, so a passed-in
        // convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_annex_list, null);
        TextView name = (TextView) convertView.findViewById(R.id.fujian_name);
        name.setText(list.get(position).getName());
        RelativeLayout fujian = (RelativeLayout) convertView.findViewById(R.id.fujian_lin);
        // The listener captures the final position and reads the entry at that index when tapped,
        // not when the row is built.
        fujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry's name, its download URL and an isPost flag of false under the
                // keys title, url and isPost.
                Intent intent = new Intent(context, PdfViewActivity.class);
                intent.putExtra("title", list.get(position).getName());
                intent.putExtra("isPost", false);
                intent.putExtra("url", list.get(position).getDownUrl());
                context.startActivity(intent);
            }
        });

        return convertView;
    }
}
