/*
 * Binds one order row view tree to two nullable data objects: an item, which feeds the course
 * name, cover image, status, price text and internal-course badge, and a bean, which feeds the
 * code text and a completion marker. The constructor maps the views once and schedules a full
 * bind. setItem and setBean store a reference and set a dirty bit. executeBindings later copies
 * values into the views, touching only the group of views whose bit, or the full-refresh bit, is
 * pending. Bits are 0x1 for item, 0x2 for bean and 0x4 for everything, and are read and cleared
 * only under the object's lock.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Order.Model.OrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * DataBinder for view com.alroza.trion.R.layout.adapter_order_item
 */
public class OrderItemAdapterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id and stored in slots 9 to 12 of the bindings array; they
        // become public fields, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.moneyLayout, 10);
        sViewsWithIds.put(R.id.freeText, 11);
        sViewsWithIds.put(R.id.statuesText, 12);
    }

    /**
     * Shared between the setters and executeBindings, so every access is synchronized on this. The
     * constructor's invalidateAll replaces the initial -1 with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView freeText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final TextView validDays;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RoundedImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    public OrderItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array in which slots 0 to 8 are the views carrying binding tags in the
        // layout and slots 9 to 12 come from sViewsWithIds; each cast below depends on this slot
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.courseName = (TextView) bindings[5];
        // Clears the binding tag once the view is captured; the id-only views in slots 9 to 12 are
        // not cleared.
        this.courseName.setTag(null);
        this.freeText = (TextView) bindings[11];
        this.image = (ImageView) bindings[9];
        this.innerCourse = (ImageView) bindings[4];
        this.innerCourse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[10];
        this.statuesText = (TextView) bindings[12];
        this.validDays = (TextView) bindings[6];
        this.validDays.setTag(null);
        // A full bind is scheduled even if no variable is ever set, so the views start out showing
        // the null-item and null-bean state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 lies inside both the 0x5 and 0x6 masks, so the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a set or invalidate has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id picks the setter; an unknown id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((OrderBean.OrderListBean.ElementsBean.ItemListBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((OrderBean.OrderListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrderBean.OrderListBean.ElementsBean.ItemListBean Item) {
        // The reference is stored before the bit is raised, so a bind triggered by that bit always
        // sees the new value. Null is accepted.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public OrderBean.OrderListBean.ElementsBean.ItemListBean getItem() {
        return mItem;
    }
    public void setBean(@Nullable OrderBean.OrderListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrderBean.OrderListBean.ElementsBean getBean() {
        return mBean;
    }

    /**
     * Neither variable is observed, so changing fields inside item or bean does not refresh the
     * views; setItem or setBean must be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private OrderBean.OrderListBean.ElementsBean mBean;
    @Nullable
    private OrderBean.OrderListBean.ElementsBean.ItemListBean mItem;

    @Override
    protected void executeBindings() {
        // The defaults stand for the null case: with no item, the texts get null, innerCourse is
        // GONE and, because the status is null, the status view is GONE.
        long dirtyFlags = 0;
        int itemIsInternalCourseViewVISIBLEViewGONE = 0;
        int itemSerialStatusJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringItemCourseName = null;
        java.lang.String javaLangStringBeanCode = null;
        java.lang.String itemActualPaidJavaLangObjectNull = null;
        boolean itemIsInternalCourse = false;
        java.lang.String itemText = null;
        int beanCompleteViewVISIBLEViewGONE = 0;
        java.lang.String itemSerialStatus = null;
        boolean beanCompleteJavaLangObjectNull = false;
        java.lang.String itemCoverImageJavaLangObjectNull = null;
        synchronized(this) {
            // The pending bits are taken and cleared in one locked step, so a setter that runs
            // during this pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean.OrderListBean.ElementsBean.ItemListBean item = mItem;
        OrderBean.OrderListBean.ElementsBean bean = mBean;

        // 0x5 combines the item bit with the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.courseName
                    javaLangStringItemCourseName = item.getCourseName();
                    // read item.actualPaid
                    itemActualPaidJavaLangObjectNull = item.getActualPaid();
                    // read item.isInternalCourse()
                    itemIsInternalCourse = item.isInternalCourse();
                    // read item.text
                    itemText = item.getText();
                    // read item.serialStatus
                    itemSerialStatus = item.getSerialStatus();
                    // read item.coverImage
                    itemCoverImageJavaLangObjectNull = item.getCoverImage();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemIsInternalCourse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read item.isInternalCourse() ? View.VISIBLE : View.GONE
                itemIsInternalCourseViewVISIBLEViewGONE = itemIsInternalCourse ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: a status of null gives true and hides the status view; any non-null string,
            // even an empty one, gives false and shows it.
            boolean itemSerialStatusJavaLangObjectNull = (itemSerialStatus) == (null);


            if ((dirtyFlags & 0x5L) != 0) {
                if(itemSerialStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (item.serialStatus) == (null) ? View.GONE : View.VISIBLE
            itemSerialStatusJavaLangObjectNullViewGONEViewVISIBLE = (itemSerialStatusJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


        }

        // 0x6 combines the bean bit with the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.code
                    javaLangStringBeanCode = bean.getCode();
                    // read bean.complete
                    beanCompleteJavaLangObjectNull = bean.isComplete();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(beanCompleteJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read bean.complete ? View.VISIBLE : View.GONE
                beanCompleteViewVISIBLEViewGONE = (beanCompleteJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


        }
        // All values are read before any view is written, and the item views are written only when
        // an item-related bit was pending.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, javaLangStringItemCourseName);
            this.innerCourse.setVisibility(itemIsInternalCourseViewVISIBLEViewGONE);
            // The cover image string, which is null when there is no item, is handed to the
            // project's image-loading binding helper for the rounded image.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView2, itemCoverImageJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSerialStatus);
            this.mboundView3.setVisibility(itemSerialStatusJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemActualPaidJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validDays, itemText);
        }
        // The code text and completion marker change only on a bean or full refresh, never on an
        // item-only change.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringBeanCode);
            this.mboundView8.setVisibility(beanCompleteViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads that take no component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderItemAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.adapter_order_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's binding tag. A view from another layout, or one
        // with no tag, throws a RuntimeException instead of being mis-cast.
        if (!"layout/adapter_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemAdapterBinding(bindingComponent, view);
    }

}
