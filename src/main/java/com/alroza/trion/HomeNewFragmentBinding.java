/*
 * Binds the fragment_home layout: a LinearLayout root plus seven views found by id, exposed as
 * public fields for the caller to wire up. They include two LinearLayouts, two ImageViews, a
 * RelativeLayout, a TabLayout and a ViewPager. No variables are held, and executeBindings writes
 * nothing to the views; it only clears the dirty flags that invalidateAll sets. Instances come
 * from the static inflate and bind methods, which end in the constructor.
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

public class HomeNewFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array, 1 to 7; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityClose, 1);
        sViewsWithIds.put(R.id.activityGift, 2);
        sViewsWithIds.put(R.id.backWheel, 3);
        sViewsWithIds.put(R.id.searchRel, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.userScan, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityClose;
    @NonNull
    public final android.widget.LinearLayout activityGift;
    @NonNull
    public final android.widget.ImageView backWheel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout searchRel;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.widget.ImageView userScan;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    // variables

    public HomeNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the highest index, 7, plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityClose = (android.widget.LinearLayout) bindings[1];
        this.activityGift = (android.widget.LinearLayout) bindings[2];
        this.backWheel = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped children are read as they are.
        this.mboundView0.setTag(null);
        this.searchRel = (android.widget.RelativeLayout) bindings[4];
        this.tab = (android.support.design.widget.TabLayout) bindings[5];
        this.userScan = (android.widget.ImageView) bindings[6];
        this.vp = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; it overwrites the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and reports true.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving during the
            // pass sets the flag again for the next one.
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
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the library inflates the layout and creates this binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<HomeNewFragmentBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so layout params from a parent are not
        // applied before bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's root tag, including
        // a null tag.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeNewFragmentBinding(bindingComponent, view);
    }
}
