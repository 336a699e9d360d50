/*
 * Binds the fragment_pdetail layout, a ScrollView holding a summary TextView and a LinearLayout,
 * to a MyPracticeDetailBean. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and shows the bean's simulation summary in the TextView,
 * reaching it through two null-checked getters. courseLayout is found by id and exposed as a field
 * but gets no bound value here.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;

public class PDetailFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // courseLayout has an id and no bound value, so it is found by id and stored in slot 2;
        // slots 0 and 1 hold the tagged ScrollView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseLayout, 2);
    }

    @NonNull
    public final LinearLayout courseLayout;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; the -1 start sets all bits until
     * invalidateAll stores 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyPracticeDetailBean mBean;

    public PDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, so edits made inside the bean after setBean are not picked up
        // until setBean or invalidateAll runs again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.courseLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes sure the summary TextView is written on the first pass, with null if no bean has
        // been set.
        invalidateAll();
    }

    @NonNull
    public static PDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PDetailFragmentBinding) DataBindingUtil.<PDetailFragmentBinding>inflate(inflater,
                R.layout.fragment_pdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pdetail, null, false), bindingComponent);
    }

    @NonNull
    public static PDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one set by inflating fragment_pdetail.
        if (!"layout/fragment_pdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PDetailFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which lies inside the 0x3 mask, so the summary is
            // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false; a value of the wrong type fails the cast.
        if (BR.bean == variableId) {
            setBean((MyPracticeDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MyPracticeDetailBean Bean) {
        // Stores the reference only; setting bit 0x1 is what schedules the summary to be read
        // again.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MyPracticeDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanSimulationSummary = null;
        MyPracticeDetailBean.SimulationBean beanSimulation = null;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so later changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPracticeDetailBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // The chain stops at the first null: a null bean or a null simulation leaves
                // beanSimulationSummary null, and the TextView gets null text.
                if (bean != null) {
                    // read bean.simulation
                    beanSimulation = bean.getSimulation();
                }


                if (beanSimulation != null) {
                    // read bean.simulation.summary
                    beanSimulationSummary = beanSimulation.getSummary();
                }
        }
        // Example: setBean with a simulation whose summary is "Step one" gives flags 0x1, which
        // passes the 0x3 mask, so mboundView1 shows "Step one".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanSimulationSummary);
        }
    }
}
