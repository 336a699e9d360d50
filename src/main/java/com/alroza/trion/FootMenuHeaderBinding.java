/*
 * Binds the foot_menu layout to typed fields by reading a 6-slot array from
 * ViewDataBinding.mapBindings at fixed indexes. The root LinearLayout is exposed publicly as
 * menuView. No variables, expressions or included layouts are bound, so mDirtyFlags only marks
 * that a pass is pending, and executeBindings just clears it. Construction happens through bind,
 * which first checks the root's layout tag, or through DataBindingUtil.inflate.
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
import android.widget.TextView;

public class FootMenuHeaderBinding extends ViewDataBinding {
    /**
     * Null because foot_menu includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 1 to 5 by view id; the root in slot 0 is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView complete;
    @NonNull
    public final TextView goodCourseText;
    @NonNull
    public final TextView inprogress;
    @NonNull
    public final LinearLayout menuView;
    @NonNull
    public final TextView mooc;
    @NonNull
    public final TextView practice;
    /**
     * Only bit 0 is used; the initial -1 is narrowed to 1 by invalidateAll.
     */
    private long mDirtyFlags;

    public FootMenuHeaderBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five ids from the static block.
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.complete = (TextView) mapBindings[2];
        this.goodCourseText = (TextView) mapBindings[5];
        this.inprogress = (TextView) mapBindings[1];
        this.menuView = (LinearLayout) mapBindings[0];
        // The root's field is public here, but its marker tag is still cleared before setRootTag
        // links this binding to it.
        this.menuView.setTag(null);
        this.mooc = (TextView) mapBindings[3];
        this.practice = (TextView) mapBindings[4];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FootMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FootMenuHeaderBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.foot_menu.
        return (FootMenuHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.foot_menu, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FootMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return FootMenuHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the root's XML layout params are ignored until the view is attached.
        return FootMenuHeaderBinding.bind(inflater.inflate(R.layout.foot_menu, null, false), component);
    }

    @NonNull
    public static FootMenuHeaderBinding bind(@NonNull View view) {
        return FootMenuHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootMenuHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the tag for foot_menu passes; any other tag, or none, throws, with "null" shown for
        // a missing tag.
        if ("layout/foot_menu_0".equals(view.getTag())) {
            return new FootMenuHeaderBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // A single bit suffices since only full passes exist.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Read under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables: any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ViewDataBinding viewDataBinding = this;
        synchronized (viewDataBinding) {
            // Zeroes the flags under the lock; there is nothing further to bind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.inprogress gives slot 1, which becomes the inprogress field.
        FootMenuHeaderBinding.sViewsWithIds.put(R.id.inprogress, 1);
        FootMenuHeaderBinding.sViewsWithIds.put(R.id.complete, 2);
        FootMenuHeaderBinding.sViewsWithIds.put(R.id.mooc, 3);
        FootMenuHeaderBinding.sViewsWithIds.put(R.id.practice, 4);
        FootMenuHeaderBinding.sViewsWithIds.put(R.id.goodCourseText, 5);
    }
}
