/*
 * Binds widget_org_filter_title, a layout whose single TextView shows a String title. Neither the
 * root nor the text view has an id mapping, so both are found through their binding tags and kept
 * private. setTitle and invalidateAll mark bits 0 and 1 of mDirtyFlags, and executeBindings writes
 * the text when either is set.
 */
package com.alroza.trion;

import android.view.View;

public class OrgFilterTitleWidgetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private String mTitle;

    public OrgFilterTitleWidgetBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout in 0 and the TextView in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag on the text view once it is stored in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass therefore writes the text even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit (0x2). Mask 0x3 in executeBindings
                // still picks this up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, since it contains no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.title :
                // Other BR ids are not declared here and return false below.
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(@android.support.annotation.Nullable String Title) {
        // The string is stored first, then bit 0 (0x1) is set under the lock and a rebind is
        // requested.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags atomically, so each set bit is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // If setTitle runs on a clean binding, the flags are 0x1. 0x1 & 0x3 is non-zero, so the
        // text view gets the new string.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on widget_org_filter_title being bound by this class.
        return (OrgFilterTitleWidgetBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.widget_org_filter_title, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.widget_org_filter_title, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterTitleWidgetBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, is rejected before the constructor reads its slots.
        if (!"layout/widget_org_filter_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgFilterTitleWidgetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
