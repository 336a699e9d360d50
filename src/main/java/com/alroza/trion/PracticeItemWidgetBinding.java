/*
 * Binds the widget_practice_item layout: a row with a content TextView, a title TextView, an arrow
 * image and a title container. Two String variables, content and title, each own a dirty bit.
 * Their setters store the value, set the bit and schedule a rebind; executeBindings writes each
 * string to its TextView only when that string's bit or the full-invalidation bit is set. The
 * arrow image and the title layout are public for callers to use directly, but the binding pass
 * never touches them.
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

public class PracticeItemWidgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root, 1 content text, 2 title text, 3 arrow, 4 title layout. Only slots 3 and 4
        // are found through this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImage, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.TextView contextText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    // variables
    @Nullable
    private java.lang.String mContent;
    @Nullable
    private java.lang.String mTitle;

    public PracticeItemWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[3];
        this.contextText = (android.widget.TextView) bindings[1];
        // contextText is public and also bound, so its binding tag is cleared like those of the
        // private bound views.
        this.contextText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is part of both masks, 0x5 and 0x6, so a
                // full refresh rewrites both texts.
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
        // Dispatches by id to the two String setters; any other id returns false.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        // Bit 0x1 is set and a rebind requested even when the new content equals the old value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x2 marks the title, which selects the write to the TextView at slot 2.
        this.mTitle = Title;
        synchronized(this) {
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
            // The flags are taken and cleared under the lock, so a setter running during the pass
            // sets a bit for the next one.
            mDirtyFlags = 0;
        }
        // Variables are copied after the flags, so each write uses the value current at the start
        // of the pass.
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is content (0x1) or full invalidation (0x4). Example: setTitle("A") alone
            // gives flags 0x2; 0x2 & 0x5 is zero, so the content text is left as it was, and 0x2 &
            // 0x6 is nonzero, so slot 2 shows "A".
            TextViewBindingAdapter.setText(this.contextText, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title goes to the TextView without an id at slot 2, not to titleLayout.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static PracticeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeItemWidgetBinding>inflate(inflater, R.layout.widget_practice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_practice_item, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeItemWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeItemWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from widget_practice_item passes; any other view throws before
        // construction.
        if (!"layout/widget_practice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeItemWidgetBinding(bindingComponent, view);
    }
}
