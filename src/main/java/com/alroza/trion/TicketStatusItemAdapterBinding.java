/*
 * Fills one coupon entry in a ticket status list by putting its discount value, order amount text
 * and validity date into three text views. A static inflate or bind call creates the instance. The
 * constructor locates fourteen views and schedules a full refresh. setBean, directly or through
 * setVariable, stores the coupon element, sets a dirty bit and requests a rebind. executeBindings
 * then clears the dirty bits under the lock and copies the three strings into their views. The
 * other ten views are located by ID and exposed as public fields for callers to adjust, and
 * nothing here writes to them.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean;

public class TicketStatusItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView commonDiscountBlue;
    @NonNull
    public final ImageView courseDiscountFinish;
    @NonNull
    public final ImageView courseDiscountUsed;
    @NonNull
    public final LinearLayout discount;
    @NonNull
    public final TextView discountHint;
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    private final TextView discountValueText;

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;
    @NonNull
    public final RelativeLayout useLayout;
    @NonNull
    public final RelativeLayout useLayout1;
    @NonNull
    public final TextView useText;
    @NonNull
    public final TextView useText1;

    @Nullable
    private TicketStatusBean.UserCouponListBean.ElementsBean mBean;
    /**
     * Bit 0x1 marks a changed bean and 0x2 a full refresh. The constructor's invalidateAll turns
     * the initial all-ones value into 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten views are found by ID into slots 4 to 13. They carry no bound expression, so their
        // tags are left as they are.
        sViewsWithIds.put(R.id.common_discount_blue, 4);
        sViewsWithIds.put(R.id.discount, 5);
        sViewsWithIds.put(R.id.discount_hint, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.useLayout1, 8);
        sViewsWithIds.put(R.id.useText1, 9);
        sViewsWithIds.put(R.id.useLayout, 10);
        sViewsWithIds.put(R.id.useText, 11);
        sViewsWithIds.put(R.id.course_discount_finish, 12);
        sViewsWithIds.put(R.id.course_discount_used, 13);
    }

    public TicketStatusItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Fourteen slots: the root at 0, the three bound text views at 1 to 3, and the ten ID-only
        // views at 4 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commonDiscountBlue = (ImageView) bindings[4];
        this.courseDiscountFinish = (ImageView) bindings[12];
        this.courseDiscountUsed = (ImageView) bindings[13];
        this.discount = (LinearLayout) bindings[5];
        this.discountHint = (TextView) bindings[6];
        this.linearLayout = (LinearLayout) bindings[0];
        // Views reached through a binding tag have it cleared once located; the ID-only views
        // assigned around them keep theirs.
        this.linearLayout.setTag(null);

        this.discountValueText = (TextView) bindings[1];
        this.discountValueText.setTag(null);

        this.text1 = (TextView) bindings[2];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[7];

        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
        this.useLayout = (RelativeLayout) bindings[10];
        this.useLayout1 = (RelativeLayout) bindings[8];
        this.useText = (TextView) bindings[11];
        this.useText1 = (TextView) bindings[9];

        setRootTag(root);
        // Sets the refresh bit and schedules the first pass, so the texts are written even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than bean, so the caller learns that this layout did not
        // take the variable.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean.UserCouponListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every call sets bit 0x1, even when the same element is passed again, so the next pass
     * rewrites all three texts. A null element leaves them null.
     */
    public void setBean(@Nullable TicketStatusBean.UserCouponListBean.ElementsBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public TicketStatusBean.UserCouponListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setBean that arrives
            // mid-pass sets a fresh bit for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDiscountValue = null;
        java.lang.String beanValidDate = null;
        java.lang.String beanOrderAmountStr = null;
        com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean.UserCouponListBean.ElementsBean bean = mBean;

        // Mask 0x3 covers both the bean bit and the full-refresh bit; either one rereads the three
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.discountValue
                    beanDiscountValue = bean.getDiscountValue();
                    // read bean.validDate
                    beanValidDate = bean.getValidDate();
                    // read bean.orderAmountStr
                    beanOrderAmountStr = bean.getOrderAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping does not follow view order by name: the discount value goes to
            // discountValueText, the order amount to text1, and the valid date to text3, while
            // text2 is left to callers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueText, beanDiscountValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, beanOrderAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3, beanValidDate);
        }
    }
    @NonNull
    public static TicketStatusItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketStatusItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TicketStatusItemAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_ticket_status_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketStatusItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketStatusItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and the result must
        // still pass bind's tag check.
        return bind(inflater.inflate(R.layout.adapter_ticket_status_item, null, false), bindingComponent);
    }
    @NonNull
    public static TicketStatusItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketStatusItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/adapter_ticket_status_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketStatusItemAdapterBinding(bindingComponent, view);
    }
}
