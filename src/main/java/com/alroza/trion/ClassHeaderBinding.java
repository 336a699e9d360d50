/*
 * Binds a header layout that shows a course's cover image and summary from a CoursePracticeBean.
 * setBean stores the bean, sets dirty bit 1 and requests a rebind. executeBindings reads the
 * bean's course entity, then loads the image and text when either bit 1 or the full-refresh bit 2
 * is set. There is no included layout, so there is no child binding to forward to. Instances come
 * from the inflate and bind factories, which require the root view tag to match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trion.Framework.Base.DataBingUtils;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeBean;

public class ClassHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private CoursePracticeBean mBean;
    /**
     * Bit 1 is the bean and bit 2 a full refresh. The field is -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClassHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 for the root LinearLayout, 1 for the cover ImageView and 2 for the summary
        // TextView. With sIncludes and sViewsWithIds both null, all three are found by their
        // binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 makes the first pass after construction bind the views even if setBean is
            // never called, in which case they receive null values.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding to consult, so only this binding's own flags decide the
            // answer.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than bean returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            this.setBean((CoursePracticeBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable CoursePracticeBean bean) {
        this.mBean = bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CoursePracticeBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Both strings stay null unless the bean and its course are both present. A null bean or
        // null course therefore shows null text and passes a null url to the loader.
        String beanCourseCoverImageUrl = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanCourseSummary = null;
        CoursePracticeBean bean = this.mBean;
        // Mask 3 covers the bean (1) and a full refresh (2). For example, flags of 1 after setBean
        // give 1&3=1, so the course values are read.
        if ((dirtyFlags & 3L) != 0L) {
            CoursePracticeBean.CourseEntity beanCourse = null;
            if (bean != null) {
                beanCourse = bean.getCourse();
            }

            if (beanCourse != null) {
                beanCourseCoverImageUrl = beanCourse.getCoverImageUrl();
                beanCourseSummary = beanCourse.getSummary();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Image and summary are written together whenever either bit is set, even if the
            // values did not change.
            DataBingUtils.imageLoaderCategory(this.coverImage, beanCourseCoverImageUrl);
            TextViewBindingAdapter.setText(this.summaryText, beanCourseSummary);
        }

    }

    @NonNull
    public static ClassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClassHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment02_class_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment02_class_header, null, false), bindingComponent);
    }

    @NonNull
    public static ClassHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tagObj = view.getTag();
        // A root without this layout's tag raises RuntimeException instead of being bound.
        if (!"layout/fragment02_class_header_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        } else {
            return new ClassHeaderBinding(bindingComponent, view);
        }
    }

}
