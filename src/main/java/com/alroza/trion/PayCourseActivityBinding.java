/*
 * Binds the activity_pay_course layout to a course entity, a TitleBean and a BaseControl, passing
 * the last two on to an included public_title_back binding held in titleLayout. Each setter stores
 * its value, raises its own bit in a synchronized dirty mask and schedules a rebind.
 * executeBindings snapshots and clears that mask, then updates only the views whose bit, or the
 * full-refresh bit 0x10, is set. The course entity feeds a cover image through
 * DataBingUtils.imageUrl, three text views and the visibility of innerCourse. The included binding
 * is invalidated, queried for pending work and executed together with this one.
 */
package com.alroza.trion;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;

public class PayCourseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 20 binding slots; the single include, public_title_back, sits under the root at
        // slot 0 and takes slot 6, which the constructor reads back as titleLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {6},
            new int[] {R.layout.public_title_back});
        // Views listed here have ids but no binding expressions; they take slots 7 to 19, after
        // the tagged views at 0 to 5 and the include at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.strPrice, 7);
        sViewsWithIds.put(R.id.yhLayout, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.yhTextView, 10);
        sViewsWithIds.put(R.id.yhLine, 11);
        sViewsWithIds.put(R.id.allPriceText, 12);
        sViewsWithIds.put(R.id.pay1Layout, 13);
        sViewsWithIds.put(R.id.pay1Image, 14);
        sViewsWithIds.put(R.id.pay2Layout, 15);
        sViewsWithIds.put(R.id.pay2Image, 16);
        sViewsWithIds.put(R.id.buttomLayout, 17);
        sViewsWithIds.put(R.id.payPriceText, 18);
        sViewsWithIds.put(R.id.payOrder, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView allPriceText;
    @NonNull
    public final android.widget.LinearLayout buttomLayout;
    @NonNull
    public final android.widget.ImageView innerCourse;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Child binding for the title bar; invalidateAll, hasPendingBindings and executeBindings all
     * dereference it, so it has to be non-null once the constructor finishes.
     */
    @Nullable
    public final com.alroza.trion.databinding.PublicTitleBackBinding titleLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView serialStatusText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView validDaysText;
    @NonNull
    public final android.widget.ImageView pay1Image;
    @NonNull
    public final android.widget.LinearLayout pay1Layout;
    @NonNull
    public final android.widget.ImageView pay2Image;
    @NonNull
    public final android.widget.LinearLayout pay2Layout;
    @NonNull
    public final android.widget.TextView payOrder;
    @NonNull
    public final android.widget.TextView payPriceText;
    @NonNull
    public final android.widget.TextView strPrice;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.LinearLayout yhLayout;
    @NonNull
    public final android.view.View yhLine;
    @NonNull
    public final android.widget.TextView yhTextView;
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity mBean;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;
    public PayCourseActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field, which onFieldChange receives as id 0 and
        // treats as the title binding.
        super(bindingComponent, root, 1);
        // mapBindings fills 20 slots from binding tags, the include table and the id table; the
        // casts below assume that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.allPriceText = (android.widget.TextView) bindings[12];
        this.buttomLayout = (android.widget.LinearLayout) bindings[17];
        this.innerCourse = (android.widget.ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.serialStatusText = (android.widget.TextView) bindings[2];
        this.serialStatusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.validDaysText = (android.widget.TextView) bindings[5];
        this.validDaysText.setTag(null);
        this.pay1Image = (android.widget.ImageView) bindings[14];
        this.pay1Layout = (android.widget.LinearLayout) bindings[13];
        this.pay2Image = (android.widget.ImageView) bindings[16];
        this.pay2Layout = (android.widget.LinearLayout) bindings[15];
        this.payOrder = (android.widget.TextView) bindings[19];
        this.payPriceText = (android.widget.TextView) bindings[18];
        this.strPrice = (android.widget.TextView) bindings[7];
        this.textView5 = (android.widget.TextView) bindings[9];
        this.titleLayout = (com.alroza.trion.databinding.PublicTitleBackBinding) bindings[6];
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.titleLayout);
        this.yhLayout = (android.widget.LinearLayout) bindings[8];
        this.yhLine = (android.view.View) bindings[11];
        this.yhTextView = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Must follow the titleLayout assignment, since invalidateAll dereferences it and also
        // marks the child fully dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of each of the 0x18, 0x14 and 0x12 tests in executeBindings, so the
            // next pass rewrites every bound view and calls both child setters.
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either binding counts, so a clean parent still reports true while the
        // title bar has its own pending bindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the three ids in turn; an unknown id returns false and changes nothing, while a
        // value of the wrong type for a known id throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (BR.control == variableId) {
            setControl((BaseControl) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 routes the next pass to titleLayout.setTitleBean only; the course views are not
     * rewritten.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x4 makes the next pass hand the control to titleLayout.setControl; no view in this
     * layout reads it directly.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    /**
     * Bit 0x8 refreshes the cover image, the three course texts and the visibility of innerCourse
     * on the next pass.
     */
    public void setBean(@Nullable com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.alroza.trion.databinding.PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alroza.trion.databinding.PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only a whole-object change counts: it raises bit 0x1 and returns true, while a change to
        // one property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the bean is null: not internal, so innerCourse is GONE, and
        // null for the image URL and the three texts.
        boolean beanIsInternalCourse = false;
        int innerCourseVisibility = 0;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanName = null;
        java.lang.String beanStrValidDays = null;
        TitleBean title = mTitle;
        BaseControl control = mControl;
        com.alroza.trion.Modules.Course.Model.CourseDetailBean.CourseEntity bean = mBean;

        // 0x18 joins bean (0x8) and full refresh (0x10); after setTitle alone the mask is 0x2, 0x2
        // & 0x18 is 0, so the course getters and views are skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.internalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.strValidDays
                    beanStrValidDays = bean.getStrValidDays();
                }


                if ((dirtyFlags & 0x18L) != 0) {
                    if (beanIsInternalCourse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // VISIBLE for internal courses, GONE otherwise
                    innerCourseVisibility = ((beanIsInternalCourse) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same condition as the reads above, so the views receive the values just
        // computed or the null defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            this.innerCourse.setVisibility(innerCourseVisibility);
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.coverImage, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.validDaysText, beanStrValidDays);
        }
        // 0x14 is control (0x4) or full refresh; after setControl the mask is 0x4, 0x4 & 0x14 is
        // nonzero and 0x4 & 0x12 is zero, so setTitleBean is not repeated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the child's pending work in this same pass, after the values above have been pushed
        // into it, so the title bar reflects them at once.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static PayCourseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCourseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // activity_pay_course is inflated into root, attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PayCourseActivityBinding>inflate(inflater, R.layout.activity_pay_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayCourseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCourseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Root is inflated without a parent, so no container layout params are applied; it then
        // passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_pay_course, null, false), bindingComponent);
    }
    @NonNull
    public static PayCourseActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCourseActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_pay_course_0 and throws a RuntimeException
        // with the tag it found otherwise.
        if (!"layout/activity_pay_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayCourseActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title_layout
        flag 1 (0x2L): title
        flag 2 (0x4L): control
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.internalCourse is false
        flag 6 (0x40L): bean.internalCourse is true
    flag mapping end*/
}
