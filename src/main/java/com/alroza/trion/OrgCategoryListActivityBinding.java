/*
 * Binds the activity_org_category layout to two variables, a TitleBean and a BaseControl, and
 * passes both into the included public_title_back binding instead of any view of its own. A setter
 * stores its value, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and forwards only what
 * changed. invalidateAll sets a separate full-rebind bit and also invalidates the included
 * binding, so hasPendingBindings has to ask both. The six id-mapped views are exposed as public
 * fields.
 */
package com.alroza.trion;

import android.view.View;

public class OrgCategoryListActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 the included title layout, and 2 to 7 the views
        // listed in sViewsWithIds. The count must match the 8 passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) holds one include of public_title_back, and its binding goes into slot
        // 1. mapBindings creates that child binding while it walks the view tree.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {com.alroza.trion.R.layout.public_title_back});
        // Maps each view id to its slot, so mapBindings can place views that are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.flexBoxCourseLayout, 2);
        sViewsWithIds.put(com.alroza.trion.R.id.flexBoxPracticeLayout, 3);
        sViewsWithIds.put(com.alroza.trion.R.id.allText, 4);
        sViewsWithIds.put(com.alroza.trion.R.id.mp4Text, 5);
        sViewsWithIds.put(com.alroza.trion.R.id.videoText, 6);
        sViewsWithIds.put(com.alroza.trion.R.id.pdfText, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView allText;
    @android.support.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBoxCourseLayout;
    @android.support.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBoxPracticeLayout;
    /**
     * Included title-bar binding taken from slot 1. It receives title and control in
     * executeBindings and is run from there.
     */
    @android.support.annotation.Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @android.support.annotation.NonNull
    public final android.widget.TextView mp4Text;
    @android.support.annotation.NonNull
    public final android.widget.TextView pdfText;
    @android.support.annotation.NonNull
    public final android.widget.TextView videoText;
    // variables
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    private com.alroza.trion.Framework.Base.TitleBean mTitle;

    public OrgCategoryListActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class that this binding observes no observable fields. That is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allText = (android.widget.TextView) bindings[4];
        this.flexBoxCourseLayout = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.flexBoxPracticeLayout = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView0 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mp4Text = (android.widget.TextView) bindings[5];
        this.pdfText = (android.widget.TextView) bindings[7];
        this.videoText = (android.widget.TextView) bindings[6];
        // Stores this binding as the root's tag so the view can be mapped back to it later.
        setRootTag(root);
        // Forces the first executeBindings to push both variables, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 2 (0x4) alone. Both masks in
                // executeBindings include that bit, so every variable is re-sent.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately to redraw its
        // own views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, the included binding may still have queued work of its
        // own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other BR id falls through to false, which tells the caller this layout does not
        // declare that variable.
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

    public void setTitle(@android.support.annotation.Nullable com.alroza.trion.Framework.Base.TitleBean Title) {
        // Stores the value, then marks bit 0 (0x1). The lock guards only mDirtyFlags, not mTitle.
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
    public void setControl(@android.support.annotation.Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        // Same steps as setTitle, but marks bit 1 (0x2).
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs meanwhile sets a fresh
        // bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // Mask 0x6 is the control bit plus the full-rebind bit. After only setTitle the flags are
        // 0x1, and 0x1 & 0x6 is 0, so control is not re-sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setControl(control);
        }
        // Mask 0x5 is the title bit plus the full-rebind bit. With flags 0x1, 0x1 & 0x5 is 0x1, so
        // the title is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(title);
        }
        // Runs the included binding now, so the values just passed reach its views in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_org_category and returns the binding it builds. The
        // cast relies on that layout being bound by this class.
        return (OrgCategoryListActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.activity_org_category, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_org_category, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgCategoryListActivityBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag exactly. A view from another layout, or one
        // with no tag, fails here with the tag in the message.
        if (!"layout/activity_org_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgCategoryListActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Control
        flag 2 (0x4L): null
    flag mapping end*/
}
