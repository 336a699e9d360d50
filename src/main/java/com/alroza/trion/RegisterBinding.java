/*
 * Connects the activity_register layout to a RegisterControl, so that clicks on the TextView in
 * slot 2 call doRegisterUser and clicks on titleLayout call fininsh. The static inflate and bind
 * factories check the root's tag and then construct the binding. The constructor maps the views
 * and calls invalidateAll, which marks everything dirty and schedules a pass. Setting a control
 * sets bit 0x1 and asks for a rebind. executeBindings takes and clears the flags under the lock,
 * then points two cached listener objects at the current control. The register bean is only
 * stored; it sets no flag and starts no rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Common.Register.Model.RegisterEditBean;
import com.alroza.trion.Common.Register.VC.Activity.RegisterControl;

public class RegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids without expressions map to slots 3 to 8 of the bindings array. Slots 0 to 2
        // hold the root, titleLayout and the click-target TextView, which are filled from the
        // layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.loginLayout, 4);
        sViewsWithIds.put(R.id.passwordOneEdit, 5);
        sViewsWithIds.put(R.id.passwordTwoEdit, 6);
        sViewsWithIds.put(R.id.verifyCodeEdit, 7);
        sViewsWithIds.put(R.id.agreeDocLayout, 8);
    }
    // views
    @NonNull
    public final LinearLayout agreeDocLayout;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final EditText passwordTwoEdit;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final EditText verifyCodeEdit;
    // variables
    @Nullable
    private RegisterControl mRegisterControl;
    @Nullable
    private RegisterEditBean mRegisterBean;
    /**
     * These listener objects are created on first use in executeBindings and are then re-pointed
     * at each new control instead of being allocated again.
     */
    private OnClickListenerImpl mRegisterControlDoRegisterUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterControlFininshAndroidViewViewOnClickListener;

    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree into a 9-element array indexed by slot. The casts below
        // depend on the layout putting exactly these view types at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agreeDocLayout = (LinearLayout) bindings[8];
        this.line = (View) bindings[3];
        this.loginLayout = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordOneEdit = (EditText) bindings[5];
        this.passwordTwoEdit = (EditText) bindings[6];
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.verifyCodeEdit = (EditText) bindings[7];
        // setRootTag attaches this binding to the root view. invalidateAll then marks everything
        // dirty so that the first pass wires up the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x4 is the "everything" bit, and
                // executeBindings treats it like a control change through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit, from a setter or from invalidateAll, has not yet
            // been used by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the caller passes the wrong type for the id. An id
        // that isn't recognised returns false and leaves everything unchanged.
        if (BR.registerControl == variableId) {
            setRegisterControl((RegisterControl) variable);
        }
        else if (BR.registerBean == variableId) {
            setRegisterBean((RegisterEditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterControl(@Nullable RegisterControl RegisterControl) {
        this.mRegisterControl = RegisterControl;
        // Bit 0x1 means the control changed. requestRebind schedules executeBindings, where the
        // bit selects the listener update.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerControl);
        super.requestRebind();
    }
    @Nullable
    public RegisterControl getRegisterControl() {
        return mRegisterControl;
    }
    public void setRegisterBean(@Nullable RegisterEditBean RegisterBean) {
        // This only stores the value: no dirty bit and no rebind, so no view is refreshed from it.
        this.mRegisterBean = RegisterBean;
    }
    @Nullable
    public RegisterEditBean getRegisterBean() {
        return mRegisterBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. A setter that runs after this point sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterControl registerControl = mRegisterControl;
        OnClickListenerImpl registerControlDoRegisterUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 registerControlFininshAndroidViewViewOnClickListener = null;

        // 0x5 covers the control bit 0x1 and the invalidate bit 0x4. Example: after
        // setRegisterControl(null) the flags are 0x1, the mask matches, and both listeners stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (registerControl != null) {
                    // read registerControl::doRegisterUser(android.view.View)
                    registerControlDoRegisterUserAndroidViewViewOnClickListener = (((mRegisterControlDoRegisterUserAndroidViewViewOnClickListener == null) ? (mRegisterControlDoRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterControlDoRegisterUserAndroidViewViewOnClickListener).setValue(registerControl));
                    // read registerControl::fininsh(android.view.View)
                    registerControlFininshAndroidViewViewOnClickListener = (((mRegisterControlFininshAndroidViewViewOnClickListener == null) ? (mRegisterControlFininshAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterControlFininshAndroidViewViewOnClickListener).setValue(registerControl));
                }
        }
        // Passing a null listener removes click handling, so with no control neither view responds
        // to taps.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(registerControlDoRegisterUserAndroidViewViewOnClickListener);
            this.titleLayout.setOnClickListener(registerControlFininshAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterControl value;
        /**
         * Returns null for a null control, so the caller gets a null listener; otherwise it
         * returns this so the call can be used inline.
         */
        public OnClickListenerImpl setValue(RegisterControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // control and only attaches the object that call returns.
            this.value.doRegisterUser(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterControl value;
        public OnClickListenerImpl1 setValue(RegisterControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fininsh(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag is checked as
        // well.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_register_0. Any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }
}
