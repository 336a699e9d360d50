/*
 * Connects the activity_login layout to three values: a title bean passed on to an included
 * title-bar binding, an edit bean handed to four text fields, and a login control that supplies
 * click listeners and a password text watcher. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bit, or the full-refresh bit 0x8, is set. Instances come
 * from the static inflate and bind methods, which all end in the constructor.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Common.Login.VC.Activity.LoginControl;
import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class LoginBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover every mapped view; slot 0, the root, includes the public_title_back
        // layout, whose binding is stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {12},
            new int[] {R.layout.public_title_back});
        // Views with ids but no bound expressions are found by id at indices 13 to 17; they are
        // exposed as fields but executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delImage, 13);
        sViewsWithIds.put(R.id.message_layout, 14);
        sViewsWithIds.put(R.id.verifyCodeText, 15);
        sViewsWithIds.put(R.id.message_login, 16);
        sViewsWithIds.put(R.id.password_login, 17);
    }
    // views
    @NonNull
    public final EditText accountEditText;
    @NonNull
    public final ImageView delImage;
    @NonNull
    public final TextView getVerifyCode;
    @NonNull
    public final ImageView lookPassword;
    /**
     * Included title-bar binding; invalidateAll, hasPendingBindings and executeBindings all
     * forward to it, so it stays in step with this binding.
     */
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final LinearLayout messageLogin;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final LinearLayout passwordLogin;
    @NonNull
    public final EditText verifyCodeText;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private LoginEditBean mEditBean;
    @Nullable
    private LoginControl mLoginControl;
    // listeners
    private OnClickListenerImpl3 mLoginControlForgetPasswordClickListenAndroidViewViewOnClickListener;
    /**
     * Each holder is created the first time a non-null control is bound and then reused, with
     * setValue pointing it at the current control.
     */
    private OnClickListenerImpl5 mLoginControlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginControlMessageClickListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl mLoginControlPasswordClickListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginControlRegisterClickListenAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginControlSetLoginOnClickAndroidViewViewOnClickListener;
    /**
     * Watcher added in the previous pass, kept so it can be removed from both password fields
     * before a new one is added.
     */
    private TextWatcher mOldLoginControlPasswordTextWatcher;

    /**
     * Passes 1 as the count of observed fields, matching the edit bean registered in slot 0. Only
     * views that carry bound expressions have their tags cleared; the id-only views keep theirs.
     * The closing invalidateAll schedules the first full binding.
     */
    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills the array using the include and id tables
        // built in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.accountEditText = (EditText) bindings[4];
        this.accountEditText.setTag(null);
        this.delImage = (ImageView) bindings[13];
        this.getVerifyCode = (TextView) bindings[6];
        this.getVerifyCode.setTag(null);
        this.lookPassword = (ImageView) bindings[3];
        this.lookPassword.setTag(null);
        this.mboundView0 = (PublicTitleBackBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageLayout = (LinearLayout) bindings[14];
        this.messageLogin = (LinearLayout) bindings[16];
        this.passwordEdit = (EditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.passwordLogin = (LinearLayout) bindings[17];
        this.verifyCodeText = (EditText) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in; every mask in executeBindings includes 0x8, so the next
     * pass rebinds all views. The included title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included title binding has its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false, changing nothing, for an id this
     * layout does not declare; a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.editBean == variableId) {
            setEditBean((LoginEditBean) variable);
        }
        else if (BR.loginControl == variableId) {
            setLoginControl((LoginControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x2. The title is not registered for change notifications, so edits inside the bean
     * after this call show only after setTitle is called again or the binding is invalidated.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Uses bit 0x1. updateRegistration moves the observer in slot 0 from the old bean to the new
     * one, so change notifications from the bean reach onFieldChange.
     */
    public void setEditBean(@Nullable LoginEditBean EditBean) {
        updateRegistration(0, EditBean);
        this.mEditBean = EditBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editBean);
        super.requestRebind();
    }
    @Nullable
    public LoginEditBean getEditBean() {
        return mEditBean;
    }
    /**
     * Uses bit 0x4. The control's listener and watcher fields are read only in executeBindings, so
     * reassigning them later has no effect until a pass runs with bit 0x4 or 0x8.
     */
    public void setLoginControl(@Nullable LoginControl LoginControl) {
        this.mLoginControl = LoginControl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginControl);
        super.requestRebind();
    }
    @Nullable
    public LoginControl getLoginControl() {
        return mLoginControl;
    }

    /**
     * Slot 0 is the only registered observable; a notification for any other slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditBean((LoginEditBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the edit bean dirty; a notification for a
     * single property returns false and changes nothing.
     */
    private boolean onChangeEditBean(LoginEditBean EditBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a setter running during this pass sets fresh
     * bits for the next pass instead of being lost. Example: setLoginControl then setTitle leaves
     * 0x6; 0x6 & 0xc = 0x4 rebinds the listeners, 0x6 & 0x9 = 0 skips the text fields, and 0x6 &
     * 0xa = 0x2 pushes the title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher loginControlPasswordTextWatcher = null;
        View.OnClickListener loginControlLookPasswordListen = null;
        View.OnClickListener loginControlGetVerifyCodeAndroidViewViewOnClickListener = null;
        LoginControl loginControl = mLoginControl;
        View.OnClickListener loginControlPasswordClickListenAndroidViewViewOnClickListener = null;
        View.OnClickListener loginControlMessageClickListenAndroidViewViewOnClickListener = null;
        LoginEditBean editBean = mEditBean;
        TitleBean title = mTitle;
        View.OnClickListener loginControlSetLoginOnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener loginControlForgetPasswordClickListenAndroidViewViewOnClickListener = null;
        View.OnClickListener loginControlRegisterClickListenAndroidViewViewOnClickListener = null;

        // 0xc covers the control bit 0x4 and the full-refresh bit 0x8. With a null control every
        // listener local stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (loginControl != null) {
                    // read loginControl.passwordTextWatcher
                    loginControlPasswordTextWatcher = loginControl.passwordTextWatcher;
                    // read loginControl.lookPasswordListen
                    loginControlLookPasswordListen = loginControl.lookPasswordListen;


                    // setValue retargets the reused holder and returns the holder itself for a
                    // non-null control, or null for a null one.
                    if (mLoginControlPasswordClickListenAndroidViewViewOnClickListener == null) {
                        mLoginControlPasswordClickListenAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    loginControlPasswordClickListenAndroidViewViewOnClickListener = mLoginControlPasswordClickListenAndroidViewViewOnClickListener.setValue(loginControl);

                    if (mLoginControlMessageClickListenAndroidViewViewOnClickListener == null) {
                        mLoginControlMessageClickListenAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    loginControlMessageClickListenAndroidViewViewOnClickListener = mLoginControlMessageClickListenAndroidViewViewOnClickListener.setValue(loginControl);

                    if (mLoginControlSetLoginOnClickAndroidViewViewOnClickListener == null) {
                        mLoginControlSetLoginOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    loginControlSetLoginOnClickAndroidViewViewOnClickListener = mLoginControlSetLoginOnClickAndroidViewViewOnClickListener.setValue(loginControl);

                    if (mLoginControlForgetPasswordClickListenAndroidViewViewOnClickListener == null) {
                        mLoginControlForgetPasswordClickListenAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    loginControlForgetPasswordClickListenAndroidViewViewOnClickListener = mLoginControlForgetPasswordClickListenAndroidViewViewOnClickListener.setValue(loginControl);

                    if (mLoginControlRegisterClickListenAndroidViewViewOnClickListener == null) {
                        mLoginControlRegisterClickListenAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    loginControlRegisterClickListenAndroidViewViewOnClickListener = mLoginControlRegisterClickListenAndroidViewViewOnClickListener.setValue(loginControl);

                    if (mLoginControlGetVerifyCodeAndroidViewViewOnClickListener == null) {
                        mLoginControlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    loginControlGetVerifyCodeAndroidViewViewOnClickListener = mLoginControlGetVerifyCodeAndroidViewViewOnClickListener.setValue(loginControl);
                }
        }
        // 0x9 covers the edit bean bit 0x1 and the full-refresh bit 0x8; each account field and
        // each password field receives the same bean.
        if ((dirtyFlags & 0x9L) != 0) {

                DataBingUtils.editTextListenAccount(this.accountEditText, editBean);
                DataBingUtils.editTextListenAccount(this.mboundView1, editBean);
                DataBingUtils.editTextListenPassword(this.mboundView2, editBean);
                DataBingUtils.editTextListenPassword(this.passwordEdit, editBean);
        }
        // This block also runs when loginControl is null, and then sets a null click listener on
        // each of these views because the locals were never filled.
        if ((dirtyFlags & 0xcL) != 0) {

            this.getVerifyCode.setOnClickListener(loginControlGetVerifyCodeAndroidViewViewOnClickListener);
            this.lookPassword.setOnClickListener(loginControlLookPasswordListen);
            this.mboundView0.setControl(loginControl);
            this.mboundView10.setOnClickListener(loginControlForgetPasswordClickListenAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(loginControlPasswordClickListenAndroidViewViewOnClickListener);
            // The previous watcher is removed before the new one is added, so a replaced control's
            // watcher stops receiving text changes; the same watcher instance serves both password
            // fields.
            this.mboundView2.removeTextChangedListener(mOldLoginControlPasswordTextWatcher);
            this.mboundView2.addTextChangedListener(loginControlPasswordTextWatcher);
            this.mboundView7.setOnClickListener(loginControlSetLoginOnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(loginControlRegisterClickListenAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(loginControlMessageClickListenAndroidViewViewOnClickListener);
            this.passwordEdit.removeTextChangedListener(mOldLoginControlPasswordTextWatcher);
            this.passwordEdit.addTextChangedListener(loginControlPasswordTextWatcher);
            // Saved only after both fields are updated, so the next pass can remove it from each.
            mOldLoginControlPasswordTextWatcher = loginControlPasswordTextWatcher;
        }
        // 0xa covers the title bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setTitleBean(title);
        }
        // Runs the included binding's pending work in this same pass, so the title bar updates
        // together with the rest of the screen.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this control with no null check; setValue returns null for a null control,
         * so a view receives the holder only while it holds a control.
         */
        private LoginControl value;
        public OnClickListenerImpl setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.passwordClickListen(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl; each holder class forwards the click to a
     * different method of the control.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginControl value;
        public OnClickListenerImpl1 setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.messageClickListen(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginControl value;
        public OnClickListenerImpl2 setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setLoginOnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginControl value;
        public OnClickListenerImpl3 setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPasswordClickListen(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginControl value;
        public OnClickListenerImpl4 setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.registerClickListen(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LoginControl value;
        public OnClickListenerImpl5 setValue(LoginControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_login and returns its binding, which this method casts to
     * LoginBinding.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trion.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, which checks the root tag.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/activity_login_0; any other tag, including null, throws a
     * RuntimeException before a binding is built.
     */
    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }
}
