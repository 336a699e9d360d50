/*
 * Lays out caller-supplied views in a horizontal scroll view inflated from
 * widget02_home_category_h, with a row of dot indicators below. setViewList replaces the views and
 * rebuilds one dot per view, and the scroll listener converts the scroll offset into an item index
 * and highlights that dot.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alroza.trion.R;
import com.alroza.trion.WidgetHScrollViewBinding;

import java.util.ArrayList;
import java.util.List;

public class HScrollView extends LinearLayout {
    private Context mContext;
    private LayoutInflater inflater;
    WidgetHScrollViewBinding binding;
    private List<View> viewList = new ArrayList<>();
    private List<View> pointList = new ArrayList<>();

    public HScrollView(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public HScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.widget02_home_category_h,null,false);
        addView(binding.getRoot());
        binding.scrollView.setScrollViewListener(new ObservableHScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHScrollView scrollView, int x, int y, int oldx, int oldy) {
                int width = Util.getWindowWidth(mContext);
                // Index of the item under the screen centre, with each item taken as 0.8 of the
                // window width plus 15 px: for width 1080 the step is 879, so x 0 gives 525/879,
                // index 0, and x 400 gives 925/879, index 1.
                int selectPosition = (int)(((width - 30)/2 +  x)/(width * 0.8 + 15));
                setSelected(selectPosition);
            }
        });


    }


    public List<View> getViewList() {
        return viewList;
    }

    public void setViewList(List<View> viewList) {
        this.viewList = viewList;
        // Both rows and pointList are cleared first, so calling this again replaces the views
        // rather than appending to them.
        binding.categoryLayout.removeAllViews();
        binding.addPointLayout.removeAllViews();
        pointList.clear();
        for(View view : viewList) {
            binding.categoryLayout.addView(view);
        }

        initPoint(viewList.size());
    }


    private void initPoint(int size){

        for(int i = 0;i < size;i ++ ){
            ImageView view = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20,20);
            params.setMargins(10,0,10,0);
            view.setLayoutParams(params);
            // Here the selected dot is point_black and the rest point_gray; the first dot starts
            // selected, matching a scroll offset of 0.
            if(i == 0){
                view.setImageResource(R.drawable.point_black);
            }else {
                view.setImageResource(R.drawable.point_gray);
            }
            pointList.add(view);
            binding.addPointLayout.addView(view);
        }
    }


    /**
     * An index with no matching dot leaves every dot gray.
     */
    private void setSelected(int position){
        for(int i = 0;i < pointList.size();i ++){
            ImageView view = (ImageView) pointList.get(i);
            if(i == position){
                view.setImageResource(R.drawable.point_black);
            }else {
                view.setImageResource(R.drawable.point_gray);
            }
        }
    }


}
