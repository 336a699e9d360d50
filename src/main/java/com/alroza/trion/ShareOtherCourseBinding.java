/*
 * Binds a shared-course card, an ImageView and two TextViews inside a LinearLayout, to three
 * nullable strings: url, name and org. Each setter stores its string, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then updates only the views whose variable
 * bit or the full-refresh bit is set. Nothing is observed, so the views change only when a setter
 * or invalidateAll runs.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ShareOtherCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private String mOrg;
    @Nullable
    private String mUrl;
    @Nullable
    private String mName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ShareOtherCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, since all three variables are plain strings.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 appears in all three masks (0xa, 0xc and 0x9), so a full invalidate
                // reapplies the image and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches org, url and name by id; any other id returns false and sets nothing.
        boolean variableSet = true;
        if (BR.org == variableId) {
            setOrg((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrg(@Nullable String Org) {
        this.mOrg = Org;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.org);
        super.requestRebind();
    }
    @Nullable
    public String getOrg() {
        return mOrg;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables can report changes, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // org
        String org = mOrg;
        // url
        String url = mUrl;
        // name
        String name = mName;


        // Mask 0xa means url changed or a full refresh is due. The url string reaches the
        // ImageView through DataBingUtils.imageUrl.
        if ((dirtyFlags & 0xaL) != 0) {

            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, url);
        }
        // Mask 0xc means name changed or a full refresh is due. Example: setName alone leaves the
        // flags at 0x4. Then 0x4 & 0xc is nonzero, while 0x4 & 0xa and 0x4 & 0x9 are zero, so only
        // this TextView is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Mask 0x9 means org changed or a full refresh is due; org fills the second TextView.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, org);
        }
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the given parent and attach choice are honoured when the
        // layout and its binding are created.
        return (com.alroza.trion.ShareOtherCourseBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.share_other_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then checks and wraps the root
        // through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.share_other_course, null, false), bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.ShareOtherCourseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as one inflated from
        // another layout, before the constructor's casts run.
        if (!"layout/share_other_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alroza.trion.ShareOtherCourseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): org
        flag 1 (0x2L): url
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
