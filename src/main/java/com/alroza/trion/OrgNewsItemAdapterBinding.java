/*
 * Binds the adapter_org_news_item layout only as typed view references: it declares no variables
 * and no expressions. The constructor maps the tree into an eight-slot array, keeps each view and
 * marks itself dirty. executeBindings just clears that flag, so a pass changes no view. Callers
 * fill the views directly through the public fields. The static inflate and bind methods create
 * instances and check the root's layout tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OrgNewsItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iocnImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.releaseDate, 6);
        sViewsWithIds.put(R.id.infoImage, 7);
    }

    // views
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView releaseDate;
    @NonNull
    public final TextView titleText;
    /**
     * Only bit 0x1 is used, for full invalidation. -1 makes hasPendingBindings true until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public OrgNewsItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        // Eight slots, 0 through 7, matching the highest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.infoImage = (ImageView) bindings[7];
        this.iocnImage = (ImageView) bindings[2];
        this.itemLayout = (RelativeLayout) bindings[4];
        this.linearLayout = (LinearLayout) bindings[0];
        // Drops the binding tag from the root once it has been found.
        this.linearLayout.setTag(null);
        this.name = (TextView) bindings[5];
        this.releaseDate = (TextView) bindings[6];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough to make the next pass run, though that pass
                // only resets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After the first pass this stays false unless invalidateAll is called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers get true even though no value
        // is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock is the whole pass; with no variables there is
            // nothing to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrgNewsItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgNewsItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the adapter_org_news_item layout id to DataBindingUtil along with root and
        // attachToRoot.
        return (OrgNewsItemAdapterBinding)DataBindingUtil.<OrgNewsItemAdapterBinding>inflate(inflater, R.layout.adapter_org_news_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgNewsItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgNewsItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag via bind.
        return bind(inflater.inflate(R.layout.adapter_org_news_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrgNewsItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgNewsItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry layout/adapter_org_news_item_0. Anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/adapter_org_news_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgNewsItemAdapterBinding(bindingComponent, view);
    }

}
