/*
 * Binds one expense list row: a single expense entity whose name and price fill the two text views
 * of a linear layout. setBean stores the entity, marks bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under a lock and rewrites both texts when bit 0x1 or
 * the invalidate-all bit 0x2 is set. The inflate and bind methods check the root's layout tag and
 * build the binding, whose constructor invalidates everything so the first pass fills the row.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Practice.Model.PracticeClassBean;

public class PracticeExpListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds all three slots through
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private PracticeClassBean.CourseClassEntity.ExpenseListEntity mBean;

    public PracticeExpListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so invalidation alone
                // rewrites both texts even if no bean was ever set.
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
        // Only BR.bean is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((PracticeClassBean.CourseClassEntity.ExpenseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable PracticeClassBean.CourseClassEntity.ExpenseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so a new bean and a full invalidation lead to
            // the same update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public PracticeClassBean.CourseClassEntity.ExpenseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent setBean from losing its bit: the bit
        // lands in the fresh flags and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceBeanPrice = null;
        java.lang.String nameBeanName = null;
        com.alroza.trion.Modules.Practice.Model.PracticeClassBean.CourseClassEntity.ExpenseListEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean both strings stay null, and those nulls are still passed to the
                // text views below.
                if (bean != null) {
                    // read bean.price
                    priceBeanPrice = bean.getPrice();
                    // read bean.name
                    nameBeanName = bean.getName();
                }
        }
        // Same mask as the read step, so the reads and the writes always happen together:
        // mboundView1 gets the name and mboundView2 the price.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceBeanPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static PracticeExpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeExpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.widget02_exp_list, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeExpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeExpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeExpListBinding>inflate(inflater, com.alroza.trion.R.layout.widget02_exp_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeExpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeExpListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout throws here rather than yielding a mismatched
        // binding.
        if (!"layout/widget02_exp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeExpListBinding(bindingComponent, view);
    }
}
