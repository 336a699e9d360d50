/*
 * Binds one teacher entry from a course summary to a list-item layout whose name and summary text
 * views show the entry's values. A static inflate or bind call builds the instance. Its
 * constructor locates the views and schedules a full refresh. setBean, directly or through
 * setVariable, then stores the entity, sets a dirty bit and asks for a rebind. Later,
 * executeBindings takes and clears the dirty bits under the instance lock and copies the entity's
 * name and summary into the two text views. invitedLayout is exposed for callers but nothing here
 * writes to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;

public class TeacherListItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout invitedLayout;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView summaryText;

    @Nullable
    private CourseSummaryBean.CourseEntity.TeacherListEntity mBean;
    /**
     * Bit 0x1 marks a changed bean and bit 0x2 a full refresh. The initial -1 has every bit set,
     * but the constructor's invalidateAll replaces it with 0x2 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views located by resource ID rather than by a binding tag; invitedLayout is placed in
        // slot 3 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invitedLayout, 3);
    }

    public TeacherListItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Four slots: 0 is the root, 1 and 2 are the tagged name and summary views, and 3 is the
        // view listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.invitedLayout = (LinearLayout) bindings[3];

        this.rootLayout = (LinearLayout) bindings[0];
        // Views found through a binding tag have that tag cleared once located; invitedLayout,
        // found by ID, keeps whatever tag it had.
        this.rootLayout.setTag(null);

        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than bean, so a caller can tell whether this layout
        // accepted the variable.
        if (BR.bean == variableId) {
            setBean((CourseSummaryBean.CourseEntity.TeacherListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every call sets bit 0x1, even when the same entity is passed again, so the texts are
     * rewritten on the next pass. A null entity leaves both strings null in executeBindings.
     */
    public void setBean(@Nullable CourseSummaryBean.CourseEntity.TeacherListEntity bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CourseSummaryBean.CourseEntity.TeacherListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setBean that lands after
        // this point sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanSummary = null;
        com.alroza.trion.Modules.Course.Model.CourseSummaryBean.CourseEntity.TeacherListEntity bean = mBean;

        // Mask 0x3 covers both the bean bit and the full-refresh bit, so either one rereads both
        // strings; with a null bean they stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.summary
                    beanSummary = bean.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, beanSummary);
        }
    }
    @NonNull
    public static TeacherListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeacherListItemAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_teacher_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeacherListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.adapter_teacher_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static TeacherListItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout's variant 0 is accepted; any other tag,
        // including null, throws.
        if (!"layout/adapter_teacher_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherListItemAdapterBinding(bindingComponent, view);
    }
}
