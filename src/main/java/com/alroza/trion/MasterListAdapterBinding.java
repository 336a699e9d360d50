/*
 * Binds one row of a master list. A single element bean supplies an avatar string, a name, a job
 * and a summary, which are written to one image view and three text views. setBean stores the
 * bean, sets bit 1 in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock and rewrites all four views whenever any bit was set. The logo view is only
 * found by id and left for other code to fill.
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

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Shell.HomePage.Model.MasterListOBean;

public class MasterListAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView logo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bit 1 marks the bean and bit 2 a full invalidation. Every bit starts set until invalidateAll
     * narrows this to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MasterListOBean.MasterListBean.ElementsBean mBean;

    static {
        sViewsWithIds.put(R.id.logo, 5);
    }

    public MasterListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are reserved, so onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.logo = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3 in executeBindings, so a full invalidation rewrites all
            // four views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only the bean id is accepted; any other id returns false. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((MasterListOBean.MasterListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MasterListOBean.MasterListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MasterListOBean.MasterListBean.ElementsBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setBean call during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanJob = null;
        String beanAvatar = null;
        String beanName = null;
        Object beanSummary = null;
        MasterListOBean.MasterListBean.ElementsBean bean = this.mBean;
        // Mask 3 covers both bits, so every pass after setBean or invalidateAll comes here. For
        // example, flags of 1 give 1 & 3 = 1, and flags of 2 give 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            beanJob = bean.getJob();
            beanAvatar = bean.getAvatar();
            beanName = bean.getName();
            beanSummary = bean.getSummary();
        }
        // This runs even when bean is null, so clearing the bean passes null to the image call and
        // to all three texts.
        if ((dirtyFlags & 3) != 0) {
            DataBingUtils.imageUrlMogr2FormatCategory(this.mboundView1, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanJob);
            // The summary is held as an Object and cast to CharSequence so it can be passed to
            // setText.
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) beanSummary);
        }
    }

    @NonNull
    public static MasterListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MasterListAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_master_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MasterListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and without attaching, and the resulting root is
        // bound.
        return bind(inflater.inflate(R.layout.adapter_master_list, null, false), bindingComponent);
    }

    @NonNull
    public static MasterListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MasterListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including one
        // with no tag, raises a RuntimeException.
        if ("layout/adapter_master_list_0".equals(view.getTag())) {
            return new MasterListAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
