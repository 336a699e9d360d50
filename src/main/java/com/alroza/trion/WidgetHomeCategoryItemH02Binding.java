/*
 * Shows one sub-list entry as an image and a name, laid out in a RelativeLayout. Storing an entry
 * through setBean or setVariable raises flag 0 and requests a rebind; the later executeBindings
 * pass takes and clears the flags under a lock, then copies coverImageUrl to the image through
 * DataBingUtils.imageUrl and name to the text view. invalidateAll raises flag 1, which
 * executeBindings treats the same way, so a full refresh rewrites both views. The views stay
 * private, so only the bean drives what is shown.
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

public class WidgetHomeCategoryItemH02Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, slots are taken by the root at 0, the image at 1 and the text view at
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.alroza.trion.Shell.HomePage.Model.HomeBean.CategoryListEntity.SubListEntity mBean;

    public WidgetHomeCategoryItemH02Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, one per bound view, matching the indexes read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared now that mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full refresh; it passes the 0x3 test in executeBindings even when
                // no entry was set.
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
        // Only BR.bean is accepted; any other id returns false and leaves the entry unchanged.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Shell.HomePage.Model.HomeBean.CategoryListEntity.SubListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Shell.HomePage.Model.HomeBean.CategoryListEntity.SubListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR preserves a pending flag 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the bean property change before the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Shell.HomePage.Model.HomeBean.CategoryListEntity.SubListEntity getBean() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanName = null;
        // Reading mBean once into a local keeps both getter calls on the same entry.
        com.alroza.trion.Shell.HomePage.Model.HomeBean.CategoryListEntity.SubListEntity bean = mBean;

        // Example: flags are 0x1 after setBean and 0x2 after invalidateAll; each gives a nonzero
        // result against 0x3, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the entry is null both values stay null and are still written to the views.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            // Receives the name, or null when no entry was set.
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static WidgetHomeCategoryItemH02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetHomeCategoryItemH02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WidgetHomeCategoryItemH02Binding>inflate(inflater, R.layout.widget02_home_category_item_h, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetHomeCategoryItemH02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetHomeCategoryItemH02Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget02_home_category_item_h, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetHomeCategoryItemH02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetHomeCategoryItemH02Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view unless its tag is that of widget02_home_category_item_h, quoting the tag
        // found.
        if (!"layout/widget02_home_category_item_h_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetHomeCategoryItemH02Binding(bindingComponent, view);
    }
}
