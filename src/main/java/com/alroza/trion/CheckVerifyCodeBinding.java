/*
 * Binds the verify-code fragment layout to a single fragment variable named contorl: the get-code
 * TextView calls its getVerifyCode and a second TextView calls its netSetUp, each with the tapped
 * view. The phone TextView and the code EditText are found by id and exposed as fields, but no
 * bound value is written to them. Setting contorl sets bit 0x1 and requests a rebind;
 * executeBindings takes and clears the bits under the lock and, when bit 0x1 or the catch-all 0x2
 * is set, rebuilds both click listeners. Each listener is a cached object repointed at the newest
 * fragment.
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

public class CheckVerifyCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so unlike the title-bar bindings there is no child binding to
        // invalidate, query or execute.
        sIncludes = null;
        // Slots 3 and 4 come from ids alone: the phone text and the code edit field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.telPhoneText, 3);
        sViewsWithIds.put(R.id.verifyCodeEdit, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView getVerifyCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView telPhoneText;
    @NonNull
    public final android.widget.EditText verifyCodeEdit;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment mContorl;
    /**
     * Cached listener objects, made on the first non-null contorl and repointed on later passes
     * instead of rebuilt.
     */
    private OnClickListenerImpl mContorlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mContorlNetSetUpAndroidViewViewOnClickListener;

    public CheckVerifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 the get-code view, 2 the second clickable view, 3 and 4 from the
        // id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.getVerifyCode = (android.widget.TextView) bindings[1];
        this.getVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.telPhoneText = (android.widget.TextView) bindings[3];
        // Found by id only; executeBindings never writes to these two, so their content is left to
        // the fragment.
        this.verifyCodeEdit = (android.widget.EditText) bindings[4];
        setRootTag(root);
        // Makes the first pass run with a null contorl, which leaves both views without click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the single mask 0x3 contains it, so both click
                // listeners are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, the local flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the contorl id is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.contorl == variableId) {
            setContorl((com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContorl(@Nullable com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment Contorl) {
        this.mContorl = Contorl;
        synchronized(this) {
            // Bit 0x1 marks contorl; the lock guards against a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contorl);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment getContorl() {
        return mContorl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing inside the fragment is observed, so only setContorl triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setter called mid-pass set a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment contorl = mContorl;
        // Both start null, so a null contorl keeps them null and the views below lose their click
        // handlers.
        android.view.View.OnClickListener contorlGetVerifyCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener contorlNetSetUpAndroidViewViewOnClickListener = null;

        // 0x3 covers contorl 0x1 and catch-all 0x2. Example: after setContorl(f) the flags are
        // 0x1, 0x1 & 0x3 is nonzero, and both listeners are repointed at f.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contorl != null) {
                    // read contorl::getVerifyCode
                    contorlGetVerifyCodeAndroidViewViewOnClickListener = (((mContorlGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mContorlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContorlGetVerifyCodeAndroidViewViewOnClickListener).setValue(contorl));
                    // read contorl::netSetUp
                    contorlNetSetUpAndroidViewViewOnClickListener = (((mContorlNetSetUpAndroidViewViewOnClickListener == null) ? (mContorlNetSetUpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContorlNetSetUpAndroidViewViewOnClickListener).setValue(contorl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Same mask as the computing block above, so a listener is applied exactly when it was
            // recomputed; null removes the old one.
            this.getVerifyCode.setOnClickListener(contorlGetVerifyCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(contorlNetSetUpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment value;
        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment value) {
            this.value = value;
            // Returns null for a null fragment, otherwise this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls getVerifyCode on the fragment last set, passing the tapped view.
            this.value.getVerifyCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment value;
        public OnClickListenerImpl1 setValue(com.alroza.trion.Modules.Profile.VC.Fragment.CheckVerifyCodeFragment value) {
            this.value = value;
            // Returns null for a null fragment, otherwise this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls netSetUp on the fragment last set, passing the tapped view.
            this.value.netSetUp(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contorl
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static CheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment layout and builds this binding, attaching to root
        // only if attachToRoot is true.
        return DataBindingUtil.<CheckVerifyCodeBinding>inflate(inflater, R.layout.fragment_check_verify_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_check_verify_code, null, false), bindingComponent);
    }
    @NonNull
    public static CheckVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckVerifyCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises RuntimeException before the constructor casts
        // any slot.
        if (!"layout/fragment_check_verify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckVerifyCodeBinding(bindingComponent, view);
    }
}
