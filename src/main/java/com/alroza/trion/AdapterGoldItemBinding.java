/*
 * Binds a gold item row, writing the String variables count and title into two text views. Each
 * setter for these sets its own dirty bit, notifies listeners and requests a rebind. invalidateAll
 * sets a third bit that refreshes both views. executeBindings snapshots and clears the bits under
 * the lock, then updates each text view only when its own bit or the refresh bit is set. The
 * boolean variables isCheck and isShow are stored and returned, but no view here reads them. bind
 * accepts only views carrying this layout's root tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterGoldItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so neither included layouts nor an id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private java.lang.String mCount;
    private boolean mIsCheck;
    private boolean mIsShow;
    @Nullable
    private java.lang.String mTitle;

    public AdapterGoldItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are collected: 0 is the root, 1 is countText and 2 is the title text view.
        // countText has an id as well as a bound value and is still found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. It appears in both masks, 0x5 and 0x6, so both text
                // views are rewritten.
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
        boolean variableSet = true;
        // Each known id goes to its typed setter, and unknown ids return false.
        if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.isCheck == variableId) {
            // The Boolean is unboxed when passed to the setter, so a null value for isCheck or
            // isShow throws NullPointerException.
            setIsCheck((Boolean) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 marks count as changed, and only the countText branch tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }
    public void setIsCheck(boolean IsCheck) {
        // Only the field is updated. No dirty bit is set, no listener is notified and no rebind is
        // requested.
        this.mIsCheck = IsCheck;
    }
    public boolean getIsCheck() {
        return mIsCheck;
    }
    public void setIsShow(boolean IsShow) {
        // Like isCheck, this only stores the value, and executeBindings never reads it.
        this.mIsShow = IsShow;
    }
    public boolean getIsShow() {
        return mIsShow;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title as changed, and only the title view's branch tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a setter called later sets its bit afresh for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null count is passed through as is.
            TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static AdapterGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_gold_item under the given parent and returns this
        // binding type.
        return DataBindingUtil.<AdapterGoldItemBinding>inflate(inflater, R.layout.adapter_gold_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then bind performs the tag check and construction.
        return bind(inflater.inflate(R.layout.adapter_gold_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoldItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoldItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, null included, makes bind throw a
        // RuntimeException.
        if (!"layout/adapter_gold_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoldItemBinding(bindingComponent, view);
    }
}
