/*
 * Binds the activity_about layout to two variables, a TitleBean and a BaseControl, and passes both
 * into the included public_title_back binding. The constructor maps the inflated views into seven
 * slots: the root at 0, the included title binding at 1, and five views with ids at 2 to 6.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the changed values to the included binding,
 * then runs it.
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

public class AboutBinding extends ViewDataBinding {
    /**
     * Places the public_title_back include under the view in slot 0, the root, with its binding
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 2 to 6 so that mapBindings can put each view in its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.LinearLayout emailLayout;
    @NonNull
    public final android.widget.TextView emailText;
    /**
     * Dirty bits, read and written under synchronized(this): 0x1 the included binding changed, 0x2
     * titleBean, 0x4 control, 0x8 full invalidate.
     */
    private long mDirtyFlags;
    @Nullable
    private com.alroza.trion.Framework.Base.BaseControl mControl;
    @Nullable
    private com.alroza.trion.Framework.Base.TitleBean mTitleBean;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleBackBinding titleLayout;
    @NonNull
    public final android.widget.TextView verifyCodeText;
    @NonNull
    public final android.widget.LinearLayout websiteLayout;

    static {
        // Seven slots: the root, the include, and the five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"public_title_back"}, new int[] {1}, new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verifyCodeText, 2);
        sViewsWithIds.put(R.id.buttomLayout, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.emailText, 5);
        sViewsWithIds.put(R.id.websiteLayout, 6);
    }

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        // invalidateAll at the end of the constructor replaces this all-bits value with 0x8 alone.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttomLayout = (android.widget.LinearLayout) bindings[3];
        this.emailLayout = (android.widget.LinearLayout) bindings[4];
        this.emailText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind already checked.
        this.rootLayout.setTag(null);
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[1];
        // Registers the included title binding as a child of this binding.
        this.setContainedBinding(this.titleLayout);
        this.verifyCodeText = (android.widget.TextView) bindings[2];
        this.websiteLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x8 falls in both masks in executeBindings, so both
            // variables are pushed anyway.
            mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.alroza.trion.Framework.Base.TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((com.alroza.trion.Framework.Base.BaseControl) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.alroza.trion.Framework.Base.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass this bean to the title layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable com.alroza.trion.Framework.Base.BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass this control to the title layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Framework.Base.BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.alroza.trion.databinding.PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alroza.trion.databinding.PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks bit 0x1. Other property ids
        // return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them under the lock. A setter that runs during
        // this pass then sets fresh bits for another pass, and its change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Framework.Base.BaseControl control = mControl;
        // 0xc is 0x4 plus 0x8. For example, after only setTitleBean the bits are 0x2, so this
        // block is skipped and only the titleBean block runs.
        if ((dirtyFlags & 0xcL) != 0) {
                titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                titleLayout.setTitleBean(titleBean);
        }
        // Makes the included binding apply its own pending bindings now.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutBinding)DataBindingUtil.<AboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag of the activity_about layout; any other view throws a
        // RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutBinding(bindingComponent, view);
    }
    
}
