/*
 * Binds one row of the adapter_score_item layout to a string t and a MissionBean, showing t plus
 * the bean's name, score and emp score in four text views. setT and setBean store a value, set bit
 * 0x1 or 0x2 in mDirtyFlags and request a rebind. Bit 0x4 means everything is dirty.
 * executeBindings snapshots and clears the flags under the lock, then writes t when 0x5 matches
 * and the three bean fields when 0x6 matches. The static inflate and bind methods check the root
 * tag before constructing.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;

public class ScoreAdapterItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included and no id-only views exist, so both lookup tables are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView tText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView empScoreText;
    // variables
    @Nullable
    private String mT;
    @Nullable
    private MyPracticeDetailBean.MissionBean mBean;

    public ScoreAdapterItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Five entries: index 0 is the root and indices 1 to 4 are the text views with
        // expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tText = (android.widget.TextView) bindings[1];
        this.tText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[3];
        this.scoreText.setTag(null);
        this.empScoreText = (android.widget.TextView) bindings[4];
        this.empScoreText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings contain, so
                // every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only BR.t and BR.bean are handled; any other id returns false.
        boolean variableSet = true;
        if (BR.t == variableId) {
            setT((String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((MyPracticeDetailBean.MissionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches only the 0x5 mask, so only tText is rewritten.
     */
    public void setT(@Nullable String T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    @Nullable
    public String getT() {
        return mT;
    }
    /**
     * Bit 0x2 matches only the 0x6 mask, which rereads the bean and rewrites the name, score and
     * emp score views.
     */
    public void setBean(@Nullable MyPracticeDetailBean.MissionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MyPracticeDetailBean.MissionBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the setters' lock, so a bit set during a pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String t = mT;
        java.lang.String beanScore = null;
        java.lang.String beanName = null;
        java.lang.String beanEmpScore = null;
        com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean.MissionBean bean = mBean;

        // A null bean leaves all three strings null, so the views are set to null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.empScore
                    beanEmpScore = bean.getEmpScore();
                }
        }
        // Worked case: after only setT, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero and tText is
        // updated, while 0x1 & 0x6 is 0 and the bean views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tText, t);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, beanScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.empScoreText, beanEmpScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ScoreAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates adapter_score_item with the given parent and attach flag through
        // DataBindingUtil.
        return android.databinding.DataBindingUtil.<ScoreAdapterItemBinding>inflate(inflater, R.layout.adapter_score_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.adapter_score_item, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreAdapterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker, including a null tag, throws rather
        // than binding the wrong views.
        if (!"layout/adapter_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreAdapterItemBinding(bindingComponent, view);
    }
}
