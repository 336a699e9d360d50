/*
 * Shows a caller-supplied list in a full-width dropdown PopupWindow, over a background in the
 * status_view colour, whose RecyclerView grows to at most seven rows. The constructor stores the
 * fragment binding and passes it, the list and this window to MyAdapter; setList later swaps that
 * adapter's data. myShow anchors the window below a view and trims its height to the space left
 * there, and each dismissal is forwarded to the optional OnClickListener.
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

import com.alroza.trion.FootOrgFragmentBinding;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.MyAdapter;

import java.util.List;

public class MyOrgPopWindow extends PopupWindow {

    PopOrgListBinding popOrgListBinding;
    FootOrgFragmentBinding binding;
    private Context context;
    private List<Object> list;
    RecyclerView recyclerView;
    private MyAdapter myAdapter;

    /**
     * Optional; with none set, dismissals go unreported.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        void onDismiss();
        void onStatues(Object data);
    }


    /**
     * On Android N and later the height becomes the screen height minus the anchor's visible
     * bottom, so 2160 px and 600 px give 1560 px; earlier versions keep the full-parent height.
     */
    public void myShow(View v){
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
     * Updates the adapter's data and redraws all rows; the seven-row cap applies to the new list
     * as well.
     */
    public void setList(List<Object> list) {
        this.list = list;
        myAdapter.setData(list);
        myAdapter.notifyDataSetChanged();
    }


    public MyOrgPopWindow(Context context, List<Object> list, FootOrgFragmentBinding binding){

        this.list = list;
        this.context = context;
        this.binding = binding;
        popOrgListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_org_list,null,false);

        recyclerView = popOrgListBinding.orgRecyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Caps the height at the first seven rows: 12 items of 40 px give 280 px and 5 give 200
        // px. The width is the size in widthSpec, and an empty list falls back to default
        // measuring.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int count = state.getItemCount();
                if (count > 0) {
                    int realCount = count > 7 ? 7:count;
                    int realWidth = 0;
                    int realHeight = 0;
                    for (int i = 0; i < realCount; i++) {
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
        // The adapter gets this window and the fragment binding so its rows can work with both.
        myAdapter = new MyAdapter(context, list,this,binding);
        recyclerView.setAdapter(myAdapter);

        setContentView(popOrgListBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        // The starting colour is replaced by the status_view resource colour before the drawable
        // is set.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        dw.setColor(context.getResources().getColor(R.color.status_view));
        setBackgroundDrawable(dw);
        // Taps that reach the root, outside anything a row handles, close the window.
        popOrgListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Fires for every dismissal, including the root tap above.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(onClickListener != null){
                    onClickListener.onDismiss();
                }
            }
        });
    }

}
