/*
 * Binds the home_course layout: six view slots are gathered into fields, and a String title is
 * shown in the unnamed text view at slot 1. setTitle stores the value, sets dirty bit 0x1,
 * announces the change and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits under the lock and, if either is set, copies the
 * current title into that view, so the text only changes once a rebind runs.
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

public class HomeCourse1Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-based slots start at 2 because slot 0 is the root and slot 1 is the tagged title text
        // view.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.moreLayout, 3);
        sViewsWithIds.put(R.id.moreText, 4);
        sViewsWithIds.put(R.id.coursePageRecyclerView, 5);
    }
    // views
    @NonNull
    public final RecyclerView coursePageRecyclerView;
    @NonNull
    public final LinearLayout homeBg;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private String mTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeCourse1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to a fixed view type below, so a layout whose view at that slot has
        // another type throws ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coursePageRecyclerView = (RecyclerView) bindings[5];
        this.homeBg = (LinearLayout) bindings[0];
        this.homeBg.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Tagged views have their tag cleared after mapping, unlike id-only views such as
        // moreLayout.
        this.mboundView1.setTag(null);
        this.moreLayout = (LinearLayout) bindings[3];
        this.moreText = (TextView) bindings[4];
        this.view = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2; since 0x2 & 0x3 is non-zero, the next executeBindings writes
                // the title even if setTitle was never called, passing null.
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
            // A non-String value for BR.title fails the cast; other ids are refused with false.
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
            // Bit 0x1 marks the title as changed; OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // The rebind is only scheduled, so the view still shows the old title until
        // executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock before mTitle is read means a setTitle that lands later sets
            // a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x3 covers both bits: flags hold 0x1 after setTitle and 0x2 after invalidateAll,
        // and either makes the check true; with 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @NonNull
    public static HomeCourse1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourse1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeCourse1Binding)DataBindingUtil.<HomeCourse1Binding>inflate(inflater, R.layout.home_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCourse1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourse1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the layout tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.home_course, null, false), bindingComponent);
    }
    @NonNull
    public static HomeCourse1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCourse1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for home_course passes; the exception message includes the tag
        // actually found.
        if (!"layout/home_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCourse1Binding(bindingComponent, view);
    }
}
