/*
 * Backs a ListView of downloaded course rows. addItems replaces the contents, remove and clear
 * edit them, and every change calls notifyDataSetChanged. getView reuses row bindings through the
 * view tag, copies serial status out of each row's JSON data, and picks the icon from the course
 * id. getDownLoadSize sums the rows' sizes into allSize and formats the total with binary units.
 */
package com.alroza.trion.Common.DownLoad.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.alroza.trion.AdapterCacheBinding;
import com.alroza.trion.Common.DownLoad.DownMannager.DownForSerialBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoCacheAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Public so that DownLoadFragment can iterate it directly; the same list instance lasts for
     * the adapter's life and only its contents change.
     */
    public List<DownLoadCourseBean> dataList;

    public long allSize = 0L;



    public VideoCacheAdapter(Context context){

        inflater = LayoutInflater.from(context);
        dataList = new ArrayList<>();
    }


    /**
     * Recomputes allSize from zero on each call and treats the sizes as bytes. The thresholds are
     * strict, so exactly 1024 KB prints as 1024.0KB. Example: 5,242,880 bytes is 5120 KB, which is
     * over 1024, so the result is 5.0MB.
     */
    public String getDownLoadSize(){
        allSize = 0L;
        for (DownLoadCourseBean b:dataList){
            allSize += b.getDownLoadSize();
        }

        DecimalFormat df = new DecimalFormat("0.0");
        String strDownSize;
        double downb = allSize / 1024d;
        if (downb > 1024d * 1024d * 1024d){
            double ss = downb / 1024d / 1024d /1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "TB";
        } else if (downb > 1024d * 1024d){
            double ss = downb / 1024d / 1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "GB";
        } else if (downb > 1024d){
            double ss = downb / 1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "MB";
        } else {
            strDownSize = df.format(downb) + "KB";
        }


        return strDownSize;


    }

    public void addItems(List<DownLoadCourseBean> list){

        // A null list is ignored and the current rows stay; an empty list clears the rows.
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public void remove(int position){
        dataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterCacheBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_cache_item, parent , false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterCacheBinding) convertView.getTag();
        }

        DownLoadCourseBean bean = dataList.get(position);
        // Serial status is copied onto the bean only when the JSON yields a course; otherwise the
        // bean keeps its stored value. The JSON is parsed on every bind.
        DownForSerialBean serialBean = new Gson().fromJson(dataList.get(position).getData(),DownForSerialBean.class);
        if (serialBean != null && serialBean.getCourse() != null){
            bean.setSerialStatus(serialBean.getCourse().getSerialStatus());
        }


        binding.setBean(bean);
        // Three fixed course ids get bundled icons; any other id loads its cover image from its
        // URL.
        if(bean.getCourseId() == 9991){
            binding.cacheImageView.setImageResource(R.mipmap.offlinelist_videoicon);
        }else if(bean.getCourseId() == 9992){
            binding.cacheImageView.setImageResource(R.mipmap.offlinelist_voiceicon);
        }else if (bean.getCourseId() == 9993){
            binding.cacheImageView.setImageResource(R.mipmap.offlinelist_txticon);
        }else{
            DataBingUtils.imageUrl(binding.cacheImageView,bean.getCoverImageUrl());
        }


        // Rows of type 99999 are the ones that DownLoadFragment opens as nested lists, and they
        // show the extra marker image.
        if (bean.getType() == 99999){
            binding.specImage.setVisibility(View.VISIBLE);
        }else{
            binding.specImage.setVisibility(View.GONE);
        }

        return convertView;
    }
}
