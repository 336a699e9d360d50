/*
 * Fills one news row of adapter_news_list from an ElementsBean by writing its title and its times
 * into two text views. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits and, if the bean bit or the invalidate bit
 * is set, reads both getters and writes them. The file has no included layouts and no observed
 * fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Shell.HomePage.Model.NewsOBean;

public class NewsListAdapterBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider-like view is found by id; slots 1 and 2 are found through their tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.view, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private NewsOBean.NewsListBean.ElementsBean mBean;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id stores nothing and returns false.
        if (BR.bean == variableId) {
            setBean((NewsOBean.NewsListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable NewsOBean.NewsListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules a later binding pass instead of writing the text now.
        super.requestRebind();
    }
    @Nullable
    public NewsOBean.NewsListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together, so a setBean call during this pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTimes = null;
        java.lang.String beanTitle = null;
        com.alroza.trion.Shell.HomePage.Model.NewsOBean.NewsListBean.ElementsBean bean = mBean;

        // The mask 0x3 covers the bean bit and the invalidateAll bit, so the first pass after
        // construction runs even without setBean.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and both text views are overwritten with
                // null rather than keeping old text.
                if (bean != null) {
                    // read bean.times
                    beanTimes = bean.getTimes();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to slot 1 and the times to slot 2.
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NewsListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots, 0 through 3: the root, two tagged text views and the id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass, so the rows are written even before
        // any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending bits with the single bit that
                // matches the 0x3 mask.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change callback is reported as no change.
        return false;
    }

    @NonNull
    public static NewsListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewsListAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_news_list, null, false), bindingComponent);
    }
    @NonNull
    public static NewsListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, fails this check and throws before
        // construction.
        if (!"layout/adapter_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsListAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
