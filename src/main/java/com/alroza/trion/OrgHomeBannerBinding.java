/*
 * Binds a layout holding one image view to a single nullable string, url, and loads that url into
 * the image whenever it changes. setUrl stores the value, sets dirty bit 0x1 under the object's
 * lock and asks for a rebind. executeBindings later copies and clears the dirty bits, then calls
 * DataBingUtils.imageUrl when any bit in 0x3 is set. The static inflate and bind methods build an
 * instance either from a layout inflater or from a view that is already inflated. Both paths end
 * in the constructor, which maps the two views and forces a first full binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.DataBingUtils;

public class OrgHomeBannerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private String mUrl;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public OrgHomeBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: index 0 is the root LinearLayout and index 1 is the ImageView.
        // No included layouts or id-only views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the next pass reloads
            // the image even if setUrl was never called, passing a null url.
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
        // An unknown id returns false so the caller can tell the variable belongs elsewhere; a
        // non-String value for url fails on the cast.
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Url = mUrl;

        // Example: after setUrl the bits are 0x1, and 0x1 & 0x3 is nonzero, so the image loader
        // runs with the current url.
        if ((dirtyFlags & 0x3L) != 0) {
                    DataBingUtils.           imageUrl(this.mboundView1, Url);
        }
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrgHomeBannerBinding>inflate(inflater, com.alroza.trion.R.layout.org_home_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(com.alroza.trion.R.layout.org_home_banner, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, because its root tag would not match this
        // layout's marker.
        if (!"layout/org_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
