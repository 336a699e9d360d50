/*
 * Connects the activity_check_old_pwd layout, which includes a public_title_back layout held as
 * titleBackBinding, to a TitleBean and a CheckOldPwdControl whose nextClick receives clicks on
 * nextText. setTitleBean sets dirty bit 0x1, setControl sets 0x2, and invalidateAll sets 0x4,
 * which stands for everything, and also invalidates the included binding. executeBindings takes
 * and clears the bits under the lock, rebuilds the click listener when the control changes, and
 * hands the title bean and control to the included binding. It then runs the included binding's
 * pending work. The factory methods check the root view's tag before constructing.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.CheckOldPwdControl;

public class CheckOldPwdBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 is nextText, 2 is the included title binding
        // declared inside slot 0, and 3 is the edit text found by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {2},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oldPwdEditText, 3);
    }
    // views
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding titleBackBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nextText;
    @NonNull
    public final android.widget.EditText oldPwdEditText;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private CheckOldPwdControl mControl;
    // listeners
    private OnClickListenerImpl mNextClickListener;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1;
    public CheckOldPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleBackBinding = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[2];
        setContainedBinding(this.titleBackBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextText = (android.widget.TextView) bindings[1];
        this.nextText.setTag(null);
        this.oldPwdEditText = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both masks used in executeBindings (0x5 and 0x6), so the
                // title bean, the control and the click listener are all refreshed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are redone and not only the
        // values handed to it.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by running it.
        if (titleBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBean and control are accepted. Other ids return false, and a value of the
        // wrong type throws at its cast.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((CheckOldPwdControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bits accumulate with OR, so a title change and a control change made before the next
            // rebind are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable CheckOldPwdControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public CheckOldPwdControl getControl() {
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
            // The bits are read and cleared under the lock, so a setter that runs during the
            // updates below schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Framework.Base.TitleBean titleBeanJavaLangObjectNull = null;
        android.view.View.OnClickListener ControlNextComAlrozaTrionModulesProfileVCControlCheckOldPwdControl = null;
        com.alroza.trion.Modules.Profile.VC.Control.CheckOldPwdControl controlJavaLangObjectNull = null;

        titleBeanJavaLangObjectNull = mTitleBean;
        controlJavaLangObjectNull = mControl;

        // The 0x6 mask is the control bit or the full bit. For example, setControl(c) alone leaves
        // the flags at 0x2: 0x2 & 0x6 is 2, so the listener is rebuilt, while 0x2 & 0x5 is 0, so
        // the title bean is not resent.
        if ((dirtyFlags & 0x6L) != 0) {



                if (controlJavaLangObjectNull != null) {
                    // read Control::nextClick
                    ControlNextComAlrozaTrionModulesProfileVCControlCheckOldPwdControl = (((mNextClickListener == null) ? (mNextClickListener = new OnClickListenerImpl()) : mNextClickListener).setValue(controlJavaLangObjectNull));
                }
        }
        // The 0x5 mask is the titleBean bit or the full bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBackBinding.setTitleBean(titleBeanJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBackBinding.setControl(controlJavaLangObjectNull);
            this.nextText.setOnClickListener(ControlNextComAlrozaTrionModulesProfileVCControlCheckOldPwdControl);
        }
        // Runs after the new values have been handed down, so the included title bar reflects them
        // in this same pass.
        executeBindingsOn(titleBackBinding);
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CheckOldPwdBinding>inflate(inflater, R.layout.activity_check_old_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_check_old_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static CheckOldPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckOldPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or one naming another layout throws a RuntimeException instead of
        // producing a binding over the wrong views.
        if (!"layout/activity_check_old_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckOldPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alroza.trion.Modules.Profile.VC.Control.CheckOldPwdControl value;
        /**
         * Returns null when given a null control, so the caller can set the view's listener
         * directly from the result.
         */
        public OnClickListenerImpl setValue(com.alroza.trion.Modules.Profile.VC.Control.CheckOldPwdControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after a non-null setValue, so value is the control
            // last bound to it.
            this.value.nextClick(arg0); 
        }
    }

}
