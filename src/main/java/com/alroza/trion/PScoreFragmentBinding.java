/*
 * Binds the fragment_pscore layout to a MyPracticeDetailBean and shows its getTotalScore and
 * getTotalEmpScore strings in two text views. setBean stores the bean, raises bit 0x1 in a
 * synchronized dirty mask and schedules a rebind. executeBindings later takes and clears that mask
 * under the same lock, and writes both texts when bit 0x1 or the full-refresh bit 0x2 is set. The
 * static inflate and bind factories create instances, and bind accepts only a root view that
 * carries the layout's expected tag.
 */
package com.alroza.trion;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PScoreFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has an id but no binding expression, so it takes binding slot 3, after the
        // root at slot 0 and the two tagged text views at slots 1 and 2.
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView totalScoreText;
    @NonNull
    private final android.widget.TextView totalEmpScoreText;
    @Nullable
    private com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean mBean;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass, and executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;
    public PScoreFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns 4 slots, indexed by binding tags and by
        // sViewsWithIds, which the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed while mapBindings runs, so each view that had one gets it
        // cleared.
        this.rootLayout.setTag(null);
        this.totalScoreText = (android.widget.TextView) bindings[1];
        this.totalScoreText.setTag(null);
        this.totalEmpScoreText = (android.widget.TextView) bindings[2];
        this.totalEmpScoreText.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules writes into
        // totalScoreText and totalEmpScoreText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is absorbed by the full-refresh bit; both
            // bits fall under the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // A null variable passes the cast and clears the bean, while an object of another type
            // throws ClassCastException.
            setBean((com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it; notifyPropertyChanged informs
     * listeners, and requestRebind defers the view update instead of running it now.
     */
    public void setBean(@Nullable com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no case exists and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setBean during this pass
            // raises a fresh bit and a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTotalEmpScore = null;
        java.lang.String beanTotalScore = null;
        com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean bean = mBean;

        // 0x3 joins bit 0x1 (bean set) and bit 0x2 (full refresh); after setBean alone the mask is
        // 0x1, 0x1 & 0x3 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both locals stay null, and the views are still given that null
                // text rather than skipped.
                if (bean != null) {
                    // read bean.totalEmpScore
                    beanTotalEmpScore = bean.getTotalEmpScore();
                    // read bean.totalScore
                    beanTotalScore = bean.getTotalScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, beanTotalScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalEmpScoreText, beanTotalEmpScore);
        }
    }
    @NonNull
    public static PScoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PScoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fragment_pscore into root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<PScoreFragmentBinding>inflate(inflater, R.layout.fragment_pscore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PScoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PScoreFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then sends the new root through bind so its tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_pscore, null, false), bindingComponent);
    }
    @NonNull
    public static PScoreFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PScoreFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_pscore_0; a view from another layout, or one
        // with no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/fragment_pscore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PScoreFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
