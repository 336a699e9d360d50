/*
 * Finds six views of the course-score layout by id and exposes them as fields: a scroll view, a
 * score list, two LinearLayouts and two total-score text views. Callers get an instance from
 * inflate or bind, and both lead to the constructor, which maps the views in one walk and requests
 * the first rebind. The bean variable is stored for getBean only, and executeBindings has nothing
 * to write, so the flags just track whether a rebind is still pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;
import com.alroza.trion.Modules.Practice.View.MyListView;
import com.alroza.trion.Modules.Practice.View.ObservableScrollView;

public class FragmentPCourseScoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id: scrollView 1, scoreListView 2, all_score_layout1 3, totalScore 4,
     * all_score_layout2 5, totalScore2 6. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.scoreListView, 2);
        sViewsWithIds.put(R.id.all_score_layout1, 3);
        sViewsWithIds.put(R.id.totalScore, 4);
        sViewsWithIds.put(R.id.all_score_layout2, 5);
        sViewsWithIds.put(R.id.totalScore2, 6);
    }

    @NonNull
    public final LinearLayout allScoreLayout1;
    @NonNull
    public final LinearLayout allScoreLayout2;
    @NonNull
    public final MyListView scoreListView;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView totalScore;
    @NonNull
    public final TextView totalScore2;
    /**
     * Every bit set at start, so a rebind counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MyPracticeDetailBean mBean;

    public FragmentPCourseScoreBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots, the root plus the six ids. The casts below rely on the layout using these
        // view classes, for example bindings[3] must be a LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allScoreLayout1 = (LinearLayout) bindings[3];
        this.allScoreLayout2 = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The marker tag has served its check in bind and is removed from the root here.
        this.mboundView0.setTag(null);
        this.scoreListView = (MyListView) bindings[2];
        this.scrollView = (ObservableScrollView) bindings[1];
        this.totalScore = (TextView) bindings[4];
        this.totalScore2 = (TextView) bindings[6];
        // Attaches this binding to the root so the data binding library can return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means a rebind is pending; requestRebind schedules executeBindings, which
            // sets it back to 0.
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
     * Replaces the stored bean only; no flag is raised and no rebind is scheduled, so the score
     * views keep their content.
     */
    public void setBean(@Nullable MyPracticeDetailBean Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public MyPracticeDetailBean getBean() {
        return mBean;
    }

    /**
     * Always false, because this binding registers no observable fields of the bean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variable is bound to a view here; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one locked step, so hasPendingBindings never sees a value
        // taken before the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPCourseScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The library builds the view tree under root, attaching it only when attachToRoot is
        // true, and returns this binding.
        return DataBindingUtil.<FragmentPCourseScoreBinding>inflate(inflater,
                R.layout.fragment_p_course_score, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPCourseScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind before construction.
        return bind(inflater.inflate(R.layout.fragment_p_course_score, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentPCourseScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPCourseScoreBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's freshly inflated root, such as a root from
        // another layout or one already bound. The exception message shows the tag that was found.
        if (!"layout/fragment_p_course_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPCourseScoreBinding(bindingComponent, view);
    }
}
