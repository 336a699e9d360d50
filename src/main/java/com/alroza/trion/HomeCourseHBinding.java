/*
 * Binds the home_course_h layout, gathering four view slots into fields and showing a String title
 * in the text view at slot 1. setTitle stores the title, sets dirty bit 0x1, announces the change
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both
 * bits under the lock and, when either was set, writes the current title into that text view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class HomeCourseHBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit at slots 2 and 3, after the root at 0 and the tagged title view at 1.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.coursePageRecyclerView, 3);
    }
    // views
    @NonNull
    public final RecyclerView coursePageRecyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout titleLayout;
    // variables
    @Nullable
    private String mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeCourseHBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers slots 0 to 3; the root and title view get their tags cleared, the id-only
        // views do not.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coursePageRecyclerView = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        // Queues an initial rebind, which writes the title even if none was set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, overwriting the all-ones start value and any pending 0x1; the
                // full-rebind bit still makes the title write happen.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Non-String values for BR.title fail the cast; any other id returns false.
            if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR with 0x1 keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Scheduled only: the text view updates when executeBindings runs, not here.
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the super constructor, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a title set after this point raises a new bit and a
            // further pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // For example flags 0x1 after setTitle or 0x2 after invalidateAll both pass the 0x3 mask;
        // flags 0 leave the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static HomeCourseHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourseHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeCourseHBinding)DataBindingUtil.<HomeCourseHBinding>inflate(inflater, R.layout.home_course_h, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCourseHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourseHBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(R.layout.home_course_h, null, false), bindingComponent);
    }
    @NonNull
    public static HomeCourseHBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourseHBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for home_course_h is accepted; otherwise the exception shows the tag
        // found.
        if (!"layout/home_course_h_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCourseHBinding(bindingComponent, view);
    }
}
