/*
 * Binds a course card to a MoocCourseListEntity. The card's image view receives the cover image
 * URL through DataBingUtils.imageUrlLearn, and its text view shows the course name. Four more
 * views are located by id and exposed as public fields for callers to use, but this binding never
 * writes them. As in the other row bindings, setBean and invalidateAll set bits in a lock-guarded
 * dirty word and request a rebind, and executeBindings takes and clears those bits before pushing
 * the bean's values. The isShow variable is stored and returned, but it sets no dirty bit and is
 * not read during binding.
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

public class AdapterLearningCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to fixed slots 3 to 6 of the bindings array, so mapBindings can find
     * those views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.daysLayout, 3);
        sViewsWithIds.put(R.id.finishLayout, 4);
        sViewsWithIds.put(R.id.orgView, 5);
        sViewsWithIds.put(R.id.progressText, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout daysLayout;
    /**
     * Along with daysLayout, orgView and progressText, this view is found by id and exposed for
     * callers, and executeBindings never touches it.
     */
    @NonNull
    public final android.widget.LinearLayout finishLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets the cover image by way of DataBingUtils.imageUrlLearn.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout orgView;
    @NonNull
    public final android.widget.TextView progressText;
    // variables
    @Nullable
    private com.alroza.trion.Shell.HomePage.Model.InprogressBean.MoocCourseListEntity mBean;
    /**
     * Set through setIsShow or setVariable, and read only by getIsShow.
     */
    private boolean mIsShow;

    public AdapterLearningCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 2 come from tagged views and 3 to 6 come from the id map above. Only
        // the tagged views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.daysLayout = (android.widget.LinearLayout) bindings[3];
        this.finishLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orgView = (android.widget.LinearLayout) bindings[5];
        this.progressText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // The 0x2 bit makes the first pass push the image URL and name even before any bean is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which executeBindings treats the same as a bean change
     * because both fall inside mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches BR.bean and BR.isShow. For isShow the Boolean is unboxed, so a null value throws
     * NullPointerException. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.alroza.trion.Shell.HomePage.Model.InprogressBean.MoocCourseListEntity) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies BR.bean observers and schedules a rebind. Passing null later clears
     * the name text and hands a null URL to the image helper.
     */
    public void setBean(@Nullable com.alroza.trion.Shell.HomePage.Model.InprogressBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.alroza.trion.Shell.HomePage.Model.InprogressBean.MoocCourseListEntity getBean() {
        return mBean;
    }
    /**
     * Only stores the value, with no dirty bit, no notification and no rebind request, so setting
     * it alone never triggers executeBindings.
     */
    public void setIsShow(boolean IsShow) {
        this.mIsShow = IsShow;
    }
    public boolean getIsShow() {
        return mIsShow;
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs mid-pass schedule
        // its own rebind instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanCourseName = null;
        com.alroza.trion.Shell.HomePage.Model.InprogressBean.MoocCourseListEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both getters are skipped on a null bean, which leaves both locals null.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.alroza.trion.Framework.Base.DataBingUtils.imageUrlLearn(this.mboundView1, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static AdapterLearningCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLearningCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates adapter_learning_course through DataBindingUtil, attaching it to root when
        // attachToRoot is true.
        return DataBindingUtil.<AdapterLearningCourseBinding>inflate(inflater, R.layout.adapter_learning_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterLearningCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLearningCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation that goes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.adapter_learning_course, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterLearningCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterLearningCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout, because the casts in the constructor
        // assume this layout's structure.
        if (!"layout/adapter_learning_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterLearningCourseBinding(bindingComponent, view);
    }
}
