/*
 * Binds the home_practical layout and pushes one String variable, title, into the TextView at slot
 * 1. setTitle stores the value, sets flag 0x1 and requests a rebind, while invalidateAll sets flag
 * 0x2. executeBindings rewrites the text whenever either flag was set. The RecyclerView and the
 * views moreLayout and moreText are exposed as public fields and are not bound to data here.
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

public class HomePracticalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 2 to 4; slot 1 belongs to the bound TextView and slot 0 to
        // the root.
        sViewsWithIds.put(R.id.moreLayout, 2);
        sViewsWithIds.put(R.id.more_text, 3);
        sViewsWithIds.put(R.id.pageRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.support.v7.widget.RecyclerView pageRecyclerView;
    // variables
    @Nullable
    private java.lang.String mTitle;

    public HomePracticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared on the root and the title TextView, the two views found by their
        // binding tags.
        this.mboundView1.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[2];
        this.moreText = (android.widget.TextView) bindings[3];
        this.pageRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; 0x1 belongs to title and is set only by
                // setTitle.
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
        // Only the title id is handled, and its value must be a String or null, or the cast throws
        // ClassCastException; other ids return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, tells property observers that title changed, then schedules a rebind; the
     * TextView is not updated until executeBindings runs.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // title is a plain String, not an observable, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the title after the flags are taken, so the latest stored value is written.
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit of mask 0x3 is set. After construction the flags are 0x2, and
            // 0x2 & 0x3 = 0x2, so the text is set to mTitle, which is null if setTitle was never
            // called. After setTitle, 0x1 & 0x3 = 0x1 also triggers it.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HomePracticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates home_practical under the optional parent through the library, which builds this
        // binding.
        return DataBindingUtil.<HomePracticalBinding>inflate(inflater, R.layout.home_practical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomePracticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.home_practical, null, false), bindingComponent);
    }
    @NonNull
    public static HomePracticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePracticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's, or is null, makes bind throw
        // RuntimeException.
        if (!"layout/home_practical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePracticalBinding(bindingComponent, view);
    }
}
