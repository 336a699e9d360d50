/*
 * Finds the observable scroll view and the list view of the course-content layout by id and
 * exposes them as fields, with a RelativeLayout as root. The inflate overloads either let the data
 * binding library build the binding or inflate the layout themselves and pass it through bind's
 * tag check to the constructor. The single bean variable is kept only for getBean; the dirty flag
 * just records whether a rebind is still due.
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
import android.widget.RelativeLayout;

import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;
import com.alroza.trion.Modules.Practice.View.MyListView;
import com.alroza.trion.Modules.Practice.View.ObservableScrollView;

public class FragmentPCourseContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the child slots: scrollView at 1, listView at 2. Slot 0 is the root, which has no id
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    @NonNull
    public final MyListView listView;
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * All bits set at first, so a pending rebind is reported right from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MyPracticeDetailBean mBean;

    public FragmentPCourseContentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots (root plus the two ids above). The casts below assume the layout
        // declares those exact view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (MyListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the marker tag checked in bind once the root has been mapped.
        this.mboundView0.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[1];
        // Links the root to this binding so the data binding library can later find the binding
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a rebind as pending; requestRebind then schedules
            // executeBindings, which resets it.
            mDirtyFlags = 2;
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
        if (BR.bean == variableId) {
            setBean((MyPracticeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. The flags stay as they are, so nothing is redrawn from the bean.
     */
    public void setBean(@Nullable MyPracticeDetailBean Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public MyPracticeDetailBean getBean() {
        return mBean;
    }

    /**
     * No fields of the bean are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variable is bound to a view here; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock that invalidateAll and hasPendingBindings also
        // hold.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPCourseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout, attaches it to root only if attachToRoot is true, and
        // returns the matching binding.
        return DataBindingUtil.<FragmentPCourseContentBinding>inflate(inflater,
                R.layout.fragment_p_course_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container before the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_p_course_content, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentPCourseContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseContentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of this layout as inflated. A root already handled by
        // the constructor has lost its marker and fails too.
        if (!"layout/fragment_p_course_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPCourseContentBinding(bindingComponent, view);
    }
}
