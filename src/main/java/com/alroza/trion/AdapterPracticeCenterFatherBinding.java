/*
 * Gives callers typed fields for the views of a practice-center row; it declares no variables, so
 * it never sets any view content itself. The five child views are found by id through
 * sViewsWithIds. The dirty-flag cycle tracks only a full invalidation, which executeBindings
 * clears without touching any view. The static inflate and bind methods build an instance from the
 * adapter_practice_center_frather layout after checking the root's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.UIComponents.FlexibleRatingBar;

public class AdapterPracticeCenterFatherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 5, and slot 0 holds the root, which gives the 6 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.practiceCenterImageView, 1);
        sViewsWithIds.put(R.id.practiceCenterName, 2);
        sViewsWithIds.put(R.id.buttomLayout, 3);
        sViewsWithIds.put(R.id.ratingbar, 4);
        sViewsWithIds.put(R.id.showCourse, 5);
    }
    // views
    @NonNull
    public final RelativeLayout buttomLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView practiceCenterImageView;
    @NonNull
    public final TextView practiceCenterName;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    public final TextView showCourse;

    public AdapterPracticeCenterFatherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttomLayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The children were located by id and are left as they are; only the root's tag is cleared
        // before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.practiceCenterImageView = (ImageView) bindings[1];
        this.practiceCenterName = (TextView) bindings[2];
        this.ratingbar = (FlexibleRatingBar) bindings[4];
        this.showCourse = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation, since no variable bits exist.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits ends the pending state that hasPendingBindings reports; there are no
        // views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static AdapterPracticeCenterFatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCenterFatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; otherwise root only supplies
        // layout params.
        return DataBindingUtil.<AdapterPracticeCenterFatherBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_practice_center_frather, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterPracticeCenterFatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCenterFatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_practice_center_frather, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterPracticeCenterFatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPracticeCenterFatherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout before the constructor casts slots 1 to 5 to their
        // view types.
        if (!"layout/adapter_practice_center_frather_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPracticeCenterFatherBinding(bindingComponent, view);
        }
}
