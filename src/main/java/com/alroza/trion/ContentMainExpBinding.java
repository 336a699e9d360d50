/*
 * Holds typed references to the views of the content_main_exp layout: a drop-down root, a
 * pull-to-refresh list, empty-state views and a menu. It binds no data to them. The constructor
 * maps the view tree once into a 7-slot array, after which executeBindings does no more than clear
 * the dirty mask. The static inflate and bind helpers build instances, and bind first checks the
 * root tag.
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

import org.net.sunger.widget.DropDownLayout;
import org.net.sunger.widget.MenuLayout;

public class ContentMainExpBinding extends ViewDataBinding {

    /**
     * With no include there is no included-layout table to pass to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0, and the six views with ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshViewExp, 1);
        sViewsWithIds.put(R.id.recyclerViewExp, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.alertText, 5);
        sViewsWithIds.put(R.id.menuLayoutExp, 6);
    }

    // views
    @NonNull
    public final TextView alertText;
    @NonNull
    public final DropDownLayout dropdownExp;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final MenuLayout menuLayoutExp;
    @NonNull
    public final RecyclerView recyclerViewExp;
    @NonNull
    public final AbPullToRefreshView refreshViewExp;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observed fields, so onFieldChange has nothing to route.
     */
    public ContentMainExpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[5];
        this.dropdownExp = (DropDownLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared after mapping.
        this.dropdownExp.setTag(null);
        this.emptyImage = (ImageView) bindings[4];
        this.emptyView = (LinearLayout) bindings[3];
        this.menuLayoutExp = (MenuLayout) bindings[6];
        this.recyclerViewExp = (RecyclerView) bindings[2];
        this.refreshViewExp = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is read only by hasPendingBindings and is cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentMainExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContentMainExpBinding)DataBindingUtil.inflate(inflater, R.layout.content_main_exp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.content_main_exp, null, false), bindingComponent);
    }
    @NonNull
    public static ContentMainExpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainExpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/content_main_exp_0 is accepted; any other view fails with a
        // RuntimeException.
        if (!"layout/content_main_exp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainExpBinding(bindingComponent, view);
    }
}
