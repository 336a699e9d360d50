/*
 * Connects the category_class layout's views to public fields and keeps the text of titleText in
 * step with a single title string. The constructor maps the views by slot index and calls
 * invalidateAll, which marks everything dirty. setTitle sets dirty bit 0x1 and asks for a rebind,
 * and executeBindings later takes the dirty bits under the lock and pushes mTitle into titleText.
 * The static inflate and bind methods lead to a binding for the layout, and bind refuses a view
 * whose tag does not name this layout.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CategoryClassBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moreLayout, 2);
        sViewsWithIds.put(R.id.moreText, 3);
        sViewsWithIds.put(R.id.coursePageRecyclerView, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView coursePageRecyclerView;
    @NonNull
    public final android.widget.LinearLayout homeBg;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private String mTitle;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2. Bit
     * 0x1 means the title changed and 0x2 means everything must be redone.
     */
    private long mDirtyFlags = -1;
    public CategoryClassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count, so indices 0 to 4 are the only valid ones read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coursePageRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.homeBg = (android.widget.LinearLayout) bindings[0];
        this.homeBg.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[2];
        this.moreText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending title bit is dropped. The 0x2 bit
                // alone still passes the 0x3 test in executeBindings, so titleText is refreshed
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.title, so the caller can tell this
        // layout has no such variable. A non-String value for title fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Only the dirty bit is guarded by the lock, not the field itself.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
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
            // The bits are copied and cleared in one locked step. A setTitle that runs while views
            // are being updated then sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangObjectNull = null;

        titleJavaLangObjectNull = mTitle;

        // The 0x3 mask is the title bit or the full-invalidate bit. For example, after setTitle
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the text is set. A null title is passed
        // through to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJavaLangObjectNull);
        }
    }
    @NonNull
    public static CategoryClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CategoryClassBinding>inflate(inflater, R.layout.category_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.category_class, null, false), bindingComponent);
    }
    @NonNull
    public static CategoryClassBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryClassBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag that is not exactly this string throws a RuntimeException, including a null tag,
        // so a view from another layout cannot be bound here.
        if (!"layout/category_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryClassBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
