/*
 * Feeds the home page's top recommendation strip with at most two cards, built from two lists of
 * TopBean: a course ranking list and a latest list, both copied when the adapter is built.
 * getItemCount decides how many cards exist from which lists are non-empty. getItemViewType hands
 * each position back as its view type, so onCreateViewHolder can size the first card differently.
 * onBindViewHolder picks the list for each position and fills up to three course slots. A slot
 * click opens PracticeDetailActivity with that bean's name and id, and the "all" area opens
 * TopPracticeListActivity with a type extra naming the list.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.HomeTopPAdapterBinding;
import com.alroza.trion.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Activity.TopPracticeListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部实训推荐
 */
public class TopPracticeAdapter extends RecyclerView.Adapter<TopPHostView>{
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Ranking items; when non-empty they fill the first card, and only their first three entries
     * are shown.
     */
    private List<HomeV2Bean.TopBean> cdataList = new ArrayList<>();
    /**
     * Latest items; they fill the first card when the ranking list is empty, and the second card
     * otherwise.
     */
    private List<HomeV2Bean.TopBean> pdataList = new ArrayList<>();
    /**
     * Copies the elements of both lists into the adapter's own lists, so later changes to the
     * caller's lists are not seen. The raw List parameters are read as TopBean lists, and a null
     * list fails inside addAll.
     */
    public TopPracticeAdapter(Context context, List cList,List pList){
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.cdataList.addAll(cList);
        this.pdataList.addAll(pList);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so each card gets its own view type and onCreateViewHolder
        // receives the position as viewType.
        return position;
    }

    @Override
    public TopPHostView onCreateViewHolder(ViewGroup parent, int viewType){
        // Every card inflates the same layout, and only the root's layout params differ by
        // position.
        final HomeTopPAdapterBinding courseBinding = DataBindingUtil.inflate(inflater, R.layout.home_top_adapter_p,parent,false);
        // viewType equals the position, and getItemViewType maps it to itself, so this tests for
        // the first card. That card is fixed at 900 pixels wide, while any other card fills the
        // parent's width.
        if (getItemViewType(viewType) == 0){
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(900,ViewGroup.LayoutParams.MATCH_PARENT);
            courseBinding.getRoot().setLayoutParams(layoutParams);
        }else{
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            courseBinding.getRoot().setLayoutParams(layoutParams);
        }
        // The holder keeps the binding so onBindViewHolder can set its variables and reach its
        // slot layouts.
        return new TopPHostView(courseBinding.getRoot(),courseBinding);
    }

