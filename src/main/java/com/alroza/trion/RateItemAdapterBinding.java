/*
 * Fills one rating list row from a RateBean.RateListBean: the avatar image goes through
 * DataBingUtils.imageLoaderCircle, and the nick name, rate time and content go into three text
 * views. setBean stores the bean, marks bit 1 dirty under the object's lock, notifies listeners
 * and requests a rebind. executeBindings then reads and clears the flags and, when bit 1 or the
 * invalidate-all bit 2 is set, writes all four values together. The rating bar is only found by id
 * and exposed as a field, and no binding here touches it. bind accepts only a root whose tag is
 * the adapter_rate_item layout tag.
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
import com.alroza.trion.Modules.Course.Model.RateBean;
import com.alroza.trion.UIComponents.FlexibleRatingBar;

public class RateItemAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private RateBean.RateListBean mBean;
    @NonNull
    public final TextView userName;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // ratingbar has no binding tag, so it is found by its id and takes the last slot, 5, after
        // the root and the four tagged views.
        sViewsWithIds.put(R.id.ratingbar, 5);
    }

    public RateItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingbar = (FlexibleRatingBar) bindings[5];
        this.userName = (TextView) bindings[2];
        this.userName.setTag(null);
        this.setRootTag(root);
        // Forces a first pass even before a bean is set; with a null bean that pass writes nulls
        // into every view.
        this.invalidateAll();
    }

    /**
     * Bit 2 and bit 1 share the single mask 3 used by executeBindings, so either one refreshes the
     * whole row.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.bean is accepted; a value that is not a RateListBean throws ClassCastException, and
     * any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            this.setBean((RateBean.RateListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Every call, including one with the same bean or with null, marks the row dirty and schedules
     * a rebind.
     */
    public void setBean(@Nullable RateBean.RateListBean bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public RateBean.RateListBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes made inside the bean after setBean do
        // not reach the views until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The locals start as null so that a null bean still reaches the views as nulls, replacing
        // whatever was shown before.
        String beanNickName = null;
        String beanContent = null;
        String beanRateTime = null;
        String beanAvatar = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RateBean.RateListBean bean = this.mBean;
        // bit 1 marks a changed bean, bit 2 a full invalidation
        if ((dirtyFlags & 3L) != 0L && bean != null) {
            beanNickName = bean.getNickName();
            beanContent = bean.getContent();
            beanRateTime = bean.getRateTime();
            beanAvatar = bean.getAvatar();
        }

        // This is tested apart from the null check so the views are still written when the bean is
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            DataBingUtils.imageLoaderCircle(this.avatar, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, beanRateTime);
            TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            TextViewBindingAdapter.setText(this.userName, beanNickName);
        }

    }

    @NonNull
    public static RateItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RateItemAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_rate_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RateItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_rate_item, null, false), bindingComponent);
    }

    @NonNull
    public static RateItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout tag string exactly; any other tag, including null,
        // throws.
        if (!"layout/adapter_rate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new RateItemAdapterBinding(bindingComponent, view);
        }
    }
}
