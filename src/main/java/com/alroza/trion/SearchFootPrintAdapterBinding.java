/*
 * Binds one search-result row of the adapter_search_practice layout to a PracticeCourseListEntity.
 * It shows the entity's cover image, name, price text and duration. setBean stores the entity,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the
 * flags under the lock, and if either bit is set it rereads all four fields and writes all four
 * views. The static inflate and bind methods check the root tag before constructing.
 */
package com.alroza.trion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alroza.trion.Modules.Explore.Model.SearchResultBean;

public class SearchFootPrintAdapterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconImageView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    public final android.widget.FrameLayout imageLayout;
    // variables
    @Nullable
    private SearchResultBean.PracticeCourseListEntity mBean;

    public SearchFootPrintAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Six entries: 0 is the root, 1 to 4 are the icon and text views with expressions, and 5
        // is imageLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconImageView = (android.widget.ImageView) bindings[1];
        this.iconImageView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[4];
        this.durationText.setTag(null);
        // imageLayout's tag is left as is, since it was found by id.
        this.imageLayout = (android.widget.FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings picks
                // up.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is handled; any other id returns false.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SearchResultBean.PracticeCourseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 and the invalidate bit 0x2 both match the 0x3 mask, so a new bean always refreshes
     * all four views together.
     */
    public void setBean(@Nullable SearchResultBean.PracticeCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public SearchResultBean.PracticeCourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a setBean call during a pass is applied
        // on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDuration = null;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanStrPrice = null;
        java.lang.String beanName = null;
        com.alroza.trion.Modules.Explore.Model.SearchResultBean.PracticeCourseListEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four values stay null, and each view is cleared through the
                // same calls below.
                if (bean != null) {
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.strPrice
                    beanStrPrice = bean.getStrPrice();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover image URL, null when there is no bean, is handed to
            // DataBingUtils.imageUrl123 along with iconImageView.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl123(this.iconImageView, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanStrPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanDuration);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SearchFootPrintAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFootPrintAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates adapter_search_practice with the given parent and attach flag through
        // DataBindingUtil.
        return android.databinding.DataBindingUtil.<SearchFootPrintAdapterBinding>inflate(inflater, R.layout.adapter_search_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFootPrintAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFootPrintAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds through the tag check.
        return bind(inflater.inflate(R.layout.adapter_search_practice, null, false), bindingComponent);
    }
    @NonNull
    public static SearchFootPrintAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFootPrintAdapterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, throws instead of binding the
        // wrong views.
        if (!"layout/adapter_search_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFootPrintAdapterBinding(bindingComponent, view);
    }
}
