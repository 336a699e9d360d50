/*
 * Binds the category group widget layout by writing one nullable string, title, into its header
 * text view. It also exposes the title row, the "more" row and its text, and the RecyclerView as
 * public fields for callers to configure. setTitle stores the value, sets dirty bit 0x1 under the
 * lock and requests a rebind. executeBindings copies and clears the bits, then sets the text when
 * any bit in 0x3 is set. All inflate and bind helpers create the instance through the constructor,
 * which maps six views and triggers a full first binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrgHomeGroupWidgetBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views found only by id. executeBindings never writes them, so the
        // constructor leaves their tags alone.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.moreLayout, 3);
        sViewsWithIds.put(R.id.moreText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout titleLayout;
    // variables
    @Nullable
    private String mTitle;
    /**
     * All bits are set at construction, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrgHomeGroupWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: 0 and 1 are the root and the title text, found through binding
        // tags, and 2 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreLayout = (LinearLayout) bindings[3];
        this.moreText = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is inside the 0x3 mask, so the next pass writes the title text even if
            // setTitle was never called, passing a null title.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // An unknown id returns false, and a non-String title fails on the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 matches the 0x3 mask, so the next executeBindings pass rewrites the header
            // text.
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
            // Reading and zeroing in one locked step keeps a concurrent setTitle from being lost,
            // because its bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setTitle("A") sets 0x1, the mask matches, and the header text becomes "A";
            // a null title is passed through to the adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrgHomeGroupWidgetBinding>inflate(inflater, com.alroza.trion.R.layout.widget_category_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not applied here; bind
        // then checks the root tag.
        return bind(inflater.inflate(com.alroza.trion.R.layout.widget_category_group, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeGroupWidgetBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, such as one inflated from
        // another layout.
        if (!"layout/widget_category_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeGroupWidgetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
