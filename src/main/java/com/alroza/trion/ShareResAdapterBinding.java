/*
 * Holds direct references to the views of the adapter_share_res layout: a LinearLayout root, the
 * text views courseLearnCount, name and orgName, and the ImageView image. Every inflate and bind
 * path ends in the constructor. The constructor lets mapBindings walk the inflated tree once and
 * place each view in a five-slot array, using the indexes in sViewsWithIds. The layout has no
 * variables or expressions, so the dirty-flag cycle only records that a pass is pending. View
 * contents are set through the public fields, not by executeBindings.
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

public class ShareResAdapterBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array mapBindings returns; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor; changing one side
        // alone puts a view in the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.courseLearnCount, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.org_name, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView courseLearnCount;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView orgName;
    // variables

    public ShareResAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields: this binding watches no Observable values, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.courseLearnCount = (android.widget.TextView) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried the layout tag that bind checks; it is cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.orgName = (android.widget.TextView) bindings[4];
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Schedules a first pass, though executeBindings writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because flag 0 is the only bit in use; the field
                // itself starts with all bits set.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold the monitor.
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
        // Returns true for any variableId and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that races with this
        // pass sets them again afterwards instead of being wiped.
        synchronized(this) {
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
    public static ShareResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return DataBindingUtil.<ShareResAdapterBinding>inflate(inflater, R.layout.adapter_share_res, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareResAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareResAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_share_res, null, false), bindingComponent);
    }
    @NonNull
    public static ShareResAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareResAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of adapter_share_res; a view from another layout, or one with a
        // null tag, throws here.
        if (!"layout/adapter_share_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null when no default component has been set.
        return new ShareResAdapterBinding(bindingComponent, view);
    }
}
