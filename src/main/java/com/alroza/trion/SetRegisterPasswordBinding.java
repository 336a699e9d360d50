/*
 * Binds the set-password fragment layout to a SetRegisterPasswordFragment and a LoginEditBean; the
 * layout holds a root LinearLayout, two EditTexts and a next TextView. Each setter stores its
 * variable, ORs that variable's bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the flags, then reapplies only the views whose mask meets them. The bean is
 * also registered as an observable in slot 0, so a whole-object change on it marks it dirty
 * through onFieldChange. Callers get instances from the static inflate or bind methods; bind
 * checks the root view's tag before the constructor maps views.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Common.Register.VC.Fragment.SetRegisterPasswordFragment;

public class SetRegisterPasswordBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts and no views looked up by id alone;
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nextButton;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // variables
    @Nullable
    private SetRegisterPasswordFragment mControl;
    @Nullable
    private LoginEditBean mBean;
    // listeners
    private OnClickListenerImpl mControlFinishSetPasswordAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SetRegisterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setBean fills through
        // updateRegistration(0, bean).
        super(bindingComponent, root, 1);
        // Walks the inflated tree and returns the four tagged views, indexed 0 to 3 by their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate this view, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.nextButton = (android.widget.TextView) bindings[3];
        this.nextButton.setTag(null);
        // Stores this binding on the root so that later lookups on the same view return it.
        setRootTag(root);
        // Queues the first full pass, so the EditTexts and the button are bound even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing into them. Bit 2 alone meets both the 0x6
                // and 0x5 masks in executeBindings, so every view is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than control or bean, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.control == variableId) {
            setControl((SetRegisterPasswordFragment) variable);
        }
        else if (BR.bean == variableId) {
            setBean((LoginEditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControl(@Nullable SetRegisterPasswordFragment Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public SetRegisterPasswordFragment getControl() {
        return mControl;
    }

    public void setBean(@Nullable LoginEditBean Bean) {
        // Moves the slot-0 observable registration from any previous bean to this one, so changes
        // to the new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public LoginEditBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((LoginEditBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(LoginEditBean Bean, int fieldId) {
        // Only a whole-object notification marks the bean dirty. A notification for any single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setter called during this pass then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // control
        SetRegisterPasswordFragment control = mControl;
        // control != null
        boolean controlJavaLangObjectNull = false;
        // control.finishSetPassword(v)
        android.view.View.OnClickListener controlFinishSetPasswordAndroidViewViewOnClickListener = null;
        // bean
        LoginEditBean bean = mBean;


        controlJavaLangObjectNull = (control) != (null);
        // Mask 0x6 means control changed or a full refresh is due. Example: setControl alone
        // leaves the flags at 0x2. Then 0x2 & 0x6 is nonzero, so the listener is rebuilt, while
        // 0x2 & 0x5 is zero, so the EditTexts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (controlJavaLangObjectNull) {
                    // Reuses one listener instance across passes and only retargets it at the
                    // current control.
                    if(mControlFinishSetPasswordAndroidViewViewOnClickListener == null) {
                        mControlFinishSetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    controlFinishSetPasswordAndroidViewViewOnClickListener = mControlFinishSetPasswordAndroidViewViewOnClickListener.setValue(control);
                }
        }
        // Mask 0x5 means bean changed or a full refresh is due. Both EditTexts get the same bean,
        // one through the account helper and one through the password helper.
        if ((dirtyFlags & 0x5L) != 0) {
            com.alroza.trion.Framework.Base.DataBingUtils.editTextListenAccount(this.mboundView1, bean);
            com.alroza.trion.Framework.Base.DataBingUtils.editTextListenPassword(this.mboundView2, bean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null control the local listener stays null, which removes any click handler
            // from the button.
            this.nextButton.setOnClickListener(controlFinishSetPasswordAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to finishSetPassword on the fragment that setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetRegisterPasswordFragment value;
        public OnClickListenerImpl setValue(SetRegisterPasswordFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishSetPassword(arg0); 
        }
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the given parent and attach choice are honoured when the
        // layout and its binding are created.
        return (com.alroza.trion.SetRegisterPasswordBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.fragment_set_registerpassword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then checks and wraps the root
        // through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.fragment_set_registerpassword, null, false), bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SetRegisterPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as one inflated from
        // another layout, before the constructor's casts run.
        if (!"layout/fragment_set_registerpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alroza.trion.SetRegisterPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/
}
