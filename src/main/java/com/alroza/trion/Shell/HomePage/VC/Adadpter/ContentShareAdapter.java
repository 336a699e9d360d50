/*
 * Shows a list of recommended courses, each with a type icon, name, organisation and view count,
 * and opens a course screen when a row is tapped. The course content type picks both the icon and
 * the screen that is started, and the course id is passed to that screen as the "id" extra. Rows
 * are inflated through data binding, and the binding is kept on the MViewHolder for reuse when
 * binding.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ShareResAdapterBinding;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.List;

public class ContentShareAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context mContext;
    private List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList;

    public ContentShareAdapter(Context context,List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList){
        this.mContext=context;
        this.dataList=dataList;
    }
    /**
     * Swaps in a new list reference and redraws every row; the adapter does not track item-level
     * changes.
     */
    public void setDataList(List<HomeV2Bean.RecommandListEntity.CourseListEntity> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row itself.
        ShareResAdapterBinding resAdapterBinding=DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.adapter_share_res,parent,false);
       return new MViewHolder(resAdapterBinding.getRoot(),resAdapterBinding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        // The holder's binding is cast back to the row's binding type created in
        // onCreateViewHolder.
        ShareResAdapterBinding resAdapterBinding= (ShareResAdapterBinding) holder.binding;
        final HomeV2Bean.RecommandListEntity.CourseListEntity courseListEntity=dataList.get(position);
        // Type "0" gets the video icon and opens Mp4CourseActivity; "1" gets the voice icon and
        // opens VideoCourseActivity; any other value, null included, gets the text icon and opens
        // PdfCourseActivity.
        if ("0".equals(courseListEntity.getCourseContentType())){
            resAdapterBinding.image.setImageResource(R.mipmap.video);
            // A new listener is set on each bind, replacing the one left by the row's previous
            // item.
            resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, Mp4CourseActivity.class);
                    intent.putExtra("id",courseListEntity.getCourseId());
                    mContext.startActivity(intent);
                }
            });
        }else if ("1".equals(courseListEntity.getCourseContentType())){
            resAdapterBinding.image.setImageResource(R.mipmap.voice);
            resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, VideoCourseActivity.class);
                    intent.putExtra("id",courseListEntity.getCourseId());
                    mContext.startActivity(intent);
                }
            });
        }else {
            resAdapterBinding.image.setImageResource(R.mipmap.txt);
            resAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, PdfCourseActivity.class);
                    intent.putExtra("id",courseListEntity.getCourseId());
                    mContext.startActivity(intent);
                }
            });
        }
        resAdapterBinding.name.setText(courseListEntity.getCourseName());
        resAdapterBinding.orgName.setText(courseListEntity.getOrgName());
        // The learn count is followed by a fixed suffix, so a count of 25 shows "25" followed by
        // that suffix.
        resAdapterBinding.courseLearnCount.setText(String.valueOf(courseListEntity.getCourseLearnCount())+"人浏览");
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null here, because its size is read without a check.
        return dataList.size();
    }

}
