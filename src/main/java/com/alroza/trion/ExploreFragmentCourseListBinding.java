/*
 * Holds direct references to the views of explore_fragment_courselist: a pull-to-refresh
 * container, a RecyclerView, and an empty view with its image and alert text. Nothing is bound
 * from variables, so the rebind cycle only sets and clears one dirty bit. The static inflate
 * methods create the view tree, and bind checks the root's layout tag before the fields are
 * assigned.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class ExploreFragmentCourseListBinding extends ViewDataBinding {

    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;
    /**
     * Bit 1 is the only flag; the -1 start value is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 by view id, plus the root at slot 0, make the six slots that mapBindings fills;
     * the casts in the constructor depend on these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.alertText, 5);
    }

    public ExploreFragmentCourseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.recyclerView maps to slot 2, so bindings[2] is cast to RecyclerView
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[5];
        this.emptyImage = (ImageView) bindings[4];
        this.emptyView = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshView = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, yet nothing is kept.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are written; the pass only resets the flags.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ExploreFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the new tree to root only when attachToRoot is true; DataBindingUtil returns
        // the binding for it.
        return (ExploreFragmentCourseListBinding) DataBindingUtil.inflate(inflater, R.layout.explore_fragment_courselist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExploreFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.explore_fragment_courselist, null, false), bindingComponent);
    }

    @NonNull
    public static ExploreFragmentCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the tag is missing or belongs to another layout.
        if ("layout/explore_fragment_courselist_0".equals(view.getTag())) {
            return new ExploreFragmentCourseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
