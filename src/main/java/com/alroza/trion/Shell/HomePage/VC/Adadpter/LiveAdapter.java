/*
 * Shows live sessions in data-bound rows with a name, organisation, cover image and formatted
 * start time, and on tap opens the live status screen or the login screen. The session state is
 * worked out when the row is tapped, not when it is bound, by comparing the clock with the entry's
 * start and end times through compareLong. The result goes to the next screen as a status string,
 * held in a field that all rows share and that each tap rewrites just before the intent is built.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.ItemLiveBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Activity.LiveStatusActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveHolder> {
    private static final String TAG = "LiveAdapter";
    /**
     * The constructor replaces this empty list with the caller's list object, which is held, not
     * copied.
     */
    private List<HomeV2Bean.LiveListEntity> liveList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private String status;

    public LiveAdapter(Context mContext,List<HomeV2Bean.LiveListEntity> liveList){
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.liveList = liveList;
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveBinding itemLiveBinding = DataBindingUtil.inflate(inflater,R.layout.item_live,parent,false);
        return new LiveHolder(itemLiveBinding.getRoot(),itemLiveBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, final int position) {
        final HomeV2Bean.LiveListEntity entity = liveList.get(position);
        ItemLiveBinding itemLiveBinding = holder.liveBinding;

        itemLiveBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end check runs first, so a time after the end gives "end" even though it is
                // also after the start. A time after the start but not after the end gives
                // "start", and anything else, including exactly the start time, gives "unStart".
                // Example: with start 1000, end 2000 and now 2000, the end check is false and the
                // start check is true, so the status is "start".
                long time = System.currentTimeMillis();
                Log.e(TAG,"time:"+time+"endTime:"+entity.getEndTime());
                if (compareLong(time,entity.getEndTime())){
                    status = "end";
                }else if (compareLong(time,entity.getStartTime())){
                    status = "start";
                }else {
                    status = "unStart";
                }

                // Without a token the computed status goes unused and DefaultActivity opens with
                // isFrom set. With a token, the name, start time and end time are sent as strings,
                // along with the status, the has-code value and the live id.
                if(Config.TOKEN == null){
                    Intent intent = new Intent(mContext, DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, LiveStatusActivity.class);
                    intent.putExtra("className", entity.getName() + "");
                    intent.putExtra("startTime", entity.getStartTime() + "");
                    intent.putExtra("endTime", entity.getEndTime() + "");
                    intent.putExtra("status", status);
                    intent.putExtra("hasCode", entity.getIsHasCode());
                    intent.putExtra("liveId", entity.getId());
                    mContext.startActivity(intent);
                }
            }
        });

        itemLiveBinding.liveName.setText(liveList.get(position).getName());
        itemLiveBinding.liveOrg.setText(liveList.get(position).getOrgName());
        // Picasso loads the cover asynchronously into this row's image view.
        Picasso.with(mContext).load(liveList.get(position).getCoverImageUrl()).into(itemLiveBinding.livePic);
        itemLiveBinding.liveTime.setText(TimeUtils.getFormatTime2(liveList.get(position).getStartTime()));

        if (position == liveList.size()-1){

        }
    }



    /**
     * Returns true only when a is strictly greater than b, because the second check clears the
     * result when the two are equal. For a=5 and b=3 it returns true. For a=3 and b=3 the first
     * check sets true and the second sets it back to false. A null argument fails on unboxing.
     */
    public boolean compareLong (Long a,Long b){
        boolean s = false;
        if (a >= b){
            s = true;
        }
        if(a <= b){
            s =false;
        }
        return s;
    };

    @Override
    public int getItemCount() {
        Log.e(TAG,""+liveList.size());
        return liveList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set views without looking them up.
     */
    class LiveHolder extends RecyclerView.ViewHolder {
        ItemLiveBinding liveBinding;

        public LiveHolder(View itemView,ItemLiveBinding itemLiveBinding) {
            super(itemView);
            liveBinding = itemLiveBinding;
        }
    }
}
