/*
 * Gives typed access to the id-bearing views of the fragment_foots layout, among them a TabLayout
 * and a ViewPager. mapBindings puts each view into the slot listed in the id table, and the
 * constructor copies the slots into final fields. The layout has no variables and no includes, so
 * a binding pass only clears the dirty flag. The static bind methods reject a root whose tag does
 * not belong to this layout.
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

public class FootsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layout.
        sIncludes = null;
        // Slots 1 to 7 must agree with the casts in the constructor. Slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downLoadImage, 1);
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.loginText, 3);
        sViewsWithIds.put(R.id.navLikeImage, 4);
        sViewsWithIds.put(R.id.noLoginLayout, 5);
        sViewsWithIds.put(R.id.tabLayout1, 6);
        sViewsWithIds.put(R.id.viewPager1, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView downLoadImage;
    @NonNull
    public final android.widget.LinearLayout loginLayout;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView navLikeImage;
    @NonNull
    public final android.widget.LinearLayout noLoginLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout1;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager1;
    // variables

    public FootsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.downLoadImage = (android.widget.ImageView) bindings[1];
        this.loginLayout = (android.widget.LinearLayout) bindings[2];
        this.loginText = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker from the root. setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.navLikeImage = (android.widget.ImageView) bindings[4];
        this.noLoginLayout = (android.widget.LinearLayout) bindings[5];
        this.tabLayout1 = (android.support.design.widget.TabLayout) bindings[6];
        this.viewPager1 = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        // Sets the single dirty bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x1 is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidation and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so neither argument is read and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are tracked, so a change is never reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock. With nothing bound, that is all a pass does.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_foots under root and builds this binding from the
        // inflated view.
        return DataBindingUtil.<FootsFragmentBinding>inflate(inflater, R.layout.fragment_foots, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_foots, null, false), bindingComponent);
    }
    @NonNull
    public static FootsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws here before any cast can fail.
        if (!"layout/fragment_foots_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootsFragmentBinding(bindingComponent, view);
    }
}
