/*
 * Binds a MoreCourseBean.CourseListEntity.ElementsEntity and a Boolean isShow to the views of the
 * adapter_org_home_more_practice layout. The static inflate and bind methods check the root tag,
 * and the constructor collects seven views and calls invalidateAll. setIsShow and setBean each set
 * their own dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views tied to the bits that were set: the bean's image and texts, or
 * the showIcon visibility. mDirtyFlags is the state the setters and executeBindings share.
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

public class OrgHomeMorePracticeAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks isShow, 0x2 marks bean and 0x4 marks invalidateAll; the initial -1 is replaced
     * by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Boolean mIsShow;
    @Nullable
    private MoreCourseBean.CourseListEntity.ElementsEntity mBean;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView showIcon;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView durationText;

    static {
        sViewsWithIds = new SparseIntArray();
        // imageLayout is the only view without a binding expression, so it is found by id and
        // placed in slot 6; slots 0–5 come from view tags.
        sViewsWithIds.put(R.id.imageLayout, 6);
    }

    public OrgHomeMorePracticeAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns seven slots in layout order; the casts below must match the layout's view types.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageLayout = (FrameLayout) bindings[6];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showIcon = (ImageView) bindings[2];
        this.showIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.durationText = (TextView) bindings[5];
        this.durationText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which passes the 0x6 and 0x5 tests, so both the bean
            // views and showIcon refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type throws
     * ClassCastException.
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
     * A null value is allowed and later treated as false, which hides showIcon.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * The bit is set under the lock so a concurrent pass either sees it or triggers another;
     * requestRebind schedules executeBindings.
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
        // Clearing under the lock means a setter called during this pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once here, so this pass uses one consistent pair even if a setter
        // runs meanwhile.
        java.lang.Boolean isShow = mIsShow;
        com.alroza.trion.Modules.Organization.Model.MoreCourseBean.CourseListEntity.ElementsEntity bean = mBean;
        java.lang.String beanPrice = null;
        java.lang.String beanDuration = null;
        int isShowViewVISIBLEViewGONE = 0;
        java.lang.String beanCoverImageUrl1 = null;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // safeUnbox turns a null Boolean into false; example: isShow null gives GONE, true
                // gives VISIBLE.
                if((dirtyFlags & 0x5L) != 0) {
                        // read safeUnbox(isShow)
                        boolean isShow1 = android.databinding.DynamicUtil.safeUnbox(isShow);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isShow1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read safeUnbox(isShow) ? View.VISIBLE : View.GONE
                        isShowViewVISIBLEViewGONE = isShow1 ? View.VISIBLE : View.GONE;
                }


                // With flags 0x1 alone, 0x1 & 0x6 = 0, so the bean is not read and its views are
                // left untouched below; a null bean leaves all four strings null.
                if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.coverImageUrl
                    beanCoverImageUrl1 = bean.getCoverImageUrl();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // Example: after setBean only, 0x2 passes here but 0x2 & 0x5 = 0, so showIcon keeps its
        // current visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            // imageUrl132 loads the cover URL; setText skips TextViews whose text is already
            // equal.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.imageView, beanCoverImageUrl1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanDuration);
        }
        // Runs for setIsShow (0x1) or invalidateAll (0x4), never for a bean change alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.showIcon.setVisibility(isShowViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static OrgHomeMorePracticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMorePracticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrgHomeMorePracticeAdapterBinding)DataBindingUtil.<OrgHomeMorePracticeAdapterBinding>inflate(inflater, R.layout.adapter_org_home_more_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeMorePracticeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMorePracticeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_org_home_more_practice, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeMorePracticeAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeMorePracticeAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, null included, throws before construction.
        if (!"layout/adapter_org_home_more_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeMorePracticeAdapterBinding(bindingComponent, view);
    }
}
