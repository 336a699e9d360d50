/*
 * Binds a list item layout whose list view, boundView1, receives a ProblemAdapter. setAdapter
 * records bit 1 and requests a rebind. executeBindings clears the bits under a lock and passes the
 * adapter to the list when bit 1 or the invalidate-all bit 2 is set. Instances come from inflate
 * or bind, which check the root's layout tag.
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
import android.widget.LinearLayout;

import com.alroza.trion.Modules.Profile.VC.Adadpter.ProblemAdapter;
import com.alroza.trion.UIComponents.YKListView;

public class CourseListItemProblemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private ProblemAdapter mAdapter;
    /**
     * Bits: 1 means the adapter changed, 2 means everything; they are touched only inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView timeBgId;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final YKListView boundView1;

    public CourseListItemProblemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no field change ever leads to a rebind.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root at 0, the list at 1, and the image found by id at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (YKListView) bindings[1];
        this.boundView1.setTag(null);
        // Found by id rather than a binding tag, so its tag is left unchanged.
        this.timeBgId = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone suffices, since executeBindings tests mask 3, which covers it.
            this.mDirtyFlags = 2L;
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

    /**
     * Only BR.adapter is accepted; any other id returns false. A value that is not a
     * ProblemAdapter makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ProblemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter before setting the bit, so the pass that sees bit 1 also sees the new
     * adapter.
     */
    public void setAdapter(@Nullable ProblemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public ProblemAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a setAdapter that arrives during the pass is
     * handled by the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProblemAdapter problemAdapter = this.mAdapter;
        // After setAdapter the snapshot is 1, and 1 & 3 = 1, so the list gets the adapter; a null
        // adapter is passed on as null.
        if ((dirtyFlags & 3) != 0) {
            this.boundView1.setAdapter(problemAdapter);
        }
    }

    @NonNull
    public static CourseListItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CourseListItemProblemBinding) DataBindingUtil.inflate(inflater, R.layout.widget_course_list_course_item_problem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_course_list_course_item_problem, null, false), bindingComponent);
    }

    @NonNull
    public static CourseListItemProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListItemProblemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws a RuntimeException naming the
        // tag.
        if ("layout/widget_course_list_course_item_problem_0".equals(view.getTag())) {
            return new CourseListItemProblemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts. Only time_bg_id needs an id lookup, which goes into slot 2.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.time_bg_id, 2);
    }
}
