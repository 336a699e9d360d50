/*
 * Binds the widget_org_summary layout to an OrgDetailBean.OrgEntity and to an included
 * org_news_list binding. Callers get an instance from inflate or bind and then call setBean.
 * setBean and invalidateAll record bits in mDirtyFlags and request a rebind; executeBindings later
 * clears those bits under the object's lock and applies them. The bean's isApply value decides
 * which of applyOrgImage and noApplyOrgText is shown, and the two always get opposite visibility.
 * Every pass also forwards to the included orgNews binding, whose whole-object changes come back
 * through onFieldChange.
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

import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;

public class OrgSummaryWidgetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all; slot 0, the root, holds one include, org_news_list, whose
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"org_news_list"}, new int[]{3}, new int[]{R.layout.org_news_list});
        sViewsWithIds = new SparseIntArray();
        // summary has an id but no bound value, so it is looked up by id and stored in slot 4.
        sViewsWithIds.put(R.id.summary, 4);
    }

    @NonNull
    public final ImageView applyOrgImage;
    @NonNull
    public final TextView noApplyOrgText;
    @Nullable
    public final OrgNewsListBinding orgNews;
    @NonNull
    public final TextView summary;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by orgNews, 0x2 a new bean and 0x4 a full invalidation; the
     * starting value -1 sets every bit until the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OrgDetailBean.OrgEntity mBean;

    public OrgSummaryWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to orgNews.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the five-slot array from tags, ids and
        // the include table; the slot indices read below must match those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applyOrgImage = (ImageView) bindings[2];
        this.applyOrgImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noApplyOrgText = (TextView) bindings[1];
        this.noApplyOrgText.setTag(null);
        this.orgNews = (OrgNewsListBinding) bindings[3];
        // Registers orgNews as local field 0 so that its invalidations reach this binding through
        // onFieldChange.
        setContainedBinding(this.orgNews);
        // Only tagged views have their tag reset to null; summary, found by id, keeps its tag.
        this.summary = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets both visibilities even if
        // setBean is never called.
        invalidateAll();
    }

    @NonNull
    public static OrgSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrgSummaryWidgetBinding) DataBindingUtil.<OrgSummaryWidgetBinding>inflate(inflater,
                R.layout.widget_org_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the result passes the same tag
        // check as any other view.
        return bind(inflater.inflate(R.layout.widget_org_summary, null, false), bindingComponent);
    }

    @NonNull
    public static OrgSummaryWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgSummaryWidgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Inflation tags this layout's root with exactly this string; a view from any other layout
        // is rejected with a RuntimeException instead of being cast wrongly.
        if (!"layout/widget_org_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgSummaryWidgetBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is replaced by 0x4; because 0x4
            // falls inside the 0x6 mask, the visibilities are still recomputed.
            mDirtyFlags = 4;
        }
        // Cascades to the included binding so that its views refresh in the same pass.
        orgNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own pending bits first and only then asks orgNews.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orgNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean variable is handled; any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((OrgDetailBean.OrgEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OrgDetailBean.OrgEntity Bean) {
        // A null bean is accepted; on the next pass it shows noApplyOrgText and hides
        // applyOrgImage.
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 is the bit that makes executeBindings recompute the two visibilities.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OrgDetailBean.OrgEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is orgNews, the only field registered in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOrgNews((OrgNewsListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrgNews(OrgNewsListBinding OrgNews, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // leave the flags alone. Bit 0x1 lies outside the 0x6 mask, so by itself it does not
        // change either visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and resetting under the lock means changes that arrive during this
        // pass set fresh bits and are handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIsApplyViewVISIBLEViewGONE = 0;
        boolean beanIsApply = false;
        int beanIsApplyViewGONEViewVISIBLE = 0;
        OrgDetailBean.OrgEntity bean = mBean;

        // Example: after setBean with isApply true, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero,
        // so applyOrgImage becomes VISIBLE and noApplyOrgText GONE; with isApply false or a null
        // bean the two swap.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.apply
                    beanIsApply = bean.isApply();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (beanIsApply) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read beanIsApplyViewVISIBLEViewGONE
            beanIsApplyViewVISIBLEViewGONE = beanIsApply ? View.VISIBLE : View.GONE;
            // read beanIsApplyViewGONEViewVISIBLE
            beanIsApplyViewGONEViewVISIBLE = beanIsApply ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.applyOrgImage.setVisibility(beanIsApplyViewVISIBLEViewGONE);
            this.noApplyOrgText.setVisibility(beanIsApplyViewGONEViewVISIBLE);
        }
        // Runs whatever the dirty bits are, so orgNews applies its own pending changes in the same
        // pass.
        executeBindingsOn(orgNews);
    }
}
