/*
 * Shows a phone number and wires a phone row and a password row to a SafeControl, and forwards a
 * TitleBean and that control to an included title-bar binding (mboundView0). Setters store their
 * value, OR one bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose bits were set. Both rows share one lazily
 * created OnClickListenerImpl that hands each click to control.onClickListener. No fields are
 * observed, so onFieldChange always reports no change. Instances come from inflate or bind, which
 * check the root tag.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.SafeControl;
import com.alroza.trion.databinding.PublicTitleBackBinding;

public class SafeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrowRightImage;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final TextView phoneText;

    private String mPhone;
    private TitleBean mTitleBean;
    private SafeControl mControl;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): control
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags;

    static {
        // Six view slots: slot 4 is the included public_title_back layout, placed inside the root
        // at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"public_title_back"}, new int[] {4}, new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // arrowRightImage has an id but no expressions, so it gets fixed slot 5.
        sViewsWithIds.put(R.id.arrowRightImage, 5);
    }

    public SafeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, matching the onFieldChange that never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Everything is dirty until invalidateAll at the end narrows it to 0x8.
        this.mDirtyFlags = -1L;
        this.arrowRightImage = ((ImageView) bindings[5]);
        this.mboundView0 = ((PublicTitleBackBinding) bindings[4]);
        setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout) bindings[0]);
        // Clears the tag mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.passwordLayout = ((RelativeLayout) bindings[3]);
        this.passwordLayout.setTag(null);
        this.phoneLayout = ((RelativeLayout) bindings[1]);
        this.phoneLayout.setTag(null);
        this.phoneText = ((TextView) bindings[2]);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches the 0xc, 0xa and 0x9 masks, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included title binding tracks its own flags and must be invalidated too.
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
        // Pending work in the included binding counts, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((SafeControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        // Only requests the rebind; the views update in executeBindings.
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
    public void setControl(@Nullable SafeControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public SafeControl getControl() {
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
            // Copy and clear under the lock so bits set by a concurrent setter survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        TitleBean titleBean = mTitleBean;
        SafeControl control = mControl;

        // Runs when control changed (0x4) or after invalidateAll (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setControl(control);
            // With a non-null control, the cached listener is created on first use, given the
            // control, and returned by setValue; with a null control the row gets a null listener.
            this.passwordLayout.setOnClickListener(((android.view.View.OnClickListener)(((control != null) ? (((((mControlOnClickListenerAndroidViewViewOnClickListener == null) ? (mControlOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlOnClickListenerAndroidViewViewOnClickListener).setValue(control)))) : (null)))));
            // The same listener instance serves both rows, so clicks on either reach
            // control.onClickListener with the clicked view as argument.
            this.phoneLayout.setOnClickListener(((android.view.View.OnClickListener)(((control != null) ? (((((mControlOnClickListenerAndroidViewViewOnClickListener == null) ? (mControlOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlOnClickListenerAndroidViewViewOnClickListener)).setValue(control))) : (null)))));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when titleBean changed (0x2) or after invalidateAll.
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when phone changed (0x1) or after invalidateAll; a phone never set is passed as
            // null.
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static SafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the matching binding.
        return DataBindingUtil.<SafeBinding>inflate(inflater, R.layout.activity_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_safe, null, false), bindingComponent);
    }
    @NonNull
    public static SafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SafeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException showing the tag found.
        if (!"layout/activity_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SafeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Control that onClick delegates to; replaced on each bind that has a non-null control.
         */
        private SafeControl value;
        public OnClickListenerImpl setValue(SafeControl value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current control.
            value.onClickListener(arg0);
        }
    }
    /**
     * Cached across binds so later binds with a non-null control reuse one listener object and
     * only swap its control.
     */
    private OnClickListenerImpl mControlOnClickListenerAndroidViewViewOnClickListener;
}
