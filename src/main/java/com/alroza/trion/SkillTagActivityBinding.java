/*
 * Holds the views of the activity_skill_tag layout: a back LinearLayout, a title, three category
 * layouts, an empty view, a pull-to-refresh view and a RecyclerView, all found by id. The layout
 * declares no variables, so setVariable, the dirty flag and executeBindings carry no data; the
 * only state is the single invalidate bit. Callers use the public view fields after inflate or
 * bind, and bind first checks the root's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SkillTagActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 8. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.categoryItemLayout, 3);
        sViewsWithIds.put(R.id.category1Layout, 4);
        sViewsWithIds.put(R.id.category2Layout, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.refreshView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout back;
    @NonNull
    public final android.widget.LinearLayout category1Layout;
    @NonNull
    public final android.widget.LinearLayout category2Layout;
    @NonNull
    public final android.widget.LinearLayout categoryItemLayout;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView refreshView;
    @NonNull
    public final android.widget.TextView title;
    // variables

    public SkillTagActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids above. The casts below rely on these slot
        // numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.category1Layout = (android.widget.LinearLayout) bindings[4];
        this.category2Layout = (android.widget.LinearLayout) bindings[5];
        this.categoryItemLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyView = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.refreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[7];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, and it marks the whole layout for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id, known or not, gives true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this method never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. No branch follows it, so the pass
            // does nothing but reset the flag.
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
    public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_skill_tag into root, attaching it only if attachToRoot is true.
        return DataBindingUtil.<SkillTagActivityBinding>inflate(inflater, R.layout.activity_skill_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_skill_tag, null, false), bindingComponent);
    }
    @NonNull
    public static SkillTagActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkillTagActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of activity_skill_tag is accepted. Anything else,
        // including a view with a null tag, throws RuntimeException.
        if (!"layout/activity_skill_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SkillTagActivityBinding(bindingComponent, view);
    }
}
