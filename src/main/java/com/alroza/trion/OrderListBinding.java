/*
 * Binds the order list screen, which consists of an included title bar with its own binding, a
 * ListView and a pull-to-refresh view found by id. The title bean and control object are passed
 * down to the included binding, and the list's adapter is taken from the control's adapter field.
 * Dirty bits are 0x1 for the title bean, 0x2 for the control and 0x4 for everything. Invalidation,
 * the pending-bindings check and binding execution all also reach into the included binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Course.VC.Control.OrderListControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

/**
 * DataBinder for view com.alroza.trion.R.layout.activity_order_list
 */
public class OrderListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total. The entry at index 0, the root, places the included title
        // layout's binding in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
              new String[] {"public_title_back"},
            new int[] {2},
            new int[] {com.alroza.trion.R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pull-to-refresh view is looked up by id only, so no variable ever writes to it.
        sViewsWithIds.put(R.id.abPullToRefreshView, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ListView mboundView1;

    public OrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[3];
        this.mboundView0 = (PublicTitleBackBinding) bindings[2];
        // Registers the title binding as a child of this binding, which the invalidate and execute
        // calls below rely on.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh redraws the title bar and not only
        // this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the child has work, even if this layout's own bits are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((OrderListControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable OrderListControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public OrderListControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observed, so changes inside the title bean or control do not trigger
        // a rebind.
        return false;
    }

    @Nullable
    private OrderListControl mControl;
    @Nullable
    private TitleBean mTitleBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock; setters called during the pass raise
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Course.VC.Adadpter.OrderListAdapter controlAdapter = null;
        TitleBean titleBean = mTitleBean;
        OrderListControl control = mControl;

        // The adapter is read only on a control or full refresh with a non-null control. A null
        // control leaves it null, so the list loses its adapter.
        if (((dirtyFlags & 0x6L) != 0) && (control != null)) {


            controlAdapter = control.adapter;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 is the title-bean bit plus the full-refresh bit.
            mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A new control is pushed into both the title bar binding and the list, so the two
            // always share the same control object.
            mboundView0.setControl(control);
            this.mboundView1.setAdapter(controlAdapter);
        }
        // The child runs its own pending bindings on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent still goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, throws a
        // RuntimeException.
        if (!"layout/activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }

}
