/*
 * Wraps the fragment_master_courselist layout, with typed handles to its pull-to-refresh
 * container, its recycler list, and an empty-state group made of a layout, an image and a text
 * view. It holds a TitleBean and a BaseControl that are stored for callers but never pushed into a
 * view. The dirty-flag cycle only moves one bit from invalidateAll to executeBindings. Showing or
 * hiding the empty-state views is left to whoever holds the public fields. Instances come from the
 * static inflate and bind methods, which check the root's layout tag.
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

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.UIComponents.refresh.AbPullToRefreshView;

public class FragmentMasterCourseListBinding extends ViewDataBinding {

    /**
     * Stays null because the layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by view id, from the refresh container down to the empty-state
        // text; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyViewLayout, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.alertText, 5);
    }
    // views
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyViewLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Six slots: the root plus five mapped ids. A view whose type differs from the cast throws
     * ClassCastException here.
     */
    public FragmentMasterCourseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[5];
        this.emptyImage = (ImageView) bindings[4];
        this.emptyViewLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshView = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the only bit any method here sets. It overwrites the all-ones start value during
     * construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * The title and control ids go to their setters and return true; other ids return false. A
     * wrong value type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.title == variableId) {
                setTitle((TitleBean) variable);
            }
            else if (BR.control == variableId) {
                setControl((BaseControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the bean: no bit is set, no rebind runs, and no view reads it.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Only stores the control for getControl; no view listener is attached from it.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit; no view is written, since neither variable is bound to one.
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
    public static FragmentMasterCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMasterCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMasterCourseListBinding)DataBindingUtil.<FragmentMasterCourseListBinding>inflate(inflater, R.layout.fragment_master_courselist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMasterCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters on the root element are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentMasterCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_master_courselist, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMasterCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged layout/fragment_master_courselist_0. Any other tag, or none,
     * throws RuntimeException.
     */
    @NonNull
    public static FragmentMasterCourseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_master_courselist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMasterCourseListBinding(bindingComponent, view);
    }
}
