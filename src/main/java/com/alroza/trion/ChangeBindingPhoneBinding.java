/*
 * Connects the activity_change_binding_phone layout, which includes a public_title_back layout
 * held as titleBackBinding, to three variables: a message string, a TitleBean and a
 * ChangeBingdingPhoneControl. The control's getVerifyCode and doSubmit methods receive clicks.
 * Each setter ORs in its own dirty bit (text 0x1, titleBean 0x2, control 0x4) and requests a
 * rebind, while invalidateAll sets 0x8 and also invalidates the included binding. executeBindings
 * takes the bits, rebuilds the click listeners when the control changes, and passes the control
 * and title bean down to the included binding. It then sets the message text and finally runs the
 * included binding's own pending work in the same pass. The factory methods check the root view's
 * tag before constructing.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl;

public class ChangeBindingPhoneBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include is declared as sitting inside the view at slot 0 (the
        // root layout), and its binding occupies slot 4 rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {4},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two edit texts are found by id at slots 5 and 6. They take no part in
        // executeBindings.
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.verifyCodeText, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView getVerifyCode;
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding titleBackBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.TextView submitText;
    @NonNull
    public final android.widget.EditText verifyCodeText;
    // variables
    @Nullable
    private String mText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private ChangeBingdingPhoneControl mControl;
    // listeners
    private OnClickListenerImpl mGetVerifyCodeListener;
    private OnClickListenerImpl1 mDoSubmitListener;

    private long mDirtyFlags = -1;
    public ChangeBindingPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[5];
        this.getVerifyCode = (android.widget.TextView) bindings[2];
        this.getVerifyCode.setTag(null);
        this.titleBackBinding = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[4];
        // Registers the included binding as a child of this one. The cast on the line above fails
        // if slot 4 holds anything but a PublicTitleBackBinding.
        setContainedBinding(this.titleBackBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.submitText = (android.widget.TextView) bindings[3];
        this.submitText.setTag(null);
        this.verifyCodeText = (android.widget.EditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone passes every mask in executeBindings (0xc, 0xa and 0x9), so
                // every bound view and the included binding get refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well so that its own views are redone, not just
        // the values handed to it.
        titleBackBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings here finishes
        // by running it.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one setter. Unknown ids return false, and a value of the wrong
        // type throws at its cast.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((ChangeBingdingPhoneControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before the next rebind
            // accumulate into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable ChangeBingdingPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public ChangeBingdingPhoneControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are read and cleared under the lock. A setter that runs during the
            // view updates below then schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textJavaLangObjectNull = null;
        com.alroza.trion.Framework.Base.TitleBean titleBeanJavaLangObjectNull = null;
        android.view.View.OnClickListener ControlGetVerifyCodeComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl = null;
        com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl controlJavaLangObjectNull = null;
        android.view.View.OnClickListener ControlDoSubmitComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl = null;

        textJavaLangObjectNull = mText;
        titleBeanJavaLangObjectNull = mTitleBean;
        controlJavaLangObjectNull = mControl;

        // The 0xc mask is the control bit or the full bit. With a null control, both listener
        // locals stay null, so both clicks are cleared and the included binding receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (controlJavaLangObjectNull != null) {
                    // read Control::getVerifyCode
                    ControlGetVerifyCodeComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl = (((mGetVerifyCodeListener == null) ? (mGetVerifyCodeListener = new OnClickListenerImpl()) : mGetVerifyCodeListener).setValue(controlJavaLangObjectNull));
                }


                if (controlJavaLangObjectNull != null) {
                    // read Control::doSubmit
                    ControlDoSubmitComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl = (((mDoSubmitListener == null) ? (mDoSubmitListener = new OnClickListenerImpl1()) : mDoSubmitListener).setValue(controlJavaLangObjectNull));
                }
        }
        // The control goes to the included binding under the same mask as the click listeners, so
        // both change together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.getVerifyCode.setOnClickListener(ControlGetVerifyCodeComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl);
            this.titleBackBinding.setControl(controlJavaLangObjectNull);
            this.submitText.setOnClickListener(ControlDoSubmitComAlrozaTrionModulesProfileVCControlChangeBingdingPhoneControl);
        }
        // The 0xa mask is the titleBean bit or the full bit, and 0x9 below is the text bit or the
        // full bit. For example, after setText alone the flags are 0x1: 0x1 & 0xc and 0x1 & 0xa
        // are both 0, while 0x1 & 0x9 is 1, so only messageText changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBackBinding.setTitleBean(titleBeanJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, textJavaLangObjectNull);
        }
        // The included binding runs its own bindings only after it has been given the new title
        // bean and control, so the title bar updates in this same pass.
        executeBindingsOn(titleBackBinding);
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ChangeBindingPhoneBinding>inflate(inflater, R.layout.activity_change_binding_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_change_binding_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeBindingPhoneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout makes this throw instead of binding
        // the wrong views.
        if (!"layout/activity_change_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeBindingPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): control
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl value;
        /**
         * Returning null for a null control lets the caller pass the result straight to
         * setOnClickListener and clear the click handler.
         */
        public OnClickListenerImpl1 setValue(com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only installed after setValue with a non-null control, so value here
            // is the last control bound while this listener was attached.
            this.value.doSubmit(arg0); 
        }
    }

    /**
     * Forwards clicks on getVerifyCode to the control's getVerifyCode, following the same setValue
     * rules as OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl value;
        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Profile.VC.Control.ChangeBingdingPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyCode(arg0); 
        }
    }

}
