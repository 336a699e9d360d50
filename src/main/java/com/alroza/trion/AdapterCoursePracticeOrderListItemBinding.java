/*
 * Binds one practice order to a list row. The row shows order code, creation time, course title,
 * class begin and end times, base name, location, price and status text, plus two status layouts
 * whose visibility follows the numeric status. An order element set through setBean or setVariable
 * ORs bit 0x1 into mDirtyFlags and queues a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads every field from the element
 * and derives the two visibilities. It then writes all eleven bound views together whenever either
 * bit is set. The right layout and the cancel, pay and comment buttons get no data and are exposed
 * as public fields.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Practice.Model.CoursePracticeOrderListBean;

public class AdapterCoursePracticeOrderListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button commentOrder;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mOrderCodeText;
    @NonNull
    private final LinearLayout mStatus0Layout;
    @NonNull
    private final LinearLayout mStatus5Layout;
    @NonNull
    private final TextView mCreateTimeText;
    @NonNull
    private final TextView mCourseTitleText;
    @NonNull
    private final TextView mBeginTimeText;
    @NonNull
    private final TextView mEndTimeText;
    @NonNull
    private final TextView mBaseNameText;
    @NonNull
    private final TextView mBaseLocationText;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final TextView mStatusText;
    @Nullable
    private CoursePracticeOrderListBean.OrderListEntity mBean;

    static {
        // These four views carry ids rather than binding tags, so mapBindings places them at
        // indices 12 to 15 by id, and executeBindings never touches them.
        sViewsWithIds.put(R.id.rightLayout, 12);
        sViewsWithIds.put(R.id.cancelOrder, 13);
        sViewsWithIds.put(R.id.payOrder, 14);
        sViewsWithIds.put(R.id.commentOrder, 15);
    }

    @NonNull
    public final Button cancelOrder;
    @NonNull
    public final Button payOrder;
    @NonNull
    public final FrameLayout rightLayout;
    /**
     * All bits stay set until invalidateAll in the constructor resets them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCoursePracticeOrderListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 to 11 are the tag-bound views, whose tags are cleared below, and 12 to
        // 15 come from the id table and have their tags left as found.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cancelOrder = (Button) bindings[13];
        this.commentOrder = (Button) bindings[15];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOrderCodeText = (TextView) bindings[1];
        this.mOrderCodeText.setTag(null);
        this.mStatus0Layout = (LinearLayout) bindings[10];
        this.mStatus0Layout.setTag(null);
        this.mStatus5Layout = (LinearLayout) bindings[11];
        this.mStatus5Layout.setTag(null);
        this.mCreateTimeText = (TextView) bindings[2];
        this.mCreateTimeText.setTag(null);
        this.mCourseTitleText = (TextView) bindings[3];
        this.mCourseTitleText.setTag(null);
        this.mBeginTimeText = (TextView) bindings[4];
        this.mBeginTimeText.setTag(null);
        this.mEndTimeText = (TextView) bindings[5];
        this.mEndTimeText.setTag(null);
        this.mBaseNameText = (TextView) bindings[6];
        this.mBaseNameText.setTag(null);
        this.mBaseLocationText = (TextView) bindings[7];
        this.mBaseLocationText.setTag(null);
        this.mPriceText = (TextView) bindings[8];
        this.mPriceText.setTag(null);
        this.mStatusText = (TextView) bindings[9];
        this.mStatusText.setTag(null);
        this.payOrder = (Button) bindings[14];
        this.rightLayout = (FrameLayout) bindings[12];
        setRootTag(root);
        // Placed after every field assignment so the first rebind finds the views set.
        invalidateAll();
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCoursePracticeOrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_course_practice_order_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_course_practice_order_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCoursePracticeOrderListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Stops binding a view inflated from another layout; a mismatched or missing root tag
        // raises a RuntimeException that shows the tag.
        if (!"layout/adapter_course_practice_order_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCoursePracticeOrderListItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, but because executeBindings tests 0x3, a pending bean
            // change is still covered by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is handled; other ids return false without touching state.
        if (BR.bean == variableId) {
            setBean((CoursePracticeOrderListBean.OrderListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CoursePracticeOrderListBean.OrderListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // A new element, including null, sets 0x1, which by itself rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CoursePracticeOrderListBean.OrderListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with zero local fields, so no field observers exist and this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setBean racing with the writes
            // below queues its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no element is set.
        int beanStatusInt0ViewVISIBLEViewGONE = 0;
        int beanStatusInt5ViewVISIBLEViewGONE = 0;
        java.lang.String beanPrice = null;
        java.lang.String beanCoursePracticeTitle = null;
        long beanCourseClassBeginTime = 0;
        java.lang.String beanStrStatus = null;
        int beanStatus = 0;
        boolean beanStatusInt0ViewGONEViewVISIBLE = false;
        boolean beanStatusInt5ViewGONEViewVISIBLE = false;
        long beanCourseClassEndTime = 0;
        java.lang.String beanOrderCode = null;
        long beanCreateTime = 0;
        java.lang.String beanBaseLocation = null;
        java.lang.String beanBaseName = null;
        com.alroza.trion.Modules.Practice.Model.CoursePracticeOrderListBean.OrderListEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null element every string stays null and the three times and the status
                // stay 0. The row then gets null texts, the time formatters receive 0, and because
                // status 0 matches, the status-0 layout is visible.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.coursePracticeTitle
                    beanCoursePracticeTitle = bean.getCoursePracticeTitle();
                    // read bean.courseClassBeginTime
                    beanCourseClassBeginTime = bean.getCourseClassBeginTime();
                    // read bean.strStatus
                    beanStrStatus = bean.getStrStatus();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.courseClassEndTime
                    beanCourseClassEndTime = bean.getCourseClassEndTime();
                    // read bean.orderCode
                    beanOrderCode = bean.getOrderCode();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.baseLocation
                    beanBaseLocation = bean.getBaseLocation();
                    // read bean.baseName
                    beanBaseName = bean.getBaseName();
                }


                // read (bean.status) == (0)
                beanStatusInt0ViewGONEViewVISIBLE = (beanStatus) == (0);
                // read (bean.status) == (5)
                beanStatusInt5ViewGONEViewVISIBLE = (beanStatus) == (5);
            // Records in the local flag copy which way the status-0 test went: 0x8 when status is
            // 0, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanStatusInt0ViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same for the status-5 test: 0x20 when status is 5, 0x10 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanStatusInt5ViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (bean.status) == (0) ? View.VISIBLE : View.GONE
                beanStatusInt0ViewVISIBLEViewGONE = ((beanStatusInt0ViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bean.status) == (5) ? View.VISIBLE : View.GONE
                beanStatusInt5ViewVISIBLEViewGONE = ((beanStatusInt5ViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written whenever bit 0x1 or 0x2 is set, since all of them depend on the
        // single element.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mOrderCodeText, beanOrderCode);
            // Worked example: status 5 makes the status-0 layout GONE and the status-5 layout
            // VISIBLE, status 0 gives the reverse, and any other value, such as 3, hides both.
            this.mStatus0Layout.setVisibility(beanStatusInt0ViewVISIBLEViewGONE);
            this.mStatus5Layout.setVisibility(beanStatusInt5ViewVISIBLEViewGONE);
            // The creation time goes to DataBingUtils.timeStamp2DateLong and the class begin and
            // end times to setFormatDatePractice, each as a raw long with its text view.
            com.alroza.trion.Framework.Base.DataBingUtils.timeStamp2DateLong(this.mCreateTimeText, beanCreateTime);
            TextViewBindingAdapter.setText(this.mCourseTitleText, beanCoursePracticeTitle);
            com.alroza.trion.Framework.Base.DataBingUtils.setFormatDatePractice(this.mBeginTimeText, beanCourseClassBeginTime);
            com.alroza.trion.Framework.Base.DataBingUtils.setFormatDatePractice(this.mEndTimeText, beanCourseClassEndTime);
            TextViewBindingAdapter.setText(this.mBaseNameText, beanBaseName);
            TextViewBindingAdapter.setText(this.mBaseLocationText, beanBaseLocation);
            TextViewBindingAdapter.setText(this.mPriceText, beanPrice);
            TextViewBindingAdapter.setText(this.mStatusText, beanStrStatus);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
