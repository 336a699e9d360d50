/*
 * Fills up to two ranking cards, each with five rows, from two lists the constructor copies: the
 * content list and the latest list. getItemCount sets the card count from which lists are empty,
 * and onBindViewHolder maps each position to a list. Position 0 shows the content list when it has
 * items and otherwise the latest list; position 1 always shows the latest list. For each row,
 * itemAt supplies the bound bean, and initRow hides the row or sets its type icon. A click opens
 * one of three course screens, picked by the bean's content type, and passes the bean's id.
 * getItemViewType gives every position its own view type, so onCreateViewHolder can size the first
 * card differently.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.HomeTopResAdapterBinding;
import com.alroza.trion.Modules.Video.Mp4CourseActivity;
import com.alroza.trion.Modules.Video.PdfCourseActivity;
import com.alroza.trion.Modules.Video.VideoCourseActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to two ranking cards, each listing up to five items: "内容排行" from the content list and "最新发布"
 * from the latest list.
 */
public class TopResAdapter extends RecyclerView.Adapter<TopResHostView> {
    /**
     * Used to inflate views, show the offline toast and start the course activities from the row
     * click handlers.
     */
    private Context mContext;
    /**
     * Private copy of the content list; nothing in this class changes it after the constructor, so
     * the indexes captured by the click handlers stay valid.
     */
    private List<HomeV2Bean.TopBean> cdataList = new ArrayList<>();
    /**
     * Private copy of the latest list. It feeds position 1, and it also feeds position 0 when the
     * content list is empty.
     */
    private List<HomeV2Bean.TopBean> pdataList = new ArrayList<>();
    /**
     * Created once from the context so each onCreateViewHolder call can reuse it.
     */
    private LayoutInflater inflater;
    /**
     * The lists are raw types, so elements are cast to TopBean only when read, and a wrong element
     * type fails at that point rather than here. Passing null for either list makes
     * ArrayList.addAll throw a NullPointerException.
     */
    public TopResAdapter(Context context,List cList,List pList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        // Copying means later changes to the caller's lists do not reach this adapter; the caller
        // must build a new adapter to show new data.
        cdataList.addAll(cList);
        pdataList.addAll(pList);
    }

