/*
 * Binds a course category item, filling a cover image and two text views from a CourseListEntity
 * held in mBean. Five id-only views are exposed as public fields with no bound values: a price
 * layout, a FlexibleRatingBar, a teacher photo and two warning layouts. setBean stores the entity,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under the lock. When either bit is set it reads the
 * cover URL, name and orgName and passes them to the image helper and the text views. bind accepts
 * only views tagged for this layout.
 */
package com.alroza.trion;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterItemCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get slots 4 to 8, after the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceLayout, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.teacherPhotoView, 6);
        sViewsWithIds.put(R.id.waringLayout, 7);
        sViewsWithIds.put(R.id.waringTextLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    @NonNull
    public final com.alroza.trion.UIComponents.FlexibleRatingBar ratingbar;
    @NonNull
    public final android.widget.ImageView teacherPhotoView;
    @NonNull
    public final android.widget.LinearLayout waringLayout;
    @NonNull
    public final android.widget.LinearLayout waringTextLayout;
    // variables
    @Nullable
    private com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity mBean;

    public AdapterItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are collected: 0 is the root, 1 to 3 are the bound image and text views, and
        // 4 to 8 are the id-only views in the order listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The id-only views from slot 4 onward keep their tags, and only the tagged views at 0 to
        // 3 were cleared.
        this.priceLayout = (android.widget.LinearLayout) bindings[4];
        this.ratingbar = (com.alroza.trion.UIComponents.FlexibleRatingBar) bindings[5];
        this.teacherPhotoView = (android.widget.ImageView) bindings[6];
        this.waringLayout = (android.widget.LinearLayout) bindings[7];
        this.waringTextLayout = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and falls inside the 0x3 mask, so all three bound views
                // are rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity Bean) {
        // Only the reference is stored. onFieldChange returns false, so later edits inside the
        // entity appear only after another setBean or an invalidateAll.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bean property listeners are notified before the rebind request is made.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setBean arriving after this reset raises its bit again for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanName = null;
        java.lang.String beanOrgName = null;
        com.alroza.trion.Modules.Course.Model.OpenCourseBean.CourseListEntity bean = mBean;

        // After setBean the flags are 0x1, and 0x1 & 0x3 = 0x1. After invalidateAll they are 0x2,
        // and 0x2 & 0x3 = 0x2. Either way the bean values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three locals null, so the views receive null.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to DataBingUtils.imageUrl for the image view, the name to the
            // first text view and orgName to the second.
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter02_category_item under the given parent and returns this
        // binding type.
        return DataBindingUtil.<AdapterItemCategoryBinding>inflate(inflater, R.layout.adapter02_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then routed through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.adapter02_category_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, null included, makes bind throw a
        // RuntimeException naming the tag found.
        if (!"layout/adapter02_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemCategoryBinding(bindingComponent, view);
    }
}
