/*
 * Binds the search_list_item layout. The constructor looks up fourteen views once, exposes those
 * with ids (including a RelativeLayout and a bottom spacer view) as final fields, and leaves one
 * id-less TextView for the count string. Writes through setVariable or setCount set bits in the
 * shared dirty word under the object's lock and request a rebind. executeBindings then clears the
 * word and copies count into that TextView whenever the count bit or the full-refresh bit was set.
 * Instances come only from the static inflate and bind methods or the constructor, and bind checks
 * the root tag before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.R;

public class AdapterSearchListItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so the include table passed to mapBindings is null.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 belong to views located by id. Slot 0 is the root and slot 1 the TextView
        // bound to count, and both are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titile, 2);
        sViewsWithIds.put(R.id.findText, 3);
        sViewsWithIds.put(R.id.typeText, 4);
        sViewsWithIds.put(R.id.moreCourseListen, 5);
        sViewsWithIds.put(R.id.rightLine, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.moreLayout, 8);
        sViewsWithIds.put(R.id.moreText, 9);
        sViewsWithIds.put(R.id.emptyViewLayout, 10);
        sViewsWithIds.put(R.id.emptyImageView, 11);
        sViewsWithIds.put(R.id.emptyTextView, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
    }
    @NonNull
    public final View bottomView;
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
    public final RelativeLayout titile;
    @NonNull
    public final TextView typeText;
    /**
     * Kept only in this field: no dirty bit or rebind follows a change, and executeBindings does
     * not use it.
     */
    private boolean mIsShow;
    @Nullable
    private String mCount;

    public AdapterSearchListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange below is never given anything to act on.
        super(bindingComponent, root, 0);
        // 14 slots are needed because the highest mapped index is 13, for bottom_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomView = (View) bindings[13];
        this.emptyImageView = (ImageView) bindings[11];
        this.emptyTextView = (TextView) bindings[12];
        this.emptyViewLayout = (LinearLayout) bindings[10];
        this.findText = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tags that let mapBindings find these two views. The root's tag is
        // then taken over by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreCourseListen = (LinearLayout) bindings[5];
        this.moreLayout = (LinearLayout) bindings[8];
        this.moreText = (TextView) bindings[9];
        this.recyclerView = (RecyclerView) bindings[7];
        this.rightLine = (View) bindings[6];
        this.titile = (RelativeLayout) bindings[2];
        this.typeText = (TextView) bindings[4];
        setRootTag(root);
        // Marks the full-refresh bit and schedules a pass, so the TextView is set once even before
        // any count arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of merging. The 0x4 bit already satisfies the 0x6 test in
                // executeBindings, so dropping a pending 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the word, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for isShow and count. isShow unboxes its argument, so passing null
        // throws NullPointerException.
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
     * Bit 0x2 marks count as changed. Observers of BR.count are told, and requestRebind schedules
     * executeBindings.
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
        // Nothing is observed, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a concurrent setCount either
        // lands in this snapshot or sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String count = mCount;
        // For example, flags 0x2 from setCount("12") or 0x4 from invalidateAll both give a nonzero
        // result against 0x6, so "12" or the current count is written. A value of 0x1 alone would
        // write nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, count);
        }
    }
    /**
     * The initializer runs before the constructor body, so invalidateAll in the constructor resets
     * this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates search_list_item through DataBindingUtil, which creates the binding for that
        // layout and returns it cast to this class.
        return (AdapterSearchListItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, checked by bind before the binding is built.
        return bind(inflater.inflate(R.layout.search_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries exactly the search_list_item marker tag.
        // A null tag also fails, because equals(null) is false.
        if (!"layout/search_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchListItemBinding(bindingComponent, view);
    }
}
