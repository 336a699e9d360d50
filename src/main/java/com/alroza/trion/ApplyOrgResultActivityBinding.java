/*
 * Binds the activity_apply_org_res layout, a root LinearLayout holding one included
 * public_title_back layout, to a TitleBean and a BaseControl, and forwards both into the included
 * title binding. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, pushes only the
 * changed values into the child, then runs the child's pending work. invalidateAll sets a separate
 * bit that matches every mask, so the next pass pushes both values. Instances come from inflate or
 * bind, and bind rejects any view not tagged for this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ApplyOrgResultActivityBinding extends ViewDataBinding {
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root LinearLayout and index 1 the included title;
        // setIncludes(0, ...) places the include inside the view at slot 0 and its binding in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    public ApplyOrgResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills a 2-element array by the slot numbers set
        // in the static block; the casts below depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag is cleared, so a second bind on this same view fails the tag check;
        // setRootTag then attaches this binding to root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes title and control into the
        // child even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the all bit, and since both masks in
                // executeBindings include it, both values are pushed; the child is invalidated too
                // so it redraws fully.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included title still has work, since either
            // means executeBindings would change views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; any id other than title or control, BR.contorl included, returns
        // false and changes nothing.
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits from earlier setters not yet executed; setTitle then setControl before
            // a pass leaves 0x3, and both values go out together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was told there are zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock: a setter that runs after this point sets a fresh
            // bit and requests another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean title = mTitle;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // Mask 0x6 is control or the all bit. After only setControl, dirtyFlags is 0x2: 0x2 & 0x6
        // pushes control, while 0x2 & 0x5 is 0 and title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(title);
        }
        // Runs the child's bindings now so the title bar shows the new values in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ApplyOrgResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id into the optional parent and returns the binding
        // attached to the result.
        return (ApplyOrgResultActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_apply_org_res, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ApplyOrgResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgResultActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_apply_org_res, null, false), bindingComponent);
    }
    @NonNull
    public static ApplyOrgResultActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyOrgResultActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; a view from another layout, or one
        // whose tag the constructor has already cleared, throws.
        if (!"layout/activity_apply_org_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyOrgResultActivityBinding(bindingComponent, view);
    }
}
