/*
 * Binds the fragment_me_no_login layout to two click listeners: itemClickListen goes to six row
 * layouts and tabClickListen to the toggle button. Each setter records its bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears that mask
 * and sets only the listeners whose bits are dirty. There is no included layout, so all pending
 * state lives in this mask.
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

public class MeNoLoginFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The only view found by id alone is doLoginLayout, placed
        // in slot 8 after the tagged views in slots 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doLoginLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout aboutLayout;
    @NonNull
    public final android.widget.LinearLayout cacheLayout;
    @NonNull
    public final android.widget.LinearLayout courseCacheLayout;
    /**
     * Found by id only; this class sets no listener on it.
     */
    @NonNull
    public final android.widget.LinearLayout doLoginLayout;
    @NonNull
    public final android.widget.RelativeLayout docLayout;
    @NonNull
    public final android.widget.LinearLayout feedBackLayout;
    @NonNull
    public final android.widget.LinearLayout freeLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button toggleButton;
    // variables
    @Nullable
    private android.view.View.OnClickListener mItemClickListen;
    @Nullable
    private android.view.View.OnClickListener mTabClickListen;

    /**
     * Maps nine slots. The 0 passed to super means no observable fields are registered, which is
     * why onFieldChange returns false.
     */
    public MeNoLoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[1];
        this.aboutLayout.setTag(null);
        this.cacheLayout = (android.widget.LinearLayout) bindings[2];
        this.cacheLayout.setTag(null);
        this.courseCacheLayout = (android.widget.LinearLayout) bindings[3];
        this.courseCacheLayout.setTag(null);
        // There is no setTag(null) here because this view was matched through sViewsWithIds, not
        // through a binding tag.
        this.doLoginLayout = (android.widget.LinearLayout) bindings[8];
        this.docLayout = (android.widget.RelativeLayout) bindings[4];
        this.docLayout.setTag(null);
        this.feedBackLayout = (android.widget.LinearLayout) bindings[5];
        this.feedBackLayout.setTag(null);
        this.freeLayout = (android.widget.LinearLayout) bindings[6];
        this.freeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleButton = (android.widget.Button) bindings[7];
        this.toggleButton.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first pass sets all seven listeners, to null if no
        // value has been given yet.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 2 alone; both masks in executeBindings include it, so every
     * listener is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while some bit is set; there is no included binding to ask.
     */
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
     * Returns false for ids this layout does not declare; a value that is not a listener fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClickListen == variableId) {
            setItemClickListen((android.view.View.OnClickListener) variable);
        }
        else if (BR.tabClickListen == variableId) {
            setTabClickListen((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 marks the item listener dirty; the rebind is only requested, so several setter calls
     * made before it runs are applied together.
     */
    public void setItemClickListen(@Nullable android.view.View.OnClickListener ItemClickListen) {
        this.mItemClickListen = ItemClickListen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListen);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getItemClickListen() {
        return mItemClickListen;
    }
    /**
     * Works like setItemClickListen, but marks bit 1.
     */
    public void setTabClickListen(@Nullable android.view.View.OnClickListener TabClickListen) {
        this.mTabClickListen = TabClickListen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabClickListen);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getTabClickListen() {
        return mTabClickListen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so setter calls made during binding set bits for
     * the next pass. Example: after only setTabClickListen the mask is 0x2; 0x2 & 0x5 is 0, so the
     * six rows keep their listener, while 0x2 & 0x6 is 2, so the toggle button is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListen = mItemClickListen;
        android.view.View.OnClickListener tabClickListen = mTabClickListen;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All six rows share one listener instance; a null value clears the listener they had
            // before.
            this.cacheLayout.setOnClickListener(itemClickListen);
            this.courseCacheLayout.setOnClickListener(itemClickListen);
            this.feedBackLayout.setOnClickListener(itemClickListen);
            this.freeLayout.setOnClickListener(itemClickListen);
            this.aboutLayout.setOnClickListener(itemClickListen);
            this.docLayout.setOnClickListener(itemClickListen);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toggleButton.setOnClickListener(tabClickListen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListen
        flag 1 (0x2L): tabClickListen
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static MeNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeNoLoginFragmentBinding>inflate(inflater, R.layout.fragment_me_no_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeNoLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached from any parent, then checks and wraps it through bind.
        return bind(inflater.inflate(R.layout.fragment_me_no_login, null, false), bindingComponent);
    }
    @NonNull
    public static MeNoLoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries this layout's tag, so a view from another layout is never
     * mapped into these slots.
     */
    @NonNull
    public static MeNoLoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_me_no_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeNoLoginFragmentBinding(bindingComponent, view);
    }
}
