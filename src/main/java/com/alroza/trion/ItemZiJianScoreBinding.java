/*
 * Wraps the item_zijian_score layout: the constructor maps its root LinearLayout and four id'd
 * children (two LinearLayout rows and two TextViews for step name and score) into fields, and the
 * static inflate and bind methods are the ways to build it. A single bean variable can be set
 * through setVariable or setBean and read back with getBean, while executeBindings only snapshots
 * and clears the dirty flags, so no view is written from the bean here.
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

public class ItemZiJianScoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // these ids take slots 1 to 4, which the constructor reads back with matching casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_stepName, 1);
        sViewsWithIds.put(R.id.stepName, 2);
        sViewsWithIds.put(R.id.title_score, 3);
        sViewsWithIds.put(R.id.score, 4);
    }
    
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView stepName;
    @NonNull
    public final LinearLayout titleScore;
    @NonNull
    public final LinearLayout titleStepName;
    @Nullable
    private MyCourseDetailBean.ScoreListBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    
    public ItemZiJianScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus the four ids above; sIncludes is null because this layout
        // embeds no other binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string from the root once it has been mapped; bind checks that tag
        // only before construction.
        this.mboundView0.setTag(null);
        this.score = (TextView) bindings[4];
        this.stepName = (TextView) bindings[2];
        this.titleScore = (LinearLayout) bindings[3];
        this.titleStepName = (LinearLayout) bindings[1];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits collapse into the
                // full-refresh bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.bean, so callers can tell this layout
        // does not declare it.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((MyCourseDetailBean.ScoreListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setBean(@Nullable MyCourseDetailBean.ScoreListBean Bean) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mBean = Bean;
    }
    
    @Nullable
    public MyCourseDetailBean.ScoreListBean getBean() {
        return mBean;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: this binding observes no fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock invalidateAll uses, so a change made
            // after this point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static ItemZiJianScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZiJianScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemZiJianScoreBinding)DataBindingUtil.<ItemZiJianScoreBinding>inflate(inflater, R.layout.item_zijian_score, 
                    root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemZiJianScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZiJianScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_zijian_score, null, false), bindingComponent);
    }
    @NonNull
    public static ItemZiJianScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZiJianScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; any other view, including one with
        // a null tag, throws instead of being wrapped.
        if (!"layout/item_zijian_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZiJianScoreBinding(bindingComponent, view);
    }
}
