/*
 * Wraps the fragment_foot_practice layout, whose root linear layout holds one included
 * content_main_exp layout, exposed as the nested ContentMainExpBinding in contentMain. The nested
 * binding is tracked as observed field 0, and a change it reports to all fields sets bit 0x1 here.
 * invalidateAll sets bit 0x2 and passes the invalidation down to the nested binding.
 * executeBindings clears both bits and then runs the nested binding. hasPendingBindings checks
 * this binding's flags before the nested binding's.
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
import android.widget.LinearLayout;

public class FootPracticeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Root slot 0 includes content_main_exp, and its binding goes into slot 1. No view is
        // looked up by id, so sViewsWithIds is null.
        sIncludes.setIncludes(0, new String[]{"content_main_exp"}, new int[]{1}, new int[]{R.layout.content_main_exp});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    public final ContentMainExpBinding contentMain;
    @NonNull
    private final LinearLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FootPracticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, number 0 for contentMain, which is the only case onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentMain = (ContentMainExpBinding) bindings[1];
        // Registers the nested binding as a child of this one, so a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the bit for this binding's own invalidation; 0x1 is set only when
            // contentMain reports a change.
            mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so a full refresh also re-runs the included layout's
        // bindings.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending here, even when this binding's
        // own flags are 0.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainExpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentMainExpBinding ContentMain, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields of the nested binding marks this one dirty; any other
            // field id returns false and leaves the flags as they are.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. The nested binding carries out its own pending work,
        // and this binding updates no view itself.
        executeBindingsOn(contentMain);
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootPracticeFragmentBinding) DataBindingUtil.<FootPracticeFragmentBinding>inflate(inflater, R.layout.fragment_foot_practice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_foot_practice, null, false), bindingComponent);
    }

    @NonNull
    public static FootPracticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_foot_practice_0; a null or any other tag
        // throws a RuntimeException.
        if (!"layout/fragment_foot_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootPracticeFragmentBinding(bindingComponent, view);
    }
}
