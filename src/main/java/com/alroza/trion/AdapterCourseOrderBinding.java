/*
 * Binds a course order row in which two inputs drive different views. The order element supplies
 * the code and status texts, while a separate item entry supplies the cover image, course name and
 * amount paid. Each setter ORs its own bit into mDirtyFlags (0x1 for the item, 0x2 for the
 * element) and queues a rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the bits under the lock, then refreshes only the views tied to a changed input, so one variable
 * can change without rewriting the other's views. A missing input leaves its values null, and
 * those views are set to null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.Model.CourseOrderBean;

public class AdapterCourseOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The valid-days view has an id but no data expression, so mapBindings finds it by id at
        // index 6; it is exposed as a public field for callers to fill.
        sViewsWithIds.put(R.id.validDaysText, 6);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mCodeText;
    @NonNull
    private final ImageView mCoverImage;
    @NonNull
    private final TextView mCourseNameText;
    @NonNull
    private final TextView mActualPaidText;
    @Nullable
    private CourseOrderBean.OrderListEntity.ElementsEntity.ItemListEntity mOrderItem;
    @Nullable
    private CourseOrderBean.OrderListEntity.ElementsEntity mBean;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final TextView validDaysText;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCourseOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views in total: indices 0 to 5 are tag-bound and have their tags cleared below,
        // while index 6 comes from the id table and its tag is left as found.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCodeText = (TextView) bindings[1];
        this.mCodeText.setTag(null);
        this.mCoverImage = (ImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mCourseNameText = (TextView) bindings[3];
        this.mCourseNameText.setTag(null);
        this.mActualPaidText = (TextView) bindings[4];
        this.mActualPaidText.setTag(null);
        this.statuesText = (TextView) bindings[5];
        this.statuesText.setTag(null);
        this.validDaysText = (TextView) bindings[6];
        setRootTag(root);
        // Comes after every view field is set so the first pass writes into assigned views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; unknown ids return false, and a value of the wrong type
        // for a known id throws ClassCastException.
        if (BR.orderItem == variableId) {
            setOrderItem((CourseOrderBean.OrderListEntity.ElementsEntity.ItemListEntity) variable);
        }
        else if (BR.bean == variableId) {
            setBean((CourseOrderBean.OrderListEntity.ElementsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(@Nullable CourseOrderBean.OrderListEntity.ElementsEntity.ItemListEntity OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // Bit 0x1 refreshes only the item-driven views: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }
    @Nullable
    public CourseOrderBean.OrderListEntity.ElementsEntity.ItemListEntity getOrderItem() {
        return mOrderItem;
    }
    public void setBean(@Nullable CourseOrderBean.OrderListEntity.ElementsEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 refreshes only the code and status texts: 0x2 & 0x6 is 2 while 0x2 & 0x5 is
            // 0, so the cover image is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CourseOrderBean.OrderListEntity.ElementsEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a setter called during
            // the view writes register a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Course.Model.CourseOrderBean.OrderListEntity.ElementsEntity.ItemListEntity orderItem = mOrderItem;
        java.lang.String orderItemCoverImage = null;
        java.lang.String beanStatus = null;
        java.lang.String beanCode = null;
        java.lang.String orderItemCourseName = null;
        java.lang.String orderItemActualPaid = null;
        com.alroza.trion.Modules.Course.Model.CourseOrderBean.OrderListEntity.ElementsEntity bean = mBean;

        // Mask 0x5 combines the item bit with the full-invalidation bit 0x4, so the item's three
        // values are read on either one.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderItem != null) {
                    // read orderItem.coverImage
                    orderItemCoverImage = orderItem.getCoverImage();
                    // read orderItem.courseName
                    orderItemCourseName = orderItem.getCourseName();
                    // read orderItem.actualPaid
                    orderItemActualPaid = orderItem.getActualPaid();
                }
        }
        // Mask 0x6 pairs the element bit with 0x4; with a null element both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.code
                    beanCode = bean.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mCodeText, beanCode);
            TextViewBindingAdapter.setText(this.statuesText, beanStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover image string, which may be null, is passed to DataBingUtils.imageUrl
            // together with the image view.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mCoverImage, orderItemCoverImage);
            TextViewBindingAdapter.setText(this.mCourseNameText, orderItemCourseName);
            TextViewBindingAdapter.setText(this.mActualPaidText, orderItemActualPaid);
        }
    }
    @NonNull
    public static AdapterCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCourseOrderBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_course_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_course_order, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCourseOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCourseOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including none, raises a
        // RuntimeException that names the tag found.
        if (!"layout/adapter_course_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCourseOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
