/*
 * Holds typed references to the views of the adapter_information_item layout so callers can set
 * them directly. The binding declares no variables, so there is nothing for it to bind. The
 * constructor locates the views, and invalidateAll and executeBindings only set and clear the
 * single dirty bit. setVariable stores nothing. The static inflate and bind methods create
 * instances and check the layout tag first.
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

public class InformationItemAdapterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Seven views are found by id, in slots 1 to 7; slot 0 is the root, exposed as linearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iocnImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.gsText, 6);
        sViewsWithIds.put(R.id.infoImage, 7);
    }
    // views
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView gsText;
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
    public final TextView titleText;

    /**
     * mapBindings fills eight slots and each one is cast to its declared type, so a layout edit
     * that changes a view's class shows up here as a ClassCastException.
     */
    public InformationItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.gsText = (TextView) bindings[6];
        this.infoImage = (ImageView) bindings[7];
        this.iocnImage = (ImageView) bindings[2];
        this.itemLayout = (RelativeLayout) bindings[4];
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; setRootTag below then stores this binding on it.
        this.linearLayout.setTag(null);
        this.name = (TextView) bindings[5];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag, so hasPendingBindings reports true until the next
        // executeBindings pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any variable id; the value is neither cast nor stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * The constructor passes 0 observable fields to super, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass: no view is written, and hasPendingBindings returns
     * false afterwards until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InformationItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformationItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InformationItemAdapterBinding>inflate(inflater, R.layout.adapter_information_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformationItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view to bind for the tag check.
     */
    @NonNull
    public static InformationItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_information_item, null, false), bindingComponent);
    }
    @NonNull
    public static InformationItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException when the root's tag is not the adapter_information_item layout
     * marker, for example on a view inflated from a different layout.
     */
    @NonNull
    public static InformationItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_information_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InformationItemAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
