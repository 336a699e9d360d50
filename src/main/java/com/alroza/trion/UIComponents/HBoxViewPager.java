/*
 * Wraps a ViewPager and a row of dot indicators, inflated from widget02_hbox, inside a vertical
 * LinearLayout. Callers supply ready-made page views through setViewList, which installs a fresh
 * adapter over that list and rebuilds one dot per page. The page-change listener then marks the
 * dot matching the selected page, so pointList stays in the same order as viewList.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class HBoxViewPager extends LinearLayout {

    private Context mContext;
    private LayoutInflater inflater;
    private View groupView;
    private ViewPager mViewPager;
    private List<View> viewList = new ArrayList<>();
    private LinearLayout addPointLayout;
    private List<View> pointList = new ArrayList<>();
    ViewPagerAdapter adapter;

    public HBoxViewPager(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public HBoxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Both constructors call this after storing the inflater, so the view tree exists before
     * setViewList can be used.
     */
    private void initView() {
        groupView = inflater.inflate(R.layout.widget02_hbox, null);
        mViewPager = (ViewPager) groupView.findViewById(R.id.hViewPager);
        addPointLayout = (LinearLayout) groupView.findViewById(R.id.pointLayout);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Invalidates on every scroll step so the pager redraws while pages move.
                if(mViewPager != null){
                    mViewPager.invalidate();

                }
            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addView(groupView);
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
        // Keeps every page alive: with 4 views the limit is 4, so no page is destroyed and
        // re-added while swiping.
        mViewPager.setOffscreenPageLimit(viewList.size());
        adapter = new ViewPagerAdapter();
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A single page needs no indicator, so the dots are hidden and the pager's margins
        // cleared. The cast requires the pager's parent in widget02_hbox to be a LinearLayout.
        if(viewList.size() == 1){
            LinearLayout.LayoutParams params = (LayoutParams) mViewPager.getLayoutParams();
            params.setMargins(0,0,0,0);
            addPointLayout.setVisibility(GONE);
        }else {
            addPointLayout.setVisibility(VISIBLE);
        }

        initPoint(viewList.size());
    }

    /**
     * The selected dot gets point_gray and the others point_black; a position with no dot leaves
     * all of them black.
     */
    private void setSelected(int position){

        for(int i = 0;i < pointList.size();i ++){
            View view = pointList.get(i);
            if(i == position){
                view.setBackgroundResource(R.drawable.point_gray);
            }else {
                view.setBackgroundResource(R.drawable.point_black);
            }

        }

    }

    /**
     * Rebuilds the dots from scratch so repeated setViewList calls never stack old dots; each is
     * 20 by 20 px with 5 px side margins, and the first starts as selected to match page 0.
     */
    private void initPoint(int size){
        pointList.clear();
        addPointLayout.removeAllViews();

        for(int i = 0;i < size;i ++ ){
            View view = new View(mContext);
            LayoutParams params = new LayoutParams(20,20);
            params.setMargins(5,0,5,0);
            view.setLayoutParams(params);
            if(i == 0){
                view.setBackgroundResource(R.drawable.point_gray);
            }else {
                view.setBackgroundResource(R.drawable.point_black);
            }
            pointList.add(view);
            addPointLayout.addView(view);
        }
    }

    /**
     * Pages are the supplied views themselves, so the view object doubles as the page key and
     * isViewFromObject compares identities.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(viewList.get(position));

        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager)container).addView(viewList.get(position),0);
            return viewList.get(position);
        }
    }

}
