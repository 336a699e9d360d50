/*
 * Lists shared content search results. Each entry gets an icon and a target screen chosen by its
 * content type. The list is copied in at construction and can grow through addItems. Cells use the
 * shared MViewHolder, which holds the binding made in onCreateViewHolder; bind casts that binding
 * back to read the icon, name and org views. Bind also sets a click listener that passes the
 * entry's id to the chosen activity.
 */
package com.alroza.trion.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ResSearchAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchResAdapter extends RecyclerView.Adapter<MViewHolder> {

    /**LayoutInflater实例*/
    LayoutInflater inflater;

    /**课程列表*/
    List<SearchResultBean.ContentEntity> dataList = new ArrayList<>();

    private Context mContext;

    /**
     * Copies the given entries; SearchListAdapter passes bean.getContentList(), and a null list
     * makes addAll throw.
     */
    public SearchResAdapter(Context context, List<SearchResultBean.ContentEntity> list){
        this.inflater = LayoutInflater.from(context);
        mContext = context;
        dataList.addAll(list);
    }

    /**
     * Appends a page and redraws the whole list.
     */
    public void addItems(List<SearchResultBean.ContentEntity> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, then wrapped in the generic
        // MViewHolder together with its binding.
        ResSearchAdapterBinding
                binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.adapter_search_res,
                        null,
                        false
                );

        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        final SearchResultBean.ContentEntity entity = dataList.get(position);
        // The cast is valid because every holder of this adapter comes from onCreateViewHolder
        // above, which creates a ResSearchAdapterBinding.
        ResSearchAdapterBinding binding = (ResSearchAdapterBinding)holder.binding;
        // Type 0 shows the video icon and opens Mp4CourseActivity. Type 1 shows the voice icon and
        // opens VideoCourseActivity. Any other value, e.g. 2 or -1, shows the txt icon and opens
        // PdfCourseActivity.
        if (entity.getContentType()==0){
            binding.image.setImageResource(R.mipmap.video);
          binding.getRoot().setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                      Intent intent = new Intent(mContext, Mp4CourseActivity.class);
                      // The id extra is passed with the type getId returns, not as a concatenated
                      // string like the other search adapters use.
                      intent.putExtra("id",entity.getId());
                      mContext.startActivity(intent);
              }
          });

        }
        else if(1==entity.getContentType()){
            binding.image.setImageResource(R.mipmap.voice);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,VideoCourseActivity.class);
                    intent.putExtra("id",entity.getId());
                    mContext.startActivity(intent);
                }
            });
        }

        else {
            binding.image.setImageResource(R.mipmap.txt);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PdfCourseActivity.class);
                    intent.putExtra("id",entity.getId());
                    mContext.startActivity(intent);
                }
            });
        }
        // Name and organization are set directly on the views instead of through a binding
        // variable.
        binding.name.setText(entity.getName());
        binding.org.setText(entity.getOrgName());
    }

    @Override
    public int getItemCount() {
        // The count is the size of dataList, which starts with the constructor's list and grows
        // only through addItems.
        return dataList.size();
    }

}