    @Override
    public TopResHostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; attaching it
        // here would give the view a parent twice.
        HomeTopResAdapterBinding courseBinding = (HomeTopResAdapterBinding) DataBindingUtil.inflate(inflater,R.layout.home_top_adapter_res, parent, false);
        // Because getItemViewType returns the position unchanged, viewType here equals the adapter
        // position and getItemViewType(viewType) equals viewType. So this test is true only for
        // the card at position 0.
        if(getItemViewType(viewType) == 0){
            // The first card gets a fixed width of 900 pixels, since LayoutParams widths are raw
            // pixels. For example, with two cards, card 0 is 900 px wide and card 1 fills the
            // parent's width; a single card is still 900 px wide.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    900,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            courseBinding.getRoot().setLayoutParams(params);
        }else{
            // Every card other than the first fills the parent in both directions.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            courseBinding.getRoot().setLayoutParams(params);
        }
        return new TopResHostView(courseBinding.getRoot(), courseBinding);
    }

    /**
     * Each position is its own view type, so RecyclerView never hands the 900 px holder from
     * position 0 to position 1, or the other way round.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Maps content type "0", "1" and "2" to the video, voice and text icons. Any other value,
     * including null, leaves the image unchanged, so it keeps the layout default or an earlier
     * icon.
     */
    private void initImage(String type,ImageView image){
        if("0".equals(type)){
            image.setImageResource(R.mipmap.video);
        }else if("1".equals(type)){
            image.setImageResource(R.mipmap.voice);
        }else if("2".equals(type)){
            image.setImageResource(R.mipmap.txt);
        }
    }

    /**
     * Returns null past the end of the list, so a list with three items binds null to the fourth
     * and fifth beans instead of throwing.
     */
    private HomeV2Bean.TopBean itemAt(List<HomeV2Bean.TopBean> list, int index){
        return index < list.size() ? list.get(index) : null;
    }

    /**
     * Rows past the list end are set to GONE, so they take up no space. The icon is set only for
     * rows that exist, because list.get would throw otherwise.
     */
    private void initRow(List<HomeV2Bean.TopBean> list, int index, ImageView image, View layout){
        layout.setVisibility(index < list.size() ? View.VISIBLE : View.GONE);
        if(index < list.size()){
            initImage(list.get(index).getContentType(), image);
        }
    }

    /**
     * Each call rebinds all five beans, visibility states and click listeners. A recycled holder
     * therefore never keeps listeners that point at stale indexes.
     */
    @Override
    public void onBindViewHolder(TopResHostView holder, int position) {
        // At position 0, the content list wins whenever it is non-empty. getItemCount guarantees
        // at least one list has items whenever this runs.
        if(position == 0){
            // A list shorter than five items leaves the missing cards without a bean and hides
            // their rows, so their click listeners cannot be reached.
            if(cdataList.size() != 0){
                holder.courseBinding.setTitle("内容排行");
                // The beans are set before initRow so that the bound text and the visibility of
                // each row come from the same index.
                holder.courseBinding.setBean(itemAt(cdataList, 0));
                holder.courseBinding.setBean1(itemAt(cdataList, 1));
                holder.courseBinding.setBean2(itemAt(cdataList, 2));
                holder.courseBinding.setBean3(itemAt(cdataList, 3));
                holder.courseBinding.setBean4(itemAt(cdataList, 4));
                // Rows 1 to 5 correspond to list indexes 0 to 4; items beyond index 4 are never
                // shown.
                initRow(cdataList, 0, holder.courseBinding.image1, holder.courseBinding.course1Layout);
                initRow(cdataList, 1, holder.courseBinding.image2, holder.courseBinding.course2Layout);
                initRow(cdataList, 2, holder.courseBinding.image3, holder.courseBinding.course3Layout);
                initRow(cdataList, 3, holder.courseBinding.image4, holder.courseBinding.course4Layout);
                initRow(cdataList, 4, holder.courseBinding.image5, holder.courseBinding.course5Layout);
                // In the content card, only row 1 checks connectivity before opening; rows 2 to 5
                // open directly.
                holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If Utils.checkNetWork reports no network, a toast is shown and no
                        // activity starts.
                        if(!Utils.checkNetWork(mContext)){
                            Toast.makeText(mContext, "请检查网络", Toast.LENGTH_SHORT).show();
                        }else{
                            // The bean is read from the list at click time, not captured at bind
                            // time; this works because the list does not change after
                            // construction.
                            HomeV2Bean.TopBean bean = cdataList.get(0);
                            Intent intent = new Intent();
                            // Type "0" opens Mp4CourseActivity and "1" opens VideoCourseActivity.
                            // Every other value, including "2" and null, falls to
                            // PdfCourseActivity, because "0".equals(null) is false.
                            if("0".equals(bean.getContentType())){
                                intent.setClass(mContext, Mp4CourseActivity.class);
                            }else if("1".equals(bean.getContentType())){
                                intent.setClass(mContext, VideoCourseActivity.class);
                            }else {
                                intent.setClass(mContext, PdfCourseActivity.class);
                            }
                            // The receiving activity gets the bean's id under the key "id"; that
                            // is the only data passed.
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                        }

                    }
                });
                holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Same dispatch as row 1 at list index 1, without the connectivity
                            // check.
                            HomeV2Bean.TopBean bean = cdataList.get(1);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = cdataList.get(2);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course4Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = cdataList.get(3);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);

                    }
                });
                holder.courseBinding.course5Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = cdataList.get(4);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
            }else{
                // This branch runs when cdataList is empty, so the only row falls back to the
                // latest list.
                holder.courseBinding.setTitle("最新发布");
                // The latest list fills the first card, using the same null-padding and hiding
                // rules as the content card.
                holder.courseBinding.setBean(itemAt(pdataList, 0));
                holder.courseBinding.setBean1(itemAt(pdataList, 1));
                holder.courseBinding.setBean2(itemAt(pdataList, 2));
                holder.courseBinding.setBean3(itemAt(pdataList, 3));
                holder.courseBinding.setBean4(itemAt(pdataList, 4));
                // A latest list with, say, two items shows rows 1 and 2 and hides rows 3 to 5.
                initRow(pdataList, 0, holder.courseBinding.image1, holder.courseBinding.course1Layout);
                initRow(pdataList, 1, holder.courseBinding.image2, holder.courseBinding.course2Layout);
                initRow(pdataList, 2, holder.courseBinding.image3, holder.courseBinding.course3Layout);
                initRow(pdataList, 3, holder.courseBinding.image4, holder.courseBinding.course4Layout);
                initRow(pdataList, 4, holder.courseBinding.image5, holder.courseBinding.course5Layout);
                // Unlike row 1 of the content card, this handler does not check the network before
                // starting the activity.
                holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Index 0 is present here because this branch runs only when
                            // getItemCount returned at least 1 while the content list was empty.
                            HomeV2Bean.TopBean bean = pdataList.get(0);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = pdataList.get(1);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = pdataList.get(2);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course4Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = pdataList.get(3);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
                holder.courseBinding.course5Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            HomeV2Bean.TopBean bean = pdataList.get(4);
                            Intent intent = new Intent();
                        if("0".equals(bean.getContentType())){
                            intent.setClass(mContext, Mp4CourseActivity.class);
                        }else if("1".equals(bean.getContentType())){
                            intent.setClass(mContext, VideoCourseActivity.class);
                        }else {
                            intent.setClass(mContext, PdfCourseActivity.class);
                        }
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                    }
                });
            }
        }else{
            // Position 1 exists only when both lists are non-empty, so this card always shows the
            // latest list next to the content card.
            holder.courseBinding.setTitle("最新发布");
            // Same binding as the fallback branch above. A change to the row binding rules must be
            // made in all three places.
            holder.courseBinding.setBean(itemAt(pdataList, 0));
            holder.courseBinding.setBean1(itemAt(pdataList, 1));
            holder.courseBinding.setBean2(itemAt(pdataList, 2));
            holder.courseBinding.setBean3(itemAt(pdataList, 3));
            holder.courseBinding.setBean4(itemAt(pdataList, 4));
            initRow(pdataList, 0, holder.courseBinding.image1, holder.courseBinding.course1Layout);
            initRow(pdataList, 1, holder.courseBinding.image2, holder.courseBinding.course2Layout);
            initRow(pdataList, 2, holder.courseBinding.image3, holder.courseBinding.course3Layout);
            initRow(pdataList, 3, holder.courseBinding.image4, holder.courseBinding.course4Layout);
            initRow(pdataList, 4, holder.courseBinding.image5, holder.courseBinding.course5Layout);
            // Each handler reads its own fixed index from the latest list, and the content type
            // picks the target screen as above.
            holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeV2Bean.TopBean bean = pdataList.get(0);
                    Intent intent = new Intent();
                    if("0".equals(bean.getContentType())){
                        intent.setClass(mContext, Mp4CourseActivity.class);
                    }else if("1".equals(bean.getContentType())){
                        intent.setClass(mContext, VideoCourseActivity.class);
                    }else {
                        intent.setClass(mContext, PdfCourseActivity.class);
                    }
                    intent.putExtra("id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeV2Bean.TopBean bean = pdataList.get(1);
                    Intent intent = new Intent();
                    if("0".equals(bean.getContentType())){
                        intent.setClass(mContext, Mp4CourseActivity.class);
                    }else if("1".equals(bean.getContentType())){
                        intent.setClass(mContext, VideoCourseActivity.class);
                    }else {
                        intent.setClass(mContext, PdfCourseActivity.class);
                    }
                    intent.putExtra("id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeV2Bean.TopBean bean = pdataList.get(2);
                    Intent intent = new Intent();
                    if("0".equals(bean.getContentType())){
                        intent.setClass(mContext, Mp4CourseActivity.class);
                    }else if("1".equals(bean.getContentType())){
                        intent.setClass(mContext, VideoCourseActivity.class);
                    }else {
                        intent.setClass(mContext, PdfCourseActivity.class);
                    }
                    intent.putExtra("id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
            holder.courseBinding.course4Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeV2Bean.TopBean bean = pdataList.get(3);
                    Intent intent = new Intent();
                    if("0".equals(bean.getContentType())){
                        intent.setClass(mContext, Mp4CourseActivity.class);
                    }else if("1".equals(bean.getContentType())){
                        intent.setClass(mContext, VideoCourseActivity.class);
                    }else {
                        intent.setClass(mContext, PdfCourseActivity.class);
                    }
                    intent.putExtra("id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
            // Row 5 reads index 4 and is reachable only when the latest list has at least five
            // items, because initRow hides it otherwise.
            holder.courseBinding.course5Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeV2Bean.TopBean bean = pdataList.get(4);
                    Intent intent = new Intent();
                    if("0".equals(bean.getContentType())){
                        intent.setClass(mContext, Mp4CourseActivity.class);
                    }else if("1".equals(bean.getContentType())){
                        intent.setClass(mContext, VideoCourseActivity.class);
                    }else {
                        intent.setClass(mContext, PdfCourseActivity.class);
                    }
                    intent.putExtra("id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero cards when both lists are empty, two when both have items, and one when exactly one
        // has items. For example: content 5 and latest 0 gives 1; content 3 and latest 2 gives 2;
        // 0 and 0 gives 0.
        return (cdataList.size() == 0 && pdataList.size() == 0) ? 0 : (cdataList.size() != 0 && pdataList.size() != 0) ? 2 : 1;
    }
}
