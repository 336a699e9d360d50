/*
 * Gives typed access to the views of the adapter_my_message_item layout and binds no data to them.
 * The constructor maps eight slots: the root LinearLayout is found by its layout tag and seven
 * views by id, and all of them are exposed as public fields. The class declares no variables, so
 * setVariable stores nothing and executeBindings only clears the dirty flag. The static inflate
 * and bind methods build an instance after checking that the root's tag names this layout.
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

public class MyMessgageItemAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // Ids map to slots 1 through 7. Slot 0 is the root, located by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iocnImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.releaseDate, 6);
        sViewsWithIds.put(R.id.infoImage, 7);
    }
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
     * Only bit 0x1 is ever set, by invalidateAll. The initial -1 is overwritten in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public MyMessgageItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.infoImage = (ImageView) bindings[7];
        this.iocnImage = (ImageView) bindings[2];
        this.itemLayout = (RelativeLayout) bindings[4];
        this.linearLayout = (LinearLayout) bindings[0];
        // Removes the marker tag used to find the root, so its tag is free.
        this.linearLayout.setTag(null);
        this.name = (TextView) bindings[5];
        this.releaseDate = (TextView) bindings[6];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag and requests a rebind. That pass does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag here. With no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, yet no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock. No views are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MyMessgageItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessgageItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_my_message_item through DataBindingUtil and attaches it only if
        // attachToRoot is true.
        return (MyMessgageItemAdapterBinding)DataBindingUtil.<MyMessgageItemAdapterBinding>inflate(inflater, R.layout.adapter_my_message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMessgageItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessgageItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds through the
        // tag check.
        return bind(inflater.inflate(R.layout.adapter_my_message_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyMessgageItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessgageItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/adapter_my_message_item_0" throws a RuntimeException; a
        // null tag fails as well.
        if (!"layout/adapter_my_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMessgageItemAdapterBinding(bindingComponent, view);
    }

}
