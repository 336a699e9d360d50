/*
 * Binds one list item for an organisation, made of a root AutoLinearLayout, an ImageView, a name
 * TextView and an itemLayout exposed by id. setBean stores a MyOrgListHomeBean.OrgListBean and
 * marks it dirty. executeBindings then reads the bean's name and logo URL and writes them to the
 * text view and, through DataBingUtils.imageUrl1691, to the image view. No layouts are included,
 * so the binding tracks only its own flags.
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
import android.widget.TextView;

import com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean;
import com.zhy.autolayout.AutoLinearLayout;

public class BoutiqueOrgItemAdapterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, null is handed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // itemLayout is located by id into index 3. The image and name views at indexes 1 and 2
        // are not in this map, and the array has 4 slots for indexes 0 to 3.
        sViewsWithIds.put(R.id.itemLayout, 3);
    }

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. -1 holds every bit until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyOrgListHomeBean.OrgListBean mBean;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final AutoLinearLayout itemLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    public final ImageView image;

    public BoutiqueOrgItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        // The image, root and name views have their tags cleared after mapping, while itemLayout,
        // found by id, keeps its tag.
        this.image.setTag(null);
        this.itemLayout = (AutoLinearLayout) bindings[3];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so the name and image receive null until setBean
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 by itself passes the 0x3 mask in executeBindings, so the views are rewritten
            // from whatever bean is current.
            mDirtyFlags = 0x2L;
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
        // With no included bindings, only this binding's own flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted. Other ids return false, and a non-OrgListBean value
        // throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((MyOrgListHomeBean.OrgListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MyOrgListHomeBean.OrgListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Bits from repeated setBean calls accumulate until executeBindings clears them.
        super.requestRebind();
    }
    @Nullable
    public MyOrgListHomeBean.OrgListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock keep a setBean call made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanLogoImageUrl = null;
        com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean.OrgListBean Bean = mBean;

        // 0x3 covers bean-changed or invalidated. For example, after setBean(null) the flags are
        // 0x1, the mask matches and both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the name and logo URL stay null, and those nulls are still
                // passed to the views below rather than the writes being skipped.
                if (Bean != null) {
                    // read Bean.name
                    beanName = Bean.getName();
                    // read Bean.logoImageUrl
                    beanLogoImageUrl = Bean.getLogoImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL goes to the image view through DataBingUtils.imageUrl1691, and the name
            // goes to the text view through TextViewBindingAdapter.setText.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl1691(this.image, beanLogoImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BoutiqueOrgItemAdapterBinding>inflate(inflater, R.layout.adapter_boutique_org_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.adapter_boutique_org_item, null, false), bindingComponent);
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BoutiqueOrgItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, so only views from
        // adapter_boutique_org_item are bound.
        if (!"layout/adapter_boutique_org_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BoutiqueOrgItemAdapterBinding(bindingComponent, view);
    }
}
