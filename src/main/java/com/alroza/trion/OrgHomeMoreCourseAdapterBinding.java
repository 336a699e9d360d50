/*
 * Binds one MoreCourseBean.CourseListEntity.ElementsEntity to the views of the
 * adapter_org_home_more_course layout. A static inflate or bind call checks the root view tag, and
 * the constructor collects the ten mapped views and calls invalidateAll so the first pass fills
 * every bound view. setBean, directly or through setVariable, stores the element, sets a dirty bit
 * and requests a rebind. The framework then runs executeBindings, which takes and clears the bits
 * under the object's lock and copies the element's fields into the cover image, the four texts and
 * the innerCourse visibility. mDirtyFlags is the only state the setters and executeBindings share.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;

public class OrgHomeMoreCourseAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a new bean and 0x4 marks invalidateAll; executeBindings tests 0x6, so either
     * one refreshes all bound views. The initial -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MoreCourseBean.CourseListEntity.ElementsEntity mBean;
    @Nullable
    private Boolean mIsShow;
    @NonNull
    public final ImageView explore;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView serialStatusText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView orgNameText;
    @NonNull
    public final ImageView org;
    @NonNull
    public final TextView priceText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.org, 8);
        sViewsWithIds.put(R.id.explore, 9);
    }

    public OrgHomeMoreCourseAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and returns ten slots in layout order; each cast below must
        // match the view type in the layout or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.explore = (ImageView) bindings[9];
        this.imageLayout = (FrameLayout) bindings[7];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serialStatusText = (TextView) bindings[2];
        this.serialStatusText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.orgNameText = (TextView) bindings[6];
        this.orgNameText.setTag(null);
        this.org = (ImageView) bindings[8];
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Guarantees a first pass even if setBean is never called; with no bean the texts are set
        // to null and innerCourse is hidden.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x4, which still passes the
            // 0x6 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches on the generated BR id and returns false for ids this layout does not declare; a
     * value of the wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((MoreCourseBean.CourseListEntity.ElementsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * does not read mIsShow.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Accepts null. The dirty bit is set under the lock so a pass on another thread either sees it
     * or runs again; notifyPropertyChanged tells listeners on bean, and requestRebind schedules
     * executeBindings.
     */
    public void setBean(@Nullable MoreCourseBean.CourseListEntity.ElementsEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MoreCourseBean.CourseListEntity.ElementsEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under one lock means a setBean that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanCoverImageUrl1 = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanName = null;
        int beanIsInternalCourseViewVISIBLEViewGONE = 0;
        com.alroza.trion.Modules.Organization.Model.MoreCourseBean.CourseListEntity.ElementsEntity bean = mBean;
        java.lang.String beanOrgName = null;
        boolean beanIsInternalCourse = false;

        // Example: after setBean the flags are 0x2 and 0x2 & 0x6 = 0x2; after invalidateAll they
        // are 0x4 and 0x4 & 0x6 = 0x4; either way the bean is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every string null and beanIsInternalCourse false, so the
                // views are cleared and innerCourse becomes GONE.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.internalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.coverImageUrl
                    beanCoverImageUrl1 = bean.getCoverImageUrl();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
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


                    // read bean.internalCourse ? View.VISIBLE : View.GONE
                    beanIsInternalCourseViewVISIBLEViewGONE = beanIsInternalCourse ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // imageUrl132 loads the cover URL into imageView; TextViewBindingAdapter.setText
            // leaves a TextView alone when the new text equals the current one.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.imageView, beanCoverImageUrl1);
            this.innerCourse.setVisibility(beanIsInternalCourseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, beanOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPrice);
        }
    }

    @NonNull
    public static OrgHomeMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and this binding together, attaching to root
        // only when attachToRoot is true.
        return (OrgHomeMoreCourseAdapterBinding)DataBindingUtil.<OrgHomeMoreCourseAdapterBinding>inflate(inflater, R.layout.adapter_org_home_more_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMoreCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_org_home_more_course, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeMoreCourseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMoreCourseAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/adapter_org_home_more_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeMoreCourseAdapterBinding(bindingComponent, view);
    }
}
