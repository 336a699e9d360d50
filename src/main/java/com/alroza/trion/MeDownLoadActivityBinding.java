/*
 * Binds the activity_me_download layout and exposes its root LinearLayout and a FrameLayout found
 * by id. It accepts two variables, a TitleBean under BR.title and a BaseControl under BR.control,
 * through setVariable or their setters. The setters only store the reference, and executeBindings
 * reads neither, so a pass does no more than clear the dirty flags. The inflate and bind overloads
 * reach the constructor only after the root tag check.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class MeDownLoadActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The FrameLayout is the only view looked up by id and goes in slot 1. Slot 0 is the root,
        // which gives the array size of 2 below.
        sViewsWithIds.put(R.id.contentLayout, 1);
    }
    // views
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitle;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public MeDownLoadActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all value here is 0x4. Any nonzero value keeps hasPendingBindings
                // true until the pass runs.
                mDirtyFlags = 4L;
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
            // Ids are checked title first, then control. An unknown id returns false and leaves
            // both fields unchanged, and a value of the wrong type fails the cast.
            if (BR.title == variableId) {
                setTitle((com.alroza.trion.Framework.Base.TitleBean) variable);
            }
            else if (BR.control == variableId) {
                setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only; no flag is set and no rebind is requested.
     */
    public void setTitle(@Nullable com.alroza.trion.Framework.Base.TitleBean Title) {
        this.mTitle = Title;
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Works like setTitle: the control is kept for getControl and nothing else.
     */
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
    }
    @Nullable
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
        // Clears the flags under the lock; no view is written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeDownLoadActivityBinding)DataBindingUtil.<MeDownLoadActivityBinding>inflate(inflater, R.layout.activity_me_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_me_download, null, false), bindingComponent);
    }
    @NonNull
    public static MeDownLoadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from the one this layout gives its root is rejected with a
        // RuntimeException.
        if (!"layout/activity_me_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeDownLoadActivityBinding(bindingComponent, view);
    }
}
