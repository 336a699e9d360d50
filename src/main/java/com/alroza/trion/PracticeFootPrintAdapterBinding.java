/*
 * Binds one row of a practice footprint list, showing an in-progress practice order's cover image,
 * course name and practice base name. setBean stores the order entity, sets bit 0x2 and requests a
 * rebind. executeBindings takes and clears the flags and, when bit 0x2 or the invalidate-all bit
 * 0x4 is set, reads the three values and pushes them to the icon and two text views. The date
 * text, progress text and image frame are only looked up by id and exposed as public fields; this
 * class never writes to them. The static inflate and bind methods verify the root tag and
 * construct the binding.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Shell.HomePage.Model.InprogressBean;

public class PracticeFootPrintAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image frame, progress text and date text have ids but no expressions; they go to
        // slots 4 to 6, after the three bound views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alroza.trion.R.id.imageLayout, 4);
        sViewsWithIds.put(com.alroza.trion.R.id.progressText, 5);
        sViewsWithIds.put(com.alroza.trion.R.id.dateText, 6);
    }
    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView progressText;
    // variables
    @Nullable
    private InprogressBean.PracticeOrderListEntity mBean;
    @Nullable
    private Boolean mIsComplete;

    public PracticeFootPrintAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 3 are the bound views and 4 to 6 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateText = (TextView) bindings[6];
        this.iconImageView = (ImageView) bindings[1];
        // Only views found by binding tag have that tag cleared; the id-only views in slots 4 to 6
        // are assigned without it.
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass after construction fills the
                // icon and both texts.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Each id matches at most one branch; an unknown id returns false and leaves both fields
        // unchanged.
        if (BR.isComplete == variableId) {
            setIsComplete((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((InprogressBean.PracticeOrderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsComplete(@Nullable Boolean IsComplete) {
        // Unlike setBean, this setter neither sets a dirty bit nor requests a rebind; it only
        // stores the value, so changing it alone triggers no view update.
        this.mIsComplete = IsComplete;
    }
    @Nullable
    public Boolean getIsComplete() {
        return mIsComplete;
    }
    public void setBean(@Nullable InprogressBean.PracticeOrderListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2: with mask 0x6 in executeBindings, setting a bean refreshes all three bound
            // views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public InprogressBean.PracticeOrderListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setter running during the pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverImageUrlBeanCoverImageUrl = null;
        java.lang.String courseNameBeanCourseName = null;
        java.lang.String practiceBaseNameBeanPracticeBaseName = null;
        com.alroza.trion.Shell.HomePage.Model.InprogressBean.PracticeOrderListEntity bean = mBean;

        if ((dirtyFlags & 0x6L) != 0) {


                // Example: setBean(null) sets bit 0x2; 0x2 & 0x6 is nonzero, the null check skips
                // the getters, and all three views receive null.
                if (bean != null) {
                    // read bean.coverImageUrl
                    coverImageUrlBeanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.courseName
                    courseNameBeanCourseName = bean.getCourseName();
                    // read bean.practiceBaseName
                    practiceBaseNameBeanPracticeBaseName = bean.getPracticeBaseName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover URL goes to DataBingUtils.imageUrl132, which fills the icon view.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.iconImageView, coverImageUrlBeanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseNameBeanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, practiceBaseNameBeanPracticeBaseName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isComplete
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static PracticeFootPrintAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFootPrintAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_footprint_practice, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeFootPrintAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFootPrintAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeFootPrintAdapterBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_footprint_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeFootPrintAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFootPrintAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws here
        // instead of being wrapped.
        if (!"layout/adapter_footprint_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeFootPrintAdapterBinding(bindingComponent, view);
    }
}
