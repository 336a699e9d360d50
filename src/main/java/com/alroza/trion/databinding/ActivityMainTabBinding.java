/*
 * Binds the activity_main_tab layout: an icon image and a label text inside a root linear layout,
 * exposed as final fields. The static factories either inflate that layout or take an already
 * inflated root. Both paths pass through the tag check in bind() before construction. The
 * constructor maps the views and calls invalidateAll, which schedules one rebind. No variable is
 * bound, so that rebind only clears the pending flag.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.R;

public class ActivityMainTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tabIcon goes to slot 1 and tabText to slot 2. These are the indexes the constructor
        // reads when casting, so adding a view means renumbering both places together.
        sViewsWithIds.put(R.id.tabIcon, 1);
        sViewsWithIds.put(R.id.tabText, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView tabIcon;
    @NonNull
    public final android.widget.TextView tabText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ActivityMainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 3 holds the root at index 0 and the two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tabIcon = (android.widget.ImageView) bindings[1];
        this.tabText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is consumed here, after mapping has used it to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor always ends dirty. Until the scheduled executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is the only one in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers use, so a half-done update
            // is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the superclass was told of zero observed fields, no field change can arrive, and
        // false means nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change made during a
            // pass is kept for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainTabBinding>inflate(inflater, R.layout.activity_main_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the bare inflated root, which bind() then
        // checks.
        return bind(inflater.inflate(R.layout.activity_main_tab, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality is tested with the literal string first, so a view with a null tag also throws
        // instead of failing with a null pointer.
        if (!"layout/activity_main_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainTabBinding(bindingComponent, view);
    }
}
