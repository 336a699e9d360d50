/*
 * Binds the activity_bind_phone layout to a phone string, a TitleBean and a BindPhoneControl. The
 * phone string becomes the text of phoneText, the title bean and control go into the included
 * public_title_back binding, and the control's doSubmit becomes the click handler of the TextView
 * in slot 2. Setters record one bit each in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the flags, pushes only what changed, then runs the title binding's pending
 * work. verifyCode and verifyCodeEditText are only looked up by id and never bound, so reading
 * their content is up to callers.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.BindPhoneControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class BindPhoneBinding extends ViewDataBinding {
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 phoneText, 2 the TextView that gets the submit listener, 3 the
        // included title binding; setIncludes(0, ...) puts the include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {3},
            new int[] {R.layout.public_title_back});
        // The two views found by id take slots 4 and 5, after the slots already used by bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verifyCode, 4);
        sViewsWithIds.put(R.id.verifyCodeEditText, 5);
    }
    // views
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView verifyCode;
    @NonNull
    public final EditText verifyCodeEditText;
    // variables
    @Nullable
    private String mPhone;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BindPhoneControl mControl;
    // listeners
    private OnClickListenerImpl mControlDoSubmitAndroidViewViewOnClickListener;

    public BindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six entries by the numbering above, and each cast below reads its
        // fixed slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBackBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Views at slots 0 to 2 have their tags cleared; verifyCode and verifyCodeEditText, found
        // by id, keep theirs.
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.verifyCode = (TextView) bindings[4];
        this.verifyCodeEditText = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; every mask in executeBindings includes it, so phone, title
                // bean and control all go out on the next pass.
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
        // The included title's pending work counts too, because executeBindings always finishes by
        // running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts phone, titleBean and control only; BR.title is rejected here, even though
        // ApplyOrgResultActivityBinding uses it for the same TitleBean type.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BindPhoneControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // OR keeps bits from earlier setters not yet executed; setPhone then setControl leaves
            // 0x5 for one combined pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Nullable
    public String getPhone() {
        return mPhone;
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
    public void setControl(@Nullable BindPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BindPhoneControl getControl() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.alroza.trion.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.trion.Modules.Profile.VC.Control.BindPhoneControl control = mControl;
        android.view.View.OnClickListener controlDoSubmitAndroidViewViewOnClickListener = null;
        // Mask 0xc is control or the all bit; the listener is worked out first so the title
        // binding and the submit view below get the same control.
        if ((dirtyFlags & 0xcL) != 0) {
                // One OnClickListenerImpl is created on first use and reused; setValue stores the
                // control and returns the listener, and a null control leaves the local listener
                // null.
                if (control != null) {
                    // read control::doSubmit
                    controlDoSubmitAndroidViewViewOnClickListener = (((mControlDoSubmitAndroidViewViewOnClickListener == null) ? (mControlDoSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlDoSubmitAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // 0xa is titleBean or all. After only setPhone, dirtyFlags is 0x1: 0x1 & 0xa and 0x1 & 0xc
        // are 0, so only the 0x9 check runs and the title and listener stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setControl(control);
            // A null listener here removes any earlier handler, so after setControl(null) a tap on
            // this view does nothing.
            this.mboundView2.setOnClickListener(controlDoSubmitAndroidViewViewOnClickListener);
        }
        // 0x9 is phone or all; a null phone is passed through to setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        // Runs the title binding now so its new bean and control show in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The control currently targeted; replacing it on each rebind avoids creating a new
         * listener.
         */
        private BindPhoneControl value;
        public OnClickListenerImpl setValue(BindPhoneControl value) {
            this.value = value;
            // Returning null for a null control keeps a listener with no target off the view,
            // which is why onClick can call value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the control's doSubmit.
            this.value.doSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): control
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static BindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static BindPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindPhoneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; a view from another layout, or one
        // already bound here whose tag was cleared, throws.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindPhoneBinding(bindingComponent, view);
    }
}
