/*
 * Binds the activity02_download layout, which includes a public_title_back header, to four
 * nullable variables. Two strings are shown in text views, and a control and a title bean are
 * forwarded into the header's binding. Setters store a value, set its bit in mDirtyFlags and
 * request a rebind; executeBindings pushes only the changed values and then runs the header
 * binding's pending work in the same pass. invalidateAll and hasPendingBindings cover both this
 * binding and the header, so a full refresh or a pending check also reaches the include. Instances
 * are made by the static inflate and bind methods, which all end in the constructor.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DownLoadSectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0, the root, holds one include of public_title_back, placed at
        // slot 3, and the list view is found by id at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {3},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ykListView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView3;
    @NonNull
    public final android.widget.ListView ykListView;
    // variables
    @Nullable
    private com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadControl mControl;
    @Nullable
    private java.lang.String mLave;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;
    @Nullable
    private java.lang.String mUsed;

    public DownLoadSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills slot 3 with the header's own binding object rather than with a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[3];
        // Registers the header binding as contained by this one, so rebind requests from the
        // header are routed through this parent.
        setContainedBinding(this.mboundView3);
        // executeBindings never touches ykListView; the field is exposed for the caller to fill.
        this.ykListView = (android.widget.ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit, and every mask in executeBindings includes it
                // (0x12, 0x18, 0x14 and 0x11).
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the header, so its own views are bound again when this binding's pass
        // calls executeBindingsOn.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also counts, because that work only runs from this
        // binding's executeBindings.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to the typed setter. An object of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.control == variableId) {
            setControl((com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadControl) variable);
        }
        else if (BR.lave == variableId) {
            setLave((java.lang.String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else if (BR.used == variableId) {
            setUsed((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs its bit in under the lock and requests a rebind. Repeated calls before a
     * pass just keep the bit set, and the last value stored wins.
     */
    public void setControl(@Nullable com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadControl getControl() {
        return mControl;
    }
    public void setLave(@Nullable java.lang.String Lave) {
        this.mLave = Lave;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lave);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getLave() {
        return mLave;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setUsed(@Nullable java.lang.String Used) {
        this.mUsed = Used;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.used);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getUsed() {
        return mUsed;
    }

    /**
     * Nothing is observed field by field, so this method never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; the values are read after the lock is
        // released. A later setter call therefore marks a new pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadControl control = mControl;
        java.lang.String lave = mLave;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        java.lang.String used = mUsed;
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, lave);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, used);
        }
        // The header receives its values first and executeBindingsOn runs last, so the header
        // applies them in this same pass rather than in a later one.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setControl(control);
        }
        executeBindingsOn(this.mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): lave
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): used
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static DownLoadSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DownLoadSectionBinding>inflate(inflater, R.layout.activity02_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DownLoadSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind, so the tag check still guards the
        // result.
        return bind(inflater.inflate(R.layout.activity02_download, null, false), bindingComponent);
    }
    @NonNull
    public static DownLoadSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownLoadSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity02_download root tag, including a view
        // with no tag.
        if (!"layout/activity02_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownLoadSectionBinding(bindingComponent, view);
    }
}
