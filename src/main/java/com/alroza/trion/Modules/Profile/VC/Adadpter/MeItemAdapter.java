/*
 * Feeds a fixed four-entry menu to an AdapterView, pairing each title in items with the icon at
 * the same index in icons, and reuses rows through a view holder kept in the tag.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.R;

public class MeItemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] items ={"我的订单","优惠券","版本升级","设置"};
    /**
     * Must keep the same length and order as items, since getView indexes both arrays with one
     * position while getCount uses only items.length.
     */
    private int[] icons ={R.mipmap.file,R.mipmap.gift,R.mipmap.icon_update_app,R.mipmap.setting};

    public MeItemAdapter(Context context){
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because the entries never change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HostView hostView;
        // A new row is inflated and its two child views are looked up once; recycled rows reuse
        // the HostView stored in their tag.
        if (convertView==null){
            hostView=new HostView();
            convertView=inflater.inflate(R.layout.fragment_me_list_item,parent,false);
            hostView.mLeftImage=(ImageView) convertView.findViewById(R.id.left_imageView);
            hostView.mTitleName=(TextView)convertView.findViewById(R.id.item_name);
            convertView.setTag(hostView);
        }else{
            hostView=(HostView)convertView.getTag();
        }
        hostView.mTitleName.setText(items[position]);
        // The icon is applied as the view's background, not as its image source.
        hostView.mLeftImage.setBackgroundResource(icons[position]);
        return convertView;

    }
    class HostView {
        ImageView mLeftImage;
        TextView mTitleName;
    }
}
