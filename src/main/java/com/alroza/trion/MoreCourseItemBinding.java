/*
 * Fills one course row of more_course_item from a CourseListEntity bean. setBean stores the bean,
 * sets dirty bit 0x1 and schedules a rebind; executeBindings then reads seven bean properties and
 * pushes them into five text views, an image loader and the visibility of innerCourse. Views
 * without ids live in mapBindings slots 0 to 7 and those with ids in slots 8 and 9. Every inflate
 * and bind helper leads to the constructor, which marks the binding fully dirty, so the first pass
 * runs even before any bean is set.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;

public class MoreCourseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are found by id; they take slots 8 and 9, after the eight bound
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.practiceLayout, 9);
    }
    // views
    @NonNull
    public final TextView courseLayout;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final FrameLayout imageLayout;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The three private text views show serial status, course name and duration respectively, set
     * in executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final TextView priceText;
    // variables
    @Nullable
    private HomeV2Bean.RecommandListEntity.CourseListEntity mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MoreCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the bean itself is not watched, so edits inside a bean already set
        // only show after setBean or invalidateAll is called again.
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 for the bound views and 8 to 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.courseLayout = (TextView) bindings[6];
        // Each bound view has its binding tag cleared once mapped; imageLayout and practiceLayout
        // are not cleared because they were found by id.
        this.courseLayout.setTag(null);
        this.iconImageView = (ImageView) bindings[1];
        this.iconImageView.setTag(null);
        this.imageLayout = (FrameLayout) bindings[8];
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[9];
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests mask 0x3, so this bit alone
                // forces every view to be rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id leaves the row untouched and returns false, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.bean == variableId) {
            setBean((HomeV2Bean.RecommandListEntity.CourseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HomeV2Bean.RecommandListEntity.CourseListEntity Bean) {
        // The field is written before bit 0x1 is set, so the pass scheduled by requestRebind reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding as an Observable that the bean property changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public HomeV2Bean.RecommandListEntity.CourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setBean arriving during the pass sets a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean is null: texts and the image URL get null and
        // innerCourse becomes GONE.
        java.lang.String beanStrCoursePrice = null;
        int beanInternalCourseVisibility = 0;
        boolean beanIsInternalCourse = false;
        java.lang.String beanCourseImage = null;
        java.lang.String beanOrgName = null;
        java.lang.String beanStrCourseDuration = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanCourseName = null;
        com.alroza.trion.Shell.HomePage.Model.HomeV2Bean.RecommandListEntity.CourseListEntity bean = mBean;

        // 0x3 covers the bean bit and the full-refresh bit; e.g. after setBean only 0x1 is set and
        // 0x1 AND 0x3 is non-zero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.strCoursePrice
                    beanStrCoursePrice = bean.getStrCoursePrice();
                    // read bean.isInternalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.courseImage
                    beanCourseImage = bean.getCourseImage();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.strCourseDuration
                    beanStrCourseDuration = bean.getStrCourseDuration();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
            // Bits 0x8 and 0x4 go only into the local copy and record which branch of the
            // visibility choice was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsInternalCourse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isInternalCourse ? View.VISIBLE : View.GONE
                beanInternalCourseVisibility = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so views are written only when the bean changed or a full refresh
        // was asked for.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.courseLayout, beanOrgName);
            // The course image URL, possibly null, is handed to DataBingUtils.imageUrl132 together
            // with the target view.
            DataBingUtils.imageUrl132(this.iconImageView, beanCourseImage);
            // VISIBLE when the bean reports an internal course, GONE otherwise, so a hidden badge
            // takes no space in the row.
            this.innerCourse.setVisibility(beanInternalCourseVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, beanSerialStatus);
            TextViewBindingAdapter.setText(this.mboundView4, beanCourseName);
            TextViewBindingAdapter.setText(this.mboundView5, beanStrCourseDuration);
            TextViewBindingAdapter.setText(this.priceText, beanStrCoursePrice);
        }
    }
    @NonNull
    public static MoreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates more_course_item and returns its binding, attached to root only
        // when attachToRoot is true.
        return (MoreCourseItemBinding)DataBindingUtil.<MoreCourseItemBinding>inflate(inflater, R.layout.more_course_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_course_item, null, false), bindingComponent);
    }
    @NonNull
    public static MoreCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal layout/more_course_item_0; a mismatched or missing tag throws
        // RuntimeException.
        if (!"layout/more_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreCourseItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isInternalCourse ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.isInternalCourse ? View.VISIBLE : View.GONE
    flag mapping end*/
}
