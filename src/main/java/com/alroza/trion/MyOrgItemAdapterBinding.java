/*
 * Binds one row of an organization list to an OrgItemBean, showing its orgName in one text view
 * and its applyDate in another through DataBingUtils.setFormatDateOrg. The constructor maps five
 * views, clears the marker tags on the three bound ones and marks all flags dirty. setBean stores
 * the bean, sets flag 0x1 and requests a rebind. executeBindings then reads and clears the flags
 * under the lock and writes both values. statuesText and timeLayout are exposed with no expression
 * bound to them, so callers set them directly. The static factories check the root's layout tag
 * before construction.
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

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Organization.Model.OrgItemBean;

public class MyOrgItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final LinearLayout timeLayout;
    // variables
    @Nullable
    private OrgItemBean mBean;
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other layouts, so no child bindings exist.
        sIncludes = null;
        // Only statuesText and timeLayout are found by id. Indexes 1 and 2 are not in this map;
        // mapBindings fills them from the views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statuesText, 3);
        sViewsWithIds.put(R.id.timeLayout, 4);
    }

    public MyOrgItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: no object is watched for changes, so onFieldChange is never given
        // a field to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Tags on the root and the two bound text views are cleared once mapped.
        this.mboundView2.setTag(null);
        this.statuesText = (TextView) bindings[3];
        this.timeLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        // The initial full invalidate makes the first pass write both views, even before setBean
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable of its own; it exists so that mask 0x3 in executeBindings
                // matches after a full invalidate.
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
        // Only BR.bean is accepted; any other id returns false and leaves mBean unchanged.
        if (BR.bean == variableId) {
            setBean((OrgItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrgItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgItemBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes made inside the bean after setBean do not refresh the row;
        // calling setBean again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanOrgName = null;
        // When the bean is null these defaults are still written: the name view gets null text,
        // and 0 is passed as the date.
        long beanApplyDate = 0;
        com.alroza.trion.Modules.Organization.Model.OrgItemBean bean = mBean;

        // 0x3 is bean (0x1) or invalidate-all (0x2); either one re-reads both getters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.applyDate
                    beanApplyDate = bean.getApplyDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanOrgName);
            // The raw long date is handed to DataBingUtils.setFormatDateOrg, which decides how it
            // is shown.
            DataBingUtils.setFormatDateOrg(this.mboundView2, beanApplyDate);
        }
    }
    @NonNull
    public static MyOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrgItemAdapterBinding)DataBindingUtil.<MyOrgItemAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_my_org_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and then goes through bind, so it receives the same
        // tag check.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_my_org_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrgItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException that shows the
        // tag found.
        if (!"layout/adapter_my_org_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrgItemAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
