/*
 * Binds the forget-phone screen's views to a ForgetPhoneControl and a TitleBean. The setters
 * record which variable changed as a bit in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then refreshes only the views tied to
 * the bits that were set. Clicks on the verify-code view and on the second tagged text view go
 * through small reusable stubs that forward to the current control. The title bar is an included
 * layout: its own binding receives the same control and title, and it is flushed at the end of
 * each pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.ForgetPhoneControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class ForgetPhoneBinding extends ViewDataBinding {

    /**
     * Declares one include at the root (slot 0): the public_title_back layout, whose binding is
     * stored in slot 3 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view onto its slot in the bindings array. Slots 4 to 8 are filled this
     * way; slots 0 to 2 carry tags that the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must match the count passed to mapBindings in the constructor, or slots would
        // be missing or out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                        new String[] {"public_title_back"},
                        new int[] {3},
                        new int[] { R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPhoneLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.verifyCodeText, 6);
        sViewsWithIds.put(R.id.text_content, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout forgetPhoneLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView getVerifyCode;
    /**
     * Child binding for the included title bar. It is fed the control and the title bean, and it
     * has its own dirty state.
     */
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final EditText verifyCodeText;
    // variables
    @Nullable
    private String mText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private ForgetPhoneControl mControl;
    // listeners
    private OnClickListenerImpl mControlGetVerifyCodeAndroidViewViewOnClickListener;
    /**
     * Like the field above, holds a stub created on the first pass that has a non-null control,
     * then reused on later passes instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mControlOnNextClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the nine slots from the view tree and casts each slot to its view type; a layout whose
     * view types differ fails here with ClassCastException. It registers the title binding as a
     * child and ends with invalidateAll so the first pass binds everything.
     */
    public ForgetPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[5];
        this.forgetPhoneLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[8];
        this.getVerifyCode = (TextView) bindings[1];
        this.getVerifyCode.setTag(null);
        this.mboundView0 = (PublicTitleBackBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textContent = (TextView) bindings[7];
        this.verifyCodeText = (EditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, the bit that every mask in executeBindings includes (0xc
     * and 0xa), so one flag forces every branch. This also overwrites the all-ones start value
     * during construction. The title binding is invalidated too, since the same pass refreshes it.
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
     * Reports pending work if this binding has any dirty bit set, or if the included title binding
     * still has its own pending work.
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
     * Routes a known variable id to its typed setter and returns true. An unknown id returns false
     * and changes nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.text == variableId) {
                setText((String) variable);
            }
            else if (BR.titleBean == variableId) {
                setTitleBean((TitleBean) variable);
            }
            else if (BR.control == variableId) {
                setControl((ForgetPhoneControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mText, so no view changes.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }
    @Nullable
    public String getText() {
        return mText;
    }
    /**
     * Sets bit 0x2 and schedules a rebind. The bean reaches the title binding on the next
     * executeBindings, not immediately.
     */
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
    /**
     * Sets bit 0x4, so the next pass rebuilds both click listeners and hands the control to the
     * title binding. A null control clears both listeners on that pass.
     */
    public void setControl(@Nullable ForgetPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public ForgetPhoneControl getControl() {
        return mControl;
    }

    /**
     * No observable fields are tracked, so this always reports that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change made during the pass stays pending
     * for the next one. Example: after only setControl the flags are 0x4; 0x4 & 0xc is non-zero,
     * so the listeners and the title's control update, while 0x4 & 0xa is zero, so the title bean
     * is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        ForgetPhoneControl control = mControl;
        View.OnClickListener controlGetVerifyCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener controlOnNextClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // Repoints the single cached stub at the current control. When the control is
                // null, the local stays null.
                if (control != null) {
                    // read control::getVerifyCode
                    controlGetVerifyCodeAndroidViewViewOnClickListener = (((mControlGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mControlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGetVerifyCodeAndroidViewViewOnClickListener).setValue(control));
                }


                if (control != null) {
                    // read control::onNextClick
                    controlOnNextClickAndroidViewViewOnClickListener = (((mControlOnNextClickAndroidViewViewOnClickListener == null) ? (mControlOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlOnNextClickAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // Null locals here detach any earlier click handling from both views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.getVerifyCode.setOnClickListener(controlGetVerifyCodeAndroidViewViewOnClickListener);
            this.mboundView0.setControl(control);
            this.mboundView2.setOnClickListener(controlOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the title binding's pending work now, so the title bar shows this pass's control
        // and bean before the method returns.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ForgetPhoneControl value;
        /**
         * Returns null for a null control, so no listener gets installed; otherwise returns this
         * same instance. onClick has no null check and depends on a non-null control having been
         * set.
         */
        public OnClickListenerImpl setValue(ForgetPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.getVerifyCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ForgetPhoneControl value;
        /**
         * Same pattern as the verify-code stub, but clicks are forwarded to onNextClick with the
         * clicked view.
         */
        public OnClickListenerImpl1 setValue(ForgetPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    @NonNull
    public static ForgetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_forget_phone into root and returns this binding type.
     */
    @NonNull
    public static ForgetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ForgetPhoneBinding)DataBindingUtil.<ForgetPhoneBinding>inflate(inflater, R.layout.activity_forget_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not resolved
     * against a container before binding.
     */
    @NonNull
    public static ForgetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged layout/activity_forget_phone_0. Any other tag, including none,
     * throws RuntimeException before any view lookup.
     */
    @NonNull
    public static ForgetPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_forget_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetPhoneBinding(bindingComponent, view);
    }
}
