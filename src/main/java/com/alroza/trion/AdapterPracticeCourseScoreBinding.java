/*
 * Holds direct references to the views of a row layout made of a root LinearLayout, three title
 * containers and three TextViews for id, step name and score, and carries one ScoreListBean
 * variable. The constructor resolves each view through mapBindings, using the id-to-index table
 * filled in the static block. It then tags the root with this binding and marks everything dirty
 * so a rebind is scheduled. Every static inflate and bind helper ends in that constructor, and
 * bind refuses any view whose tag does not name this layout. Pending state lives in mDirtyFlags
 * and is only read or written while synchronized on the instance.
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

import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;

public class AdapterPracticeCourseScoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings returns; it is filled once, in
     * the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView id;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView stepName;
    @NonNull
    public final LinearLayout titleId;
    @NonNull
    public final LinearLayout titleScore;
    @NonNull
    public final LinearLayout titleStepName;
    /**
     * Bit set of pending changes. It starts at -1, so every bit is set until invalidateAll
     * replaces it. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyCourseDetailBean.ScoreListBean mBean;

    public AdapterPracticeCourseScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree into an array of 7 slots. Slot 0 is the root and slots 1 to 6
        // come from sViewsWithIds, so each cast below depends on the layout holding a view of that
        // type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.id = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-identifying tag from the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        this.score = (TextView) bindings[6];
        this.stepName = (TextView) bindings[4];
        this.titleId = (LinearLayout) bindings[1];
        this.titleScore = (LinearLayout) bindings[5];
        this.titleStepName = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit for this class; any nonzero value makes
            // hasPendingBindings report true until executeBindings clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.bean returns false, telling the caller this binding has no such
        // variable.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean.ScoreListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean without changing mDirtyFlags or requesting a rebind.
     */
    public void setBean(@Nullable MyCourseDetailBean.ScoreListBean Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public MyCourseDetailBean.ScoreListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so every field-change notification
        // is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means bits set by another thread
        // during this pass are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterPracticeCourseScoreBinding) DataBindingUtil.<AdapterPracticeCourseScoreBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_practice_course_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_practice_course_score, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPracticeCourseScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/adapter_practice_course_score_0". Any other tag,
        // including null, makes equals return false, and the method throws.
        if (!"layout/adapter_practice_course_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPracticeCourseScoreBinding(bindingComponent, view);
    }

    static {
        // Slots 1 to 6 match the indices the constructor reads. For example, R.id.score maps to
        // slot 6, which becomes the score TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_id, 1);
        sViewsWithIds.put(R.id.id, 2);
        sViewsWithIds.put(R.id.title_stepName, 3);
        sViewsWithIds.put(R.id.stepName, 4);
        sViewsWithIds.put(R.id.title_score, 5);
        sViewsWithIds.put(R.id.score, 6);
    }
}
