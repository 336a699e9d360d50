/*
 * Shows a caller-supplied list in a full-width dropdown PopupWindow, over a background in the
 * status_view colour, whose RecyclerView grows to at most six rows. The constructor builds the
 * whole window and hands the list, this window and the fragment binding to FindResPriceAdapter;
 * setList later swaps that adapter's data. myShow anchors the window below a view, and each
 * dismissal is forwarded to the optional OnClickListener.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.trion.FindResFragmentBinding;
import com.alroza.trion.Modules.Explore.VC.Adapter.FindResPriceAdapter;
import com.alroza.trion.PopFindResPriceBinding;
import com.alroza.trion.R;

import java.util.List;

public class FindResPricePopWindow extends PopupWindow {

    private String TAG = "FindResPricePopWindow";
    private Context context;
    PopFindResPriceBinding popFindResPriceBinding;
    private List<Object> list;
    RecyclerView recyclerView;
    private FindResPriceAdapter findResPriceAdapter;
    public FindResPricePopWindow(Context mContext, List<Object> list, final FindResFragmentBinding binding){
        this.list = list;
        this.context = mContext;
        popFindResPriceBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_price,null,false);
        recyclerView = popFindResPriceBinding.priceRecyclerView;
        // Sizes the list to its first rows only: with 10 items of 48 px each, realCount is 6 and
        // the height is 288 px, while 3 such items give 144 px. The width is the size carried by
        // widthSpec. With no items the default measurement applies.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int count = state.getItemCount();
                if (count > 0) {
                    int realCount = count > 6 ? 6 : count;
                    int realWidth = 0;
                    int realHeight = 0;
                    for (int i = 0; i < realCount; i++) {
                        // Binds the row through the adapter so its real height can be measured.
                        View view = recycler.getViewForPosition(i);//获得View
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);//测量View
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);//从MeasureSpec中获得View的宽
                            int measuredHeight = view.getMeasuredHeight();//获得View的高
                            realWidth = realWidth > measuredWidth ? realWidth : measuredWidth;
                            realHeight += measuredHeight;
                        }
                        setMeasuredDimension(realWidth, realHeight);
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        recyclerView.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(context,
                android.support.v7.widget.DividerItemDecoration.VERTICAL));
        findResPriceAdapter = new FindResPriceAdapter(context, list,this,binding);
        recyclerView.setAdapter(findResPriceAdapter);

        setContentView(popFindResPriceBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        // The starting colour is replaced at once by the status_view resource colour, which is
        // what gets drawn behind the list.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        dw.setColor(mContext.getResources().getColor(R.color.status_view));
        setBackgroundDrawable(dw);
        // A tap that reaches the root view, rather than being taken by a row, closes the window.
        popFindResPriceBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs on every dismissal, whatever its cause, so the caller can react; nothing is
        // reported while no listener is set.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
               if(onClickListener != null){
                   onClickListener.onDismiss();
               }
            }
        });
    }



    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        void onDismiss();
        void onStatues(Object data);
    }


    /**
     * On Android N and later the height is cut to the space below the anchor's visible bottom: a
     * 1920 px screen with an anchor ending at 400 px gives 1520 px. Earlier versions keep the
     * full-parent height.
     */
    public void myShow(View v,String statue){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            int heightBelowAnchor = v.getResources().getDisplayMetrics().heightPixels -
                    visibleFrame.bottom;
            setHeight(heightBelowAnchor);
        }
        super.showAsDropDown(v);
    }



    /**
     * Replaces the data here and in the adapter and redraws every row; the six-row height cap
     * applies to the new list too.
     */
    public void setList(List<Object> list) {
        this.list = list;
        findResPriceAdapter.setData(list);
        findResPriceAdapter.notifyDataSetChanged();
    }
}
