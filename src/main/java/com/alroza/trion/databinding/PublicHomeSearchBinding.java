/*
 * Holds references to the three id'd views of the public_home_search layout (a click area, a text
 * view and a delete image) and accepts a title bean and a control through setVariable. The setters
 * only store the references: they set no dirty bits and request no rebind. executeBindings just
 * clears the flags without writing to any view, so callers work through the public view fields
 * directly. The constructor's invalidateAll schedules one pass, after which hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.alroza.trion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.BR;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;

public class PublicHomeSearchBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView delImage;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only ever holds -1 from the constructor, 4 from invalidateAll or 0 after a pass.
     */
    private long mDirtyFlags;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private TitleBean mTitleBean;
    @NonNull
    public final LinearLayout searchClickListen;
    @NonNull
    public final TextView searchText;

    static {
        // No included layouts; the four slots are 0 for the root and 1 to 3 for the views by id.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.searchClickListen, 1);
        PublicHomeSearchBinding.sViewsWithIds.put(R.id.searchText, 2);
        PublicHomeSearchBinding.sViewsWithIds.put(R.id.delImage, 3);
    }

    public PublicHomeSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, so onFieldChange has nothing to report and always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, PublicHomeSearchBinding.sIncludes, PublicHomeSearchBinding.sViewsWithIds);
        this.delImage = (ImageView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.searchClickListen = (LinearLayout)bindings[1];
        this.searchText = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    /**
     * Returns false for any id other than titleBean and control, telling the caller this layout
     * has no such variable.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case BR.titleBean: {
                this.setTitleBean((TitleBean)variable);
                break;
            }
            case BR.control: {
                this.setControl((BaseControl)variable);
                break;
            }
        }
        return variableSet;
    }

    /**
     * Stores the bean without marking anything dirty or requesting a rebind, so setting it changes
     * no view.
     */
    public void setTitleBean(@Nullable final TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    /**
     * Like setTitleBean, only keeps the reference for getControl.
     */
    public void setControl(@Nullable final BaseControl Control) {
        this.mControl = Control;
    }

    @Nullable
    public BaseControl getControl() {
        return this.mControl;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PublicHomeSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicHomeSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates public_home_search and builds the binding;
        // attachToRoot decides whether it is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.public_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PublicHomeSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicHomeSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.public_home_search, null, false), bindingComponent);
    }

    @NonNull
    public static PublicHomeSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicHomeSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Any view not tagged as this layout's root, a null tag included, throws instead of being
        // mapped into the wrong slots.
        if (!"layout/public_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicHomeSearchBinding(component, view);
    }
}
