/*
 * Binds one coupon row layout to a UserCouponListBean, placing its discount value, order-amount
 * text and valid date in three text views. setBean, or setVariable with the bean id, stores the
 * coupon, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits
 * under the lock and, when the bean bit or the full-rebind bit is set, copies the three strings
 * into the views. The layout has no include and no observed field, so the pending state is only
 * mDirtyFlags. The other views, including the payNormal and payPress images and useLayout, are
 * exposed as fields and are not written here.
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

import com.alroza.trion.Modules.Course.Model.CourseCouponBean;

public class PayTicketItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the bean as changed and 0x2 a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private CourseCouponBean.UserCouponListBean mBean;
    @NonNull
    public final ImageView commonDiscountBlue;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView numText;
    @NonNull
    public final ImageView payNormal;
    @NonNull
    public final ImageView payPress;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final LinearLayout ticketLayout;
    @NonNull
    public final LinearLayout useLayout;

    static {
        // The layout has no include, so mapBindings receives null for the include table.
        sIncludes = null;
        // Ten slots are mapped: 0 is the root, 1-3 are the text views filled from the bean, and
        // 4-9 are views known only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketLayout, 4);
        sViewsWithIds.put(R.id.common_discount_blue, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.useLayout, 7);
        sViewsWithIds.put(R.id.pay_normal, 8);
        sViewsWithIds.put(R.id.pay_press, 9);
    }

    public PayTicketItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.commonDiscountBlue = (ImageView) bindings[5];
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root and the three views written in executeBindings have their mapping tag
        // cleared; the id-only views are left as mapped.
        PayTicketItemAdapterBinding.this.linearLayout.setTag(null);
        this.numText = (TextView) bindings[1];
        PayTicketItemAdapterBinding.this.numText.setTag(null);
        this.payNormal = (ImageView) bindings[8];
        this.payPress = (ImageView) bindings[9];
        this.text1 = (TextView) bindings[2];
        PayTicketItemAdapterBinding.this.text1.setTag(null);
        // text2 is reached by id only, unlike text1 and text3, which take bean values.
        this.text2 = (TextView) bindings[6];
        this.text3 = (TextView) bindings[3];
        PayTicketItemAdapterBinding.this.text3.setTag(null);
        this.ticketLayout = (LinearLayout) bindings[4];
        this.useLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches the 0x3 mask, so the next pass rewrites all three text views even
            // if no bean was ever set, leaving them with null text.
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
        // With no included binding, only this object's flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than bean. A value of another type for that id fails the
        // cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((CourseCouponBean.UserCouponListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CourseCouponBean.UserCouponListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a full-rebind bit that is still pending, so that bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CourseCouponBean.UserCouponListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setBean made during the pass schedule one
            // more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanDiscountValue = null;
        String beanValidDate = null;
        String beanOrderAmountStr = null;
        CourseCouponBean.UserCouponListBean bean = mBean;
        // A null bean leaves all three strings null. Example: setBean(null) sets 0x1, 0x1 & 0x3 is
        // non-zero, and the three views are cleared to null text.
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
            // The discount value goes to numText, the order-amount text to text1 and the valid
            // date to text3.
            TextViewBindingAdapter.setText(this.numText, beanDiscountValue);
            TextViewBindingAdapter.setText(this.text1, beanOrderAmountStr);
            TextViewBindingAdapter.setText(this.text3, beanValidDate);
        }
    }

    @NonNull
    public static PayTicketItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayTicketItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PayTicketItemAdapterBinding>inflate(inflater, R.layout.adapter_pay_ticket_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayTicketItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayTicketItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.adapter_pay_ticket_item, null, false), bindingComponent);
    }

    @NonNull
    public static PayTicketItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayTicketItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this row layout. Any other view, including one with no tag, is
        // refused with a RuntimeException.
        if (!"layout/adapter_pay_ticket_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayTicketItemAdapterBinding(bindingComponent, view);
    }
}
