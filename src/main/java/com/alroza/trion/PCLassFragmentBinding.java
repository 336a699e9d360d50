/*
 * Binds the fragment_pclass layout to a MyPracticeDetailBean.KlassBean, filling seven TextViews
 * and wiring two ImageViews from the bean's getters. Callers create the binding with inflate or
 * bind and pass the bean with setBean. setBean and invalidateAll mark mDirtyFlags and request a
 * rebind, and executeBindings later reads every getter once and pushes the values to the views.
 * Location and service phone each reach two views: the LatlngNameBean goes to
 * DataBingUtils.goToOpenMapView for the location text and one image, and the phone string goes to
 * DataBingUtils.callPhone for the phone text and the other image.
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
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Framework.Base.LatlngNameBean;
import com.alroza.trion.Modules.Practice.Model.MyPracticeDetailBean;

public class PCLassFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all ten views, slots 0 to 9, are found through binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; -1 covers every bit until the
     * constructor stores 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyPracticeDetailBean.KlassBean mBean;

    public PCLassFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so the bean's getters run only after setBean or
        // invalidateAll marks the flags; changing the bean's contents in place does not refresh
        // the views by itself.
        super(bindingComponent, root, 0);
        // Ten slots: slot 0 is the root LinearLayout and slots 1 to 9 are the bound children, in
        // the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, with null values if no bean has been set yet.
        invalidateAll();
    }

    @NonNull
    public static PCLassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PCLassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PCLassFragmentBinding) DataBindingUtil.<PCLassFragmentBinding>inflate(inflater,
                R.layout.fragment_pclass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PCLassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PCLassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_pclass, null, false), bindingComponent);
    }

    @NonNull
    public static PCLassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PCLassFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag set by inflating fragment_pclass; anything else fails fast
        // with a RuntimeException.
        if (!"layout/fragment_pclass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PCLassFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which still falls inside the 0x3 mask used by
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; a value that is not a KlassBean fails the cast.
        if (BR.bean == variableId) {
            setBean((MyPracticeDetailBean.KlassBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MyPracticeDetailBean.KlassBean Bean) {
        // Only the reference is stored; a later call replaces it and sets bit 0x1 again.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public MyPracticeDetailBean.KlassBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can be reported here, so the result is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // All the locals start as null, so a null bean leaves every text null and passes null to
        // both DataBingUtils helpers.
        String beanEmpCount = null;
        String beanLocation = null;
        String beanName = null;
        String beanOperationUserName = null;
        String beanTime = null;
        LatlngNameBean beanLatlngNameBean = null;
        String beanBaseName = null;
        String beanServicePhone = null;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setBean that lands
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPracticeDetailBean.KlassBean bean = mBean;

        // Either flag bit triggers a full re-read; there is no bit per property, so every getter
        // runs on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.empCount
                    beanEmpCount = bean.getEmpCount();
                    // read bean.location
                    beanLocation = bean.getLocation();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.operationUserName
                    beanOperationUserName = bean.getOperationUserName();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.latlngNameBean
                    beanLatlngNameBean = bean.getLatlngNameBean();
                    // read bean.baseName
                    beanBaseName = bean.getBaseName();
                    // read bean.servicePhone
                    beanServicePhone = bean.getServicePhone();
                }
        }
        // Example: after setBean with servicePhone "123", the flags are 0x1, which passes the
        // mask; "123" is shown in mboundView8 and passed to callPhone for both mboundView8 and
        // mboundView9.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanOperationUserName);
            TextViewBindingAdapter.setText(this.mboundView3, beanEmpCount);
            TextViewBindingAdapter.setText(this.mboundView4, beanTime);
            TextViewBindingAdapter.setText(this.mboundView5, beanBaseName);
            // mboundView6 gets both the map helper and the location text; the helper call runs
            // first, then setText.
            DataBingUtils.goToOpenMapView(this.mboundView6, beanLatlngNameBean);
            TextViewBindingAdapter.setText(this.mboundView6, beanLocation);
            // The image next to the location gets the same LatlngNameBean, so both views use one
            // value.
            DataBingUtils.goToOpenMapView(this.mboundView7, beanLatlngNameBean);
            // The phone text and its icon share one value; the helper runs on the TextView before
            // its text is set.
            DataBingUtils.callPhone(this.mboundView8, beanServicePhone);
            TextViewBindingAdapter.setText(this.mboundView8, beanServicePhone);
            DataBingUtils.callPhone(this.mboundView9, beanServicePhone);
        }
    }
}
