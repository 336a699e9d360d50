/*
 * Binds widget_org_filter_item, a row whose only bound value is a String title shown in titleText.
 * setTitle marks bit 0 and asks for a rebind, and invalidateAll marks bit 1. executeBindings
 * clears the flags and writes the title if either bit was set. checkImage is only mapped and
 * exposed; no binding here writes to it.
 */
package com.alroza.trion;

import android.view.View;

public class OrgFilterItemWidgetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only checkImage needs an id mapping. titleText sits in slot 1 and is found through its
        // binding tag.
        sViewsWithIds.put(com.alroza.trion.R.id.checkImage, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView checkImage;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    // variables
    private String mTitle;

    public OrgFilterItemWidgetBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, titleText 1, checkImage 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkImage = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        // Clears the lookup tag on the bound TextView now that a field holds it.
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first pass that sets the text even though no title has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit in this class. Any earlier title bit is
                // overwritten but still covered by mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding to ask, so the flags alone decide.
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
                // A value of another type passed for BR.title throws ClassCastException here.
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(@android.support.annotation.Nullable String Title) {
        // Stores the string, then marks bit 0 (0x1) under the lock.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a title set during the pass sets the bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x3 covers the title bit and the full-rebind bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the text is set even if the title is null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for widget_org_filter_item, and the cast relies on
        // this class binding that layout.
        return (OrgFilterItemWidgetBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.widget_org_filter_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.widget_org_filter_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterItemWidgetBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout, otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/widget_org_filter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgFilterItemWidgetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
