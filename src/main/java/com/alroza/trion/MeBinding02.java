/*
 * Ties the fragment_02_me layout to a binding object that holds its root LinearLayout, a
 * PullToZoomScrollView and an inner LinearLayout. Every static inflate and bind overload ends in
 * the constructor. The constructor maps the views and then calls invalidateAll, which schedules a
 * pass that reaches executeBindings. A MeControl can be stored through setVariable or
 * setMeControl, but nothing here writes it into a view, so executeBindings only clears the dirty
 * flags.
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
import android.widget.LinearLayout;

import com.alroza.trion.Modules.Profile.VC.Control.MeControl;
import com.alroza.trion.UIComponents.PullToZoomScrollView;

public class MeBinding02 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so the two
     * ids take slots 1 and 2, and the array size passed below is 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pullToZoomScrollViewEx, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PullToZoomScrollView pullToZoomScrollViewEx;
    // variables
    @Nullable
    private MeControl mMeControl;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MeBinding02(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind already matched and mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        this.pullToZoomScrollViewEx = (PullToZoomScrollView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2 rather than adding to them.
                mDirtyFlags = 2L;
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
            if (BR.meControl == variableId) {
                setMeControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, so the views stay as
     * they are.
     */
    public void setMeControl(@Nullable MeControl MeControl) {
        this.mMeControl = MeControl;
    }
    @Nullable
    public MeControl getMeControl() {
        return mMeControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock that invalidateAll uses, so a change made
        // during this call marks new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeBinding02)DataBindingUtil.<MeBinding02>inflate(inflater, R.layout.fragment_02_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_02_me, null, false), bindingComponent);
    }
    @NonNull
    public static MeBinding02 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException that shows that tag.
        if (!"layout/fragment_02_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeBinding02(bindingComponent, view);
    }
}
