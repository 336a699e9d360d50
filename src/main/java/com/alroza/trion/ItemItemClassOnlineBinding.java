/*
 * Wraps the item_item_class_online layout, exposing three texts, an image, a CircleProgressView
 * from UIComponents, a TextView labelled allTimeText and an inner LinearLayout. The constructor
 * resolves all of them from one mapBindings pass by slot number, and the static inflate and bind
 * overloads create the instance. Nothing is bound by expression: the layout has no variables, so
 * callers set every value through the public fields. The dirty flag only records whether a rebind
 * pass is still due.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemItemClassOnlineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot in the mapBindings result; slot 0 is the root, so the seven ids here
     * use 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_name, 1);
        sViewsWithIds.put(R.id.class_introduce, 2);
        sViewsWithIds.put(R.id.class_pic, 3);
        sViewsWithIds.put(R.id.last_time, 4);
        sViewsWithIds.put(R.id.allTimeText, 5);
        sViewsWithIds.put(R.id.online_progressBar, 6);
        // Seven ids plus the root set the length of 8 passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.rightLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView allTimeText;
    @NonNull
    public final android.widget.TextView classIntroduce;
    @NonNull
    public final android.widget.TextView className;
    @NonNull
    public final android.widget.ImageView classPic;
    @NonNull
    public final android.widget.TextView lastTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.alroza.trion.UIComponents.CircleProgressView onlineProgressBar;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    // variables

    public ItemItemClassOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class to track no observable fields, leaving onFieldChange with
        // nothing to respond to.
        super(bindingComponent, root, 0);
        // The views are looked up once during construction and kept in the final fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Field order differs from slot order, so each cast must use the slot from sViewsWithIds;
        // allTimeText is slot 5, not 1.
        this.allTimeText = (android.widget.TextView) bindings[5];
        this.classIntroduce = (android.widget.TextView) bindings[2];
        this.className = (android.widget.TextView) bindings[1];
        this.classPic = (android.widget.ImageView) bindings[3];
        this.lastTime = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so giving this same view to bind again fails the tag
        // check.
        this.mboundView0.setTag(null);
        // Slot 6 must be a CircleProgressView in the layout, or this cast throws
        // ClassCastException during construction.
        this.onlineProgressBar = (com.alroza.trion.UIComponents.CircleProgressView) bindings[6];
        this.rightLayout = (android.widget.LinearLayout) bindings[7];
        // Links this binding to its root view for later lookup.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and schedules the first executeBindings,
        // after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means the scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables the argument is discarded, and true is answered for every id.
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
            // The read and reset share the lock with invalidateAll, so a flag set during the swap
            // is either taken now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ItemItemClassOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemClassOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under root, attaching it only if
        // attachToRoot is true.
        return DataBindingUtil.<ItemItemClassOnlineBinding>inflate(inflater, R.layout.item_item_class_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemItemClassOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemClassOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root's tag in bind before constructing.
        return bind(inflater.inflate(R.layout.item_item_class_online, null, false), bindingComponent);
    }
    @NonNull
    public static ItemItemClassOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemItemClassOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view from another layout, or one already
        // bound, leads to a RuntimeException that includes the tag it found.
        if (!"layout/item_item_class_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemItemClassOnlineBinding(bindingComponent, view);
    }
}
