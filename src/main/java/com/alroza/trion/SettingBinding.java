/*
 * Binds the settings screen to a TitleBean and a SettingControl. The screen is a ScrollView
 * holding an included title bar plus a set of clickable rows and two buttons. The control supplies
 * four OnClickListener fields, which executeBindings spreads over the rows. Both variables are
 * also forwarded to the included title binding, whose own pending bindings run at the end of each
 * pass. Setters OR a dirty bit and request a rebind, and executeBindings clears the flags and
 * reapplies only the views whose masks match. No variable is observed, so only the setters or
 * invalidateAll cause work.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.SettingControl;

public class SettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 slots that mapBindings fills. The LinearLayout at index 1 contains one
        // include of public_title_back, and that include's binding is stored at index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"public_title_back"},
            new int[] {13},
            new int[] { com.alroza.trion.R.layout.public_title_back});
        // Views with no bound expression are found by id instead of by tag and placed at indexes
        // 14 to 17 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accoutBindLayout, 14);
        sViewsWithIds.put(R.id.setNetLayout, 15);
        sViewsWithIds.put(R.id.setPreferenceLayout, 16);
        sViewsWithIds.put(R.id.logoutText, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included title bar rather than a View; this screen pushes control and
     * titleBean into it.
     */
    @Nullable
    private final com.alroza.trion.databinding.PublicTitleBackBinding mboundView11;
    @NonNull
    public final android.widget.RelativeLayout aboutLayout;
    @NonNull
    public final android.widget.RelativeLayout accoutBindLayout;
    @NonNull
    public final android.widget.RelativeLayout clearCacheLayout;
    @NonNull
    public final android.widget.RelativeLayout docLayout;
    @NonNull
    public final android.widget.LinearLayout logoutLayout;
    @NonNull
    public final android.widget.TextView logoutText;
    @NonNull
    public final android.widget.RelativeLayout noticeLayout;
    @NonNull
    public final android.widget.RelativeLayout opinionLayout;
    @NonNull
    public final android.widget.RelativeLayout payLayout;
    @NonNull
    public final android.widget.Button preferenceButton;
    @NonNull
    public final android.widget.RelativeLayout secretLayout;
    @NonNull
    public final android.widget.RelativeLayout setNetLayout;
    @NonNull
    public final android.widget.RelativeLayout setPreferenceLayout;
    @NonNull
    public final android.widget.Button toggleButton;
    @NonNull
    public final android.widget.RelativeLayout updateLayout;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private SettingControl mControl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: neither variable is registered for change notifications, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[5];
        this.aboutLayout.setTag(null);
        // Views taken by id carry no binding tag, so unlike the others they get no setTag(null).
        this.accoutBindLayout = (android.widget.RelativeLayout) bindings[14];
        this.clearCacheLayout = (android.widget.RelativeLayout) bindings[2];
        this.clearCacheLayout.setTag(null);
        this.docLayout = (android.widget.RelativeLayout) bindings[8];
        this.docLayout.setTag(null);
        this.logoutLayout = (android.widget.LinearLayout) bindings[12];
        this.logoutLayout.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[17];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[13];
        // Attaches the included title binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.noticeLayout = (android.widget.RelativeLayout) bindings[11];
        this.noticeLayout.setTag(null);
        this.opinionLayout = (android.widget.RelativeLayout) bindings[6];
        this.opinionLayout.setTag(null);
        this.payLayout = (android.widget.RelativeLayout) bindings[10];
        this.payLayout.setTag(null);
        this.preferenceButton = (android.widget.Button) bindings[4];
        this.preferenceButton.setTag(null);
        this.secretLayout = (android.widget.RelativeLayout) bindings[9];
        this.secretLayout.setTag(null);
        this.setNetLayout = (android.widget.RelativeLayout) bindings[15];
        this.setPreferenceLayout = (android.widget.RelativeLayout) bindings[16];
        this.toggleButton = (android.widget.Button) bindings[3];
        this.toggleButton.setTag(null);
        this.updateLayout = (android.widget.RelativeLayout) bindings[7];
        this.updateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit, which meets both the 0x6 and 0x5 masks. The
                // included title binding is invalidated as well, so the whole screen is reapplied.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, because
        // executeBindings runs that binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts titleBean and control; any other id returns false and sets nothing.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((SettingControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable SettingControl Control) {
        this.mControl = Control;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public SettingControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleBean
        TitleBean titleBean = mTitleBean;
        // control
        SettingControl control = mControl;
        // control.onClickListener
        android.view.View.OnClickListener controlOnClickListener = null;
        // control.toggleButtonOnClickListen
        android.view.View.OnClickListener controlToggleButtonOnClickListen = null;
        // control.preferenceButtonOnClickListen
        android.view.View.OnClickListener controlPreferenceButtonOnClickListen = null;
        // control.onCacheClickListener
        android.view.View.OnClickListener controlOnCacheClickListener = null;

        // Mask 0x6 means control changed or a full refresh is due. With a null control all four
        // listeners stay null, and the rows below lose their click handlers.
        if ((dirtyFlags & 0x6L) != 0) {


                if (control != null) {
                    // read control.onClickListener
                    controlOnClickListener = control.onClickListener;
                    // read control.toggleButtonOnClickListen
                    controlToggleButtonOnClickListen = control.toggleButtonOnClickListen;
                    // read control.preferenceButtonOnClickListen
                    controlPreferenceButtonOnClickListen = control.preferenceButtonOnClickListen;
                    // read control.onCacheClickListener
                    controlOnCacheClickListener = control.onCacheClickListener;
                }
        }
        // Example: setTitleBean alone leaves the flags at 0x1. Then 0x1 & 0x6 is zero, so no
        // listener is touched, while 0x1 & 0x5 is nonzero, so only the title bar receives the new
        // bean.
        if ((dirtyFlags & 0x6L) != 0) {

            // The single onClickListener is shared by the about, doc, logout, notice, opinion,
            // pay, secret and update rows. Cache clearing, the toggle button and the preference
            // button each get their own listener field.
            this.aboutLayout.setOnClickListener(controlOnClickListener);
            this.clearCacheLayout.setOnClickListener(controlOnCacheClickListener);
            this.docLayout.setOnClickListener(controlOnClickListener);
            this.logoutLayout.setOnClickListener(controlOnClickListener);
            // The included title bar receives the same control object as this screen.
            this.mboundView11.setControl(control);
            this.noticeLayout.setOnClickListener(controlOnClickListener);
            this.opinionLayout.setOnClickListener(controlOnClickListener);
            this.payLayout.setOnClickListener(controlOnClickListener);
            this.preferenceButton.setOnClickListener(controlPreferenceButtonOnClickListen);
            this.secretLayout.setOnClickListener(controlOnClickListener);
            this.toggleButton.setOnClickListener(controlToggleButtonOnClickListen);
            this.updateLayout.setOnClickListener(controlOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setTitleBean(titleBean);
        }
        // Runs the title bar's pending bindings within this pass, so the control and bean set
        // above take effect without a separate rebind of the child.
        executeBindingsOn(mboundView11);
    }
    @NonNull
    public static com.alroza.trion.SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the given parent and attach choice are honoured when the
        // layout and its binding are created.
        return (com.alroza.trion.SettingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.alroza.trion.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then checks and wraps the root
        // through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static com.alroza.trion.SettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.alroza.trion.SettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as one inflated from
        // another layout, before the constructor's casts run.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.alroza.trion.SettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/
}
