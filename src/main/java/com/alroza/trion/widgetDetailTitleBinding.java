/*
 * Data binding class for the widget_detail_title layout. It holds the layout's views, located once
 * through mapBindings, and one String variable, title, which it writes into the text view in slot
 * 1. setTitle sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the instance lock and sets the text only when the title bit or the
 * invalidate-all bit was set. The static inflate and bind helpers create instances, and bind first
 * checks the root view's tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class widgetDetailTitleBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids to their binding slots, 2 to 5; slots 0 and 1 are the root and the
        // title text view, which are bound views rather than id-only ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.rightImage, 4);
        sViewsWithIds.put(R.id.lessonLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lessonLayout;
    @NonNull
    public final android.view.View line2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    // variables
    @Nullable
    private String mTitle;

    public widgetDetailTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 6 must cover every slot used by sViewsWithIds and by the two bound views,
        // or the casts below would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lessonLayout = (android.widget.LinearLayout) bindings[5];
        this.line2 = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout marked on this bound view once it has been located, here and
        // for the text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightImage = (android.widget.ImageView) bindings[4];
        this.titleLayout = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Ensures the first executeBindings writes the text even if setTitle is never called,
        // which leaves the view showing null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the invalidate-all bit, which the 0x3 mask in
            // executeBindings still matches.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock, then notifies listeners and schedules
     * executeBindings.
     */
    public void setTitle(@Nullable String Title) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }

    @NonNull
    public static widgetDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static widgetDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<widgetDetailTitleBinding>inflate(inflater, R.layout.widget_detail_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static widgetDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static widgetDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_detail_title, null, false), bindingComponent);
    }

    @NonNull
    public static widgetDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static widgetDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag, so any other view throws
        // before the constructor runs.
        if (!"layout/widget_detail_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new widgetDetailTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
