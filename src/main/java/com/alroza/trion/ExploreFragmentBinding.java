/*
 * Holds direct references to the views of the fragment_explore layout: three LinearLayouts, three
 * text views, three plain View lines and a ViewPager. No variables or expressions are bound, so
 * the rebind methods only keep one dirty bit in step and write nothing to the views. A binding
 * comes from one of the static inflate methods, or from bind on a view that already carries this
 * layout's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExploreFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 10 by view id; with the root at slot 0 this gives the 11 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView courseText1;
    @NonNull
    public final View line11;
    @NonNull
    public final View line21;
    @NonNull
    public final View line33;
    /**
     * The root is kept private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView practiceText1;
    @NonNull
    public final TextView practiceText3;
    @NonNull
    public final LinearLayout tab1Layout1;
    @NonNull
    public final LinearLayout tab2Layout1;
    @NonNull
    public final LinearLayout tab2Layout3;
    @NonNull
    public final ViewPager viewPager1;
    /**
     * Bit 1 is the only flag that marks invalidation; it is cleared by executeBindings and has no
     * effect on the views.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tab1Layout1, 1);
        sViewsWithIds.put(R.id.courseText1, 2);
        sViewsWithIds.put(R.id.line11, 3);
        sViewsWithIds.put(R.id.tab2Layout1, 4);
        sViewsWithIds.put(R.id.practiceText1, 5);
        sViewsWithIds.put(R.id.line21, 6);
        sViewsWithIds.put(R.id.tab2Layout3, 7);
        sViewsWithIds.put(R.id.practiceText3, 8);
        sViewsWithIds.put(R.id.line33, 9);
        sViewsWithIds.put(R.id.viewPager1, 10);
    }

    public ExploreFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange is never given anything to track.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.courseText1 = (TextView) bindings[2];
        this.line11 = (View) bindings[3];
        this.line21 = (View) bindings[6];
        this.line33 = (View) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views keep theirs and are found through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.practiceText1 = (TextView) bindings[5];
        this.practiceText3 = (TextView) bindings[8];
        this.tab1Layout1 = (LinearLayout) bindings[1];
        this.tab2Layout1 = (LinearLayout) bindings[4];
        this.tab2Layout3 = (LinearLayout) bindings[7];
        this.viewPager1 = (ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, so hasPendingBindings reports true until the next pass.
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
        // Returns true for any id, and there is no field to store the value in.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is all this pass does; hasPendingBindings then reports
        // false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExploreFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_explore, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_explore, null, false), bindingComponent);
    }

    @NonNull
    public static ExploreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException.
        if ("layout/fragment_explore_0".equals(view.getTag())) {
            return new ExploreFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