    @Override
    public void onBindViewHolder(TopPHostView holder, int position){
       // Position 0 shows the ranking when it has items and otherwise falls back to the latest
       // list. getItemCount only reports a card when at least one list is non-empty.
       if (position == 0){
           if (cdataList.size() != 0){
               holder.courseBinding.setTitle("实训课程排行");
               // Slots past the end of the list bind as null and are hidden.
               holder.courseBinding.setBean(cdataList.get(0));
               holder.courseBinding.setBean1(beanAt(cdataList, 1));
               holder.courseBinding.setBean2(beanAt(cdataList, 2));
               // Example: with two ranking items, bean2 is null and course3Layout is INVISIBLE,
               // which keeps its space in the card rather than collapsing it.
               holder.courseBinding.course2Layout.setVisibility(cdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
               holder.courseBinding.course3Layout.setVisibility(cdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
               holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Only this slot checks connectivity before navigating. With no network it
                       // shows a short toast and opens nothing.
                       if (!Utils.checkNetWork(mContext)) {
                           Toast.makeText(mContext,"请检查网络",Toast.LENGTH_SHORT).show();
                       } else {
                           HomeV2Bean.TopBean bean = cdataList.get(0);
                           Intent intent = new Intent();
                           intent.setClass(mContext,PracticeDetailActivity.class);
                           intent.putExtra("name",bean.getName());
                           // orgId is always the string "0", and courseId is the bean id turned
                           // into a string by concatenation, so an id of 42 becomes "42".
                           intent.putExtra("orgId","0");
                           intent.putExtra("courseId",""+bean.getId());
                           mContext.startActivity(intent);
                       }
                   }
               });
               holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // The bean is read at click time, not at bind time, so the index refers to
                       // cdataList as it is when the user taps.
                       HomeV2Bean.TopBean bean = cdataList.get(1);
                       Intent intent = new Intent();
                       intent.setClass(mContext,PracticeDetailActivity.class);
                       intent.putExtra("name",bean.getName());
                       intent.putExtra("orgId","0");
                       intent.putExtra("courseId",""+bean.getId());
                       mContext.startActivity(intent);
                   }
               });
               holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       HomeV2Bean.TopBean bean = cdataList.get(2);
                       Intent intent = new Intent();
                       intent.setClass(mContext,PracticeDetailActivity.class);
                       intent.putExtra("name",bean.getName());
                       intent.putExtra("orgId","0");
                       intent.putExtra("courseId",""+bean.getId());
                       mContext.startActivity(intent);
                   }
               });

               holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Opens the full list with type "top", the value used for the ranking card;
                       // the latest-list cards pass "lastest" instead.
                       Intent intent = new Intent(mContext,TopPracticeListActivity.class);
                       intent.putExtra("type","top");
                       mContext.startActivity(intent);
                   }
               });
           }else{
               // The ranking list is empty here, so getItemCount returned 1 because pdataList is
               // non-empty, and the get(0) below finds an item.
               holder.courseBinding.setTitle("最新发布");
               // The same handling of missing slots applies to the latest list here.
               holder.courseBinding.setBean(pdataList.get(0));
               holder.courseBinding.setBean1(beanAt(pdataList, 1));
               holder.courseBinding.setBean2(beanAt(pdataList, 2));
               holder.courseBinding.course2Layout.setVisibility(pdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
               holder.courseBinding.course3Layout.setVisibility(pdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
               holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Unlike the first ranking slot, the latest-list slots start the detail
                       // screen without a connectivity check.
                       HomeV2Bean.TopBean bean = pdataList.get(0);
                       Intent intent = new Intent();
                       intent.setClass(mContext,PracticeDetailActivity.class);
                       intent.putExtra("name",bean.getName());
                       intent.putExtra("orgId","0");
                       intent.putExtra("courseId",""+bean.getId());
                       mContext.startActivity(intent);
                   }
               });
               holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       HomeV2Bean.TopBean bean = pdataList.get(1);
                       Intent intent = new Intent();
                       intent.setClass(mContext,PracticeDetailActivity.class);
                       intent.putExtra("name",bean.getName());
                       intent.putExtra("orgId","0");
                       intent.putExtra("courseId",""+bean.getId());
                       mContext.startActivity(intent);
                   }
               });
               holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       HomeV2Bean.TopBean bean = pdataList.get(2);
                       Intent intent = new Intent();
                       intent.setClass(mContext,PracticeDetailActivity.class);
                       intent.putExtra("name",bean.getName());
                       intent.putExtra("orgId","0");
                       intent.putExtra("courseId",""+bean.getId());
                       mContext.startActivity(intent);
                   }
               });

               holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent = new Intent(mContext,TopPracticeListActivity.class);
                       intent.putExtra("type","lastest");
                       mContext.startActivity(intent);
                   }
               });
           }

        }else{
           // Position 1 exists only when both lists are non-empty and the count is 2, so it always
           // shows the latest list and pdataList.get(0) finds an item.
           holder.courseBinding.setTitle("最新发布");
           holder.courseBinding.setBean(pdataList.get(0));
           // Missing slots bind as null here too, and the visibility checks below hide their
           // layouts.
           holder.courseBinding.setBean1(beanAt(pdataList, 1));
           holder.courseBinding.setBean2(beanAt(pdataList, 2));
           holder.courseBinding.course2Layout.setVisibility(pdataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
           holder.courseBinding.course3Layout.setVisibility(pdataList.size() > 2 ? View.VISIBLE : View.INVISIBLE);
           holder.courseBinding.course1Layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   HomeV2Bean.TopBean bean = pdataList.get(0);
                   Intent intent = new Intent();
                   intent.setClass(mContext,PracticeDetailActivity.class);
                   intent.putExtra("name",bean.getName());
                   intent.putExtra("orgId","0");
                   intent.putExtra("courseId",""+bean.getId());
                   mContext.startActivity(intent);
               }
           });
           holder.courseBinding.course2Layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   HomeV2Bean.TopBean bean = pdataList.get(1);
                   Intent intent = new Intent();
                   intent.setClass(mContext,PracticeDetailActivity.class);
                   intent.putExtra("name",bean.getName());
                   intent.putExtra("orgId","0");
                   intent.putExtra("courseId",""+bean.getId());
                   mContext.startActivity(intent);
               }
           });
           holder.courseBinding.course3Layout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   HomeV2Bean.TopBean bean = pdataList.get(2);
                   Intent intent = new Intent();
                   intent.setClass(mContext,PracticeDetailActivity.class);
                   intent.putExtra("name",bean.getName());
                   intent.putExtra("orgId","0");
                   intent.putExtra("courseId",""+bean.getId());
                   mContext.startActivity(intent);
               }
           });

           holder.courseBinding.allLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Opens the same full list screen as the ranking card, but with type "lastest"
                   // for the latest list.
                   Intent intent = new Intent(mContext,TopPracticeListActivity.class);
                   intent.putExtra("type","lastest");
                   mContext.startActivity(intent);
               }
           });
        }
    }

    @Override
    public int getItemCount(){
        // The card count follows which lists have items. For example, 3 ranking and 0 latest items
        // give one card, 0 and 0 give none, and 3 and 5 give two cards.
        if (cdataList.size() == 0 && pdataList.size() == 0){
            return 0;
        }else if (cdataList.size() == 0 || pdataList.size() == 0){
            return 1;
        }else if (cdataList.size() != 0 && pdataList.size() != 0){
            return 2;
        }
        return 0;
    }

    /**
     * Returns the element at index, or null when the list is too short; index 2 on a two-item list
     * gives null. Callers pass only 1 or 2, and a negative index would reach list.get and throw.
     */
    private HomeV2Bean.TopBean beanAt(List<HomeV2Bean.TopBean> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }
}
