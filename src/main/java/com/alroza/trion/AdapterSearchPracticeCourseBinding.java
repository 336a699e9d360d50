/*
 * Binds one open-course search row. It shows a cover image, name, organisation name tinted with
 * the organisation's theme colour, summary, rate count and buy count, alongside an id-only title
 * text and a container for more courses. setBean stores the CourseListEntity, sets dirty bit 0x1,
 * notifies BR.bean and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * snapshots and clears the flags under the instance lock, reads all seven bean properties once
 * when either bit is set and writes them to the views in the same pass. The static inflate and
 * bind helpers reach the constructor only after bind's layout-tag check.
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

import com.alroza.trion.Modules.Course.Model.OpenCourseBean;

public class AdapterSearchPracticeCourseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists practiceTitleText (slot 7) and moreCourseLayout (slot 8), the two views not fed by the
     * bean.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout moreCourseLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView practiceTitleText;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OpenCourseBean.CourseListEntity mBean;

    public AdapterSearchPracticeCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: 0 to 6 for the root and the views that receive bean values, 7 and 8 for the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moreCourseLayout = (LinearLayout) bindings[8];
        this.practiceTitleText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Together with setBean's 0x1 it makes up the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only BR.bean is recognised; any other id returns false.
        if (BR.bean == variableId) {
            setBean((OpenCourseBean.CourseListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 under the lock and requests the rebind, so the
     * scheduled pass reads the new bean.
     */
    public void setBean(@Nullable OpenCourseBean.CourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanOrgName = null;
        java.lang.String beanBuyCount = null;
        java.lang.String beanName = null;
        java.lang.String beanOrgThemeColor = null;
        java.lang.String beanRateCount = null;
        java.lang.String beanSummary = null;
        com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity bean = mBean;

        // Either bit triggers a full read. With a null bean all seven strings stay null and are
        // written to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.coverImageUrl
                beanCoverImageUrl = bean.getCoverImageUrl();
                // read bean.orgName
                beanOrgName = bean.getOrgName();
                // read bean.buyCount
                beanBuyCount = bean.getBuyCount();
                // read bean.name
                beanName = bean.getName();
                // read bean.orgThemeColor
                beanOrgThemeColor = bean.getOrgThemeColor();
                // read bean.rateCount
                beanRateCount = bean.getRateCount();
                // read bean.summary
                beanSummary = bean.getSummary();
            }
        }
        // Same mask as the read step, so the views are written only right after their values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to DataBingUtils.imageUrl with the target ImageView.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOrgName);
            // mboundView3 receives two values: the organisation name as text, then the theme
            // colour string through DataBingUtils.setButtonThemeColor.
            com.alroza.trion.Framework.Base.DataBingUtils.setButtonThemeColor(this.mboundView3, beanOrgThemeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSummary);
            // Rate and buy counts arrive as strings from the bean and are set without formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRateCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanBuyCount);
        }
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.adapter_search_open_course_item, the layout whose tag bind checks.
        return (AdapterSearchPracticeCourseBinding) DataBindingUtil.<AdapterSearchPracticeCourseBinding>inflate(inflater, com.alroza.trion.R.layout.adapter_search_open_course_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag and wraps the view through bind.
        return bind(inflater.inflate(com.alroza.trion.R.layout.adapter_search_open_course_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchPracticeCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/adapter_search_open_course_item_0"; any other view,
        // including one with a null tag, throws.
        if (!"layout/adapter_search_open_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchPracticeCourseBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices match the constructor's reads of slots 7 and 8.
        sViewsWithIds.put(R.id.practiceTitleText, 7);
        sViewsWithIds.put(R.id.moreCourseLayout, 8);
    }
}
