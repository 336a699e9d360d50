/*
 * Fills one course tile from a nullable bean: the cover URL goes to the icon, a boolean decides
 * whether innerCourse is shown, and two texts show the serial status and course name. setBean sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock,
 * then rewrites all four views whenever either bit is set. inflate and bind create instances, and
 * bind checks the view's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.trion.Modules.Teacher.Model.MasterCourseListBean;

public class MasterCourseItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imageLayout is the only view without a binding tag, so it is the only id entry; it lands
        // in slot 5.
        sViewsWithIds.put(R.id.imageLayout, 5);
    }
    // views
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private MasterCourseListBean.CourseListBean.ElementsBean mBean;
    private long mDirtyFlags = -1L;

    public MasterCourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconImageView = (ImageView) bindings[1];
        this.iconImageView.setTag(null);
        this.imageLayout = (LinearLayout) bindings[5];
        this.innerCourse = (ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so invalidation refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object that is not this bean type makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((MasterCourseListBean.CourseListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable MasterCourseListBean.CourseListBean.ElementsBean Bean) {
        // The field is stored before the bit is set, so the scheduled pass sees the new object.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MasterCourseListBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a concurrent setter's bit is kept for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the bean is null: isInternalCourse stays false, so innerCourse
        // ends up GONE and the texts are cleared.
        boolean beanIsInternalCourse = false;
        int beanIsInternalCourseViewVISIBLEViewGONE = 0;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanSerialStatus = null;
        java.lang.String beanCourseName = null;
        com.alroza.trion.Modules.Teacher.Model.MasterCourseListBean.CourseListBean.ElementsBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.isInternalCourse
                    beanIsInternalCourse = bean.isInternalCourse();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.serialStatus
                    beanSerialStatus = bean.getSerialStatus();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
            // Marks the chosen branch in the local copy only: 0x8 when the course is internal, 0x4
            // when it is not. mDirtyFlags stays cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsInternalCourse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read beanIsInternalCourse ? View.VISIBLE : View.GONE
                beanIsInternalCourseViewVISIBLEViewGONE = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover URL, which may be null, to DataBingUtils.imageUrl132 to load into
            // iconImageView.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl132(this.iconImageView, beanCoverImageUrl);
            // Runs on every refresh, so a recycled row that switches from internal to not internal
            // hides the view again.
            this.innerCourse.setVisibility(beanIsInternalCourseViewVISIBLEViewGONE);
            // View 2 shows the serial status and view 4 shows the course name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCourseName);
        }
    }
    @NonNull
    public static MasterCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this binding class.
        return (MasterCourseItemBinding)DataBindingUtil.inflate(inflater, R.layout.master_course_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.master_course_item, null, false), bindingComponent);
    }
    @NonNull
    public static MasterCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterCourseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals call on the literal means a null tag fails the check, and the method throws
        // instead of binding the wrong views.
        if (!"layout/master_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterCourseItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.internalCourse ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.internalCourse ? View.VISIBLE : View.GONE
    flag mapping end*/
}
