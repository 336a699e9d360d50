/*
 * Binds one course entry to a list row: a cover image, a name, the srtPractice text, a rate-count
 * text and a rating bar. setBean stores the entry, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the mask, and when the bean bit or the invalidate-all bit 0x2
 * is set it writes all five views at once. Static factories inflate or bind a view, and bind
 * accepts only a view tagged for adapter_org_practice.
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

import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.UIComponents.FlexibleRatingBar;

/**
 * Views are resolved from an eight-slot array: slots 0 to 5 are bound views, and slots 6 and 7 are
 * found only by id.
 */
public class PracticeOrgAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for the includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.imageLayout, 6);
        sViewsWithIds.put(com.alroza.trion.R.id.tagText, 7);
    }

    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    // bit 0: bean, 1: invalidate all
    private long mDirtyFlags = -1L;
    @Nullable
    private OpenCourseBean.CourseListEntity mBean;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView srtPracticeText;
    @NonNull
    private final TextView rateCountText;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    public final TextView tagText;

    public PracticeOrgAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The argument 0 means no local fields are observed, and onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iconImageView = (ImageView) bindings[1];
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.srtPracticeText = (TextView) bindings[3];
        this.srtPracticeText.setTag(null);
        this.rateCountText = (TextView) bindings[5];
        this.rateCountText.setTag(null);
        this.ratingbar = (FlexibleRatingBar) bindings[4];
        this.ratingbar.setTag(null);
        this.tagText = (TextView) bindings[7];
        setRootTag(root);
        // Starts the first pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, since the only test in executeBindings uses mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own mask decides the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.bean is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((OpenCourseBean.CourseListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry, sets bit 0x1 under the lock, notifies observers and schedules a rebind;
     * the views change only when executeBindings runs.
     */
    public void setBean(@Nullable OpenCourseBean.CourseListEntity Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public OpenCourseBean.CourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together means a setBean that arrives during a pass sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSrtPractice = null;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanName = null;
        java.lang.String beanStrRateCount = null;
        int beanTotalScore = 0;
        OpenCourseBean.CourseListEntity bean = mBean;

        // Either bit gives a nonzero result against 0x3, so a full invalidate and a bean change
        // take the same path.
        if ((dirtyFlags & 0x3L) != 0) {





                // When the bean is null all four strings stay null and the score stays 0, so the
                // texts are cleared and the rating bar is set to 0.
                if (bean != null) {
                    // read bean.srtPractice
                    beanSrtPractice = bean.getSrtPractice();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.strRateCount
                    beanStrRateCount = bean.getStrRateCount();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.totalScore
                    beanTotalScore = bean.getTotalScore();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The cover URL goes through the app's DataBingUtils.imageUrl123 helper, and the
                // rating bar receives the whole-number score, so a totalScore of 4 becomes
                // setRating(4).
                com.alroza.trion.Framework.Base.DataBingUtils.imageUrl123(this.iconImageView, beanCoverImageUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.srtPracticeText, beanSrtPractice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCountText, beanStrRateCount);
                this.ratingbar.setRating(beanTotalScore);
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static PracticeOrgAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeOrgAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PracticeOrgAdapterBinding)DataBindingUtil.<PracticeOrgAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_org_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeOrgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    @NonNull
    public static PracticeOrgAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_org_practice, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeOrgAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the actual tag when the view was not inflated from
     * adapter_org_practice; otherwise builds the binding directly.
     */
    @NonNull
    public static PracticeOrgAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_org_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeOrgAdapterBinding(bindingComponent, view);
    }
}
