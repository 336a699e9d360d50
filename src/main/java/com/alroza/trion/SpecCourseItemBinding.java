/*
 * Fills an adapter_spec_course_item view from three strings. summary and title become the text of
 * two TextViews, and url goes to an ImageView through DataBingUtils.imageUrl. Each setter stores
 * its value, raises its own bit in mDirtyFlags and requests a rebind. executeBindings then writes
 * only the views whose bit, or the full-invalidate bit, is set. The line and serialStatus views
 * are public fields that receive no data here, and views come from inflate or bind, which checks
 * the root's layout tag.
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

public class SpecCourseItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line and serialStatus sit in slots 4 and 5 by id. Slots 1 to 3 are the bound views,
        // mapped without ids.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.serialStatus, 5);
    }
    // views
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView serialStatus;
    // variables
    @Nullable
    private java.lang.String mSummary;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.String mUrl;

    public SpecCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in all, and each cast below must match the view at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked on the root. mboundView1 to mboundView3 are cleared the
        // same way below, and setRootTag later attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.serialStatus = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // For the first pass, bit 0x8 makes all three views be written, with null values if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit shared by all three masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Routes each id to its setter. An object that is not a String throws ClassCastException,
        // and an unknown id gives false.
        if (BR.summary == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x1 marks summary, and the OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getSummary() {
        return mSummary;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title, merged with any pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x4 marks url. Calling all three setters before a pass leaves 0x7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Plain strings are not observable, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs afterwards
            // raises its bit anew for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = mSummary;
        java.lang.String title = mTitle;
        java.lang.String url = mUrl;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is summary plus invalidate. After setTitle alone the flags are 0x2, and 0x2 &
            // 0x9 is 0, so the summary text is not rewritten.
            TextViewBindingAdapter.setText(this.mboundView1, summary);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is title plus invalidate. Flags of 0x2 give 0x2 & 0xa = 0x2, so this text is
            // set.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is url plus invalidate. The ImageView and the url, possibly null, are passed on
            // together.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView3, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): title
        flag 2 (0x4L): url
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static SpecCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_spec_course_item into root, attaching it only if attachToRoot is true.
        return DataBindingUtil.<SpecCourseItemBinding>inflate(inflater, R.layout.adapter_spec_course_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpecCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_spec_course_item, null, false), bindingComponent);
    }
    @NonNull
    public static SpecCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not variant 0 of adapter_spec_course_item, or is null, throws
        // RuntimeException.
        if (!"layout/adapter_spec_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecCourseItemBinding(bindingComponent, view);
    }
}
