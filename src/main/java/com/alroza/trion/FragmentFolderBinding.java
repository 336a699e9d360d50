/*
 * Gives typed fields for seven id-bearing views of the fragment_folder layout plus its root
 * RelativeLayout, and has no data variables. The constructor fills an eight-slot array once.
 * invalidateAll and executeBindings only set and clear a single dirty bit, so a binding pass
 * writes to no view. Instances come from the static inflate and bind methods, which check the
 * root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.LiveCourse.View.PhotoViewPager;

public class FragmentFolderBinding extends ViewDataBinding {

    /**
     * Stays null because nothing is included, and mapBindings accepts null for that.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are found by view id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.folder_img, 2);
        sViewsWithIds.put(R.id.folder_page, 3);
        sViewsWithIds.put(R.id.folder_full, 4);
        sViewsWithIds.put(R.id.folder_recycler, 5);
        sViewsWithIds.put(R.id.folder_viewpager, 6);
        sViewsWithIds.put(R.id.no_folder, 7);
    }
    // views
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView folderFull;
    @NonNull
    public final ImageView folderImg;
    @NonNull
    public final TextView folderPage;
    @NonNull
    public final RecyclerView folderRecycler;
    @NonNull
    public final PhotoViewPager folderViewpager;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView noFolder;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 8 is the root plus the seven mapped ids. The root's tag is cleared after lookup,
     * then setRootTag registers this binding on it.
     */
    public FragmentFolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.folderFull = (ImageView) bindings[4];
        this.folderImg = (ImageView) bindings[2];
        this.folderPage = (TextView) bindings[3];
        this.folderRecycler = (RecyclerView) bindings[5];
        this.folderViewpager = (PhotoViewPager) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noFolder = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses. Setting it here also replaces the all-ones start
     * value during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, since no other method sets a
     * bit.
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
     * Stores nothing and returns true for any id, including ids unknown here, since this binding
     * holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending bit; no view depends on any variable, so nothing is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFolderBinding)DataBindingUtil.<FragmentFolderBinding>inflate(inflater, R.layout.fragment_folder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters on the root element are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_folder, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged layout/fragment_folder_0. Any other tag, or none, throws
     * RuntimeException.
     */
    @NonNull
    public static FragmentFolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_folder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFolderBinding(bindingComponent, view);
    }
}
