/*
 * Binds one search-result course row: a cover image, two marker icons, and text views for serial
 * status, name, price and organisation name. The icons' visibility follows the bean's
 * internal-course and private flags. setBean stores the MoocCourseListEntity, sets dirty bit 0x2,
 * notifies BR.bean and schedules a rebind; invalidateAll sets bit 0x4 instead. When the rebind
 * runs, executeBindings snapshots and clears the flags under the instance lock, reads the bean
 * once if either bit is set and pushes the values into the views. imageLayout and priceText are
 * located through the sViewsWithIds table, and the other eight views by their binding slot
 * indices.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Explore.Model.SearchResultBean;

public class AdapterSearchCourseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only imageLayout (slot 8) and priceText (slot 9) are listed here. Slots 0 to 7 hold the
     * views that receive bean values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    public final LinearLayout priceText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchResultBean.MoocCourseListEntity mBean;
    @Nullable
    private Boolean mIsShow;

    public AdapterSearchCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: 0 to 7 for the views fed by the bean, 8 and 9 for the id-only containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconImageView = (ImageView) bindings[1];
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[8];
        this.innerCourse = (ImageView) bindings[4];
        this.innerCourse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceText = (LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. executeBindings tests it together with setBean's 0x2
            // through the mask 0x6.
            mDirtyFlags = 0x4L;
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
        // isShow is matched before bean. An id matching neither leaves variableSet false.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        } else
        if (BR.bean == variableId) {
            setBean((SearchResultBean.MoocCourseListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }

    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Sets the bean before marking bit 0x2 under the lock and requesting the rebind, so the pass
     * that follows reads the new bean.
     */
    public void setBean(@Nullable SearchResultBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SearchResultBean.MoocCourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen atomically, so a setBean arriving mid-pass sets fresh bits
        // that trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        boolean beanIsInternalCourse = false;
        // The visibility values start at 0, but they are only applied after being computed inside
        // the same masked block.
        int BeanIsInternalCourseViewVISIBLEViewGONE = 0;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanOrgName = null;
        boolean beanIsPrivate = false;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanName = null;
        int BeanIsPrivateViewVISIBLEViewGONE = 0;
        com.alroza.trion.Modules.Explore.Model.SearchResultBean.MoocCourseListEntity bean = mBean;

        // Either bit 0x2 (setBean) or bit 0x4 (invalidateAll) triggers a full read. With a null
        // bean every string stays null and both flags stay false, so both icons are computed as
        // GONE and the texts receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.isInternalCourse
                beanIsInternalCourse = bean.isInternalCourse();
                // read bean.coverImageUrl
                beanCoverImageUrl = bean.getCoverImageUrl();
                // read bean.orgName
                beanOrgName = bean.getOrgName();
                // read bean.isPrivate
                beanIsPrivate = bean.isPrivate();
                // read bean.serialStatus
                beanSerialStatus = bean.getSerialStatus();
                // read bean.name
                beanName = bean.getName();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(beanIsInternalCourse) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(beanIsPrivate) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

                // read bean.isInternalCourse ? View.VISIBLE : View.GONE
                BeanIsInternalCourseViewVISIBLEViewGONE = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isPrivate ? View.VISIBLE : View.GONE
                BeanIsPrivateViewVISIBLEViewGONE = ((beanIsPrivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Uses the same mask as the read step, so the views are written only on a pass where the
        // values were just read. For example, a bean with isInternalCourse true and isPrivate
        // false makes innerCourse VISIBLE and mboundView2 GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // The cover URL is handed to DataBingUtils.imageUrl132 together with the target
            // ImageView. When the bean is null, that URL is null.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.iconImageView, beanCoverImageUrl);
            this.innerCourse.setVisibility(BeanIsInternalCourseViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(BeanIsPrivateViewVISIBLEViewGONE);
            // Text goes through TextViewBindingAdapter.setText rather than a direct setText call
            // on the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanOrgName);
        }
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.adapter_search_course and casts the result to this binding class.
        return (AdapterSearchCourseBinding) DataBindingUtil.<AdapterSearchCourseBinding>inflate(inflater, R.layout.adapter_search_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.adapter_search_course, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/adapter_search_course_0"; any other view, including
        // one with a null tag, throws.
        if (!"layout/adapter_search_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchCourseBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices match the constructor's reads of slots 8 and 9.
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.priceText, 9);
    }
}
