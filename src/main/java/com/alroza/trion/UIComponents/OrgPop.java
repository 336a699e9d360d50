/*
 * Shows a full-width drop-down popup holding a RecyclerView list, which FootCourseAdapter fills
 * from a list of untyped objects. The constructor builds everything. It inflates the bound layout
 * and attaches a layout manager that caps the list height at four rows. It then wires the adapter,
 * which receives this popup and the caller's fragment binding, and sets the window size, focus and
 * background. Callers then use myShow to place the popup under an anchor view and setList to swap
 * the data later. Every dismissal, including a tap on the backdrop, is relayed to the optional
 * OnClickListener.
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
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.alroza.trion.FootCourseFragmentBinding;
import com.alroza.trion.Modules.Foot.FootCourseAdapter;
import com.alroza.trion.Modules.Foot.FootCourseFragment;
import com.alroza.trion.PopOrgListBinding;
import com.alroza.trion.R;

import java.util.List;

public class OrgPop extends PopupWindow {

    RecyclerView recyclerView;
    private Context context;
    FootCourseAdapter footCourseAdapter;
    private List<Object> list;
    FootCourseFragment footCourseFragment;
    PopOrgListBinding popOrgListBinding;

    /**
     * Optional. Only its onDismiss is called here, from the dismiss listener set in the
     * constructor, and a null value is skipped.
     */
    private OnClickListener onClickListener;
    private static final String TAG = "SimulationPopWindow";


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onStatues(Object status);

        void onDismiss();
    }


    /**
     * On Android N and later the height is recomputed so the popup reaches from the anchor's
     * visible bottom to the bottom of the display. For example, a 1920px tall display and an
     * anchor whose visible rect ends at 300px give 1620px. On older versions the MATCH_PARENT
     * height set in the constructor is kept.
     */
    public void myShow(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Replaces the stored list and redraws every row through the adapter created in the
     * constructor, so it works on any constructed instance.
     */
    public void setList(List<Object> list) {
        this.list = list;
        footCourseAdapter.setData(list);
        footCourseAdapter.notifyDataSetChanged();
    }

    public OrgPop(Context mContext, List<Object> list, FootCourseFragmentBinding binding) {
        super();
        this.list = list;
        context = mContext;

        popOrgListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_org_list, null, false);

        recyclerView = popOrgListBinding.orgRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            // With items present, the height is the sum of the heights of the first four rows, or
            // of all rows when there are fewer. For example, 7 items of 100px each give 400px.
            // With no items the default measuring is used.
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int itemCount = state.getItemCount();
                if (itemCount > 0) {
                    int itemCountFix = itemCount > 4 ? 4 : itemCount;
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < itemCountFix; i++) {
                        // Binds a real row view for position i so its measured height reflects its
                        // actual content.
                        View v = recycler.getViewForPosition(i);

                        if (v != null) {
                            measureChild(v, widthSpec, heightSpec);
                            // The width comes from the parent's spec rather than from the child,
                            // so it ends equal to that spec size once any row view is measured.
                            int mWidth = View.MeasureSpec.getSize(widthSpec);
                            int mHeight = v.getMeasuredHeight();

                            width = width <= mWidth ? mWidth : width;
                            height += mHeight;
                        }
                        //既然已经获取到宽高，那么可以通过调用该方法把宽高值传递给系统
                        setMeasuredDimension(width, height);
                    }

                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Hands the adapter this popup and the caller's binding before the adapter is attached to
        // the list.
        footCourseAdapter = new FootCourseAdapter(context, footCourseFragment, binding, this);
        footCourseAdapter.setData(list);
        recyclerView.setAdapter(footCourseAdapter);

        this.setContentView(popOrgListBinding.getRoot());

        // The popup fills its parent by default; myShow may shrink the height afterwards.
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input while it is open, and outside touches do not close
        // it; the root click listener below handles closing instead.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();

        // This initial color is replaced right away by the status_view color resource.
        ColorDrawable dw = new ColorDrawable(0x55000000);

        dw.setColor(context.getResources().getColor(R.color.status_view));

        this.setBackgroundDrawable(dw);

        // The root fills the window, so a tap on any part of it that a row does not take closes
        // the popup.
        popOrgListBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs on every dismissal path, including the backdrop tap above, and forwards it to the
        // listener only if one is set.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

                if (onClickListener != null) {
                    onClickListener.onDismiss();
                }

            }
        });

    }

}
