/*
 * Binds an order list row to an OrderListEntity. The constructor maps the row's views into fields,
 * and setBean stores the entity, sets a dirty bit and asks for a rebind. executeBindings later
 * copies the entity's baseName, serviceName and strStatus into three text views. The dirty-flag
 * word, always touched while synchronized on the binding, is the state shared between the setters
 * and executeBindings, and the views change only when executeBindings runs. cancelOrder,
 * commentOrder and payOrder are found by id and exposed for callers to wire up; no values are
 * bound to them here.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterOrderListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id take binding slots after the tagged ones. Slots 0 to 3 hold
        // the root and the three bound text views, and 4, 5 and 6 go to the id views, which is why
        // mapBindings asks for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelOrder, 4);
        sViewsWithIds.put(R.id.commentOrder, 5);
        sViewsWithIds.put(R.id.payOrder, 6);
    }
    // views
    @NonNull
    public final android.widget.Button cancelOrder;
    @NonNull
    public final android.widget.Button commentOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView payOrder;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Course.Model.OrderListBean.OrderListEntity mBean;

    public AdapterOrderListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, so no field listeners are registered and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelOrder = (android.widget.Button) bindings[4];
        this.commentOrder = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is not left on it
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payOrder = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the catch-all bit so the first executeBindings fills every text view even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because executeBindings tests
                // both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong class fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Course.Model.OrderListBean.OrderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Course.Model.OrderListBean.OrderListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0 under the same lock that executeBindings uses to read and clear the
            // flags, so the mark cannot fall between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules a rebind instead of updating views here, so several setter calls before the
        // next pass are handled by one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.OrderListBean.OrderListEntity getBean() {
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
            // Copies and clears the flags in one locked step. A setter running after this point
            // sets fresh bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBaseName = null;
        java.lang.String beanServiceName = null;
        java.lang.String beanStrStatus = null;
        com.alroza.trion.Modules.Course.Model.OrderListBean.OrderListEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three locals stay null and the text views below are given
                // null, clearing any text left from an earlier order.
                if (bean != null) {
                    // read bean.baseName
                    beanBaseName = bean.getBaseName();
                    // read bean.serviceName
                    beanServiceName = bean.getServiceName();
                    // read bean.strStatus
                    beanStrStatus = bean.getStrStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanBaseName);
            TextViewBindingAdapter.setText(this.mboundView2, beanServiceName);
            TextViewBindingAdapter.setText(this.mboundView3, beanStrStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterOrderListItemBinding>inflate(inflater, R.layout.adapter_order_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply before
        // binding.
        return bind(inflater.inflate(R.layout.adapter_order_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterOrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrderListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag names this layout. A view from another layout fails
        // with a RuntimeException that quotes the tag actually found.
        if (!"layout/adapter_order_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrderListItemBinding(bindingComponent, view);
    }
}
