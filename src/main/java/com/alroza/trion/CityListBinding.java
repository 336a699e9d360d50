/*
 * Binds the city list layout: an included title bar receives the title bean and the control, and
 * the ListView's item clicks go to the listener object the control holds in its
 * onItemClickListener field. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, pushes only the changed values, then
 * runs the title bar's pending work in the same pass. The static factories create instances, and
 * bind rejects a root without this layout's tag.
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

public class CityListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 the included title bar inside slot 0, 2 the ListView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ykListView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView1;
    @NonNull
    public final android.widget.ListView ykListView;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Profile.VC.Control.CityListControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;

    public CityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the three-slot array; the casts below depend on the numbers fixed in the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Links the title bar binding to this one so its work runs inside this binding's passes.
        setContainedBinding(this.mboundView1);
        this.ykListView = (android.widget.ListView) bindings[2];
        // Stores this binding on the root so DataBindingUtil can find it again for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; both masks in executeBindings include it, so title
                // bean, control and the item listener are all refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bit set, a change still waiting in the title bar also counts as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave both fields untouched.
        boolean variableSet = true;
        if (BR.control == variableId) {
            setControl((com.alroza.trion.Modules.Profile.VC.Control.CityListControl) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControl(@Nullable com.alroza.trion.Modules.Profile.VC.Control.CityListControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x1 marks the control; the lock guards against a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Profile.VC.Control.CityListControl getControl() {
        return mControl;
    }
    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 marks the title bean, on the same scheme as setControl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing inside the bound objects is observed, so only setter calls trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock lets a setter called mid-pass set a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Profile.VC.Control.CityListControl control = mControl;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for titleBean 0x2 or catch-all 0x4; after only setControl the flags are 0x1 and
            // 0x1 & 0x6 is 0, so the title stays.
            this.mboundView1.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for control 0x1 or catch-all 0x4. The onItemClickListener field is read only
            // here, so reassigning it later takes effect only after setControl or invalidateAll; a
            // null control clears the list's listener.
            this.mboundView1.setControl(control);
            // read control.onItemClickListener (CityListControl sets the adapter itself)
            this.ykListView.setOnItemClickListener(control == null ? null : control.onItemClickListener);
        }
        // Runs the title bar's pending bindings now rather than in a later pass.
        executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): control
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the city list layout and builds this binding, attaching to root
        // only if attachToRoot is true.
        return DataBindingUtil.<CityListBinding>inflate(inflater, R.layout.activity_citylist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_citylist, null, false), bindingComponent);
    }
    @NonNull
    public static CityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or without a tag, raises RuntimeException before any cast in
        // the constructor.
        if (!"layout/activity_citylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityListBinding(bindingComponent, view);
    }
}
