/*
 * Binds one OrgListItemBean to the adapter_org_item layout, showing its logo in image and its name
 * in nameText. The static inflate and bind methods check the root view tag, and the constructor
 * collects four views and calls invalidateAll. setBean sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then pushes
 * both values whenever either bit is present.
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

import com.alroza.trion.Modules.Organization.Model.OrgListItemBean;

public class OrgItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrgListItemBean mBean;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;

    static {
        sViewsWithIds = new SparseIntArray();
        // itemLayout has no binding expression, so it is found by id into slot 3; slots 0–2 come
        // from view tags that the constructor clears.
        sViewsWithIds.put(R.id.itemLayout, 3);
    }

    public OrgItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns four slots in layout order; each cast must match the layout's view type.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.itemLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so an unset bean clears nameText and passes a null URL to the logo
        // loader.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only the bean id is accepted; others return false, and a wrong value type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((OrgListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the bit is set under the lock so a pass running meanwhile either sees it
     * or is followed by another.
     */
    public void setBean(@Nullable OrgListItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgListItemBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock keeps a setBean during this pass from being lost, because it
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.trion.Modules.Organization.Model.OrgListItemBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanLogoImageUrl1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null; example: flags 0x1 & 0x3 = 0x1, so a
                // new bean is read and applied.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.logoImageUrl
                    beanLogoImageUrl1 = bean.getLogoImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imageUrl1691 loads the logo URL into image, and setText skips the update when the
            // text is unchanged.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl1691(this.image, beanLogoImageUrl1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }

    @NonNull
    public static OrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrgItemAdapterBinding)DataBindingUtil.<OrgItemAdapterBinding>inflate(inflater, R.layout.adapter_org_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent so the root element's layout params are not applied to a
        // container, then bind checks the tag.
        return bind(inflater.inflate(R.layout.adapter_org_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrgItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must be this layout's marker; anything else, including null, throws
        // before a binding is created.
        if (!"layout/adapter_org_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgItemAdapterBinding(bindingComponent, view);
    }
}
