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

import com.alroza.trion.PopFindResAllListBinding;
import com.alroza.trion.R;

import java.util.List;

/**
 * Drop-down list of filter options below a page header (exam organisations and statuses, the
 * resource page's sort and level options); each subclass sets the adapter that handles a picked
 * row. Full-width, dimmed below the anchor; tapping the dimmed area closes it.
 */
public abstract class DropDownListPopWindow extends PopupWindow {

    protected Context context;
    PopFindResAllListBinding popFindResAllListBinding;
    RecyclerView recyclerView;

    protected DropDownListPopWindow(Context mContext) {
        this.context = mContext;
        popFindResAllListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_all_list, null, false);
        recyclerView = popFindResAllListBinding.allRecyclerView;
        // The list wraps its rows up to six and scrolls beyond that.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int count = state.getItemCount();
                if (count > 0) {
                    int realCount = count > 6 ? 6 : count;
                    int realWidth = 0;
                    int realHeight = 0;
                    for (int i = 0; i < realCount; i++) {
                        View view = recycler.getViewForPosition(i);
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            realWidth = realWidth > measuredWidth ? realWidth : measuredWidth;
                            realHeight += view.getMeasuredHeight();
                        }
                    }
                    setMeasuredDimension(realWidth, realHeight);
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        setContentView(popFindResAllListBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        ColorDrawable dw = new ColorDrawable(0x55000000);
        dw.setColor(context.getResources().getColor(R.color.status_view));
        setBackgroundDrawable(dw);
        popFindResAllListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Hands the new rows to the subclass's adapter. */
    protected abstract void setData(List<Object> list);

    /**
     * Drops the popup below the anchor. From API 24 the height is cut to the space below the
     * anchor, so the dimmed area starts under it.
     */
    public void myShow(View v, String statue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        showAsDropDown(v);
    }

    /**
     * Replaces the adapter's data and redraws every row.
     */
    public void setList(List<Object> list) {
        setData(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
