/*
 * Binds the popup_slide_from_bottom layout to three nullable click listeners. Each setter stores
 * its listener, sets a bit in mDirtyFlags and requests a rebind; executeBindings later attaches
 * only the changed listeners to button1, delLayout and the inner text view mboundView3. Instances
 * come from the static inflate and bind methods, which all end in the constructor. The constructor
 * maps the view tree into six slots, tags the root with this binding and calls invalidateAll, so
 * the first pass attaches all three listeners. mDirtyFlags is shared between the setters and
 * executeBindings, and every read or write of it happens under the object lock.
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

public class DownLoadPopWindowsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here; the id map places clickToDismiss and popupAnima in slots 4
        // and 5, the two mapped views that executeBindings never touches.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_to_dismiss, 4);
        sViewsWithIds.put(R.id.popup_anima, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView button1;
    @NonNull
    public final android.widget.LinearLayout clickToDismiss;
    @NonNull
    public final android.widget.LinearLayout delLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout popupAnima;
    // variables
    @Nullable
    private android.view.View.OnClickListener mCancelListen3;
    @Nullable
    private android.view.View.OnClickListener mListen1;
    @Nullable
    private android.view.View.OnClickListener mListen2;

    public DownLoadPopWindowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns six views indexed by slot: slot 0 is the
        // root, slots 1 to 3 receive listeners, and slots 4 and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.button1 = (android.widget.TextView) bindings[1];
        // Views reached without the id map have their tag cleared after mapping; clickToDismiss
        // and popupAnima, in slots 4 and 5, keep whatever tag they had.
        this.button1.setTag(null);
        this.clickToDismiss = (android.widget.LinearLayout) bindings[4];
        this.delLayout = (android.widget.LinearLayout) bindings[2];
        this.delLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.popupAnima = (android.widget.LinearLayout) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then replaces the all-ones initial flags with 0x8 and schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but it is part of every mask in executeBindings
                // (0xa, 0xc and 0x9), so setting it alone refreshes all three listeners, null ones
                // included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidate call has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id so a caller holding only an id and an Object can set a variable.
        // A value that is not an OnClickListener throws ClassCastException, and an id this layout
        // does not declare returns false.
        if (BR.cancelListen3 == variableId) {
            setCancelListen3((android.view.View.OnClickListener) variable);
        }
        else if (BR.listen1 == variableId) {
            setListen1((android.view.View.OnClickListener) variable);
        }
        else if (BR.listen2 == variableId) {
            setListen2((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter uses the same order: store the value, OR its bit into mDirtyFlags under the
     * lock, notify property listeners, then request a rebind. Bits accumulate between passes:
     * calling setListen1 and then setListen2 before a pass leaves 0x6, so only button1 and
     * delLayout are updated.
     */
    public void setCancelListen3(@Nullable android.view.View.OnClickListener CancelListen3) {
        this.mCancelListen3 = CancelListen3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelListen3);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getCancelListen3() {
        return mCancelListen3;
    }
    public void setListen1(@Nullable android.view.View.OnClickListener Listen1) {
        this.mListen1 = Listen1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listen1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListen1() {
        return mListen1;
    }
    public void setListen2(@Nullable android.view.View.OnClickListener Listen2) {
        this.mListen2 = Listen2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listen2);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListen2() {
        return mListen2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelListen3 = mCancelListen3;
        android.view.View.OnClickListener listen1 = mListen1;
        android.view.View.OnClickListener listen2 = mListen2;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.button1.setOnClickListener(listen1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.delLayout.setOnClickListener(listen2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(cancelListen3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelListen3
        flag 1 (0x2L): listen1
        flag 2 (0x4L): listen2
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static DownLoadPopWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadPopWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true and returns the binding for the inflated layout.
        return DataBindingUtil.<DownLoadPopWindowsBinding>inflate(inflater, R.layout.popup_slide_from_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownLoadPopWindowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadPopWindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.popup_slide_from_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static DownLoadPopWindowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadPopWindowsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // is rejected with a RuntimeException before any mapping is done.
        if (!"layout/popup_slide_from_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownLoadPopWindowsBinding(bindingComponent, view);
    }
}
