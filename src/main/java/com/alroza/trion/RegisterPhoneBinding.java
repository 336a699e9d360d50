/*
 * Connects the activity_register_phone layout to a RegisterPhoneControl and a TitleBean, and
 * drives a nested binding for the included public_title_back layout. Clicks on getVerifyCode and
 * registerUserText go to the control's getVerifyCode and doRegisterUser through cached listener
 * objects. The control and the title bean are also pushed into the nested binding. The setters for
 * control and title bean each set their own dirty bit and ask for a rebind. executeBindings takes
 * the flags, applies only the groups whose bits are set, and then runs the nested binding in the
 * same pass. setText only stores its value.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Common.Register.VC.Activity.RegisterPhoneControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class RegisterPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 14 binding slots. The public_title_back layout
        // included under the root in slot 0 fills slot 3, and that slot holds its binding object
        // rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {3},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // Plain view ids fill slots 4 to 13. Slots 0 to 2 are the root LinearLayout, getVerifyCode
        // and registerUserText.
        sViewsWithIds.put(R.id.forgetPhoneLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.pic_code, 6);
        sViewsWithIds.put(R.id.pic_img, 7);
        sViewsWithIds.put(R.id.verifyCodeText, 8);
        sViewsWithIds.put(R.id.passwordOneEdit, 9);
        sViewsWithIds.put(R.id.loginUser_text, 10);
        sViewsWithIds.put(R.id.text_content, 11);
        sViewsWithIds.put(R.id.alert_text, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
    }
    // views
    @NonNull
    public final TextView alertText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout forgetPhoneLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView getVerifyCode;
    @NonNull
    public final TextView loginUserText;
    /**
     * This is the title bar's nested binding. executeBindings feeds it the control and the title
     * bean, and then runs its bindings.
     */
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final EditText picCode;
    @NonNull
    public final ImageView picImg;
    @NonNull
    public final TextView registerUserText;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final EditText verifyCodeText;
    // variables
    @Nullable
    private String mText;
    @Nullable
    private RegisterPhoneControl mControl;
    @Nullable
    private TitleBean mTitleBean;
    private OnClickListenerImpl mControlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlDoRegisterUserAndroidViewViewOnClickListener;

    public RegisterPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings uses sIncludes to build the nested binding for slot 3, next to the plain
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[12];
        this.editText = (EditText) bindings[5];
        this.forgetPhoneLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[13];
        this.getVerifyCode = (TextView) bindings[1];
        this.getVerifyCode.setTag(null);
        this.loginUserText = (TextView) bindings[10];
        this.mboundView0 = (PublicTitleBackBinding) bindings[3];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.passwordOneEdit = (EditText) bindings[9];
        this.picCode = (EditText) bindings[6];
        this.picImg = (ImageView) bindings[7];
        this.registerUserText = (TextView) bindings[2];
        this.registerUserText.setTag(null);
        this.textContent = (TextView) bindings[11];
        this.verifyCodeText = (EditText) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. The nested binding is also invalidated so that the
                // title bar is refreshed on the same first pass.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested title binding also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks the three ids in turn. Each branch casts, so a value of the wrong type throws
        // ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((RegisterPhoneControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        // This only stores the value: no dirty bit and no rebind, so executeBindings never reads
        // it.
        this.mText = Text;
    }
    @Nullable
    public String getText() {
        return mText;
    }
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 means the title bean changed. It selects only the step that pushes the title
            // bean into the nested binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable RegisterPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x4 means the control changed. It selects the listener update and the step that
            // passes the control to the nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public RegisterPhoneControl getControl() {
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
            // The flags are read and cleared atomically, so a setter that runs afterwards sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        RegisterPhoneControl control = mControl;
        OnClickListenerImpl controlGetVerifyCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 controlDoRegisterUserAndroidViewViewOnClickListener = null;

        // 0xc covers the control bit 0x4 and the invalidate bit 0x8. A null control leaves both
        // listeners null, which removes their click handling below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (control != null) {
                    // read control::getVerifyCode(android.view.View)
                    controlGetVerifyCodeAndroidViewViewOnClickListener = (((mControlGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mControlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGetVerifyCodeAndroidViewViewOnClickListener).setValue(control));
                    // read control::doRegisterUser(android.view.View)
                    controlDoRegisterUserAndroidViewViewOnClickListener = (((mControlDoRegisterUserAndroidViewViewOnClickListener == null) ? (mControlDoRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlDoRegisterUserAndroidViewViewOnClickListener).setValue(control));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.getVerifyCode.setOnClickListener(controlGetVerifyCodeAndroidViewViewOnClickListener);
            // The nested title binding receives the same control, including null.
            this.mboundView0.setControl(control);
            this.registerUserText.setOnClickListener(controlDoRegisterUserAndroidViewViewOnClickListener);
        }
        // 0xa covers the title bean bit 0x2 and the invalidate bit 0x8. Example: setTitleBean
        // alone leaves flags 0x2; 0xc & 0x2 is 0 so the listeners are untouched, while 0xa & 0x2
        // is non-zero so the bean is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the nested binding's pending work now, so the values pushed above take effect in
        // this pass and don't wait for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterPhoneControl value;
        /**
         * Returns null for a null control so that no listener is attached; otherwise it returns
         * this so the call can be used inline.
         */
        public OnClickListenerImpl setValue(RegisterPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the object is only attached after setValue has been
            // called with a non-null control.
            this.value.getVerifyCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterPhoneControl value;
        public OnClickListenerImpl1 setValue(RegisterPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doRegisterUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterPhoneBinding>inflate(inflater, R.layout.activity_register_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_register_phone, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_register_phone_0. Any other tag, including
        // none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterPhoneBinding(bindingComponent, view);
    }
}
