/*
 * Shows the online courses of a project detail in a RecyclerView, one row per course with cover
 * image, name and summary. When the constructor flags say the item is bought and the sale method
 * is 1, binding a row also shows the last study time, the remaining validity and a progress ring.
 * Tapping a row first checks the network, then opens the course detail screen with that course's
 * id. The constructor keeps the caller's list by reference and every bind reads from it, so the
 * caller owns the list and must notify the adapter after changing it.
 */
package com.alroza.trion.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.ItemItemClassOnlineBinding;
import com.alroza.trion.Modules.Course.Model.ProjectDetailBean;
import com.alroza.trion.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.CircleProgressView;

import java.util.List;

public class ItemClassOnlineAdapter extends RecyclerView.Adapter<ItemClassOnlineAdapter.MyViewHolder> {

    private static final String TAG = "ItemClassOnlineAdapter";
    private Context context;
    /**
     * Set once in the constructor and never changed; only together with saleMethod == 1 does it
     * switch a row to the study-state layout.
     */
    private boolean isHasBought;//商品是否是已购详情
    /**
     * Only the value 1 enables the study-state views, and only while isHasBought is true; any
     * other value leaves the row in its summary form.
     */
    private int saleMethod;//售卖方式

    List<ProjectDetailBean.CourseOnlineListBean> onlineList;
    LayoutInflater inflater;

    public ItemClassOnlineAdapter(Context context, List<ProjectDetailBean.CourseOnlineListBean> onlineList,boolean isHasBought,int saleMethod) {
        this.context = context;
        this.onlineList = onlineList;
        this.isHasBought=isHasBought;
        this.saleMethod=saleMethod;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is stored as the root view's tag, but the holder still finds its views by id
        // in its own constructor.
        ItemItemClassOnlineBinding itemItemClassOnlineBinding= DataBindingUtil.inflate(inflater, R.layout.item_item_class_online,parent,false);
        View view=itemItemClassOnlineBinding.getRoot();
        view.setTag(itemItemClassOnlineBinding);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Glide shows the placeholder until the cover URL for this position has loaded into the
        // image view.
        Glide.with(context)
                .load(onlineList.get(position).getCoverImageUrl())
                .placeholder(R.mipmap.fenlei_base_placeholder)
                .into(holder.pic);

        holder.name.setText(onlineList.get(position).getName());
        // Only this nested branch hides the summary and shows the last-time, validity and progress
        // views; outside it, this method sets no visibility.
        if (isHasBought){
            Log.e(TAG, "saleMethod:"+saleMethod );
            if (saleMethod==1) {
                holder.introduce.setVisibility(View.GONE);
                holder.lastTime.setVisibility(View.VISIBLE);
                holder.allTime.setVisibility(View.VISIBLE);
                holder.linearLayout.setVisibility(View.VISIBLE);
                holder.lastTime.setText("上次学习:" + TimeUtils.getFormatTime2(onlineList.get(position).getLastAccessTime()));
                // A never-expired flag of 1 shows the permanent-validity text; otherwise the sign
                // of the remaining seconds picks the text: -5 goes to the expiry-date formatter
                // using the expired time, while 0 or 3600 go to TimeUtils.getDateFormat followed
                // by the "ends in N days" suffix.
                if (onlineList.get(position).getNeverExpired() == 1) {
                    holder.allTime.setText("永久有效");
                } else {
                    Log.e(TAG, "getSecondsLeft:"+onlineList.get(position).getSecondsLeft() );
                    if (onlineList.get(position).getSecondsLeft()<0){
                        DataBingUtils.setFormatDateEndLearn(holder.allTime, onlineList.get(position).getExpiredTime());
                    }else{
                        holder.allTime.setText(TimeUtils.getDateFormat(onlineList.get(position).getSecondsLeft()) + "天后结束");
                    }
                }
                // The course's progress value is passed straight to the ring without scaling.
                holder.circleProgressView.setValue(onlineList.get(position).getProgress());
            }
        }
        // The summary is set on every bind, including rows where the branch above has hidden it.
        holder.introduce.setText(onlineList.get(position).getCourseSummary());
        // A new listener is made on every bind and captures the final position parameter, so a
        // click reads the list entry at the position this row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils utils = new Utils();
                // Without a network connection the click only shows a toast and no screen is
                // started.
                if (!utils.checkNetWork(context)) {
                    Toast.makeText(context, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent();
                    // The course id is sent as a String built by concatenation, and orgId is
                    // always the literal "0".
                    intent.putExtra("courseId", "" + onlineList.get(position).getCourseId());
                    intent.putExtra("orgId", "0");
                    intent.setClass(context, MoocCourseDetailActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return onlineList.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse the references
     * instead of searching the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView pic;
        TextView name,introduce,lastTime,allTime;
        CircleProgressView circleProgressView;
        LinearLayout linearLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.class_name);
            introduce=(TextView) itemView.findViewById(R.id.class_introduce);
            pic=(ImageView) itemView.findViewById(R.id.class_pic);
            lastTime=(TextView) itemView.findViewById(R.id.last_time);
            allTime=(TextView) itemView.findViewById(R.id.allTimeText);
            circleProgressView=(CircleProgressView)itemView.findViewById(R.id.online_progressBar);
            linearLayout=(LinearLayout)itemView.findViewById(R.id.rightLayout);
        }
    }
}
