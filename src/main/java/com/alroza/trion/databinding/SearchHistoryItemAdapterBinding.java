/*
 * Binds one history row: the string k is shown in the row's TextView. The constructor maps a
 * two-slot array and marks the binding dirty. Both the root and the text view are found by binding
 * tags, because no ids are listed. setK records bit 0 and asks for a rebind. executeBindings
 * snapshots and clears the bits, then writes k to the text view if k changed or everything was
 * invalidated.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.BR;
import com.alroza.trion.R;

public class SearchHistoryItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private java.lang.String mK;

    public SearchHistoryItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 holds the root and slot 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // mapBindings has read the tags, so they are cleared from both bound views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes k to the text view even while k
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full invalidation and falls inside the 0x3 mask that executeBindings
                // checks.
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
        boolean variableSet = true;
        // Only BR.k is accepted and any other id returns false. A non-String value fails at the
        // cast.
        if (BR.k == variableId) {
            setK((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setK(@Nullable java.lang.String K) {
        this.mK = K;
        synchronized(this) {
            // Bit 0 marks k. requestRebind only schedules work, so repeated setK calls can be
            // served by one pass that writes the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getK() {
        return mK;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a setK that runs meanwhile triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String k = mK;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits. After setK alone the flags are 0x1, and 0x1 & 0x3 = 1, so
            // the text is updated.
            TextViewBindingAdapter.setText(this.mboundView1, k);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): k
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static SearchHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_history_item and returns this binding for it.
        return DataBindingUtil.<SearchHistoryItemAdapterBinding>inflate(inflater, R.layout.adapter_history_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result.
        return bind(inflater.inflate(R.layout.adapter_history_item, null, false), bindingComponent);
    }
    @NonNull
    public static SearchHistoryItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHistoryItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of adapter_history_item passes. Any other view, including
        // one with no tag, throws.
        if (!"layout/adapter_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHistoryItemAdapterBinding(bindingComponent, view);
    }
}
