/*
 * Binds the adapter_inprogress_item layout. The constructor resolves twelve views once through
 * mapBindings, keeps the id-bearing ones as final fields, and pushes the count string into an
 * id-less TextView. setCount marks a dirty bit and schedules a rebind, and executeBindings later
 * copies the pending value to the view. The dirty-flag word is shared by the setters,
 * invalidateAll and executeBindings, which read and write it under the object's lock. The static
 * inflate and bind methods produce instances, and bind rejects any root whose tag does not name
 * this layout.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.R;

public class AdapterInprogressBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null for the include table.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-bearing view maps to its slot in the bindings array. Slots 0 and 1 are the root
        // and the bound TextView, which are found by their binding tags rather than by ids, so
        // numbering here starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.findText, 2);
        sViewsWithIds.put(R.id.typeText, 3);
        sViewsWithIds.put(R.id.moreCourseListen, 4);
        sViewsWithIds.put(R.id.rightLine, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.moreLayout, 7);
        sViewsWithIds.put(R.id.moreText, 8);
        sViewsWithIds.put(R.id.emptyViewLayout, 9);
        sViewsWithIds.put(R.id.emptyImageView, 10);
        sViewsWithIds.put(R.id.emptyTextView, 11);
    }
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final LinearLayout emptyViewLayout;
    @NonNull
    public final TextView findText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout moreCourseListen;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View rightLine;
    @NonNull
    public final TextView typeText;
    /**
     * Stored only: setting it raises no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    private boolean mIsShow;
    @Nullable
    private String mCount;

    public AdapterInprogressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Builds an array of 12 slots, indexes 0 to 11, matching the highest index in
        // sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.emptyImageView = (ImageView) bindings[10];
        this.emptyTextView = (TextView) bindings[11];
        this.emptyViewLayout = (LinearLayout) bindings[9];
        this.findText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags on these views exist only so mapBindings can find them. Clearing them frees
        // the tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreCourseListen = (LinearLayout) bindings[4];
        this.moreLayout = (LinearLayout) bindings[7];
        this.moreText = (TextView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[6];
        this.rightLine = (View) bindings[5];
        this.typeText = (TextView) bindings[3];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pushes count even if setCount is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // mask 0x6, which covers both the refresh bit and the count bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to its typed setter and reports false for ids this layout does not
        // declare. A null for isShow throws NullPointerException on unboxing, and a value of the
        // wrong type throws ClassCastException.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(boolean IsShow) {
        this.mIsShow = IsShow;
    }
    public boolean getIsShow() {
        return mIsShow;
    }
    /**
     * For example, setCount("5") leaves flags at 0x2. Since 0x2 & 0x6 is nonzero, the next
     * executeBindings sets "5" on the TextView.
     */
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running
        // meanwhile marks a fresh word and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String count = mCount;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, count);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static AdapterInprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // created for it, cast to this type.
        return (AdapterInprogressBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_inprogress_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterInprogressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates the root through bind.
        return bind(inflater.inflate(R.layout.adapter_inprogress_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterInprogressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterInprogressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker exactly. A view from another layout, or one
        // with a null tag, makes bind throw with that tag in the message.
        if (!"layout/adapter_inprogress_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterInprogressBinding(bindingComponent, view);
    }
}
