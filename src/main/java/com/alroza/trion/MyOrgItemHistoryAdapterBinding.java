/*
 * Binds a history-row layout to an OrgItemBean, but the only bound value is the bean's orgName,
 * which is written into textId. The other nine views, including the name, status, buttons and
 * layouts, are exposed as public fields with no expression bound to them, so the caller fills them
 * in. Flag handling matches the other row binding: 0x1 for the bean and 0x2 for a full invalidate.
 * executeBindings reads and clears both flags under the lock before it writes. The static
 * factories check the root's layout tag before construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Organization.Model.OrgItemBean;

public class MyOrgItemHistoryAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final RelativeLayout bgLayout;
    @NonNull
    public final TextView disagreeText;
    @NonNull
    public final LinearLayout invitedLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final TextView textId;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textRight;
    // variables
    @Nullable
    private OrgItemBean mBean;
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Nine views are found by id at indexes 2 to 10. textId at index 1 is not in this map, so
        // mapBindings locates it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgLayout, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.applyLayout, 4);
        sViewsWithIds.put(R.id.disagreeText, 5);
        sViewsWithIds.put(R.id.agreeText, 6);
        sViewsWithIds.put(R.id.statuesText, 7);
        sViewsWithIds.put(R.id.invitedLayout, 8);
        sViewsWithIds.put(R.id.textLeft, 9);
        sViewsWithIds.put(R.id.textRight, 10);
    }

    public MyOrgItemHistoryAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0, textId at 1 and the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.agreeText = (TextView) bindings[6];
        this.applyLayout = (LinearLayout) bindings[4];
        this.bgLayout = (RelativeLayout) bindings[2];
        this.disagreeText = (TextView) bindings[5];
        this.invitedLayout = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statuesText = (TextView) bindings[7];
        this.textId = (TextView) bindings[1];
        // Only the root and textId carry marker tags to clear, since only they were tagged for
        // binding.
        this.textId.setTag(null);
        this.textLeft = (TextView) bindings[9];
        this.textName = (TextView) bindings[3];
        this.textRight = (TextView) bindings[10];
        setRootTag(root);
        // Flags start dirty so the first pass writes textId, even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable of its own and is matched by mask 0x3 during
                // executeBindings.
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
        // Any id other than BR.bean returns false and is ignored.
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
        // Changes made inside the bean after setBean do not trigger a rebind; setBean must be
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean the value stays null and is still written, which clears textId.
        String beanOrgName = null;
        com.alroza.trion.Modules.Organization.Model.OrgItemBean bean = mBean;

        // 0x3 is bean or invalidate-all; for example, after only setBean the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // textId is the only view this binding writes.
            TextViewBindingAdapter.setText(this.textId, beanOrgName);
        }
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrgItemHistoryAdapterBinding)DataBindingUtil.<MyOrgItemHistoryAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_my_org_item_h, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and then goes through bind, so it receives the same
        // tag check.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_my_org_item_h, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrgItemHistoryAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must end in the layout's own name; a view inflated from another layout throws
        // here.
        if (!"layout/adapter_my_org_item_h_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrgItemHistoryAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
