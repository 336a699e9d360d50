/*
 * Binds the resource list layout: a pull-to-refresh view holding a RecyclerView, and an
 * empty-state view with an image and a text. It declares no variables and no expressions. Its
 * dirty flag only records that a pass is due, and executeBindings does nothing beyond clearing it.
 * Callers work with the public view fields directly and get an instance through the static inflate
 * and bind methods.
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

public class ResFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerViewRes;
    @NonNull
    public final AbPullToRefreshView refreshViewRes;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refreshViewRes, 1);
        sViewsWithIds.put(R.id.recyclerViewRes, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.alertText, 5);
    }

    public ResFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views; the casts below rely on these
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[5];
        this.emptyImage = (ImageView) bindings[4];
        this.emptyView = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding marker the root carries from the layout.
        this.rootLayout.setTag(null);
        this.recyclerViewRes = (RecyclerView) bindings[2];
        this.refreshViewRes = (AbPullToRefreshView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else in this binding ever sets the flag.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * There are no variables, so every id gets the answer true and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flag only; there are no view values to push.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_res, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then binds the root, which must carry the activity_res tag.
        return bind(inflater.inflate(R.layout.activity_res, null, false), bindingComponent);
    }

    @NonNull
    public static ResFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including an untagged one, makes bind throw.
        if (!"layout/activity_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ResFragmentBinding(bindingComponent, view);
        }
    }
}
