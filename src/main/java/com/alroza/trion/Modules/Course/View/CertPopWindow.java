/*
 * Full-width popup that drops below an anchor view and shows a list through CertPopAdapter. The
 * constructor inflates the layout by data binding and sets up a layout manager whose height covers
 * at most six rows. It also adds row dividers, gives the adapter this popup and the caller's
 * binding, and applies a tinted background. setList swaps the adapter's data. myShow sizes the
 * window to the space under the anchor. Tapping the root dismisses the window, and each dismissal
 * is relayed to the registered listener's onDismiss.
 */
package com.alroza.trion.Modules.Course.View;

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

import com.alroza.trion.ItemAllIdentificationBinding;
import com.alroza.trion.Modules.Course.VC.Adadpter.CertPopAdapter;
import com.alroza.trion.PopFindResAllListBinding;
import com.alroza.trion.R;

import java.util.List;

public class CertPopWindow extends PopupWindow {
    RecyclerView recyclerView;
    private Context context;
    private List<Object> list;
    private CertPopAdapter certPopAdapter;
    PopFindResAllListBinding popFindResAllListBinding;

    /**
     * Callback set through setOnClickListener; onDismiss is relayed from the window's own dismiss
     * listener installed in the constructor.
     */
    public interface OnClickListener {
        void onStatues(Object status);

        void onDismiss();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * From API 24 the height becomes the screen height minus the anchor's visible bottom edge. For
     * example, a 1920 px screen with the anchor ending at 300 px gives a 1620 px window filling
     * the space below it.
     */
    public void myShow(View v, String statue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(v);
    }

    /**
     * Replaces the adapter's data and redraws the whole list; the adapter exists from the
     * constructor on, so this can be called any time after construction.
     */
    public void setList(List<Object> list) {
        this.list = list;
        certPopAdapter.setData(list);
        certPopAdapter.notifyDataSetChanged();
    }

    public CertPopWindow(Context mContext, List<Object> list, ItemAllIdentificationBinding binding) {
        this.list = list;
        context = mContext;

        popFindResAllListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_all_list, null, false);

        recyclerView = popFindResAllListBinding.allRecyclerView;
        // Measures only the first rows, capped at six. Width is the size from the width spec, and
        // height is the sum of the rows' measured heights. With ten 48 px rows the list is 6 × 48
        // = 288 px tall. An empty list falls back to default measuring.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int count = state.getItemCount();
                if (count > 0) {
                    if (count > 6)
                        count = 6;

                    int realWidth = 0;
                    int realHeight = 0;


                    for (int i = 0; i < count; i++) {
                        // Obtains a bound view for position i from the recycler so its real height
                        // can be measured.
                        View view = recycler.getViewForPosition(i);
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            int measuredHeight = view.getMeasuredHeight();

                            if (realWidth <= measuredWidth)
                                realWidth = measuredWidth;
                            realHeight += measuredHeight;
                        }
                        // Called on every pass; the last call, after the final row, holds the full
                        // summed height.
                        setMeasuredDimension(realWidth, realHeight);
                    }


                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter receives this popup and the caller's binding along with the list.
        certPopAdapter = new CertPopAdapter(context, list, this, binding);
        recyclerView.setAdapter(certPopAdapter);
        setContentView(popFindResAllListBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        setFocusable(true);
        setOutsideTouchable(false);
        //更新popupwindow的状态
        update();




        // The initial colour is replaced on the next line by the status_view colour resource.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        dw.setColor(context.getResources().getColor(R.color.status_view));
        //最后设置弹出框的背景
        setBackgroundDrawable(dw);
        // The root fills the window, so a tap on any part not handled by the list dismisses the
        // popup.
        popFindResAllListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertPopWindow.this.dismiss();
            }
        });


        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The null check lets the popup be dismissed before any listener is registered.
                if (onClickListener != null)
                    onClickListener.onDismiss();
            }
        });

    }
}
