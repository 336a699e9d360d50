/*
 * Wraps an inflated fragment_footprints view tree so that each child view with an id, and the
 * included foot_menu layout, can be reached as a typed field. The static tables tell mapBindings
 * which array slot each view goes into, and the constructor copies those slots into final fields
 * once. No variables are declared, so a binding pass only runs the included menu binding's pending
 * work. invalidateAll and hasPendingBindings also pass through to that menu binding.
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

public class FootprintsFragmentBinding extends ViewDataBinding {

    /**
     * Ten slots in all. Slot 0 is the root, slot 1 is the binding of the foot_menu include found
     * under the root, and slots 2 to 9 come from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"foot_menu"},
            new int[] {1},
            new int[] {R.layout.foot_menu});
        // Maps view ids to slot numbers so mapBindings can place views that have an id but no
        // expression. Each number must match the index cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.loginText, 6);
        sViewsWithIds.put(R.id.menuText, 7);
        sViewsWithIds.put(R.id.noDataText, 8);
        sViewsWithIds.put(R.id.noDataView, 9);
    }
    // views
    @NonNull
    public final com.alroza.trion.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.alroza.trion.FootMenuHeaderBinding menuLayout;
    @NonNull
    public final android.widget.TextView menuText;
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final android.widget.LinearLayout noDataView;
    // variables

    public FootprintsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 10 entries indexed by the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.trion.UIComponents.refresh.AbPullToRefreshView) bindings[2];
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.emptyView = (android.widget.LinearLayout) bindings[4];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.loginText = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root once it has been matched. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.menuLayout = (com.alroza.trion.FootMenuHeaderBinding) bindings[1];
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.menuLayout);
        this.menuText = (android.widget.TextView) bindings[7];
        this.noDataText = (android.widget.TextView) bindings[8];
        this.noDataView = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // Must run after menuLayout is assigned, because invalidateAll calls into it. Without that
        // order this line would throw a NullPointerException.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit 0x1, marks the menu binding dirty as well, and schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        menuLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's bit is set or the menu still has work, so callers can tell whether
     * a pass would do anything.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so neither argument is read and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change made during the pass raises a fresh
     * bit for the next one. The menu's bindings are then run at once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.menuLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_footprints into root, attaching it only when
        // attachToRoot is true, and builds this binding from the result.
        return DataBindingUtil.<FootprintsFragmentBinding>inflate(inflater, R.layout.fragment_footprints, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_footprints, null, false), bindingComponent);
    }
    @NonNull
    public static FootprintsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootprintsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, including a null tag, is refused here.
        // This stops a view from another layout from being cast into these fields.
        if (!"layout/fragment_footprints_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootprintsFragmentBinding(bindingComponent, view);
    }
}
