/*
 * Shows a full-screen, dimmed drop-down popup holding a vertical list filled by
 * FootPracticeAdapter. The constructor builds the list, caps its height at four rows and makes a
 * tap on the backdrop close the window. Callers swap items with setList, open the popup under an
 * anchor with myShow, and learn of closing through the OnClickListener's onDismiss.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.trion.FootSimulationFragmentBinding;
import com.alroza.trion.Modules.Foot.FootPracticeAdapter;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;

import java.util.List;

public class SimulationPopWindow extends PopupWindow {
    private static final String TAG = "SimulationPopWindow";
    private Context context;
    PopOrgListBinding popOrgListBinding;
    RecyclerView recyclerView;
    /**
     * Created in the constructor with this popup and the fragment binding, so setList works only
     * once construction has finished.
     */
    private FootPracticeAdapter adapter;
    private List<Object> list;


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onStatues(Object object);
        public void onDismiss();
    }


    /**
     * On Android N and later the height shrinks to the space below the anchor's visible bottom
     * edge; older versions keep the MATCH_PARENT height set in the constructor.
     */
    public void myShow(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            // Example: a 1920 px tall display with the anchor ending at 300 px gives a 1620 px
            // popup.
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        showAsDropDown(v);

    }

    /**
     * Hands the new items to the adapter and redraws every row, since no finer change notice is
     * sent.
     */
    public void setList(List<Object> list) {
        this.list = list;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    public SimulationPopWindow(Context mContext, List<Object> list,FootSimulationFragmentBinding footSimulationFragmentBinding) {
        super();
        this.list = list;
        this.context = mContext;
        popOrgListBinding = (PopOrgListBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_org_list, null, false);
        recyclerView = popOrgListBinding.orgRecyclerView;
        // Sizes the list from its first items instead of the offered height, so a short list does
        // not stretch to fill the popup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context){

            //在measure里面特殊考虑便可以实现
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

                int count = state.getItemCount();
                if (count > 0) {
                    // More than four items still exist in the adapter; they only add no height, so
                    // the rest scroll.
                    if (count > 4) {//只展示4个条目，多了不显示
                        count = 4;
                    }
                    int realHeight = 0;
                    int realWidth = 0;
                    for (int i = 0; i < count; i++) {
                        // Items may not be attached as children yet while measuring, so each view
                        // is taken from the Recycler.
                        View view = recycler.getViewForPosition(i);//这里很重要，不是通过getChildAt，而是通过Recycler获取view
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);
                            // Width comes from the incoming spec, not the child, so the list spans
                            // whatever width it is offered.
                            int measureWidth = View.MeasureSpec.getSize(widthSpec);
                            int measuredHeight = view.getMeasuredHeight();
                            realWidth = realWidth > measureWidth ? realWidth : measureWidth;
                            realHeight += measuredHeight;
                        }
                        setMeasuredDimension(realWidth, realHeight);
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new FootPracticeAdapter(context,this,footSimulationFragmentBinding);
        recyclerView.setAdapter(adapter);
        // The content and the window both fill the screen, so the area around the list acts as a
        // tappable backdrop.
        setContentView(popOrgListBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        setOutsideTouchable(false);
        update();
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x55000000);

        //设置弹出窗体的背景
        dw.setColor(context.getResources().getColor(R.color.status_view));
        // The drawable's constructor colour is replaced by the status_view colour resource before
        // it becomes the window background.
        this.setBackgroundDrawable(dw);
        // A tap on the root layout's own area, outside the list, closes the popup.
        popOrgListBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        // Every dismissal, from the backdrop tap or any other route, is passed to the listener
        // when one is set.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onClickListener != null){
                    onClickListener.onDismiss();
                }
            }
        });

    }
}
