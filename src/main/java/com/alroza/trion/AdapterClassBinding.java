/*
 * Binds the adapter_class_item layout to a ClassListEntity, putting its name, time and price into
 * three text views. buyPracticeText is also exposed, but it is found by id and receives no value.
 * setBean, or setVariable with BR.bean, stores the entity, marks bit 0x1 and requests a rebind.
 * executeBindings then reads all three strings and writes them in one pass. mDirtyFlags, guarded
 * by synchronized(this), links the setters to that pass. The static inflate and bind methods
 * create instances after checking the root view's tag.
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

public class AdapterClassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // buyPracticeText has an id but no bound value, so it is placed by id into slot 1. The
        // bound text views take slots 2 to 4.
        sViewsWithIds.put(R.id.buyPracticeText, 1);
    }
    // views
    @NonNull
    public final android.widget.TextView buyPracticeText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.CoursePracticeBean.ClassListEntity mBean;

    public AdapterClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 is buyPracticeText, and 2, 3 and 4 are the name, time and
        // price views. Tags are cleared on every slot except 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyPracticeText = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes all three views. They are null until an
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and it must be a ClassListEntity or the cast throws. Other ids
        // return false.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.CoursePracticeBean.ClassListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.CoursePracticeBean.ClassListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that 0x2 from the constructor is kept: flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.CoursePracticeBean.ClassListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes inside the entity are not shown
        // without another setBean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setBean during the pass schedules its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanTime = null;
        java.lang.String beanPrice = null;
        com.alroza.trion.Modules.Practice.Model.CoursePracticeBean.ClassListEntity bean = mBean;

        // All three getters run only when bit 0x1 or bit 0x2 is set. A null entity leaves all
        // three strings null, so each view is set to null together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            // The three writes share one mask check, so the name, time and price views are updated
            // together from the same snapshot of the entity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterClassBinding>inflate(inflater, R.layout.adapter_class_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.adapter_class_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so views from other layouts are
        // rejected before any slot is cast.
        if (!"layout/adapter_class_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterClassBinding(bindingComponent, view);
    }
}
