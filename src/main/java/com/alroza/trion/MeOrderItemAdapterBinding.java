/*
 * Binds one adapter_item_me_order row to an ElementsBean, showing its cover image, course name,
 * class name and time in one ImageView and three TextViews. setBean stores the bean, marks bit 0
 * of mDirtyFlags under the instance lock and requests a rebind. executeBindings takes and clears
 * that mask. If a new bean or a full refresh is pending, it reads the four values and writes all
 * of them at once.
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

public class MeOrderItemAdapterBinding extends ViewDataBinding {

    /**
     * Every view here carries a binding tag, so neither an include table nor an id map is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.YYBean.YyListBean.ElementsBean mBean;

    /**
     * Maps five tagged views. The 0 passed to super registers no observable fields, so changes
     * inside an existing bean show only after setBean or invalidateAll is called again.
     */
    public MeOrderItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the full refresh; the 0x3 mask in executeBindings matches it, so all four views are
     * rewritten.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the bean id is accepted and anything else returns false; a value of another type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.YYBean.YyListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing the same bean again still marks it dirty, so all four views are rewritten from its
     * current getters.
     */
    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.YYBean.YyListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.YYBean.YyListBean.ElementsBean getBean() {
        return mBean;
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a setBean call made during binding sets a bit
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so a null bean leaves all four values null, and they are still
        // written to the views.
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanCourseName = null;
        java.lang.String beanClassName = null;
        java.lang.String beanTime = null;
        com.alroza.trion.Modules.Practice.Model.YYBean.YyListBean.ElementsBean bean = mBean;

        // Either bit 0 (new bean) or bit 1 (full refresh) triggers the reads. For example, a mask
        // of 0x1 gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the getters, so no NullPointerException is thrown.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read bean.className
                    beanClassName = bean.getClassName();
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            // The texts are written under the same mask as the image, so a bean change always
            // refreshes all four views together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeOrderItemAdapterBinding>inflate(inflater, R.layout.adapter_item_me_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached from any parent, then checks and wraps it through bind.
        return bind(inflater.inflate(R.layout.adapter_item_me_order, null, false), bindingComponent);
    }
    @NonNull
    public static MeOrderItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's tag, so a view from another layout is never
     * mapped into these slots.
     */
    @NonNull
    public static MeOrderItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_item_me_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeOrderItemAdapterBinding(bindingComponent, view);
    }
}
