/*
 * Binds the activity_org_filter_catergory layout. Its TitleBean and BaseControl variables are not
 * shown by any view here but are forwarded to the included public_title_back binding. Setters mark
 * bit 0 (title) or bit 1 (control) in mDirtyFlags and ask for a rebind. executeBindings snapshots
 * and clears the flags, forwards what changed and then runs the child. invalidateAll marks bit 2,
 * which selects both values, and invalidates the child as well.
 */
package com.alroza.trion;

import android.view.View;

public class OrgFilterCategoryActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, include 1, addItemLayout 2, filterText 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The public_title_back include under slot 0 becomes the child binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {com.alroza.trion.R.layout.public_title_back});
        // Ids for the two public views, placed in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.addItemLayout, 2);
        sViewsWithIds.put(com.alroza.trion.R.id.filterText, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout addItemLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView filterText;
    @android.support.annotation.Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public OrgFilterCategoryActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once and returns 4 entries, indexed as set up in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addItemLayout = (android.widget.LinearLayout) bindings[2];
        this.filterText = (android.widget.TextView) bindings[3];
        this.mboundView0 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass forwards both variables, whether null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending bits 0 and 1. They are still covered, because
                // 0x4 is in both forwarding masks.
                mDirtyFlags = 0x4L;
        }
        // The child has separate flags and needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or the child has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false.
        switch(variableId) {
            case BR.title :
                setTitle((com.alroza.trion.Framework.Base.TitleBean) variable);
                return true;
            case BR.control :
                setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0 after storing, then asks for a rebind. A null title is accepted and forwarded as
     * null.
     */
    public void setTitle(@android.support.annotation.Nullable com.alroza.trion.Framework.Base.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public com.alroza.trion.Framework.Base.TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Marks bit 1 after storing. Like the title, the value only reaches the child on the next
     * executeBindings.
     */
    public void setControl(@android.support.annotation.Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // If setControl and then setTitle run before one pass, the flags are 0x3. Both 0x3 & 0x6
        // and 0x3 & 0x5 are non-zero, so both values go out together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(title);
        }
        // Applies the child's own pending bindings inside this pass.
        executeBindingsOn(mboundView0);
    }

    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while activity_org_filter_catergory is bound by this class.
        return (OrgFilterCategoryActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.activity_org_filter_catergory, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_org_filter_catergory, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgFilterCategoryActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, before the constructor casts its
        // slots.
        if (!"layout/activity_org_filter_catergory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgFilterCategoryActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Control
        flag 2 (0x4L): null
    flag mapping end*/
}
