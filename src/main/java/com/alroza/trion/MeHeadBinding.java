/*
 * Binds the fragment02_me_head header layout and connects two of its views to a MeControl. A click
 * on the inner LinearLayout in slot 1 calls doLogin, and a click on the userHome image calls
 * goUserInfo. setControl stores the control, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then points two cached listener objects at the control and attaches them, or
 * clears both click listeners when the control is null. The two nested listener classes forward
 * the clicked view to the control, while six more views are only located by id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Profile.VC.Control.MeControl;

public class MeHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are views found by id. Slot 0 is the root, and slots 1 and 2 are the two
     * clickable views, which gives the array size of 9 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerImageView, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.userInfo, 6);
        sViewsWithIds.put(R.id.lin_1, 7);
        sViewsWithIds.put(R.id.userScan, 8);
    }
    // views
    @NonNull
    public final ImageView headerImageView;
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView userHome;
    @NonNull
    public final TextView userInfo;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userScan;
    // variables
    @Nullable
    private MeControl mControl;
    // listeners
    private OnClickListenerImpl mControlGoUserInfoAndroidViewViewOnClickListener;
    /**
     * Both listener fields live as long as the binding. A later control is put into the same
     * objects, so a view that already holds one calls the new control.
     */
    private OnClickListenerImpl1 mControlDoLoginAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public MeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerImageView = (ImageView) bindings[3];
        this.lin1 = (LinearLayout) bindings[7];
        this.logo = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Only the three views that carry bindings have their tags cleared; the id-only views keep
        // theirs.
        this.mboundView1.setTag(null);
        this.userHome = (ImageView) bindings[2];
        this.userHome.setTag(null);
        this.userInfo = (TextView) bindings[6];
        this.userName = (TextView) bindings[5];
        this.userScan = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask used in executeBindings, so a full invalidate
                // attaches the listeners again.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.control == variableId) {
                setControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setControl(@Nullable MeControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x1 marks the control as changed. notifyPropertyChanged tells observers of this
            // binding, and requestRebind schedules the pass that attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public MeControl getControl() {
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
            // Taking the snapshot and clearing under the lock means a setControl during this pass
            // sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ControlGoUserInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ControlDoLoginAndroidViewViewOnClickListener = null;
        com.alroza.trion.Modules.Profile.VC.Control.MeControl Control = mControl;

        // Example: after construction the flags are 0x2, and after a later setControl they are
        // 0x1. Either way the masked value is nonzero, so both views are bound again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Control != null) {
                    // reuse the cached listener, creating it on first use
                    ControlGoUserInfoAndroidViewViewOnClickListener = (((mControlGoUserInfoAndroidViewViewOnClickListener == null) ? (mControlGoUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGoUserInfoAndroidViewViewOnClickListener).setValue(Control));
                    // setValue returns the listener itself here, because Control is non-null in
                    // this branch.
                    ControlDoLoginAndroidViewViewOnClickListener = (((mControlDoLoginAndroidViewViewOnClickListener == null) ? (mControlDoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlDoLoginAndroidViewViewOnClickListener).setValue(Control));
                }
        }
        // When Control is null both locals are still null, so these calls remove the views' click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(ControlDoLoginAndroidViewViewOnClickListener);
            this.userHome.setOnClickListener(ControlGoUserInfoAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeHeadBinding)DataBindingUtil.<MeHeadBinding>inflate(inflater, R.layout.fragment02_me_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment02_me_head, null, false), bindingComponent);
    }
    @NonNull
    public static MeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment02_me_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeHeadBinding(bindingComponent, view);
    }
    /**
     * Holds the current control and calls goUserInfo on it with the clicked view. setValue returns
     * null for a null control, so no listener would be attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MeControl value;
        public OnClickListenerImpl setValue(MeControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goUserInfo(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards the clicked view to doLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MeControl value;
        public OnClickListenerImpl1 setValue(MeControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doLogin(arg0); 
        }
    }
}
